/*
 * Gson-mapped holder for the average water intake figure, defaulting to zero.
 */
package com.alrerio.api.model.dailyInfo

import com.google.gson.annotations.SerializedName

class AverageStatistics {
    @SerializedName("waterInTake")
    var waterInTake: Int = 0
}
