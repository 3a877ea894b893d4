/*
 * Defines the contract between the food log screen and its presenter. The presenter loads
 * nutrition, meal stats and logged food for a date. The view renders each result, shows an empty
 * state for nutrition and stats, and receives the outcome of a removal.
 */
package com.alrerio.logfood

import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse

interface LogFoodContract {
    interface View {
        fun showNutrition(checkMealResponse: CheckMealsResponse)
        fun showEmptyNutrition()
        fun showMealStats(mealStatsResponse: MealStatsResponse)
        fun showEmptyMealStats()
        fun showTodaysLoggedFood(todaysLoggedFoodResponse: TodaysLoggedFoodResponse)
        fun resultRemoveLoggedFood(isSuccess: Boolean)

    }

    interface Presenter {
        fun fetchNutrition(date: String)
        /**
         * Unlike fetchNutrition, this takes a userId to load nutrition for that user.
         */
        fun fetchCustomerNutrition(userId: String,date: String)
        fun fetchMealStats(date: String)
        fun fetchCustomerMealStats(userId: String, date: String)
        fun fetchTodaysLoggedFood(userId: String, date: String)
        /**
         * Removal success is passed to the view as a Boolean through resultRemoveLoggedFood.
         */
        fun removeLoggedFood(userMealId:String,logFoodRequest: LogFoodRequest)

    }
}
