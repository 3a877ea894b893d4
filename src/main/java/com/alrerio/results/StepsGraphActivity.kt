/*
 * Shows a user's daily step counts as a weekly or monthly bar chart, with total, average, personal
 * best and total distance. Tapping the week or month tab or an arrow asks the presenter for graph
 * data and check-in stats over one date range taken from resultsDateUtil. The presenter answers
 * through showGraphData and showCheckins. showGraphData then uses currDuration to pick
 * changeToWeek or changeToMonth, and changeToMonth sizes its bars by monthDaysCount. So
 * currDuration and monthDaysCount must match the range that was last requested. The user id comes
 * from the session, or from the selected customer when isCoachViewing is true.
 */
package com.alrerio.results

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.alrerio.ACApp.Companion.isCoachViewing
import com.alrerio.ACApp.Companion.selectedCustomerUserId
import com.alrerio.R
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.databinding.ActivityStepsGraphBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.ApplicationConstant.Companion.COMMON_DATE_FORMAT
import com.alrerio.util.ApplicationConstant.Duration
import com.alrerio.util.ApplicationConstant.Duration.oneM
import com.alrerio.util.ApplicationConstant.Duration.oneW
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import org.joda.time.LocalDate

class StepsGraphActivity : AppCompatActivity(), StepsGraphContract.View {

    /**
     * Built in onCreate with this activity as both context and view. Every fetch goes through it,
     * and its answers come back through showGraphData and showCheckins.
     */
    lateinit var presenter: StepsGraphContract.Presenter
    lateinit var binding: ActivityStepsGraphBinding
    lateinit var sessionManager: SessionManager
    /**
     * Holds the week or month position the user has moved to. The tab handlers, the arrows and
     * onResume all read their date ranges from this one object, so moving it changes what every
     * later fetch asks for.
     */
    lateinit var resultsDateUtil: ResultsDateUtil
    /**
     * Chooses both the step size the arrows move by and which chart showGraphData draws. It starts
     * at oneW to match the week tab, which onCreate colours green.
     */
    var currDuration: Duration = oneW
    /**
     * The number of days in the month being shown, read from the day-of-month of the range's end
     * date. It stays 0 until a month handler runs, and changeToMonth makes one bar per day from
     * it.
     */
    var monthDaysCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStepsGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // call the constructor of StepsGraphPresenter to
        // send the reference of the interface.
        presenter = StepsGraphPresenter(this, this)

        // A new ResultsDateUtil is built from the current moment, so the chart always opens on the
        // week that contains today.
        sessionManager = SessionManager(this)
        resultsDateUtil = ResultsDateUtil(Date())

        // Only the header text is set here; the first data fetch for this week happens in
        // onResume.
        val currDates = resultsDateUtil.getCurrWeekDates()
        binding.timelineDateTextStepsGraph.text =
            ApplicationConstant.weekDateFormat.format(currDates.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(currDates.toDate)
        binding.shareButtonStepsGraph.setOnClickListener {
            // Shares an image of the whole screen, header and totals included, and not just the
            // chart.
            UiUtil.shareBitmap(binding.root.drawToBitmap(), this)
        }
        binding.backButtonStepsGraphActivity.setOnClickListener { finish() }
        // Marks the week tab as selected at start, in step with currDuration being oneW.
        binding.weekTextStepsGraph.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))

        // Month tab: resets to the month that holds resultsDateUtil's current date, stores the day
        // count that changeToMonth needs, and then fetches both data sets for that month.
        binding.monthTextStepsGraph.setOnClickListener {
            // steps graph month section
            binding.weeklyStepsUnderline.visibility = View.GONE
            binding.monthlyStepsUnderline.visibility = View.VISIBLE

            val currMonthDates = resultsDateUtil.getCurrMonthDates()
            binding.timelineDateTextStepsGraph.text = ApplicationConstant.oneMonthDateFormat.format(currMonthDates.fromDate)
            // The end date's day-of-month is the month length. For example, an end date of 30
            // April gives "30" and so 30 bars.
            var daysCount =
                LocalDate(currMonthDates.toDate).toString("dd")
            monthDaysCount = daysCount.toInt()
            // A coach sees the selected customer's data, so selectedCustomerUserId must be
            // non-null whenever isCoachViewing is true, or the non-null assertion throws.
            if (!isCoachViewing) {
                presenter.fetchGraphData(
                    sessionManager.userId,
                    COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    COMMON_DATE_FORMAT.format(currMonthDates.toDate)
                )
                presenter.fetchCheckins(
                    sessionManager.userId,
                    COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    COMMON_DATE_FORMAT.format(currMonthDates.toDate)
                )
            } else {
                presenter.fetchGraphData(
                    selectedCustomerUserId!!,
                    COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    COMMON_DATE_FORMAT.format(currMonthDates.toDate)
                )
                presenter.fetchCheckins(
                    selectedCustomerUserId!!,
                    COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                    COMMON_DATE_FORMAT.format(currMonthDates.toDate)
                )
            }
            // currDuration changes only after the fetch calls. showGraphData reads it when the
            // response arrives to decide which chart to build.
            currDuration = oneM
            binding.monthTextStepsGraph.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.weekTextStepsGraph.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
        }
        // Week tab: mirrors the month handler with the current week's range and sets currDuration
        // back to oneW.
        binding.weekTextStepsGraph.setOnClickListener {
            // steps graph week section
            binding.weeklyStepsUnderline.visibility = View.VISIBLE
            binding.monthlyStepsUnderline.visibility = View.GONE

            val currWeekDates = resultsDateUtil.getCurrWeekDates()
            binding.timelineDateTextStepsGraph.text =
                ApplicationConstant.weekDateFormat.format(currWeekDates.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(currWeekDates.toDate)
            if (!isCoachViewing) {
                presenter.fetchGraphData(
                    sessionManager.userId,
                    COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                    COMMON_DATE_FORMAT.format(currWeekDates.toDate)
                )
                presenter.fetchCheckins(
                    sessionManager.userId,
                    COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                    COMMON_DATE_FORMAT.format(currWeekDates.toDate)
                )
            } else {
                presenter.fetchGraphData(
                    selectedCustomerUserId!!,
                    COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                    COMMON_DATE_FORMAT.format(currWeekDates.toDate)
                )
                presenter.fetchCheckins(
                    selectedCustomerUserId!!,
                    COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                    COMMON_DATE_FORMAT.format(currWeekDates.toDate)
                )
            }
            currDuration = oneW
            binding.weekTextStepsGraph.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.monthTextStepsGraph.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
        }
        // Back arrow: steps resultsDateUtil one period back and fetches. It then decides whether
        // the forward arrow should turn active again.
        binding.timelinePrevDateStepsGraph.setOnClickListener {
            // This runs before the check below, so the comparison sees the date after the step
            // back.
            prevDuration()

            var calStartDate = LocalDate(Date())
            when (currDuration) {
                oneM -> {
                    // The cut-off is midnight 17 days before today. If today is 20 May, the
                    // cut-off is 3 May 00:00, and the forward arrow turns active only when the
                    // shown date is earlier than that.
                    val oneMonthBack = calStartDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    val currentDate = resultsDateUtil.getCurrentDate()
                    if (currentDate < oneMonthBack) {
                        binding.timelineNextDateStepsGraph.isEnabled = true
                        // Turns the back-arrow drawable 180 degrees so it points forward.
                        // verifyNextDisable undoes this with rotation 0 and the grey forward icon.
                        binding.timelineNextDateStepsGraph.rotation = 180F
                        binding.timelineNextDateStepsGraph.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_back_black_arrow
                            )
                        )
                    }
                }
                oneW -> {
                    // The week cut-off is midnight four days before today. If today is 20 May, the
                    // shown date must be before 16 May 00:00.
                    val oneWeekBack = calStartDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                    val currentDate = resultsDateUtil.getCurrentDate()
                    if (currentDate < oneWeekBack) {
                        binding.timelineNextDateStepsGraph.isEnabled = true
                        binding.timelineNextDateStepsGraph.rotation = 180F
                        binding.timelineNextDateStepsGraph.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_back_black_arrow
                            )
                        )
                    }
                }
                else -> {}
            }
        }
        // Forward arrow: moves ahead only while the shown date is still before the same cut-off
        // the back arrow uses, then calls verifyNextDisable to grey the arrow once the cut-off is
        // reached.
        binding.timelineNextDateStepsGraph.setOnClickListener {
            val calStartDate = LocalDate(Date())
            when (currDuration) {
                oneM -> {
                    val oneMonthBack = calStartDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    val currentDate = resultsDateUtil.getCurrentDate()
                    if (currentDate < oneMonthBack) {
                        nextDuration()
                    }
                }
                oneW -> {
                    val oneWeekBack = calStartDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                    val currentDate = resultsDateUtil.getCurrentDate()
                    if (currentDate < oneWeekBack) {
                        nextDuration()
                    }
                }
                else -> {}
            }
            // Runs after nextDuration has moved the date, so the arrow turns off right after the
            // last allowed step and not one tap later.
            verifyNextDisable()
        }
    }

    /**
     * Disables the forward arrow and shows the grey icon when the shown date is not before the
     * cut-off for currDuration. It never enables the arrow; only the back arrow handler does that.
     */
    fun verifyNextDisable() {
        val calStartDate = LocalDate(Date())
        var shouldMoveNext = false
        when (currDuration) {
            oneM -> {
                val oneMonthBack = calStartDate.minusDays(17).toDateTimeAtStartOfDay().toDate()
                val currentDate = resultsDateUtil.getCurrentDate()
                if (currentDate < oneMonthBack) {
                    shouldMoveNext = true
                }
            }
            oneW -> {
                val oneWeekBack = calStartDate.minusDays(4).toDateTimeAtStartOfDay().toDate()
                val currentDate = resultsDateUtil.getCurrentDate()
                if (currentDate < oneWeekBack) {
                    shouldMoveNext = true
                }
            }
            else -> {}
        }

        // When shouldMoveNext is true, the arrow is left in whatever state it already has.
        if(!shouldMoveNext){
            binding.timelineNextDateStepsGraph.isEnabled = false
            binding.timelineNextDateStepsGraph.rotation = 0F
            binding.timelineNextDateStepsGraph.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_forward_grey_arrow
                )
            )
        }
    }

    /**
     * onResume also runs right after onCreate, so this is the first fetch. It requests the week
     * or month range held by resultsDateUtil, matching currDuration.
     */
    override fun onResume() {
        super.onResume()
        // This is the current week of resultsDateUtil, which after arrow taps may not be the
        // calendar week that holds today.
        val currWeekDates = resultsDateUtil.getCurrWeekDates()
        // Lets the snackbar helper show a no-internet notice on this screen's root view.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        if (currDuration == oneM) {
            // The month range is fetched again so the response matches the month chart.
            binding.monthTextStepsGraph.callOnClick()
            return
        }
        if (!isCoachViewing) {
            presenter.fetchGraphData(
                sessionManager.userId,
                COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
            presenter.fetchCheckins(
                sessionManager.userId,
                COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
        } else {
            presenter.fetchGraphData(
                selectedCustomerUserId!!,
                COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
            presenter.fetchCheckins(
                selectedCustomerUserId!!,
                COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
        }
    }
    /**
     * Builds the seven-bar weekly chart. Each check-in is placed by its weekday, and the x labels
     * come from dateList, which must hold at least seven strings.
     */
    fun changeToWeek(graphData: List<StepsData>, dateList: ArrayList<String>) {
        binding.barStepsGraph.invalidate()
        // Days with no entry stay at 0, so the chart always shows seven bars.
        val stepsGraphList = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F)

        for (data in graphData) {

            // Joda numbers weekdays 1 for Monday through 7 for Sunday. Sunday goes to slot 0 and
            // Monday to slot 1, so the bars run Sunday to Saturday. If two entries share a
            // weekday, the later one in the list overwrites the earlier.
            when (LocalDate(data.checkinDate).dayOfWeek) {
                1 -> {
                    stepsGraphList[1] = data.steps
                }
                2 -> {
                    stepsGraphList[2] = data.steps
                }
                3 -> {
                    stepsGraphList[3] = data.steps
                }
                4 -> {
                    stepsGraphList[4] = data.steps
                }
                5 -> {
                    stepsGraphList[5] = data.steps
                }
                6 -> {
                    stepsGraphList[6] = data.steps
                }
                7 -> {
                    stepsGraphList[0] = data.steps
                }
                else -> {
                }
            }
        }
        // The x positions are 0 to 6, so IndexAxisValueFormatter labels bar i with dateList[i].
        var index = 0f
        val barEntries: ArrayList<BarEntry> = ArrayList()
        for (i in stepsGraphList) {
            barEntries.add(BarEntry(index++, i))
        }

        val barDataSet = BarDataSet(barEntries, "")
        val barData = BarData(barDataSet as IBarDataSet?)
        barData.barWidth = 0.5F

        // Clears any axis range left by the previous chart so the left axis scales to this week's
        // values.
        binding.barStepsGraph.axisLeft.resetAxisMaximum()
        binding.barStepsGraph.axisLeft.resetAxisMinimum()

        binding.barStepsGraph.axisLeft.setStartAtZero(true)
        // The left axis shows step counts, rounded and formatted; any negative tick reads "0".
        binding.barStepsGraph.axisLeft.valueFormatter =
            DistanceAxisValueFormatter(binding.barStepsGraph)

        val xAxis = binding.barStepsGraph.xAxis

        xAxis.labelRotationAngle = 0f
        xAxis.valueFormatter = IndexAxisValueFormatter(
            arrayOf(
                dateList[0],
                dateList[1],
                dateList[2],
                dateList[3],
                dateList[4],
                dateList[5],
                dateList[6]
            )
        )
        // Seven labels, one per bar.
        xAxis.setLabelCount(7)
        barDataSet.setColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
        barDataSet.setDrawValues(false)
        binding.barStepsGraph.axisRight.setDrawGridLines(false)
        binding.barStepsGraph.axisLeft.setDrawGridLines(false)
        binding.barStepsGraph.xAxis.setDrawGridLines(false)
        binding.barStepsGraph.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.barStepsGraph.legend.isEnabled = false
        binding.barStepsGraph.axisRight.isEnabled = false
        binding.barStepsGraph.description.isEnabled = false
        binding.barStepsGraph.data = barData
    }

    /**
     * Builds one bar per day of the month. graphData must only hold dates whose day-of-month is at
     * most monthDaysCount, or the index lookup below throws.
     */
    fun changeToMonth(graphData: List<StepsData>) {
        binding.barStepsGraph.invalidate()
        var stepsGraphList = mutableListOf<Int>()
        var barEntries = ArrayList<BarEntry>()
        var dateList = ArrayList<String>()

        // The x labels are "1" to "31" for a 31-day month. Every day starts at 0 steps.
        for (i in 1..monthDaysCount) {
            dateList.add(i.toString())
            stepsGraphList.add(0)
        }

        for (data in graphData) {
            // Day 1 goes to index 0. Steps are cut to Int here, so a value of 4520.7 becomes 4520.
            stepsGraphList[LocalDate(data.checkinDate).dayOfMonth - 1] = data.steps.toInt()
        }
        var index = 0f
        for (i in stepsGraphList) {
            barEntries.add(BarEntry(index++, i.toFloat()))
        }

        val barDataSet = BarDataSet(barEntries, "")

        val barData = BarData(barDataSet as IBarDataSet?)
        // The bars are narrower than the weekly 0.5 because up to 31 of them share the width.
        barData.barWidth = 0.3F
        // Makes the chart fit its x range to the bars, so the first and last bars are not cut in
        // half at the edges.
        binding.barStepsGraph.setFitBars(true)
        // Animates the bars growing over 1000 ms each time a month is drawn.
        binding.barStepsGraph.animateY(1000)
        Log.d("graph", barEntries.toString())

        binding.barStepsGraph.legend.isEnabled = false
        binding.barStepsGraph.axisLeft.resetAxisMaximum()
        binding.barStepsGraph.axisLeft.resetAxisMinimum()
        binding.barStepsGraph.axisLeft.setStartAtZero(true)
        binding.barStepsGraph.axisLeft.valueFormatter =
            DistanceAxisValueFormatter(binding.barStepsGraph)
        val xAxis = binding.barStepsGraph.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(dateList)
        // Granularity 1 stops the axis from labelling positions between bars, where
        // IndexAxisValueFormatter has no label.
        xAxis.granularity = 1f // only intervals of 1 day
        xAxis.textSize = 12F
        xAxis.isGranularityEnabled = true
        barDataSet.setColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
        barDataSet.setDrawValues(false)
        binding.barStepsGraph.axisRight.setDrawGridLines(false)
        binding.barStepsGraph.axisLeft.setDrawGridLines(false)
        binding.barStepsGraph.xAxis.setDrawGridLines(false)
        binding.barStepsGraph.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.barStepsGraph.axisRight.isEnabled = false
        binding.barStepsGraph.description.isEnabled = false
        binding.barStepsGraph.data = barData

    }

    /**
     * Moves resultsDateUtil forward by one week or month, updates the header and fetches the new
     * range. Callers must first check the forward cut-off, since this method does not.
     */
    private fun nextDuration() {
        when (currDuration) {
            oneM -> {
                val nextMonthDates = resultsDateUtil.getNextMonthDates()
                binding.timelineDateTextStepsGraph.text =
                    ApplicationConstant.oneMonthDateFormat.format(nextMonthDates.fromDate)
                var daysCount: String = LocalDate(
                    nextMonthDates.toDate
                ).toString("dd")
                // Set before the fetch so changeToMonth builds the right number of bars when the
                // response arrives.
                monthDaysCount = daysCount.toInt()
                if (!isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextMonthDates.toDate)
                    )
                    presenter.fetchCheckins(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextMonthDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextMonthDates.toDate)
                    )
                    presenter.fetchCheckins(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextMonthDates.toDate)
                    )
                }
            }
            oneW -> {
                val nextDates = resultsDateUtil.getNextWeekDates()
                binding.timelineDateTextStepsGraph.text =
                    ApplicationConstant.weekDateFormat.format(nextDates.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(
                        nextDates.toDate
                    )
                if (!isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(nextDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextDates.toDate)
                    )
                    presenter.fetchCheckins(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(nextDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(nextDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextDates.toDate)
                    )
                    presenter.fetchCheckins(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(nextDates.fromDate),
                        COMMON_DATE_FORMAT.format(nextDates.toDate)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Moves resultsDateUtil back by one period. Like nextDuration, it refreshes the header and
     * fetches, and for months it updates monthDaysCount first.
     */
    private fun prevDuration() {
        when (currDuration) {
            oneM -> {
                val prevMonthDates = resultsDateUtil.getPreviousMonthDates()
                binding.timelineDateTextStepsGraph.text =
                    ApplicationConstant.oneMonthDateFormat.format(prevMonthDates.fromDate)
                var daysCount: String = LocalDate(
                    prevMonthDates.toDate
                ).toString("dd")

                monthDaysCount = daysCount.toInt()
                if (!isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(prevMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevMonthDates.toDate)
                    )
                    presenter.fetchCheckins(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(prevMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevMonthDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(prevMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevMonthDates.toDate)
                    )
                    presenter.fetchCheckins(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(prevMonthDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevMonthDates.toDate)
                    )
                }
            }
            oneW -> {
                val prevDates = resultsDateUtil.getPreviousWeekDates()
                binding.timelineDateTextStepsGraph.text =
                    ApplicationConstant.weekDateFormat.format(prevDates.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(
                        prevDates.toDate
                    )
                if (!isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(prevDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevDates.toDate)
                    )
                    presenter.fetchCheckins(
                        sessionManager.userId,
                        COMMON_DATE_FORMAT.format(prevDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(prevDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevDates.toDate)
                    )
                    presenter.fetchCheckins(
                        selectedCustomerUserId!!,
                        COMMON_DATE_FORMAT.format(prevDates.fromDate),
                        COMMON_DATE_FORMAT.format(prevDates.toDate)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Y-axis labels: negatives become "0" and other values are rounded to the nearest whole number
     * before formatting. For example, 1499.6 becomes 1500.
     */
    class DistanceAxisValueFormatter(private val chart: BarLineChartBase<*>) :
        ValueFormatter() {
        override fun getFormattedValue(
            value: Float
        ): String {
            return if (value < 0) "0" else UiUtil.getFormatedAmount(value.roundToInt()).toString()
        }
    }

    /**
     * One day's step count and check-in date. Only days with more than zero steps become one of
     * these.
     */
    class StepsData(val steps: Float, val checkinDate: Date)

    /**
     * Shows total distance to one decimal place using the default locale, so 12.345 shows as "12.3
     * km". It needs stepsStatistics to be non-null.
     */
    override fun showCheckins(checkinStatsResponse: CheckinStatsResponse) {
        binding.totalDistanceText.text =
            String.format("%.1f", checkinStatsResponse.stepsStatistics!!.totalDistance) + " km"
    }

    /**
     * Works out the totals from the response, then hands the days sorted by date to the chart that
     * matches currDuration. Both list and each kept entry's checkInDate must be non-null.
     */
    override fun showGraphData(graphAPIResponse: GraphAPIResponse) {
        val data: ArrayList<StepsData> = ArrayList()

        var totalSteps = 0f
        var daysCount = 0
        var personalBest = 0
        for (list in graphAPIResponse.list!!) {
            // Days with zero steps are left out of both the chart data and the average. Steps of
            // 0, 4000 and 6000 give a total of 10000, 2 days, an average of 5000 and a best of
            // 6000.
            if (list.steps > 0) {
                val stepsData = StepsData(
                    list.steps, list.checkInDate!!
                )
                data.add(stepsData)
                daysCount++
                totalSteps += list.steps
                // Compares the Int best with the Float steps, then keeps the truncated Int value.
                if (personalBest < list.steps)
                    personalBest = list.steps.toInt()
            }
        }

        binding.totalStepsText.text = UiUtil.getFormatedAmount(totalSteps.toInt()).toString()
        // Guards the division when no day has steps, so the average shows "0" and not a NaN
        // result.
        if (daysCount > 0)
            binding.avgStepsText.text =
                (totalSteps / daysCount).let { UiUtil.getFormatedAmount(it.toInt()).toString() }
        else {
            binding.avgStepsText.text = "0"
        }
        binding.personalBestStepsText.text = personalBest.let { UiUtil.getFormatedAmount(it).toString() }
        // Sorting by date means a later check-in on the same weekday is the one changeToWeek
        // keeps.
        val sortedDataList = data.sortedBy { it.checkinDate }
        var daysLabelList = ArrayList<String>()
        when (currDuration) {

            oneM -> {
                binding.daysText.visibility = View.VISIBLE
                changeToMonth(sortedDataList)
            }
            oneW -> {
                binding.daysText.visibility = View.GONE
                // The weekly labels are the day-of-month of seven days in a row starting at the
                // shown week's fromDate. A week starting 29 April gives 29, 30, 1, 2, 3, 4, 5.
                var fromDate = resultsDateUtil.getCurrWeekDates().fromDate
                for (i in 0..6) {
                    val cal: Calendar = Calendar.getInstance()
                    cal.time = fromDate
                    val day: Int = cal.get(Calendar.DAY_OF_MONTH)
                    daysLabelList.add(day.toString())
                    fromDate = DateUtil.addDays(fromDate, 1)!!
                }
                changeToWeek(sortedDataList, daysLabelList)
            }
            else -> {}
        }
    }
}
