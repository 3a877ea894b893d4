/*
 * Request body for Gson whose fields each name their JSON key explicitly.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

/**
 * Every argument is optional; template falls back to CUSTOM and the rest to null.
 */
class AddNewMealRequest(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("template")
    var template: String? = "CUSTOM",

    @SerializedName("mealTypes")
    var mealTypes: List<String>? = null,

    @SerializedName("mealFoods")
    var mealFoods: List<NewMealFood>? = null
)
