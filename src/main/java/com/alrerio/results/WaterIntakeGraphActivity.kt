/*
 * Shows a user's water intake as a bar chart for one week or one month, with the total and a daily
 * average. The activity wires its controls in onCreate. onResume, the week and month buttons and
 * the previous and next arrows each take a date range from resultsDateUtil and ask the presenter
 * to fetch data, either for the session user or, when a coach is viewing, for the selected
 * customer. The presenter answers through showGraphData, which filters and sums the entries and
 * then draws them with changeToWeek or changeToMonth. The navigation code sets currDuration and
 * monthDaysCount before or around each fetch, and showGraphData reads them when the response
 * arrives.
 */
package com.alrerio.results

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.alrerio.ACApp.Companion.getSelectedCustomerUserId
import com.alrerio.ACApp.Companion.isCoachViewing
import com.alrerio.R
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.databinding.ActivityWaterIntakeGraphBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.ApplicationConstant.Companion.COMMON_DATE_FORMAT
import com.alrerio.util.ApplicationConstant.Companion.oneMonthDateFormat
import com.alrerio.util.ApplicationConstant.Companion.weekDateFormat
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * Serves as the View side of WaterIntakeGraphContract. The presenter built in onCreate gets this
 * activity and reports fetched data back through showGraphData.
 */
class WaterIntakeGraphActivity : AppCompatActivity(), WaterIntakeGraphContract.View {

    /**
     * These four fields are assigned in onCreate. Touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWaterIntakeGraphBinding
    lateinit var sessionManager: SessionManager
    lateinit var resultsDateUtil: ResultsDateUtil
    lateinit var presenter: WaterIntakeGraphContract.Presenter

    /**
     * One charted day. The intake is a whole number because showGraphData truncates the response's
     * value with toInt; checkinDate decides which bar the value lands in.
     */
    class WaterIntakeData(
        val waterIntake: Int,
        val checkinDate: Date
    )

    /**
     * Chooses both the range being browsed and the chart layout. Only oneW and oneM are handled;
     * any other value falls into branches that do nothing. It starts as oneW, matching the week
     * label and colour set in onCreate.
     */
    var currDuration = ApplicationConstant.Duration.oneW
    /**
     * Number of bars in month view. It is the day-of-month of the month range's toDate and stays 0
     * until a month range has been computed.
     */
    var monthDaysCount = 0
    override fun onResume() {
        super.onResume()
        // Refreshes the connectivity snackbar against the root view on every return to the screen.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // Each resume reloads the range that resultsDateUtil currently reports for the selected
        // duration. The first load after onCreate happens here.
        if (currDuration == ApplicationConstant.Duration.oneM) {
            // Reuses the month button's listener, so the month range, label, monthDaysCount and
            // fetch all come from one place. The return skips the week fetch below.
            binding.monthButtonTextWaterIntake.performClick()
            return
        }
        val currWeekDates = resultsDateUtil.getCurrWeekDates()
        // Picks whose data is loaded. In the coach branch getSelectedCustomerUserId()!! throws
        // NullPointerException if no customer is selected.
        if (!isCoachViewing()) {
            // Both bounds go to the presenter as strings in COMMON_DATE_FORMAT.
            presenter.fetchGraphData(
                sessionManager.getUserId(),
                fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
            )
        } else {
            presenter.fetchGraphData(
                getSelectedCustomerUserId()!!,
                fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterIntakeGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter exists before any listener or onResume can call fetchGraphData. No fetch
        // happens in onCreate itself.
        presenter = WaterIntakeGraphPresenter(this, this)
        sessionManager = SessionManager(this)
        // Seeded with the current time. The previous and next handlers move resultsDateUtil's
        // position, and the arrows compare its currentDate against today.
        resultsDateUtil = ResultsDateUtil(Date())

        val currWeekDates = resultsDateUtil.getCurrWeekDates()

        // Week label, because currDuration starts as oneW.
        binding.timelineDateTextWaterIntake.text =
            "${weekDateFormat.format(currWeekDates.fromDate)} - ${
                weekDateFormat.format(currWeekDates.toDate)
            }"

        binding.shareButtonWaterIntakeGraph.setOnClickListener {
            // Shares a bitmap of the whole root view, so the chart, label and totals are captured
            // exactly as drawn at the moment of the tap.
            UiUtil.shareBitmap(binding.root.drawToBitmap(), this@WaterIntakeGraphActivity)
        }

        binding.backButtonWaterIntakeActivity.setOnClickListener {
            finish()
        }

        // Marks week as the default selection. The month text keeps whatever colour the layout
        // gives it until a button is tapped.
        binding.weekButtonTextWaterIntake.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.ac_green
            )
        )
        // Switches to week mode. currDuration is set before the fetch so that showGraphData draws
        // the week chart. The range is whatever getCurrWeekDates reports for resultsDateUtil's
        // current state.
        binding.weekButtonTextWaterIntake.setOnClickListener {
            binding.weeklyWaterIntakeUnderline.visibility = View.VISIBLE
            binding.monthlyWaterIntakeUnderline.visibility = View.GONE
            currDuration = ApplicationConstant.Duration.oneW
            val currWeekDates = resultsDateUtil.getCurrWeekDates()
            binding.timelineDateTextWaterIntake.text =
                "${weekDateFormat.format(currWeekDates.fromDate)} - ${
                    weekDateFormat.format(currWeekDates.toDate)
                }"

            if (!isCoachViewing()) {
                presenter.fetchGraphData(
                    sessionManager.getUserId(),
                    fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                    toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
                )
            } else {
                presenter.fetchGraphData(
                    getSelectedCustomerUserId()!!,
                    fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                    toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
                )
            }
            binding.weekButtonTextWaterIntake.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_green
                )
            )
            binding.monthButtonTextWaterIntake.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
        }

        // Switches to month mode. It also runs from onResume through performClick.
        binding.monthButtonTextWaterIntake.setOnClickListener {
            binding.weeklyWaterIntakeUnderline.visibility = View.GONE
            binding.monthlyWaterIntakeUnderline.visibility = View.VISIBLE

            val currMonthDates = resultsDateUtil.getCurrMonthDates()
            binding.timelineDateTextWaterIntake.text =
                oneMonthDateFormat.format(currMonthDates.fromDate)
            // Turns the last day of the range into the bar count. For example, a toDate on the
            // 28th formats as "28", so monthDaysCount becomes 28 and changeToMonth draws 28 bars.
            monthDaysCount = LocalDate(currMonthDates.toDate).toString("dd").toInt()

            if (!isCoachViewing()) {
                presenter.fetchGraphData(
                    sessionManager.getUserId(),
                    fromDate = COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    toDate = COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                )
            } else {
                presenter.fetchGraphData(
                    getSelectedCustomerUserId()!!,
                    fromDate = COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    toDate = COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                )
            }


            // This assignment comes after the fetch call. If showGraphData ran before this line,
            // it would still see the previous duration.
            currDuration = ApplicationConstant.Duration.oneM
            binding.monthButtonTextWaterIntake.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_green
                )
            )
            binding.weekButtonTextWaterIntake.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
        }

        // Moves one range back and fetches it, then decides whether the next arrow may be
        // re-enabled.
        binding.timelinePrevDateWaterIntake.setOnClickListener {
            prevDuration()
            val currDate = LocalDate(Date())
            var enableNext = false
            when (currDuration) {
                ApplicationConstant.Duration.oneW -> {
                    // The next arrow is allowed when currentDate is earlier than the start of the
                    // day 4 days before today, or 17 days in month mode. For example, if today is
                    // the 20th, the week threshold is midnight of the 16th, so a currentDate on
                    // the 15th enables next.
                    enableNext =
                        resultsDateUtil.currentDate < (currDate.minusDays(4)
                            .toDateTimeAtStartOfDay().toDate())
                }
                ApplicationConstant.Duration.oneM -> {
                    enableNext =
                        resultsDateUtil.currentDate < (currDate.minusDays(17)
                            .toDateTimeAtStartOfDay().toDate())
                }
                else -> {
                    enableNext = false
                }
            }
            // This branch only ever enables the arrow. Disabling happens only in
            // verifyNextDisable.
            if (enableNext) {
                binding.timelineNextDateWaterIntake.isEnabled = true
                // Rotating the back-arrow drawable by 180 degrees makes it point forward, which
                // serves as the active next icon.
                binding.timelineNextDateWaterIntake.rotation = 180F
                binding.timelineNextDateWaterIntake.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@WaterIntakeGraphActivity,
                        R.drawable.ic_back_black_arrow
                    )
                )
            }
        }

        // Advances only while the same threshold used by the previous handler holds.
        // verifyNextDisable then re-checks against the moved position.
        binding.timelineNextDateWaterIntake.setOnClickListener {
            val currDate = LocalDate(Date())
            when (currDuration) {
                ApplicationConstant.Duration.oneW -> {
                    if (resultsDateUtil.currentDate < (currDate.minusDays(4)
                            .toDateTimeAtStartOfDay().toDate())
                    ) {
                        nextDuration()
                    }

                }
                ApplicationConstant.Duration.oneM -> {
                    if (resultsDateUtil.currentDate < (currDate.minusDays(17)
                            .toDateTimeAtStartOfDay().toDate())
                    ) {
                        nextDuration()
                    }
                }
                else -> {}
            }
            verifyNextDisable()

        }

    }

    /**
     * Recomputes the threshold for the current position and, when moving forward is no longer
     * allowed, greys out the arrow. It never re-enables anything.
     */
    fun verifyNextDisable() {
        val currDate = LocalDate(Date())
        val enableNext = when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                resultsDateUtil.currentDate < (currDate.minusDays(4).toDateTimeAtStartOfDay()
                    .toDate())
            }
            ApplicationConstant.Duration.oneM -> {
                resultsDateUtil.currentDate < (currDate.minusDays(17).toDateTimeAtStartOfDay()
                    .toDate())
            }
            else -> {
                false
            }
        }
        if (!enableNext) {
            binding.timelineNextDateWaterIntake.isEnabled = false
            // Resets the rotation applied by the previous handler, because the grey forward
            // drawable already points the right way.
            binding.timelineNextDateWaterIntake.rotation = 0F

            binding.timelineNextDateWaterIntake.setImageDrawable(
                ContextCompat.getDrawable(
                    this@WaterIntakeGraphActivity,
                    R.drawable.ic_forward_grey_arrow
                )
            )
        }

    }

    /**
     * Steps resultsDateUtil forward by one week or one month, depending on currDuration, then
     * refreshes the label and fetches that range. This mirrors prevDuration.
     */
    private fun nextDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                val currWeekDates = resultsDateUtil.getNextWeekDates()
                binding.timelineDateTextWaterIntake.text =
                    "${weekDateFormat.format(currWeekDates.fromDate)} - ${
                        weekDateFormat.format(currWeekDates.toDate)
                    }"

                if (!isCoachViewing()) {
                    presenter.fetchGraphData(
                        sessionManager.getUserId(),
                        fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
                    )
                } else {
                    presenter.fetchGraphData(
                        getSelectedCustomerUserId()!!,
                        fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
                    )
                }
            }
            ApplicationConstant.Duration.oneM -> {
                val currMonthDates = resultsDateUtil.getNextMonthDates()
                binding.timelineDateTextWaterIntake.text =
                    oneMonthDateFormat.format(currMonthDates.fromDate)
                // Recomputed before the fetch, so changeToMonth sizes the chart for the month that
                // was just fetched.
                monthDaysCount = LocalDate(currMonthDates.toDate).toString("dd").toInt()


                if (!isCoachViewing()) {
                    presenter.fetchGraphData(
                        sessionManager.getUserId(),
                        fromDate = COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                    )
                } else {
                    presenter.fetchGraphData(
                        getSelectedCustomerUserId()!!,
                        fromDate = COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Steps resultsDateUtil back by one week or one month. The label, monthDaysCount and the fetch
     * are handled exactly as in nextDuration.
     */
    private fun prevDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                val currWeekDates = resultsDateUtil.getPreviousWeekDates()
                binding.timelineDateTextWaterIntake.text =
                    "${weekDateFormat.format(currWeekDates.fromDate)} - ${
                        weekDateFormat.format(currWeekDates.toDate)
                    }"

                if (!isCoachViewing()) {
                    presenter.fetchGraphData(
                        sessionManager.getUserId(),
                        fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
                    )
                } else {
                    presenter.fetchGraphData(
                        getSelectedCustomerUserId()!!,
                        fromDate = COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currWeekDates.toDate),
                    )
                }
            }
            ApplicationConstant.Duration.oneM -> {
                val currMonthDates = resultsDateUtil.getPreviousMonthDates()
                binding.timelineDateTextWaterIntake.text =
                    oneMonthDateFormat.format(currMonthDates.fromDate)
                // Also recomputed here, because the previous month may have a different number of
                // days.
                monthDaysCount = LocalDate(currMonthDates.toDate).toString("dd").toInt()


                if (!isCoachViewing()) {
                    presenter.fetchGraphData(
                        sessionManager.getUserId(),
                        fromDate = COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                    )
                } else {
                    presenter.fetchGraphData(
                        getSelectedCustomerUserId()!!,
                        fromDate = COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                        toDate = COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                    )
                }

            }
            else -> {}
        }
    }

    /**
     * Builds one bar per day from 1 to monthDaysCount, using zero for days without data. Each
     * entry's day-of-month must be no greater than monthDaysCount, or the assignment below throws
     * IndexOutOfBoundsException. When two entries share a day, the later one in the list wins.
     */
    fun changeToMonth(graphData: List<WaterIntakeData>) {

        binding.waterIntakeBarGraph.invalidate()
        val yVal = ArrayList<Int>()
        val values: MutableList<BarEntry> = ArrayList()
        var day = 0F
        val dayStr = ArrayList<String>()

        // With monthDaysCount 30, this loop produces the labels "1" through "30" and 30 zero
        // values.
        var i = 1
        while (i <= monthDaysCount) {
            dayStr.add(i++.toString())
            yVal.add(0)
        }

        // bar index 0 holds day 1 of the month
        for (myIntake in graphData) {
            yVal[LocalDate(myIntake.checkinDate).dayOfMonth - 1] = myIntake.waterIntake
        }
        // Bars sit at x 0 to n-1, and IndexAxisValueFormatter maps index i to dayStr[i], so x 0 is
        // labelled "1".
        for (item in yVal) {
            values.add(BarEntry(day, (item + 0F)))
            day += 1f
        }

        val set1 = BarDataSet(values, "")

        // create a data object with the data sets
        val data = BarData(set1).let {
            set1.setDrawValues(false)
            it.barWidth = 0.3f
            binding.waterIntakeBarGraph.isFitBars = true
            // The bars grow upward over 1000 ms on every redraw.
            binding.waterIntakeBarGraph.animateY(1000)
            it
        }
        Log.d("graph", values.toString())
        binding.waterIntakeBarGraph.legend.isEnabled = false;
        // Formats left-axis values with the same rule as week view.
        binding.waterIntakeBarGraph.axisLeft.valueFormatter = WaterAxisValueFormatter(
            binding.waterIntakeBarGraph
        )

        binding.waterIntakeBarGraph.xAxis.let {
            it.valueFormatter = IndexAxisValueFormatter(dayStr)
            // A granularity of 1 keeps the x labels on whole indices, so no label appears between
            // two days.
            it.granularity = 1f
            it.textSize = 12f
            it.isGranularityEnabled = true
            it
        }

        set1.let {
            it.color = ContextCompat.getColor(applicationContext, R.color.ac_green)
        }

        binding.waterIntakeBarGraph.axisRight.isDrawGridLinesEnabled = false
        binding.waterIntakeBarGraph.axisLeft.isDrawGridLinesEnabled = false
        binding.waterIntakeBarGraph.xAxis.isDrawGridLinesEnabled = false
        binding.waterIntakeBarGraph.setDrawGridBackground(false)
        binding.waterIntakeBarGraph.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.waterIntakeBarGraph.axisRight.isEnabled = false
        binding.waterIntakeBarGraph.description.isEnabled = false
        binding.waterIntakeBarGraph.data = data

    }

    /**
     * Fills seven Sunday-first slots from the entries, keeping zero for days without data.
     * dateList must hold at least seven labels, or indexing it throws.
     */
    fun changeToWeek(graphData: List<WaterIntakeData>, dateList: ArrayList<String>) {
        val days = FloatArray(7)

        // the week starts on Sunday at index 0
        for (myIntake in graphData) {
            val currDate = LocalDate(myIntake.checkinDate)
            when (currDate.dayOfWeek) {
                DateTimeConstants.MONDAY -> days[1] = myIntake.waterIntake.toFloat()
                DateTimeConstants.TUESDAY -> days[2] = myIntake.waterIntake.toFloat()
                DateTimeConstants.WEDNESDAY -> days[3] = myIntake.waterIntake.toFloat()
                DateTimeConstants.THURSDAY -> days[4] = myIntake.waterIntake.toFloat()
                DateTimeConstants.FRIDAY -> days[5] = myIntake.waterIntake.toFloat()
                DateTimeConstants.SATURDAY -> days[6] = myIntake.waterIntake.toFloat()
                DateTimeConstants.SUNDAY -> days[0] = myIntake.waterIntake.toFloat()
            }
        }
        binding.waterIntakeBarGraph.invalidate()
        val values: MutableList<BarEntry> = ArrayList()
        var i = 0F
        // Bars sit at x 0 to 6, in the same order as the days array.
        for (temp: Float in days.toTypedArray()) {
            values.add(BarEntry(i, temp))
            i++
        }

        val set1 = BarDataSet(values, "")

        // create a data object with the data sets
        val data = BarData(set1)//set bar width
        data.barWidth = 0.5f

        // Label i is drawn under slot i. The labels therefore line up with the Sunday-first slots
        // only when dateList begins on a Sunday.
        val days1: Array<String> = arrayOf(
            dateList[0],
            dateList[1],
            dateList[2],
            dateList[3],
            dateList[4],
            dateList[5],
            dateList[6]
        )

        binding.waterIntakeBarGraph.axisLeft.valueFormatter = WaterAxisValueFormatter(
            binding.waterIntakeBarGraph
        )

        binding.waterIntakeBarGraph.xAxis.let {
            it.labelRotationAngle = 0f
            it.valueFormatter = IndexAxisValueFormatter(days1)
            // Requests all seven labels so that none is skipped on narrow screens.
            it.labelCount = 7
            it
        }

        set1.let {
            it.color = ContextCompat.getColor(applicationContext, R.color.ac_green)
            it.setDrawValues(false)
            it
        }

        binding.waterIntakeBarGraph.axisRight.isDrawGridLinesEnabled = false
        binding.waterIntakeBarGraph.axisLeft.isDrawGridLinesEnabled = false
        binding.waterIntakeBarGraph.xAxis.isDrawGridLinesEnabled = false
        binding.waterIntakeBarGraph.setDrawGridBackground(false)
        binding.waterIntakeBarGraph.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.waterIntakeBarGraph.legend.isEnabled = false
        binding.waterIntakeBarGraph.axisRight.isEnabled = false
        binding.waterIntakeBarGraph.description.isEnabled = false

        binding.waterIntakeBarGraph.data = data
    }

    /**
     * Receives fetched data. It keeps only entries with a positive intake, fills in the totals,
     * and draws the chart for the current duration.
     */
    @SuppressLint("SetTextI18n")
    override fun showGraphData(graphAPIResponse: GraphAPIResponse) {

        val graphData = ArrayList<WaterIntakeData>()
        var totalWaterIntake = 0F
        var totalVisits = 0

        // Throws if the response list is null. checkInDate!! is evaluated only for kept entries,
        // so a null date on a zero-intake entry is ignored.
        graphAPIResponse.list!!.forEach {
            if (it.waterIntake > 0) {
                graphData.add(
                    WaterIntakeData(
                        it.waterIntake.toInt(),
                        it.checkInDate!!
                    )
                )
                // Totals use the raw float value, while the bars use the truncated Int stored in
                // WaterIntakeData.
                totalWaterIntake += it.waterIntake
                totalVisits++
            }
        }

        binding.totalWaterIntakeText.text = "${UiUtil.getFormatedAmountFloat(totalWaterIntake)}ml"

        // The average is taken over days with intake, not over calendar days. For example, 1500
        // and 2000 give a total of 3500 over 2 visits, so the average is 1750.
        if (totalVisits > 0) {
            binding.avgDailyWaterIntake.text =
                "${UiUtil.getFormatedAmountFloat(totalWaterIntake / totalVisits)}ml"

        } else {
            // With no qualifying entries, a fixed "0L" is shown instead of dividing by zero.
            binding.avgDailyWaterIntake.text = "0L"
        }

        // Sorted by ascending date, so within changeToMonth a later entry for the same day
        // overwrites an earlier one.
        val barData = graphData.sortedBy { it.checkinDate }
        val days = ArrayList<String>()
        when (currDuration) {

            ApplicationConstant.Duration.oneM -> {
                binding.daysTextWater.visibility = View.VISIBLE

                changeToMonth(barData)
            }
            ApplicationConstant.Duration.oneW -> {
                binding.daysTextWater.visibility = View.INVISIBLE

                var i = 0
                // The labels come from resultsDateUtil's current week at the time the response
                // arrives, not from the request's own bounds.
                var currDate = resultsDateUtil.getCurrWeekDates().fromDate
                do {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = currDate
                    days.add(
                        calendar.get(Calendar.DAY_OF_MONTH).toString()
                    )
                    // addDays!! throws if it returns null.
                    currDate = DateUtil.addDays(currDate, 1)!!
                } while (i++ <= 5)

                changeToWeek(barData, days)
            }
            else -> {}
        }
    }

    /**
     * Formats left-axis ticks for both views. The chart reference is stored but not read here.
     */
    class WaterAxisValueFormatter(
        private val chart: BarLineChartBase<*>
    ) : ValueFormatter() {

        /**
         * Negative ticks read "0". Other values are truncated to Int before
         * UiUtil.getFormatedAmount formats them, so 1250.7 is shown from 1250.
         */
        override fun getFormattedValue(value: Float): String {
            if (value < 0)
                return "0"
            else
                return UiUtil.getFormatedAmount(value.toInt()).toString()
        }
    }

}
