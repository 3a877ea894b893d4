/*
 * Pairs a view that shows a day's meal plan or an empty state with a presenter that fetches it by
 * date.
 */
package com.alrerio.timeline.myprogram

import com.alrerio.api.model.meal.CheckMealsResponse

interface NestedNutritionContract {

    interface View {
        fun showNutrition(checkMealResponse: CheckMealsResponse)
        fun showEmptyNutrition()
    }

    interface Presenter {
        fun fetchNutrition(date: String)
        fun fetchCustomerNutrition(userId: String, date: String)
    }

}
