/*
 * Splits saving a meal into a view that reports the outcome and a presenter that sends the
 * request.
 */
package com.alrerio.logfood

import com.alrerio.api.model.meal.AddSavedMealRequest

interface AddSavedMealContract {
    interface View {
        fun addSavedMealSuccess()
        fun addSavedMealFailed()
    }
    interface Presenter {
        fun addSavedMeal(addSavedMealRequest: AddSavedMealRequest)
    }
}
