/*
 * Shows a bar chart of daily sleep hours for one week or one month, and lets the user step
 * backward and forward through periods. Every range change (resume, week or month tab, next or
 * previous arrow) updates the period label and then asks the presenter for that date range. The
 * range is requested for the session user, or for the selected customer while a coach is viewing.
 * The presenter answers through showGraphData, which converts the readings, fills in the totals
 * and passes the sorted list to changeToWeek or changeToMonth, chosen by currDuration. The click
 * handlers and the response share currDuration, monthDaysCount and the position held by
 * resultsDateUtil, so each must be set for the period being fetched.
 */
package com.alrerio.results

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.databinding.ActivitySleepGraphBinding
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * Acts as the view side of the sleep graph contract. onCreate starts no request, so the first
 * fetch happens in onResume, which Android runs right after onCreate.
 */
class SleepGraphActivity : AppCompatActivity(), SleepGraphContract.View {
    /**
     * One day's reading after conversion: sleepTime is the raw value divided by 60 and is shown as
     * hours, and checkinDate decides which bar it lands on.
     */
    class SleepData(val sleepTime: Float, val checkinDate: Date)

    lateinit var binding: ActivitySleepGraphBinding
    lateinit var presenter: SleepGraphContract.Presenter
    lateinit var sessionManager: SessionManager
    lateinit var resultsDateUtil: ResultsDateUtil
    val information = ArrayList<BarEntry>()
    /**
     * Number of daily bars in month mode, taken from the day of month of the month range's end
     * date. It stays 0 until a month range is chosen, and changeToMonth builds exactly this many
     * slots.
     */
    var monthDaysCount = 0
    /**
     * Selected period length. Starting at oneW makes the first onResume request the current week,
     * and the navigation, resume and response code all branch on it.
     */
    var currDuration: ApplicationConstant.Duration = ApplicationConstant.Duration.oneW
    /**
     * Refetches on every resume, so returning to the screen shows fresh data for the mode
     * currently selected.
     */
    override fun onResume() {
        super.onResume()
        com.alrerio.fragment.SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,
            this@SleepGraphActivity
        )
        // Month view re-requests its month range; otherwise the current week's range is requested.
        if (currDuration == ApplicationConstant.Duration.oneM) {
            // Reuses the month tab's click handler, which also resets the label and monthDaysCount
            // for the current month. It then returns so the week request below is not sent as
            // well.
            binding.monthTextButton.performClick()
            return
        }
        val currWeekDates = resultsDateUtil.currWeekDates
        // While a coach is viewing, the selected customer's id replaces the session user id. The
        // !! throws if no customer is selected in that mode.
        if (!ACApp.isCoachViewing) {
            presenter.fetchGraphData(
                sessionManager.userId,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
        } else {
            presenter.fetchGraphData(
                ACApp.selectedCustomerUserId!!,
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDates.toDate)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySleepGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this)
        // The presenter receives this activity both as its context and as the view it calls back
        // through showGraphData.
        presenter = SleepGraphPresenter(this, this)
        // Anchors the date helper on the present moment. The week and month ranges and the next
        // and previous steps are all computed from it.
        resultsDateUtil = ResultsDateUtil(java.util.Date())
        val currWeekDates = resultsDateUtil.currWeekDates
        binding.timelineDateTextSleepGraph.text =
            ApplicationConstant.weekDateFormat.format(currWeekDates.fromDate) + " - " + ApplicationConstant.weekDateFormat
                .format(currWeekDates.toDate)

        binding.backButtonSleepGraphActivity.setOnClickListener {
            finish()
        }

        binding.shareButtonSleepGraph.setOnClickListener {
            // Captures the whole screen as a bitmap, chart and totals included, and passes it to
            // the share helper.
            val screenshotBitmap = binding.root.drawToBitmap()
            UiUtil.shareBitmap(screenshotBitmap, this)
        }

        // Week Button Specs
        binding.weekTextButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
        // Switches to week mode: moves the underline, sets currDuration before fetching so the
        // response is drawn as a week, then labels and requests the range. Green marks the active
        // tab and blue the other one.
        binding.weekTextButton.setOnClickListener {
            binding.weeklySleepUnderline.visibility = View.VISIBLE
            binding.monthlySleepUnderline.visibility = View.GONE
            currDuration = ApplicationConstant.Duration.oneW
            val currWeekDate = resultsDateUtil.currWeekDates
            binding.timelineDateTextSleepGraph.text =
                ApplicationConstant.weekDateFormat.format(currWeekDate.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(
                    currWeekDate.toDate
                )
            if (!ACApp.isCoachViewing) {
                presenter.fetchGraphData(
                    sessionManager.userId,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDate.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDate.toDate)
                )
            } else {
                presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDate.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currWeekDate.toDate)
                )
            }
            binding.weekTextButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.monthTextButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
        }

        // Month Button Specs
        binding.monthTextButton.setOnClickListener {
            // Switches to month mode the same way, but labels only the range start, using the
            // month format.
            binding.weeklySleepUnderline.visibility = View.GONE
            binding.monthlySleepUnderline.visibility = View.VISIBLE
            currDuration = ApplicationConstant.Duration.oneM
            val currMonthDate = resultsDateUtil.currMonthDates
            binding.timelineDateTextSleepGraph.text =
                ApplicationConstant.oneMonthDateFormat.format(currMonthDate.fromDate)
            if (!ACApp.isCoachViewing) {
                presenter.fetchGraphData(
                    sessionManager.userId,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDate.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDate.toDate)
                )
            } else {
                presenter.fetchGraphData(
                    ACApp.selectedCustomerUserId!!,
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDate.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDate.toDate)
                )
            }

            // Derives the number of bars from the range end's day of month. For a range ending on
            // the 30th, "dd" gives "30" and monthDaysCount becomes 30.
            val dateTime = LocalDate(currMonthDate.toDate)
            val string = dateTime.toString("dd")
            monthDaysCount = string.toInt()

            binding.monthTextButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.weekTextButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
        }

        // Timeline Button Specs
        binding.timelineNextDateSleepGraph.setOnClickListener {
            // Today's date without a time part, used as the limit for how far forward navigation
            // may go.
            val todayDate = LocalDate(Date())
            when (currDuration) {
                // Steps forward only when the helper's current date is before the start of the day
                // 17 days ago in month mode, or 4 days ago in week mode. With today being the
                // 20th, week mode needs a current date before midnight at the start of the 16th.
                ApplicationConstant.Duration.oneM -> if (resultsDateUtil.currentDate < todayDate.minusDays(17)
                        .toDateTimeAtStartOfDay().toDate()
                ) nextDuration()

                ApplicationConstant.Duration.oneW -> if (resultsDateUtil.currentDate < todayDate.minusDays(4)
                        .toDateTimeAtStartOfDay().toDate()
                ) nextDuration()

                else -> {}
            }
            // Runs even when no step was taken, so the arrow is greyed out once the period reaches
            // the limit.
            verifyNextDisable()
        }
        binding.timelinePrevDateSleepGraph.setOnClickListener {
            // Moves back first so that the check below sees the new current date. Going back can
            // bring the period under the limit again.
            prevDuration()
            val todayDate = LocalDate(Date())
            val prevEnabled = when (currDuration) {
                ApplicationConstant.Duration.oneM -> resultsDateUtil.currentDate < todayDate.minusDays(17)
                    .toDateTimeAtStartOfDay().toDate()

                ApplicationConstant.Duration.oneW -> resultsDateUtil.currentDate < todayDate.minusDays(4)
                    .toDateTimeAtStartOfDay().toDate()

                else -> false
            }
            // Restores the tappable forward arrow: the back-arrow image turned 180 degrees is used
            // as the enabled state.
            if (prevEnabled) {
                binding.timelineNextDateSleepGraph.isEnabled = true
                binding.timelineNextDateSleepGraph.rotation = 180.0f
                binding.timelineNextDateSleepGraph.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_back_black_arrow
                    )
                )
            }
        }
    }

    /**
     * Uses the same thresholds as the next handler. When the current date is no longer before
     * them, the button is disabled and shown as the unrotated grey forward arrow. This method
     * never re-enables the button; the previous handler does that.
     */
    fun verifyNextDisable() {
        val todayDate = LocalDate(Date())
        val nextDisable = when (currDuration) {
            ApplicationConstant.Duration.oneM -> resultsDateUtil.currentDate < todayDate.minusDays(17)
                .toDateTimeAtStartOfDay().toDate()

            ApplicationConstant.Duration.oneW -> resultsDateUtil.currentDate < todayDate.minusDays(4)
                .toDateTimeAtStartOfDay().toDate()

            else -> false
        }

        if (nextDisable.not()) {
            binding.timelineNextDateSleepGraph.isEnabled = false
            binding.timelineNextDateSleepGraph.rotation = 0.0f
            binding.timelineNextDateSleepGraph.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_forward_grey_arrow
                )
            )
        }
    }

    /**
     * Draws seven bars, one per weekday, from the converted readings. dateList supplies the seven
     * bottom labels and must hold at least seven entries, or building the label array throws.
     */
    fun changeToWeek(graphData: List<SleepData>, dateList: ArrayList<String>) {
        binding.barSleepGraph.invalidate()
        //Initially all values are 0
        val allBars = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)

        // Filtering bar chart data
        for (i in graphData) {
            val sdf = LocalDate(i.checkinDate)
            // Joda numbers days from 1 for Monday to 7 for Sunday. Monday to Saturday keep their
            // number as the slot and Sunday goes to slot 0, so the bars run Sunday to Saturday. A
            // second reading on the same weekday overwrites the first, and since the list arrives
            // sorted by date, the later one stays.
            when (sdf.dayOfWeek) {
                1 -> allBars[1] = i.sleepTime
                2 -> allBars[2] = i.sleepTime
                3 -> allBars[3] = i.sleepTime
                4 -> allBars[4] = i.sleepTime
                5 -> allBars[5] = i.sleepTime
                6 -> allBars[6] = i.sleepTime
                7 -> allBars[0] = i.sleepTime
            }
        }

        val yValues = ArrayList<BarEntry>()
        var xValue = 0F

        //Bar Chart Entry
        for (sleepTime in allBars) {
            // Bar x positions are the slot indexes 0 to 6, which the axis formatter uses to look
            // up labels.
            yValues.add(BarEntry(xValue, sleepTime))
            xValue += 1F
        }

        //Bar Chart Data
        val barDataSet = BarDataSet(yValues, "")
        val data = BarData(barDataSet)
        data.barWidth = 0.5f

        val xValues = arrayOf(
            dateList[0],
            dateList[1],
            dateList[2],
            dateList[3],
            dateList[4],
            dateList[5],
            dateList[6]
        )
        // The left axis shows whole hours through the rounding formatter.
        val formatter: ValueFormatter = DayAxisValueFormatter(binding.barSleepGraph)
        binding.barSleepGraph.axisLeft.valueFormatter = formatter

        // Bottom Axis Labels
        val xAxis = binding.barSleepGraph.xAxis
        xAxis.labelRotationAngle = 0f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Turns an x position into its two-digit day label; for example, 2.0 picks
                // xValues[2] "7", which becomes "07". A position outside the array or a
                // non-numeric label falls back to the default formatting.
                return try {
                    "%02d".format(xValues[value.toInt()].toInt())
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        // Asks the chart for seven labels, one under each bar.
        xAxis.labelCount = 7

        barDataSet.color = ContextCompat.getColor(applicationContext, R.color.ac_green) //Bar Color
        barDataSet.setDrawValues(false) //Hide values over Graph

        // Hiding grids from chart
        binding.barSleepGraph.axisRight.setDrawGridLines(false)
        binding.barSleepGraph.axisLeft.setDrawGridLines(false)
        binding.barSleepGraph.xAxis.setDrawGridLines(false)
        binding.barSleepGraph.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        binding.barSleepGraph.legend.isEnabled = false
        // Clears any fixed bounds so the left axis scales to the new data while still starting at
        // zero.
        binding.barSleepGraph.axisLeft.resetAxisMaximum()
        binding.barSleepGraph.axisLeft.resetAxisMinimum()
        binding.barSleepGraph.axisLeft.setStartAtZero(true)
        binding.barSleepGraph.axisRight.isEnabled = false
        binding.barSleepGraph.description.isEnabled = false

        binding.barSleepGraph.data = data
    }

    /**
     * Draws one bar per day of the selected month, monthDaysCount bars in all, with day numbers as
     * the bottom labels.
     */
    fun changeToMonth(graphData: List<SleepData>) {
        binding.barSleepGraph.invalidate()

        //Initially all values are 0
        val allBars = ArrayList<Float>()
        val entries = ArrayList<BarEntry>()

        val monthDates: ArrayList<String> = ArrayList()
        // Builds the labels "1" to N and a zero height for each day, so days without a reading
        // still get an empty slot.
        for (i in 1..monthDaysCount) {
            monthDates.add(i.toString())
            allBars.add(0f)
        }

        // Filtering bar chart data
        for (i in graphData) {
            val sdf = LocalDate(i.checkinDate)
            // Places each reading at its day of month minus one, so a check-in on the 15th fills
            // slot 14. A later reading for the same day overwrites an earlier one.
            allBars[sdf.dayOfMonth - 1] = i.sleepTime
        }
        var xValue = 0F

        //Bar Chart Entry
        for (sleepTime in allBars) {
            entries.add(BarEntry(xValue, sleepTime + 0))
            xValue += 1F
        }

        // Bar Chart Data
        val barDataSet = BarDataSet(entries, "")
        val data = BarData(barDataSet)
        barDataSet.setDrawValues(false) //Hide values over Graph

        data.barWidth = 0.3f

        // Fits the bar range to the chart width. Bars are narrower than in week mode so that up to
        // 31 of them fit.
        binding.barSleepGraph.isFitBars = true
        binding.barSleepGraph.axisLeft.resetAxisMaximum()
        binding.barSleepGraph.axisLeft.resetAxisMinimum()
        binding.barSleepGraph.axisLeft.setStartAtZero(true)
        // Animates the bars growing vertically over 1000 ms each time a month is drawn.
        binding.barSleepGraph.animateY(1000)
        Log.d("graph", entries.toString())
        binding.barSleepGraph.legend.isEnabled = false
        val formatter: ValueFormatter = DayAxisValueFormatter(binding.barSleepGraph)
        binding.barSleepGraph.axisLeft.valueFormatter = formatter

        val xAxis = binding.barSleepGraph.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an x position to its day label; for example, 8.0 picks monthDates[8] "9",
                // which becomes "09". Anything that fails falls back to the default formatting.
                return try {
                    "%02d".format(monthDates[value.toInt()].toInt())
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        // A granularity of 1 keeps labels on whole positions, so each label matches one bar and no
        // day repeats at fractional x values.
        xAxis.granularity = 1f
        xAxis.textSize = 12f
        xAxis.isGranularityEnabled = true

        barDataSet.color = ContextCompat.getColor(applicationContext, R.color.ac_green) //Bar Color
        // Hiding grids from chart
        binding.barSleepGraph.axisRight.setDrawGridLines(false)
        binding.barSleepGraph.axisLeft.setDrawGridLines(false)
        binding.barSleepGraph.xAxis.setDrawGridLines(false)
        binding.barSleepGraph.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        binding.barSleepGraph.axisRight.isEnabled = false
        binding.barSleepGraph.description.isEnabled = false

        binding.barSleepGraph.data = data
    }

    class DayAxisValueFormatter(private val chart: BarLineChartBase<*>) : ValueFormatter() {
        @SuppressLint("DefaultLocale")
        override fun getFormattedValue(value: Float): String {
            // Negative values print as "0". Others round to the nearest whole number, so 7.5
            // becomes "8" and 7.4 becomes "7".
            return if (value < 0) 0.toString()
            else {
                value.roundToInt().toString()
            }
        }
    }

    /**
     * Advances the helper one period in the current mode, updates the label and requests the new
     * range. In month mode, monthDaysCount is set from the new range's end date before the request
     * is made.
     */
    private fun nextDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                val nextWeekDates = resultsDateUtil.nextWeekDates
                binding.timelineDateTextSleepGraph.text =
                    ApplicationConstant.weekDateFormat.format(nextWeekDates.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(
                        nextWeekDates.toDate
                    )
                if (!ACApp.isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextWeekDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextWeekDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextWeekDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextWeekDates.toDate)
                    )
                }
            }

            ApplicationConstant.Duration.oneM -> {
                val nextMonthDates = resultsDateUtil.nextMonthDates
                binding.timelineDateTextSleepGraph.text =
                    ApplicationConstant.oneMonthDateFormat.format(nextMonthDates.fromDate)
                val dateTime = LocalDate(nextMonthDates.toDate)
                val string = dateTime.toString("dd")
                monthDaysCount = string.toInt()
                if (!ACApp.isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextMonthDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextMonthDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(nextMonthDates.toDate)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Counterpart of nextDuration: steps back one week or month, with the same label,
     * monthDaysCount and request handling.
     */
    private fun prevDuration() {
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                val prevWeekDates = resultsDateUtil.previousWeekDates
                binding.timelineDateTextSleepGraph.text =
                    ApplicationConstant.weekDateFormat.format(prevWeekDates.fromDate) + " - " + ApplicationConstant.weekDateFormat.format(
                        prevWeekDates.toDate
                    )
                if (!ACApp.isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(prevWeekDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(prevWeekDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(prevWeekDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(prevWeekDates.toDate)
                    )
                }
            }

            ApplicationConstant.Duration.oneM -> {
                val previousMonthDates = resultsDateUtil.previousMonthDates
                binding.timelineDateTextSleepGraph.text =
                    ApplicationConstant.oneMonthDateFormat.format(previousMonthDates.fromDate)
                val dateTime = LocalDate(previousMonthDates.toDate)
                val string = dateTime.toString("dd")
                monthDaysCount = string.toInt()
                if (!ACApp.isCoachViewing) {
                    presenter.fetchGraphData(
                        sessionManager.userId,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(previousMonthDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(previousMonthDates.toDate)
                    )
                } else {
                    presenter.fetchGraphData(
                        ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(previousMonthDates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(previousMonthDates.toDate)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Presenter callback with the fetched range. It converts the readings, fills in the total and
     * average, and then draws the chart for the mode in currDuration.
     */
    override fun showGraphData(graphAPIResponse: GraphAPIResponse) {
        val sleepDataList = ArrayList<SleepData>()
        // Throws if the response carries no list.
        val graphListNullSafe = graphAPIResponse.list!!

        var totalSleepTime = 0F
        var totalDays = 0
        for (data in graphListNullSafe) {
            // Only positive readings are kept, so days with no recorded sleep add nothing to the
            // total and are not counted in the average. checkInDate must be non-null for every
            // reading that is kept.
            if (data.sleepTime > 0F) {
                val sleepDataStructure = SleepData(
                    sleepTime = data.sleepTime / 60,
                    checkinDate = data.checkInDate!!
                )
                sleepDataList.add(sleepDataStructure)
                totalDays++
                totalSleepTime += sleepDataStructure.sleepTime
            }
        }
        // Totals are truncated, not rounded. Readings of 420 and 510 give 7.0 and 8.5 hours, so
        // the total shows as "15 hrs" and the average of 7.75 shows as "7 hrs".
        binding.totalSleepTimeText.text = totalSleepTime.toInt().toString() + " hrs"
        if (totalDays > 0) {
            val avgSleepTime = totalSleepTime / totalDays
            binding.avgSleepTimeText.text = avgSleepTime.toInt().toString() + " hrs"
        } else {
            // With no positive readings, the average text is set directly instead of dividing by
            // zero days.
            binding.avgSleepTimeText.text = "0 hrs"
        }
        val dateList = ArrayList<String>()
        // Sorting by check-in date decides which reading survives when two share a bar slot.
        val sortedDataList = sleepDataList.sortedBy { it.checkinDate }
        when (currDuration) {
            ApplicationConstant.Duration.oneW -> {
                binding.daysTextSleepGraph.visibility = View.INVISIBLE
                // Builds seven day-of-month labels starting from the week range's start date,
                // adding one day per step. A start on the 28th of a 30-day month gives 28, 29, 30,
                // 1, 2, 3, 4.
                var date = resultsDateUtil.currWeekDates.fromDate
                var i = 0
                do {
                    val mCal = Calendar.getInstance()
                    mCal.time = date
                    dateList.add(mCal[Calendar.DAY_OF_MONTH].toString())
                    date = DateUtil.addDays(date, 1)!!
                    i++
                } while (i <= 6)
                changeToWeek(sortedDataList, dateList)
            }
            ApplicationConstant.Duration.oneM -> {
                binding.daysTextSleepGraph.visibility = View.VISIBLE
                // Month mode relies on monthDaysCount as set when the month range was chosen or
                // stepped to.
                changeToMonth(sortedDataList)
            }
            else -> {}
        }
    }
}
