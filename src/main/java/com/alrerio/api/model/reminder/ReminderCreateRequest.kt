package com.alrerio.api.model.reminder

import com.google.gson.annotations.SerializedName

/**
 * For creating a reminder
 */
class ReminderCreateRequest
{
    // Blank strings and zero numbers are still sent, because Gson only drops null fields.
    @SerializedName("userId")
    var userId: String = ""
    @SerializedName("type")
    var type: String = ""
    @SerializedName("title")
    var title: String = ""
    @SerializedName("scheduledAt")
    var scheduledAt: String = ""
    @SerializedName("distance")
    var distance: Long = 0L
    @SerializedName("timeToRun")
    var timeToRun: Long = 0L
}
