/*
 * Parses the calories range list. The hyphenated JSON key needs SerializedName, and each value
 * stays a string that callers must convert.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class FitbitCaloriesBurntResponse(
    @SerializedName("activities-tracker-calories")
    var caloriesData: List<CaloriesData>
) {
    data class CaloriesData(
        @SerializedName("dateTime")
        var dateTime: String,
        @SerializedName("value")
        var value: String
    )
}
