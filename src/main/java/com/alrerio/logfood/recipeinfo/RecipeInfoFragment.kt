/*
 * Shows one meal's nutrition, lets the user change the serving count, and hands the result to a
 * host activity that adds the meal to a log or updates an existing entry. newInstance packs the
 * inputs into a Bundle, and onCreateView unpacks them. It then picks the button label and whether
 * the field can be edited, using fromViewRecipe, alreadyLogged and ACApp.isCoachViewing, and fills
 * in the macro texts. A text watcher rescales those texts as the count changes, and a click
 * listener checks the count and calls into the activity held in ReceipeInfoActivity.activity or
 * SpecificLogFoodActivity.activity. The meal object is changed in place, and loggedQuantity keeps
 * the quantity that was stored before the first edit. disableUpdate is applied last, so it
 * overrides the visibility chosen earlier.
 */
package com.alrerio.logfood.recipeinfo

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType.TYPE_NULL
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrerio.ACApp
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.MealFood
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.FragmentRecipeInfoBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.logfood.ReceipeInfoActivity
import com.alrerio.logfood.SpecificLogFoodActivity
import com.alrerio.util.DecimalDigitsInputFilter
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

/**
 * All behaviour lives in onCreateView and its listeners. The click path casts static activity
 * references, so the matching host activity must already have set them.
 */
class RecipeInfoFragment : Fragment() {
    var apiClient: ApiClient = ApiClient()
    lateinit var binding: FragmentRecipeInfoBinding
    lateinit var sessionManager: SessionManager
    lateinit var meal: MealPlanMeal
    /**
     * Nullable; on the update path it is only checked for null before the update call is made.
     */
    var logMeal: UserMealPlanLogTodays? = null
    lateinit var mainMealId: String
    lateinit var foodTime: String
    var counter: Int = 0
    lateinit var date: String
    var fromViewRecipe: Boolean = false
    var alreadyLogged: Boolean = false
    var disableUpdate: Boolean = false
    /**
     * Stays null until the first click with a non-empty field. From then on, both the watcher and
     * the click divide the logged totals by this value instead of by the quantity that has since
     * been overwritten.
     */
    private var loggedQuantity: Float? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeInfoBinding.inflate(inflater, container, false)
        sessionManager = SessionManager(requireContext())

        // The cast to a non-null type throws if the "meal" entry is missing, while logMeal's
        // nullable cast allows null.
        meal = arguments?.getSerializable("meal") as MealPlanMeal
        logMeal = arguments?.getSerializable("logMeal") as UserMealPlanLogTodays?
        date = arguments?.getString("date", "").toString()
        mainMealId = arguments?.getString("mainMealId", "").toString()
        foodTime = arguments?.getString("foodTime", "").toString()
        // The !! throws if the fragment was created without arguments, so newInstance is the
        // expected way to build it.
        fromViewRecipe = arguments?.getBoolean("fromViewRecipe", false)!!
        alreadyLogged = arguments?.getBoolean("alreadyLogged", false)!!
        disableUpdate = arguments?.getBoolean("disableUpdate", false)!!

        // Either flag puts the screen into update mode. A coach viewing gets a field that takes no
        // keyboard input (TYPE_NULL) and no button.
        if (fromViewRecipe) {
            if(!ACApp.isCoachViewing) {
                binding.logFoodRecipeButton.visibility = View.VISIBLE
                binding.logFoodRecipeButton.text = "Update Meal"
            }
            else {
                binding.servingSizeText.inputType = TYPE_NULL
                binding.logFoodRecipeButton.visibility = View.GONE
            }
        }

        if (alreadyLogged) {
            if(!ACApp.isCoachViewing) {
                binding.logFoodRecipeButton.visibility = View.VISIBLE
                binding.logFoodRecipeButton.text = "Update Meal"
            }
            else {
                binding.servingSizeText.inputType = TYPE_NULL
                binding.logFoodRecipeButton.visibility = View.GONE
            }
        }

        // In update mode, the meal's macros are read as totals for the stored quantity, so
        // calories per serving divides by that quantity. For example, 300 cals stored for quantity
        // 2 shows 300.0 cals in total and 150.0 cals per serving. Any exception here leaves the
        // texts at their layout defaults.
        if (fromViewRecipe || alreadyLogged) {
            try {
                binding.calText.text = "%.1f".format(meal.mealId!!.calories) + " cals"
                binding.proteinText.text = "%.1f".format(meal.mealId!!.protein) + " gms"
                binding.carbsText.text = "%.1f".format(meal.mealId!!.carbs) + " gms"
                binding.fatsText.text = "%.1f".format(meal.mealId!!.fats) + " gms"
                if(meal.mealId!!.mealFoods!=null && !meal.mealId!!.mealFoods!!.isEmpty()) {
                    binding.servingSizeText.setText(UiUtil.removeZeroFromFloat(meal.mealId!!.mealFoods!![0].quantity))
                    binding.caloriesPerServing.text = "%.1f".format(meal.mealId!!.calories/meal.mealId!!.mealFoods!![0].quantity) + " cals"
                }
                else {
                    binding.servingSizeText.setText("1")
                    binding.caloriesPerServing.text = "%.1f".format(meal.mealId!!.calories) + " cals"
                }
            }catch (e:Exception) {}
        } else {
            if (meal.mealId!!.mealFoods != null && !meal.mealId!!.mealFoods!!.isEmpty()) {
                binding.calText.text = "%.1f".format(meal.mealId!!.calories * meal.mealId!!.mealFoods!![0].quantity) + " cals"
                binding.proteinText.text = "%.1f".format(meal.mealId!!.protein * meal.mealId!!.mealFoods!![0].quantity) + " gms"
                binding.carbsText.text = "%.1f".format(meal.mealId!!.carbs * meal.mealId!!.mealFoods!![0].quantity) + " gms"
                binding.servingSizeText.setText(UiUtil.removeZeroFromFloat(meal.mealId!!.mealFoods!![0].quantity))
                binding.fatsText.text = "%.1f".format(meal.mealId!!.fats * meal.mealId!!.mealFoods!![0].quantity) + " gms"
            } else {
                binding.calText.text = "%.1f".format(meal.mealId!!.calories) + " cals"
                binding.proteinText.text = "%.1f".format(meal.mealId!!.protein) + " gms"
                binding.carbsText.text = "%.1f".format(meal.mealId!!.carbs) + " gms"
                binding.servingSizeText.setText("1")
                binding.fatsText.text = "%.1f".format(meal.mealId!!.fats) + " gms"
            }
            binding.caloriesPerServing.text = "%.1f".format(meal.mealId!!.calories) + " cals"
        }

        binding.servingSizeText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        binding.servingSizeText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A lone "." would fail the toFloat calls below, so it is rewritten as "0." with
                // the cursor at the end. That setText runs this watcher again with "0.", which
                // parses as 0.0, so it does not loop.
                if(binding.servingSizeText.text.toString() == ".") {
                    binding.servingSizeText.setText("0.")
                    binding.servingSizeText.setSelection(binding.servingSizeText.length())
                }

                if (fromViewRecipe || alreadyLogged) {
                    if (binding.servingSizeText.text.toString().trim().isNotEmpty()) {
                        // Logged values hold the totals for the stored quantity, so scale them back to one serving first
                        var quantity: Float = 1F
                        if (meal.mealId!!.mealFoods != null && !meal.mealId!!.mealFoods!!.isEmpty()) {
                            quantity = loggedQuantity ?: meal.mealId!!.mealFoods!![0].quantity
                        }
                        // Worked example: 300 cals logged for quantity 2, with "3" typed, gives
                        // 300 / 2 * 3 = 450.0 cals.
                        binding.calText.text = "%.1f".format(meal.mealId!!.calories/quantity * binding.servingSizeText.text.toString().toFloat()) + " cals"
                        binding.proteinText.text = "%.1f".format(meal.mealId!!.protein/quantity * binding.servingSizeText.text.toString().toFloat()) + " gms"
                        binding.carbsText.text = "%.1f".format(meal.mealId!!.carbs/quantity * binding.servingSizeText.text.toString().toFloat()) + " gms"
                        binding.fatsText.text = "%.1f".format(meal.mealId!!.fats/quantity * binding.servingSizeText.text.toString().toFloat()) + " gms"
                    }
                } else {
                    // Per-serving values are multiplied directly by the typed count. For example,
                    // 150 cals with "1.5" gives 225.0 cals. An empty field leaves the previous
                    // texts unchanged.
                    if (binding.servingSizeText.text.toString().trim().isNotEmpty()) {
                        binding.calText.text = "%.1f".format(meal.mealId!!.calories * binding.servingSizeText.text.toString().toFloat()) + " cals"
                        binding.proteinText.text = "%.1f".format(meal.mealId!!.protein * binding.servingSizeText.text.toString().toFloat()) + " gms"
                        binding.carbsText.text = "%.1f".format(meal.mealId!!.carbs * binding.servingSizeText.text.toString().toFloat()) + " gms"
                        binding.fatsText.text = "%.1f".format(meal.mealId!!.fats * binding.servingSizeText.text.toString().toFloat()) + " gms"
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The first MealFood's quantity carries the serving count, so a meal with no mealFoods
        // cannot be logged and goes straight to the dialog at the end.
        binding.logFoodRecipeButton.setOnClickListener {
            if (meal.mealId!!.mealFoods != null && !meal.mealId!!.mealFoods!!.isEmpty()) {
                // Only a truly empty field is caught here. Text that does not parse is caught by
                // the try below, which shows the exception message and leaves the quantity as it
                // was.
                if (binding.servingSizeText.text.toString().isEmpty()) {
                    DefaultDialog(WeakReference(requireActivity()), "Please enter number of serving").show()
                } else {
                    // Keep the stored quantity before it is overwritten. The logged totals were
                    // computed for it, so dividing by it gives per-serving values. For example,
                    // 300 cals stored for 2 servings gives 150 cals per serving to the update
                    // call. A rejected count puts it back.
                    val quantity = loggedQuantity ?: meal.mealId!!.mealFoods!![0].quantity
                    loggedQuantity = quantity
                    // This is the quantity as it stands now, which may already reflect an earlier
                    // click. It is only used to undo a rejected count, unlike loggedQuantity,
                    // which stays at the originally stored value.
                    val previousQuantity = meal.mealId!!.mealFoods!![0].quantity
                    try {
                        meal.mealId!!.mealFoods!![0].quantity = binding.servingSizeText.text.toString().toFloat()
                    } catch (e: java.lang.Exception) {
                        DefaultDialog(WeakReference(requireActivity()), e.message ?: "Something went wrong").show()
                    }
                    // Zero or less is rejected. For example, "0" restores the previous quantity,
                    // shows a dialog and ends the click without calling any activity.
                    if (meal.mealId!!.mealFoods!![0].quantity <= 0F) {
                        meal.mealId!!.mealFoods!![0].quantity = previousQuantity
                        DefaultDialog(WeakReference(requireActivity()), "Number of servings must be greater than 0").show()
                        return@setOnClickListener
                    }
                    // The meal is given a fresh single-element list holding the first entry, so
                    // any further entries are dropped before the meal is passed on.
                    val mealFood = meal.mealId!!.mealFoods!![0]
                    val list = ArrayList<MealFood>()
                    list.add(mealFood)
                    meal.mealId!!.mealFoods = list

                    // When a coach is viewing, the click ends here after the quantity has been
                    // written, and no activity is called.
                    if (!ACApp.isCoachViewing) {
                        // Update path: the activity receives per-serving values, found by dividing
                        // the stored totals by the saved quantity, together with the new count. It
                        // is skipped when logMeal is null, and any exception from the cast or the
                        // call is swallowed, so the screen stays open.
                        if (fromViewRecipe || alreadyLogged) {
                            try {
                                if (logMeal != null) {
                                    (ReceipeInfoActivity.activity as ReceipeInfoActivity).markFoodToUpdateTrainer(
                                        meal,
                                        meal.mealId!!.calories / quantity,
                                        meal.mealId!!.protein / quantity,
                                        meal.mealId!!.carbs / quantity,
                                        meal.mealId!!.fats / quantity,
                                        meal.mealId!!.fiber / quantity,
                                        binding.servingSizeText.text.toString().toFloat()
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                            }
                        } else {
                            // Add path: the meal is marked for adding with the entered count and
                            // the first food's unit. A null unit throws here, because this call
                            // sits outside any try.
                            if (!alreadyLogged) {
                                (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).markFoodToAdd(
                                    meal,
                                    false,
                                    binding.servingSizeText.text.toString().toFloat(),
                                    meal.mealId!!.mealFoods!![0].foodId!!.unit!!,true
                                )

                                // The food's own id is preferred. If any link in that chain is
                                // null, the !! throws, and the meal's id is used instead.
                                val foodId = try {
                                    meal.mealId!!.mealFoods!![0].foodId!!.foodId!!
                                } catch (e: java.lang.Exception) {
                                    meal.mealId!!.mealId!!
                                }
                                (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).addToLoggedArray(foodId)

                                // Tab 0 refreshes the specific-meal list, and any other tab
                                // refreshes the logged-food list, so the visible list reflects the
                                // addition.
                                if (SpecificLogFoodActivity.currentListTab == 0) {
                                    (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).showSpecificMeal()
                                } else {
                                    (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).showLoggedFood()
                                }

                                try {
                                    // Closes the recipe screen. A failure, such as the static
                                    // reference not being set, is ignored, and the fragment stays
                                    // on screen.
                                    ReceipeInfoActivity.activity.finish()
                                } catch (e: java.lang.Exception) {

                                }
                            } else {
                                (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).markFoodLogToRemove(
                                    meal,
                                    false,
                                    binding.servingSizeText.text.toString().toFloat(),
                                    meal.mealId!!.mealFoods!![0].foodId!!.unit!!
                                )

                                val foodId = try {
                                    meal.mealId!!.mealFoods!![0].foodId!!.foodId!!
                                } catch (e: java.lang.Exception) {
                                    meal.mealId!!.mealId!!
                                }
                                (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).removeFromLoggedArray(foodId)

                                if (SpecificLogFoodActivity.currentListTab == 0) {
                                    (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).showSpecificMeal()
                                } else {
                                    (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).showLoggedFood()
                                }

                                try {
                                    ReceipeInfoActivity.activity.finish()
                                } catch (e: java.lang.Exception) {

                                }
                            }

                        }
                    }
                }
            } else {
                DefaultDialog(
                    WeakReference(requireActivity()),
                    "Sorry, you cannot perform this action because the meal doesn't have sufficient data at this moment."
                ).show()
            }
        }

        // Applied after every other visibility choice, so it hides the button and locks the field
        // even in update mode or for a new log.
        if (disableUpdate) {
            binding.servingSizeText.isEnabled = false
            binding.caloriesPerServing.isEnabled = false
            binding.logFoodRecipeButton.visibility = View.GONE
        }

        return binding.root
    }

    companion object {
        /**
         * Bundles every input so the fragment can be rebuilt from its arguments after recreation.
         * logMeal may be null and is read back as null. disableUpdate defaults to false, which
         * leaves editing to the other flags.
         */
        fun newInstance(
            mainMealId: String,
            foodTime: String,
            meal: MealPlanMeal,
            logMeal: UserMealPlanLogTodays?,
            date: String,
            fromViewRecipe: Boolean,
            alreadyLogged: Boolean,
            recipeActivity: Activity,
            disableUpdate: Boolean = false
        ): RecipeInfoFragment {

            val bundle = Bundle()
            bundle.putString("mainMealId", mainMealId)
            bundle.putString("foodTime", foodTime)
            bundle.putString("date", date)
            bundle.putBoolean("fromViewRecipe", fromViewRecipe)
            bundle.putBoolean("alreadyLogged", alreadyLogged)
            bundle.putBoolean("disableUpdate", disableUpdate)
            bundle.putSerializable("meal", meal)
            bundle.putSerializable("logMeal", logMeal)
            val fragment = RecipeInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
