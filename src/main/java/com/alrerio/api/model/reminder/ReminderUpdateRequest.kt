/*
 * Holds the mutable body for updating a reminder; unlike the create request, it has status and no
 * userId.
 */
package com.alrerio.api.model.reminder

import com.google.gson.annotations.SerializedName

/**
 * For updating a reminder
 */
class ReminderUpdateRequest
{
    // Gson writes non-null values, so an unset field goes out as an empty string or 0, not
    // omitted.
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
    @SerializedName("status")
    var status: String = ""
    // Renamed to putX through @JvmName to avoid clashing with the properties' generated setters.
    @JvmName("putType") fun setType(value: String) { type = value }
    @JvmName("putTitle") fun setTitle(value: String) { title = value }
    @JvmName("putScheduledAt") fun setScheduledAt(value: String) { scheduledAt = value }
    @JvmName("putDistance") fun setDistance(value: Long) { distance = value }
    @JvmName("putTimeToRun") fun setTimeToRun(value: Long) { timeToRun = value }
    @JvmName("putStatus") fun setStatus(value: String) { status = value }
}
