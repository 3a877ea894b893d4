/*
 * Declares both sides of the user chat screen. The presenter loads rooms, members, the first
 * message and the trainer image, sends text and files, marks messages seen and deletes messages.
 * The view receives the room id, trainer image and coach name.
 */
package com.alrerio.chat

import android.net.Uri

import com.alrerio.api.model.update.UploadFileRequest

interface UserChatContract {
    interface View {
        fun setUpRoom(roomId: String)
        /**
         * isCoachAssigned defaults to true, so callers may pass only the image URL.
         */
        fun setTrainerProfileImage(profileImageUrl: String, isCoachAssigned: Boolean = true)
        fun setCoachName(name: String)
    }

    interface Presenter {
        fun fetchRooms()
        fun sendMessage(roomId: String, message: String)
        /**
         * Suspends while the file is uploaded and reports success as a Boolean.
         */
        suspend fun uploadFile(
            uploadUrl: String,
            returnUrl: String,
            fileUri: Uri
        ): Boolean

        fun fetchTrainerProfileImage()
        fun sendFile(roomId: String, fileUri: Uri)
        fun fetchRoomMembers(roomId: String)
        fun fetchFirstMessage(roomId: String)
        fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri)
        fun sendFileToServer(returnUrl: String)
        fun markChatSeen(roomId: String, messageId: String)
        fun deleteMessage(roomId: String, messageId: String)
    }
}
