/*
 * Plain holder of nutrient values, quantity and unit without serialization annotations; every
 * number starts at zero.
 */
package com.alrerio.api.model.meal

class MealSearchCustomData {
    var protein: Float = 0f
    var carbs: Float = 0f
    var fats: Float = 0f
    var fiber: Float = 0f
    var calories: Float = 0f
    var quantity: Float = 0f
    var unit: String? = null
}
