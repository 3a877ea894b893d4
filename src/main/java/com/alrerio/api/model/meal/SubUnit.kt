/*
 * An alternative unit for a food, with an integer conversion factor.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

data class SubUnit(
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("conversion") var conversion: Int = 0
)
