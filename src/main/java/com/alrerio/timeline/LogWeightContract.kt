/*
 * Groups the callbacks and calls for logging weight: the presenter fetches the latest check-in and
 * submits updates, reporting back through View.
 */
package com.alrerio.timeline

import com.alrerio.api.model.checkin.LogWeightRequest
import com.alrerio.api.model.dailyInfo.GraphAPIResponse

class LogWeightContract {
    interface View {
        fun updateLastLogSuccessfully()
        fun updateLastLogError()
        fun updateLastLogValue(response: GraphAPIResponse)
    }

    interface Presenter {
        fun fetchLastLogWeight()
        fun updateLastLogWeight(logWeightRequest: LogWeightRequest)
    }
}
