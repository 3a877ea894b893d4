/*
 * Shows one day's food log against nutrition targets, either for the signed-in user or, when the
 * launching intent sets isCoachViewing, for a customer passed in that intent. The activity is the
 * view of a LogFoodContract presenter. onCreate, the two date arrows, the log-update broadcast and
 * a successful removal each ask the presenter for meal stats and nutrition for currDate. The
 * presenter answers through showMealStats or showEmptyMealStats, and through showNutrition or
 * showEmptyNutrition. Both nutrition callbacks then request the day's logged food, and
 * showTodaysLoggedFood fills six meal-slot lists, rebuilds their adapters and click handlers, and
 * dismisses the loader. The progress rings are redrawn by showCorrectGraph once showMealStats and
 * a nutrition callback have both reported since the last redraw.
 */
package com.alrerio.logfood

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.CompletedMeal
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.MealPlanMeal
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.meal.MealsList
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse
import com.alrerio.api.model.meal.UserMealPlanLogTodays
import com.alrerio.databinding.ActivityLogFoodBinding
import com.alrerio.databinding.DialogRemoveMealLogBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.DateTimeComparator
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

/**
 * Implements LogFoodContract.View. The presenter built in onCreate receives this activity in both
 * constructor arguments, and the show* and result* methods below are its callbacks.
 */
class LogFoodActivity : AppCompatActivity(), LogFoodContract.View {

    /**
     * Inflated in onCreate. Every handler and callback below writes through it, so none of them
     * may run before onCreate has set it.
     */
    lateinit var binding: ActivityLogFoodBinding
    /**
     * Created in onCreate and used for every fetch and removal request; its answers come back
     * through the overridden View methods.
     */
    lateinit var presenter: LogFoodContract.Presenter
    /**
     * Turns currDate into the year-month-day string sent with every presenter request and put in
     * the "date" intent extras. It also parses the incoming "date" extra. The fixed US locale
     * keeps the digits and format the same on every device.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Daily targets. Both nutrition callbacks replace a rounded zero with the defaults 1800 cal,
     * 112 g protein, 70 g fats and 180 g carbs, so after either callback they are never zero.
     * Before the first callback they are still 0.
     */
    var totalCal = 0f
    var totalProtein = 0f
    var totalFats = 0f
    var totalCarbs = 0f
    /**
     * Consumed sums for the day. showMealStats sets them and showEmptyMealStats sets them to 0.
     * The tab handlers and showCorrectGraph divide these by the matching totals.
     */
    var consumedCal = 0f
    var consumedProtein = 0f
    var consumedFats = 0f
    var consumedCarbs = 0f
    /**
     * The day on display. It starts as the current moment, may be replaced by the "date" extra,
     * and moves by one day per arrow tap. Every fetch, adapter and intent reads it at call time,
     * so all of them follow the latest move.
     */
    var currDate = Date()
    /**
     * Set to true by showNutrition when the chosen entry has a mealPlanId.
     */
    var mealPlanAssigned = false
    /**
     * Logged items per meal slot, replaced on each showTodaysLoggedFood and set to empty lists by
     * showEmptyNutrition. The click handlers read these fields when tapped, so they always pass
     * the latest lists. afternoonSnack collects the EVENING_SNACKS type and eveningSnack collects
     * LATE_NIGHT_SNACKS.
     */
    lateinit var breakfast: ArrayList<UserMealPlanLogTodays>
    lateinit var morningSnack: ArrayList<UserMealPlanLogTodays>
    lateinit var lunch: ArrayList<UserMealPlanLogTodays>
    lateinit var afternoonSnack: ArrayList<UserMealPlanLogTodays>
    lateinit var dinner: ArrayList<UserMealPlanLogTodays>
    lateinit var eveningSnack: ArrayList<UserMealPlanLogTodays>
    /**
     * Meals of the chosen plan. Each nutrition callback replaces it with an empty list, and only
     * showNutrition fills it, when it finds an entry with a plan. The card handlers forward it as
     * "mealData" only when it is initialized and not empty.
     */
    lateinit var allSuggestedMeals: ArrayList<MealPlanMeal>
    /**
     * Assigned only when isCoachViewing is true. Its userId then replaces the session user for the
     * stats and nutrition fetches.
     */
    lateinit var customerUserInfo: AssignedUserData
    /**
     * Read once from the launch intent. It chooses between the user and customer variants of the
     * stats and nutrition fetches.
     */
    var isCoachViewing = false
    /**
     * The raw "date" extra. An empty value leaves currDate at now.
     */
    var receivedDate = ""
    /**
     * Handshake flags for showCorrectGraph. Each is set when its kind of answer arrives, and both
     * are cleared at a redraw and whenever a new pair of fetches starts.
     */
    var nutritionRecived = false
    var mealStatsRecieved = false
    /**
     * The entry of the nutrition response chosen by showNutrition. It is null after
     * showEmptyNutrition or when the response has no suitable entry. Its userMealPlanId is the
     * plan id given to the adapters and sent as "mainMealId".
     */
    var mealInfo: MealsList? = null
    /**
     * True when there is no nutrition or the chosen entry has no description. It decides whether
     * the meal-plan tab shows noDataOverlay or mealPlanLayout.
     */
    var isMealPlanEmpty = false
    /**
     * Supplies the signed-in user's id for the logged-food request outside coach mode.
     */
    lateinit var sessionManager: SessionManager
    /**
     * Shown before each fetch round and dismissed only at the end of showTodaysLoggedFood, so it
     * stays up until the logged food has been shown.
     */
    lateinit var loadingDialog: KProgressHUD

    /**
     * Runs on every return to the foreground, handing the root view and this activity to
     * SnackBarInternetDisconnected.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }


    /**
     * Sets up the view, presenter and loader, reads the launch extras, starts the first stats and
     * nutrition round, wires the tabs and date arrows, and registers the log-update receiver.
     * binding, presenter and loadingDialog are assigned first because every later step uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogFoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Publishes this instance through the companion. onDestroy clears it only if it still
        // points here.
        activity = this
        presenter = LogFoodPresenter(this, this)
        sessionManager = SessionManager(this)

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)
        // Any failure while reading the extras is swallowed and leaves currDate at the current
        // moment. Examples are a missing "date" extra, which the non-null assertion turns into an
        // exception, or a string that sdf cannot parse. isCoachViewing is read first, so it keeps
        // its value even if a later step fails.
        try {
            isCoachViewing = intent.getBooleanExtra("isCoachViewing", false)
            if (isCoachViewing)
                // The customer is read only in coach mode; otherwise customerUserInfo stays
                // unassigned.
                customerUserInfo = intent.getSerializableExtra("customerUserInfo") as AssignedUserData
            receivedDate = intent.getStringExtra("date")!!
            // An empty "date" keeps today, and the next arrow is left as the layout defines it.
            if (receivedDate.isNotEmpty()) {
                currDate = sdf.parse(receivedDate)
                // With the date-only comparator, time of day is ignored, and a result of 1 means
                // today is a later calendar day than the received date. In that case the next
                // arrow is enabled, and the back-arrow icon, rotated 180 degrees, serves as a
                // forward arrow.
                if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 1) {
                    binding.timelineNextDateLogFood.isEnabled = true
                    binding.timelineNextDateLogFood.rotation = 180f
                    binding.timelineNextDateLogFood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_back_black_arrow
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
        // Shown before the first fetches and dismissed when showTodaysLoggedFood finishes the
        // round.
        loadingDialog.show()
        // In coach mode the customer's id is added to both requests; otherwise only the date is
        // sent. The flags are cleared so that showCorrectGraph waits for both answers of this
        // round.
        if (!isCoachViewing) {
            presenter.fetchMealStats(sdf.format(currDate))
            presenter.fetchNutrition(sdf.format(currDate))
            nutritionRecived = false
            mealStatsRecieved = false
        } else {
            presenter.fetchCustomerMealStats(customerUserInfo.userId, sdf.format(currDate))
            presenter.fetchCustomerNutrition(customerUserInfo.userId, sdf.format(currDate))
            nutritionRecived = false
            mealStatsRecieved = false
        }
        // Consumed tab. It highlights its own label and underline, shows the macro panel, and
        // writes the consumed sums into the shared consumed* text views, replacing any remaining
        // values shown there.
        binding.consumedButtonText.setOnClickListener {
            binding.consumedButtonText.setTextColor(getColor(R.color.ac_green))
            binding.remainingButtonText.setTextColor(getColor(R.color.ac_blue))
            binding.mealPlanButtonText.setTextColor(getColor(R.color.ac_blue))
            binding.consumedTextUnderline.visibility = View.VISIBLE
            binding.remaningTextUnderline.visibility = View.GONE
            binding.mealPlanTextUnderline.visibility = View.GONE
            binding.noDataOverlay.visibility = View.GONE
            binding.caloriesLayout.visibility = View.VISIBLE
            binding.mealPlanLayout.visibility = View.GONE
            binding.consumedCal.text = consumedCal.roundToInt().toString()
            binding.consumedProtein.text = consumedProtein.roundToInt().toString()
            binding.consumedFats.text = consumedFats.roundToInt().toString()
            binding.consumedCarbs.text = consumedCarbs.roundToInt().toString()
            // Ring value is the percent of target, capped at 99. For example, 900 of 1800 cal
            // gives 50, while 2000 of 1800 gives about 111 and is drawn as 99.
            var calVal = (consumedCal / totalCal) * 100
            if (calVal <= 99) {
                binding.circularProgressBarRed.setProgress(calVal)
            } else {
                binding.circularProgressBarRed.setProgress(99f)
            }
            var proteinVal = (consumedProtein / totalProtein) * 100
            if (proteinVal <= 99) {
                binding.circularProgressBarYellow.setProgress(proteinVal)
            } else {
                binding.circularProgressBarYellow.setProgress(99f)
            }
            var fatsVal = (consumedFats / totalFats) * 100
            if (fatsVal <= 99) {
                binding.circularProgressBarBlue.setProgress(fatsVal)
            } else {
                binding.circularProgressBarBlue.setProgress(99f)
            }
            val carbsVal = (consumedCarbs / totalCarbs) * 100
            if (carbsVal <= 99) {
                binding.circularProgressBarGreen.setProgress(carbsVal)
            } else {
                binding.circularProgressBarGreen.setProgress(99f)
            }
        }
        // Remaining tab. It shows the macro panel and leaves the rings as they are.
        binding.remainingButtonText.setOnClickListener {
            binding.consumedButtonText.setTextColor(getColor(R.color.ac_blue))
            binding.remainingButtonText.setTextColor(getColor(R.color.ac_green))
            binding.mealPlanButtonText.setTextColor(getColor(R.color.ac_blue))
            binding.consumedTextUnderline.visibility = View.GONE
            binding.remaningTextUnderline.visibility = View.VISIBLE
            binding.mealPlanTextUnderline.visibility = View.GONE
            binding.noDataOverlay.visibility = View.GONE
            binding.caloriesLayout.visibility = View.VISIBLE
            binding.mealPlanLayout.visibility = View.GONE

            // Remaining is the target minus the consumed amount, written into the same consumed*
            // views. Over-consumption shows a negative value: 1800 target and 2000 consumed
            // display "-200".
            var remainingCal = totalCal - consumedCal
            if (remainingCal > 0) {
                binding.consumedCal.text = remainingCal.roundToInt().toString()
            } else {
                binding.consumedCal.text = remainingCal.roundToInt().toString()
            }
            var remainingProtein = totalProtein - consumedProtein
            if (remainingProtein > 0) {
                binding.consumedProtein.text = remainingProtein.roundToInt().toString()
            } else {
                binding.consumedProtein.text = remainingProtein.roundToInt().toString()
            }
            var remainingFats = totalFats - consumedFats
            if (remainingFats > 0) {
                binding.consumedFats.text = remainingFats.roundToInt().toString()
            } else {
                binding.consumedFats.text = remainingFats.roundToInt().toString()
            }
            var remainingCarbs = totalCarbs - consumedCarbs
            if (remainingCarbs > 0) {
                binding.consumedCarbs.text = remainingCarbs.roundToInt().toString()
            } else {
                binding.consumedCarbs.text = remainingCarbs.roundToInt().toString()
            }
        }
        // Meal-plan tab. It hides the macro panel and shows either the plan layout or the no-data
        // overlay, depending on isMealPlanEmpty set by the last nutrition callback.
        binding.mealPlanButtonText.setOnClickListener {
            binding.consumedButtonText.setTextColor(getColor(R.color.ac_blue))
            binding.remainingButtonText.setTextColor(getColor(R.color.ac_blue))
            binding.mealPlanButtonText.setTextColor(getColor(R.color.ac_green))
            binding.consumedTextUnderline.visibility = View.GONE
            binding.remaningTextUnderline.visibility = View.GONE
            binding.mealPlanTextUnderline.visibility = View.VISIBLE
            binding.caloriesLayout.visibility = View.GONE
            if (isMealPlanEmpty) {
                binding.noDataOverlay.visibility = View.VISIBLE
                binding.mealPlanLayout.visibility = View.GONE
            } else {
                binding.mealPlanLayout.visibility = View.VISIBLE
                binding.noDataOverlay.visibility = View.GONE
            }
        }
        // Header format with weekday, day, month and year, used only for the on-screen date label.
        // Requests still use sdf.
        val sdfDashboard = SimpleDateFormat("E, dd MMM yyyy")
        binding.timelineDateTextLogFood.text = sdfDashboard.format(currDate)
        // Previous-day arrow. It moves back one day and relabels the header. It re-enables the
        // next arrow as soon as the new day is before today, then starts a new stats and nutrition
        // round with the loader shown.
        binding.timelinePrevDateLogFood.setOnClickListener {
            loadingDialog.show()
            currDate = DateUtil.subtractDays(currDate, 1)!!
            binding.timelineDateTextLogFood.text = sdfDashboard.format(currDate)
            if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 1) {
                binding.timelineNextDateLogFood.isEnabled = true
                binding.timelineNextDateLogFood.rotation = 180f
                binding.timelineNextDateLogFood.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_back_black_arrow
                    )
                )
            }
            if (!isCoachViewing) {
                presenter.fetchMealStats(sdf.format(currDate))
                presenter.fetchNutrition(sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            } else {
                presenter.fetchCustomerMealStats(customerUserInfo.userId, sdf.format(currDate))
                presenter.fetchCustomerNutrition(customerUserInfo.userId, sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            }
        }
        // Closes the screen. The receiver is unregistered in onDestroy.
        binding.logFoodBackButton.setOnClickListener {
            finish()
        }
        // Next-day arrow. It moves forward one day. When the new day is today (compare returns 0),
        // the arrow is disabled and gets the grey forward icon unrotated, so no further taps reach
        // this handler until a previous-day tap enables it again.
        binding.timelineNextDateLogFood.setOnClickListener {
            loadingDialog.show()
            currDate = DateUtil.addDays(currDate, 1)!!
            binding.timelineDateTextLogFood.text = sdfDashboard.format(currDate)
            if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 0) {
                binding.timelineNextDateLogFood.isEnabled = false
                binding.timelineNextDateLogFood.rotation = 0f
                binding.timelineNextDateLogFood.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_forward_grey_arrow
                    )
                )
            }
            if (!isCoachViewing) {
                presenter.fetchMealStats(sdf.format(currDate))
                presenter.fetchNutrition(sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            } else {
                presenter.fetchCustomerMealStats(customerUserInfo.userId, sdf.format(currDate))
                presenter.fetchCustomerNutrition(customerUserInfo.userId, sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            }
        }
        // Registers with the local broadcast manager under the action string from resources.
        // onDestroy removes it, so broadcasts are handled only while this instance exists.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                broadCastReceiver,
                IntentFilter(getString(R.string.broadcast_receiver_log_meal_update))
            )
    }

    /**
     * Built with the instance, before onCreate runs, so it is ready to be registered there. On any
     * matching broadcast it reloads stats and nutrition for the day now on screen. The intent's
     * contents are not read.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?, intent: Intent?
        ) {
            loadingDialog.show()
            if (!isCoachViewing) {
                presenter.fetchMealStats(sdf.format(currDate))
                presenter.fetchNutrition(sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            } else {
                presenter.fetchCustomerMealStats(customerUserInfo.userId, sdf.format(currDate))
                presenter.fetchCustomerNutrition(customerUserInfo.userId, sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            }

        }
    }

    /**
     * Unregisters the receiver registered in onCreate and releases the companion reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        // The identity check keeps a newer instance, already stored in activity, from being
        // cleared when an older one is destroyed.
        if (activity === this) activity = null
    }


    /**
     * Handles a nutrition response, the nutrition half of a round. It records which meal ids have
     * logs and requests the day's logged food. It then picks the plan entry to show, fills the
     * plan panel and targets, and reports to showCorrectGraph.
     */
    override fun showNutrition(checkMealResponse: CheckMealsResponse) {
        // Rebuilt from the logs of every entry, stored as strings. showTodaysLoggedFood later
        // drops logged items whose meal id is not in this list.
        loggedMealIdList.clear()
        checkMealResponse.list?.forEach { mealsList ->
            val userMealPlanLogs = mealsList.userMealPlanLogs
            if (!userMealPlanLogs.isNullOrEmpty()) {
                userMealPlanLogs.forEach { log ->
                    loggedMealIdList.add(log.mealId.toString())
                }
            }
        }
        // Chooses whose logs to fetch with ACApp.isCoachViewing(), not with the isCoachViewing
        // field. The request is sent before the targets below are computed.
        if (ACApp.isCoachViewing()) {
            presenter.fetchTodaysLoggedFood(customerUserInfo.userId, sdf.format(currDate))
        } else {
            presenter.fetchTodaysLoggedFood(sessionManager.userId, sdf.format(currDate))
        }

        // Start from no entry and zero targets, so nothing from the previous day carries over.
        mealInfo = null
        totalCal = 0f
        totalProtein = 0f
        totalFats = 0f
        totalCarbs = 0f
        // Selection order: first, an entry whose userMealPlanId equals the response cursor. If
        // there is none, or that match has no mealPlanId, the first entry with a mealPlanId is
        // used. If no entry has a mealPlanId, mealInfo stays null or stays the cursor match
        // without a plan. A null list makes the assertion throw.
        checkMealResponse.list!!.let { list ->
            // Check if there is a meal with userMealPlanId same as cursor
            for (mealsList in list) {
                if (checkMealResponse.cursor == mealsList.userMealPlanId) {
                    mealInfo = mealsList
                    break
                }
            }
            if (mealInfo?.mealPlanId == null) {
                // Otherwise fall back to the first meal that has a meal plan
                for (mealsList in list) {
                    if (mealsList.mealPlanId != null) {
                        mealInfo = mealsList
                        break
                    }
                }
            }
        }
        // When mealInfo is null, the assertion throws, the trace is printed, and the plan panel
        // and isMealPlanEmpty keep their previous values.
        try {
            mealInfo!!.let { meal ->
                if (!meal.description.isNullOrEmpty()) {
                    isMealPlanEmpty = false
                    binding.planNameText.text = meal.name
                    val formatter =
                        HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(meal.description))
                    binding.planInfoText.text = formatter
                    binding.calInfoText.text = "${meal.calories.roundToInt()} cals"
                    binding.proteinInfoText.text = "${meal.protein.roundToInt()} gms"
                    binding.fatsInfoText.text = "${meal.fats.roundToInt()} gms"
                    binding.carbsInfoText.text = "${meal.carbs.roundToInt()} gms"
                } else {
                    isMealPlanEmpty = true
                    binding.planInfoText.text = ""
                    binding.calInfoText.text = "- cals"
                    binding.proteinInfoText.text = "- gms"
                    binding.fatsInfoText.text = "- gms"
                    binding.carbsInfoText.text = "- gms"
                }
                // The tab content is switched only while the meal-plan tab is selected, which is
                // signalled by its underline being visible. Otherwise the tab handler applies
                // isMealPlanEmpty when it is next tapped.
                if (binding.mealPlanTextUnderline.visibility == View.VISIBLE) {
                    if (isMealPlanEmpty) {
                        binding.noDataOverlay.visibility = View.VISIBLE
                        binding.mealPlanLayout.visibility = View.GONE
                    } else {
                        binding.mealPlanLayout.visibility = View.VISIBLE
                        binding.noDataOverlay.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Targets come from the chosen entry only when it has a mealPlanId. A value that rounds to
        // zero falls back to its default; for example, calories of 0.3 round to 0 and become 1800.
        // Other values are stored rounded, so 95.6 g protein becomes 96.
        allSuggestedMeals = ArrayList()
        mealInfo?.let { info ->
            info.mealPlanId?.let { meal ->
                totalCal =
                    if (info.calories.roundToInt() == 0) 1800f else info.calories.roundToInt()
                        .toFloat()
                totalProtein =
                    if (info.protein.roundToInt() == 0) 112f else info.protein.roundToInt()
                        .toFloat()
                totalFats = if (info.fats.roundToInt() == 0) 70f else info.fats.roundToInt()
                    .toFloat()
                totalCarbs = if (info.carbs.roundToInt() == 0) 180f else info.carbs.roundToInt()
                    .toFloat()
                binding.totalCalories.text = totalCal.roundToInt().toString()
                binding.totalProtein.text = totalProtein.roundToInt().toString()
                binding.totalFats.text = totalFats.roundToInt().toString()
                binding.totalCarbs.text = totalCarbs.roundToInt().toString()

                mealPlanAssigned = true
                // The plan's meals become allSuggestedMeals, which the card handlers forward as
                // "mealData". This branch requires mealPlanMeals to be present.
                allSuggestedMeals.addAll(meal.mealPlanMeals!!)
            }
        }
        // Second pass for the case where no plan entry was found. All totals are still 0 and take
        // the defaults 1800, 112, 70 and 180. Totals already set from a plan are rounded again,
        // which leaves them unchanged.
        totalCal = if (totalCal.roundToInt() == 0) 1800f else totalCal.roundToInt().toFloat()
        totalProtein = if (totalProtein.roundToInt() == 0) 112f else totalProtein.roundToInt()
            .toFloat()
        totalFats = if (totalFats.roundToInt() == 0) 70f else totalFats.roundToInt().toFloat()
        totalCarbs = if (totalCarbs.roundToInt() == 0) 180f else totalCarbs.roundToInt().toFloat()
        binding.totalCalories.text = totalCal.roundToInt().toString()
        binding.totalProtein.text = totalProtein.roundToInt().toString()
        binding.totalFats.text = totalFats.roundToInt().toString()
        binding.totalCarbs.text = totalCarbs.roundToInt().toString()
        // Reports the nutrition half; the rings are drawn only if the stats half has also arrived.
        showCorrectGraph(false, true)
    }


    /**
     * Handles a round with no nutrition data. It clears the plan panel, uses the default targets,
     * installs empty slot lists and handlers, and still requests logged food. showTodaysLoggedFood
     * then rebuilds the slots and dismisses the loader.
     */
    override fun showEmptyNutrition() {
        isMealPlanEmpty = true
        binding.planNameText.text = ""
        binding.planInfoText.text = ""
        binding.calInfoText.text = "- cals"
        binding.proteinInfoText.text = "- gms"
        binding.fatsInfoText.text = "- gms"
        binding.carbsInfoText.text = "- gms"
        // When the meal-plan tab is selected, the overlay replaces the plan layout at once.
        // Otherwise the tab handler reads isMealPlanEmpty later.
        if (binding.mealPlanTextUnderline.visibility == View.VISIBLE) {
            binding.noDataOverlay.visibility = View.VISIBLE
            binding.mealPlanLayout.visibility = View.GONE
        }
        // No entry and no plan meals, so the card handlers send no "mealData" or "mainMealId"
        // until a later showNutrition finds a plan.
        mealInfo = null
        allSuggestedMeals = ArrayList()
        totalCal = 1800f
        totalProtein = 112f
        totalFats = 70f
        totalCarbs = 180f
        binding.totalCalories.text = totalCal.roundToInt().toString()
        binding.totalProtein.text = totalProtein.roundToInt().toString()
        binding.totalFats.text = totalFats.roundToInt().toString()
        binding.totalCarbs.text = totalCarbs.roundToInt().toString()
        // Reports the nutrition half, just as showNutrition does.
        showCorrectGraph(false, true)

        // Empty lists make sure the lateinit slot fields are set before any adapter or handler
        // reads them.
        breakfast = ArrayList()
        morningSnack = ArrayList()
        lunch = ArrayList()
        afternoonSnack = ArrayList()
        dinner = ArrayList()
        eveningSnack = ArrayList()
        // Temporary adapters with an empty plan id and lower-case tags. showTodaysLoggedFood
        // replaces all six with upper-case meal-type tags and the current plan id.
        binding.recyclerViewBreakfast.adapter = LogFoodCardAdapter(
            "",
            sdf.format(currDate),
            "breakfast",
            this,
            breakfast
        )
        binding.recyclerViewBreakfast.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewBreakfast.setHasFixedSize(true)
        binding.recyclerViewMorningSnack.adapter = LogFoodCardAdapter(
            "",
            sdf.format(currDate),
            "morningsnack",
            this,
            morningSnack
        )
        binding.recyclerViewMorningSnack.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMorningSnack.setHasFixedSize(true)
        binding.recyclerViewLunch.adapter = LogFoodCardAdapter(
            "",
            sdf.format(currDate),
            "lunch",
            this,
            lunch
        )
        binding.recyclerViewLunch.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewLunch.setHasFixedSize(true)
        // The afternoon-snack view gets the "eveningsnack" tag, matching its EVENING_SNACKS slot.
        binding.recyclerViewAfternoonSnack.adapter = LogFoodCardAdapter(
            "",
            sdf.format(currDate),
            "eveningsnack",
            this,
            afternoonSnack
        )
        binding.recyclerViewAfternoonSnack.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewAfternoonSnack.setHasFixedSize(true)
        binding.recyclerViewDinner.adapter = LogFoodCardAdapter(
            "",
            sdf.format(currDate),
            "dinner",
            this,
            dinner
        )
        binding.recyclerViewDinner.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewDinner.setHasFixedSize(true)
        binding.recyclerViewEveningSnack.adapter = LogFoodCardAdapter(
            "",
            sdf.format(currDate),
            "latenightsnack",
            this,
            eveningSnack
        )
        binding.recyclerViewEveningSnack.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewEveningSnack.setHasFixedSize(true)
        // The button and the card of each slot open SpecificLogFoodActivity with a display name,
        // the meal type, the slot list and the date. Unlike the handlers set in
        // showTodaysLoggedFood, these send no per-slot totals and no plan meals.
        binding.openCardBreakfastButton.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Breakfast")
                    putExtra("foodTime", "BREAKFAST")
                    putExtra("loggedMeal", breakfast)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.breakfastcard.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Breakfast")
                    putExtra("foodTime", "BREAKFAST")
                    putExtra("loggedMeal", breakfast)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        // The afternoon-snack controls use the "Evening Snack" label and the EVENING_SNACKS type.
        binding.openCardAfternoonButton.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Evening Snack")
                    putExtra("foodTime", "EVENING_SNACKS")
                    putExtra("loggedMeal", afternoonSnack)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.afternoonsnackCard.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Evening Snack")
                    putExtra("foodTime", "EVENING_SNACKS")
                    putExtra("loggedMeal", afternoonSnack)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.openCardLunchButton.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Lunch")
                    putExtra("foodTime", "LUNCH")
                    putExtra("loggedMeal", lunch)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.lunchCard.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Lunch")
                    putExtra("foodTime", "LUNCH")
                    putExtra("loggedMeal", lunch)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.openCardMorningSnackButton.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Morning Snack")
                    putExtra("foodTime", "MORNING_SNACKS")
                    putExtra("loggedMeal", morningSnack)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.morningsnackCard.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Morning Snack")
                    putExtra("foodTime", "MORNING_SNACKS")
                    putExtra("loggedMeal", morningSnack)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        // The evening-snack controls use the "Late Night Snack" label and the LATE_NIGHT_SNACKS
        // type.
        binding.openCardEveningSnackButton.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Late Night Snack")
                    putExtra("foodTime", "LATE_NIGHT_SNACKS")
                    putExtra("loggedMeal", eveningSnack)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.eveningsnackCard.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Late Night Snack")
                    putExtra("foodTime", "LATE_NIGHT_SNACKS")
                    putExtra("loggedMeal", eveningSnack)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.openCardDinnerButton.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Dinner")
                    putExtra("foodTime", "DINNER")
                    putExtra("loggedMeal", dinner)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        binding.dinnerCard.setOnClickListener {
            val activityIntent =
                Intent(this, SpecificLogFoodActivity::class.java).apply {
                    putExtra("mealTime", "Dinner")
                    putExtra("foodTime", "DINNER")
                    putExtra("loggedMeal", dinner)
                    putExtra("date", sdf.format(currDate))
                }
            startActivity(activityIntent)
        }
        // The logged-food answer rebuilds these empty slots and ends the round by dismissing the
        // loader.
        if (ACApp.isCoachViewing()) {
            presenter.fetchTodaysLoggedFood(customerUserInfo.userId, sdf.format(currDate))
        } else {
            presenter.fetchTodaysLoggedFood(sessionManager.userId, sdf.format(currDate))
        }
    }

    /**
     * Handles a round with no stats. It zeroes the consumed sums, texts and rings directly. It
     * does not call showCorrectGraph, so mealStatsRecieved stays false after it.
     */
    override fun showEmptyMealStats() {
        consumedCal = 0f
        consumedProtein = 0f
        consumedFats = 0f
        consumedCarbs = 0f
        binding.consumedCal.text = "0"
        binding.consumedProtein.text = "0"
        binding.consumedFats.text = "0"
        binding.consumedCarbs.text = "0"
        // If the remaining tab is selected, its handler runs again, so the shared text views show
        // the target minus zero rather than the zeros just written.
        if (binding.remaningTextUnderline.visibility == View.VISIBLE) binding.remainingButtonText.callOnClick()
        binding.circularProgressBarRed.setProgress(0f)
        binding.circularProgressBarYellow.setProgress(0f)
        binding.circularProgressBarGreen.setProgress(0f)
        binding.circularProgressBarBlue.setProgress(0f)
    }

    /**
     * Adds up the consumed amounts across every entry of the response. Each entry must carry all
     * four values, because the assertions throw on a missing one. For example, entries of 400 and
     * 650.5 cal give a consumedCal of 1050.5, shown as "1051".
     */
    override fun showMealStats(mealStatsResponse: MealStatsResponse) {
        var cal = 0f
        var prot = 0f
        var fats = 0f
        var carbs = 0f
        mealStatsResponse.list!!.forEach {
            cal += it.consumedCalories!!.toFloat()
            prot += it.consumedProtein!!.toFloat()
            fats += it.consumedFats!!.toFloat()
            carbs += it.consumedCarbs!!.toFloat()
        }
        consumedCal = cal
        consumedProtein = prot
        consumedFats = fats
        consumedCarbs = carbs
        binding.consumedCal.text = consumedCal.roundToInt().toString()
        binding.consumedProtein.text = consumedProtein.roundToInt().toString()
        binding.consumedFats.text = consumedFats.roundToInt().toString()
        binding.consumedCarbs.text = consumedCarbs.roundToInt().toString()
        // The remaining tab, when selected, is refreshed from the new sums, which overwrites the
        // consumed values just written.
        if (binding.remaningTextUnderline.visibility == View.VISIBLE) binding.remainingButtonText.callOnClick()
        // Reports the stats half; the rings are drawn only once a nutrition callback has also
        // reported.
        showCorrectGraph(true, false)
    }

    /**
     * Meal ids, as strings, that have logs in the latest nutrition response. showNutrition fills
     * it and showTodaysLoggedFood uses it as a filter. Because it is a val, it is cleared and
     * refilled rather than replaced.
     */
    val loggedMealIdList = ArrayList<String>()

    /**
     * Builds the six meal slots from the logged food. It keeps only items known from the last
     * nutrition response, groups them by meal type with per-slot macro sums, and rebuilds the
     * summaries, adapters and click handlers. It finishes the round by dismissing the loader.
     */
    override fun showTodaysLoggedFood(todaysLoggedFoodResponse: TodaysLoggedFoodResponse) {
        // Works on a copy that is filtered in place through the iterator, which allows removal
        // during the loop; a null list gives an empty copy. The response's list is then replaced
        // by the filtered copy.
        val logList = ArrayList<UserMealPlanLogTodays>()
        logList.addAll(todaysLoggedFoodResponse.list ?: ArrayList())
        val iterator = logList.iterator()
        while (iterator.hasNext()) {
           val listItem = iterator.next().mealId
            // An item is dropped when the mealId inside its mealId object is not among the strings
            // in loggedMealIdList. A null mealId object is looked up as null.
            if (!loggedMealIdList.contains(listItem?.mealId)) iterator.remove()
        }
        todaysLoggedFoodResponse.list = logList

        // Per-slot flags and sums are local to this call. The handlers below capture them, so each
        // call installs handlers carrying the totals of this response.
        var isBreakfastAdded = false
        var breakfastCal = 0f
        var breakfastCarbs = 0f
        var breakfastFats = 0f
        var breakfastProt = 0f

        var isMorningSnackAdded = false
        var morningSnackCal = 0f
        var morningSnackCarbs = 0f
        var morningSnackFats = 0f
        var morningSnackProt = 0f

        var isLunchAdded = false
        var lunchCal = 0f
        var lunchCarbs = 0f
        var lunchFats = 0f
        var lunchProt = 0f

        var isEveningSnackAdded = false
        var eveningSnackCal = 0f
        var eveningSnackCarbs = 0f
        var eveningSnackFats = 0f
        var eveningSnackProt = 0f

        var isDinnerAdded = false
        var dinnerCal = 0f
        var dinnerCarbs = 0f
        var dinnerFats = 0f
        var dinnerProt = 0f

        var isLatNightSnackAdded = false
        var latNightSnackCal = 0f
        var latNightSnackCarbs = 0f
        var latNightSnackFats = 0f
        var latNightSnackProt = 0f
        // New lists, so items from an earlier day or response do not remain.
        breakfast = ArrayList()
        morningSnack = ArrayList()
        lunch = ArrayList()
        afternoonSnack = ArrayList()
        dinner = ArrayList()
        eveningSnack = ArrayList()
        // Groups items by mealType. EVENING_SNACKS goes to afternoonSnack and LATE_NIGHT_SNACKS to
        // eveningSnack, and any other type is left out of every slot. For example, two BREAKFAST
        // items of 300 and 150 cal give a breakfastCal of 450 and set isBreakfastAdded.
        todaysLoggedFoodResponse.list!!.forEach { logItem ->
            when (logItem.mealType) {
                "BREAKFAST" -> {
                    isBreakfastAdded = true
                    breakfast.add(logItem)
                    breakfastCal += logItem.calories
                    breakfastCarbs += logItem.carbs
                    breakfastProt += logItem.protein
                    breakfastFats += logItem.fats
                }
                "MORNING_SNACKS" -> {
                    isMorningSnackAdded = true
                    morningSnack.add(logItem)
                    morningSnackCal += logItem.calories
                    morningSnackCarbs += logItem.carbs
                    morningSnackProt += logItem.protein
                    morningSnackFats += logItem.fats
                }
                "LUNCH" -> {
                    isLunchAdded = true
                    lunch.add(logItem)
                    lunchCal += logItem.calories
                    lunchCarbs += logItem.carbs
                    lunchProt += logItem.protein
                    lunchFats += logItem.fats
                }
                "EVENING_SNACKS" -> {
                    isEveningSnackAdded = true
                    afternoonSnack.add(logItem)
                    eveningSnackCal += logItem.calories
                    eveningSnackCarbs += logItem.carbs
                    eveningSnackProt += logItem.protein
                    eveningSnackFats += logItem.fats
                }
                "DINNER" -> {
                    isDinnerAdded = true
                    dinner.add(logItem)
                    dinnerCal += logItem.calories
                    dinnerCarbs += logItem.carbs
                    dinnerProt += logItem.protein
                    dinnerFats += logItem.fats
                }
                "LATE_NIGHT_SNACKS" -> {
                    isLatNightSnackAdded = true
                    eveningSnack.add(logItem)
                    latNightSnackCal += logItem.calories
                    latNightSnackCarbs += logItem.carbs
                    latNightSnackProt += logItem.protein
                    latNightSnackFats += logItem.fats
                }
            }
        }
        // Plan id passed to every adapter. It stays empty when mealInfo or its userMealPlanId is
        // null, because the thrown exception is swallowed.
        var mealPlanId = ""
        try {
            mealPlanId = mealInfo!!.userMealPlanId!!
        } catch (e: Exception) {
        }
        // Per-slot summary such as "450 Cals, 23 gms Pro". An empty slot gets an empty string.
        binding.breakfastDesc.text = getTotalCaloriesAndProtein(breakfast)
        binding.morningSnackDesc.text = getTotalCaloriesAndProtein(morningSnack)
        binding.lunchDesc.text = getTotalCaloriesAndProtein(lunch)
        binding.afternoonSnackDesc.text = getTotalCaloriesAndProtein(afternoonSnack)
        binding.dinnerDesc.text = getTotalCaloriesAndProtein(dinner)
        binding.eveningSnackDesc.text = getTotalCaloriesAndProtein(eveningSnack)

        // The adapters are replaced rather than updated. Each is given the plan id, the date, its
        // upper-case meal type, this activity and its slot list.
        binding.recyclerViewBreakfast.adapter = LogFoodCardAdapter(
            mealPlanId,
            sdf.format(currDate),
            "BREAKFAST",
            this,
            breakfast
        )
        binding.recyclerViewBreakfast.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewBreakfast.setHasFixedSize(true)
        binding.recyclerViewMorningSnack.adapter = LogFoodCardAdapter(
            mealPlanId,
            sdf.format(currDate),
            "MORNING_SNACKS",
            this,
            morningSnack
        )
        binding.recyclerViewMorningSnack.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMorningSnack.setHasFixedSize(true)
        binding.recyclerViewLunch.adapter = LogFoodCardAdapter(
            mealPlanId,
            sdf.format(currDate),
            "LUNCH",
            this,
            lunch
        )
        binding.recyclerViewLunch.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewLunch.setHasFixedSize(true)
        binding.recyclerViewAfternoonSnack.adapter = LogFoodCardAdapter(
            mealPlanId,
            sdf.format(currDate),
            "EVENING_SNACKS",
            this,
            afternoonSnack
        )
        binding.recyclerViewAfternoonSnack.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewAfternoonSnack.setHasFixedSize(true)
        binding.recyclerViewDinner.adapter = LogFoodCardAdapter(
            mealPlanId,
            sdf.format(currDate),
            "DINNER",
            this,
            dinner
        )
        binding.recyclerViewDinner.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewDinner.setHasFixedSize(true)
        binding.recyclerViewEveningSnack.adapter = LogFoodCardAdapter(
            mealPlanId,
            sdf.format(currDate),
            "LATE_NIGHT_SNACKS",
            this,
            eveningSnack
        )
        binding.recyclerViewEveningSnack.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewEveningSnack.setHasFixedSize(true)
        // The button and the card of each slot share the same logic. The slot list always goes as
        // "loggedMeal". "userLog" and the slot's macro sums are added only when at least one item
        // fell into that slot. "mealData" and "mainMealId" are added only when the current plan
        // has meals.
        binding.openCardBreakfastButton.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Breakfast")
                putExtra("foodTime", "BREAKFAST")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", breakfast)
            }
            if (isBreakfastAdded) {
                activityIntent.putExtra("userLog", breakfast)
                activityIntent.putExtra("calorie", breakfastCal)
                activityIntent.putExtra("carbs", breakfastCarbs)
                activityIntent.putExtra("fats", breakfastFats)
                activityIntent.putExtra("protein", breakfastProt)
            }
            // allSuggestedMeals is non-empty only after showNutrition picked an entry with a plan,
            // and mealInfo is that same entry. So mealInfo is set whenever this branch reads it.
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.breakfastcard.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Breakfast")
                putExtra("foodTime", "BREAKFAST")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", breakfast)
            }
            if (isBreakfastAdded) {
                activityIntent.putExtra("userLog", breakfast)
                activityIntent.putExtra("calorie", breakfastCal)
                activityIntent.putExtra("carbs", breakfastCarbs)
                activityIntent.putExtra("fats", breakfastFats)
                activityIntent.putExtra("protein", breakfastProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        // The afternoon-snack controls send the EVENING_SNACKS slot with its own sums under the
        // "Evening Snack" label.
        binding.openCardAfternoonButton.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Evening Snack")
                putExtra("foodTime", "EVENING_SNACKS")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", afternoonSnack)
            }
            if (isEveningSnackAdded) {
                activityIntent.putExtra("userLog", afternoonSnack)
                activityIntent.putExtra("calorie", eveningSnackCal)
                activityIntent.putExtra("carbs", eveningSnackCarbs)
                activityIntent.putExtra("fats", eveningSnackFats)
                activityIntent.putExtra("protein", eveningSnackProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.afternoonsnackCard.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Evening Snack")
                putExtra("foodTime", "EVENING_SNACKS")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", afternoonSnack)
            }
            if (isEveningSnackAdded) {
                activityIntent.putExtra("userLog", afternoonSnack)
                activityIntent.putExtra("calorie", eveningSnackCal)
                activityIntent.putExtra("carbs", eveningSnackCarbs)
                activityIntent.putExtra("fats", eveningSnackFats)
                activityIntent.putExtra("protein", eveningSnackProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.openCardLunchButton.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Lunch")
                putExtra("foodTime", "LUNCH")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", lunch)
            }
            if (isLunchAdded) {
                activityIntent.putExtra("userLog", lunch)
                activityIntent.putExtra("calorie", lunchCal)
                activityIntent.putExtra("carbs", lunchCarbs)
                activityIntent.putExtra("fats", lunchFats)
                activityIntent.putExtra("protein", lunchProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.lunchCard.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Lunch")
                putExtra("foodTime", "LUNCH")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", lunch)
            }
            if (isLunchAdded) {
                activityIntent.putExtra("userLog", lunch)
                activityIntent.putExtra("calorie", lunchCal)
                activityIntent.putExtra("carbs", lunchCarbs)
                activityIntent.putExtra("fats", lunchFats)
                activityIntent.putExtra("protein", lunchProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.openCardMorningSnackButton.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Morning Snack")
                putExtra("foodTime", "MORNING_SNACKS")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", morningSnack)
            }
            if (isMorningSnackAdded) {
                activityIntent.putExtra("userLog", morningSnack)
                activityIntent.putExtra("calorie", morningSnackCal)
                activityIntent.putExtra("carbs", morningSnackCarbs)
                activityIntent.putExtra("fats", morningSnackFats)
                activityIntent.putExtra("protein", morningSnackProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.morningsnackCard.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Morning Snack")
                putExtra("foodTime", "MORNING_SNACKS")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", morningSnack)
            }
            if (isMorningSnackAdded) {
                activityIntent.putExtra("userLog", morningSnack)
                activityIntent.putExtra("calorie", morningSnackCal)
                activityIntent.putExtra("carbs", morningSnackCarbs)
                activityIntent.putExtra("fats", morningSnackFats)
                activityIntent.putExtra("protein", morningSnackProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        // The evening-snack controls send the LATE_NIGHT_SNACKS slot under the "Late Night Snack"
        // label.
        binding.openCardEveningSnackButton.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Late Night Snack")
                putExtra("foodTime", "LATE_NIGHT_SNACKS")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", eveningSnack)
            }
            if (isLatNightSnackAdded) {
                activityIntent.putExtra("userLog", eveningSnack)
                activityIntent.putExtra("calorie", latNightSnackCal)
                activityIntent.putExtra("carbs", latNightSnackCarbs)
                activityIntent.putExtra("fats", latNightSnackFats)
                activityIntent.putExtra("protein", latNightSnackProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.eveningsnackCard.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Late Night Snack")
                putExtra("foodTime", "LATE_NIGHT_SNACKS")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", eveningSnack)
            }
            if (isLatNightSnackAdded) {
                activityIntent.putExtra("userLog", eveningSnack)
                activityIntent.putExtra("calorie", latNightSnackCal)
                activityIntent.putExtra("carbs", latNightSnackCarbs)
                activityIntent.putExtra("fats", latNightSnackFats)
                activityIntent.putExtra("protein", latNightSnackProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.openCardDinnerButton.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Dinner")
                putExtra("foodTime", "DINNER")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", dinner)
            }
            if (isDinnerAdded) {
                activityIntent.putExtra("userLog", dinner)
                activityIntent.putExtra("calorie", dinnerCal)
                activityIntent.putExtra("carbs", dinnerCarbs)
                activityIntent.putExtra("fats", dinnerFats)
                activityIntent.putExtra("protein", dinnerProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        binding.dinnerCard.setOnClickListener {
            val activityIntent = Intent(this, SpecificLogFoodActivity::class.java).apply {
                putExtra("mealTime", "Dinner")
                putExtra("foodTime", "DINNER")
                putExtra("date", sdf.format(currDate))
                putExtra("loggedMeal", dinner)
            }
            if (isDinnerAdded) {
                activityIntent.putExtra("userLog", dinner)
                activityIntent.putExtra("calorie", dinnerCal)
                activityIntent.putExtra("carbs", dinnerCarbs)
                activityIntent.putExtra("fats", dinnerFats)
                activityIntent.putExtra("protein", dinnerProt)
            }
            if (this::allSuggestedMeals.isInitialized && allSuggestedMeals.size > 0) {
                activityIntent.putExtra("mealData", allSuggestedMeals)
                activityIntent.putExtra("mainMealId", mealInfo!!.userMealPlanId)
            }
            startActivity(activityIntent)
        }
        // The only place the loader is dismissed. It ends the round started by a fetch, whichever
        // nutrition callback requested this answer.
        loadingDialog.dismiss()
    }

    // Updates the graphs only once both meal stats and nutrition have arrived
    fun showCorrectGraph(
        fromMealStats: Boolean,
        fromNutrition: Boolean
    ) {
        // Each caller marks its half. The rings are drawn only when both halves are marked, and
        // the flags are then cleared so the next round again waits for both.
        if (fromMealStats) this.mealStatsRecieved = true
        if (fromNutrition) this.nutritionRecived = true
        if (this.mealStatsRecieved && this.nutritionRecived) {
            this.nutritionRecived = false
            this.mealStatsRecieved = false
            // An amount under 1 draws an empty ring. Otherwise the ring shows the percent of
            // target, capped at 99: 56 g of 112 g protein gives 50, and 150 g of 112 g gives about
            // 134, which is drawn as 99.
            if (consumedCal < 1) {
                binding.circularProgressBarRed.setProgress(0f)
            } else {
                var calVal = (consumedCal / totalCal) * 100
                if (calVal <= 99) {
                    binding.circularProgressBarRed.setProgress(calVal)
                } else {
                    binding.circularProgressBarRed.setProgress(99f)
                }
            }
            if (consumedProtein < 1) {
                binding.circularProgressBarYellow.setProgress(0f)
            } else {
                var proteinVal = (consumedProtein / totalProtein) * 100
                if (proteinVal <= 99) {
                    binding.circularProgressBarYellow.setProgress(proteinVal)
                } else {
                    binding.circularProgressBarYellow.setProgress(99f)
                }
            }
            if (consumedFats < 1) {
                binding.circularProgressBarBlue.setProgress(0f)
            } else {
                val fatsVal = (consumedFats / totalFats) * 100
                if (fatsVal <= 99) {
                    binding.circularProgressBarBlue.setProgress(fatsVal)
                } else {
                    binding.circularProgressBarBlue.setProgress(99f)
                }
            }
            if (consumedCarbs < 1) {
                binding.circularProgressBarGreen.setProgress(0f)
            } else {
                val carbsVal = (consumedCarbs / totalCarbs) * 100
                if (carbsVal <= 99) {
                    binding.circularProgressBarGreen.setProgress(carbsVal)
                } else {
                    binding.circularProgressBarGreen.setProgress(99f)
                }
            }
        }
    }

    /**
     * Starts a new stats and nutrition round for the day on screen, using the customer's id in
     * coach mode.
     */
    fun reloadAfterMarked() {
        if (!isCoachViewing) {
            presenter.fetchMealStats(sdf.format(currDate))
            presenter.fetchNutrition(sdf.format(currDate))
        } else {
            presenter.fetchCustomerMealStats(customerUserInfo.userId, sdf.format(currDate))
            presenter.fetchCustomerNutrition(customerUserInfo.userId, sdf.format(currDate))
        }
    }

    /**
     * Shows the shared loader; only showTodaysLoggedFood dismisses it.
     */
    fun showLoader() {
        loadingDialog.show()
    }

    /**
     * Asks for confirmation in a title-less dialog with a transparent window background. Only the
     * positive button sends a removal, and the result arrives in resultRemoveLoggedFood.
     */
    fun removeLoggedMeal(currItem: UserMealPlanLogTodays) {
        // This local binding shadows the activity's binding inside this method and its listeners.
        val binding = DialogRemoveMealLogBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the back key and outside taps leave it open; only the two buttons
        // close it.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        binding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnPositive.setOnClickListener {

            // A request for currDate naming the item's meal id and meal type, with the action
            // "REMOVE".
            val logFoodRequest = LogFoodRequest(
                sdf.format(currDate),
                listOf(
                    CompletedMeal(
                        currItem?.mealId?.mealId,
                        currItem?.mealType,
                        "REMOVE"
                    )
                )
            )

            // An item without a user plan id is sent with an empty id string. The dialog closes
            // right after the request, before the result arrives.
            presenter.removeLoggedFood(
                currItem?.userMealPlanId?.userMealPlanId ?: "",
                logFoodRequest
            )
            dialog.dismiss()
        }
    }

    /**
     * On success, it reloads with the same steps as a date change: loader shown and flags cleared,
     * ending with the slots rebuilt and the loader dismissed. On failure, only a short toast is
     * shown and the screen stays as it was.
     */
    override fun resultRemoveLoggedFood(isSuccess: Boolean) {
        if (isSuccess) {
            loadingDialog.show()
            if (!isCoachViewing) {
                presenter.fetchMealStats(sdf.format(currDate))
                presenter.fetchNutrition(sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            } else {
                presenter.fetchCustomerMealStats(customerUserInfo.userId, sdf.format(currDate))
                presenter.fetchCustomerNutrition(customerUserInfo.userId, sdf.format(currDate))
                nutritionRecived = false
                mealStatsRecieved = false
            }
        } else {
            Toast.makeText(this, "Failed to remove meal log", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sums calories and protein over a slot and rounds each total once. For example, items of
     * 250.4 and 300.3 cal with 10.5 and 12 g protein give "551 Cals, 23 gms Pro".
     */
    fun getTotalCaloriesAndProtein(list: ArrayList<UserMealPlanLogTodays>): String {
        if (list.isNotEmpty()) {
            // A failure while summing gives the empty string, the same as an empty list.
            try {
                var sumCalories = 0.0
                for (element in list) sumCalories += element.calories

                val caloriePart = "${sumCalories.roundToInt()} Cals"

                var sumProtein = 0.0
                for (element in list) sumProtein += element.protein

                val proteinPart = "${sumProtein.roundToInt()} gms Pro"

                return "$caloriePart, $proteinPart"
            } catch (e: Exception) {
            }
        }
        return ""
    }

    /**
     * Static holder for the most recent instance, so it can be reached without a reference to it.
     */
    companion object {
        /**
         * Holds the most recently created instance; it is cleared when that instance is destroyed.
         */
        var activity: Activity? = null
    }
}
