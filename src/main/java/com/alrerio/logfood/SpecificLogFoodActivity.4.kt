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

class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {
    
    private var date = ""
    private var foodTime = ""

    companion object {
        /**
         * These pending lists live in the companion object, so every instance shares them and they
         * outlive the activity; entries from an earlier screen stay until they are cleared.
         */
        private var removeFoodArray = ArrayList<LogFoodRequest>()
        private var addtoLogFoodArray = ArrayList<LogFoodRequest>()
        private var addtoUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()

        private var addFromSearch = ArrayList<LogFoodRequest>()
        private var addtoUnAssignedFromSearchLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
    }

    private var mealNotAssignedMode = false


    private var recipeName = ArrayList<String>()
    private var recipeFoodId = ArrayList<String>()
    private var recipeInfo = ArrayList<String>()
    private var recipeCal = ArrayList<String>()

    private var addedFromSearchServingSizeMap = HashMap<String, Float>()
    private val foodIdQuantityHashMap = HashMap<String, Float>()
    private val foodIdServingUnitHashMap = HashMap<String, String>()

    private var cal: Float = 0.0f
    var fats: Float = 0.0f
    var carbs: Float = 0.0f
    var protein: Float = 0.0f
    var calories: Float = 0.0f
    private var fats1: Float = 0.0f
    private var carbs1: Float = 0.0f
    private var protein1: Float = 0.0f

    // Adds the food to the pending log lists and refreshes the totals and the selected-food list
    fun markFoodToAdd(
        meal: MealPlanMeal,
        fromSearch: Boolean,
        servingSize: Float,
        servingUnit: String,
        fromRecipeInfo: Boolean
    ) {
        // In coach mode only the search bar is cleared
        if (ACApp.isCoachViewing()) {
            binding.foodSearchBar.setText("")
            return
        }

        // "Nos" is kept exactly; every other unit is sent in lower case.
        val finalServingUnit = if (servingUnit == "Nos") servingUnit else servingUnit.lowercase()

        // The key is the first food's id; if the meal has no food or that id is null, the meal's
        // own id is used.
        val mealId = try {
            meal.mealId!!.mealFoods!![0].foodId!!.foodId!!
        } catch (e: Exception) {
            meal.mealId!!.mealId!!
        }

        // Conversion of the chosen serving unit, when the food lists it as a sub unit
        var conversionFactor = 1f

        // The first sub unit whose name matches the chosen unit, ignoring case and surrounding
        // spaces, sets the factor; with no match it stays 1.
        for (subUnitResponse in meal.mealId!!.mealFoods!![0].foodId!!.subUnit.orEmpty()) {
            if (subUnitResponse.unit!!.trim().lowercase() == servingUnit.trim().lowercase()) {
                conversionFactor = subUnitResponse.conversion.toFloat()
                break
            }
        }


        // One entry per key, so adding the same food again replaces its stored quantity and unit.
        foodIdQuantityHashMap[mealId] = servingSize

        foodIdServingUnitHashMap[mealId] = finalServingUnit

        val originalQuantity = meal.mealId!!.mealFoods!![0].foodId!!.primaryQuantity

        if(!mealNotAssignedMode){
            val todayCompletedMealsArrayList = ArrayList<CompletedMeal>()
            val mappedCompletedMealsArrayList = ArrayList<LogCompletedFood>()
            // Plan items are logged as quantity 1 whatever servingSize is; search and recipe items
            // carry servingSize.
            if (!fromSearch && !fromRecipeInfo) {

                mappedCompletedMealsArrayList.add(
                    LogCompletedFood(
                        meal.mealId?.name,
                        1f,
                        finalServingUnit,
                        meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                        meal.mealId?.calories!!*conversionFactor,
                        meal.mealId?.protein!!*conversionFactor,
                        meal.mealId?.carbs!!*conversionFactor,
                        meal.mealId?.fats!!*conversionFactor,
                        meal.mealId?.fiber!!*conversionFactor
                    )
                )

            } else if(fromSearch) {

                mappedCompletedMealsArrayList.add(
                    LogCompletedFood(
                        if (meal.mealId!!.name!!.isEmpty()) meal.mealId!!.name + "meal" else meal.mealId!!.name,
                        servingSize,
                        finalServingUnit,
                        meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                        meal.mealId?.calories!!*conversionFactor,
                        meal.mealId?.protein!!*conversionFactor,
                        meal.mealId?.carbs!!*conversionFactor,
                        meal.mealId?.fats!!*conversionFactor,
                        meal.mealId?.fiber!!*conversionFactor
                    )

                )
            } else if(fromRecipeInfo){

                mappedCompletedMealsArrayList.add(
                    LogCompletedFood(
                        if (meal.mealId!!.mealFoods!![0].foodId!!.name!!.isEmpty()) meal.mealId!!.mealFoods!![0].foodId!!.name + "meal" else meal.mealId!!.mealFoods!![0].foodId!!.name,
                        servingSize,
                        finalServingUnit,
                        meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                        meal.mealId?.calories!!*conversionFactor,
                        meal.mealId?.protein!!*conversionFactor,
                        meal.mealId?.carbs!!*conversionFactor,
                        meal.mealId?.fats!!*conversionFactor,
                        meal.mealId?.fiber!!*conversionFactor
                    )
                )

            }

            // Each request holds one meal entry with one food, marked "COMPLETED" under the
            // upper-cased food time.
            todayCompletedMealsArrayList.add(
                CompletedMeal(
                    meal.mealId!!.mealId!!,
                    foodTime.uppercase(),
                    "COMPLETED",
                    mappedCompletedMealsArrayList
                )
            )
            var hasFound = false
            // An add that matches a pending removal cancels it instead of queueing a new log, so
            // the two lists never both hold the same food id.
            for ((index, logFoodRequest) in removeFoodArray.withIndex()) {
                // The key is built the same way as mealId above: the first food's id, or the
                // meal's own id if any part of that lookup fails.
                val mealId1 = try {
                    logFoodRequest.completedMeals!![0].completedFoods!![0].foodId!!
                } catch (e: Exception) {
                    logFoodRequest.completedMeals!![0].mealId!!
                }

                if (mealId1 == mealId) {
                    removeFoodArray.removeAt(index)
                    hasFound = true
                    // Breaking right after removeAt stops the iterator before it sees the changed
                    // list, which would otherwise throw ConcurrentModificationException.
                    break
                }
            }

            // Search adds go to their own list and record their serving size; other adds go to
            // addtoLogFoodArray.
            if (!hasFound) {


                if (!fromSearch) {
                    addtoLogFoodArray.add(
                        LogFoodRequest(
                            date,
                            todayCompletedMealsArrayList
                        )
                    )
                } else {
                    addFromSearch.add(
                        LogFoodRequest(
                            date,
                            todayCompletedMealsArrayList
                        )
                    )
                    addedFromSearchServingSizeMap[mealId] = servingSize
                }



            }
        }else{

            val todayCompletedMealsArrayList = ArrayList<CompletedMealUnAssigned>()
            val mappedCompletedMealsArrayList = ArrayList<CompletedFoodUnAssigned>()
            if (!fromSearch && !fromRecipeInfo) {

                mappedCompletedMealsArrayList.add(
                    CompletedFoodUnAssigned(
                        if (meal.mealId!!.mealFoods!![0].foodId!!.name!!.isEmpty()) meal.mealId!!.mealFoods!![0].foodId!!.name + "meal" else meal.mealId!!.mealFoods!![0].foodId!!.name,
                        finalServingUnit,
                        1f,
                        meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                        meal.mealId?.calories!!*conversionFactor,
                        meal.mealId?.protein!!*conversionFactor,
                        meal.mealId?.carbs!!*conversionFactor, meal.mealId?.fats!!*conversionFactor,
                        meal.mealId?.fiber!!*conversionFactor
                    )
                )

            } else if(fromSearch){

                mappedCompletedMealsArrayList.add(
                    CompletedFoodUnAssigned(
                        if (meal.mealId!!.mealFoods!![0].foodId!!.name!!.isEmpty()) meal.mealId!!.mealFoods!![0].foodId!!.name + "meal" else meal.mealId!!.mealFoods!![0].foodId!!.name,
                        finalServingUnit,
                        servingSize,
                        meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                        meal.mealId?.calories!!*conversionFactor,
                        meal.mealId?.protein!!*conversionFactor,
                        meal.mealId?.carbs!!*conversionFactor,
                        meal.mealId?.fats!!*conversionFactor,
                        meal.mealId?.fiber!!*conversionFactor
                    )
                )
            } else if(fromRecipeInfo){

                mappedCompletedMealsArrayList.add(
                    CompletedFoodUnAssigned(
                        if (meal.mealId!!.mealFoods!![0].foodId!!.name!!.isEmpty()) meal.mealId!!.mealFoods!![0].foodId!!.name + "meal" else meal.mealId!!.mealFoods!![0].foodId!!.name,
                        finalServingUnit,
                        servingSize,
                        meal.mealId!!.mealFoods!![0].foodId!!.foodId,
                        meal.mealId?.calories!!*conversionFactor,
                        meal.mealId?.protein!!*conversionFactor,
                        meal.mealId?.carbs!!*conversionFactor,
                        meal.mealId?.fats!!*conversionFactor,
                        meal.mealId?.fiber!!*conversionFactor
                    )
                )

            }

            // Unassigned entries are sent with a null status and no removal check.
            todayCompletedMealsArrayList.add(
                CompletedMealUnAssigned(
                    meal.mealId!!.mealId!!,
                    foodTime.uppercase(),
                    null,
                    mappedCompletedMealsArrayList
                )
            )

            // Every unassigned add records its serving size, search or not.
            addedFromSearchServingSizeMap[mealId] = servingSize
            if (!fromSearch) {
                addtoUnAssignedLogFoodArray.add(
                    LogUnAssignedMealRequest(
                        sessionManager.userId,
                        date, todayCompletedMealsArrayList
                    )
                )
            } else {
                addtoUnAssignedFromSearchLogFoodArray.add(
                    LogUnAssignedMealRequest(
                        sessionManager.userId,
                        date,
                        todayCompletedMealsArrayList
                    )
                )
                addedFromSearchServingSizeMap[mealId] = servingSize
            }


        }

        // Only fills the serving size when none is stored, so an earlier value for this key is
        // kept; after this line the key always has an entry.
        if (addedFromSearchServingSizeMap[mealId] == null) try{
        addedFromSearchServingSizeMap[mealId] = servingSize
        }catch(e: Exception){

        }
        // recipeFoodId, recipeName, recipeInfo and recipeCal are parallel lists; each call appends
        // one item to each, so the adapter can read them by the same index.
        recipeFoodId.add(mealId)
        recipeName.add(meal.mealId!!.name!!)

        // Row text scales differently by source: plan items show per-serving values, search items
        // are scaled by servingSize and conversionFactor, and recipe items by servingSize only.
        // For example, 10 g carbs with size 2 and factor 0.5 shows 10.0 for search and 20.0 for a
        // recipe.
        if(!fromSearch && !fromRecipeInfo){
            recipeInfo.add("C: ${String.format("%.1f",meal.mealId!!.carbs)} gms P: ${String.format("%.1f",
                meal.mealId!!.protein)} gms F: ${String.format("%.1f",
                meal.mealId!!.fats)} gms")
            recipeCal.add(String.format("%.1f",meal.mealId!!.calories))
        }
        else if(fromSearch){
            recipeInfo.add("C: ${String.format("%.1f",meal.mealId!!.carbs*servingSize*conversionFactor)} gms P: ${String.format("%.1f",
                meal.mealId!!.protein*servingSize*conversionFactor)} gms F: ${String.format("%.1f",
                meal.mealId!!.fats*servingSize*conversionFactor)} gms")
            recipeCal.add(String.format("%.1f",meal.mealId!!.calories*servingSize*conversionFactor))
        }else if(fromRecipeInfo){
            recipeInfo.add("C: ${String.format("%.1f",meal.mealId!!.carbs*servingSize)} gms P: ${String.format("%.1f",
                meal.mealId!!.protein*servingSize)} gms F: ${String.format("%.1f",
                meal.mealId!!.fats*servingSize)} gms")
            recipeCal.add(String.format("%.1f",meal.mealId!!.calories*servingSize))
        }

        // Totals always scale by the stored quantity and conversionFactor, whatever the source.
        // With 10 g carbs, quantity 2 and factor 0.5, 10 g is added. Because of this, totals can
        // differ from the sum of the row text.
        this.carbs += (meal.mealId!!.carbs)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor
        this.fats += (meal.mealId!!.fats)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor
        // Calories accumulate in cal; the public calories field is not changed here.
        this.cal += (meal.mealId!!.calories)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor
        this.protein += (meal.mealId!!.protein)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor



        binding.totalInfoSpecificLogFood.text =    "C: ${String.format("%.1f",this.carbs)} gms P: ${String.format("%.1f",this.protein)} gms F: ${String.format("%.1f",this.fats)} gms"
        binding.totalCalSpecificLogFood.text = "Calories ${String.format("%.1f",this.cal)} cals"
        binding.totalInfoSpecificLogFood.visibility = View.VISIBLE
        binding.totalCalSpecificLogFood.visibility = View.VISIBLE
        binding.recyclerViewSelectedFood.visibility = View.VISIBLE
        binding.view18Top.visibility = View.VISIBLE
        binding.view19Bottom.visibility = View.VISIBLE
        // The adapter is rebuilt over the whole lists each time, so every item selected so far is
        // shown again.
        binding.recyclerViewSelectedFood.adapter = SelectedSpecificFoodAdapter(recipeName, recipeInfo, recipeCal,recipeFoodId)
        binding.recyclerViewSelectedFood.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewSelectedFood.setHasFixedSize(true)
        binding.foodSearchBar.setText("")
    }

    }
