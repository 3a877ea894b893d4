/*
 * Runs the check-in photo screen. It loads check-in statistics, checks whether the user has any
 * check-ins for today, uploads progress photos through signed URLs and posts the daily check-in,
 * passing each result to the view. The Retrofit callback methods either show and dismiss one
 * shared progress dialog or switch the view's loading state. The three-photo postCheckIn works
 * inside one coroutine: it compresses each photo, registers it, uploads it and attaches the
 * returned URL, then posts the request and sends a CleverTap event. For the single-file path,
 * registerFile has to succeed before uploadFile runs and before the view receives returnPhotoUrl.
 */
package com.alrerio.cards

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckInResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.checkin.CheckinTotalResponse
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.FileUtils
import com.alrerio.util.InputStreamRequestBody
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.CleverTapAPI
import com.kaopiz.kprogresshud.KProgressHUD
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the view and a Context, which it uses for toasts, the content resolver, the progress
 * dialog and FileProvider URIs; every request reads its auth token, and some also read the user
 * id, from the SessionManager built in init.
 */
class CheckinPhotoPresenter(val viewOut: CheckinPhotoContract.View, val context: Context) : ViewModel(), CheckinPhotoContract.Presenter {

    val apiClient: ApiClient = ApiClient()
    var sessionManager: SessionManager? = null
    /**
     * Built once in init and shared by fetchCheckins and fetchIsFirstCheckIn; it is not
     * cancellable, so the user cannot close it while a request is pending.
     */
    var loadingDialog: KProgressHUD

    init {
        sessionManager = SessionManager(context)
        loadingDialog = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)
    }

    /**
     * The date strings go to the service exactly as given; each callback dismisses the dialog
     * first, so it closes whatever the outcome.
     */
    override fun fetchCheckins(fromDate: String, toDate: String) {
        loadingDialog.show()
        apiClient.apiService.fetchCheckinStatistics(sessionManager!!.userId, fromDate, toDate, sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<CheckinStatsResponse> {
            override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable) {
                loadingDialog.dismiss()
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<CheckinStatsResponse>, response: Response<CheckinStatsResponse>) {
                loadingDialog.dismiss()
                try {
                    if (response.isSuccessful) {
                        // A null body throws here and is caught below, where the toast shows the
                        // exception message or, if that is null, the fallback text.
                        viewOut.showCheckins(response.body()!!)
                    } else {
                        Toast.makeText(context, ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, e.message ?: ApplicationConstant.UNKNOWN_ERROR_TEXT, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun fetchIsFirstCheckIn() {
        loadingDialog.show()
        // The date sent is today's, formatted with COMMON_DATE_FORMAT.
        apiClient.apiService.fetchTotalCheckins(sessionManager!!.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(Calendar.getInstance().time), sessionManager?.fetchAuthToken().toString(), "checkInDate").enqueue(object : Callback<CheckinTotalResponse> {
            override fun onResponse(call: Call<CheckinTotalResponse>, response: Response<CheckinTotalResponse>) {
                loadingDialog.dismiss()
                // A response that is not successful dismisses the dialog without telling the view
                // anything.
                if (response.isSuccessful) {
                    val response = response.body()
                    // The elvis binds tighter than ==, so this reads (totalCount ?: 0) == 0; a
                    // null body or null count counts as a first check-in, while a count of 3 gives
                    // false.
                    if (response?.totalCount ?: 0 == 0) {
                        viewOut.responseIsFirstCheckIn(true)
                    } else {
                        viewOut.responseIsFirstCheckIn(false)
                    }
                }
            }

            override fun onFailure(call: Call<CheckinTotalResponse>, t: Throwable) {
                loadingDialog.dismiss()
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * This path never shows the loading state itself, but every failure path clears it; only a
     * completed upload reaches returnPhotoUrl.
     */
    override fun registerFile(uploadFileRequest: UploadFileRequest, fileUri : Uri) {
        apiClient.apiService.registerFile(uploadFileRequest, sessionManager?.fetchAuthToken().toString()).enqueue(object :
            Callback<UploadFileResponse> {
            override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                viewOut.showLoading(false)
            }

            override fun onResponse(call: Call<UploadFileResponse>, response: Response<UploadFileResponse>) {
                try {
                    if(response.isSuccessful) {
                        // This needs a coroutine because uploadFile suspends. returnPhotoUrl runs
                        // only after uploadFile has returned true.
                        viewModelScope.launch {
                            // Both URLs come from the same putSignedUrl: the signed one receives
                            // the bytes and the return one is what the view stores.
                            val uploadUrl = response.body()!!.putSignedUrl!!.signedUrl!!
                            val returnUrl = response.body()!!.putSignedUrl!!.returnUrl!!
                            if (uploadFile(uploadUrl, returnUrl, fileUri)) {
                                viewOut.returnPhotoUrl(response.body()!!.putSignedUrl!!.returnUrl!!, fileUri)
                            } else {
                                viewOut.showLoading(false)
                            }
                        }
                    } else {
                        viewOut.showLoading(false)
                    }
                } catch (e: Exception) {
                    viewOut.showLoading(false)
                }
            }
        })
    }

    // Returns whether the upload to the signed URL succeeded; an unknown MIME type counts as failure
    override suspend fun uploadFile(uploadUrl: String, returnUrl: String, fileUri : Uri) : Boolean {
        try {
            // The resolver returns null when it cannot determine a type for the URI, and that case
            // makes the method return false.
            val mimeType = context.contentResolver.getType(fileUri)
            return if (mimeType != null) {
                val requestBody = InputStreamRequestBody(context.contentResolver, fileUri)
                try {
                    val response = apiClient.apiService.uploadFileToAWS(mimeType, uploadUrl, requestBody)
                    response.isSuccessful
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            // This outer catch handles failures from getType or from building the request body; it
            // clears the loading state and falls through to the final false.
            viewOut.showLoading(false)
        }
        return false
    }

    /**
     * Variant without photos that uses the callback-style endpoint; the analytics event is built
     * before the success check.
     */
    override fun postCheckIn(checkInRequest: CheckInRequest) {
        apiClient.apiService.postDailyCheckinPhoto(sessionManager?.fetchAuthToken().toString(), checkInRequest).enqueue(object : Callback<List<CheckInResponse>> {
            override fun onFailure(call: Call<List<CheckInResponse>>, t: Throwable) {
                viewOut.showLoading(false)
            }

            override fun onResponse(call: Call<List<CheckInResponse>>, response: Response<List<CheckInResponse>>) {
                try {
                    val evtData = HashMap<String, Any>()
                    // An empty list makes get(0) throw; that lands in the catch below, which skips
                    // the event push but still lets the success check run.
                    response.body()?.get(0)?.dailyCheckInId?.let { evtData.put("CheckIn Id", it) }
                    checkInRequest.bodyStatus?.weight?.let { evtData.put("Weight", it) }

                    val cleverTapAPI = CleverTapAPI.getDefaultInstance(context.applicationContext)
                    cleverTapAPI?.pushEvent("Check In Completed", evtData)
                } catch (ex: Exception) {
                    try {
                        ex.printStackTrace()
                    } catch (e : java.lang.Exception) {
                        viewOut.showLoading(false)
                        return
                    }
                }
                // The view callback runs apart from the analytics block, so a failure there does
                // not stop checkinCompleted.
                try {
                    if (response.isSuccessful) {
                        viewOut.checkinCompleted()
                    } else {
                        viewOut.showLoading(false)
                    }
                } catch (e : java.lang.Exception) {
                    viewOut.showLoading(false)
                    return
                }
            }
        })
    }

    /**
     * showLoading(true) runs on the caller's thread before the coroutine starts; the coroutine
     * runs on GlobalScope's default dispatcher, so view calls are switched to Dispatchers.Main.
     */
    override fun postCheckIn(checkInRequest: CheckInRequest, uploadFrontUri: Uri?, uploadSideUri: Uri?, uploadBackUri: Uri?) {
        viewOut.showLoading(true)
        GlobalScope.launch {
            try {
                // Photos are handled in order (front, side, back), and a null URI skips that slot.
                // Any throw, such as a null signed URL or a refused upload, skips the remaining
                // photos and the post and goes to the catch.
                if (uploadFrontUri != null) {
                    val compressedFile = getCompressedFile(uploadFrontUri)

                    val uri = compressedFile.getUri()
                    val extension = compressedFile.getExtension()
                    val response = apiClient.apiService.registerFileInStorage(UploadFileRequest(FileUtils.getRandomValidFileName(), extension), sessionManager?.fetchAuthToken().toString())
                    uploadFileToStorage(uri, response.putSignedUrl?.signedUrl!!)
                    // If progressPhoto is null, the photo is still uploaded but its URL is not
                    // recorded in the request.
                    checkInRequest.progressPhoto?.setFront(response.putSignedUrl?.returnUrl!!)
                }

                if (uploadSideUri != null) {
                    val compressedFile = getCompressedFile(uploadSideUri)

                    val uri = compressedFile.getUri()
                    val extension = compressedFile.getExtension()
                    val response = apiClient.apiService.registerFileInStorage(UploadFileRequest(FileUtils.getRandomValidFileName(), extension), sessionManager?.fetchAuthToken().toString())
                    uploadFileToStorage(uri, response.putSignedUrl?.signedUrl!!)
                    checkInRequest.progressPhoto?.setSide(response.putSignedUrl?.returnUrl!!)
                }

                if (uploadBackUri != null) {
                    val compressedFile = getCompressedFile(uploadBackUri)

                    val uri = compressedFile.getUri()
                    val extension = compressedFile.getExtension()
                    val response = apiClient.apiService.registerFileInStorage(UploadFileRequest(FileUtils.getRandomValidFileName(), extension), sessionManager?.fetchAuthToken().toString())
                    uploadFileToStorage(uri, response.putSignedUrl?.signedUrl!!)
                    checkInRequest.progressPhoto?.setBack(response.putSignedUrl?.returnUrl!!)
                }

                // The suspending call returns the created check-ins directly; an empty list makes
                // response[0] throw, which leads to the failure toast.
                val response = apiClient.apiService.postDailyCheckIn(sessionManager?.fetchAuthToken().toString(), checkInRequest)
                val evtData = HashMap<String, Any>()
                response[0].dailyCheckInId?.let { evtData.put("CheckIn Id", it) }
                checkInRequest.bodyStatus?.weight?.let { evtData.put("Weight", it) }

                val cleverTapAPI = CleverTapAPI.getDefaultInstance(context.applicationContext)
                cleverTapAPI?.pushEvent("Check In Completed", evtData)

                withContext(Dispatchers.Main) {
                    viewOut.showLoading(false)
                    viewOut.checkinCompleted()
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    viewOut.showLoading(false)
                    // The toast includes the exception's message and is shown for as long as
                    // Toast.LENGTH_LONG allows.
                    Toast.makeText(context, "Check-In Failed : ${ex.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // Compresses the image to at most 1280x720 and 1 MB, written to a temp file in the app's external data folder
    private suspend fun getCompressedFile(uri: Uri): File {
        // The temp file goes under the app's folder in external storage, created first when it is
        // missing, as on a fresh install.
        val compressedImageFile = File.createTempFile(FileUtils.getRandomValidFileName(), ".jpg", File("${Environment.getExternalStorageDirectory().absolutePath}/Android/data/com.ac.alrerio").apply { mkdirs() })
        // FileUtils.from turns the content URI into a File for Compressor, and the non-null
        // assertion throws if it returns null.
        return Compressor.compress(context, FileUtils.from(context, uri)!!) {
            resolution(1280, 720)
            size(1024 * 1024)
            // The destination is set so that the output goes to the temp file created above, and
            // that path is what the caller uploads.
            destination(File(compressedImageFile.path))
        }
    }

    /**
     * Called once per photo from postCheckIn; because it throws instead of returning a flag, the
     * caller's single catch handles every upload failure.
     */
    suspend fun uploadFileToStorage(uri: Uri, uploadUrl: String) {
        val mimeType = context.contentResolver.getType(uri)
        // A null MIME type or a refused upload throws, so postCheckIn reports the check-in as failed
        // instead of posting the URL of a photo that was never stored.
        if (mimeType != null) {
            // The body is built from the resolver and the URI, so the bytes are read from the
            // FileProvider URI and not from a file path.
            val requestBody = InputStreamRequestBody(context.contentResolver, uri)
            if (!apiClient.apiService.uploadFileToAWS(mimeType, uploadUrl, requestBody).isSuccessful) throw IOException("Photo upload failed")
        } else {
            throw IOException("Unknown photo type")
        }
    }

    /**
     * Takes the text after the last dot of the name, so "x.jpg" gives "jpg"; a name without a dot
     * gives lastIndexOf -1, and the whole name is returned.
     */
    private fun File.getExtension(): String {
        val fileUri = Uri.fromFile(this)
        val fileName = FileUtils.getFileName(context, fileUri)!!
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    /**
     * FileProvider throws IllegalArgumentException when the file lies outside the paths configured
     * for this authority; the content URI lets the resolver give a MIME type and a stream during
     * upload.
     */
    fun File.getUri(): Uri = FileProvider.getUriForFile(context, "com.ac.alrerio.provider", this)
}
