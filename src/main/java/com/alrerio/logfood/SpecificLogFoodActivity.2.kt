package com.alrerio.logfood

import android.content.BroadcastReceiver
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.MealSearchInfo
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.fragment.DefaultDialog
import com.alrerio.logfood.adapter.SearchAdapter
import com.alrerio.logfood.adapter.ViewSuggestedMealAdapter
import java.lang.ref.WeakReference

class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {


    private var mealNotAssignedMode: Boolean = false


    private var searchRecyclerAdapter: SearchAdapter? = null
    private var suggestions = ArrayList<String>()

    private var suggestedFoodHashMap = HashMap<String, FoodId>()
    private var suggestedMealHashMap = HashMap<String, MealSearchInfo>()

    var mealData = ArrayList<MealPlanMeal>()

    private var date = ""

    var foodTime = ""

    var recentlyLoggedMealList = ArrayList<MealPlanMeal>()

    private var savedMealPlans = ArrayList<MealPlanMeal>()

    var userMealPlanLog = ArrayList<UserMealPlanLogTodays>()

    private var mainMealId = ""

    private var selectedSavedMealIds = ArrayList<String>()

    private var protein1 = 0.0f
    private var carbs1 = 0.0f
    private var fats1 = 0.0f
    private var calories = 0.0f

    var mealTime = ""


     fun setUpActions() {
        // The caller must supply "date", "mealTime" and "foodTime". A missing one makes !! throw
        // and the screen fails to start.
        date = intent.getStringExtra("date")!!
        presenter = SpecificLogFoodPresenter(this, this)

        mealTime = intent.getStringExtra("mealTime")!!

        if (intent.hasExtra("mealData")) {
            mealData =
                intent.getSerializableExtra("mealData") as ArrayList<MealPlanMeal>
        }

        // If "userLog" cannot be cast, the exception is ignored and userMealPlanLog stays an empty
        // list.
        try {
            if (intent.hasExtra("userLog")) {
                userMealPlanLog =
                    intent.getSerializableExtra("userLog") as ArrayList<UserMealPlanLogTodays>
            }
        } catch (e: Exception) {
        }

        binding.clearButton.setOnClickListener {
            binding.foodSearchBar.setText("")
            binding.foodSearchResult.visibility = View.GONE
        }

        // A missing extra reads as 0.0f.
        calories = intent.getFloatExtra("calorie", 0.0f)
        carbs1 = intent.getFloatExtra("carbs", 0.0f)
        fats1 = intent.getFloatExtra("fats", 0.0f)
        protein1 = intent.getFloatExtra("protein", 0.0f)
        // For example, carbs 20.25, protein 30, fats 5 and calories 250 display as "C 20.3 gms, P
        // 30.0 gms, F 5.0 gms" and "Calories 250.0 cals". format() uses the default locale, so the
        // decimal mark can be a comma.
        binding.calorieInfo.text =
            "C ${"%.1f".format(carbs1)} gms, " + "P ${"%.1f".format(protein1)} gms, " + "F ${
                "%.1f".format(fats1)
            } gms" + "\nCalories ${"%.1f".format(calories)} cals"

        binding.foodTimeText.text = mealTime

        foodTime = intent.getStringExtra("foodTime")!!

        // When "mainMealId" is absent, mainMealId stays "" and the screen runs in not-assigned
        // mode.
        if (intent.hasExtra("mainMealId")) {
            mainMealId = intent.getStringExtra("mainMealId")!!
        } else {
            mealNotAssignedMode = true
        }

        autoPopulateConsumedFoodList()

        // This runs after autoPopulateConsumedFoodList(). That call sees the "userLog" list, and
        // "loggedMeal", when present, replaces it afterwards.
        if (intent.hasExtra("loggedMeal")) {
            userMealPlanLog =
                intent.getSerializableExtra("loggedMeal") as ArrayList<UserMealPlanLogTodays>
            val todaysLoggedFoodResponse = TodaysLoggedFoodResponse()
            todaysLoggedFoodResponse.list = userMealPlanLog
            todaysLoggedFoodResponse.totalCount = userMealPlanLog.count()
            showTodaysLoggedFood(todaysLoggedFoodResponse)
        }


        // Resets the static tab and pending add/remove lists. Without this, the next opening of
        // this screen would start with this visit's selections.
        binding.specificFoodLogBackButton.setOnClickListener {
            currentListTab = 0
            loggedFoodIds.clear()
            removeFoodArray.clear()
            addtoLogFoodArray.clear()
            removeUnAssignedLogFoodArray.clear()
            addtoUnAssignedLogFoodArray.clear()
            addFromSearch.clear()
            addtoUnAssignedFromSearchLogFoodArray.clear()
            addFromSearch.clear()
            finish()
        }

        binding.suggestedOptionText.setOnClickListener {
            binding.suggestedOptionTextUnderline.visibility = View.VISIBLE
            binding.recentlyLoggedTextUnderline.visibility = View.GONE
            binding.suggestedOptionText.setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.ac_green
                )
            )
            binding.recentlyLoggedText.setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.ac_blue
                )
            )
            currentListTab = 0
            showSpecificMeal()
        }

        binding.recentlyLoggedText.setOnClickListener {
            binding.suggestedOptionTextUnderline.visibility = View.GONE
            binding.recentlyLoggedTextUnderline.visibility = View.VISIBLE
            binding.recentlyLoggedText.setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.ac_green
                )
            )
            binding.suggestedOptionText.setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.ac_blue
                )
            )
            currentListTab = 1
            showLoggedFood()
        }

        binding.addNewFoodButtonSpecificFood.setOnClickListener {
            startActivity(
                Intent(this, AddNewFoodActivity::class.java).putExtra(
                    "foodTime", foodTime
                )
            )
        }

        binding.addSavedMealButtonSpecificFood.setOnClickListener {
            // Both lists must be non-empty before a meal can be saved. Otherwise the dialog is
            // shown.
            if (userMealPlanLog.isNotEmpty() && recentlyLoggedMealList.isNotEmpty()) {
                startActivity(
                    Intent(
                        this, AddSavedMealActivity::class.java
                    ).putExtra(
                        "loggedMeal", userMealPlanLog
                    ).putExtra(
                        "mealType", mealTime
                    )
                )
            } else {
                DefaultDialog(
                    WeakReference(this), "Log at-least one food, to save as meal."
                ).show()
            }

        }

        binding.completeLogButton.setOnClickListener {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(getString(R.string.broadcast_receiver_log_meal_update)))
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(
                        getString(
                            R.string.broadcast_receiver_first_meal_and_check_in
                        )
                    ).putExtra(
                        "log_meal", true
                    )
                )
            finish()
        }
        binding.completeLogButton.setOnClickListener {
            completeLogFood()
        }

        // The suggested-meal panel appears only when a meal plan was passed in. With none, the
        // expand button shows a dialog instead.
        if (mealData.isNotEmpty()) {
            binding.suggestedMealRecyclerView.layoutManager =
                LinearLayoutManager(applicationContext)
            binding.suggestedMealRecyclerView.adapter = ViewSuggestedMealAdapter(
                mainMealId, date, foodTime, this, mealData, userMealPlanLog, loggedFoodIds, true
            )

            binding.viewSuggestedMealLayout.visibility = View.VISIBLE
        }

        binding.viewSuggestedMealExpandButton.setOnClickListener {
            if (mealData.isNotEmpty()) {
                if (expandedSuggestedMeal) {
                    expandedSuggestedMeal = false
                    binding.suggestedMealRecyclerView.visibility = View.GONE
                    binding.viewSuggestedMealExpandButton.rotation = 0.0f
                } else {
                    expandedSuggestedMeal = true
                    binding.suggestedMealRecyclerView.visibility = View.VISIBLE
                    binding.viewSuggestedMealExpandButton.rotation = 180.0f
                }
            } else {
                DefaultDialog(
                    WeakReference(this), "Currently you don't have a meal plan assigned."
                ).show()
            }
        }

        binding.viewSuggestedMealTitle.setOnClickListener {
            // The title delegates to the button, so the expanded flag, visibility and arrow
            // rotation are changed in one place only.
            binding.viewSuggestedMealExpandButton.performClick()
        }

        setupSearchBar()
    }

    fun getBroadCastReceiver(): BroadcastReceiver {
        return broadCastReceiver
    }

    fun setupSearchBar() {
        searchRecyclerAdapter = SearchAdapter(null, null, suggestions, this)
        binding.foodSearchResult.adapter = searchRecyclerAdapter
        binding.foodSearchResult.layoutManager = LinearLayoutManager(
            applicationContext
        )
        binding.foodSearchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each non-empty edit resets both request flags and the cached responses, then
                // sends a food search and a meal search. Clearing the text still sends both
                // searches with "".
                if (s.toString().length > 0) {
                    mealSearchRequested = 1
                    foodSearchRequested = 1
                    mainMealSearchResponse = null
                    mainFoodSearchResponse = null
                    binding.clearButton.visibility = View.VISIBLE
                    presenter.searchFood(s.toString())
                    presenter.searchMeal(s.toString())
                } else {
                    binding.clearButton.visibility = View.INVISIBLE
                    binding.foodSearchResult.visibility = View.GONE
                    presenter.searchFood("")
                    presenter.searchMeal("")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }
        })
    }

    fun searchResultSelected(name: String, id: String) {
        // A name found in the food map is treated as a food. Otherwise it must exist in the meal
        // map, or !! throws.
        val (selectedItem, itIsAMeal) = if (suggestedFoodHashMap[name.trim()] != null) {
            convertFoodIdToMealPlan(suggestedFoodHashMap[name]!!) to false
        } else {
            convertMealSearchInfoToMealPlan(suggestedMealHashMap[name]!!) to true
        }

        binding.foodSearchResult.visibility = View.GONE
        startActivity(
            Intent(this, LogSearchedFoodActivity::class.java).putExtra(
                "mealPlanMeal", selectedItem
            ).putExtra("itIsAMeal", itIsAMeal)
        )
    }


     fun showSpecificMeal() {
        // Tab styling is applied only while the suggested tab is current. The adapter is rebuilt
        // on every call.
        if (currentListTab == 0) {
            binding.suggestedOptionTextUnderline.visibility = View.VISIBLE
            binding.recentlyLoggedTextUnderline.visibility = View.GONE
            binding.suggestedOptionText.setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.ac_green
                )
            )
            binding.recentlyLoggedText.setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.ac_blue
                )
            )
        }
        // Shows savedMealPlans. showLoggedFood() shows recentlyLoggedMealList with the same shared
        // log and id lists.
        binding.recyclerViewSpecificFood.adapter = SpecificFoodCardAdapter(
            mainMealId,
            date,
            foodTime,
            this,
            savedMealPlans,
            userMealPlanLog,
            loggedFoodIds,
            selectedSavedMealIds,
            true,
            true
        )
        binding.recyclerViewSpecificFood.layoutManager =
            LinearLayoutManager(applicationContext) // vertical layout manager
    }

     fun showLoggedFood() {
        binding.recyclerViewSpecificFood.adapter = SpecificFoodCardAdapter(
            mainMealId,
            date,
            foodTime,
            this,
            recentlyLoggedMealList,
            userMealPlanLog,
            loggedFoodIds,
            selectedSavedMealIds
        )
        binding.recyclerViewSpecificFood.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewSpecificFood.setHasFixedSize(true)
    }

    /**
     * Companion state is static. It is shared by every instance and outlives finish(). The back
     * button is the only place here that empties these lists.
     */
    companion object {
        /**
         * 0 selects the suggested tab and showSpecificMeal(). 1 selects the recently logged tab
         * and showLoggedFood().
         */
        private var currentListTab: Int = 0

        /**
         * This one list object is handed to every SpecificFoodCardAdapter and
         * ViewSuggestedMealAdapter. Changes made through any of them are seen by all, and by the
         * back-button clear.
         */
        private var loggedFoodIds = ArrayList<String>()

        var removeFoodArray = ArrayList<LogFoodRequest>()
        var removeUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        var addtoLogFoodArray = ArrayList<LogFoodRequest>()
        var addtoUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        var addFromSearch = ArrayList<LogFoodRequest>()
        var addtoUnAssignedFromSearchLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
    }


}
