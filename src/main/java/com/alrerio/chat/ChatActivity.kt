/*
 * Callbacks a chat screen offers for deleting messages and for capturing or picking images and
 * videos.
 */
package com.alrerio.chat

interface ChatActivity {
    fun deleteMessage(messageId: String, position: Int)
    fun deleteConfirm(messageId: String, position: Int)
    fun imageFromGallery()
    fun imageFromCamera()
    fun videoFromGallery()
    fun videoFromCamera()
}
