/*
 * Gson-serialized body holding one nullable date string under key date.
 */
package com.alrerio.api.model.habit

import com.google.gson.annotations.SerializedName

data class MarkHabitDoneRequest(
    @SerializedName("date")
    var date: String? = null,
)
