/*
 * Runs the trainer chat's server calls through Retrofit: finding the user's room, reading the
 * first message, sending and deleting messages, marking a message seen and sending files. Results
 * reach the view only through setUpRoom; every other outcome is shown as a toast or ignored.
 * Sending a file is a chain: sendFile stores the room in mainRoomId and builds the request,
 * registerFile gets a signed upload URL, uploadFile streams the content there inside
 * viewModelScope, and sendFileToServer posts the returned URL as a chat message. Each request
 * passes the token from sessionManager, and most show or hide the one shared loadingDialog.
 */
package com.alrerio.trainer

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrerio.api.ApiClient
import com.alrerio.api.model.chat.FirstMessageResponse
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.chat.SendMessageRequest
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

class TrainerChatPresenter(val viewOut: TrainerChatContract.View,val context: Context) : ViewModel(),TrainerChatContract.Presenter {

    val apiClient: ApiClient = ApiClient()
    /**
     * Written by sendFile and read only by sendFileToServer, because the later steps of the file
     * chain receive URLs but no room id; it stays empty until sendFile has run.
     */
    var mainRoomId:String = ""
    var sessionManager: SessionManager? = null
    /**
     * One HUD instance is shared by every call below, so whichever callback dismisses it hides it
     * for every request still in flight.
     */
    val loadingDialog: KProgressHUD = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setAnimationSpeed(2).setDimAmount(0.2f)
    init {
        sessionManager = SessionManager(context)
    }

    override fun fetchRooms(userId: String) {
        loadingDialog.show()
        apiClient.apiService.fetchUserRoom(
            user_id = userId,sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<RoomListResponse> {
            override fun onResponse(call: Call<RoomListResponse>, response: Response<RoomListResponse>) {
                loadingDialog.dismiss()
                try {
                    if(response.code()==200){
                        // Takes only the first room's id. An empty list or a null field throws
                        // here and is turned into the toast below, while a non-200 code does
                        // nothing.
                        viewOut.setUpRoom(response.body()!!.list!![0].roomId!!)
                    }
                }catch (exception:Exception){
                    Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }
            override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                loadingDialog.dismiss()
                Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
                loadingDialog.dismiss()
            }

        })
    }

    override fun fetchFirstMessage(roomId:String) {
        apiClient.apiService.fetchFirstMessage(
            roomId,sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<FirstMessageResponse> {
            override fun onResponse(
                call: Call<FirstMessageResponse>,
                response: Response<FirstMessageResponse>
            ) {
                try {
                    if(response.code()==200){
                        // The first message's text is only shown as a toast and is not passed to
                        // the view.
                        Toast.makeText(context, "${response.body()!!.list!![0].message!!}", Toast.LENGTH_SHORT)
                            .show()
                    }
                }catch (exception:Exception){
                    Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onFailure(call: Call<FirstMessageResponse>, t: Throwable) {

            }

        })
    }

    override fun deleteMessage(roomId:String,messageId:String) {
        loadingDialog.show()
        // Nothing is reported to the view or the user; the callbacks only hide the HUD.
        apiClient.apiService.deleteMessgae(roomId,messageId,sessionManager?.fetchAuthToken().toString()).enqueue(object :
            Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                loadingDialog.dismiss()
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                loadingDialog.dismiss()
            }

        })
    }

    override fun sendMessage(roomId:String,message:String) {
        apiClient.apiService.sendMessageServer(roomId,SendMessageRequest(message),sessionManager?.fetchAuthToken().toString()).enqueue(object:
            Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if(response.code()==200){
                    Toast.makeText(context,"Message sent", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
            }

        })
    }

    override fun sendFile(roomId: String,fileUri: Uri) {
        loadingDialog.show()
        // Any exception while reading the name, MIME type or extension ends the chain here with a
        // toast and a hidden HUD.
        try {
            mainRoomId = roomId
            val fileName = UiUtil.getName(fileUri,context)
            val fileType = context.contentResolver.getType(fileUri)!!.replace(".","")
            // Takes the text after the last dot, so "notes.pdf" gives "pdf". For a name with no
            // dot, lastIndexOf gives -1, the start becomes 0, and "README" is sent whole.
            val myFile = fileName.substring(fileName.lastIndexOf(".") + 1,fileName.length)
                registerFile(UploadFileRequest(fileName,myFile),fileUri)

        }catch (exception:Exception){
            Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
            loadingDialog.dismiss()
        }

    }

    override fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri) {
        loadingDialog.show()
        apiClient.apiService.registerFile(uploadFileRequest,sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<UploadFileResponse> {
            override fun onResponse(call: Call<UploadFileResponse>, response: Response<UploadFileResponse>) {
                // The HUD is hidden before the upload starts; uploadFile shows it again itself.
                loadingDialog.dismiss()

                // A 201 carries putSignedUrl: signedUrl is where the bytes go, and returnUrl is
                // what gets posted to the chat after a successful upload.
                if(response.code()==201){
                    // uploadFile suspends, so it runs in viewModelScope, which is cancelled when
                    // this ViewModel is cleared.
                    viewModelScope.launch {
                        if(uploadFile(response.body()!!.putSignedUrl!!.signedUrl!!,response.body()!!.putSignedUrl!!.returnUrl!!,fileUri)){
                            sendFileToServer(response.body()!!.putSignedUrl!!.returnUrl!!)
                        }else{
                            Toast.makeText(context,"Upload Error", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if(response.code()==400){
                    // Only a 400 whose error body mentions fileType gets a message; other 400s and
                    // other codes end silently.
                    if(response.errorBody()!!.string().contains("fileType")){
                        Toast.makeText(context,"File type not supported", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {

                loadingDialog.dismiss()
            }
        })
    }

    /**
     * Returns true only when the PUT to the signed URL returns a 2xx code. The MIME type from the
     * content resolver is sent as the content type, and without one no request is made. returnUrl
     * is not used here.
     */
    override suspend fun uploadFile(uploadUrl:String,returnUrl: String,fileUri: Uri):Boolean {
        loadingDialog.show()

        var success = false
        val fileType = context.contentResolver.getType(fileUri)
        if(fileType==null){
            loadingDialog.dismiss()

            return false

        }else{
            // Streams the content from the resolver rather than reading the whole file into memory
            // first.
            val body = InputStreamRequestBody(context.contentResolver,fileUri)
            try {
                val responseBody = apiClient.apiService.uploadFileToAWS(fileType,uploadUrl, body)
                success = responseBody.isSuccessful
            } catch (e: Exception) {
                success = false
            }
            loadingDialog.dismiss()

            return success
        }
    }

    override fun sendFileToServer(returnUrl: String) {
        loadingDialog.show()
        // Posts to the room saved by sendFile, with "sentfile" as the message text and the
        // uploaded file's returnUrl attached.
        apiClient.apiService.sendMessageServer(mainRoomId,SendMessageRequest("sentfile",returnUrl),sessionManager?.fetchAuthToken().toString()).enqueue(object:
            Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                loadingDialog.dismiss()
                if(response.code()==200){
                    Toast.makeText(context,"File sent", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
                loadingDialog.dismiss()

            }

        })
    }

    override fun markChatSeen(roomId:String,messageId:String) {
        // The result is ignored both on success and on failure, and no HUD is shown.
        apiClient.apiService.markChatSeen(roomId,messageId,sessionManager?.fetchAuthToken().toString()).enqueue(object :
            Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
            }

        })
    }


}
