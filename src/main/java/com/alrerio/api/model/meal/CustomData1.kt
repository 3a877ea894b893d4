/*
 * Nutrient floats plus name, unit and quantity; unannotated, so JSON mapping relies on property
 * names.
 */
package com.alrerio.api.model.meal

class CustomData1(
    var name: String? = null,
    var unit: String? = null,
    var quantity: Float = 0f,
    var calories: Float = 0f,
    var protein: Float = 0f,
    var carbs: Float = 0f,
    var fats: Float = 0f,
    var fiber: Float = 0f
)
