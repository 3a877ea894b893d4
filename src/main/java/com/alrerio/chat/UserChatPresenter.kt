/*
 * Drives a chat screen by calling the chat API through Retrofit, passing the session's auth token
 * with each request and pushing results to the view or to toasts. fetchRooms picks the first room,
 * gives its id to the view and then chains into fetchRoomMembers to name the other participant.
 * Sending a file takes three chained steps: sendFile stores the room id in mainRoomId and builds a
 * registration request, registerFile obtains a signed upload URL, then a viewModelScope coroutine
 * runs uploadFile and, on success, sendFileToServer posts a message carrying the returned URL to
 * mainRoomId. One progress dialog is shared by most calls.
 */
package com.alrerio.chat

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrerio.api.ApiClient
import com.alrerio.api.model.chat.FirstMessageResponse
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.chat.RoomMembersListResponse
import com.alrerio.api.model.chat.SendMessageRequest
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.util.InputStreamRequestBody
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserChatPresenter(
    val viewOut: UserChatContract.View, val context: Activity
) : ViewModel(), UserChatContract.Presenter {
    val apiClient = ApiClient()
    /**
     * Every request passes `sessionManager?.fetchAuthToken().toString()`, so a null manager or
     * null token is sent as the literal text "null" rather than failing here.
     */
    var sessionManager: SessionManager? = SessionManager(context)

    /**
     * Written only by sendFile and read by sendFileToServer, so it stays empty until a file send
     * has started.
     */
    var mainRoomId = ""
    /**
     * A single dialog instance is shown and dismissed by each request, so overlapping calls share
     * it: the first call to finish dismisses it even while another is still running.
     */
    val loadingDialog: KProgressHUD = KProgressHUD.create(context)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setAnimationSpeed(2)
        .setDimAmount(0.2f)

    override fun fetchRooms() {
        loadingDialog.show()
        val call = apiClient.getApiService().fetchAllRooms(
            sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<RoomListResponse> {
            override fun onResponse(
                call: Call<RoomListResponse>, response: Response<RoomListResponse>
            ) {
                loadingDialog.dismiss()
                try {
                    if (response.code() == 200) {
                        // Only the first room in the list is used. An empty or null list throws
                        // inside the try and ends in the generic toast, while any status other
                        // than 200 is silently ignored. The dialog was already dismissed above,
                        // and fetchRoomMembers shows it again for the follow-up call.
                        viewOut.setUpRoom(response.body()!!.list!![0].roomId!!)
                        fetchRoomMembers(response.body()!!.list!![0].roomId!!)
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                loadingDialog.dismiss()
            }
        })
    }

    override fun fetchRoomMembers(roomId: String) {
        loadingDialog.show()
        val call = apiClient.getApiService().fetchRoomMembers(
            roomId, sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<RoomMembersListResponse> {
            override fun onResponse(
                call: Call<RoomMembersListResponse>, response: Response<RoomMembersListResponse>
            ) {
                loadingDialog.dismiss()
                try {
                    if (response.code() == 200) {
                        for (list in response.body()!!.list!!) {
                            // Every member whose id differs from the session user's id triggers a
                            // setCoachName call, in list order. For example, with members [self,
                            // A, B] the view receives "A …" and then "B …".
                            if (list.userId != sessionManager!!.userId)
                                viewOut.setCoachName(list.firstName + " " + list.lastName)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<RoomMembersListResponse>, t: Throwable) {
                loadingDialog.dismiss()
            }
        })
    }

    override fun markChatSeen(roomId: String, messageId: String) {
        val call = apiClient.getApiService().markChatSeen(
            roomId, messageId, sessionManager?.fetchAuthToken().toString()
        )
        // Fire-and-forget: no dialog is shown, and both the outcome and any failure are discarded.
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {

            }

            override fun onFailure(call: Call<Any>, t: Throwable) {

            }
        })
    }

    override fun deleteMessage(roomId: String, messageId: String) {
        loadingDialog.show()
        val call = apiClient.getApiService().deleteMessgae(
            roomId, messageId, sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<Any> {
            // Only the dialog is dismissed, so the view is not told whether the delete succeeded.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                loadingDialog.dismiss()
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                loadingDialog.dismiss()
            }
        })
    }

    override fun fetchFirstMessage(roomId: String) {
        val call = apiClient.getApiService().fetchFirstMessage(
            roomId, sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<FirstMessageResponse> {
            override fun onResponse(
                call: Call<FirstMessageResponse>, response: Response<FirstMessageResponse>
            ) {
                try {
                    if (response.code() == 200) {
                        // Shows the text of the first returned message as a toast. An empty list
                        // or a null field throws and falls through to the generic toast. No dialog
                        // is used for this call.
                        Toast.makeText(context, response.body()!!.list!![0].message!!.toString(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<FirstMessageResponse>, t: Throwable) {

            }
        })
    }

    override fun sendMessage(roomId: String, message: String) {
        val call = apiClient.getApiService().sendMessageServer(
            roomId, SendMessageRequest(
                message
            ), sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    // Only status 200 gives confirmation. Other statuses pass silently, while a
                    // transport failure in onFailure shows the generic toast.
                    if (response.code() == 200) {
                        Toast.makeText(
                            context,
                            "Message sent",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun sendFile(roomId: String, fileUri: Uri) {
        loadingDialog.show()
        try {
            mainRoomId = roomId
            //First register a file to get URL
            val displayName = UiUtil.getName(fileUri, context)
            // A URI whose MIME type cannot be resolved throws at `!!`, which lands in the catch
            // below and closes the dialog before any network call is made.
            val contentType = context.contentResolver.getType(fileUri)?.replace(".", "")!!
            // Takes the text after the last dot. For example, "report.v2.pdf" has its last dot at
            // index 9, giving "pdf". A name with no dot gives lastIndexOf -1, so substring starts
            // at 0 and the whole name becomes the extension.
            val extension= displayName.substring(displayName.lastIndexOf(".") + 1, displayName.length)

            // The registration request carries only the display name and extension. The URI itself
            // is handed on so the later upload can read the file's bytes.
            registerFile(UploadFileRequest(displayName,   extension), fileUri)
        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            loadingDialog.dismiss()
        }
    }

    override fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri) {
        loadingDialog.show()
        val call = apiClient.getApiService().registerFile(
            uploadFileRequest, sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<UploadFileResponse> {
            override fun onResponse(
                call: Call<UploadFileResponse>, response: Response<UploadFileResponse>
            ) {
                loadingDialog.dismiss()
                try {
                    // Registration counts as done only on 201. Any other status skips the upload
                    // without telling the user. The upload is suspending, so it runs in
                    // viewModelScope, which is cancelled together with this ViewModel.
                    if (response.code() == 201) {
                        viewModelScope.launch {
                            val result = uploadFile(
                                response.body()!!.putSignedUrl!!.signedUrl!!,
                                response.body()!!.putSignedUrl!!.returnUrl!!,
                                fileUri
                            )
                            if (result) {
                                // The same returnUrl given to uploadFile becomes the file
                                // reference in the chat message. This step runs only after the
                                // upload reported success.
                                sendFileToServer(response.body()!!.putSignedUrl!!.returnUrl!!)
                            } else {
                                Toast.makeText(context, "not uploaded", Toast.LENGTH_SHORT)
                                    .show()
                            }

                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * Returns true only when the upload call completes with a successful HTTP status. An unknown
     * MIME type, an unsuccessful status or an exception in the call all yield false, and the
     * dialog is dismissed on every path before returning.
     */
    override suspend fun uploadFile(uploadUrl: String, returnUrl: String, fileUri: Uri): Boolean {
        loadingDialog.show()
        var isUploadSuccessful = false // Flag for upload success
        try {
            // The resolved MIME type is passed as the first argument of the upload call alongside
            // the signed URL.
            val mimeType = context.contentResolver.getType(fileUri)

            if (mimeType == null) {
                loadingDialog.dismiss()
                return false
            } else {
                // The body is built from the content resolver and the URI rather than from a file
                // path.
                val requestBody = InputStreamRequestBody(context.contentResolver, fileUri)
                // A failed upload request only reports false, without a message
                try {
                    val response =
                        apiClient.getApiService().uploadFileToAWS(mimeType, uploadUrl, requestBody)

                    if (response.isSuccessful) {
                        isUploadSuccessful = true
                    } else {
                        isUploadSuccessful = false
                    }
                } catch (e: Exception) {
                    isUploadSuccessful = false
                }
            }
        } catch (e: Exception) {
            loadingDialog.dismiss()
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
        // Reached after both the success and the failure branches, so the dialog closes even when
        // the inner call failed.
        loadingDialog.dismiss()
        return isUploadSuccessful
    }

    override fun sendFileToServer(returnUrl: String) {
        loadingDialog.show()
        // The target room comes from mainRoomId, not from a parameter, so this call depends on
        // sendFile having run first. The message is sent with the text "sentfile" together with
        // the uploaded file's URL.
        val call = apiClient.getApiService().sendMessageServer(mainRoomId, SendMessageRequest(
            "sentfile", returnUrl
        ), sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                loadingDialog.dismiss()
                try {
                    if (response.code() == 200) {
                        Toast.makeText(
                            context,
                            "File sent",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                loadingDialog.dismiss()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Looks up the session user's info and sends the view the profile image of each trainer entry
     * whose traineeUserId equals the session user id after trimming. A null image becomes "". An
     * empty trainer list sends ("", false) instead.
     */
    override fun fetchTrainerProfileImage() {
        val call = apiClient.getApiService().fetchUserInfo(
            sessionManager!!.userId, sessionManager?.fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<UserInfoResponse> {
            override fun onResponse(
                call: Call<UserInfoResponse>, response: Response<UserInfoResponse>
            ) {
                try {
                    // The status code is not checked. On an error response the body is null, so
                    // the `!!` below throws and the generic toast appears, as it also does when
                    // the trainers list is null.
                    val userInfoResponse = response.body()

                    if (userInfoResponse!!.trainers!!.isNotEmpty()) {
                        for (trainer in userInfoResponse.trainers!!) {
                            if (trainer.traineeUserId?.trim() == sessionManager?.userId?.trim()) {
                                viewOut.setTrainerProfileImage(trainer.currentUserId!!.profileImage ?: "")
                            }
                        }
                    } else {
                        viewOut.setTrainerProfileImage("", false)
                    }

                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                // A network failure is only logged and the view is not updated.
                Log.d("Error in logged in user fetch", t.message.toString())
            }
        })
    }
}
