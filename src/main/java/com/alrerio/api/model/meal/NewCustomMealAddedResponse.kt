/*
 * The server's reply after a custom meal is created: its identity, types, nutrient totals, custom
 * data and foods.
 */
package com.alrerio.api.model.meal

class NewCustomMealAddedResponse {
    var mealId: String? = null
    var name: String? = null
    var description: String? = null
    var template: String? = null
    var mealTypes: List<String>? = null

    var calories = 0f
    var protein = 0f
    var fats = 0f
    var fiber = 0f
    var carbs = 0f

    var customData: List<CustomDataMealResponse>? = null
    /**
     * Elements are untyped, so callers must cast each one.
     */
    var mealFoods: List<Any>? = null
}
