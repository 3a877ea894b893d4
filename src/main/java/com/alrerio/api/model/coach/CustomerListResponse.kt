/*
 * Maps a list of SpecificUserInfo entries with a total count and cursor; list and cursor stay null
 * when absent.
 */
package com.alrerio.api.model.coach

import com.google.gson.annotations.SerializedName

class CustomerListResponse {
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @SerializedName("cursor")
    var cursor: String? = null

    @SerializedName("list")
    var list: List<SpecificUserInfo>? = null
}
