/*
 * Gson wrapper for a cursor, a totalCount that defaults to 0 and a nullable list of
 * CheckInDetailList.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

class CheckinDetailResponse {
    @SerializedName("cursor")
    var cursor: String? = null

    @SerializedName("totalCount")
    var totalCount = 0

    @SerializedName("list")
    var list: List<CheckInDetailList>? = null
}
