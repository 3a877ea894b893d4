/*
 * Drives the progress photo screen: it loads check-in statistics, registers a photo with the
 * server, uploads the file to the signed address the server returns, and posts the day's check-in.
 * Each server request is run with Retrofit's enqueue, so its result arrives in a callback, and
 * only a 200 or 201 response is passed on to the view. Extending ViewModel supplies the coroutine
 * scope that the suspending upload needs.
 */
package com.alrerio.results

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckInResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.util.InputStreamRequestBody
import com.alrerio.util.SessionManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgressPhotoPresenter(val viewOut: ProgressPhotoContract.View, val context: Context) :
    ProgressPhotoContract.Presenter,
    ViewModel() {
    val apiClient = ApiClient()
    /**
     * Built from the context at construction; its stored auth token is read for every request
     * except the file upload.
     */
    var sessionManager: SessionManager? = SessionManager(context)

    override fun fetchCheckins(fromDate: String, toDate: String, userId: String) {
        // Sends the user id held by the session manager, not the userId argument, along with the
        // date range.
        val webService = apiClient.apiService.fetchCheckinStatistics(
            sessionManager!!.userId,
            fromDate,
            toDate,
            sessionManager?.fetchAuthToken().toString()
        )

        webService.enqueue(object : Callback<CheckinStatsResponse> {
            override fun onResponse(
                call: Call<CheckinStatsResponse>,
                response: Response<CheckinStatsResponse>
            ) {
                try {
                    if (response.code() == 200) {
                        // A 200 with a null body throws here and is caught below, which shows a
                        // toast; other status codes leave the view untouched.
                        viewOut.showCheckins(response.body()!!)
                    }

                } catch (ex: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable) {

            }
        })
    }

    override fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri) {
        val webService = apiClient.apiService.registerFile(
            uploadFileRequest,
            sessionManager?.fetchAuthToken().toString()
        )

        webService.enqueue(object : Callback<UploadFileResponse> {
            override fun onResponse(
                call: Call<UploadFileResponse>,
                response: Response<UploadFileResponse>
            ) {
                // A 201 means the file was registered; the body then holds the signed upload URL
                // and a return URL that is given to the view after a successful upload.
                if (response.code() == 201) {
                    // uploadFile suspends, so it must run in a coroutine; viewModelScope cancels
                    // it when this ViewModel is cleared.
                    viewModelScope.launch {
                        val uploadUrl = response.body()!!.putSignedUrl!!.signedUrl!!
                        val returnUrl = response.body()!!.putSignedUrl!!.returnUrl!!
                        // This runs only after uploadFile has returned true.
                        if (uploadFile(uploadUrl, returnUrl, fileUri)) {
                            viewOut.returnPhotoUrl(returnUrl, fileUri)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Returns false without making a request when the content resolver reports no MIME type for
     * the URI. Otherwise it streams the file content from the resolver as the request body,
     * labelled with that MIME type, to the upload URL. The returnUrl argument is not read here.
     */
    override suspend fun uploadFile(uploadUrl: String, returnUrl: String, fileUri: Uri): Boolean {

        val mimeType = context.contentResolver.getType(fileUri)
        if (mimeType == null) {
            return false
        } else {
            var successful: Boolean = false
            val requestBody = InputStreamRequestBody(context.contentResolver, fileUri)
            try {
                val res =
                    apiClient.apiService.uploadFileToAWS(mimeType, uploadUrl, requestBody)
                // isSuccessful is true for any 2xx code; any exception from the call, such as a
                // network error, also ends in false.
                if (res.isSuccessful) {
                    successful = true
                }
            } catch (e: Exception) {
                successful = false
            }
            return successful
        }
    }

    override fun postCheckin(checkInRequest: CheckInRequest) {
        val webService = apiClient.apiService.postDailyCheckinPhoto(
            sessionManager?.fetchAuthToken().toString(),
            checkInRequest
        )

        webService.enqueue(object : Callback<List<CheckInResponse>> {
            override fun onResponse(call: Call<List<CheckInResponse>>, response: Response<List<CheckInResponse>>) {
                // Only a 201 notifies the view, and the returned list is not read.
                if (response.code() == 201) {
                    viewOut.checkinCompleted()
                }
            }

            override fun onFailure(call: Call<List<CheckInResponse>>, t: Throwable) {

            }
        })
    }

}
