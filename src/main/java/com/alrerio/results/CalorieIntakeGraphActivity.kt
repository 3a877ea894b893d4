/*
 * Shows one person's daily calorie, protein, fat or carb intake as a bar graph over a week or a
 * month, with a daily average and a share button. Each user action updates the shared state
 * (currDuration, currFoodStats, monthDaysCount and the date position held by resultsDateUtil) and
 * then asks the presenter for meal stats over the chosen range. The presenter answers through
 * showMealStats, which reads that same state to choose the field, unit, average and graph call.
 * Because a reply is read against the state at the moment it arrives, the state must be set before
 * each fetch. The previous and next buttons move the range, and the next button is enabled or
 * disabled by comparing resultsDateUtil.currentDate with a cutoff before today.
 */
package com.alrerio.results

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.databinding.ActivityCalorieGraphBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.ApplicationConstant.Companion.COMMON_DATE_FORMAT
import com.alrerio.util.ApplicationConstant.Companion.oneMonthDateFormat
import com.alrerio.util.ApplicationConstant.Companion.weekDateFormat
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import org.joda.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Serves as the View side of CalorieIntakeGraphContract: it builds its own presenter and receives
 * data only through showMealStats.
 */
class CalorieIntakeGraphActivity : AppCompatActivity(), CalorieIntakeGraphContract.View {
    /**
     * Day of month of the shown month range's end date, for example 30 when that range ends on the
     * 30th. It is recomputed on every month fetch and passed to the month graph calls in
     * showMealStats, so it only matters while currDuration is oneM.
     */
    var monthDaysCount: Int = 0
    lateinit var resultsDateUtil: ResultsDateUtil
    /**
     * Selected span, week by default. Most when blocks in this class handle only oneW and oneM and
     * do nothing for other values, while onResume treats anything other than oneM as a week.
     */
    var currDuration = ApplicationConstant.Duration.oneW
    lateinit var binding: ActivityCalorieGraphBinding
    /**
     * Assigned in onCreate, before any listener or onResume can use it.
     */
    lateinit var presenter: CalorieIntakeGraphContract.Presenter
    lateinit var sessionManager: SessionManager
    /**
     * Selected nutrient, calories by default. showMealStats reads it when a response arrives, so
     * it decides which field of that response is plotted and averaged.
     */
    var currFoodStats = FoodStats.CALORIE
    /**
     * Draws into binding.calorieBarGraph; it is created in onCreate and called only from
     * showMealStats.
     */
    lateinit var graphUtil: CalorieGraphUtil

    /**
     * Refetches every time the screen comes back, so the graph reflects the range resultsDateUtil
     * currently reports. It relies on onCreate having set resultsDateUtil, binding, presenter and
     * sessionManager, because reading an unset lateinit property throws.
     */
    override fun onResume() {
        super.onResume()
        // Requests the current month range when month view is active, otherwise the current week range.
        val currWeekDates = resultsDateUtil.currWeekDates
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // In month mode, monthButtonClicked sets oneM again, recomputes monthDaysCount and
        // fetches. In week mode, a coach viewing gets the selected customer's id, and the !!
        // throws if that id is null; everyone else gets the session user's id. Every fetch in this
        // class repeats the same choice.
        if (currDuration == ApplicationConstant.Duration.oneM) monthButtonClicked()
        else if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate)) else
            presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener below touches a
        // view.
        binding = ActivityCalorieGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val date = Date()
        // Anchors all range calculations at the current moment; the previous and next buttons
        // later move the position only through resultsDateUtil's own methods.
        resultsDateUtil = ResultsDateUtil(date)
        var currWeekDates = resultsDateUtil.currWeekDates

        // The starting label joins the week's start and end, each in weekDateFormat, with " - ",
        // matching the default week selection.
        binding.timelineDateTextCalorieIntake.text = weekDateFormat.format(currWeekDates.fromDate) + " - " + weekDateFormat.format(currWeekDates.toDate)

        // Receives the application context rather than the activity, along with the bar graph view
        // it draws into.
        graphUtil = CalorieGraphUtil(binding.calorieBarGraph,applicationContext)

        // Built with this activity in both arguments. Fetch requests pass a user id plus both
        // range ends formatted with COMMON_DATE_FORMAT, and the results return via showMealStats.
        presenter = CalorieIntakeGraphPresenter(this,this)
        sessionManager = SessionManager(this)

        binding.backButtonCalorieIntakeGraph.setOnClickListener {
            finish()
        }

        binding.shareButtonCalorieGraph.setOnClickListener {
            // drawToBitmap captures the whole root view as it looks at the moment of the tap,
            // including graph, labels and average; it throws if the root has not been laid out.
            val bitmap=binding.root.drawToBitmap()
            UiUtil.shareBitmap(bitmap,this)
        }

        // week is selected by default
        binding.weekButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        // click on week button
        binding.weekButtonTextCalorieIntake.setOnClickListener {
            // Moves the underline, label and colours to week before weekButtonClicked changes
            // currDuration and fetches, so the label and the request use the same week range.
            binding.weekCalorieIntakeUnderline.visibility = View.VISIBLE
            binding.monthCalorieIntakeUnderline.visibility = View.GONE
            var currWeekDates = resultsDateUtil.currWeekDates
            binding.timelineDateTextCalorieIntake.text = weekDateFormat.format(currWeekDates.fromDate) + " - " + weekDateFormat.format(currWeekDates.toDate)
            binding.weekButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
            binding.monthButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            weekButtonClicked()
        }

        // click on month button
        binding.monthButtonTextCalorieIntake.setOnClickListener {
            // The month label shows only the range's start date in oneMonthDateFormat.
            // monthDaysCount is set here and then set again by monthButtonClicked from the same
            // range.
            binding.weekCalorieIntakeUnderline.visibility = View.GONE
            binding.monthCalorieIntakeUnderline.visibility = View.VISIBLE
            var currMonthDates = resultsDateUtil.currMonthDates
            binding.timelineDateTextCalorieIntake.text = oneMonthDateFormat.format(currMonthDates.fromDate)

            //Calculate Days count in curr month
            val monthURI1: LocalDate = LocalDate(currMonthDates.toDate)
            // Formatting the end date with "dd" and parsing the result gives its day of month; an
            // end date on the 31st gives "31" and then 31. The same steps recur wherever a month
            // range is fetched.
            val temp1: String = monthURI1.toString("dd")
            monthDaysCount = temp1.toInt()
            //Calculation ends...

            binding.monthButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
            binding.weekButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            monthButtonClicked()
        }

        // Each nutrient listener shows only its own underline, turns itself green, turns the other
        // three blue and rewrites their labels to fixed names. It then records the stat and
        // refetches the current range. Its own label text is left unchanged.
        binding.calorieButtonTextCalorieIntake.setOnClickListener {
            binding.calorieCalorieIntakeUnderline.visibility = View.VISIBLE
            binding.proteinCalorieIntakeUnderline.visibility = View.GONE
            binding.fatsCalorieIntakeUnderline.visibility = View.GONE
            binding.carbsCalorieIntakeUnderline.visibility = View.GONE
            binding.calorieButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
            binding.proteinButtonTextCalorieIntake.text = "Proteins"
            binding.proteinButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.carbsButtonTextCalorieIntake.text = "Carbs"
            binding.carbsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.fatsButtonTextCalorieIntake.text = "Fats"
            binding.fatsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            calorieButtonClicked()
        }

        // Same steps as the calorie listener, selecting protein.
        binding.proteinButtonTextCalorieIntake.setOnClickListener {
            binding.calorieCalorieIntakeUnderline.visibility = View.GONE
            binding.proteinCalorieIntakeUnderline.visibility = View.VISIBLE
            binding.fatsCalorieIntakeUnderline.visibility = View.GONE
            binding.carbsCalorieIntakeUnderline.visibility = View.GONE
            binding.proteinButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
            binding.calorieButtonTextCalorieIntake.text = "Calories"
            binding.calorieButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.carbsButtonTextCalorieIntake.text = "Carbs"
            binding.carbsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.fatsButtonTextCalorieIntake.text = "Fats"
            binding.fatsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            proteinButtonClicked()
        }

        // Same steps as the calorie listener, selecting fats.
        binding.fatsButtonTextCalorieIntake.setOnClickListener {
            binding.calorieCalorieIntakeUnderline.visibility = View.GONE
            binding.proteinCalorieIntakeUnderline.visibility = View.GONE
            binding.fatsCalorieIntakeUnderline.visibility = View.VISIBLE
            binding.carbsCalorieIntakeUnderline.visibility = View.GONE
            binding.fatsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
            binding.calorieButtonTextCalorieIntake.text = "Calories"
            binding.calorieButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.carbsButtonTextCalorieIntake.text = "Carbs"
            binding.carbsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.proteinButtonTextCalorieIntake.text = "Proteins"
            binding.proteinButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            fatsButtonClicked()
        }

        // Same steps as the calorie listener, selecting carbs.
        binding.carbsButtonTextCalorieIntake.setOnClickListener {
            binding.calorieCalorieIntakeUnderline.visibility = View.GONE
            binding.proteinCalorieIntakeUnderline.visibility = View.GONE
            binding.fatsCalorieIntakeUnderline.visibility = View.GONE
            binding.carbsCalorieIntakeUnderline.visibility = View.VISIBLE
            binding.carbsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
            binding.calorieButtonTextCalorieIntake.text = "Calories"
            binding.calorieButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.fatsButtonTextCalorieIntake.text = "Fats"
            binding.fatsButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            binding.proteinButtonTextCalorieIntake.text = "Proteins"
            binding.proteinButtonTextCalorieIntake.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
            carbsButtonClicked()
        }


        //set previous date
        binding.timelinePrevDateCalorieIntake.setOnClickListener {
            //update the text to a date
            prevDuration()
            // prevDuration has already run, so this check sees currentDate after the move back.
            // The cutoff is the start of the day 17 days before today in month mode, or 4 days
            // before today in week mode. If currentDate is earlier than the cutoff, the next
            // button becomes usable. Example in week mode: today the 20th gives a cutoff of the
            // 16th at 00:00, so a currentDate on the 13th enables it.
            val currDate = LocalDate(Date())
            val isTimeCheck = when (currDuration) {
                ApplicationConstant.Duration.oneM -> {
                    var oneMonthPriorDate = currDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    resultsDateUtil.currentDate < oneMonthPriorDate
                }
                ApplicationConstant.Duration.oneW -> {
                    val oneWeekPriorDate = currDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                    resultsDateUtil.currentDate < oneWeekPriorDate
                }
                else -> {false}
            }
            // re-enable the next button once the shown period lies in the past
            if(isTimeCheck)
                // The enabled button reuses the back-arrow drawable turned 180 degrees so it
                // points forward; verifyNextDisable reverses this with rotation 0 and a grey
                // forward arrow.
                binding.timelineNextDateCalorieIntake.apply {
                    isEnabled = true
                    rotation=180f
                    setImageDrawable(ContextCompat.getDrawable(this@CalorieIntakeGraphActivity,R.drawable.ic_back_black_arrow))
                }
        }

        //set next date
        binding.timelineNextDateCalorieIntake.setOnClickListener {
            // Advances only when currentDate is before the same cutoff the previous button uses. A
            // tap on a range too close to today just runs the check below, and durations other
            // than oneM and oneW never advance.
            val currDate = LocalDate(Date())
            when (currDuration) {
                ApplicationConstant.Duration.oneM -> {
                    val oneMonthPriorDate = currDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    if (resultsDateUtil.currentDate < oneMonthPriorDate) nextDuration()
                }
                ApplicationConstant.Duration.oneW -> {
                    val oneWeekPriorDate = currDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                    if (resultsDateUtil.currentDate < oneWeekPriorDate)  nextDuration()
                }
                else -> {}
            }
            // Runs after any advance, so reaching a range inside the cutoff disables and greys the
            // button at once. Example in month mode: today the 20th gives a cutoff at the start of
            // the 3rd, so a currentDate on the 10th fails the test and disables it.
            verifyNextDisable()
        }
    }
    /**
     * Inverse of the previous button's check: it disables the button when currentDate is on or
     * after the cutoff, and also for any duration other than oneM or oneW, since that branch
     * yields false. It never enables the button; within this class only the previous button's
     * listener does that.
     */
    fun verifyNextDisable(){
        val currDate = LocalDate(Date())
        val isTimeCheck =   when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val oneMonthPriorDate = currDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                resultsDateUtil.currentDate < oneMonthPriorDate
            }
            ApplicationConstant.Duration.oneW -> {
                val oneWeekPriorDate = currDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                resultsDateUtil.currentDate < oneWeekPriorDate
            }
            else -> {false}
        }
        if(!isTimeCheck){
            binding.timelineNextDateCalorieIntake.apply {
                isEnabled = false
                rotation=0f
                setImageDrawable(ContextCompat.getDrawable(this@CalorieIntakeGraphActivity,R.drawable.ic_forward_grey_arrow))
            }
        }
    }

    /**
     * Sets currFoodStats before fetching, because showMealStats reads it when the response
     * arrives. The range is whatever resultsDateUtil reports as current for the active span, and
     * month mode also refreshes monthDaysCount. The fats, protein and calorie variants follow the
     * same steps.
     */
    private fun carbsButtonClicked() {
        currFoodStats = FoodStats.CARBS
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val currMonthDates = resultsDateUtil.currMonthDates

                //Calculate Days count in curr month
                val monthURI1: LocalDate = LocalDate(currMonthDates.toDate)
                val temp1: String = monthURI1.toString("dd")
                monthDaysCount = temp1.toInt()
                //Calculation ends...

                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate))
            }
            ApplicationConstant.Duration.oneW -> {
                val currWeekDates = resultsDateUtil.currWeekDates
                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate))
            }
            else -> {}
        }
    }

    /**
     * Same steps as carbsButtonClicked, recording FATS.
     */
    private fun fatsButtonClicked() {
        currFoodStats = FoodStats.FATS
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val currMonthDates = resultsDateUtil.currMonthDates

                //Calculate Days count in curr month
                val monthURI1: LocalDate = LocalDate(currMonthDates.toDate)
                val temp1: String = monthURI1.toString("dd")
                monthDaysCount = temp1.toInt()
                //Calculation ends...

                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate))
            }
            ApplicationConstant.Duration.oneW -> {
                        val currWeekDates = resultsDateUtil.currWeekDates
                        if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate)) else
                            presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate))
            }
            else -> {}
        }
    }

    /**
     * Same steps as carbsButtonClicked, recording PROTEIN.
     */
    private fun proteinButtonClicked() {
        currFoodStats = FoodStats.PROTEIN
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val currMonthDates = resultsDateUtil.currMonthDates

                //Calculate Days count in curr month
                val monthURI1: LocalDate = LocalDate(currMonthDates.toDate)
                val temp1: String = monthURI1.toString("dd")
                monthDaysCount = temp1.toInt()
                //Calculation ends...

                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate))
            }
            ApplicationConstant.Duration.oneW -> {
                val currWeekDates = resultsDateUtil.currWeekDates
                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate))
            }
            else -> {}
        }
    }

    /**
     * Chooses which consumed field of each response entry is plotted and averaged, and which unit,
     * average title and graph method showMealStats uses.
     */
    enum class FoodStats {
        CALORIE, PROTEIN, FATS, CARBS
    }

    /**
     * Same steps as carbsButtonClicked, recording CALORIE.
     */
    private fun calorieButtonClicked() {
        currFoodStats = FoodStats.CALORIE
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val currMonthDates = resultsDateUtil.currMonthDates

                //Calculate Days count in curr month
                val monthURI1: LocalDate = LocalDate(currMonthDates.toDate)
                val temp1: String = monthURI1.toString("dd")
                monthDaysCount = temp1.toInt()
                //Calculation ends...

                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate))
            }
            ApplicationConstant.Duration.oneW -> {
                val currWeekDates = resultsDateUtil.currWeekDates
                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate))
            }
            else -> {}
        }
    }

    /**
     * Called from the month listener and from onResume; it sets currDuration before the fetch so
     * the response is drawn as a month. It changes neither label nor underline, which the month
     * listener handles.
     */
    private fun monthButtonClicked() {
        currDuration = ApplicationConstant.Duration.oneM
        val currMonthDates = resultsDateUtil.currMonthDates
        //Calculate Days count in curr month
        val monthURI1: LocalDate = LocalDate(currMonthDates.toDate)
        val temp1: String = monthURI1.toString("dd")
        monthDaysCount = temp1.toInt()
        //Calculation ends...
        if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate)) else
            presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currMonthDates.fromDate),COMMON_DATE_FORMAT.format(currMonthDates.toDate))
    }

    /**
     * Sets week mode and fetches the week range. There is no day count to refresh, because the
     * week graph takes its labels from daysList built in showMealStats.
     */
    private fun weekButtonClicked() {
        currDuration = ApplicationConstant.Duration.oneW
        val currWeekDates = resultsDateUtil.currWeekDates
        if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate)) else
            presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(currWeekDates.fromDate),COMMON_DATE_FORMAT.format(currWeekDates.toDate))
    }

    /**
     * Takes the next range from resultsDateUtil, writes it to the label and fetches it; month mode
     * also refreshes monthDaysCount for that month. Only the next listener calls it, and only
     * after the cutoff test passes.
     */
    private fun nextDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val nextMonthDates = resultsDateUtil.nextMonthDates
                binding.timelineDateTextCalorieIntake.text = oneMonthDateFormat.format(nextMonthDates.fromDate)

                //Calculate Days count in next month
                val monthURI1: LocalDate = LocalDate(nextMonthDates.toDate)
                val temp1: String = monthURI1.toString("dd")
                monthDaysCount = temp1.toInt()
                //Calculation ends...

                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),COMMON_DATE_FORMAT.format(nextMonthDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),COMMON_DATE_FORMAT.format(nextMonthDates.toDate))
            }
            ApplicationConstant.Duration.oneW -> {
                val nextWeekDates = resultsDateUtil.getNextWeekDates()
                binding.timelineDateTextCalorieIntake.text = weekDateFormat.format(nextWeekDates.fromDate) + " - " + weekDateFormat.format(nextWeekDates.toDate)
                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(nextWeekDates.fromDate),COMMON_DATE_FORMAT.format(nextWeekDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(nextWeekDates.fromDate),COMMON_DATE_FORMAT.format(nextWeekDates.toDate))
            }
            else -> {}
        }
    }

    /**
     * Mirror of nextDuration for the earlier range. It runs on every tap of the previous button,
     * so nothing here sets a lower limit on how far back the range can go.
     */
    private fun prevDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> {
                val previousMonthDates = resultsDateUtil.getPreviousMonthDates()
                binding.timelineDateTextCalorieIntake.text = oneMonthDateFormat.format(previousMonthDates.fromDate)

                //Calculate Days count in previous month
                val monthURI1: LocalDate = LocalDate(previousMonthDates.toDate)
                val temp1: String = monthURI1.toString("dd")
                monthDaysCount = temp1.toInt()
                //Calculation ends...

                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(previousMonthDates.fromDate),COMMON_DATE_FORMAT.format(previousMonthDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(previousMonthDates.fromDate),COMMON_DATE_FORMAT.format(previousMonthDates.toDate))
            }
            ApplicationConstant.Duration.oneW -> {
                val previousWeekDates = resultsDateUtil.getPreviousWeekDates()
                binding.timelineDateTextCalorieIntake.text = weekDateFormat.format(previousWeekDates.fromDate) + " - " + weekDateFormat.format(previousWeekDates.toDate)
                if(!ACApp.isCoachViewing()) presenter.fetchMealStats(sessionManager.userId,COMMON_DATE_FORMAT.format(previousWeekDates.fromDate),COMMON_DATE_FORMAT.format(previousWeekDates.toDate)) else
                    presenter.fetchMealStats(ACApp.selectedCustomerUserId!!,COMMON_DATE_FORMAT.format(previousWeekDates.fromDate),COMMON_DATE_FORMAT.format(previousWeekDates.toDate))
            }
            else -> {}
        }
    }

    /**
     * Turns the response into graph points and a daily average for the current stat and span. It
     * makes up to three passes over the same list: a conversion pass, a pass that collects
     * positive values and counts dates, and an averaging pass when any date was counted. A
     * response that arrives after the user switched stat or span is drawn with the new settings.
     */
    override fun showMealStats(mealStatsResponse: MealStatsResponse) {
        val calorieIntakeDataList = ArrayList<CalorieIntakeData>()
        // Throws NullPointerException when the response carries no list.
        val list = mealStatsResponse.list!!
        // every non-null value of the four stats must be parseable
        for (each in list) {
            val each1 = each.consumedCalories?.toFloat()
            val each2 = each.consumedProtein?.toFloat()
            val each3 = each.consumedFats?.toFloat()
            val each4 = each.consumedCarbs?.toFloat()
        }
        // totalItems counts plotted dates with a value above 1 and gates the average.
        // totalValueOfAllDays feeds the shown average. totalLeafWeightCount sums plotted values
        // for the log only.
        var totalItems = 0
        var totalValueOfAllDays: Float = 0.0f
        var totalLeafWeightCount = 0.0f
        for (each in mealStatsResponse.list!!) {
            // flag stays true only when no earlier entry with the same date has been plotted, so
            // each date adds at most one to totalItems. Dates match by Date equality, meaning the
            // same instant.
            var flag = true
            for (each1 in calorieIntakeDataList) if (each1.checkinDate == each.date) {
                flag = false
            }
            // An entry whose selected field is null or not above 0 is skipped by continue: it gets
            // no point and adds nothing to the log total. A value above 0 but at most 1 is plotted
            // without being counted, yet it still marks its date. Example: 0.5 then 300 on one
            // date gives two points and adds 0 to totalItems.
            val value: Float = when (currFoodStats) {
                FoodStats.CALORIE -> if (each.consumedCalories != null && each.consumedCalories!!.toFloat() > 0f) {
                    // each.date!! throws when a plotted entry has no date.
                    calorieIntakeDataList.add(CalorieIntakeData(each.consumedCalories!!.toFloat(), each.date!!))
                    if (flag && each.consumedCalories!!.toFloat() > 1f) {
                        totalItems++
                    }
                    each.consumedCalories!!.toFloat()
                } else {
                    continue
                }
                FoodStats.FATS -> if (each.consumedFats != null && each.consumedFats!!.toFloat() > 0f) {
                    calorieIntakeDataList.add(CalorieIntakeData(each.consumedFats!!.toFloat(), each.date!!))
                    Log.d("calorieCheck",each.consumedFats!!.toFloat().toString())
                    if (flag && each.consumedFats!!.toFloat() > 1f) {
                        totalItems++
                    }
                    each.consumedFats!!.toFloat()
                } else {
                    continue
                }
                FoodStats.PROTEIN -> if (each.consumedProtein != null && each.consumedProtein!!.toFloat() > 0f) {
                    calorieIntakeDataList.add(CalorieIntakeData(each.consumedProtein!!.toFloat(), each.date!!))
                    if (flag && each.consumedProtein!!.toFloat() > 1f) {
                        totalItems++
                    }
                    each.consumedProtein!!.toFloat()
                } else {
                    continue
                }
                FoodStats.CARBS -> if (each.consumedCarbs != null && each.consumedCarbs!!.toFloat() > 0f) {
                    calorieIntakeDataList.add(CalorieIntakeData(each.consumedCarbs!!.toFloat(), each.date!!))
                    if (flag && each.consumedCarbs!!.toFloat() > 1f) {
                        totalItems++
                    }
                    each.consumedCarbs!!.toFloat()
                } else {
                    continue
                }
            }
            totalLeafWeightCount += value
        }
        Log.d("calorieCheckTotal", totalLeafWeightCount.toString())
        // A Float divided by an Int stays floating point, so a totalItems of 0 logs NaN or
        // Infinity instead of throwing.
        Log.d("calorieCheckAvg", "" + totalLeafWeightCount / (totalItems) +"==="+totalItems)
        val daysList = ArrayList<String>()
        // Month mode shows daysText and leaves daysList empty; week mode hides daysText and builds
        // the day labels for the week graph.
        when (currDuration) {
            ApplicationConstant.Duration.oneM -> binding.daysTextCalorieIntake.visibility = View.VISIBLE
            ApplicationConstant.Duration.oneW -> {
                binding.daysTextCalorieIntake.visibility = View.GONE
                var date = resultsDateUtil.currWeekDates.fromDate
                var i = 0
                // i runs from 1 to 7, so the do-while adds exactly seven labels, one day apart,
                // starting at the week's fromDate. Example: a week starting 28 February in a
                // non-leap year yields 28, 1, 2, 3, 4, 5, 6. Calendar.getInstance uses the
                // device's default time zone.
                do {
                    i++
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    daysList.add(calendar[Calendar.DAY_OF_MONTH].toString())
                    // The !! throws if DateUtil.addDays returns null.
                    date = DateUtil.addDays(date, 1)!!
                } while (i <= 6)
            }
            else -> {}
        }
        // Each branch sets the unit and average title, sorts the points by date, computes the
        // average and passes the points to the graph call for the span. Any other duration still
        // gets the labels and average but no redraw.
        when (currFoodStats) {
            FoodStats.CALORIE -> {
                binding.unitTextCalorieIntake.text = "cals"
                binding.avgDailyNameText.setText(getString(R.string.avg_calorie_intake))
                // Sorting ascending by checkinDate puts the points in date order whatever the
                // response order; entries sharing a date remain separate, adjacent points.
                val sortedList = calorieIntakeDataList.sortedWith(compareBy { item -> item.checkinDate })
                // The average is computed only when some date counted toward totalItems. Otherwise
                // it shows zero, even if values between 0 and 1 were plotted.
                if(totalItems>0) {
                    val totalList = ArrayList<String>()
                    for (each in mealStatsResponse.list!!) {
                        // Sums every entry in the response, including zero values and repeated
                        // dates, then divides by the number of distinct date strings. For example,
                        // 500 and 300 on one day plus 800 on another gives (500 + 300 + 800) / 2 =
                        // 800 per day. A null value counts as 0.
                        totalValueOfAllDays += each.consumedCalories?.toFloat() ?: 0f
                        if(!totalList.contains(each.date.toString())) totalList.add(each.date.toString())
                    }
                    // totalList cannot be empty here, because a positive totalItems needs at least
                    // one entry, so the divisor is never zero.
                    binding.avgDailyText.text = UiUtil.getFormatedAmountFloat(totalValueOfAllDays/totalList.size) + " cal"
                }else
                    binding.avgDailyText.text = "0 cal"
                when (currDuration) {
                    // The month call receives monthDaysCount and the week call the seven day
                    // labels.
                    ApplicationConstant.Duration.oneM -> graphUtil.changeToMonthCalories(sortedList,monthDaysCount)
                    ApplicationConstant.Duration.oneW -> graphUtil.changeToWeekCalories(sortedList,daysList)
                    else -> {}
                }
            }
            FoodStats.FATS -> {
                binding.avgDailyNameText.setText(getString(R.string.avg_fats_intake))

                binding.unitTextCalorieIntake.text = "gms"
                val sortedList = calorieIntakeDataList.sortedWith(compareBy { item -> item.checkinDate })
                // Same averaging rule as the calories branch, applied to consumedFats.
                if(totalItems>0) {
                    val totalList = ArrayList<String>()
                    for (each in mealStatsResponse.list!!) {
                        totalValueOfAllDays += each.consumedFats?.toFloat() ?: 0f
                        if(!totalList.contains(each.date.toString())) totalList.add(each.date.toString())
                    }
                    binding.avgDailyText.text = UiUtil.getFormatedAmountFloat(totalValueOfAllDays/totalList.size) + " gms"
                }else binding.avgDailyText.text = "0 gms"
                when (currDuration) {
                    ApplicationConstant.Duration.oneM ->graphUtil.changeToMonthFats(sortedList,monthDaysCount)
                    ApplicationConstant.Duration.oneW -> graphUtil.changeToWeekFats(sortedList,daysList)
                    else -> {}
                }
            }
            FoodStats.PROTEIN -> {
                binding.unitTextCalorieIntake.text = "gms"
                binding.avgDailyNameText.setText(getString(R.string.avg_protein_intake))

                val sortedList = calorieIntakeDataList.sortedWith(compareBy { item -> item.checkinDate })
                // Same averaging rule as the calories branch, applied to consumedProtein.
                if(totalItems>0) {
                    val totalList = ArrayList<String>()
                    for (each in mealStatsResponse.list!!) {
                        totalValueOfAllDays += each.consumedProtein?.toFloat() ?: 0f
                        if(!totalList.contains(each.date.toString())) totalList.add(each.date.toString())
                    }
                    binding.avgDailyText.text = UiUtil.getFormatedAmountFloat(totalValueOfAllDays/totalList.size) + " gms"
                }else
                    binding.avgDailyText.text = "0 gms"
                when (currDuration) {
                    ApplicationConstant.Duration.oneM -> graphUtil.changeToMonthProtein(sortedList,monthDaysCount)
                    ApplicationConstant.Duration.oneW -> graphUtil.changeToWeekProtein(sortedList,daysList)
                    else -> {}
                }
            }
            FoodStats.CARBS -> {
                binding.unitTextCalorieIntake.text = "gms"
                binding.avgDailyNameText.setText(getString(R.string.avg_carb_intake))
                val sortedList = calorieIntakeDataList.sortedWith(compareBy { item -> item.checkinDate })
                // Same averaging rule as the calories branch, applied to consumedCarbs.
                if(totalItems>0) {
                    val totalList = ArrayList<String>()
                    for (each in mealStatsResponse.list!!) {
                        totalValueOfAllDays += each.consumedCarbs?.toFloat() ?: 0f
                        if(!totalList.contains(each.date.toString())) totalList.add(each.date.toString())
                    }
                    binding.avgDailyText.text = UiUtil.getFormatedAmountFloat(totalValueOfAllDays/totalList.size) + " gms"
                }else binding.avgDailyText.text = "0 gms"
                when (currDuration) {
                    ApplicationConstant.Duration.oneM -> graphUtil.changeToMonthCarbs(sortedList,monthDaysCount)
                    ApplicationConstant.Duration.oneW -> graphUtil.changeToWeekCarbs(sortedList,daysList)
                    else -> {}
                }
            }
        }
    }

    /**
     * One graph point: the selected stat's value and its entry date. The list of these points also
     * serves as the record of dates already plotted when totalItems is counted.
     */
    class CalorieIntakeData(val value: Float, val checkinDate: Date)
}
