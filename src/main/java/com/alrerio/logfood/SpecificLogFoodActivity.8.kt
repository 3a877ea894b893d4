package com.alrerio.logfood

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toDrawable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrerio.R
import com.alrerio.api.model.meal.CompletedMeal
import com.alrerio.api.model.meal.CustomData1
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealFood
import com.alrerio.api.model.meal.MealId
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.SavedMeal
import com.alrerio.databinding.DialogRemoveMealLogBinding

// Converts saved meals, food items and custom data into meal plan entries, shows and handles the
// removal dialogs, reacts to presenter results, and adds the selected saved meals to the log.
class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {

    /**
     * These lists sit in the companion object, so every instance of this activity shares them and
     * they keep their contents for the life of the process unless cleared.
     */
    companion object {
        var currentListTab = 0
        var loggedFoodIds = kotlin.collections.ArrayList<String>()
        var removeFoodArray = ArrayList<LogFoodRequest>()
        var removeUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        var addtoLogFoodArray = ArrayList<LogFoodRequest>()
        var addtoUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        var addFromSearch = ArrayList<LogFoodRequest>()
        var addtoUnAssignedFromSearchLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        lateinit var activity: Activity
    }

    var mainMealId = ""
    lateinit var presenter: SpecificLogFoodPresenter
    var date = ""
    private var recentlyLoggedMealList = arrayListOf<MealPlanMeal>()

    private var savedMeals = arrayListOf<SavedMeal>()
    private var savedMealPlans = arrayListOf<MealPlanMeal>()
    private var selectedSavedMealIds = arrayListOf<String>()


    /**
     * Returns null instead of throwing when any required field is null, such as the meal name or a
     * food's name.
     */
    private fun convertSavedMealToMealPlan(savedMeal: SavedMeal): MealPlanMeal? {
        try {
            val mealPlan = MealPlanMeal()
            val mealId = MealId()
            mealId.calories = savedMeal.calories
            mealId.protein = savedMeal.protein
            mealId.carbs = savedMeal.carbs
            mealId.fats = savedMeal.fats
            mealId.mealId = savedMeal.mealId
            mealId.name = savedMeal.name!!
            mealId.description = ""

            // The description joins food names first, then custom entry names, with ", ". For
            // example, foods "Rice" and "Egg" plus custom "Sauce" give "Rice, Egg, Sauce".
            if (!savedMeal.mealFoods.isNullOrEmpty()) {
                for (i in savedMeal.mealFoods!!) {
                    if (mealId.description!!.isEmpty()) {
                        mealId.description += i.foodId!!.name
                    } else {
                        mealId.description += ", " + i.foodId!!.name
                    }
                }
            }

            if (!savedMeal.customData.isNullOrEmpty()) {
                for (i in savedMeal.customData!!) {
                    if (mealId.description!!.isEmpty()) {
                        mealId.description += i.name
                    } else {
                        mealId.description += ", " + i.name
                    }
                }
            }


            mealPlan.mealId = mealId

            // Only the first food is attached, at quantity 1.0. The nutrient totals shown come
            // from the saved meal's own fields, not from this list.
            if (!savedMeal.mealFoods.isNullOrEmpty()) {
                mealId.mealFoods = arrayListOf<MealFood>().apply {
                    add(MealFood().apply {
                        this.quantity = 1.0F
                        this.foodId = savedMeal.mealFoods!![0].foodId
                    })
                }
            }

            if (!savedMeal.customData.isNullOrEmpty()) {

            }
            return mealPlan
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * A single food becomes a one-item meal plan entry at quantity 1.0 and keeps the food's own
     * description. A null foodId or name makes this return null.
     */
    private fun convertMealFoodToMealPlan(mealFood: MealFood): MealPlanMeal? {
        try {
            val mealPlan = MealPlanMeal()
            val mealId = MealId()
            mealId.calories = mealFood.foodId!!.calories
            mealId.protein = mealFood.foodId!!.protein
            mealId.carbs = mealFood.foodId!!.carbs
            mealId.fats = mealFood.foodId!!.fats
            mealId.mealId = mealFood.mealId
            mealId.name = mealFood.foodId!!.name!!
            mealId.description = mealFood.foodId!!.description

            mealPlan.mealId = mealId


            mealId.mealFoods = arrayListOf<MealFood>().apply {
                add(MealFood().apply {
                    this.quantity = 1.0F
                    this.foodId = mealFood.foodId
                })
            }

            return mealPlan
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * A custom entry has no meal id of its own, so it takes the parent meal's id. Its nutrients
     * are copied into a new FoodId with primaryQuantity 1.0, while the entry's own quantity goes
     * on the MealFood.
     */
    private fun convertCustomDataToMealPlan(customData: CustomData1, mainMealId: String): MealPlanMeal? {
        try {
            val mealPlan = MealPlanMeal()
            val mealId = MealId()
            mealId.calories = customData.calories
            mealId.protein = customData.protein
            mealId.carbs = customData.carbs
            mealId.fats = customData.fats
            mealId.mealId = mainMealId
            mealId.name = customData.name!!

            mealPlan.mealId = mealId

            val foodId = FoodId()
            foodId.calories = customData.calories
            foodId.protein = customData.protein
            foodId.carbs = customData.carbs
            foodId.fats = customData.fats
            foodId.primaryQuantity = 1.0F
            foodId.name = customData.name

            mealId.mealFoods = arrayListOf<MealFood>().apply {
                add(MealFood().apply {
                    this.quantity = customData.quantity
                    this.foodId = foodId
                })
            }

            return mealPlan
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    fun removeLoggedMeal(currItem: MealPlanMeal) {

        val dialogBinding = DialogRemoveMealLogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so only the two buttons close it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.show()

        dialogBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnPositive.setOnClickListener {
            val date = this.date
            val listCompletedMeal =
                listOf(CompletedMeal(currItem.mealId?.mealId, currItem.mealId?.mealTypes?.get(0), "REMOVE"))
            val logFoodRequest = LogFoodRequest(date, listCompletedMeal)

            // This loading dialog stays up until the presenter's result callback calls
            // dismissLoading.
            loadingDialog.show()
            // A non-empty mainMealId takes precedence over the item's own mealPlanMealId. An empty
            // string is sent when the item has no mealPlanMealId.
            if (mainMealId.isNotEmpty()) {
                presenter.removeLoggedFood(mainMealId, logFoodRequest)
            } else {
                presenter.removeLoggedFood(currItem.mealPlanMealId ?: "", logFoodRequest)
            }
            dialog.dismiss()
        }
    }

    fun removeSavedMeal(currItem: MealPlanMeal, position: Int) {

        val dialogBinding = DialogRemoveMealLogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.show()

        dialogBinding.tvTitle.text = "Are you sure you want to remove this saved meal?"

        dialogBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnPositive.setOnClickListener {

            loadingDialog.show()

            presenter.removeSavedMeal(currItem.mealId!!.mealId!!, position)

            dialog.dismiss()
        }


    }

    override fun resultRemoveLoggedFood(isSuccess: Boolean) {
        dismissLoading()

        if (!isSuccess) {
            Toast.makeText(this, "Failed to remove logged meal", Toast.LENGTH_SHORT).show()
            return
        }

        Log.e("resultRemoveLoggedFood", isSuccess.toString())

        // On success, both local broadcasts go out before the list is cleared and today's log is
        // fetched again to rebuild it. On failure, the current list is left as it is.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(getString(R.string.broadcast_receiver_log_meal_update)))

        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in))
                    .putExtra("log_meal", true)
            )

        recentlyLoggedMealList.clear()

        presenter.fetchTodaysLoggedFood(date)
    }

    override fun resultRemoveSavedMeal(isSuccess: Boolean, position: Int) {
        dismissLoading()

        // The row is dropped and the list redrawn before isSuccess is checked, so the row leaves
        // the view in both cases. position must still be a valid index into savedMealPlans.
        savedMealPlans.removeAt(position)
        showSpecificMeal()

        if (!isSuccess) {
            Toast.makeText(this, "Failed to remove saved meal", Toast.LENGTH_SHORT).show()
            return
        }

    }


    override fun dismissLoading() {
        // This check means a call with no visible dialog does nothing.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun addToSelectionToLog() {
        // Ids with no matching saved meal are skipped. An id listed twice adds that meal's entries
        // twice.
        for (i in selectedSavedMealIds) {
            val index = savedMeals.indexOfFirst { it.mealId!! == i }
            if (index != -1) {
                val meal = savedMeals[index]
                if (!meal.mealFoods.isNullOrEmpty()) {
                    for (food in meal.mealFoods!!) {
                        // Each food and custom entry is marked separately with its own quantity
                        // and unit. A failed conversion skips only that entry, but a null unit
                        // throws here, outside the converters' catch.
                        val mealPlan = convertMealFoodToMealPlan(food)
                        if (mealPlan != null) {
                            markFoodToAdd(mealPlan, false, food.quantity, food.unit!!, true)
                        }
                    }
                }

                if (!meal.customData.isNullOrEmpty()) {
                    for (customData in meal.customData!!) {
                        val mealPlan = convertCustomDataToMealPlan(customData, meal.mealId!!)
                        if (mealPlan != null) {
                            markFoodToAdd(mealPlan, false, customData.quantity, customData.unit!!, true)
                        }
                    }

                }
            }
        }
    }
}
