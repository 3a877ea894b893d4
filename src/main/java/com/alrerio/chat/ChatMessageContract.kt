/*
 * Splits the chat screen into a presenter and a view. The presenter side covers fetching rooms,
 * members, the trainer's profile image and the first message, sending text and files, uploading
 * and registering files, marking messages seen and deleting them. The view side receives the
 * loading state, the chosen room id, and the coach's name and image.
 */
package com.alrerio.chat

import android.net.Uri
import com.alrerio.api.model.update.UploadFileRequest

interface ChatMessageContract {

    interface Presenter {
        fun fetchRooms()
        fun fetchRooms(userId: String)
        fun sendMessage(roomId: String, message: String)
        fun fetchTrainerProfileImage()
        fun fetchFirstMessage(roomId: String)
        /**
         * The only suspending call, and it reports whether the upload succeeded as a Boolean.
         */
        suspend fun uploadFile(uploadUrl: String, returnUrl: String, fileUri: Uri): Boolean
        fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri)
        fun sendFileToServer(returnUrl: String)
        fun sendFile(roomId: String, fileUri: Uri)
        fun sendCoachMessageEvent(identity: String, eventData: HashMap<String, String>)
        fun fetchRoomMembers(roomId: String)
        fun markChatSeen(roomId: String, messageId: String)
        fun deleteMessage(roomId: String, messageId: String)
    }

    interface View {
        fun showLoading(isShow: Boolean)
        fun setUpRoom(roomId: String)
        fun setTrainerProfileImage(profileImageUrl: String, trainerId: String, isCoachAssigned: Boolean = true)
        fun setCoachName(name: String)
    }
}
