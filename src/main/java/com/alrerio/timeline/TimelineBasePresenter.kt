/*
 * Sends the timeline host's account requests asynchronously with Retrofit, each authorised with
 * the session's stored token. Failures and unsuccessful responses end quietly, with no call to the
 * view. fetchUseData and fetchReferralLink both go through fetchUserInfo, so each one sends its
 * own user-info request, and its lambda alone decides what the answer writes into the session.
 */
package com.alrerio.timeline

import android.content.Context
import com.alrerio.api.ApiClient
import com.alrerio.api.model.chat.FCMTokenSubscribeRequest
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter for the timeline host. The user's own data goes into the session; only the unread
 * count comes back through the view.
 */
class TimelineBasePresenter(viewOut: TimelineBaseContract.View, context: Context) : TimelineBaseContract.Presenter {

    var view: TimelineBaseContract.View = viewOut
    val apiClient = ApiClient()
    var sessionManager = SessionManager(context)

    override fun setFcmToken(token: String) {
        // The answer is ignored whether the call succeeds or fails.
        apiClient.apiService.subscribeFCMToken(FCMTokenSubscribeRequest(token), sessionManager.fetchAuthToken().toString())
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                }
            })
    }

    override fun fetchUnreadMessageCount() {
        apiClient.apiService.fetchAllRooms(sessionManager.fetchAuthToken().toString())
            .enqueue(object : Callback<RoomListResponse> {
                override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                }

                override fun onResponse(call: Call<RoomListResponse>, response: Response<RoomListResponse>) {
                    // Like the timeline's own count, only the first room is read.
                    if (response.isSuccessful)
                        // A missing body, list or room gives 0; an unsuccessful response leaves
                        // the shown count untouched.
                        view.onUnreadMessageCountFetched(response.body()?.list?.firstOrNull()?.unreadMessagesCount ?: 0)
                }
            })
    }

    /**
     * Refreshes the name, photo and coach id kept from login, since they can change after it.
     */
    override fun fetchUseData() {
        fetchUserInfo { userInfo ->
            sessionManager.saveUsername(userInfo.firstName + " " + userInfo.lastName)
            sessionManager.saveProfileImageUrl(userInfo.profileImage ?: "")
            // Only the first trainer is kept. A trainer without an id saves an empty string, and
            // an empty or missing trainer list leaves the stored id unchanged.
            userInfo.trainers?.firstOrNull()?.let { sessionManager.saveTrainerId(it.id ?: "") }
        }
    }

    override fun fetchReferralLink() {
        fetchUserInfo { userInfo -> sessionManager.saveReferralLink(userInfo.referralUrl ?: "") }
    }

    private fun fetchUserInfo(onUserInfo: (UserInfoResponse) -> Unit) {
        apiClient.apiService.fetchUserInfo(sessionManager.fetchAuthToken().toString())
            .enqueue(object : Callback<UserInfoResponse> {
                override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                }

                override fun onResponse(call: Call<UserInfoResponse>, response: Response<UserInfoResponse>) {
                    // The callback runs only for a successful response that has a body.
                    response.body()?.let { if (response.isSuccessful) onUserInfo(it) }
                }
            })
    }
}
