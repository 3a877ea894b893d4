/*
 * Links one meal to a food by quantity and unit; unlike MealFood1, foodId here holds a full nested
 * FoodId object rather than an id string.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MealFood: Serializable {
    @SerializedName("description") var description : String? = null
    @SerializedName("quantity") var quantity : Float = 0.0f
    @SerializedName("unit") var unit : String? = null
    @SerializedName("mealFoodId") var mealFoodId : String? = null
    @SerializedName("mealId") var mealId : String? = null
    @SerializedName("foodId") var foodId : FoodId? = null
}
