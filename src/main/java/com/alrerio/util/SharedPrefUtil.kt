package com.alrerio.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens REMINDER_DATE_PREF unless another file name is given.
 */
class SharedPrefUtil(val context: Context, var SHARED_PREF_NAME: String = REMINDER_DATE_PREF) {
    var pref: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        private set
    /**
     * One editor is created per opened preference file, and edits accumulate on it until commit or apply.
     */
    var editor: SharedPreferences.Editor = pref.edit()
        private set

    companion object {
        const val REMINDER_DATE_PREF = "reminder_data"
        const val COMPLETED_WORKOUT_PREF = "completed_workout"
    }

    public fun getSharedPref(name: String) {
        SHARED_PREF_NAME = name
        pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        editor = pref.edit()
    }

}
