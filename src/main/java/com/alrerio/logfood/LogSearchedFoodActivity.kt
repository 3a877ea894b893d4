/*
 * Shows one meal-plan meal's name and macros, and lets the user pick a serving unit and a quantity
 * before logging it. The meal arrives as an intent extra in onCreate. getUnitArray and getAmount
 * turn the unit list of the meal's first food into spinner labels. When a unit is selected, the
 * activity stores the raw unit label in servingUnit, and the quantity text watcher later reads
 * that field to find the unit's conversion factor. Each displayed macro is the meal value ×
 * quantity × conversion. The add button passes the meal, quantity and unit to the activity held in
 * SpecificLogFoodActivity.activity, then finishes.
 */
package com.alrerio.logfood

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.databinding.ActivityLogSearchedFoodBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.DecimalDigitsInputFilter
import com.alrerio.util.SessionManager

class LogSearchedFoodActivity : AppCompatActivity() {
    lateinit var binding: ActivityLogSearchedFoodBinding
    lateinit var mealPlanMeal: MealPlanMeal
    lateinit var sessionManager: SessionManager

    /**
     * Stays empty until the spinner reports a selection. The add button refuses to log while it is
     * empty, and a label with no matching subUnit gives a conversion of 1.
     */
    var servingUnit: String = ""
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the connectivity snackbar logic is bound to the current root
        // view each time the screen returns to the foreground.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this@LogSearchedFoodActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogSearchedFoodBinding.inflate(layoutInflater)
        sessionManager = SessionManager(this)
        // A missing extra, or one of a different type, makes this cast throw before anything is
        // shown.
        mealPlanMeal = intent.getSerializableExtra("mealPlanMeal") as MealPlanMeal
        // Defaults to false. markFoodToAdd receives both its negation and the value itself.
        val itIsAMeal = intent.getBooleanExtra("itIsAMeal", false)
        // Safe before setContentView because binding is already inflated. It shows the meal's base
        // values, as if quantity and conversion were both 1.
        populateInfo()
        val intervals = getUnitArray()
        // Only the first food of the meal is consulted, and an empty mealFoods list throws here.
        val subUnits = mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.subUnit
        binding.servingSpinnerSearchedFood.adapter = ArrayAdapter(this, R.layout.spinner_left_aligned, intervals)
        binding.servingSpinnerSearchedFood.setSelection(0)
        binding.servingSpinnerSearchedFood.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the raw subUnit label, not the trimmed display label, so the conversion
                // lookup below can match it exactly. When subUnit is null or shorter than the
                // list, the displayed label is used instead, such as "serving".
                servingUnit = mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.subUnit?.getOrNull(position)?.unit
                    ?: intervals[position]
                var conversion = 1.0f
                // Linear search where the first trimmed match wins. For example, calories 200,
                // quantity 1.5 and conversion 2.0 give 600.0.
                if (subUnits != null) for (subUnit in subUnits) {
                    if (subUnit.unit!!.trim().toString() == servingUnit.trim().toString()) {
                        conversion = subUnit.conversion.toFloat()
                        break
                    }
                }
                val quantity = 1f
                val quantityText = binding.servingSizeTextSearchedFood.text.toString()
                var quantityFloat = quantity
                // An empty field or a lone "." counts as quantity 1, the same default the hint
                // shows.
                if (quantityText.isNotEmpty() && quantityText != ".") {
                    quantityFloat = quantityText.toFloat()
                }
                val calTotal: Float = mealPlanMeal.mealId!!.calories * quantityFloat * conversion
                val carbsTotal = mealPlanMeal.mealId!!.carbs * quantityFloat * conversion
                val fatsTotal = mealPlanMeal.mealId!!.fats * quantityFloat * conversion
                val proteinTotal = mealPlanMeal.mealId!!.protein * quantityFloat * conversion
                updateRecipeInfo(calTotal, carbsTotal, fatsTotal, proteinTotal)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.backButtonSearchedFood.setOnClickListener {
            finish()
        }
        binding.servingSizeTextSearchedFood.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Three cases apply. A parseable text recomputes with that quantity. An empty text
                // recomputes with quantity 1 and sets the hint. A lone "." matches neither branch,
                // so the last shown values remain.
                if (binding.servingSizeTextSearchedFood.text.length > 0 && binding.servingSizeTextSearchedFood.text.toString() != ".") {
                    var conversion = 1.0f
                    if (subUnits != null) for (subUnit in subUnits) {
                        if (subUnit.unit!!.trim()
                                .toString() == servingUnit.trim().toString()
                        ) {
                            conversion = subUnit.conversion.toFloat()
                            break
                        }
                    }
                    // The conversion comes from servingUnit as set by the spinner. Before any
                    // selection it is empty and the factor stays 1.
                    val quantityFloat = binding.servingSizeTextSearchedFood.text.toString()
                        .toFloat()
                    val calTotal: Float = mealPlanMeal.mealId!!.calories * quantityFloat * conversion
                    val carbsTotal = mealPlanMeal.mealId!!.carbs * quantityFloat * conversion
                    val fatsTotal = mealPlanMeal.mealId!!.fats * quantityFloat * conversion
                    val proteinTotal = mealPlanMeal.mealId!!.protein * quantityFloat * conversion
                    updateRecipeInfo(calTotal, carbsTotal, fatsTotal, proteinTotal)
                } else if (binding.servingSizeTextSearchedFood.text.toString() == "") {
                    var conversion = 1.0f
                    if (subUnits != null) for (subUnit in subUnits) {
                        if (subUnit.unit!!.trim()
                                .toString() == servingUnit.trim().toString()
                        ) {
                            conversion = subUnit.conversion.toFloat()
                            break
                        }
                    }
                    // In this branch the text is always empty, so the quantity stays at its
                    // default of 1.
                    var quantityFloat = 1f
                    val quantityText = binding.servingSizeTextSearchedFood.text.toString()
                    if (quantityText.isEmpty()) {
                        binding.servingSizeTextSearchedFood.hint = "1"
                    }
                    if (quantityText.isNotEmpty()) {
                        quantityFloat = quantityText.toFloat()
                    }
                    val calTotal: Float = mealPlanMeal.mealId!!.calories * quantityFloat * conversion
                    val carbsTotal = mealPlanMeal.mealId!!.carbs * quantityFloat * conversion
                    val fatsTotal = mealPlanMeal.mealId!!.fats * quantityFloat * conversion
                    val proteinTotal = mealPlanMeal.mealId!!.protein * quantityFloat * conversion
                    updateRecipeInfo(calTotal, carbsTotal, fatsTotal, proteinTotal)
                }
            }
        })
        // The add handler is attached only when ACApp.isCoachViewing is false. Otherwise the
        // button gets no click listener here.
        if (!ACApp.isCoachViewing) {
            binding.addToFoodLogButton.setOnClickListener {
                // Requires a positive quantity. Empty text, ".", or "0" shows the short toast
                // instead of logging.
                if (binding.servingSizeTextSearchedFood.text.length > 0 && binding.servingSizeTextSearchedFood.text.toString() != "." && binding.servingSizeTextSearchedFood.text.toString()
                        .toFloat() > 0.0f
                ) {
                    // Uses the id of the first food. If any link in that chain is null or missing,
                    // the exception falls back to the meal's own id.
                    val selectedFoodName: String = try {
                        mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.foodId!!
                    } catch (e: Exception) {
                        mealPlanMeal.mealId!!.mealId!!
                    }
                    // In practice servingUnit is empty only if the spinner never reported a
                    // selection.
                    if (servingUnit.isNotEmpty() && binding.servingSizeTextSearchedFood.text.isNotEmpty()) {
                        (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).markFoodToAdd(
                            mealPlanMeal,
                            !itIsAMeal,
                            binding.servingSizeTextSearchedFood.text.toString().toFloat(),
                            servingUnit,
                            itIsAMeal,
                        )
                        (SpecificLogFoodActivity.activity as SpecificLogFoodActivity).addToLoggedArray(
                            selectedFoodName
                        )
                        // Runs only after the food is marked and recorded in the other activity,
                        // so closing returns the user there with the entry in place.
                        finish()
                    } else {
                        Toast.makeText(
                            applicationContext, "Please input all the fields", Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Serving size should be more than 0",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        setContentView(binding.root)
        binding.servingSizeTextSearchedFood.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
    }

    /**
     * Builds spinner labels from the first food's subUnit list, one label per unit in the same
     * order, so spinner positions line up with the subUnit indices read in onItemSelected. A null
     * or empty list yields the single label "serving".
     */
    fun getUnitArray(): List<String> {
        val intervals: MutableList<String> = kotlin.collections.ArrayList<String>()
        if (mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.subUnit != null) {
            if (mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.subUnit?.isNotEmpty() == true) {
                val subUnit = mealPlanMeal.mealId!!.mealFoods!![0].foodId!!.subUnit
                if (subUnit != null) {
                    for (unit in subUnit) {
                        try {
                            // For "1.00 cup" the amount is "1.00", and the label becomes "1 cup".
                            // replace rewrites every occurrence of the amount text in the label.
                            val amount = unit.unit?.let { getAmount(it) }
                            if (amount == null || amount.isBlank()) {
                                intervals.add(unit.unit!!)
                            } else {
                                // Drops a trailing ".00" from the amount inside the unit label
                                intervals.add(
                                    unit.unit!!.replace(
                                        amount.toString(),
                                        amount.removeSuffix(".00")
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Keeps the raw label when it cannot be rewritten.
                            intervals.add(unit.unit!!)
                        }
                    }
                }
            } else {
                intervals.add("serving")
            }
        } else {
            intervals.add("serving")
        }
        return intervals
    }

    // Returns the digits and dots found between the first and last digit of the input
    fun getAmount(input: String): String {
        // With no digit in the input, startIndex stays -1, substring throws, and the catch returns
        // an empty string. The caller then keeps the label unchanged.
        try {
            var startIndex = -1
            var endIndex = -1
            for (i in input.indices) {
                if (input[i].isDigit()) {
                    startIndex = i
                    break
                }
            }
            for (i in input.indices.reversed()) {
                if (input[i].isDigit()) {
                    endIndex = i
                    break
                }
            }
            // Every digit and dot in this span is kept, so separate numbers merge. For example,
            // "2.50 g (x3)" spans "2.50 g (x3" and yields "2.503".
            val digits = input.substring(startIndex, endIndex + 1)
            val result = StringBuilder()
            for (char in digits) {
                if (char.isDigit() || char == '.') {
                    result.append(char)
                }
            }
            return result.toString()
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Values are rounded to one decimal using the default locale, so the decimal separator follows
     * the device settings.
     */
    fun updateRecipeInfo(cal: Float, carbs: Float, fats: Float, protein: Float) {
        binding.calTextSearchedFood.text = String.format("%.1f", cal) + "cals"
        binding.carbsTextSearchedFood.text = String.format("%.1f", carbs) + " gms"
        binding.fatsTextSearchedFood.text = String.format("%.1f", fats) + " gms"
        binding.proteinTextSearchedFood.text = String.format("%.1f", protein) + " gms"
    }

    /**
     * Shows the meal's stored values unscaled, until the spinner's selection callback recomputes
     * them for the chosen unit and quantity.
     */
    fun populateInfo() {
        binding.mealNameText.text = mealPlanMeal.mealId!!.name

        binding.calTextSearchedFood.text = String.format(
            "%.1f",
            mealPlanMeal.mealId!!.calories
        ) + " cals"
        binding.carbsTextSearchedFood.text = String.format(
            "%.1f",
            mealPlanMeal.mealId!!.carbs
        ) + " gms"
        binding.fatsTextSearchedFood.text = String.format(
            "%.1f",
            mealPlanMeal.mealId!!.fats
        ) + " gms"
        binding.proteinTextSearchedFood.text = String.format(
            "%.1f",
            mealPlanMeal.mealId!!.protein
        ) + " gms"
    }
}
