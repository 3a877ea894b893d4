/*
 * Declares the contract between the recipe-info screen and its presenter: the presenter sends
 * custom-meal updates, and the view shows or hides a loader and navigates back.
 */
package com.alrerio.logfood

import com.alrerio.api.model.meal.LogFoodRequest1
import com.alrerio.api.model.meal.UpdateCustomMealRequest

interface ReceipeInfoContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun backToPreviousScreen()
    }

    interface Presenter {
        fun updateCustomMeal(mealId: String, updateCustomMealRequest: UpdateCustomMealRequest)
        fun updateCustomMealTrainer(userMealId: String, logFoodRequest: LogFoodRequest1)

    }
}
