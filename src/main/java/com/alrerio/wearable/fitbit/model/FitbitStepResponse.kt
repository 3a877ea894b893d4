/*
 * Gson maps the "activities-steps" array to a list of per-date entries whose step counts stay
 * strings.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class FitbitStepResponse (

    @SerializedName("activities-steps")
    var stepDataList: List<StepData>
) {

    data class StepData (
        @SerializedName("dateTime")
        var dateTime: String,

        @SerializedName("value")
        var value: String
    )
}
