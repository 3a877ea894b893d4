/*
 * Flat food entry naming the food only by its foodId string, plus quantity and unit.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MealFood1: Serializable {
    @SerializedName("foodId") var foodId : String? = null
    @SerializedName("quantity") var quantity : Float = 0.0f
    @SerializedName("unit") var unit : String? = null
}
