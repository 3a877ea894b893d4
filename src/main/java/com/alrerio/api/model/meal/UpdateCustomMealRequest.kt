/*
 * A request body setting a custom meal's types and foods.
 */
package com.alrerio.api.model.meal

class UpdateCustomMealRequest {
    var mealTypes: List<String>? = null
    var mealFoods: List<MealFood1>? = null
}
