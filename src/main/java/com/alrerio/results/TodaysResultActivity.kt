/*
 * Shows one day's totals for steps, calories burnt, sleep, water and calorie intake, and lets the
 * user step back and forward one day at a time. The shown day is kept in currDate. The first load,
 * each date change and pull-to-refresh all send two requests through the presenter: graph data
 * over a one-day range and meal stats for that day. The View callbacks showGraphData and
 * showMealStats then write formatted text into the binding. Each request checks
 * ACApp.isCoachViewing to choose the user id: the signed-in user's id from SessionManager, or the
 * selected customer's id.
 */
package com.alrerio.results

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrerio.ACApp
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.databinding.ActivityTodaysResultBinding
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import org.joda.time.DateTimeComparator

class TodaysResultActivity : Fragment(), TodaysResultContract.View {

    lateinit var binding: ActivityTodaysResultBinding

    lateinit var customerUserInfo: AssignedUserData

    /**
     * The day being shown, starting at the current moment. The arrow buttons move it one day at a
     * time, and every request and the header label are built from it.
     */
    var currDate = Date()
    /**
     * Pattern for the header label on past days: abbreviated month, two-digit day and four-digit
     * year, formatted in the device's default locale.
     */
    var todaysActivityFormat = SimpleDateFormat("MMM dd, yyyy")

    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreateView, so refreshData and the click listeners can only work after the
     * view has been created.
     */
    lateinit var presenter: TodaysResultContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityTodaysResultBinding.inflate(inflater, container, false)

        // currDate starts at today, so going forward stays blocked until the user has gone back at
        // least one day, and the shown day never passes today.
        binding.nextDateTodaysActivity.isEnabled = false

        binding.progressRefresh.setOnRefreshListener {
            refreshData()
            // The spinner is cleared after a fixed 1000 ms, not when the requests' results arrive.
            Handler().postDelayed({
                binding.progressRefresh.isRefreshing = false
            }, 1000)
        }

        sessionManager = SessionManager(requireActivity())
        presenter = TodaysResultPresenter(this, requireActivity())

        // First load for today. The two branches differ only in the user id, and in the coach
        // branch the !! throws if no customer id has been selected.
        if (!ACApp.isCoachViewing) {
            presenter.fetchGraphData(
                sessionManager.getUserId(),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )

            presenter.fetchMealStats(
                sessionManager.getUserId(),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )
        }else {

            presenter.fetchGraphData(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )

            presenter.fetchMealStats(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )
        }

        binding.prevDateTodaysActivity.setOnClickListener {
            currDate = DateUtil.subtractDays(
                currDate,
                1
            )!!

            binding.currDateTodaysActivity.text = todaysActivityFormat.format(currDate)
            // Joda's date-only comparator ignores the time of day, so next is enabled whenever the
            // new day is on an earlier calendar date than today. After a step back this is always
            // the case.
            if (DateTimeComparator.getDateOnlyInstance().compare(
                    Date(),
                    currDate
                ) != 0
            ) {
                binding.nextDateTodaysActivity.isEnabled = true
            }

            if (!ACApp.isCoachViewing) {
                presenter.fetchGraphData(
                    sessionManager.getUserId(),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )

                presenter.fetchMealStats(
                    sessionManager.getUserId(),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )
            } else {
                presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )

                presenter.fetchMealStats(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )
            }
        }

        binding.nextDateTodaysActivity.setOnClickListener {
            currDate = DateUtil.addDays(
                currDate,
                1
            )!!

            binding.currDateTodaysActivity.text = todaysActivityFormat.format(currDate)
            // Reaching today's calendar date replaces the formatted date with the fixed label and
            // disables next again, so forward paging stops at today.
            if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 0) {
                binding.currDateTodaysActivity.text = "Today's Activity"
                binding.nextDateTodaysActivity.isEnabled = false
            }

            if (!ACApp.isCoachViewing) {
                presenter.fetchGraphData(
                    sessionManager.getUserId(),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )

                presenter.fetchMealStats(
                    sessionManager.getUserId(),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )
            }else {
                presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )

                presenter.fetchMealStats(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
                )
            }
        }

        //Steps Graph
        binding.stepsGraphButton.setOnClickListener {
            // Each card can be tapped on its button or on its whole layout, and both open the same
            // screen with a bare Intent that carries neither the shown date nor the user id.
            startActivity(Intent(context, StepsGraphActivity::class.java))
        }
        binding.stepsLayout.setOnClickListener {
            startActivity(Intent(context, StepsGraphActivity::class.java))
        }

        //Body Stats
        binding.bodyStatsGraphButton.setOnClickListener {
            startActivity(Intent(context, BodyStatsGraphActivity::class.java))
        }
        binding.bodyStatsLayout.setOnClickListener {
            startActivity(Intent(context, BodyStatsGraphActivity::class.java))
        }

        //Sleep Graph
        binding.sleepGraphButton.setOnClickListener {
            startActivity(Intent(context, SleepGraphActivity::class.java))
        }
        binding.sleepLayout.setOnClickListener {
            startActivity(Intent(context, SleepGraphActivity::class.java))
        }

        //Calorie Intake
        binding.calorieIntakeGraphButton.setOnClickListener {
            startActivity(Intent(context, CalorieIntakeGraphActivity::class.java))
        }
        binding.calorieIntakeLayout.setOnClickListener {
            startActivity(Intent(context, CalorieIntakeGraphActivity::class.java))
        }

        //Water Intake
        binding.waterIntakeGraphButton.setOnClickListener {
            startActivity(Intent(context, WaterIntakeGraphActivity::class.java))
        }
        binding.waterIntakeLayout.setOnClickListener {
            startActivity(Intent(context, WaterIntakeGraphActivity::class.java))
        }

        //Calorie Burnt
        binding.calorieBurntButton.setOnClickListener {
            startActivity(Intent(context, CalorieBurntGraphActivity::class.java))
        }
        binding.calorieBurntLayout.setOnClickListener {
            startActivity(Intent(context, CalorieBurntGraphActivity::class.java))
        }

        //Progress Photo
        binding.progressPhotoButton.setOnClickListener {
            startActivity(Intent(context, ProgressPhotoActivity::class.java))
        }
        binding.progressPhotoLayout.setOnClickListener {
            startActivity(Intent(context, ProgressPhotoActivity::class.java))
        }

        //Meals Completed
        binding.mealLogsCompletedButton.setOnClickListener {
            startActivity(Intent(context, MealsCompletedActivity::class.java))
        }
        binding.mealLogsLayout.setOnClickListener {
            startActivity(Intent(context, MealsCompletedActivity::class.java))
        }

        //Workout Completed
        binding.workoutCompletedButton.setOnClickListener {
            startActivity(Intent(context, WorkoutCompletedActivity::class.java))
        }
        binding.workoutCompletedLayout.setOnClickListener {
            startActivity(Intent(context, WorkoutCompletedActivity::class.java))
        }

        return binding.root
    }

    /**
     * Requests both data sets again for the day already shown and leaves currDate where it is.
     * Pull-to-refresh calls this.
     */
    fun refreshData() {
        if (!ACApp.isCoachViewing) {
            presenter.fetchGraphData(
                sessionManager.getUserId(),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )

            presenter.fetchMealStats(
                sessionManager.getUserId(),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )
        }else {
            presenter.fetchGraphData(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )

            presenter.fetchMealStats(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currDate)
            )
        }
    }

    /**
     * Reads only the last entry of the list, which is the single day requested. Any value that is
     * missing stays at zero, so every label is still written.
     */
    override fun showGraphData(graphAPIResponse: GraphAPIResponse) {

        var steps = 0
        var calorieBurnt = 0
        // Sleep time is reported in minutes
        var sleepHours = 0f
        var waterIntake = 0

        // Index of the last entry, for example 2 for a three-entry list. An empty list gives -1,
        // but the isNotEmpty check below keeps that index from being used.
        var listSize = if (graphAPIResponse.list != null) {
            graphAPIResponse.list!!.size - 1
        }else {
            0
        }

        if (graphAPIResponse.list?.isNotEmpty() == true) {
            steps = graphAPIResponse.list!![listSize].steps.toInt()

            if (graphAPIResponse.list!![listSize].caloriesInTake != null) {
                graphAPIResponse.list!![listSize].caloriesInTake!!.calories
            }

            if (graphAPIResponse.list!![listSize].caloriesBurnt != null) {
                // Each activity's calories are cut to an int before summing. Swim 10.9, run 120.5,
                // walk 30.2 and workout 0.0 give 10 + 120 + 30 + 0 = 160, not 161.
                calorieBurnt = graphAPIResponse.list!![listSize].caloriesBurnt!!.swim.toInt() +
                        graphAPIResponse.list!![listSize].caloriesBurnt!!.run.toInt() +
                        graphAPIResponse.list!![listSize].caloriesBurnt!!.walk.toInt() +
                        graphAPIResponse.list!![listSize].caloriesBurnt!!.workout.toInt()
            }
            sleepHours = graphAPIResponse.list!![listSize].sleepTime
            waterIntake = graphAPIResponse.list!![listSize].waterIntake.toInt()
        }


        // With no list entry, steps, calories burnt and water are still 0 when formatted here.
        binding.stepsText.text = UiUtil.getFormatedAmount(steps) + " steps"
        binding.calorieBurntText.text = "$calorieBurnt cals"
        binding.waterIntakeText.text = UiUtil.getFormatedAmount(waterIntake) + " ml"

        var hour = 0
        var minute = 0
        try {
            // Splits minutes into whole hours and leftover minutes, dropping fractions. For 455.8,
            // hour is 455 / 60 = 7 and minute is (455.8 - 420).toInt() = 35, shown as "7 hrs 35
            // min". Anything under an hour, such as 45, uses the singular form "0 hr 45 min".
            hour = sleepHours.toInt() / 60
            minute = (sleepHours - (hour * 60)).toInt()
            if (hour == 0) {
                binding.sleepText.text = "$hour hr $minute min"
            } else {
                binding.sleepText.text = "$hour hrs $minute min"
            }
        }catch (e: Exception) {
            if (hour == 0) {
                binding.sleepText.text = "$hour hr $minute min"
            } else {
                binding.sleepText.text = "$hour hrs $minute min"
            }
        }
    }

    /**
     * Adds consumedCalories for every entry as floats and rounds only once at the end, so 250.4 +
     * 300.3 = 550.7 shows as "551 cals". A null list or a null consumedCalories makes the !!
     * operators throw.
     */
    override fun showMealStats(mealStatsResponse: MealStatsResponse) {
        var calorieIntake = 0f
        mealStatsResponse.list!!.forEach {
            calorieIntake += it.consumedCalories!!.toFloat()
        }
        binding.calorieIntakeText.text = "${calorieIntake.roundToInt()} cals"
    }

}
