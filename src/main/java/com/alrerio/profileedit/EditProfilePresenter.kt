/*
 * Connects the profile edit screen to the backend. Each operation builds a Retrofit call with the
 * user id and auth token read through SessionManager, enqueues it, and reports back through the
 * view. On success it writes the new values into the session before notifying the view. On a
 * non-successful response, an exception while handling it, or a network failure, it hides the
 * loading state and shows a toast. An image change runs in a fixed order: registerFile gets a
 * signed URL, uploadFile sends the content there inside viewModelScope, and only a true result
 * leads to updateProfileBackground saving the returned URL on the profile.
 */
package com.alrerio.profileedit

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.update.ChangeProfileImage
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.InputStreamRequestBody
import com.alrerio.util.SessionManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter using MVP Android Architecture
 *
 * Implements various funcions to make network calls, and to handle the data.
 *
 * @param view current way to interact with the view to show various cases
 *
 */

class EditProfilePresenter(val view: EditProfileContract.View) : ViewModel() ,EditProfileContract.Presenter{

    /**
     * One client shared by every request this presenter makes.
     */
    val apiClient = ApiClient()

    /**
     * Returns the text before the first space, so "Ann Lee" gives "Ann". With no space, or a space
     * only at position 0, index is not above 0 and the whole string comes back unchanged, so "Ann"
     * gives "Ann".
     */
    override fun getFirstName(fullName: String): String {
        val index = fullName.indexOf(" ".toString())
        var firstName = fullName;
        if (index > 0) {
            try {
                firstName = fullName.substring(0, index)
            } catch (e: Exception) {
                firstName = ""
            }
        }
        return firstName;
    }

    /**
     * Returns everything after the first space, so "Ann Marie Lee" gives "Marie Lee". With no
     * space, or a space only at position 0, the result is a single space rather than an empty
     * string.
     */
    override fun getLastName(fullName: String): String {
        val index = fullName.indexOf(" ".toString())
        var lastName = " ";
        if (index > 0) {
            try {
                lastName = fullName.substring(index + 1, fullName.length)
            } catch (e: Exception) {
            }
        }
        return lastName
    }

    /**
     * Last step of an image change, also callable on its own. Only a successful response stores
     * url in the session and calls registerFileSuccess, so a rejected URL is not saved locally.
     */
    override fun updateProfileBackground(url: String, context: Context) {
        val call = apiClient.getApiService().updatePhoto(SessionManager(context).getUserId(), ChangeProfileImage(url), SessionManager(context).fetchAuthToken().toString())
        call.enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    if (response.isSuccessful) {
                        SessionManager(context).saveProfileImageUrl(url)
                        view.registerFileSuccess()
                    } else {
                        Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                        view.showLoading(false)
                    }
                } catch (e: Exception) {
                    view.showLoading(false)
                    Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // internet error
                val message = context.getString(R.string.internet_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                view.showLoading(false)
            }
        })
    }

    /**
     * Sends the edited details for the current user, then mirrors them into the session only when
     * the server accepts them.
     */
    override fun updateDetails(editProfileDateRequest: EditProfileDetailsRequest, context: Context) {
        val sessionManager = SessionManager(context)
        val call = apiClient.getApiService().updateDetails(sessionManager.getUserId().toString(), editProfileDateRequest, sessionManager.fetchAuthToken().toString())

        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    if (response.isSuccessful) {
                        // The saves run in order, so if the stored height has no space, the split
                        // index below throws after gender and DOB are already saved. The catch
                        // then hides loading without saving height or name. Null gender or dob are
                        // stored as empty strings. Example: stored "170 cm" with request height
                        // "175" becomes "175 cm".
                        sessionManager.saveGenderInfo(editProfileDateRequest.gender?: "")
                        sessionManager.saveDOB(editProfileDateRequest.dob?: "")
                        // keep the stored height unit, replace only the value
                        sessionManager.saveHeightInfo(editProfileDateRequest.height + " " + sessionManager.getHeightInfo().split(" ")[1])
                        // Joins first and last name with one space, the form that getFirstName and
                        // getLastName split apart again.
                        sessionManager.saveUsername( editProfileDateRequest.firstname + " " + editProfileDateRequest.lastname)
                        view.updateDetailsSuccess()
                    } else {
                        Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                        view.showLoading(false)
                    }
                } catch (e: Exception) {
                    view.showLoading(false)
                    Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // internet error
                val message = context.getString(R.string.internet_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                view.showLoading(false)
            }
        })
    }

    /**
     * First step of an image change. It registers the file with only the auth token and expects a
     * signed upload URL plus the URL to store on the profile.
     */
    override fun registerFile(uploadFileRequest: UploadFileRequest, filePath: String, imageName: String, fileUri: Uri, context: Context) {
        val sessionManager = SessionManager(context)

        val call = apiClient.getApiService().registerFile(uploadFileRequest, sessionManager.fetchAuthToken().toString())

        call.enqueue(object : Callback<UploadFileResponse> {
            override fun onResponse(call: Call<UploadFileResponse>, response: Response<UploadFileResponse>) {
                try {
                    if (response.isSuccessful) {
                        // upload the file to the signed url, then save the returned url on the profile
                        viewModelScope.launch {
                            // These reads run inside the launched coroutine, after onResponse has
                            // returned. A missing field therefore throws there rather than
                            // reaching the catch of onResponse below.
                            val uploadImgIxUrl = response.body()!!.putSignedUrl!!.signedUrl!!
                            val returnUrl = response.body()!!.putSignedUrl!!.returnUrl!!
                            val success = uploadFile(
                                uploadImgIxUrl,
                                returnUrl,
                                filePath,
                                imageName,
                                fileUri,
                                context
                            )
                            if (success) {
                                // Reads the same returnUrl again. A successful upload chains into
                                // the profile update, which then ends the loading flow through the
                                // view.
                                updateProfileBackground(response.body()!!.putSignedUrl!!.returnUrl!!, context)
                            } else {
                                view.showLoading(false)
                                Toast.makeText(context, "Failed to upload image", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                        view.showLoading(false)
                    }
                } catch (e: Exception) {
                    view.showLoading(false)
                    Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                // internet error
                val message = context.getString(R.string.internet_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                view.showLoading(false)
            }
        })
    }

    /**
     * Returns true only when the upload call completes with a successful response. It returns
     * false when the content resolver reports no type for fileUri or when the call throws.
     */
    suspend override fun uploadFile(uploadUrl: String, returnUrl: String, filePath: String, imageName: String, fileUri: Uri, context: Context) : Boolean {
        // upload the file content to the signed url
        var isSuccess = false
        try {
            // Use ContentResolver to get the MIME type
            val fileType = context.contentResolver.getType(fileUri) ?: return false
            val requestBody = InputStreamRequestBody(context.contentResolver, fileUri)
            try {
                val call = apiClient.getApiService().uploadFileToAWS(
                    fileType,
                    uploadUrl,
                    requestBody
                )
                // The isSuccessful flag of the upload's response is the whole result. Its body is
                // not read.
                isSuccess = call.isSuccessful
            } catch (e: Exception) {
                isSuccess = false
            }
        } catch (e: Exception) {
            // Reached when getType or building the request body throws. The user sees a toast, and
            // isSuccess stays false.
            Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
        }
        return isSuccess
    }
}
