/*
 * Lets the user put together changes to one meal slot of one day's food log and then send them all
 * at once. The screen is opened with the day, the slot and any existing log entries as intent
 * extras. It shows planned meals, saved meals and what is already logged, plus a search box whose
 * food and meal results are merged into one suggestion list. Picking or un-picking items does not
 * call the server: markFoodToAdd and markFoodLogToRemove queue requests in the companion lists and
 * keep running macro totals. completeLogFood then sends every queued request through the
 * presenter, and returnFoodLogged counts the replies, then clears the queues and broadcasts an
 * update once all have come back.
 */
package com.alrerio.logfood

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.CompletedFoodUnAssigned
import com.alrerio.api.model.meal.CompletedMeal
import com.alrerio.api.model.meal.CompletedMealUnAssigned
import com.alrerio.api.model.meal.CustomData1
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.api.model.meal.LogCompletedFood
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealFood
import com.alrerio.api.model.meal.MealId
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.MealSearchInfo
import com.alrerio.api.model.meal.MealSearchResponse
import com.alrerio.api.model.meal.SavedMeal
import com.alrerio.api.model.meal.SavedMealResponse
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse
import com.alrerio.api.model.meal.UserMealPlanLog
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.ActivitySpecificLogFoodBinding
import com.alrerio.databinding.DialogRemoveMealLogBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.logfood.adapter.SearchAdapter
import com.alrerio.logfood.adapter.SelectedSpecificFoodAdapter
import com.alrerio.logfood.adapter.ViewSuggestedMealAdapter
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Acts as the view for SpecificLogFoodContract. The presenter created in setUpActions reports
 * search, log, removal and saved-meal results back through the override methods further down.
 */
class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {
    /**
     * Spinner shown while presenter work is pending. It is created in onCreate before the first
     * fetch. It is closed by returnSavedMeal, dismissLoading, showEmptyRecentlyLoggedFood, or by
     * the returnFoodLogged call that completes a batch.
     */
    lateinit var loadingDialog: KProgressHUD

    lateinit var binding: ActivitySpecificLogFoodBinding

    lateinit var presenter: SpecificLogFoodPresenter

    lateinit var sessionManager: SessionManager

    var searchRecyclerAdapter: SearchAdapter? = null

    /**
     * Tracks whether the planned-meal list under the suggested-meal header is open; the expand
     * button flips it and rotates its arrow between 0 and 180 degrees.
     */
    var expandedSuggestedMeal = false
    /**
     * mealTime is only shown as the header text. foodTime, read further down, is the value
     * compared against each log entry's mealType and sent upper-cased as mealType in every
     * request.
     */
    var mealTime = ""
    /**
     * Planned meals for this slot, passed in as the optional "mealData" extra. An empty list hides
     * the suggested-meal section, and the expand button then shows a dialog instead.
     */
    var mealData = ArrayList<MealPlanMeal>()
    var date = ""
    var foodTime = ""
    /**
     * Entries shown under the recently logged tab. It is filled from the initial log in unassigned
     * mode and rebuilt by showTodaysLoggedFood after each fetch.
     */
    var recentlyLoggedMealList = ArrayList<MealPlanMeal>()

    /**
     * savedMeals holds the server objects as received, and savedMealPlans holds their converted
     * rows for the adapter. Conversions that fail are skipped, so an index in one list need not
     * match the other.
     */
    var savedMeals = ArrayList<SavedMeal>()
    var savedMealPlans = ArrayList<MealPlanMeal>()

    /**
     * Planned meals whose food or meal id is not yet in loggedFoodIds.
     * autoPopulateConsumedFoodList appends to it and never clears it.
     */
    var mealNotConsumed = ArrayList<MealPlanMeal>()
    var userMealPlanLog = ArrayList<UserMealPlanLogTodays>()
    /**
     * Stays empty when the "mainMealId" extra is missing. In that case mealNotAssignedMode is set
     * and the unassigned request lists and endpoints are used throughout.
     */
    var mainMealId = ""

    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    var mealNotAssignedMode = false

    var mealType = ""
    /**
     * recipeName, recipeInfo, recipeCal and recipeFoodId are parallel lists for the selected-food
     * panel. Entry i of each describes the same pick, so markFoodToAdd appends to all four and
     * markFoodLogToRemove removes the same index from all four.
     */
    var recipeName: ArrayList<String> = arrayListOf()
    /**
     * Ids of saved meals ticked in the adapters, which get this list by reference. completeLogFood
     * expands them into individual picks through addToSelectionToLog.
     */
    var selectedSavedMealIds: ArrayList<String> = arrayListOf()
    var recipeFoodId: ArrayList<String> = arrayListOf()
    var recipeInfo: ArrayList<String> = arrayListOf()
    var recipeCal: ArrayList<String> = arrayListOf()
    /**
     * Number of times each food-or-meal id occurs in the log passed in at start.
     * showTodaysLoggedFood uses it as a ceiling when counting recent entries.
     */
    var userMealLogHashMap: HashMap<String, Int> = HashMap()
    var recentMealLogHashMap: HashMap<String, Int> = HashMap()
    /**
     * Replies received for the current batch. returnFoodLogged compares it against
     * logFoodRequestCount to know when every request has answered.
     */
    var loggedFoodResponseCount = 0
    var mainFoodSearchResponse: FoodSearchResponse? = null
    var mainMealSearchResponse: MealSearchResponse? = null
    /**
     * Set to 1 when a query is sent and back to 0 when its response arrives in
     * aggregateSearchResult.
     */
    var foodSearchRequested = 0
    var mealSearchRequested = 0
    /**
     * Backing list of the SearchAdapter created in setupSearchBar. It is cleared and refilled in
     * place, so the adapter only needs notifyDataSetChanged.
     */
    var suggestions = ArrayList<String>()
    var suggestedFoodHashMap: HashMap<String, FoodId> = HashMap()
    var suggestedMealHashMap: HashMap<String, MealSearchInfo> = HashMap()
    var logFoodRequestCount = 0
    /**
     * Serving size per food-or-meal id for search picks. completeLogFood reads it with !!, so
     * every queued search request relies on markFoodToAdd having stored its size under the same
     * key.
     */
    var addedFromSearchServingSizeMap: HashMap<String, Float> = HashMap()
    /**
     * calories, carbs1, fats1 and protein1 hold the slot target read from the intent for the
     * header. carbs, protein, fats and cal are the running totals of the current picks kept by
     * markFoodToAdd and markFoodLogToRemove.
     */
    var calories = 0f
    var protein = 0f
    var carbs = 0f
    var fats = 0f
    var cal = 0f
    var protein1 = 0f
    var carbs1 = 0f
    var fats1 = 0f
    /**
     * Quantity and unit per food-or-meal id. They are seeded from the existing log and overwritten
     * by each new pick. markFoodLogToRemove reads the quantity (1 if missing) to subtract the
     * right totals, then deletes both entries.
     */
    val foodIdQuantityHashMap: HashMap<String, Float> = HashMap()
    val foodIdServingUnitHashMap: HashMap<String, String> = HashMap()
    private var sub_cat_id: String = ""
    private var pageHit = 0

    /**
     * Checks connectivity again and reloads saved meals each time the screen comes to the front,
     * so the suggested tab shows saved meals changed while another screen was on top.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
        presenter.fetchSavedMeal()
    }

    /**
     * The queues live in the companion object and would otherwise carry over into the next opening
     * of this screen, so they are emptied here as the screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        currentListTab = 0
        loggedFoodIds.clear()
        removeFoodArray.clear()
        addtoLogFoodArray.clear()
        removeUnAssignedLogFoodArray.clear()
        addtoUnAssignedLogFoodArray.clear()
        addFromSearch.clear()
        addtoUnAssignedFromSearchLogFoodArray.clear()
        addFromSearch.clear()
    }

    /**
     * The order matters here. setUpActions builds the presenter and reads the extras, so it runs
     * before loadingDialog.show and fetchSavedMeal, and the binding is inflated first because
     * setUpActions writes to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecificLogFoodBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
        // Stores this instance in the static activity field. Later openings of the screen
        // overwrite it.
        activity = this

        sessionManager = SessionManager(this)

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        setUpActions()

        // The spinner stays up until returnSavedMeal dismisses it.
        loadingDialog.show()
        presenter.fetchSavedMeal()


        // Refresh today's logged food whenever a meal update is broadcast
        val filter = IntentFilter(
            getString(R.string.broadcast_receiver_meal_update)
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, filter)

    }

    /**
     * Runs when another screen broadcasts a meal update. It empties the recent list before asking
     * for the day's log again, because showTodaysLoggedFood rebuilds that list from the response.
     */
    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {

            recentlyLoggedMealList.clear()
            presenter.fetchTodaysLoggedFood(date)

        }
    }

    /**
     * Unregisters the receiver so LocalBroadcastManager no longer holds this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)

    }

     /**
      * Reads the launch extras and wires every button. "date", "mealTime" and "foodTime" are read
      * with !!, so an intent missing any of them throws here. Intents built by getIntent carry all
      * three.
      */
     fun setUpActions() {
        date = intent.getStringExtra("date")!!
        // Every later presenter call depends on this assignment, including the one in onResume.
        presenter = SpecificLogFoodPresenter(this, this)

        mealTime = intent.getStringExtra("mealTime")!!

        // The unchecked cast assumes the extra is an ArrayList of MealPlanMeal; a mismatch shows
        // up only when elements are read.
        if (intent.hasExtra("mealData")) {
            mealData =
                intent.getSerializableExtra("mealData") as ArrayList<MealPlanMeal>
        }

        // A failed read or cast of "userLog" is swallowed and leaves userMealPlanLog empty.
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

        // Missing macro extras default to 0. Example: carbs 40, protein 25, fats 10 and calorie
        // 350 give "C 40.0 gms, P 25.0 gms, F 10.0 gms" and then "Calories 350.0 cals" on a second
        // line.
        calories = intent.getFloatExtra("calorie", 0.0f)
        carbs1 = intent.getFloatExtra("carbs", 0.0f)
        fats1 = intent.getFloatExtra("fats", 0.0f)
        protein1 = intent.getFloatExtra("protein", 0.0f)
        binding.calorieInfo.text =
            "C ${"%.1f".format(carbs1)} gms, " + "P ${"%.1f".format(protein1)} gms, " + "F ${
                "%.1f".format(fats1)
            } gms" + "\nCalories ${"%.1f".format(calories)} cals"

        binding.foodTimeText.text = mealTime

        foodTime = intent.getStringExtra("foodTime")!!

        // Presence of this extra alone chooses between assigned and unassigned mode. Later code
        // checks mealNotAssignedMode rather than the id.
        if (intent.hasExtra("mainMealId")) {
            mainMealId = intent.getStringExtra("mainMealId")!!
        } else {
            mealNotAssignedMode = true
        }

        // Runs after mealNotAssignedMode is known, because the unassigned branch inside it fills
        // recentlyLoggedMealList. It works from the "userLog" entries read above.
        autoPopulateConsumedFoodList()

        // A "loggedMeal" extra replaces userMealPlanLog and is shown at once by wrapping it in a
        // TodaysLoggedFoodResponse, so no server fetch is needed for the first render.
        if (intent.hasExtra("loggedMeal")) {
            userMealPlanLog =
                intent.getSerializableExtra("loggedMeal") as ArrayList<UserMealPlanLogTodays>
            val todaysLoggedFoodResponse = TodaysLoggedFoodResponse()
            todaysLoggedFoodResponse.list = userMealPlanLog
            todaysLoggedFoodResponse.totalCount = userMealPlanLog.count()
            showTodaysLoggedFood(todaysLoggedFoodResponse)
        }


        // Clears the same static queues as onBackPressed, because finish() alone would leave them
        // filled for the next opening.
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

        // currentListTab records which list is active, and showSpecificMeal redraws the tab
        // colours from it.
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

        // Switches the shared RecyclerView to the recently logged list and colours this tab as
        // active.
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
            // A saved meal can only be made from food already logged, so the screen opens only
            // when both the intent log and the recent list have entries; otherwise a dialog asks
            // the user to log one first.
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

        // The adapter gets the static loggedFoodIds list by reference, so ids added or removed
        // elsewhere are seen by this list too.
        if (mealData.isNotEmpty()) {
            binding.suggestedMealRecyclerView.layoutManager =
                LinearLayoutManager(applicationContext)
            binding.suggestedMealRecyclerView.adapter = ViewSuggestedMealAdapter(
                mainMealId, date, foodTime, this, mealData, userMealPlanLog, loggedFoodIds, true
            )

            binding.viewSuggestedMealLayout.visibility = View.VISIBLE
        }

        // With no planned meals there is nothing to expand, so the same control shows a
        // no-meal-plan dialog instead.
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

        // Tapping the title behaves exactly like tapping the arrow.
        binding.viewSuggestedMealTitle.setOnClickListener {
            binding.viewSuggestedMealExpandButton.performClick()
        }

        setupSearchBar()
    }

    fun getBroadCastReceiver(): BroadcastReceiver {
        return broadCastReceiver
    }

    /**
     * Each non-empty text change fires a food search and a meal search together. Both response
     * slots are nulled first so that aggregateSearchResult waits for the pair from this text, not
     * a response from an earlier query.
     */
    fun setupSearchBar() {
        searchRecyclerAdapter = SearchAdapter(null, null, suggestions, this)
        binding.foodSearchResult.adapter = searchRecyclerAdapter
        binding.foodSearchResult.layoutManager = LinearLayoutManager(
            applicationContext
        )
        binding.foodSearchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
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

    /**
     * Names are looked up first in the food map, so a name present in both maps opens as a food
     * (itIsAMeal false). Otherwise the name must be in the meal map, or the !! throws.
     */
    fun searchResultSelected(name: String, id: String) {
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


     /**
      * The tab colours are redrawn only when tab 0 is active. A fresh adapter is built on each
      * call, so savedMealPlans and the selection lists are read again in full.
      */
     fun showSpecificMeal() {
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

     /**
      * Rebuilds the adapter over recentlyLoggedMealList with the same shared logged-id and
      * selection lists as the suggested tab.
      */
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
     * Rebuilds loggedFoodIds and the per-id counts, quantities and units from userMealPlanLog.
     * Then it fills the selected-food panel and works out mealNotConsumed by dropping planned
     * meals whose id is already logged. The recent tab is chosen when anything was logged, and the
     * suggested tab when nothing was logged but unconsumed planned meals remain.
     */
    fun autoPopulateConsumedFoodList() {
        recentlyLoggedMealList.clear()
        loggedFoodIds.clear()

        var userMealLoggedToday = false

        for (mealPlanLog in userMealPlanLog) {
            // Use the first completed food's id, falling back to the meal id.
            val foodOrMealId = try {
                mealPlanLog.completedFoods!![0].foodId!!.foodId!!
            } catch (e: Exception) {
                mealPlanLog.mealId!!.mealId!!
            }

            // Counts repeats of the same id. Example: two entries for food "f1" leave
            // userMealLogHashMap["f1"] = 2, which showTodaysLoggedFood later uses as a ceiling.
            if (this.userMealLogHashMap[foodOrMealId] == null) {
                this.userMealLogHashMap[foodOrMealId] = 1
            } else {
                this.userMealLogHashMap[foodOrMealId] =
                    this.userMealLogHashMap[foodOrMealId]!! + 1

            }

            userMealLoggedToday = true
            loggedFoodIds.add(foodOrMealId)
            // Unlike the id lookup above, these reads are not guarded, so every log entry is
            // expected to carry at least one completed food.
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
            currentListTab = 1
        }

        // In unassigned mode no server fetch seeds the recent tab, so the initial log entries are
        // converted and counted here. recentMealLogHashMap gets the same per-id counts as
        // userMealLogHashMap.
        if (mealNotAssignedMode) {
            for (mealPlanLog in userMealPlanLog) {
                val mealPlanMeal = convertToMealPlan(mealPlanLog)
                val foodId = try {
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
        // Shows whatever picks are already in the parallel recipe lists. The totals below use the
        // running carbs, protein, fats and cal.
        binding.recyclerViewSelectedFood.adapter = adapter
        binding.recyclerViewSelectedFood.layoutManager =
            LinearLayoutManager(applicationContext)
        binding.recyclerViewSelectedFood.setHasFixedSize(true)
        binding.totalInfoSpecificLogFood.text = "C: ${"%.1f".format(carbs)} gms" +
                " P: ${"%.1f".format(protein)} gms F: ${"%.1f".format(fats)} gms"
        binding.totalCalSpecificLogFood.text = "Calories: ${"%.1f".format(cal)} cals"

        // The panel and its divider lines are only made visible when there is at least one pick;
        // otherwise they keep the visibility set in the layout.
        if (recipeName.size > 0) {
            binding.totalInfoSpecificLogFood.visibility = View.VISIBLE
            binding.totalCalSpecificLogFood.visibility = View.VISIBLE
            binding.recyclerViewSelectedFood.visibility = View.VISIBLE
            binding.view18Top.visibility = View.VISIBLE
            binding.view19Bottom.visibility = View.VISIBLE
        }


        // Uses the same id rule as above (first food id, else meal id), so a planned meal counts
        // as consumed only if its id matches a logged one.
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
            if (searchInLoggedFoodId(foodOrMealId)) {
                continue
            }
            mealNotConsumed.add(mealPlanMeal)
        }

        if (!userMealLoggedToday && mealNotConsumed.size > 0) {
            currentListTab = 0
            showSpecificMeal()
        }


    }


    /**
     * Linear scan of the static loggedFoodIds with equals; an empty list returns false.
     */
    fun searchInLoggedFoodId(foodId: String): Boolean {
        for (fid in loggedFoodIds)
            if (fid == foodId)
                return true
        return false
    }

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

        // Only the exact unit "Nos" keeps its case; any other unit is lowercased. For example,
        // "Cup" becomes "cup", and the lowercased form is what gets stored and sent.
        val finalServingUnit = if (servingUnit == "Nos") servingUnit else servingUnit.lowercase()

        // Key for every map and queue below: the first food's id, or the meal id when that food id
        // is missing. Search-picked meals built by convertMealSearchInfoToMealPlan have a null
        // food id, so they fall back to the meal id.
        val mealId = try {
            meal.mealId!!.mealFoods!![0].foodId!!.foodId!!
        } catch (e: Exception) {
            meal.mealId!!.mealId!!
        }

        // Conversion of the chosen serving unit, when the food lists it as a sub unit
        var conversionFactor = 1f

        // Compares units trimmed and case-insensitively and takes the first match. Example: a
        // subUnit "cup" with conversion 2 and a chosen unit "Cup " give factor 2. With no match,
        // or no subUnit list, it stays 1.
        for (subUnitResponse in meal.mealId!!.mealFoods!![0].foodId!!.subUnit.orEmpty()) {
            if (subUnitResponse.unit!!.trim().lowercase() == servingUnit.trim().lowercase()) {
                conversionFactor = subUnitResponse.conversion.toFloat()
                break
            }
        }


        // These maps are written before the queue entry is built, so markFoodLogToRemove can later
        // subtract using the quantity stored here.
        foodIdQuantityHashMap[mealId] = servingSize

        foodIdServingUnitHashMap[mealId] = finalServingUnit

        val originalQuantity = meal.mealId!!.mealFoods!![0].foodId!!.primaryQuantity

        if(!mealNotAssignedMode){
            val todayCompletedMealsArrayList = ArrayList<CompletedMeal>()
            val mappedCompletedMealsArrayList = ArrayList<LogCompletedFood>()
            // There are three sources. A plain pick logs quantity 1 under the meal name. A search
            // pick logs servingSize under the meal name. A saved-meal food logs servingSize under
            // the food's name. In all three, macros are the meal values times the conversion
            // factor.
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

            // Each queued request holds exactly one CompletedMeal with one food. The cancellation
            // loop below and completeLogFood both read index 0 of these lists.
            todayCompletedMealsArrayList.add(
                CompletedMeal(
                    meal.mealId!!.mealId!!,
                    foodTime.uppercase(),
                    "COMPLETED",
                    mappedCompletedMealsArrayList
                )
            )
            // Picking an id that already has a queued removal cancels that removal instead of
            // queuing an add. Only the first matching removal is dropped, and the loop breaks
            // right after removeAt so the iterator is not advanced over a changed list.
            var hasFound = false
            for ((index, logFoodRequest) in removeFoodArray.withIndex()) {
                val mealId1 = try {
                    logFoodRequest.completedMeals!![0].completedFoods!![0].foodId!!
                } catch (e: Exception) {
                    logFoodRequest.completedMeals!![0].mealId!!
                }

                if (mealId1 == mealId) {
                    removeFoodArray.removeAt(index)
                    hasFound = true
                    break
                }
            }

            // Search picks go to addFromSearch because completeLogFood sends them through
            // addNewMeal together with their serving size. All other picks go to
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

            // The unassigned branch builds the same three kinds of entry, but always names them
            // after the food, puts the unit before the quantity, and does no check against queued
            // removals.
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

            // The action is null here, while the assigned branch sends "COMPLETED".
            todayCompletedMealsArrayList.add(
                CompletedMealUnAssigned(
                    meal.mealId!!.mealId!!,
                    foodTime.uppercase(),
                    null,
                    mappedCompletedMealsArrayList
                )
            )

            // The size is stored for every unassigned pick, not only search ones.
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

        // The assignment only runs when no size is stored yet, so sizes written above are kept.
        if (addedFromSearchServingSizeMap[mealId] == null) try{
        addedFromSearchServingSizeMap[mealId] = servingSize
        }catch(e: Exception){

        }
        // The name uses !!, so a meal without a name throws here after its request has already
        // been queued.
        recipeFoodId.add(mealId)
        recipeName.add(meal.mealId!!.name!!)

        // The row text scales differently by source. A plain pick shows the meal's own values. A
        // search pick multiplies by size and factor. A saved-meal food multiplies by size only.
        // Example: carbs 20, size 2 and factor 1.5 show 60.0 for a search pick and 40.0 for a
        // saved-meal food.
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

        // Totals always use the stored quantity times the factor. Example: 100 calories, quantity
        // 1.5 and factor 2 add 300 to cal.
        this.carbs += (meal.mealId!!.carbs)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor
        this.fats += (meal.mealId!!.fats)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor
        this.cal += (meal.mealId!!.calories)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor
        this.protein += (meal.mealId!!.protein)*(foodIdQuantityHashMap[mealId]!!)*conversionFactor



        // After any pick the totals and the panel are forced visible; markFoodLogToRemove hides
        // them again once cal drops to 0 or below.
        binding.totalInfoSpecificLogFood.text =    "C: ${String.format("%.1f",this.carbs)} gms P: ${String.format("%.1f",this.protein)} gms F: ${String.format("%.1f",this.fats)} gms"
        binding.totalCalSpecificLogFood.text = "Calories ${String.format("%.1f",this.cal)} cals"
        binding.totalInfoSpecificLogFood.visibility = View.VISIBLE
        binding.totalCalSpecificLogFood.visibility = View.VISIBLE
        binding.recyclerViewSelectedFood.visibility = View.VISIBLE
        binding.view18Top.visibility = View.VISIBLE
        binding.view19Bottom.visibility = View.VISIBLE
        binding.recyclerViewSelectedFood.adapter = SelectedSpecificFoodAdapter(recipeName, recipeInfo, recipeCal,recipeFoodId)
        binding.recyclerViewSelectedFood.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerViewSelectedFood.setHasFixedSize(true)
        // Emptying the search bar also triggers afterTextChanged, which hides the results and
        // sends empty queries.
        binding.foodSearchBar.setText("")
    }

    /**
     * Removes only the first occurrence of foodId from the static list. The loop breaks right
     * after removeAt, so the iterator is never advanced over the changed list.
     */
    fun removeFromLoggedArray(foodId: String) {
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

    fun addToLoggedArray(foodId: String) {
        loggedFoodIds.add(foodId)
    }

    /**
     * Undoes a pick or marks a logged item for removal. It drops the item's row, subtracts its
     * macros from the totals and deletes its quantity and unit. Then it either cancels a matching
     * queued add or queues a removal request. Coach viewing exits before anything changes.
     */
    fun markFoodLogToRemove(
        meal: MealPlanMeal,
        fromSearch: Boolean,
        quantity: Float,
        servingUnit: String
    ) {
        // A coach viewing the log cannot change it
        if (ACApp.isCoachViewing) return
        // Same unit rule as markFoodToAdd: "Nos" keeps its case and every other unit is
        // lowercased.
        val mealServingUnit = if (servingUnit != "Nos")
            servingUnit.lowercase() else servingUnit
        val subUnit = meal.mealId!!.mealFoods!![0].foodId!!.subUnit

        // Finds the factor the same way as markFoodToAdd, so the amount subtracted matches the
        // amount added. A missing list or an unmatched unit gives 1.
        val convFactor = if (subUnit != null) {
            subUnit.firstOrNull {
                it.unit!!.trim().lowercase() == servingUnit.trim().lowercase()
            }
                ?.conversion?.toFloat() ?: 1f
        } else 1f
        val foodId = try {
            meal.mealId!!.mealFoods!![0].foodId!!.foodId!!
        } catch (e: Exception) {
            meal.mealId!!.mealId!!
        }
        // Falls back to 1 when no quantity was stored for this id.
        var qty = 1f
        try {
            qty = foodIdQuantityHashMap[foodId]!!
        } catch (e: Exception) {
        }
        // If the id has no row, indexOf returns -1 and the first removeAt throws. The catch then
        // skips both the row removal and the subtraction from the totals.
        val index = recipeFoodId.indexOf(foodId)
        try {
            recipeName.removeAt(index)
            recipeInfo.removeAt(index)
            recipeCal.removeAt(index)
            recipeFoodId.removeAt(index)
            carbs -= meal.mealId!!.carbs * qty * convFactor
            fats -= meal.mealId!!.fats * qty * convFactor
            cal -= meal.mealId!!.calories * qty * convFactor
            protein -= meal.mealId!!.protein * qty * convFactor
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
        // The quantity and unit are deleted even when no row was found.
        foodIdQuantityHashMap.remove(foodId)
        foodIdServingUnitHashMap.remove(foodId)

        // Totals show only while cal is above 0. Example: removing the only pick, worth 300,
        // brings cal to 0 and hides the totals and both divider lines.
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

        // The removal request is built before the queues are checked, so it is only used if no
        // queued add is cancelled below.
        if (!mealNotAssignedMode) {
            val listOfCompletedMeals: MutableList<CompletedMeal> = mutableListOf()
            val completedFoods: MutableList<LogCompletedFood> = ArrayList()
            // The name always gets "meal" appended, unlike markFoodToAdd, which only does that for
            // empty names.
            completedFoods.add(
                LogCompletedFood(
                    name = meal.mealId!!.mealFoods!![0].foodId!!.name + "meal",
                    quantity = quantity,
                    unit = mealServingUnit,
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
                    mealType = foodTime.uppercase(),
                    action = "REMOVE",
                    completedFoods = completedFoods
                )
            )

            // A queued add for the same id is cancelled instead of queuing a removal, and the
            // first match ends the search.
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
            // Non-search items queue a removal. For search items, a matching entry in
            // addFromSearch is dropped instead, and nothing is queued for the server.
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
                    unit = mealServingUnit,
                    name = meal.mealPlanMealId,
                    quantity = 1.0f
                )
            )

            listOfCompletedMeals.add(
                CompletedMealUnAssigned(
                    mealId = meal.mealId!!.mealId!!,
                    mealType = foodTime.uppercase(),
                    action = "REMOVE",
                    completedFoods = completedFoods1
                )
            )
            // In unassigned mode a queued plain add for the same id is cancelled first. Search
            // adds are checked only when no plain add matched.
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

    /**
     * Sends every queued request for this slot. Selected saved meals are expanded into picks
     * first. Then removals are sent before adds, and search adds last, each request adding 1 to
     * logFoodRequestCount. If nothing was sent, the update broadcasts go out and the screen closes
     * at once.
     */
    private fun completeLogFood() {
        // addToSelectionToLog goes through markFoodToAdd, so the foods of the ticked saved meals
        // land in the queues before they are sent below.
        if (selectedSavedMealIds.isNotEmpty()) {
            addToSelectionToLog()
        }
        // Resetting both counters starts a new batch, so returnFoodLogged compares replies against
        // this batch only.
        logFoodRequestCount = 0
        loggedFoodResponseCount = 0
        // In coach mode nothing is sent and the screen stays open, since the function returns
        // before the close at the end.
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

                    // runBlocking blocks the main thread until the presenter call inside it
                    // returns.
                    runBlocking {

                        presenter.logFood(
                            mainMealId,
                            it
                        )
                    }
                    sentRequest = true
                }
            }

            // One runBlocking wraps the whole loop, so every queued add is handed to the presenter
            // before the thread moves on.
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
                        it.completedMeals!![0].completedFoods!![0].foodId!!
                    }catch (e:Exception){
                        it.completedMeals!![0].mealId!!
                    }
                    // The serving size and unit are passed separately from the request. The !!
                    // needs the size stored under the same key markFoodToAdd used.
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
                        // The first argument is the food name field, which markFoodLogToRemove
                        // filled with mealPlanMealId. The request is rebuilt as a LogFoodRequest
                        // that keeps the meal id, type and "REMOVE" action but no food list.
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
        // Nothing was queued, so no reply would ever reach returnFoodLogged. The broadcasts go out
        // here instead, and onBackPressed clears the static queues and closes the screen.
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
     * Wraps a UserMealPlanLog entry as a MealPlanMeal with one MealFood. The name and food come
     * from the first completed food, so an entry without completed foods or a userMealPlanId
     * throws.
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

    // Turns logged, saved and searched meals into meal plan entries and handles the search and
    // logging responses.
    fun convertToMealPlan(userMealPlanLog: UserMealPlanLogTodays): MealPlanMeal {

        // Builds a one-food MealPlanMeal from a log entry so logged items can use the same
        // adapters and id rules as planned meals. userMealPlanId is stored as both mealPlanMealId
        // and the food's mealFoodId.
        val mealPlanMeal = MealPlanMeal()

        mealPlanMeal.mealPlanMealId = userMealPlanLog.userMealPlanId!!.userMealPlanId

        val mealId = MealId()
        mealId.calories = userMealPlanLog.calories
        mealId.protein = userMealPlanLog.protein
        mealId.carbs = userMealPlanLog.carbs
        mealId.fats = userMealPlanLog.fats

        mealId.mealId = userMealPlanLog.mealId!!.mealId

        val mealTypes: ArrayList<String> = ArrayList()
        mealTypes.add(userMealPlanLog.mealType.toString())

        mealId.mealTypes = mealTypes

        // Prefers the first completed food's name and falls back to the meal's name. If both are
        // null, the !! throws, and showTodaysLoggedFood catches that and skips the entry.
        mealId.name = if (userMealPlanLog.completedFoods!!.get(0).foodId!!.name != null) {
            userMealPlanLog.completedFoods!!.get(0).foodId!!.name!!
        } else {
            userMealPlanLog.mealId!!.name!!
        }

        mealPlanMeal.mealId = mealId

        val mealFoods: ArrayList<MealFood> = ArrayList()

        val mealFood = MealFood()
        mealFood.quantity = userMealPlanLog.completedFoods!!.get(0).quantity
        mealFood.foodId = userMealPlanLog.completedFoods!!.get(0).foodId
        mealFood.mealFoodId = userMealPlanLog.userMealPlanId!!.userMealPlanId
        mealFoods.add(mealFood)

        mealId.mealFoods = mealFoods

        return mealPlanMeal
    }

    /**
     * Wraps a search result food as a one-food MealPlanMeal so it can be passed to
     * LogSearchedFoodActivity like a meal.
     */
    fun convertFoodIdToMealPlan(foodListItem: FoodId): MealPlanMeal {

        val mealPlanMeal = MealPlanMeal()

        val mealId = MealId()
        mealId.calories = foodListItem.calories
        mealId.protein = foodListItem.protein
        mealId.carbs = foodListItem.carbs
        mealId.fats = foodListItem.fats

        // The meal id is empty, so the id rules elsewhere use the food's own id.
        mealId.mealId = ""

        mealId.name = foodListItem.name

        mealPlanMeal.mealId = mealId

        val mealFoods: ArrayList<MealFood> = ArrayList()

        val mealFood = MealFood()
        mealFood.quantity = foodListItem.numberOfServing
        mealFood.foodId = foodListItem
        mealFoods.add(mealFood)

        mealId.mealFoods = mealFoods

        return mealPlanMeal
    }

    /**
     * Wraps a meal search result as a one-food MealPlanMeal with a synthetic FoodId carrying the
     * meal's macros, a primaryQuantity of 1 and a quantity of 1.
     */
    fun convertMealSearchInfoToMealPlan(mealSearchInfo: MealSearchInfo): MealPlanMeal {

        val mealPlanMeal = MealPlanMeal()

        val mealId = MealId()
        mealId.calories = mealSearchInfo.calories
        mealId.protein = mealSearchInfo.protein
        mealId.carbs = mealSearchInfo.carbs
        mealId.fats = mealSearchInfo.fats

        mealId.mealId = mealSearchInfo.mealId

        mealId.name = mealSearchInfo.name

        mealPlanMeal.mealId = mealId

        val foodId = FoodId()
        foodId.calories = mealSearchInfo.calories
        foodId.protein = mealSearchInfo.protein
        foodId.carbs = mealSearchInfo.carbs
        foodId.fats = mealSearchInfo.fats
        foodId.primaryQuantity = 1f
        // The null food id makes every id lookup that tries the food id first fall back to this
        // meal's id.
        foodId.foodId = null
        foodId.name = mealSearchInfo.name

        val mealFoods: ArrayList<MealFood> = ArrayList()

        val mealFood = MealFood()
        mealFood.quantity = 1f
        mealFood.foodId = foodId
        mealFoods.add(mealFood)

        mealId.mealFoods = mealFoods

        return mealPlanMeal
    }

    /**
     * Rebuilds the recent list from a day's log, keeping only entries whose mealType equals
     * foodTime after trimming and ignoring case. Entries that cannot be converted are skipped. The
     * recent tab opens when anything remains; otherwise showEmptyRecentlyLoggedFood runs.
     */
    override fun showTodaysLoggedFood(todaysLoggedFoodResponse: TodaysLoggedFoodResponse) {

        val temporaryMeal: ArrayList<MealPlanMeal> = ArrayList()

        recentlyLoggedMealList.clear()

        todaysLoggedFoodResponse.list!!.forEach {
            if (it.mealType!!.lowercase(Locale.ROOT).trim() == foodTime.lowercase(Locale.ROOT).trim()) {

                try {
                    temporaryMeal.add(convertToMealPlan(it))
                } catch (e: Exception) {
                    // do nothing
                }
            }
        }


        temporaryMeal.forEach {

            var currentMealId = ""

            try {
                currentMealId = it.mealId!!.mealFoods!!.get(0).foodId!!.foodId!!
            } catch (e: Exception) {
                currentMealId = it.mealId!!.mealId!!
            }

            // An id not in the starting log gets Int.MAX_VALUE as its ceiling, so its recent count
            // can always grow.
            val userMealPlanLogCount = if (userMealLogHashMap[currentMealId] == null) {
                Int.MAX_VALUE
            } else {
                userMealLogHashMap[currentMealId]
            }

            val recentlyLoggedCount = if (recentMealLogHashMap[currentMealId] == null) {
                0
            } else {
                recentMealLogHashMap[currentMealId]
            }

            recentlyLoggedMealList.add(it)

            // The recent count grows only while it is below the starting count. Example: an id
            // with ceiling 2 goes 0, 1, 2 and then stays at 2, even though every entry is still
            // added to the list above.
            if (recentlyLoggedCount!! < userMealPlanLogCount!!) {
                if (recentMealLogHashMap[currentMealId] == null) {
                    recentMealLogHashMap[currentMealId] = 1
                } else {
                    recentMealLogHashMap[currentMealId] = recentMealLogHashMap[currentMealId]!! + 1
                }
            }
        }

        recentlyLoggedMealList.forEach {
        }

        if (recentlyLoggedMealList.size > 0) {
            currentListTab = 1
            showLoggedFood()
        } else {
            showEmptyRecentlyLoggedFood()
        }
    }

    /**
     * Only clears the list and closes the spinner while the recent tab is active; on the suggested
     * tab nothing changes.
     */
    override fun showEmptyRecentlyLoggedFood() {
        if (currentListTab == 1) {
            recentlyLoggedMealList.clear()
            binding.recyclerViewSpecificFood?.adapter = SpecificFoodCardAdapter(
                mainMealId,
                date,
                foodTime,
                this,
                recentlyLoggedMealList,
                userMealPlanLog,
                loggedFoodIds,
                selectedSavedMealIds,
            )

            loadingDialog.dismiss()
        }
    }

    override fun showFoodSearchResult(foodSearchResponse: FoodSearchResponse) {
        aggregateSearchResult(true, false, foodSearchResponse)
    }

    override fun showMealSearchResult(mealSearchResponse: MealSearchResponse) {
        aggregateSearchResult(false, true, null, mealSearchResponse)
    }

    /**
     * Merges the two search responses into one suggestion list. Whichever response arrives first
     * is only stored, and the merge runs once both are present. Meals come first, then foods whose
     * trimmed name is not already listed. Both stored responses are nulled afterwards, so the next
     * pair starts clean.
     */
    fun aggregateSearchResult(
        fromFoodSearch: Boolean,
        fromMealSearch: Boolean,
        foodSearchResponse: FoodSearchResponse? = null,
        mealSearchResponse: MealSearchResponse? = null
    ) {

        if (fromFoodSearch) {
            foodSearchRequested = 0
            mainFoodSearchResponse = foodSearchResponse
        }

        if (fromMealSearch) {
            mealSearchRequested = 0
            mainMealSearchResponse = mealSearchResponse
        }

        // Leaves early until both responses are stored, so a single response never reaches the
        // list.
        if (mainFoodSearchResponse != null && mainMealSearchResponse != null) {
        } else {
            return
        }


        // The list is emptied here, but the name maps are not, so a name keeps its last mapping
        // across searches and is overwritten when it appears again.
        suggestions.clear()
        searchRecyclerAdapter?.notifyDataSetChanged()
        var containsNewElement = false

        if (mainMealSearchResponse != null || mainFoodSearchResponse != null) {

            binding.foodSearchResult.visibility = View.VISIBLE

            mainMealSearchResponse?.list?.forEach {

                try {
                    // A meal is listed only when its createdBy, trimmed, equals the session user
                    // id. Meals by others are left out unless this comparison throws.
                    if (it.createdBy?.trim() == (sessionManager.userId)
                    ) {
                        suggestions.add(it.name.toString().trim())
                        suggestedMealHashMap[it.name.toString().trim()] = it

                        containsNewElement = true
                    }
                } catch (e: Exception) {
                    // If the check above throws, the meal is still added, provided its name is not
                    // already in the list.
                    if (suggestions.contains(it.name.toString().trim())) {
                    } else {
                        suggestions.add(it.name.toString().trim())
                        suggestedMealHashMap[it.name.toString().trim()] = it
                        containsNewElement = true
                    }
                }
            }

            // When a food and a meal have the same trimmed name, the food is not added, but its
            // map entry is also not written.
            mainFoodSearchResponse?.list?.forEach {
                if (!suggestions.contains(it.name.toString().trim())) {
                    suggestions.add(it.name.toString().trim())
                    suggestedFoodHashMap[it.name.toString().trim()] = it
                    containsNewElement = true
                }
            }



            if (containsNewElement) {
                searchRecyclerAdapter?.notifyDataSetChanged()
                binding.foodSearchResult.scrollToPosition(0)
            }

            mainFoodSearchResponse = null
            mainMealSearchResponse = null
        }
    }

    /**
     * Called once per reply. Only the reply that brings loggedFoodResponseCount up to
     * logFoodRequestCount finishes the batch. Example: two removals and one add give a count of 3,
     * so only the third reply closes the spinner, clears the queues, broadcasts and shows the
     * "Meal Updated" dialog.
     */
    override fun returnFoodLogged() {
        loggedFoodResponseCount++
        if (logFoodRequestCount == loggedFoodResponseCount) {

            if (this@SpecificLogFoodActivity.loadingDialog.isShowing) {
                this@SpecificLogFoodActivity.loadingDialog.dismiss()
            }

            currentListTab = 0

            loggedFoodIds.clear()
            removeFoodArray.clear()
            addtoLogFoodArray.clear()
            removeUnAssignedLogFoodArray.clear()
            addtoUnAssignedLogFoodArray.clear()
            addFromSearch.clear()
            addtoUnAssignedFromSearchLogFoodArray.clear()
            addFromSearch.clear()

            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(getString(R.string.broadcast_receiver_log_meal_update)))

            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in))
                        .putExtra("log_meal", true)
                )

            // The dialog is skipped once the activity is finishing, so it is never shown on a
            // closing screen.
            supportFragmentManager.let {

                if (!isFinishing) {
                    ShowMessageDialog(this, "Meal Updated").show(it, "meal_updated")
                }
            }
        }
    }

    /**
     * Replaces both saved-meal lists with the response. Any non-null response, even an empty one,
     * opens the suggested tab; a null response opens the recent tab.
     */
    override fun returnSavedMeal(savedMealResponse: SavedMealResponse?) {

        this@SpecificLogFoodActivity.loadingDialog.dismiss()

        savedMealPlans.clear()
        this.savedMeals.clear()

        if (savedMealResponse != null) {

            if (savedMealResponse.list != null) {
                if (savedMealResponse.list!!.isNotEmpty()) {

                    this@SpecificLogFoodActivity.savedMeals.addAll(savedMealResponse.list!!)

                    // Each saved meal is converted on its own, and one that fails to convert is
                    // dropped without affecting the rest.
                    savedMealResponse.list!!.forEach {
                        val mealPlan = convertSavedMealToMealPlan(it)

                        if (mealPlan != null) {
                            savedMealPlans.add(mealPlan!!)
                        }
                    }


                }
            }

            currentListTab = 0
            showSpecificMeal()

        } else {
            currentListTab = 1
            showLoggedFood()
        }
    }

    // Converts saved meals, food items and custom data into meal plan entries, shows and handles the
    // removal dialogs, reacts to presenter results, and adds the selected saved meals to the log.
    private fun convertSavedMealToMealPlan(savedMeal: SavedMeal): MealPlanMeal? {
        // Turns a saved meal into one row. The description joins every food name and then every
        // custom item name with ", ", so foods "Rice" and "Dal" with custom item "Salad" give
        // "Rice, Dal, Salad". Only the first food is kept in mealFoods, with quantity 1. A missing
        // name or food makes it return null.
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
     * Wraps one food of a saved meal as a one-food row with quantity 1, taking macros, name and
     * description from its FoodId. A missing FoodId or name returns null.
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
     * Wraps a custom item of a saved meal as a one-food row. The parent saved meal's id becomes
     * the meal id, and the item's own quantity goes on the food.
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


    /**
     * Asks for confirmation and then sends a single "REMOVE" for the item's meal id and first meal
     * type. resultRemoveLoggedFood handles the reply.
     */
    fun removeLoggedMeal(currItem: MealPlanMeal) {

        val dialogBinding = DialogRemoveMealLogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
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

            loadingDialog.show()
            // Without a main meal id, the item's mealPlanMealId is used as the id, or an empty
            // string when that is null too.
            if (mainMealId.isNotEmpty()) {
                presenter.removeLoggedFood(mainMealId, logFoodRequest)
            } else {
                presenter.removeLoggedFood(currItem.mealPlanMealId ?: "", logFoodRequest)
            }
            dialog.dismiss()
        }
    }

    /**
     * Asks for confirmation, then asks the presenter to delete the saved meal. The row position is
     * passed along so resultRemoveSavedMeal can remove the same row.
     */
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

    /**
     * On success, other screens are told through the two broadcasts, and the recent list is
     * cleared and fetched again for the same date. On failure only a toast is shown.
     */
    override fun resultRemoveLoggedFood(isSuccess: Boolean) {
        dismissLoading()

        if (!isSuccess) {
            Toast.makeText(this, "Failed to remove logged meal", Toast.LENGTH_SHORT).show()
            return
        }

        Log.e("resultRemoveLoggedFood", isSuccess.toString())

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

        if (!isSuccess) {
            Toast.makeText(this, "Failed to remove saved meal", Toast.LENGTH_SHORT).show()
            return
        }

        // The row is dropped and the list redrawn only on success. position must still be a
        // valid index into savedMealPlans.
        savedMealPlans.removeAt(position)
        showSpecificMeal()

    }


    /**
     * Safe to call when the spinner is already closed, because it dismisses only a showing dialog.
     */
    override fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Expands each ticked saved meal into its foods and custom items and queues each one through
     * markFoodToAdd as a saved-meal pick. Ids no longer in savedMeals are skipped, and any item
     * that fails to convert is left out.
     */
    fun addToSelectionToLog() {
        for (i in selectedSavedMealIds) {
            val index = savedMeals.indexOfFirst { it.mealId!! == i }
            if (index != -1) {
                val meal = savedMeals[index]
                if (!meal.mealFoods.isNullOrEmpty()) {
                    for (food in meal.mealFoods!!) {
                        val mealPlan = convertMealFoodToMealPlan(food)
                        if (mealPlan != null) {
                            // Each food is queued with its own quantity and unit, so the unit must
                            // be non-null or the !! throws.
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

    /**
     * Companion state is static. It is shared by every instance and outlives finish(). The back
     * button and returnFoodLogged empty these lists.
     */
    companion object {
        /**
         * Builds the launch intent with every extra setUpActions needs to start in assigned mode,
         * since mainMealId is always present here.
         */
        fun getIntent(
            context: Context,
            foodTime: String,
            mainMealId: String,
            userMealPlanLog: ArrayList<UserMealPlanLogTodays>,
            date: String,
            loggedFoodIds: ArrayList<String>,
            mealTime: String
        ): Intent {

            return Intent(context, SpecificLogFoodActivity::class.java)
                .putExtra("foodTime", foodTime)
                .putExtra("mainMealId", mainMealId)
                .putExtra("userLog", userMealPlanLog)
                .putExtra("date", date)
                .putExtra("loggedFoodIds", loggedFoodIds)
                .putExtra("mealTime", mealTime)
        }

        /**
         * 0 means the suggested tab and 1 means the recently logged tab.
         */
        var currentListTab: Int = 0

        /**
         * Food-or-meal ids already logged for the slot. Adapters hold this same list, so clearing
         * it affects every adapter that was given it.
         */
        var loggedFoodIds = ArrayList<String>()

        /**
         * The six request queues are split by assigned versus unassigned mode and by removal,
         * plain add and search add. completeLogFood sends them and returnFoodLogged empties them.
         */
        var removeFoodArray = ArrayList<LogFoodRequest>()
        var removeUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        var addtoLogFoodArray = ArrayList<LogFoodRequest>()
        var addtoUnAssignedLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        var addFromSearch = ArrayList<LogFoodRequest>()
        var addtoUnAssignedFromSearchLogFoodArray = ArrayList<LogUnAssignedMealRequest>()
        /**
         * Set in every onCreate, so it refers to the most recently created instance.
         */
        lateinit var activity: Activity

        var insertAt = 0
        var isClicked = false
        val logFoodRequest = ArrayList<LogFoodRequest>()
        val unAssignedlogFoodRequest = ArrayList<LogUnAssignedMealRequest>()
        var selectedAddedCal: HashMap<Int, Float> = HashMap()
    }
}
