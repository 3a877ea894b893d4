/*
 * Gson wrapper for a cursor, a totalCount that defaults to 0 and a nullable list of CheckInList.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

class CheckInListResponse {
    @SerializedName("cursor")
    var cursor: String? = null

    @SerializedName("totalCount")
    var totalCount = 0

    @SerializedName("list")
    var list: List<CheckInList>? = null
}
