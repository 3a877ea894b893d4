/*
 * Gson-parsed page of habits: a total count plus HabitInfo entries.
 */
package com.alrerio.api.model.habit

import com.google.gson.annotations.SerializedName

data class FetchHabitResponse(
    @SerializedName("totalCount")
    var totalCount: Int? = 0,

    @SerializedName("list")
    var list: List<HabitInfo>? = null
)
