/*
 * Mutable nutrient and quantity floats starting at 0f, and a unit starting null.
 */
package com.alrerio.api.model.meal

class CustomDataMealResponse {
    var calories = 0f
    var carbs = 0f
    var fats = 0f
    var fiber = 0f
    var protein = 0f
    var quantity = 0f
    var unit: String? = null
}
