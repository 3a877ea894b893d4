/*
 * Pairs a unit name with its conversion factor, 0.0 by default, and implements
 * java.io.Serializable.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubUnitMealResponse: Serializable {
    @SerializedName("unit") var unit : String? = null
    @SerializedName("conversion") var conversion : Double = 0.0
}
