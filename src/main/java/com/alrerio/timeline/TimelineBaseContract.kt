/*
 * Defines the view callback and presenter requests connecting the timeline activity with its
 * presenter.
 */
package com.alrerio.timeline

interface TimelineBaseContract {
    interface View{
        fun onUnreadMessageCountFetched(count: Int)
    }

    interface Presenter{
        fun setFcmToken(token: String)
        fun fetchUnreadMessageCount()
        fun fetchUseData()
        fun fetchReferralLink()
    }
}
