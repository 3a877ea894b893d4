/*
 * Shows one meal's details in a pager with an info page and, when the first food has both
 * ingredients and instructions, an instructions page. onCreate reads the "meal" extra as a
 * MealPlanMeal, or as a logged UserMealPlanLogTodays that convertToMealPlan turns into one. It
 * then reads date, food time and main meal id, and checks the first food id against
 * SpecificLogFoodActivity.loggedFoodIds. All of this must be set before setUpTabs hands it to the
 * info fragment. Update requests go through the presenter, which calls back into the loader and
 * back-navigation methods of the View contract.
 */
package com.alrerio.logfood

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alrerio.R
import com.alrerio.api.model.meal.CompletedMeal1
import com.alrerio.api.model.meal.LogCompletedFood
import com.alrerio.api.model.meal.LogFoodRequest1
import com.alrerio.api.model.meal.MealFood
import com.alrerio.api.model.meal.MealFood1
import com.alrerio.api.model.meal.MealId
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.UpdateCustomMealRequest
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.ActivityReceipeInfoBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.logfood.recipeinfo.RecipeInfoFragment
import com.alrerio.logfood.recipeinfo.RecipeInstructionsFragment
import com.alrerio.timeline.ViewPagerAdapter
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import java.util.ArrayList

class ReceipeInfoActivity : AppCompatActivity(), ReceipeInfoContract.View {
    lateinit var presenter: ReceipeInfoContract.Presenter
    lateinit var binding: ActivityReceipeInfoBinding
    lateinit var loadingDialog: KProgressHUD
    lateinit var meal: MealPlanMeal
    var fromViewRecipe: Boolean = false
    /**
     * Filled from the "meal" fallback or from the "logMeal" extra, with the latter winning when
     * both exist; both update methods need it non-null, otherwise their swallowed exception means
     * no request is sent.
     */
    var userMealPlanLog: UserMealPlanLogTodays? = null
    /**
     * True when the meal's first food id matches any id in loggedFoodIds; passed to the info
     * fragment.
     */
    var alreadyLogged = false
    /**
     * Set true only when the "meal" extra arrived as an already logged entry.
     */
    var logSent = false
    var date = ""
    var foodTime = ""
    var mainMealId = ""
    /**
     * Stays uninitialized if reading SpecificLogFoodActivity.loggedFoodIds throws, which the
     * isInitialized check before the match loop guards against.
     */
    lateinit var loggedFoodIds: List<String>

    companion object {
        // Holds the most recently created instance; each onCreate overwrites it.
        lateinit var activity: Activity
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the connectivity snackbar to the root view each time the screen returns to
        // the foreground.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root as View, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceipeInfoBinding.inflate(layoutInflater)
        presenter = ReceipeInfoPresenter(this, this)
        activity = this
        // Built once here and reused by showLoader and hideLoader.
        loadingDialog =
            KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait").setAnimationSpeed(2).setDimAmount(.5f)
        try {
            // A logged entry in this extra fails the cast with an exception, which routes to the
            // conversion below.
            meal = intent.getSerializableExtra("meal") as MealPlanMeal
        } catch (e: Exception) {
            // The extra holds an already logged meal instead of a plan meal
            userMealPlanLog = (intent.getSerializableExtra("meal") as UserMealPlanLogTodays)!!
            logSent = true
            meal = convertToMealPlan(userMealPlanLog!!)
        }

        try {
            if (intent.hasExtra("fromViewRecipe"))
                fromViewRecipe = intent.getBooleanExtra("fromViewRecipe", false)
            loggedFoodIds = SpecificLogFoodActivity.loggedFoodIds
        } catch (e: Exception) {
        }
        try {
            if (intent.hasExtra("logMeal")) {
                // Overrides any log set by the "meal" fallback above.
                userMealPlanLog =
                    intent.getSerializableExtra("logMeal") as UserMealPlanLogTodays
            }
        } catch (e: Exception) {
        }

        if (::loggedFoodIds.isInitialized) {
            // Uses the first food's id, falling back to the meal id when the food list is empty or
            // any link is null: get(0) on an empty list and !! on null both throw into the catch.
            var foodId: String = try {
                meal.mealId?.mealFoods?.get(0)?.foodId?.foodId!!
            } catch (e: Exception) {
                meal.mealId?.mealId!!
            }
            // Stops at the first match; e.g. id "b" against ["a","b","c"] sets alreadyLogged after
            // two checks.
            for (loggedFoodId in loggedFoodIds) {
                if (foodId == loggedFoodId) {
                    alreadyLogged = true
                    break
                }
            }
        }

        // These three extras are required: a missing one makes !! throw with nothing to catch it.
        date = intent?.getStringExtra("date")!!
        foodTime = intent?.getStringExtra("foodTime")!!
        mainMealId = intent?.getStringExtra("mainMealId")!!
        val name: String? = intent?.getStringExtra("name")
        // A non-blank "name" extra wins; null, "" or "  " fall back to the meal's own name.
        binding.recipeNameText.text =
            if (name != null && name.isNotBlank()) name else meal.mealId?.name
        // Loads the first image of the first food; any missing piece throws and the sample
        // drawable is shown instead.
        try {
            Glide.with(this)
                .load(meal.mealId?.mealFoods?.get(0)?.foodId?.imageUrls?.get(0)!!)
                .centerCrop()
                .into(binding.recipeImage)
        } catch (e: Exception) {
            Glide.with(this)
                .load(R.drawable.sample_food)
                .centerCrop()
                .into(binding.recipeImage)
        }
        binding.backbuttonRecipeInfo.setOnClickListener {
            finish()
        }

        // Tapping a tab restyles directly; the page listener below applies the same styling so
        // swipes match taps.
        binding.infoText.setOnClickListener {
            binding.infoTextUnderline.visibility = View.VISIBLE
            binding.receipeTextUnderline.visibility = View.GONE

            binding.viewPagerRecipe.currentItem = 0
            binding.infoText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.recipeText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
        }

        binding.recipeText.setOnClickListener {
            binding.infoTextUnderline.visibility = View.GONE
            binding.receipeTextUnderline.visibility = View.VISIBLE

            binding.viewPagerRecipe.currentItem = 1
            binding.recipeText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.infoText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
        }
        // Must follow the extra reads above, since the fragments are built from meal, mainMealId,
        // foodTime, date and the logged flags.
        setUpTabs()
        setContentView(binding.root)
        binding.viewPagerRecipe.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.infoTextUnderline.visibility = View.VISIBLE
                        binding.receipeTextUnderline.visibility = View.GONE
                        binding.infoText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
                        binding.recipeText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
                    }
                    1 -> {
                        binding.infoTextUnderline.visibility = View.GONE
                        binding.receipeTextUnderline.visibility = View.VISIBLE
                        binding.recipeText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
                        binding.infoText.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Copies macros and meal id into a fresh MealPlanMeal with a single food taken from the first
     * completed food. The name prefers that food's name and otherwise uses the meal's name. It
     * throws when completedFoods is null or empty, and here nothing catches it.
     */
    fun convertToMealPlan(userMealPlanLog: UserMealPlanLogTodays): MealPlanMeal {
        var mealPlanMeal = MealPlanMeal()
        mealPlanMeal!!.mealId = MealId()
        mealPlanMeal?.mealId!!.calories = userMealPlanLog.calories
        mealPlanMeal?.mealId!!.protein = userMealPlanLog.protein
        mealPlanMeal?.mealId!!.carbs = userMealPlanLog.carbs
        mealPlanMeal?.mealId!!.fats = userMealPlanLog.fats
        mealPlanMeal?.mealId!!.mealId = userMealPlanLog.mealId!!.mealId
        mealPlanMeal?.mealId!!.name =
            if (userMealPlanLog.completedFoods!!.get(0).foodId!!.name != null) userMealPlanLog.completedFoods!!.get(
                0
            ).foodId!!.name!! else userMealPlanLog.mealId!!.name!!
        mealPlanMeal?.mealId!!.mealFoods = ArrayList()

        val mealFood = MealFood()

        mealFood.quantity = userMealPlanLog.completedFoods!!.get(0).quantity
        mealFood.foodId = userMealPlanLog.completedFoods!!.get(0).foodId
        (mealPlanMeal.mealId?.mealFoods as ArrayList<MealFood>).add(mealFood)
        return mealPlanMeal
    }

    private fun setUpTabs() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Any missing link or an empty food list counts as "no recipe".
        var showRecipe = try {
            meal.mealId?.mealFoods?.get(0)?.foodId?.ingredients != null && meal.mealId?.mealFoods?.get(
                0
            )?.foodId?.instructions != null
        } catch (e: Exception) {
            false
        }
        // The info page is always first, at index 0; disableUpdate defaults to false when the
        // extra is absent.
        adapter.addFragment(
            RecipeInfoFragment.newInstance(
                mainMealId,
                foodTime,
                meal,
                userMealPlanLog,
                date,
                fromViewRecipe,
                alreadyLogged,
                this,
                intent?.getBooleanExtra("disableUpdate", false)!!
            ), ""
        )
        // With only one page, hiding the recipe tab keeps its click handler from selecting a page
        // index that does not exist.
        if (showRecipe) {
            adapter.addFragment(RecipeInstructionsFragment(meal), "")
        } else {
            binding.receipeTextUnderline.visibility = View.GONE
            binding.recipeText.visibility = View.GONE
        }
        binding.viewPagerRecipe?.adapter = adapter
        binding.viewPagerRecipe.currentItem = 0
    }

    /**
     * Sends one food with quantity servingUnit and the unit of the log's first completed food to
     * update the custom meal. Any null or empty link throws inside the try, and the exception is
     * dropped, so no request goes out and nothing is shown to the user.
     */
    fun markFoodToUpdate(meal: MealPlanMeal, servingUnit: Float) {

        try {
            val updateCustomMeal = UpdateCustomMealRequest()
            val mealFood = MealFood1()
            mealFood.quantity = servingUnit
            mealFood.foodId = meal?.mealId?.mealFoods!!.get(0)?.foodId?.foodId
            mealFood.unit = userMealPlanLog?.completedFoods!!.get(0)?.unit

            updateCustomMeal.mealTypes = meal?.mealId?.mealTypes as List<String>?
            updateCustomMeal.mealFoods = listOf(mealFood)

            presenter.updateCustomMeal(meal?.mealId?.mealId.toString(), updateCustomMeal)
        } catch (e: Exception) {
        }
    }

    /**
     * Wraps the given macros and serving amount into one completed food inside a meal marked
     * "COMPLETED" for this screen's date. It sends that under the log's userMealPlanId, and any
     * exception, such as a null log, silently skips the request.
     */
    fun markFoodToUpdateTrainer(
        meal: MealPlanMeal,
        calories: Float,
        protein: Float,
        carbs: Float,
        fats: Float,
        fiber: Float,
        servingUnit: Float
    ) {
        try {
            val completedFood = LogCompletedFood(
                meal?.mealId?.name,
                servingUnit,
                userMealPlanLog?.completedFoods!!.get(0)?.unit,
                meal?.mealId?.mealFoods!!.get(0)?.foodId?.foodId,
                calories,
                protein,
                carbs,
                fats,
                fiber,
            )
            val completedMeal = CompletedMeal1(
                meal?.mealId?.mealId,
                userMealPlanLog?.mealType,
                meal?.mealId?.name,
                "COMPLETED",
                listOf(completedFood)
            )

            val updateTrainerMeal = LogFoodRequest1(
                date,
                listOf(completedMeal),
            )
            presenter.updateCustomMealTrainer(
                userMealPlanLog?.userMealPlanId?.userMealPlanId!!,
                updateTrainerMeal
            )
        } catch (e: Exception) {

        }
    }

    override fun showLoader() {
        loadingDialog.show()
    }

    override fun hideLoader() {
        // Dismisses only a visible dialog, so repeated hide calls are harmless.
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    /**
     * Notifies local listeners on both the meal-update and log-update broadcast actions before
     * leaving, so screens behind this one can refresh.
     */
    override fun backToPreviousScreen() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(getString(R.string.broadcast_receiver_meal_update)))
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(getString(R.string.broadcast_receiver_log_meal_update)))
        onBackPressed()
    }
}
