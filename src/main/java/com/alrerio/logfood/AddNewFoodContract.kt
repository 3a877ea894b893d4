/*
 * Pairs a presenter that sends new-food and custom-meal requests with a view that gets a success
 * or failure callback for each request.
 */
package com.alrerio.logfood

import com.alrerio.api.model.meal.AddNewCustomMealRequest
import com.alrerio.api.model.meal.AddNewFoodRequest
import com.alrerio.api.model.meal.NewCustomMealAddedResponse

interface AddNewFoodContract {
    interface Presenter{
        fun addNewFood(addNewFoodRequest: AddNewFoodRequest)
        fun addNewMeal(addNewCustomMealRequest: AddNewCustomMealRequest)
    }

    interface View{
        fun addNewFoodSuccess()
        fun addNewFoodFailed()
        /**
         * Only this callback carries data: the server's description of the created meal.
         */
        fun addNewMealSuccess(newCustomMealAddedResponse : NewCustomMealAddedResponse)
        fun addNewMealFailed()
    }
}
