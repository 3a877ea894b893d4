/*
 * Declares a class with no properties, so an instance carries no data.
 */
package com.alrerio.api.model.activity

class ActivityLogResponse
