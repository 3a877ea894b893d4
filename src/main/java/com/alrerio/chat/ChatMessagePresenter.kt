/*
 * Runs the chat screen: it finds the user's room, names the coach, marks and deletes messages, and
 * sends text or file messages, all as asynchronous Retrofit calls. Each callback reports back to
 * the view through showLoading, the setters on the view, or a toast. Sending a file is a chain of
 * calls: sendFile splits the file name and stores the room id in mainRoomId, registerFile gets
 * upload URLs from the server, uploadFile streams the bytes to the signed URL, and
 * sendFileToServer posts a "sentfile" message to mainRoomId. Every request reads the auth token
 * again from sessionManager.
 */
package com.alrerio.chat

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrerio.api.ApiClient
import com.alrerio.api.model.chat.EventRequestBody
import com.alrerio.api.model.chat.FirstMessageResponse
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.chat.RoomMembersListResponse
import com.alrerio.api.model.chat.SendMessageRequest
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.login.UserRoleInfoTrainer
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.util.InputStreamRequestBody
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil

import java.util.HashMap

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as both a ViewModel and the chat presenter. Being a ViewModel gives it viewModelScope, so a
 * file upload started in registerFile is cancelled when the ViewModel is cleared. It holds the
 * Activity so it can show toasts and use the content resolver.
 */
class ChatMessagePresenter(
    val viewOut: ChatMessageContract.View,
    val context: Activity
) :
    ViewModel(),
    ChatMessageContract.Presenter {

    /**
     * A single client is used for every chat request. Only sendCoachMessageEvent builds a new one.
     */
    val apiClient = ApiClient()
    /**
     * The token is read as sessionManager?.fetchAuthToken().toString(). If either part is null,
     * Kotlin's Any?.toString() sends the literal text "null" as the token.
     */
    var sessionManager: SessionManager? = SessionManager(context)
    /**
     * Only sendFile writes this value, and only sendFileToServer reads it. A file message goes to
     * the room of the most recent sendFile call, or to "" if sendFile was never called.
     */
    var mainRoomId: String = ""


    /**
     * Picks the first room in the list of all rooms, gives its id to the view, then loads that
     * room's members. A non-200 code only hides the loader. An empty list, or a null body or id,
     * throws inside the try and ends in the generic toast.
     */
    override fun fetchRooms() {
        viewOut.showLoading(true)
        apiClient.getApiService().fetchAllRooms(sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<RoomListResponse> {
                override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                    viewOut.showLoading(false)
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<RoomListResponse>,
                    response: Response<RoomListResponse>
                ) {
                    viewOut.showLoading(false)
                    try {
                        if (response.code() == 200) {
                            // The first room's id is read twice, once for the view and once for
                            // the member lookup. Both reads refer to the same element.
                            viewOut.setUpRoom(roomId = response.body()!!.list!![0].roomId!!)
                            fetchRoomMembers(response.body()!!.list!![0].roomId!!)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Does the same as the parameterless overload, but for one user's room, and it does not load
     * members. If parsing fails, the toast shows the exception's own message instead of the
     * generic text.
     */
    override fun fetchRooms(userId: String) {
        viewOut.showLoading(true)
        apiClient.getApiService().fetchUserRoom(userId, sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<RoomListResponse> {
                override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                    viewOut.showLoading(false)
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<RoomListResponse>,
                    response: Response<RoomListResponse>
                ) {
                    viewOut.showLoading(false)
                    try {
                        if (response.code() == 200) {
                            viewOut.setUpRoom(roomId = response.body()!!.list!![0].roomId!!)
                        }

                    } catch (e: Exception) {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })


    }

    /**
     * Does not turn the loader on itself, so its onFailure only hides a loader that a caller may
     * have shown.
     */
    override fun fetchRoomMembers(roomId: String) {
        apiClient.getApiService()
            .fetchRoomMembers(roomId, sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<RoomMembersListResponse> {
                override fun onFailure(call: Call<RoomMembersListResponse>, t: Throwable) {
                    viewOut.showLoading(false)
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<RoomMembersListResponse>,
                    response: Response<RoomMembersListResponse>
                ) {
                    try {
                        if (response.code() == 200) {
                            // setCoachName is called once for each member who is not the current
                            // user, so the last such member wins. For example, with members [self,
                            // B, C] the view shows B and then C, and ends on C.
                            response.body()!!.list!!.forEach { chatUser ->

                                // the member who is not the current user is the coach
                                if (chatUser.userId != sessionManager!!.getUserId()) {
                                    viewOut.setCoachName("${chatUser.firstName} ${chatUser.lastName}")
                                }

                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    /**
     * Fire-and-forget. Both the response and any failure are ignored, so the caller never learns
     * whether the message was marked as seen.
     */
    override fun markChatSeen(roomId: String, messageId: String) {

        apiClient.getApiService()
            .markChatSeen(
                roomId,
                messageId,
                sessionManager?.fetchAuthToken().toString()
            ).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                }
            })

    }


    /**
     * Only toggles the loader. The response code is not checked, so the view is told nothing about
     * whether the deletion succeeded.
     */
    override fun deleteMessage(roomId: String, messageId: String) {
        viewOut.showLoading(true)
        apiClient.getApiService()
            .deleteMessgae(
                roomId,
                messageId,
                sessionManager?.fetchAuthToken().toString()
            ).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    viewOut.showLoading(false)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    viewOut.showLoading(false)
                }
            })

    }

    /**
     * On a 200 response, shows the text of the first returned message as a toast. A network
     * failure does nothing.
     */
    override fun fetchFirstMessage(roomId: String) {

        apiClient.getApiService()
            .fetchFirstMessage(
                roomId,
                sessionManager?.fetchAuthToken().toString()
            ).enqueue(object : Callback<FirstMessageResponse> {
                override fun onResponse(
                    call: Call<FirstMessageResponse>,
                    response: Response<FirstMessageResponse>
                ) {
                    try {
                        if (response.code() == 200) {
                            Toast.makeText(
                                context, response.body()!!.list!![0].message!!.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<FirstMessageResponse>, t: Throwable) {
                }
            })
    }

    /**
     * The message text is passed in the messageType field of the request. Unlike the file path,
     * this call shows no loader, and a non-200 reply is silent.
     */
    override fun sendMessage(roomId: String, message: String) {

        apiClient.getApiService()
            .sendMessageServer(
                roomId, body = SendMessageRequest(
                    messageType = message
                ),
                sessionManager?.fetchAuthToken().toString()
            ).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    try {
                        if (response.code() == 200) {
                            Toast.makeText(
                                context, "Message sent",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * First step of the file chain. It only builds the name and extension request, and returns
     * once registerFile has queued its call. The loader stays visible until a later callback hides
     * it.
     */
    override fun sendFile(roomId: String, fileUri: Uri) {
        viewOut.showLoading(true)
        try {
            mainRoomId = roomId
            //Create the request
            val fileName = UiUtil.getName(fileUri, context)


            // The type is used here only as a null check. The replaced string is thrown away, and
            // uploadFile looks the type up again before it uploads.
            val contentType = context.contentResolver.getType(fileUri)
            // fails when the content type is unknown
            contentType?.replace(".", "")!!
            // Worked example: "report.v2.pdf" gives extension "pdf" and name "reportv2", since
            // every dot is stripped from the name. With no dot, the extension is empty and the
            // name is the whole file name.
            val dotIndex = fileName.lastIndexOf(".")
            val extension = if (dotIndex >= 0) fileName.substring(dotIndex + 1, fileName.length) else ""
            val name = (if (dotIndex >= 0) fileName.substring(0, dotIndex) else fileName).replace(".", "")
            // The registration carries only the base name and the extension. The content type and
            // the bytes are used later, in uploadFile.
            val request = UploadFileRequest(name, extension)

            registerFile(
                request,
                fileUri,
            )
        } catch (e: Exception) {
            // Catches errors from getName, and from the null-type check above, so no request is
            // sent when the file cannot be described.
            e.printStackTrace()
            viewOut.showLoading(false)
            Toast.makeText(context, "Something went wrong : ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registers the file, then uploads it and sends it as a message. The server must answer 201
     * with a signed upload URL and a return URL. Any other code hides the loader and stops the
     * chain without a message.
     */
    override fun registerFile(
        uploadFileRequest: UploadFileRequest,
        fileUri: Uri,
    ) {
        viewOut.showLoading(true)
        apiClient.getApiService()
            .registerFile(uploadFileRequest, sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<UploadFileResponse> {
                override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                    viewOut.showLoading(false)
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<UploadFileResponse>,
                    response: Response<UploadFileResponse>
                ) {
                    viewOut.showLoading(false)
                    try {
                        if (response.code() == 201) {

                            // The upload suspends inside viewModelScope, so clearing this
                            // ViewModel cancels it. Only an uploaded file is sent as a message.
                            viewModelScope.launch {
                                // The message is sent only if uploadFile returns true. The return
                                // URL, not the signed URL, becomes the file link in the chat
                                // message.
                                if (uploadFile(
                                    response.body()!!.putSignedUrl!!.signedUrl!!,
                                    response.body()!!.putSignedUrl!!.returnUrl!!,
                                    fileUri,
                                )) sendFileToServer(response.body()!!.putSignedUrl!!.returnUrl!!)
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Returns true only when the content resolver knows the file's type and the PUT to the signed
     * URL gets a 2xx response, which is what Retrofit's isSuccessful reports. An unknown type
     * returns false with no toast.
     */
    override suspend fun uploadFile(
        uploadUrl: String,
        returnUrl: String,
        fileUri: Uri
    ): Boolean {
        viewOut.showLoading(true)
        var uploadSuccess = false
        try {
            val contentType = context.contentResolver.getType(fileUri)
            if (contentType != null) {
                // The request body streams from the content resolver, so the file is read during
                // the upload call rather than loaded into memory first.
                val fileStream = InputStreamRequestBody(
                    context.contentResolver,
                    fileUri
                )
                // Has its own catch so a failed upload still reaches the final showLoading(false)
                // and returns false.
                try {
                    uploadSuccess =
                        apiClient.getApiService().uploadFileToAWS(contentType, uploadUrl, fileStream)
                            .isSuccessful
                } catch (e: Exception) {
                    uploadSuccess = false
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            viewOut.showLoading(false)
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
        // Runs on every path, so the loader is hidden however the upload ended.
        viewOut.showLoading(false)
        return uploadSuccess
    }

    /**
     * Last step of the file chain. It posts a message of type "sentfile" whose file is the return
     * URL, into mainRoomId rather than a room passed in.
     */
    override fun sendFileToServer(returnUrl: String) {
        // Only the loader is skipped once the Activity is finishing. The request is still sent.
        if (!context.isFinishing) {
            viewOut.showLoading(true)
        }

        apiClient.getApiService()
            .sendMessageServer(
                mainRoomId, body = SendMessageRequest(
                    messageType = "sentfile",
                    file = returnUrl
                ),
                sessionManager?.fetchAuthToken().toString()
            ).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    viewOut.showLoading(false)
                    try {
                        if (response.code() == 200) {
                            Toast.makeText(
                                context, "Message sent",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    viewOut.showLoading(false)
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the current user's info and finds the trainer entries whose trainee id matches the
     * current user. The ids are compared after trimming, so surrounding whitespace does not
     * matter. Each match passes the trainer's image and id to the view. If the list is non-empty
     * but has no match, the view is not called.
     */
    override fun fetchTrainerProfileImage() {
        apiClient.getApiService().fetchUserInfo(
            sessionManager!!.getUserId(),
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<UserInfoResponse> {
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                // A failure here is only logged, not shown to the user.
                Log.d("Error in logged in user fetch", t.message.toString())
            }

            override fun onResponse(
                call: Call<UserInfoResponse>,
                response: Response<UserInfoResponse>
            ) {
                try {
                    // A null body or trainer list throws and ends in the generic toast. An empty
                    // list instead clears the image, with false as the third argument.
                    if (response.body()!!.trainers!!.isNotEmpty()) {
                        response.body()!!.trainers!!.forEach { trainers: UserRoleInfoTrainer ->

                            if (trainers.traineeUserId?.trim() == sessionManager?.getUserId()?.trim()) {
                                viewOut.setTrainerProfileImage(
                                    trainers.currentUserId!!.profileImage ?: "",
                                    trainers.currentUserId!!.userId ?: ""
                                )
                            }

                        }
                    } else {
                        viewOut.setTrainerProfileImage(
                            "", "", false,
                        )
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }
        })

    }

    /**
     * Pushes one event named "Message Received" with the given identity and data through the event
     * service of a new ApiClient. The result is ignored either way.
     */
    override fun sendCoachMessageEvent(identity: String, eventData: HashMap<String, String>) {
        ApiClient().cleverTapApiService.pushEvent(
            EventRequestBody(
                d = listOf(
                    EventRequestBody.Event(
                        identity = identity,
                        evtData = eventData,
                        evtName = "Message Received"
                    )
                )
            )
        ).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
            }
        })
    }
}
