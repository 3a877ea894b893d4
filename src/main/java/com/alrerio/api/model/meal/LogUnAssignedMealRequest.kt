/*
 * Carries userId, date and CompletedMealUnAssigned entries; without SerializedName, JSON keys
 * follow the property names.
 */
package com.alrerio.api.model.meal

class LogUnAssignedMealRequest(
    var userId : String?=null,
    var date : String?=null,
    var completedMeals : List<CompletedMealUnAssigned>?=null,
)
