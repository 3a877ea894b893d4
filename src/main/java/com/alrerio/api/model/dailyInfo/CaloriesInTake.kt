/*
 * Nutrient and calorie intake amounts, each float defaulting to zero.
 */
package com.alrerio.api.model.dailyInfo

class CaloriesInTake {
    var fats = 0f
    var carbs = 0f
    var protein = 0f
    var fiber = 0f
    var calories = 0f
}
