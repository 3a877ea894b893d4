package com.alrerio.logfood

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.logfood.adapter.SelectedSpecificFoodAdapter

class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {

    private var cal = 0f
    private var carbs = 0f
    private var fats = 0f
    private var mealNotAssignedMode = false
    private var protein = 0f
    private var mealData = ArrayList<MealPlanMeal>()
    private var recentlyLoggedMealList = ArrayList<MealPlanMeal>()
    private var mealNotConsumed = ArrayList<MealPlanMeal>()
    private var userMealPlanLog = ArrayList<UserMealPlanLogTodays>()
    private var recipeName = ArrayList<String>()
    private var recipeFoodId = ArrayList<String>()
    private var recipeInfo = ArrayList<String>()
    private var recipeCal = ArrayList<String>()
    private var userMealLogHashMap = HashMap<String, Int>()
    private var recentMealLogHashMap = HashMap<String, Int>()

    private val foodIdQuantityHashMap = HashMap<String, Float?>()
    private val foodIdServingUnitHashMap = HashMap<String, String?>()

    fun autoPopulateConsumedFoodList() {
        // Both lists are cleared first so each call rebuilds them from userMealPlanLog.
        recentlyLoggedMealList.clear()
        loggedFoodIds.clear()

        var userMealLoggedToday = false

        for (mealPlanLog in userMealPlanLog) {
            // Use the first completed food's id, falling back to the meal id.
            val foodOrMealId = try {
                mealPlanLog.completedFoods!![0].foodId!!.foodId!!
            } catch (e: Exception) {
                // If the meal id is also null, this second lookup throws and the exception is not
                // caught here.
                mealPlanLog.mealId!!.mealId!!
            }

            // Counts how often each id was logged today, so two logs of the same food give a count
            // of 2.
            if (this.userMealLogHashMap[foodOrMealId] == null) {
                this.userMealLogHashMap[foodOrMealId] = 1
            } else {
                this.userMealLogHashMap[foodOrMealId] =
                    this.userMealLogHashMap[foodOrMealId]!! + 1

            }

            userMealLoggedToday = true
            loggedFoodIds.add(foodOrMealId)
            foodIdQuantityHashMap[foodOrMealId] =
                mealPlanLog.completedFoods!![0].quantity
            foodIdServingUnitHashMap[foodOrMealId] =
                mealPlanLog.completedFoods!![0].unit

        }

        if (userMealLoggedToday) {
            binding.recentlyLoggedTextUnderline.visibility = View.VISIBLE
            binding.suggestedOptionTextUnderline.visibility = View.GONE
            binding.recentlyLoggedText.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_green
                )
            )
            binding.suggestedOptionText.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            // Tab 1 is the recently logged list, matching the underline and colours set above.
            currentListTab = 1
        }

        if (mealNotAssignedMode) {
            for (mealPlanLog in userMealPlanLog) {
                val mealPlanMeal = convertToMealPlan(mealPlanLog)
                val foodId = try {
                    // Here the id comes from the converted meal's first meal food, not from the
                    // completed foods.
                    mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.foodId!!
                } catch (e: Exception) {
                    mealPlanMeal.mealId!!.mealId!!
                }
                recentlyLoggedMealList.add(mealPlanMeal)
                if (recentMealLogHashMap[foodId] == null) {
                    recentMealLogHashMap[foodId] = 1
                } else {
                    recentMealLogHashMap[foodId] = recentMealLogHashMap[foodId]!! + 1
                }
            }
        }
        // Populate Recipes selected by user.

        val adapter = SelectedSpecificFoodAdapter(
            recipeName,
            recipeInfo,
            recipeCal,
            recipeFoodId
        )
        binding.recyclerViewSelectedFood.adapter = adapter
        binding.recyclerViewSelectedFood.layoutManager =
            LinearLayoutManager(applicationContext)
        binding.recyclerViewSelectedFood.setHasFixedSize(true)
        // One decimal place each, so carbs of 12.345 show as "C: 12.3 gms".
        binding.totalInfoSpecificLogFood.text = "C: ${"%.1f".format(carbs)} gms" +
                " P: ${"%.1f".format(protein)} gms F: ${"%.1f".format(fats)} gms"
        binding.totalCalSpecificLogFood.text = "Calories: ${"%.1f".format(cal)} cals"

        // These views are only made visible here, when at least one recipe is selected.
        if (recipeName.size > 0) {
            binding.totalInfoSpecificLogFood.visibility = View.VISIBLE
            binding.totalCalSpecificLogFood.visibility = View.VISIBLE
            binding.recyclerViewSelectedFood.visibility = View.VISIBLE
            binding.view18Top.visibility = View.VISIBLE
            binding.view19Bottom.visibility = View.VISIBLE
        }


        for (mealPlanMeal in mealData) {
            val foodOrMealId = try {
                mealPlanMeal.mealId!!
                    .mealFoods!![0]
                    .foodId!!
                    .foodId!!

            } catch (e: Exception) {
                mealPlanMeal.mealId!!
                    .mealId!!
            }
            // This must run after the first loop, which fills loggedFoodIds, so that foods already
            // logged today are left out.
            if (searchInLoggedFoodId(foodOrMealId)) {
                continue
            }
            mealNotConsumed.add(mealPlanMeal)
        }

        // The suggested list (tab 0) opens only when nothing was logged today and at least one
        // meal is still unconsumed.
        if (!userMealLoggedToday && mealNotConsumed.size > 0) {
            currentListTab = 0
            showSpecificMeal()
        }


    }


    fun searchInLoggedFoodId(foodId: String): Boolean {
        for (fid in loggedFoodIds)
            if (fid == foodId)
                return true
        return false
    }


    /**
     * Companion members are shared by every instance of this activity and outlive any single one.
     */
    companion object {
        private var currentListTab: Int = 0;
        private var loggedFoodIds = ArrayList<String>()

    }
}
