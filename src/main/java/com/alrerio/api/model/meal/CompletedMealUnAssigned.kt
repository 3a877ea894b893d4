/*
 * Holds mealId, mealType, action and CompletedFoodUnAssigned items; with no annotations,
 * serializers use the property names.
 */
package com.alrerio.api.model.meal

class CompletedMealUnAssigned(var mealId: String? = null,
                              var mealType: String? = null,
                              var action: String? = null,
                              var completedFoods: List<CompletedFoodUnAssigned>? = null)
