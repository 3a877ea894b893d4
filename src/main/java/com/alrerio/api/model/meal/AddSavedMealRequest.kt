/*
 * Gson-mapped payload pairing a name with MealFood2 entries and CustomData1 entries, all nullable.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class AddSavedMealRequest(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("mealFoods")
    var mealFoods: List<MealFood2>? = null,

    @SerializedName("customData")
    var customData: List<CustomData1>? = null
)
