/*
 * Maps one food in a meal: its id, a quantity that defaults to 0, a unit and a description.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class MealFood2 {
    @SerializedName("foodId") var foodId : String? = null
    @SerializedName("quantity") var quantity : Float = 0.0f
    @SerializedName("unit") var unit : String? = null
    @SerializedName("description") var description : String? = null
}
