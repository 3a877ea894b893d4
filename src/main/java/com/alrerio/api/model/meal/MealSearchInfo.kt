/*
 * Holds one meal search result: its ids, text, meal types, nutrient totals starting at 0f, and its
 * custom data entries.
 */
package com.alrerio.api.model.meal

class MealSearchInfo {
    var mealId: String? = null
    var createdBy: String? = null
    var name: String? = null
    var description: String? = null
    var template: String? = null
    var mealTypes: List<String>? = null

    var calories = 0f
    var protein = 0f
    var fats = 0f
    var fiber = 0f
    var carbs = 0f

    var customData: List<MealSearchCustomData>? = null
}
