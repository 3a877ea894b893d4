/*
 * Holds the mutable body for creating a reminder, written to JSON by Gson under the
 * @SerializedName keys. Every field starts non-null, with strings empty and numbers zero, so unset
 * fields are still sent.
 */
package com.alrerio.api.model.reminder

import com.google.gson.annotations.SerializedName

/**
 * For creating a reminder
 */
class ReminderCreateRequest
{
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
    // @JvmName renames each of these setters to putX so it does not clash on the JVM with the
    // property's generated setX accessor.
    @JvmName("putUserId") fun setUserId(value: String) { userId = value }
    @JvmName("putType") fun setType(value: String) { type = value }
    @JvmName("putTitle") fun setTitle(value: String) { title = value }
    @JvmName("putScheduledAt") fun setScheduledAt(value: String) { scheduledAt = value }
    @JvmName("putDistance") fun setDistance(value: Long) { distance = value }
    @JvmName("putTimeToRun") fun setTimeToRun(value: Long) { timeToRun = value }
}
