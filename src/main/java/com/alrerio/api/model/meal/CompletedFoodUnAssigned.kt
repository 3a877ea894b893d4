/*
 * Unannotated holder for one food's name, unit, quantity, string foodId and five nutrient floats,
 * defaulting to null or 0f.
 */
package com.alrerio.api.model.meal

class CompletedFoodUnAssigned(
    var name: String? = null,
    var unit: String? = null,
    var quantity: Float = 0f,
    var foodId: String? = null,
    var calories: Float = 0f,
    var protein: Float = 0f,
    var carbs: Float = 0f,
    var fats: Float = 0f,
    var fiber: Float = 0f
)
