/*
 * Holds one meal: its meal types, name, description, nutrient totals, template string and the
 * MealFood entries that make it up.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MealId: Serializable {
    @SerializedName("mealTypes") var mealTypes : List<String>? = null
    @SerializedName("description") var description : String? = null
    @SerializedName("calories") var calories : Float = 0.0f
    @SerializedName("fats") var fats : Float = 0.0f
    @SerializedName("protein") var protein : Float = 0.0f
    @SerializedName("carbs") var carbs : Float = 0.0f
    @SerializedName("fiber") var fiber : Float = 0.0f
    @SerializedName("name") var name : String? = null
    /**
     * The totals above are stored separately and are not computed from these entries here, so they
     * can disagree if only one side changes.
     */
    @SerializedName("mealFoods") var mealFoods : List<MealFood>? = null
    @SerializedName("mealId") var mealId : String? = null
    @SerializedName("template") var template : String? = null
}
