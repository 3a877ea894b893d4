package com.alrerio.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens REMINDER_DATE_PREF unless another file name is given.
 */
class SharedPrefUtil(val context: Context, var SHARED_PREF_NAME: String = REMINDER_DATE_PREF) {
    val pref: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created per instance, and edits accumulate on it until commit or apply.
     */
    val editor: SharedPreferences.Editor = pref.edit()

    companion object {
        const val REMINDER_DATE_PREF = "reminder_data"
        const val COMPLETED_WORKOUT_PREF = "completed_workout"
    }

    public fun getSharedPref(name: String) {
        SHARED_PREF_NAME = name
    }

}
