/*
 * Serializable setup card: title, type, and completion flag defaulting to false.
 */
package com.alrerio.timeline

import java.io.Serializable

class SetupCardData(val title: String, val cardType: SetupCardTypes, val completed: Boolean = false) : Serializable
