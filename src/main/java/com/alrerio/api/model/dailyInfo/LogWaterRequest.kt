/*
 * Request body logging a user's water intake over a fromDate to toDate range; intake defaults to
 * zero.
 */
package com.alrerio.api.model.dailyInfo

import com.google.gson.annotations.SerializedName

class LogWaterRequest(

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("waterIntake")
    var waterIntake: Int = 0,

    @SerializedName("fromDate")
    var fromDate: String? = null,

    @SerializedName("toDate")
    var toDate: String? = null
)
