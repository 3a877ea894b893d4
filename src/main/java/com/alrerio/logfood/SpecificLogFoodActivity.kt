package com.alrerio.logfood

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrerio.R
import com.alrerio.api.model.meal.FoodId
import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.MealSearchInfo
import com.alrerio.api.model.meal.MealSearchResponse
import com.alrerio.api.model.meal.SavedMeal
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.ActivitySpecificLogFoodBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.logfood.adapter.SearchAdapter
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat

class SpecificLogFoodActivity : AppCompatActivity(), SpecificLogFoodContract.View {
    lateinit var loadingDialog: KProgressHUD

    lateinit var binding: ActivitySpecificLogFoodBinding

    lateinit var presenter: SpecificLogFoodPresenter

    lateinit var sessionManager: SessionManager

    var searchRecyclerAdapter: SearchAdapter? = null

    var expandedSuggestedMeal = false
    var mealTime = ""
    var mealData = ArrayList<MealPlanMeal>()
    var date = ""
    var foodTime = ""
    var recentlyLoggedMealList = ArrayList<MealPlanMeal>()

    var savedMeals = ArrayList<SavedMeal>()
    var savedMealPlans = ArrayList<MealPlanMeal>()

    var mealNotConsumed = ArrayList<MealPlanMeal>()
    var userMealPlanLog = ArrayList<UserMealPlanLogTodays>()
    var mainMealId = ""

    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    var mealNotAssignedMode = false

    var mealType = ""
    var recipeName: ArrayList<String> = arrayListOf()
    var selectedSavedMealIds: ArrayList<String> = arrayListOf()
    var recipeFoodId: ArrayList<String> = arrayListOf()
    var recipeInfo: ArrayList<String> = arrayListOf()
    var recipeCal: ArrayList<String> = arrayListOf()
    var userMealLogHashMap: HashMap<String, Int> = HashMap()
    var recentMealLogHashMap: HashMap<String, Int> = HashMap()
    var loggedFoodResponseCount = 0
    var mainFoodSearchResponse: FoodSearchResponse? = null
    var mainMealSearchResponse: MealSearchResponse? = null
    var foodSearchRequested = 0
    var mealSearchRequested = 0
    var suggestions = ArrayList<String>()
    var suggestedFoodHashMap: HashMap<String, FoodId> = HashMap()
    var suggestedMealHashMap: HashMap<String, MealSearchInfo> = HashMap()
    var logFoodRequestCount = 0
    var addedFromSearchServingSizeMap: HashMap<String, Float> = HashMap()
    var calories = 0f
    var protein = 0f
    var carbs = 0f
    var fats = 0f
    var cal = 0f
    var protein1 = 0f
    var carbs1 = 0f
    var fats1 = 0f
    val foodIdQuantityHashMap: HashMap<String, Float> = HashMap()
    val foodIdServingUnitHashMap: HashMap<String, String> = HashMap()

    /**
     * Runs on every return to the foreground so saved meals changed elsewhere appear. On first
     * launch this follows the fetch in onCreate, so saved meals are requested twice.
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
     * These collections are not fields of this instance, so they outlive the activity. Clearing
     * them here makes the next opening start with no pending selections.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the connectivity snackbar, which
        // attaches to binding.root.
        binding = ActivitySpecificLogFoodBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
        activity = this

        sessionManager = SessionManager(this)

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        setUpActions()

        // The progress dialog is shown only on creation; the onResume refetch runs without it.
        loadingDialog.show()
        presenter.fetchSavedMeal()


        // Refresh today's logged food whenever a meal update is broadcast
        val filter = IntentFilter(
            getString(R.string.broadcast_receiver_meal_update)
        )
        // Registered in onCreate and removed in onDestroy, so broadcasts still arrive while the
        // activity is paused or stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, filter)

    }

    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {

            // Cleared before the refetch so entries from the previous load don't remain beside the
            // new ones.
            recentlyLoggedMealList.clear()
            presenter.fetchTodaysLoggedFood(date)

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // LocalBroadcastManager is a process-wide singleton that keeps registered receivers.
        // Without this call it would keep the receiver, and through it this activity, after
        // destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)

    }

}
