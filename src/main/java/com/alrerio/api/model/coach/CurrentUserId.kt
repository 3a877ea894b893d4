/*
 * Declares a class with no properties or methods of its own.
 */
package com.alrerio.api.model.coach

class CurrentUserId
