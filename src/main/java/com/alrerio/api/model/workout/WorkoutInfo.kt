/*
 * Gson-mapped record of one scheduled or performed workout: calories, points and step target, its
 * start and end times, status, the owning program and user program id, and the user's logs for it.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

import java.util.Date

class WorkoutInfo {
    @SerializedName("burnCalories")
    var burnCalories: Int = 0

    @SerializedName("description")
    var description: String? = null

    /**
     * Parsed into a Date by whatever date format the Gson instance uses, so a mismatched server
     * format fails deserialization rather than leaving null.
     */
    @SerializedName("endTime")
    var endTime: Date? = null

    /**
     * Typed Any, so any JSON shape is kept as Gson's generic value and callers must cast before
     * use.
     */
    @SerializedName("itemStatus")
    var itemStatus: Any? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("points")
    var points: Int = 0

    @SerializedName("programId")
    var programId: ProgramId? = null

    @SerializedName("scheduledAt")
    var scheduledAt: Any? = null

    @SerializedName("startTime")
    var startTime: Date? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("stepTarget")
    var stepTarget: Int = 0

    @SerializedName("userProgramId")
    var userProgramId: String? = null

    @SerializedName("userProgramLogs")
    var userProgramLogs: List<UserProgramLog>? = null
}
