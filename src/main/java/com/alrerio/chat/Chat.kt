/*
 * Holds one chat message as four strings: sender, receiver, text and time.
 */
package com.alrerio.chat

class Chat(var sender: String, var receiver: String, var message: String, var time: String)
