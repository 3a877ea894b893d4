/*
 * Defines both sides of the recipe search. The Presenter starts a paged search, and the View
 * toggles loading and receives results, flagged when they continue an earlier page.
 */
package com.alrerio.recipes

import com.alrerio.api.model.meal.FoodSearchResponse

interface RecipeListContract {

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showFoodSearchResult(foodSearchResponse: FoodSearchResponse, isPagination: Boolean)
    }

    interface Presenter {
        fun searchRecipes(
            name: String?,
            foodType: String?,
            vegan: String?,
            offset: Int,
            limit: Int,
            isPagination: Boolean
        )
    }

}
