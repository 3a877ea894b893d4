/*
 * Declares the contract between the trainer chat screen and its presenter: the view exposes only
 * setUpRoom, while the presenter covers messages, files and rooms, most of it keyed by room id.
 * File sending is split across registerFile, the suspending uploadFile and sendFileToServer, the
 * last two sharing a returnUrl.
 */
package com.alrerio.trainer

import android.net.Uri
import com.alrerio.api.model.update.UploadFileRequest

interface TrainerChatContract {
    interface View {
        fun setUpRoom(roomId: String)
    }

    interface Presenter {
        fun deleteMessage(roomId: String, messageId: String)
        fun markChatSeen(roomId: String, messageId: String)
        fun sendMessage(roomId: String, message: String)
        fun sendFile(roomId: String, fileUri: Uri)
        fun fetchFirstMessage(roomId: String)
        fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri)
        suspend fun uploadFile(uploadUrl: String, returnUrl: String, fileUri: Uri): Boolean
        fun sendFileToServer(returnUrl: String)
        fun fetchRooms(userId: String)
    }
}
