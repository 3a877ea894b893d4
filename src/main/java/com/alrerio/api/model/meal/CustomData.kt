/*
 * Five nutrient floats, each 0f unless the constructor supplies a value.
 */
package com.alrerio.api.model.meal

class CustomData(
    var calories: Float = 0f,
    var protein: Float = 0f,
    var carbs: Float = 0f,
    var fats: Float = 0f,
    var fiber: Float = 0f
)
