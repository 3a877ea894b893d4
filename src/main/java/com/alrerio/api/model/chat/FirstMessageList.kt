/*
 * Holds one message string, which stays null until something sets it.
 */
package com.alrerio.api.model.chat

class FirstMessageList {
    var message: String? = null
}
