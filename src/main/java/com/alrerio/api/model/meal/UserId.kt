/*
 * Declares an empty class that implements java.io.Serializable and holds no properties.
 */
package com.alrerio.api.model.meal

import java.io.Serializable

class UserId : Serializable
