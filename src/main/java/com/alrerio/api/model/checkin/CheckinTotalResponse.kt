/*
 * Gson maps the JSON key totalCount onto a single Int, which stays zero when the key is absent.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

data class CheckinTotalResponse(
    @SerializedName("totalCount")
    var totalCount: Int = 0
)
