package com.alrerio.logfood

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.CompletedMeal
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealFood
import com.alrerio.api.model.meal.MealId
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UserMealPlanLog
import kotlinx.coroutines.runBlocking

// Part 6 of 8 of the SpecificLogFoodActivity class: the code that logs the queued
// foods and meals to the server and converts logged meals into a meal plan.
// Members used here and declared in other parts:
//   val loadingDialog: KProgressHUD
//   companion val addtoLogFoodArray: ArrayList<LogFoodRequest>
//   fun addToSelectionToLog()
//   fun onBackPressed()
class SpecificLogFoodActivity : AppCompatActivity() , SpecificLogFoodContract.View {

    var logFoodRequestCount = 0
    private var mealNotAssignedMode = false
    lateinit var presenter: SpecificLogFoodPresenter
    var date: String = ""
    var mainMealId: String = ""
    var mealType = ""

    private var selectedSavedMealIds = ArrayList<String>()
    private var addedFromSearchServingSizeMap = HashMap<String, Float>()

    /**
     * Sends every queued removal and addition for the current mode. Removals always go out before
     * additions. When nothing is sent, it broadcasts the update and leaves the screen at once.
     */
    private fun completeLogFood() {
        // Selected saved meals are queued first, so they are sent in this same pass.
        if (selectedSavedMealIds.isNotEmpty()) {
            addToSelectionToLog()
        }
        // Reset so the count covers only the requests sent in this pass.
        logFoodRequestCount = 0
        // A viewing coach sends nothing, and the method also skips the broadcasts and the back
        // navigation.
        if(ACApp.isCoachViewing()) {
            return
        }
        var sentRequest = false
        if (!mealNotAssignedMode) {

            if (removeFoodArray.isNotEmpty()) {
                for (it in removeFoodArray) {
                    logFoodRequestCount += 1
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }

                    // runBlocking holds the calling thread until this logFood call returns, so
                    // removals go out one after another.
                    runBlocking {

                        presenter.logFood(
                            mainMealId,
                            it
                        )
                    }
                    sentRequest = true
                }
            }

            // A single runBlocking wraps the whole loop, so additions run in order and only after
            // all removals.
            runBlocking {

                if (addtoLogFoodArray.isNotEmpty()){
                    for (it in addtoLogFoodArray) {
                        logFoodRequestCount += 1
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }

                        presenter.logFood(
                            mainMealId,
                            it
                        )
                        sentRequest = true
                    }
                }
            }

            if (addFromSearch.isNotEmpty()) {
                for (it in addFromSearch) {
                    logFoodRequestCount += 1
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                    // Foods added from search are keyed by food id, whole meals by meal id
                    val mealFoodId = try {
                        // A missing foodId or an empty list throws, and the key falls back to the
                        // meal id.
                        it.completedMeals!![0].completedFoods!![0].foodId!!
                    }catch (e:Exception){
                        it.completedMeals!![0].mealId!!
                    }
                    // A serving size must be recorded under that key, and the first completed food
                    // must have a unit, or !! throws. This holds even when the key fell back to
                    // the meal id.
                    presenter.addNewMeal(
                        mainMealId,
                        it,
                        addedFromSearchServingSizeMap[mealFoodId]!!,
                        it.completedMeals!![0].completedFoods!![0].unit!!
                    )
                    sentRequest = true
                }
            }

        } else {
            if (removeUnAssignedLogFoodArray.isNotEmpty()) {
                for (it in removeUnAssignedLogFoodArray) {
                    logFoodRequestCount += 1
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                    runBlocking {
                        // The first argument is the first completed food's name. The request
                        // carries only the meal's id, type and action, with null foods.
                        presenter.logFood(
                            it.completedMeals!![0].completedFoods!![0].name!!,
                            LogFoodRequest(
                                it.date,
                                arrayListOf(
                                    CompletedMeal(
                                        it.completedMeals!![0].mealId,
                                        it.completedMeals!![0].mealType,
                                        it.completedMeals!![0].action,
                                        null
                                    )
                                )
                            )
                        )
                    }
                    sentRequest = true
                }
            }
            if (addtoUnAssignedLogFoodArray.isNotEmpty()) {
                for (it in addtoUnAssignedLogFoodArray) {
                    logFoodRequestCount += 1
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                    presenter.logUnAssignedFood(it)
                    sentRequest = true
                }
            }
            if (addtoUnAssignedFromSearchLogFoodArray.isNotEmpty()) {
                for (it in addtoUnAssignedFromSearchLogFoodArray) {
                    logFoodRequestCount += 1
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                    // The key is chosen the same way as for assigned search additions.
                    val mealFoodId = try {
                        it.completedMeals!![0].completedFoods!![0].foodId!!
                    }catch (e:Exception){
                        it.completedMeals!![0].mealId!!
                    }
                    presenter.addNewUnAssignedMeal(
                        it,
                        addedFromSearchServingSizeMap[mealFoodId]!!,
                        it.completedMeals!![0].completedFoods!![0].unit!!
                    )
                    sentRequest = true
                }
            }
        }
        // Once any request was sent, this method neither broadcasts nor navigates back.
        if (!sentRequest) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(getString(R.string.broadcast_receiver_log_meal_update))
            )

            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in))
                    .putExtra("log_meal", true)
            )

            onBackPressed()
        }
    }

    /**
     * Copies only the first completed food. Calories and macros come from the log's totals. Throws
     * when userMealPlanId, mealId, the first completed food or its foodId is missing.
     */
    fun convertLoggedMealsToMealPlan(userMealPlanLog: UserMealPlanLog): MealPlanMeal {
        val mealPlanMeal = MealPlanMeal()
        mealPlanMeal.mealPlanMealId = userMealPlanLog.userMealPlanId!!.userMealPlanId
        val mealId = MealId()
        mealId.calories = userMealPlanLog.calories
        mealId.protein = userMealPlanLog.protein
        mealId.carbs = userMealPlanLog.carbs
        mealId.fats = userMealPlanLog.fats
        mealId.mealId = userMealPlanLog.mealId!!
        // The meal is named after its first food.
        mealId.name = userMealPlanLog.completedFoods!![0].foodId!!.name
        mealPlanMeal.mealId = mealId

        val meals = ArrayList<MealFood>()

        val mealFoodItem = MealFood()
        mealFoodItem.quantity = userMealPlanLog.completedFoods!![0].quantity
        mealFoodItem.foodId = userMealPlanLog.completedFoods!![0].foodId

        meals.add(mealFoodItem)

        mealId.mealFoods = meals

        return mealPlanMeal
    }

    /**
     * These queues belong to the class, not to one screen. They outlive the activity, and this
     * code never clears them.
     */
    companion object {
        lateinit var activity: Activity
        private var removeFoodArray = ArrayList<LogFoodRequest>()
        private var removeUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        private var addtoUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        private var addFromSearch = ArrayList<LogFoodRequest>()
        private var addtoUnAssignedFromSearchLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
    }


}
