/*
 * A request item naming one food for a new meal.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

/**
 * Every argument is optional, so NewMealFood() is valid, with quantity 0f and the other fields
 * null.
 */
class NewMealFood(

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("foodId")
    var foodId: String? = null,

    @SerializedName("quantity")
    var quantity: Float = 0f,

    @SerializedName("unit")
    var unit: String? = null

)
