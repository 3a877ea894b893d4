/*
 * Maps a habit record for Gson: a user-habit id, a nested log holding only its id, and nested
 * habit details with a name, a description and lists of video, image and document URLs. Every
 * property defaults to null, so keys absent from the JSON stay null.
 */
package com.alrerio.api.model.habit

import com.google.gson.annotations.SerializedName

data class HabitInfo(
    @SerializedName("userHabitId")
    var userHabitId: String? = null,

    @SerializedName("userHabitLog")
    var userHabitLog: UserHabitLog? = null,

    @SerializedName("habitId")
    var habitId: HabitId? = null
) {
    data class UserHabitLog(
        @SerializedName("id")
        var id: String? = null
    )

    data class HabitId(
        @SerializedName("name")
        var name: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("videoUrls")
        var videoUrls: List<String>? = null,

        @SerializedName("imageUrls")
        var imageUrls: List<String>? = null,

        @SerializedName("documentUrls")
        var documentUrls: List<String>? = null
    )
}
