package com.alrerio.logfood

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrerio.ACApp
import com.alrerio.api.model.meal.CompletedFoodUnAssigned
import com.alrerio.api.model.meal.CompletedMeal
import com.alrerio.api.model.meal.CompletedMealUnAssigned
import com.alrerio.api.model.meal.LogCompletedFood
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.logfood.adapter.SelectedSpecificFoodAdapter
import java.util.ArrayList
import java.util.HashMap

class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {


    /**
     * These lists and flags live in the companion object, so every instance of this activity
     * shares them and they outlive a recreated activity.
     */
    companion object {
        var insertAt = 0
        var isClicked = false
        val logFoodRequest = ArrayList<LogFoodRequest>()
        val unAssignedlogFoodRequest = ArrayList<LogUnAssignedMealRequest>()
        var selectedAddedCal: HashMap<Int, Float> = HashMap()

        private var loggedFoodIds = ArrayList<String>()
        private var removeFoodArray = ArrayList<LogFoodRequest>()
        private var removeUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        private var addtoLogFoodArray = ArrayList<LogFoodRequest>()
        private var addtoUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        private var addFromSearch = ArrayList<LogFoodRequest>()
        private var addtoUnAssignedFromSearchLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
    }


    private var date: String = ""
    private var foodTime = ""
    private var sub_cat_id: String = ""
    private var recipeName: ArrayList<String> = ArrayList()
    private var recipeFoodId: ArrayList<String> = ArrayList()
    private var recipeInfo: ArrayList<String> = ArrayList()
    private var recipeCal: ArrayList<String> = ArrayList()
    private var pageHit = 0
    private val foodIdQuantityHashMap: HashMap<String, Float> = HashMap()
    private val foodIdServingUnitHashMap: HashMap<String, String> = HashMap()
    private var cal = 0.0f
    var calories = 0.0f
    var carbs = 0.0f
    var protein = 0.0f
    var fats = 0.0f
    private var mealNotAssignedMode: Boolean = false


    /**
     * Removes only the first matching id. The loop breaks right after removeAt so the iterator is
     * never advanced after the list changes.
     */
    override fun removeFromLoggedArray(foodId: String) {
        val ietr = loggedFoodIds.iterator()
        var i = 0
        while (ietr.hasNext()) {
            if (ietr.next() == foodId) {
                loggedFoodIds.removeAt(i)
                break
            }
            i++
        }
    }

    override fun addToLoggedArray(foodId: String) {
        loggedFoodIds.add(foodId)
    }

    override fun markFoodLogToRemove(
        meal: MealPlanMeal,
        fromSearch: Boolean,
        quantity: Float,
        servingUnit: String
    ) {
        // A coach viewing the log cannot change it
        if (ACApp.isCoachViewing) return
        // The unit "Nos" keeps its case. Every other unit is lowercased before it goes into the
        // request.
        val mealServingUnit = if (servingUnit != "Nos")
            servingUnit.lowercase() else servingUnit
        val subUnit = meal.mealId!!.mealFoods!![0].foodId!!.subUnit

        // Takes the conversion of the first sub-unit whose unit matches the serving unit, ignoring
        // case and surrounding spaces. Falls back to 1 when there is no sub-unit list or no match.
        val convFactor = if (subUnit != null) {
            subUnit.firstOrNull {
                it.unit!!.trim().lowercase() == servingUnit.trim().lowercase()
            }
                ?.conversion?.toFloat() ?: 1f
        } else 1f
        // The key falls back to the meal id when the first food or its id is missing. The quantity
        // map, the recipe lists and the pending-add lists are all matched on this same key.
        val foodId = try {
            meal.mealId!!.mealFoods!![0].foodId!!.foodId!!
        } catch (e: Exception) {
            meal.mealId!!.mealId!!
        }
        // A food with no stored quantity counts as one serving.
        var qty = 1f
        try {
            qty = foodIdQuantityHashMap[foodId]!!
        } catch (e: Exception) {
        }
        // If the key is not in the selected list, index is -1 and removeAt throws. The catch then
        // skips the list update and the macro subtraction, so the totals are left unchanged.
        val index = recipeFoodId.indexOf(foodId)
        try {
            recipeName.removeAt(index)
            recipeInfo.removeAt(index)
            recipeCal.removeAt(index)
            recipeFoodId.removeAt(index)
            // Each macro drops by value × qty × convFactor. For example, 10 g carbs with qty 2 and
            // factor 0.5 lowers carbs by 10.
            carbs -= meal.mealId!!.carbs * qty * convFactor
            fats -= meal.mealId!!.fats * qty * convFactor
            cal -= meal.mealId!!.calories * qty * convFactor
            protein -= meal.mealId!!.protein * qty * convFactor
            // The adapter is rebuilt over the shortened lists. The list view is hidden once
            // nothing is selected.
            if (recipeInfo.size > 0) {
                binding.recyclerViewSelectedFood.adapter = SelectedSpecificFoodAdapter(
                    recipeName,
                    recipeInfo,
                    recipeCal,
                    recipeFoodId
                )
                binding.recyclerViewSelectedFood.layoutManager =
                    LinearLayoutManager(applicationContext)
                binding.recyclerViewSelectedFood.setHasFixedSize(true)
                binding.recyclerViewSelectedFood.visibility = View.VISIBLE
            } else {
                binding.recyclerViewSelectedFood.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        // Both maps are cleared for this key even when the item was not found in the selected
        // list.
        foodIdQuantityHashMap.remove(foodId)
        foodIdServingUnitHashMap.remove(foodId)

        // The totals block is shown only while the running calorie total stays above zero.
        if (cal > 0) {
            binding.totalInfoSpecificLogFood.text =
                "C: ${String.format("%.1f", carbs)} gms P: ${
                    String.format(
                        "%.1f",
                        protein
                    )
                } gms F: ${String.format("%.1f", fats)} gms"
            binding.totalCalSpecificLogFood.text =
                "Calories ${String.format("%.1f", cal)} cals"
            binding.totalInfoSpecificLogFood.visibility = View.VISIBLE
            binding.totalCalSpecificLogFood.visibility = View.VISIBLE
            binding.view18Top.visibility = View.VISIBLE
            binding.view19Bottom.visibility = View.VISIBLE
        } else {
            binding.totalInfoSpecificLogFood.visibility = View.GONE
            binding.totalCalSpecificLogFood.visibility = View.GONE
            binding.view18Top.visibility = View.GONE
            binding.view19Bottom.visibility = View.GONE
        }

        if (!mealNotAssignedMode) {
            val listOfCompletedMeals: MutableList<CompletedMeal> = mutableListOf()
            val completedFoods: MutableList<LogCompletedFood> = ArrayList()
            // The assigned request uses the quantity passed in, not the stored qty, and the macros
            // are not scaled.
            completedFoods.add(
                LogCompletedFood(
                    name = meal.mealId!!.mealFoods!![0].foodId!!.name + "meal",
                    quantity = quantity,
                    servingUnit = mealServingUnit,
                    foodId = meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                    calories = meal.mealId!!.calories,
                    protein = meal.mealId!!.protein,
                    carbs = meal.mealId!!.carbs,
                    fats = meal.mealId!!.fats,
                    fiber = meal.mealId!!.fiber
                )
            )
            listOfCompletedMeals.add(
                CompletedMeal(
                    mealId = meal.mealId!!.mealId!!,
                    mealTime = foodTime.uppercase(),
                    type = "REMOVE",
                    completedFoods = completedFoods
                )
            )

            // If this food was added earlier and not yet sent, that pending add is cancelled and
            // no REMOVE is queued.
            var remove = false
            var i = 0
            val iter = addtoLogFoodArray.iterator()
            while (iter.hasNext()) {
                val CF = iter.next()
                val f = try {
                    CF.completedMeals!![0].completedFoods!![0].foodId!!
                } catch (e: Exception) {
                    CF.completedMeals!![0].mealId!!
                }
                if (f == foodId) {
                    addtoLogFoodArray.removeAt(i)
                    remove = true
                    break
                }
                i++
            }
            // A REMOVE is queued only for food that was already logged. A food picked from search
            // is dropped from the search additions instead.
            if (!remove) {
                if (!fromSearch) {
                    removeFoodArray.add(
                        LogFoodRequest(
                            date,
                            listOfCompletedMeals as List<CompletedMeal>
                        )
                    )
                } else {
                    var j = 0
                    val iterG = addFromSearch.iterator()
                    while (iterG.hasNext()) {
                        val CF = iterG.next()
                        val f = try {
                            CF.completedMeals!![0].completedFoods!![0].foodId!!
                        } catch (e: Exception) {
                            CF.completedMeals!![0].mealId!!
                        }
                        if (f == foodId) {
                            addFromSearch.removeAt(j)
                            break
                        }
                        j++
                    }
                }

            }

        } else {
            // The unassigned request sends macros already scaled by convFactor and fixes quantity
            // at 1.
            val completedFoods1: MutableList<CompletedFoodUnAssigned> = ArrayList()
            val listOfCompletedMeals: MutableList<CompletedMealUnAssigned> = mutableListOf()
            completedFoods1.add(
                CompletedFoodUnAssigned(
                    foodId = meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                    calories = meal.mealId!!.calories * convFactor,
                    protein = meal.mealId!!.protein * convFactor,
                    carbs = meal.mealId!!.carbs * convFactor,
                    fats = meal.mealId!!.fats * convFactor,
                    fiber = convFactor * meal.mealId!!.fiber,
                    name = mealServingUnit,
                    mealPlanMealId = meal.mealPlanMealId,
                    quantity = 1.0f
                )
            )

            listOfCompletedMeals.add(
                CompletedMealUnAssigned(
                    mealId = meal.mealId!!.mealId!!,
                    mealTime = foodTime.uppercase(),
                    type = "REMOVE",
                    completedFoods = completedFoods1
                )
            )
            // Same rule as the assigned branch: a pending unassigned add is cancelled instead of
            // queueing a REMOVE.
            var remove = false
            var i = 0
            val ietr = addtoUnAssignedLogFoodArray.iterator()
            while (ietr.hasNext()) {
                val nextObj = ietr.next()
                val f = try {
                    nextObj.completedMeals!![0].completedFoods!![0].foodId!!
                } catch (e: Exception) {
                    nextObj.completedMeals!![0].mealId!!
                }
                if (f == foodId) {
                    addtoUnAssignedLogFoodArray.removeAt(i)
                    remove = true
                    break
                }
                i++
            }
            if (!remove) {
                if (!fromSearch) {
                    removeUnAssignedLogFoodArray.add(
                        LogUnAssignedMealRequest(
                            sessionManager.userId,
                            date, listOfCompletedMeals as List<CompletedMealUnAssigned>
                        )
                    )


                } else {
                    var k = 0
                    val iterR = addtoUnAssignedFromSearchLogFoodArray.iterator()
                    while (iterR.hasNext()) {
                        val R = iterR.next()
                        val f = try {
                            R.completedMeals!![0].completedFoods!![0].foodId!!
                        } catch (e: Exception) {
                            R.completedMeals!![0].mealId!!
                        }
                        if (f == foodId) {
                            addtoUnAssignedFromSearchLogFoodArray.removeAt(k)
                            break
                        }
                        k++
                    }
                }
            }
        }
    }

}
