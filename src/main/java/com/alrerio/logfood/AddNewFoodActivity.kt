/*
 * Turns a form for a custom food into a server request and logs the created meal. The form holds a
 * name, a serving count and calories, protein, carbs and fats. These go into an
 * AddNewCustomMealRequest of type "CUSTOM", tagged with the single meal time from the "foodTime"
 * intent extra, and AddNewFoodPresenter sends it. When the presenter reports success, the response
 * is rebuilt as a MealPlanMeal and handed to the activity held in
 * SpecificLogFoodActivity.activity, then a NewFoodAddedDialog is shown; failures show a toast.
 * onCreate must run first, because it sets the binding, presenter and foodTime that every callback
 * reads.
 */
package com.alrerio.logfood

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.meal.AddNewCustomMealRequest
import com.alrerio.api.model.meal.CustomData
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.MealFood
import com.alrerio.api.model.meal.MealId
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.NewCustomMealAddedResponse
import com.alrerio.databinding.ActivityAddNewFoodBinding
import com.alrerio.fragment.NewFoodAddedDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.SessionManager

class AddNewFoodActivity : AppCompatActivity(), AddNewFoodContract.View {
    lateinit var presenter : AddNewFoodContract.Presenter
    lateinit var binding : ActivityAddNewFoodBinding
    /**
     * Starts as "serving" and is passed as the unit when the created meal is marked for logging.
     */
    var servingUnit : String = "serving"
    var foodTime : String = ""
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewFoodBinding.inflate(layoutInflater)
        val options = arrayOf("serving")
        // The !! throws if the launching intent has no "foodTime" extra, so every caller must
        // supply one.
        foodTime = intent.getStringExtra("foodTime")!!
        sessionManager= SessionManager(this)
        presenter = AddNewFoodPresenter(this,this)
        val foodTimeArray = arrayListOf<String>()
        // The request takes a list of meal times, but this screen always sends exactly one.
        foodTimeArray.add(foodTime)

        binding.backButtonAddNewFood.setOnClickListener {
            finish()
        }

        binding.addNewFoodButton.setOnClickListener {

        // Only blank fields are caught here; text that is present but not a number fails later,
        // inside the try.
        if(binding.recipeName.text.isNotEmpty() && servingUnit.isNotEmpty() && binding.servingNumberTextInput.text.isNotEmpty()
            && binding.calTextNewFood.text.isNotEmpty() && binding.fatsTextNewFood.text.isNotEmpty() && binding.proteinTextNewFood.text.isNotEmpty()
            && binding.carbsTextNewFood.text.isNotEmpty()){

                try{
                    // The result is discarded: the call only checks the serving count, so "1,5"
                    // throws into the catch before any request is sent, while "1.5" passes.
                    binding.servingNumberTextInput.text.toString().toFloat()
                    // Arguments go in the order calories, protein, carbs, fats, with 0f as the
                    // fifth value.
                    val customData = CustomData(
                        binding.calTextNewFood.text.toString().toFloat(),
                        binding.proteinTextNewFood.text.toString().toFloat(),
                        binding.carbsTextNewFood.text.toString().toFloat(),
                        binding.fatsTextNewFood.text.toString().toFloat(),0f
                    )
                    val customDataList = arrayListOf<CustomData>()
                    customDataList.add(customData)
                    // Built from the typed name, an empty second argument, the literal "CUSTOM",
                    // the one-item meal time list and the one-item nutrition list.
                    val addNewMealRequest = AddNewCustomMealRequest(
                        binding.recipeName.text.toString(),
                        "",
                        "CUSTOM",
                        foodTimeArray,
                        customDataList
                    )

                    presenter.addNewMeal(addNewMealRequest)
                }
                catch(e : Exception){
                    Toast.makeText(
                        applicationContext,
                        "Please enter all the valid fields",
                        Toast.LENGTH_LONG
                    ).show()
                }


            }else{
                Toast.makeText(
                    applicationContext,
                    "Please input all the fields",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        setContentView(binding.root)
    }

    /**
     * Reached only through the presenter's addNewFood path, which this activity never calls; its
     * own requests report back through addNewMealSuccess.
     */
    override fun addNewFoodSuccess() {
        val dialog = NewFoodAddedDialog(this)
        dialog.show(supportFragmentManager, "")

    }

    override fun addNewFoodFailed() {
        Toast.makeText(
            applicationContext,
            "New Food Adding Failed",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, with the root view and this activity as arguments.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun addNewMealSuccess(newCustomMealAddedResponse: NewCustomMealAddedResponse) {
        // The serving count is read from the input again at callback time, so changing it while
        // the request is in flight changes the quantity that gets logged.
        val mealPlanMeal = createMealPlanFromResponse(newCustomMealAddedResponse)
        (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).markFoodToAdd(mealPlanMeal,false,binding.servingNumberTextInput.text.toString().toFloat(),servingUnit,true)
        (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).addToLoggedArray(mealPlanMeal.mealId!!.mealId!!);
        val dialog = NewFoodAddedDialog(this)
        dialog.show(supportFragmentManager, "")
    }

    override fun addNewMealFailed() {
        Toast.makeText(
            applicationContext,
            "New Food Adding Failed",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Copies the server's calorie, protein, carb and fat totals into both the MealId and a single
     * FoodId, so the meal holds one MealFood. That food's primaryQuantity is 1, its foodId is
     * null, and only the meal keeps the server id. The MealFood quantity comes from the serving
     * input, e.g. 2.5 servings of a 300-calorie entry gives quantity 2.5 on a food of 300
     * calories.
     */
    fun createMealPlanFromResponse(newCustomMealAddedResponse: NewCustomMealAddedResponse): MealPlanMeal {
        val mealPlanMeal = MealPlanMeal()
        val mealId = MealId()
        mealId.calories = newCustomMealAddedResponse.calories
        mealId.protein = newCustomMealAddedResponse.protein
        mealId.carbs = newCustomMealAddedResponse.carbs
        mealId.fats = newCustomMealAddedResponse.fats
        mealId.mealId = newCustomMealAddedResponse.mealId
        mealId.name = newCustomMealAddedResponse.name
        mealPlanMeal.mealId = mealId
        val foodId = FoodId()
        foodId.calories = newCustomMealAddedResponse.calories
        foodId.protein = newCustomMealAddedResponse.protein
        foodId.carbs = newCustomMealAddedResponse.carbs
        foodId.fats = newCustomMealAddedResponse.fats
        foodId.primaryQuantity = 1f
        foodId.foodId = null
        foodId.name = newCustomMealAddedResponse.name
        val mealFoodArray = arrayListOf<MealFood>()
        val mealFood = MealFood()
        mealFood.quantity = binding.servingNumberTextInput.text.toString().toFloat()
        mealFood.foodId = foodId
        mealFoodArray.add(mealFood)
        mealId.mealFoods = mealFoodArray
        return mealPlanMeal
    }

}
