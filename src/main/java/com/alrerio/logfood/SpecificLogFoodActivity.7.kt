package com.alrerio.logfood

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.FoodSearchResponse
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
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.ActivitySpecificLogFoodBinding
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.logfood.adapter.SearchAdapter
import com.kaopiz.kprogresshud.KProgressHUD
import java.util.Locale

// Turns logged, saved and searched meals into meal plan entries and handles the search and
// logging responses.
class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {

    lateinit var binding: ActivitySpecificLogFoodBinding
        private set
    private val presenter = SpecificLogFoodPresenter(this)

    companion object {
        fun getIntent(
            context: Context,
            foodTime: String,
            mainMealId: String,
            userMealPlanLog: ArrayList<UserMealPlanLogTodays>,
            date: String,
            loggedFoodIds: ArrayList<String>
        ): Intent {

            return Intent(context, SpecificLogFoodActivity::class.java)
                .putExtra("foodTime", foodTime)
                .putExtra("mainMealId", mainMealId)
                .putExtra("userMealPlanLog", userMealPlanLog)
                .putExtra("date", date)
                .putExtra("logged", loggedFoodIds)
        }

        // Which list is on screen: 0 is the saved meals list (set before showSpecificMeal), 1 is
        // the recently logged list (set before showLoggedFood).
        private var currentListTab: Int = 0

        // These lists sit in the companion object, so every instance of the activity shares them
        // and they outlive it; returnFoodLogged clears them once all log requests are answered.
        private var loggedFoodIds: ArrayList<String> = ArrayList()
        private var removeFoodArray: ArrayList<LogFoodRequest> = ArrayList()
        private var removeUnAssignedLogFoodArray: ArrayList<LogUnAssignedMealRequest> = ArrayList()
        private var addtoLogFoodArray: ArrayList<LogFoodRequest> = ArrayList()
        private var addtoUnAssignedLogFoodArray: ArrayList<LogUnAssignedMealRequest> = ArrayList()
        private var addFromSearch: ArrayList<LogFoodRequest> = ArrayList()
        private var addtoUnAssignedFromSearchLogFoodArray: ArrayList<LogUnAssignedMealRequest> = ArrayList()
    }

    private var foodSearchRequested: Int = 0
    private var logFoodRequestCount: Int = 0
    private var loggedFoodResponseCount: Int = 0
    private var mainFoodSearchResponse: FoodSearchResponse? = null
    private var mainMealSearchResponse: MealSearchResponse? = null
    private var mealSearchRequested: Int = 0

    private var searchRecyclerAdapter: SearchAdapter? = null

    lateinit var sessionManager: SessionManager
        private set

    lateinit var loadingDialog: KProgressHUD
        private set

    private var date: String = ""
    private var foodTime: String = ""
    private var recentlyLoggedMealList: ArrayList<MealPlanMeal> = ArrayList()

    private var savedMeals: ArrayList<SavedMeal> = ArrayList()
    private var savedMealPlans: ArrayList<MealPlanMeal> = ArrayList()

    private var userMealPlanLog: ArrayList<UserMealPlanLogTodays> = ArrayList()
    private var mainMealId: String = ""
    private var mealType: String = ""

    private var selectedSavedMealIds: ArrayList<String> = ArrayList()

    private var userMealLogHashMap: HashMap<String, Int> = HashMap()
    private var recentMealLogHashMap: HashMap<String, Int> = HashMap()

    private var suggestions: ArrayList<String> = ArrayList()
    private var suggestedFoodHashMap: HashMap<String, FoodId> = HashMap()
    private var suggestedMealHashMap: HashMap<String, MealSearchInfo> = HashMap()

    /**
     * Throws if userMealPlanId, mealId or completedFoods is null or empty. showTodaysLoggedFood
     * catches this and leaves that entry out.
     */
    fun convertToMealPlan(userMealPlanLog: UserMealPlanLogTodays): MealPlanMeal {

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

        // Prefers the first completed food's name and falls back to the meal's name.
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
        // The food row reuses the user meal plan id as its mealFoodId.
        mealFood.mealFoodId = userMealPlanLog.userMealPlanId!!.userMealPlanId
        mealFoods.add(mealFood)

        mealId.mealFoods = mealFoods

        return mealPlanMeal
    }

    fun convertFoodIdToMealPlan(foodListItem: FoodId): MealPlanMeal {

        val mealPlanMeal = MealPlanMeal()

        val mealId = MealId()
        mealId.calories = foodListItem.calories
        mealId.protein = foodListItem.protein
        mealId.carbs = foodListItem.carbs
        mealId.fats = foodListItem.fats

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
        // A searched meal becomes one serving of a single food whose macros are the whole meal's.
        // foodId is null because no real food stands behind it.
        foodId.primaryQuantity = 1f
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

    override fun showTodaysLoggedFood(todaysLoggedFoodResponse: TodaysLoggedFoodResponse) {

        val temporaryMeal: ArrayList<MealPlanMeal> = ArrayList()

        recentlyLoggedMealList.clear()

        todaysLoggedFoodResponse.list!!.forEach {
            // Meal type and foodTime are compared trimmed and lowercased with Locale.ROOT, so the
            // device language cannot change the case mapping.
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

            // The key is the first food's id. If any link in that chain is null, the meal's own id
            // is used instead.
            try {
                currentMealId = it.mealId!!.mealFoods!!.get(0).foodId!!.foodId!!
            } catch (e: Exception) {
                currentMealId = it.mealId!!.mealId!!
            }

            // A food with no entry in userMealLogHashMap has no cap (Int.MAX_VALUE). If the cap is
            // 2, the counter stops at 2, but the meal is still added to the list each time. Counts
            // are not reset here, so they carry over between calls.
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

        // Any matching entry switches to the logged list; otherwise the empty handler runs.
        if (recentlyLoggedMealList.size > 0) {
            currentListTab = 1
            showLoggedFood()
        } else {
            showEmptyRecentlyLoggedFood()
        }
    }

    override fun showEmptyRecentlyLoggedFood() {
        // Only acts while the logged list is showing. Otherwise the list and the loading dialog
        // are left as they are.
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
     * Food and meal searches answer separately. The first response is stored and the method
     * returns; suggestions are rebuilt only once both are held. Both are then cleared, so the next
     * rebuild needs a fresh pair.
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

        if (mainFoodSearchResponse != null && mainMealSearchResponse != null) {
        } else {
            return
        }


        suggestions.clear()
        // Tells the adapter at once that the list was emptied, before it is refilled.
        searchRecyclerAdapter?.notifyDataSetChanged()
        var containsNewElement = false

        if (mainMealSearchResponse != null || mainFoodSearchResponse != null) {

            binding.foodSearchResult.visibility = View.VISIBLE

            mainMealSearchResponse?.list?.forEach {

                // Meals are suggested only when created by the current user. If the check throws,
                // the meal is added without the owner check, but only if its name is not already
                // listed.
                try {
                    if (it.createdBy?.trim() == (sessionManager.userId)
                    ) {
                        suggestions.add(it.name.toString().trim())
                        suggestedMealHashMap[it.name.toString().trim()] = it

                        containsNewElement = true
                    }
                } catch (e: Exception) {
                    if (suggestions.contains(it.name.toString().trim())) {
                    } else {
                        suggestions.add(it.name.toString().trim())
                        suggestedMealHashMap[it.name.toString().trim()] = it
                        containsNewElement = true
                    }
                }
            }

            // A food whose trimmed name is already listed is skipped, so a meal beats a food with
            // the same name.
            mainFoodSearchResponse?.list?.forEach {
                if (!suggestions.contains(it.name.toString().trim())) {
                    suggestions.add(it.name.toString().trim())
                    suggestedFoodHashMap[it.name.toString().trim()] = it
                    containsNewElement = true
                }
            }



            // Refreshes and scrolls to the top only when at least one suggestion was added.
            if (containsNewElement) {
                searchRecyclerAdapter?.notifyDataSetChanged()
                binding.foodSearchResult.scrollToPosition(0)
            }

            mainFoodSearchResponse = null
            mainMealSearchResponse = null
        }
    }

    override fun returnFoodLogged() {
        // Each response is counted. Cleanup runs once, when the responses match the requests sent;
        // with 3 requests it runs on the third.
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

            // Lets other screens refresh their meal data and first meal state.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(getString(R.string.broadcast_receiver_log_meal_update)))

            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in))
                        .putExtra("log_meal", true)
                )

            supportFragmentManager.let {

                // Avoids showing the dialog on an activity that is closing.
                if (!isFinishing) {
                    ShowMessageDialog(this, "Meal Updated").show(it, "meal_updated")
                }
            }
        }
    }

    override fun returnSavedMeal(savedMealResponse: SavedMealResponse?) {

        // A null response switches to the logged list. A non-null one, even with an empty list,
        // shows the saved meals.
        this@SpecificLogFoodActivity.loadingDialog.dismiss()

        savedMealPlans.clear()
        this.savedMeals.clear()

        if (savedMealResponse != null) {

            if (savedMealResponse.list != null) {
                if (savedMealResponse.list!!.isNotEmpty()) {

                    this@SpecificLogFoodActivity.savedMeals.addAll(savedMealResponse.list!!)

                    savedMealResponse.list!!.forEach {
                        val mealPlan = convertSavedMealToMealPlan(it)

                        // Saved meals that cannot be converted are left out of savedMealPlans but
                        // stay in savedMeals.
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

}
