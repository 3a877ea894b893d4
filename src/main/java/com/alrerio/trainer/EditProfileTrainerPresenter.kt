/*
 * Sends a trainer's profile changes to the server through Retrofit calls and reports results to a
 * view, to toasts and to stored session values. Detail updates go straight to the server. A
 * profile image takes three steps in order: registering the file returns a signed upload address
 * and a return address, the file's bytes go to the signed address, and only after that succeeds is
 * the return address saved as the profile image on the server and in the session.
 */
package com.alrerio.trainer

import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.update.ChangeProfileImage
import com.alrerio.api.model.update.EditProfileTrainerRequest
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.InputStreamRequestBody
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Being a ViewModel gives it viewModelScope, which registerFile uses to run the suspending upload.
 */
class EditProfileTrainerPresenter constructor(
    viewOut: EditProfileTrainerContract.View,
    val context: Context
) : ViewModel(),
    EditProfileTrainerContract.Presenter {

    var view: EditProfileTrainerContract.View
    val apiClient = ApiClient()
    /**
     * Set in init; the calls below force it non-null with !!, and a missing auth token reaches the
     * server as the text "null" because toString is applied to a nullable value.
     */
    var sessionManager: SessionManager? = null
    /**
     * Non-cancellable spinner with a 0.2 dim; this class never shows it and only dismisses it, on
     * error paths.
     */
    var loadingDialog = KProgressHUD.create(context)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setLabel("Please wait")
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.2f)

    init {
        view = viewOut
        sessionManager = SessionManager(context)
    }


    /**
     * Last step of the image change: on a 2xx answer the return address is stored in the session
     * as the profile image, and the view gets no callback either way.
     */
    override fun updateProfileBackground(url: String) {
        val request = apiClient.apiService.updatePhoto(
            sessionManager!!.userId!!, ChangeProfileImage(url),
            sessionManager?.fetchAuthToken().toString()
        )
        request.enqueue(object : Callback<Any> {
            override fun onResponse(
                call: Call<Any>,
                response: Response<Any>
            ) {
                try {
                    if (response.isSuccessful) {
                        sessionManager!!.saveProfileImageUrl(url)
                    } else {
                        Toast.makeText(
                            context,
                            ApplicationConstant.UNKNOWN_ERROR_TEXT,
                            Toast.LENGTH_SHORT
                        ).show()
                        loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }

            // Transport problems such as no connection land here rather than in onResponse, so the
            // internet error text is used.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(
                    context,
                    context.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT
                ).show()
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * The user id is forced non-null while the call is built, so a missing id throws here, outside
     * any callback.
     */
    override fun updateDetails(editProfileTrainerRequest: EditProfileTrainerRequest) {
        val request = apiClient.apiService.updateTrainerDetails(
            sessionManager?.userId!!, editProfileTrainerRequest,
            sessionManager?.fetchAuthToken().toString()
        )
        request.enqueue(object : Callback<Any> {
            override fun onResponse(
                call: Call<Any>,
                response: Response<Any>
            ) {
                try {
                    if (response.isSuccessful) {
                        // The view hears of success before the date of birth and phone number are
                        // stored; if either is null, !! throws, later storage is skipped and the
                        // generic toast follows.
                        view.updateDetailsSuccess()
                        sessionManager!!.saveDOB(editProfileTrainerRequest.dob!!)
                        sessionManager!!.savePhoneNumber(editProfileTrainerRequest.phoneNumber!!)
                    } else {
                        Toast.makeText(
                            context,
                            ApplicationConstant.UNKNOWN_ERROR_TEXT,
                            Toast.LENGTH_SHORT
                        ).show()
                        loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(
                    context,
                    context.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT
                ).show()
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * First step of the image change: asks the server to register the file and waits for the
     * signed addresses; fileUri and the names are handed on to uploadFile.
     */
    override fun registerFile(
        uploadFileRequest: UploadFileRequest,
        filePath: String,
        imagename: String, fileUri: Uri
    ) {
        val request =
            apiClient.apiService.registerFile(
                uploadFileRequest,
                sessionManager?.fetchAuthToken().toString()
            )
        request.enqueue(object : Callback<UploadFileResponse> {
            override fun onResponse(
                call: Call<UploadFileResponse>,
                response: Response<UploadFileResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        // The upload suspends, so it runs in viewModelScope, which cancels it when
                        // the ViewModel is cleared.
                        viewModelScope.launch {
                            val uploadSuccess =
                                uploadFile(response.body()!!.putSignedUrl!!.signedUrl!!, response.body()!!.putSignedUrl!!.returnUrl!!, filePath, imagename,fileUri)
                            // For example a 403 from the signed address gives false and ends in
                            // the generic toast, so the profile image is left unchanged.
                            if (uploadSuccess) {
                                view.registerFileSuccess()
                                updateProfileBackground(response.body()!!.putSignedUrl!!.returnUrl!!)
                            } else {
                                Toast.makeText(
                                    context,
                                    ApplicationConstant.UNKNOWN_ERROR_TEXT,
                                    Toast.LENGTH_SHORT
                                ).show()
                                loadingDialog.dismiss()
                            }
                        }
                    } else {
                        Toast.makeText(
                            context,
                            ApplicationConstant.UNKNOWN_ERROR_TEXT,
                            Toast.LENGTH_SHORT
                        ).show()
                        loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                Toast.makeText(
                    context,
                    context.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT
                ).show()
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * Streams the content at fileUri to the signed upload address together with its MIME type, and
     * turns failures into false instead of throwing.
     */
    override suspend fun uploadFile(
        uploadUrl: String,
        returnUrl: String,
        filePath: String,
        imagename: String, fileUri: Uri
    ): Boolean {
        try {
            // This return happens without a toast, unlike the outer catch.
            val mimeType = context.contentResolver.getType(fileUri)
                ?: return false //No upload without a known MIME type
            val requestBody =
                InputStreamRequestBody(context.contentResolver, fileUri)
            // Errors from the upload call become false here and never reach the outer catch, so
            // they show no toast.
            val loader = try {
                apiClient.apiService.uploadFileToAWS(
                    mimeType,
                    uploadUrl, requestBody
                )
            } catch (e: Exception) {
                return false
            }

            return try {
                // isSuccessful is true only for HTTP codes 200 to 299: 204 counts as success, 500
                // does not.
                loader.isSuccessful
            } catch (e: Exception) {
                false
            }
        } catch (e: Exception) {
            // Reached when reading the content or building the request body throws; this is the
            // only path in uploadFile that shows a toast.
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            return false
        }

    }

}
