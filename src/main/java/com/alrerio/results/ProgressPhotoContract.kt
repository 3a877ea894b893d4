/*
 * Declares the presenter and view pair for progress photos and check-ins. The presenter fetches
 * check-ins, registers and uploads a file, and posts a check-in; the view receives check-in stats,
 * the returned photo URL with its Uri, and completion.
 */
package com.alrerio.results

import android.net.Uri

import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.update.UploadFileRequest

interface ProgressPhotoContract {
    interface Presenter {
        fun fetchCheckins(fromDate: String, toDate: String, userId: String)
        fun registerFile(uploadFileRequest: UploadFileRequest, fileUri: Uri)
        /**
         * Suspends until the upload ends and reports success as a Boolean.
         */
        suspend fun uploadFile(uploadUrl: String, returnUrl: String, fileUri: Uri): Boolean
        fun postCheckin(checkInRequest: CheckInRequest)
    }

    interface View {
        fun showCheckins(checkinStatsResponse: CheckinStatsResponse)
        fun returnPhotoUrl(returnUrl: String, fileUri: Uri)
        fun checkinCompleted()
    }
}
