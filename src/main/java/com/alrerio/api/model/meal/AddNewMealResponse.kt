/*
 * Holds one string read from the JSON key mealId, or null when the key is absent.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class AddNewMealResponse(
    @SerializedName("mealId")
    var mealId: String? = null
)
