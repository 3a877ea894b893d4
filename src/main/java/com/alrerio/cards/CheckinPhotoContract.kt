/*
 * Contract for the check-in photo screen. The Presenter fetches check-in stats, posts check-ins,
 * checks whether this is the first check-in, and registers and uploads photo files. The View
 * receives those results, along with loading state, a photo URL paired with its Uri, and
 * completion.
 */
package com.alrerio.cards

import android.net.Uri

import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.update.UploadFileRequest

interface CheckinPhotoContract {
    interface View {
        fun showCheckins(checkinStat: CheckinStatsResponse)
        fun showLoading(isShow: Boolean)
        fun returnPhotoUrl(photoUrl: String, uri: Uri)
        fun checkinCompleted()
        fun responseIsFirstCheckIn(firstCheckinBody: Boolean)
    }

    interface Presenter {
        fun fetchCheckins(fromDate: String, toDate: String)
        /**
         * This overload takes optional front, side and back photo Uris; the overload below posts
         * the request alone.
         */
        fun postCheckIn(checkInRequest: CheckInRequest, extraFront: Uri?, extraSide: Uri?, extraBack: Uri?)
        fun postCheckIn(checkInRequest: CheckInRequest)
        fun fetchIsFirstCheckIn()
        fun registerFile(request: UploadFileRequest, uri: Uri)
        /**
         * Suspends until the upload finishes and reports success as a Boolean, with no View
         * callback.
         */
        suspend fun uploadFile(urlPath: String, registrationId: String, uri: Uri) : Boolean
    }
}
