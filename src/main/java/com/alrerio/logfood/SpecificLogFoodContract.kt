/*
 * Declares the view–presenter split for the food-logging screen. Presenter methods take user
 * actions: fetching, searching, logging and removing food or meals. View methods receive the
 * results, empty states and success flags, plus a signal to dismiss loading.
 */
package com.alrerio.logfood

import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealSearchResponse
import com.alrerio.api.model.meal.SavedMealResponse
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse

interface SpecificLogFoodContract {

    interface View {
        fun showTodaysLoggedFood(todaysLoggedFoodResponse : TodaysLoggedFoodResponse)
        fun showFoodSearchResult(foodSearchResponse : FoodSearchResponse)
        fun showMealSearchResult(mealSearchResponse : MealSearchResponse)
        fun returnFoodLogged()
        fun showEmptyRecentlyLoggedFood()
        /**
         * The response is nullable, so an implementation has to accept a call with null.
         */
        fun returnSavedMeal(savedMealResponse: SavedMealResponse?)
        /**
         * Its position parameter mirrors removeSavedMeal's, so a result can be matched to the row
         * it was requested for.
         */
        fun resultRemoveSavedMeal(isSuccess: Boolean, position: Int)
        fun resultRemoveLoggedFood(isSuccess: Boolean)
        fun dismissLoading()
    }

    interface Presenter {
        fun fetchTodaysLoggedFood(date : String)
        fun searchFood(name : String)
        fun searchMeal(name : String)
        fun addNewMeal(mainMealId: String, logFoodRequest: LogFoodRequest, numberOfServing: Float, unit: String)
        /**
         * This is the only suspending member, so it must be called from a coroutine or another
         * suspend function.
         */
        suspend fun logFood(userMealId: String, logFoodRequest: LogFoodRequest)
        fun addNewUnAssignedMeal(logUnAssignedMealRequest: LogUnAssignedMealRequest, numberOfServing: Float, unit: String)
        fun logUnAssignedFood(logUnAssignedMealRequest: LogUnAssignedMealRequest)
        fun fetchSavedMeal()
        fun removeSavedMeal(mealId: String, position: Int)
        fun removeLoggedFood(userMealId: String, logFoodRequest: LogFoodRequest)
    }
}
