/*
 * Shows calories burnt over a week or a month as totals per activity and overall, lets the user
 * step backward and forward through periods, and shares a screenshot of the screen. onCreate wires
 * every button. Each period change formats a date label, then asks the presenter for data between
 * two COMMON_DATE_FORMAT strings. showGraphData, the contract's view callback, renders the
 * response. currDuration and resultsDateUtil are the shared state: currDuration picks week or
 * month handling in every handler, and resultsDateUtil supplies the date ranges and the
 * currentDate that the arrow checks compare against today. onResume reads binding,
 * resultsDateUtil, presenter and sessionManager, so it depends on onCreate having run first, which
 * the activity lifecycle provides.
 */
package com.alrerio.results

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.databinding.ActivityCalorieBurntGraphBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.github.mikephil.charting.data.BarEntry
import java.text.DecimalFormat
import java.util.Date
import org.joda.time.LocalDate

/**
 * Implements the contract's View, so the presenter's results arrive through showGraphData on this
 * activity.
 */
class CalorieBurntGraphActivity : AppCompatActivity(), CalorieBurntGraphContract.View {

    /**
     * Holds the selected period, oneW or oneM, and starts as oneW to match the week button that
     * onCreate colours green. The arrow checks treat any other value as false, so
     * verifyNextDisable would then leave the next arrow disabled.
     */
    var currDuration = ApplicationConstant.Duration.oneW

    lateinit var binding: ActivityCalorieBurntGraphBinding
    lateinit var sessionManager: SessionManager

    lateinit var presenter: CalorieBurntGraphContract.Presenter
    /**
     * Built in onCreate from the current Date. Its week and month range properties and its
     * currentDate feed every label, fetch and arrow check in this class.
     */
    lateinit var resultsDateUtil: ResultsDateUtil

    val information = ArrayList<BarEntry>()

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // Month view re-requests its month range; otherwise the current week's range is requested.
        if (currDuration == ApplicationConstant.Duration.oneM) {
            // performClick runs the month listener, which also resets the label, underlines,
            // button colours and currDuration. The early return keeps a second, weekly fetch from
            // following it.
            binding.monthTextButtonCalorieIntake.performClick()
            return
        }
        val currWeekDates = resultsDateUtil.currWeekDates
        // In coach mode the request uses selectedCustomerUserId instead of the session user; the
        // !! throws if that id is null while isCoachViewing is set. Every fetch in this class
        // follows the same two-way choice.
        if (!ACApp.isCoachViewing) presenter.fetchGraphData(
            sessionManager.userId,
            ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
            ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.toDate)
        ) else {
            presenter.fetchGraphData(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalorieBurntGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Anchors all date ranges to the moment the screen is created; later handlers read ranges
        // from this object rather than from a fresh Date.
        resultsDateUtil = ResultsDateUtil(Date())
        val currWeekDates = resultsDateUtil.currWeekDates
        binding.timelineDateTextCaloriesBurnt.text =
            ApplicationConstant.weekDateFormat.format(currWeekDates.fromDate) + " - " +
                    ApplicationConstant.weekDateFormat.format(currWeekDates.toDate)
        sessionManager = SessionManager(this)
        presenter = CalorieBurntGraphPresenter(this, this)

        binding.shareButtonCalorieIntakeGraph.setOnClickListener {
            // drawToBitmap captures the root view as currently drawn, so the shared image holds
            // the visible totals and date label. It needs the view to be laid out, which holds
            // once the button can be tapped.
            val bitmap: Bitmap = binding.root.drawToBitmap()
            UiUtil.shareBitmap(bitmap, this)
        }
        binding.backButtonCaloriesBurntActivity.setOnClickListener {
            finish()
        }

        // Green marks the active period button and blue the inactive one. Each period listener
        // swaps the two colours.
        binding.weekTextButtonCalorieIntake.setTextColor(
            ContextCompat.getColor(this.applicationContext, R.color.ac_green)
        )
        binding.weekTextButtonCalorieIntake.setOnClickListener {
            binding.weeklyCalorieBurntUnderline.visibility = View.VISIBLE
            binding.monthlyCalorieBurntUnderline.visibility = View.GONE
            val currWeekDates = resultsDateUtil.currWeekDates
            binding.timelineDateTextCaloriesBurnt.text =
                ApplicationConstant.weekDateFormat.format(currWeekDates.fromDate) + " - " +
                        ApplicationConstant.weekDateFormat.format(currWeekDates.toDate)
            if (!ACApp.isCoachViewing) presenter.fetchGraphData(
                sessionManager.userId,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
            else presenter.fetchGraphData(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
            currDuration = ApplicationConstant.Duration.oneW
            binding.weekTextButtonCalorieIntake.setTextColor(
                ContextCompat.getColor(this.applicationContext, R.color.ac_green)
            )
            binding.monthTextButtonCalorieIntake.setTextColor(
                ContextCompat.getColor(this.applicationContext, R.color.ac_blue)
            )
        }

        binding.monthTextButtonCalorieIntake.setOnClickListener {
            binding.weeklyCalorieBurntUnderline.visibility = View.GONE
            binding.monthlyCalorieBurntUnderline.visibility = View.VISIBLE
            currDuration = ApplicationConstant.Duration.oneM
            val currMonthDates = resultsDateUtil.currMonthDates
            // A month label shows only the formatted start date, while the request still spans
            // fromDate to toDate.
            binding.timelineDateTextCaloriesBurnt.text =
                ApplicationConstant.oneMonthDateFormat.format(currMonthDates.fromDate)

            if (!ACApp.isCoachViewing) presenter.fetchGraphData(
                sessionManager.userId,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate)
            ) else {
                presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate)
                )
            }

            binding.monthTextButtonCalorieIntake.setTextColor(
                ContextCompat.getColor(this.applicationContext, R.color.ac_green)
            )
            binding.weekTextButtonCalorieIntake.setTextColor(
                ContextCompat.getColor(this.applicationContext, R.color.ac_blue)
            )
        }

        binding.timelinePrevDateBurntGraph.setOnClickListener {
            // prevDuration runs before the check, so the check reads currentDate after the
            // previous range has been requested.
            prevDuration()
            val startDate = LocalDate(Date())
            // flag is true when currentDate falls before the start of the day 4 days (week) or 17
            // days (month) before today, computed with LocalDate in the default time zone. If
            // today is day 20 of a month and the view is a week, the cutoff is day 16 at 00:00, so
            // a currentDate of day 13 gives true.
            val flag = when (currDuration) {

                ApplicationConstant.Duration.oneW -> {
                    resultsDateUtil.currentDate.before(
                        startDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                    )
                }
                ApplicationConstant.Duration.oneM -> {
                    resultsDateUtil.currentDate.before(
                        startDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    )
                }
                else -> {
                    false
                }
            }
            // This branch only enables the arrow. Rotating the back-arrow drawable by 180 degrees
            // makes it point forward, and verifyNextDisable undoes both with a grey forward arrow
            // at 0 degrees.
            if (flag) {
                binding.timelineNextDateBurntGraph.isEnabled = true
                binding.timelineNextDateBurntGraph.rotation = 180f
                binding.timelineNextDateBurntGraph.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_back_black_arrow
                    )
                )
            }
        }
        binding.timelineNextDateBurntGraph.setOnClickListener {
            val startDate = LocalDate(Date())
            // The check runs before nextDuration, against the currentDate of the period still
            // shown, so a period at or past the cutoff is not advanced.
            when (currDuration) {
                ApplicationConstant.Duration.oneW -> {
                    val flag = resultsDateUtil.currentDate.before(
                        startDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                    )
                    if (flag) {
                        nextDuration()
                    }
                }
                ApplicationConstant.Duration.oneM -> {
                    val flag = resultsDateUtil.currentDate.before(
                        startDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    )
                    if (flag) {
                        nextDuration()
                    }
                }
                else -> {
                }
            }
            // Runs after every tap, so stepping forward into the period that reaches the cutoff
            // greys the arrow at once.
            verifyNextDisable()
        }
    }

    /**
     * Only ever disables and greys out the next arrow. Re-enabling happens in the previous-arrow
     * handler. For a month, the cutoff here is 17 days before today.
     */
    fun verifyNextDisable() {
        val startDate = LocalDate(Date())
        val flag = when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                resultsDateUtil.currentDate.before(
                    startDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                )
            }
            ApplicationConstant.Duration.oneM -> {
                resultsDateUtil.currentDate.before(
                    startDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                )
            }
            else -> {
                false
            }
        }
        // flag false means currentDate is on or after the start of the cutoff day. For example, if
        // today is day 20 and the view is a week, a currentDate of day 16 or later disables the
        // arrow.
        if (!flag) {
            binding.timelineNextDateBurntGraph.isEnabled = false
            binding.timelineNextDateBurntGraph.rotation = 0f
            binding.timelineNextDateBurntGraph.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_forward_grey_arrow
                )
            )
        }
    }

    /**
     * Reads nextWeekDates or nextMonthDates, relabels the timeline and fetches that range; any
     * other currDuration does nothing. In the shown code it is called only after the next-arrow
     * handler's forward check passes.
     */
    private fun nextDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                val nextWeekDates = resultsDateUtil.nextWeekDates
                binding.timelineDateTextCaloriesBurnt.text =
                    ApplicationConstant.weekDateFormat.format(
                        nextWeekDates.fromDate
                    ) + " - " +
                            ApplicationConstant.weekDateFormat.format(nextWeekDates.toDate)
                if (!ACApp.isCoachViewing) presenter.fetchGraphData(
                    sessionManager.userId,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextWeekDates.fromDate
                    ),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextWeekDates.toDate
                    )
                )
                else presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextWeekDates.fromDate
                    ),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextWeekDates.toDate
                    )
                )
            }
            ApplicationConstant.Duration.oneM -> {
                val nextMonthDates = resultsDateUtil.nextMonthDates
                binding.timelineDateTextCaloriesBurnt.text =
                    ApplicationConstant.oneMonthDateFormat.format(
                        nextMonthDates.fromDate
                    )

                if (!ACApp.isCoachViewing) presenter.fetchGraphData(
                    sessionManager.userId,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextMonthDates.fromDate
                    ),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextMonthDates.toDate
                    )
                )
                else presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextMonthDates.fromDate
                    ),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        nextMonthDates.toDate
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Counterpart of nextDuration, reading previousWeekDates or previousMonthDates. The
     * previous-arrow handler calls it on every tap, with no check of its own.
     */
    private fun prevDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                val previousWeekDates = resultsDateUtil.previousWeekDates
                binding.timelineDateTextCaloriesBurnt.text =
                    ApplicationConstant.weekDateFormat.format(
                        previousWeekDates.fromDate
                    ) + " - " +
                            ApplicationConstant.weekDateFormat.format(previousWeekDates.toDate)
                if (!ACApp.isCoachViewing) presenter.fetchGraphData(
                    sessionManager.userId,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        previousWeekDates.fromDate
                    ),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        previousWeekDates.toDate
                    )
                )
                else
                    presenter.fetchGraphData(
                        ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(
                            previousWeekDates.fromDate
                        ),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(
                            previousWeekDates.toDate
                        )
                    )
            }
            ApplicationConstant.Duration.oneM -> {
                val previousMonthDates = resultsDateUtil.previousMonthDates
                binding.timelineDateTextCaloriesBurnt.text =
                    ApplicationConstant.oneMonthDateFormat.format(
                        previousMonthDates.fromDate
                    )

                if (!ACApp.isCoachViewing) presenter.fetchGraphData(
                    sessionManager.userId,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        previousMonthDates.fromDate
                    ),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(
                        previousMonthDates.toDate
                    )
                )
                else
                    presenter.fetchGraphData(
                        ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(
                            previousMonthDates.fromDate
                        ),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(
                            previousMonthDates.toDate
                        )
                    )
            }
            else -> {
            }
        }
    }

    /**
     * Sums calories across the response's days and fills the five labels. list!! throws if the
     * response has no list, and ?.apply skips days whose caloriesBurnt is null.
     */
    override fun showGraphData(graphAPIResponse: GraphAPIResponse) {

        val list = graphAPIResponse.list
        var totalWalkBurntCal = 0
        var totalRunBurntCal = 0
        var totalSwimBurntCal = 0
        var totalWorkoutBurntCal = 0
        var total = 0.0f
        var daysContribute = 0
        list!!.forEach { listItem ->
            listItem.caloriesBurnt?.apply {
                // A day counts only if at least one activity is positive, so a day where all four
                // are zero adds to neither total nor daysContribute.
                if (run > 0 || walk > 0 || swim > 0 || workout > 0) {
                    var calBurntOnDay = 0.0f
                    // total keeps fractions, while the per-activity totals below add each day's
                    // value after toInt, which drops any fraction. If walk were 10.6 and 20.7 on
                    // two days, the walk label would read 30 cal while total includes 31.3, so the
                    // four labels can sum to less than the total label.
                    calBurntOnDay += run
                    calBurntOnDay += swim
                    calBurntOnDay += walk
                    calBurntOnDay += workout
                    daysContribute += 1
                    total += calBurntOnDay
                    totalWalkBurntCal += walk.toInt()
                    totalRunBurntCal += run.toInt()
                    totalSwimBurntCal += swim.toInt()
                    totalWorkoutBurntCal += workout.toInt()
                }
            }
        }

        binding.walkBurntCalText.text = totalWalkBurntCal.toString() + " cal"
        binding.runBurntCalText.text = totalRunBurntCal.toString() + " cal"
        binding.swimBurntCalText.text = totalSwimBurntCal.toString() + " cal"
        binding.workoutBurntCalText.text = totalWorkoutBurntCal.toString() + " cal"

        // DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
        // separator can be a comma.
        binding.totalBurntCalText.text = DecimalFormat("0.0").format(total).toString() + " cals"
        // Averages over contributing days only. Daily totals of 300, 0 and 450 give total 750 over
        // 2 days, shown as 375.00 cals. The guard matters because 0f divided by 0 would give NaN.
        if (daysContribute > 0) {
            val avgBurntCal = total / daysContribute
            binding.avgBurntCalText.text =
                DecimalFormat("0.00").format(avgBurntCal).toString() + " cals"
        } else {
            // This fallback reads "0 cals" with no decimals, unlike the formatted average.
            binding.avgBurntCalText.text = "0 cals"
        }
    }
}
