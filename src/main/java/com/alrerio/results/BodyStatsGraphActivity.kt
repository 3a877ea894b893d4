/*
 * Charts one body measurement (weight, waist, hip or chest) over one, three or six months or a
 * year, and shows the latest value of that measurement. Button handlers set currBodyStats and
 * currDuration, take a date range from resultsDateUtil and ask the presenter for graph data. The
 * measurement buttons and onResume also ask for the current value. Replies come back through
 * showGraphData, which filters the entries, averages them per month for the longer durations,
 * sorts them and passes them to BodyStatsGraphUtil, and through showCurrentInfo, which fills the
 * value text. The previous and next arrows step the range and enable or grey the next arrow by
 * comparing resultsDateUtil.currentDate with a cutoff set relative to today. Every request is made
 * for the signed-in user, or for ACApp.selectedCustomerUserId when a coach is viewing.
 */
package com.alrerio.results

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.checkin.CurrentMeasurement
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.databinding.ActivityBodyStatsGraphBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDate

/**
 * Activity that implements BodyStatsGraphContract.View, so the presenter's results land in
 * showGraphData and showCurrentInfo below. Its two selection fields, currBodyStats and
 * currDuration, are shared by every handler and by both callbacks.
 */
class BodyStatsGraphActivity : AppCompatActivity(), BodyStatsGraphContract.View {

    /**
     * Day-of-month number of the end of the last range whose day count was read. For example, a
     * range ending on the 30th gives 30. onResume sets it for every duration, and the 1M paths set
     * it elsewhere. It is read only when a 1M chart is drawn, where it becomes the number of day
     * slots.
     */
    var monthDaysCount: Int = 0
    /**
     * Selected measurement, starting at WEIGHT. Both callbacks read it when a reply arrives, not
     * when the request was made, so a reply is drawn as whatever measurement is selected at that
     * moment.
     */
    var currBodyStats = BodyStats.WEIGHT
    /**
     * Selected period length, starting at oneM. It picks the range property, the label format, the
     * aggregation branch in showGraphData and the chart setter, so every handler branches on it.
     */
    var currDuration = ApplicationConstant.Duration.oneM

    /**
     * Label format for 3M and 6M ranges: the full English month name and a two-digit year. Labels
     * built with it join fromDate and toDate as 'start - end'. The ENGLISH locale keeps month
     * names the same on every device language.
     */
    val threeAndSixMonthDateFormat = SimpleDateFormat("MMMM yy", Locale.ENGLISH)
    /**
     * Label format for 1Y ranges: only the four-digit year, formatted from fromDate.
     */
    val oneYearDateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)

    var currDate = Calendar.getInstance()

    /**
     * Measurement choices. Each value picks one field of bodyStatus in showGraphData, one field of
     * CurrentMeasurement in showCurrentInfo and one family of BodyStatsGraphUtil setters.
     */
    enum class BodyStats {
        WEIGHT,
        WAIST,
        HIP,
        CHEST
    }

    /**
     * These lateinit fields are all assigned in onCreate. The lifecycle runs onCreate before
     * onResume and before any click, so later reads do not hit
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityBodyStatsGraphBinding
    lateinit var graphUtil:BodyStatsGraphUtil
    lateinit var presenter:BodyStatsGraphPresenter
    lateinit var resultsDateUtil: ResultsDateUtil
    lateinit var sessionManager: SessionManager

    /**
     * One chart point: a measurement value and the date it belongs to. For 1M the date is a raw
     * check-in date. For 3M, 6M and 1Y, showGraphData replaces the raw points with per-month
     * averages dated the first of each month.
     */
    class BodyStatsData(val value: Float,val checkinDate:Date)

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)

        /**
         * onResume requests the curr range of the selected duration, and fetches both the graph
         * and the current measurement.
         */
        val dates=when(currDuration){
            // Any duration other than the three listed, oneM included, falls back to the current
            // month's range.
            ApplicationConstant.Duration.threeM -> resultsDateUtil.currQuatDates
            ApplicationConstant.Duration.sixM -> resultsDateUtil.currSixMonths
            ApplicationConstant.Duration.oneY -> resultsDateUtil.currYearDates
            else -> resultsDateUtil.currMonthDates
        }
        /**
         * The range end is printed as a two-digit day and parsed back to an Int, so an end on the
         * 9th gives "09" and then 9.
         */
        val monthDays=LocalDate(dates.toDate).toString("dd")
        monthDaysCount =  monthDays.toInt()


        /**
         * In coach mode the customer id comes from ACApp. The !! throws NullPointerException if no
         * customer is selected, so coach mode needs selectedCustomerUserId set before this screen
         * resumes.
         */
        if(!ACApp.isCoachViewing()) {
            // Both requests share one range formatted with COMMON_DATE_FORMAT. The graph request
            // feeds showGraphData and the current-stats request feeds showCurrentInfo, and each
            // reply updates only its own views.
            presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
        }
        else{
            // The same pair of requests as above, keyed by the coached customer's id instead of
            // the session user's id.
            presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
        }
    }

    /**
     * Builds the binding and the helpers and wires every listener, but requests no data. onResume,
     * which the lifecycle runs right after, issues the first fetch for the default WEIGHT and oneM
     * selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityBodyStatsGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ResultsDateUtil is built once from the moment of creation. Every range this screen asks
        // for (curr*, next*, previous*) and the currentDate used by the arrow checks come from
        // this one instance.
        val date = Date()
        resultsDateUtil = ResultsDateUtil(date)

        // This activity is passed for both constructor parameters. It is the
        // BodyStatsGraphContract.View implementation in this file.
        presenter= BodyStatsGraphPresenter(this,this)

        sessionManager= SessionManager(this)

        binding.backButtonBodyStatsActivity.setOnClickListener { finish() }

        // Shows between 1 and 30 x units at a time and lets the user pan and pinch-zoom past that
        // window.
        binding.chartViewBodyStats.setVisibleXRange(1f, 30f)
        binding.chartViewBodyStats.setTouchEnabled(true)
        binding.chartViewBodyStats.setPinchZoom(true)

        // Wraps the chart set up above. Every setLineChartData* call in showGraphData goes through
        // this object, and it is given the application context, not the activity.
        graphUtil=BodyStatsGraphUtil(binding.chartViewBodyStats,applicationContext)

        // Each measurement button first sets the unit caption ("kg" for weight, "inch" for the
        // three girth measurements) and then reselects and reloads. showCurrentInfo appends its
        // own suffix, " kg" or " in", to the value text.
        binding.weightButtonText.setOnClickListener{
            binding.unitTextBodyStats.text="kg"
            weightButtonClicked()
        }

        binding.waistButtonText.setOnClickListener{
            binding.unitTextBodyStats.text="inch"
            waistButtonClicked()
        }

        binding.hipButtonText.setOnClickListener{
            binding.unitTextBodyStats.text="inch"
            hipButtonClicked()
        }

        binding.chestButtonText.setOnClickListener{
            binding.unitTextBodyStats.text="inch"
            chestButtonClicked()
        }

        // The days caption is visible only for the one-month view. The three longer durations hide
        // it, and the 1M button shows it again.
        binding.oneMButtonText.setOnClickListener{
            oneMButtonClicked()
            binding.daysTextBodyStats.visibility= View.VISIBLE
        }

        binding.threeMButtonText.setOnClickListener{
            binding.daysTextBodyStats.visibility= View.INVISIBLE
            threeMButtonClicked()
        }

        binding.sixMButtonText.setOnClickListener{
            binding.daysTextBodyStats.visibility= View.INVISIBLE
            sixMButtonClicked()
        }

        binding.oneYButtonText.setOnClickListener{
            binding.daysTextBodyStats.visibility= View.INVISIBLE
            oneYButtonClicked()
        }

        // Steps back one period. Then, with the same per-duration cutoff that verifyNextDisable
        // and the next listener use, it decides whether the next arrow can be turned on again.
        binding.timelinePrevDurationBodyStats.setOnClickListener{
            prevDuration()

            // Cutoffs relative to today: 17 days back for 1M, 2 months back for 3M, 5 months back
            // for 6M, and the present instant for 1Y. Each is converted to the start of its day in
            // the default zone. If resultsDateUtil.currentDate is before the cutoff, a later
            // period counts as reachable. For example, for 1M with today on the 20th, the cutoff
            // is midnight on the 3rd, and any currentDate before it sets flag.
            val dateTime = LocalDate(Date())
            var flag: Boolean = false
            when(currDuration){
                ApplicationConstant.Duration.oneM -> {
                    val date = dateTime.minusDays(17).toDateTimeAtStartOfDay().toDate()
                    flag = resultsDateUtil.currentDate < date
                }
                ApplicationConstant.Duration.threeM -> {
                    val date = dateTime.minusMonths(2).toDateTimeAtStartOfDay().toDate()
                    flag = resultsDateUtil.currentDate < date
                }
                ApplicationConstant.Duration.sixM -> {
                    val date = dateTime.minusMonths(5).toDateTimeAtStartOfDay().toDate()
                    flag = resultsDateUtil.currentDate < date
                }
                ApplicationConstant.Duration.oneY -> {
                    // For 1Y the cutoff is the current instant, so any currentDate in the past
                    // sets flag.
                    flag = resultsDateUtil.currentDate < Date()
                }
                else -> {}
            }
            // This listener only ever enables the arrow. Disabling is left to verifyNextDisable,
            // so a back press can turn next on but never off. The black back-arrow drawable turned
            // 180 degrees serves as the active forward arrow.
            if(flag){
                binding.timelineNextDurationBodyStats.isEnabled = true
                binding.timelineNextDurationBodyStats.rotation = 180F
                binding.timelineNextDurationBodyStats.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back_black_arrow))
            }

        }

        // Moves forward only while currentDate is before the duration's cutoff, which is the same
        // test the back listener uses to enable the arrow. Then it re-checks, so the arrow greys
        // out once the latest allowed period is shown.
        binding.timelineNextDurationBodyStats.setOnClickListener{
            val dateTime = LocalDate(Date())
            when(currDuration){
                ApplicationConstant.Duration.oneM -> {
                    val date = dateTime.minusDays(17).toDateTimeAtStartOfDay().toDate()

                    // When the test fails nothing changes: no range, label or data update. Only
                    // the arrow check below runs.
                    if(resultsDateUtil.currentDate < date)
                        nextDuration()
                }
                ApplicationConstant.Duration.threeM -> {
                    val date = dateTime.minusMonths(2).toDateTimeAtStartOfDay().toDate()

                    if(resultsDateUtil.currentDate < date)
                        nextDuration()
                }
                ApplicationConstant.Duration.sixM -> {
                    val date = dateTime.minusMonths(5).toDateTimeAtStartOfDay().toDate()

                    if(resultsDateUtil.currentDate < date)
                        nextDuration()
                }
                ApplicationConstant.Duration.oneY -> {
                    if(resultsDateUtil.currentDate < Date())
                        nextDuration()
                }
                else -> {}
            }

            // Runs whether or not a step was taken. If the step reached the limit, or no step was
            // possible, the arrow ends up disabled. For an unlisted duration, flag stays false and
            // the arrow is greyed.
            verifyNextDisable()
        }

        // Renders the whole root layout, chart and labels included, into a bitmap and hands it to
        // UiUtil.shareBitmap. drawToBitmap requires the root view to have been laid out.
        binding.bodyStatsShareButton.setOnClickListener {
            val view = binding.root
            val bitmap = view.drawToBitmap()
            UiUtil.shareBitmap(bitmap, this@BodyStatsGraphActivity)
        }


        // Initial timeline label: today's month as full month name and four-digit year. This local
        // currDate is a joda LocalDate and shadows the Calendar field of the same name.
        val currDate = LocalDate.now()
        binding.timelineDateTextBodyStats.text=currDate.toString("MMMM yyyy")


    }

    // Greys out the next arrow once the shown period is the latest one allowed
    fun verifyNextDisable(){
        // Recomputes the same cutoffs as the two arrow listeners: 17 days, 2 months, 5 months or
        // now, each taken back from today. All three copies must change together, or the back
        // listener could enable an arrow that this method or the next listener then treats
        // differently.
        val dateTime = LocalDate(Date())
        var flag: Boolean = false
        when(currDuration){
            ApplicationConstant.Duration.oneM -> {
                val date = dateTime.minusDays(17).toDateTimeAtStartOfDay().toDate()
                flag = resultsDateUtil.currentDate < date
            }
            ApplicationConstant.Duration.threeM -> {
                val date = dateTime.minusMonths(2).toDateTimeAtStartOfDay().toDate()
                flag = resultsDateUtil.currentDate < date
            }
            ApplicationConstant.Duration.sixM -> {
                val date = dateTime.minusMonths(5).toDateTimeAtStartOfDay().toDate()
                flag = resultsDateUtil.currentDate < date
            }
            ApplicationConstant.Duration.oneY -> {
                flag = resultsDateUtil.currentDate < Date()
            }
            else -> {}
        }
        // This method only disables the arrow; enabling happens in the back listener. The grey
        // forward drawable at rotation 0 is the inactive look and undoes the 180-degree turn
        // applied when the arrow was enabled.
        if(!flag){
            binding.timelineNextDurationBodyStats.isEnabled = false
            binding.timelineNextDurationBodyStats.rotation = 0f
            binding.timelineNextDurationBodyStats.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_forward_grey_arrow))
        }
    }

    /**
     * Moves to the following period for currDuration using resultsDateUtil's next* property for
     * that duration. It relabels the timeline in that duration's format and fetches only graph
     * data, so the current-value text is left as it was. The caller must already have checked the
     * cutoff; this method performs no limit check of its own.
     */
    private fun nextDuration(){
        when (currDuration){
            ApplicationConstant.Duration.oneM -> {
                val dates = resultsDateUtil.nextMonthDates

                // The 1M label formats fromDate with oneMonthDateFormat. monthDaysCount is
                // refreshed from the new range end so the 1M chart gets the matching number of day
                // slots, for example 31 when the range ends on the 31st.
                binding.timelineDateTextBodyStats.text = ApplicationConstant.oneMonthDateFormat.format(dates.fromDate)

                val monthDays=LocalDate(dates.toDate).toString("dd")
                monthDaysCount =  monthDays.toInt()

                // The user id is chosen as in onResume. In coach mode the !! throws if no customer
                // is selected.
                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
            }
            ApplicationConstant.Duration.threeM -> {
                val dates = resultsDateUtil.nextQuatDates

                // The 3M label has the shape "MonthName yy - MonthName yy", built from the range's
                // fromDate and toDate with the ENGLISH month formatter.
                val str = "${threeAndSixMonthDateFormat.format(dates.fromDate)} - ${threeAndSixMonthDateFormat.format(dates.toDate)}"

                binding.timelineDateTextBodyStats.text = str

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
            }
            ApplicationConstant.Duration.sixM -> {
                val dates = resultsDateUtil.nextSixMonth

                // The 6M label uses the same two-ended shape as the 3M label, taken from the range
                // returned by nextSixMonth.
                val str = "${threeAndSixMonthDateFormat.format(dates.fromDate)} - ${threeAndSixMonthDateFormat.format(dates.toDate)}"

                binding.timelineDateTextBodyStats.text = str

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            }
            ApplicationConstant.Duration.oneY -> {
                val dates = resultsDateUtil.nextYearDates

                // The 1Y label is only the four-digit year of fromDate. The string template just
                // converts the formatted value to a String.
                val str = "${oneYearDateFormat.format(dates.fromDate)}"

                binding.timelineDateTextBodyStats.text = str

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            }
            else -> {}
        }
    }

    /**
     * Mirror of nextDuration using the previous* range properties: it relabels the timeline and
     * fetches graph data only. The arrow state is handled by the back-arrow listener after this
     * returns, not here.
     */
    private fun prevDuration(){
        when (currDuration){
            ApplicationConstant.Duration.oneM -> {
                val dates = resultsDateUtil.previousMonthDates

                // The 1M label and day count come from previousMonthDates, so a month ending on
                // the 30th gives monthDaysCount 30 before the reply is drawn.
                binding.timelineDateTextBodyStats.text = ApplicationConstant.oneMonthDateFormat.format(dates.fromDate)

                val monthDays=LocalDate(dates.toDate).toString("dd")
                monthDaysCount =  monthDays.toInt()

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            }
            ApplicationConstant.Duration.threeM -> {
                // The 3M label and request use previousQuatDates in the same "MonthName yy -
                // MonthName yy" shape as in nextDuration.
                val dates = resultsDateUtil.previousQuatDates

                val str = "${threeAndSixMonthDateFormat.format(dates.fromDate)} - ${threeAndSixMonthDateFormat.format(dates.toDate)}"

                binding.timelineDateTextBodyStats.text = str

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            }
            ApplicationConstant.Duration.sixM -> {
                // The 6M label and request use previousSixMonths.
                val dates = resultsDateUtil.previousSixMonths

                val str = "${threeAndSixMonthDateFormat.format(dates.fromDate)} - ${threeAndSixMonthDateFormat.format(dates.toDate)}"

                binding.timelineDateTextBodyStats.text = str

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            }
            ApplicationConstant.Duration.oneY -> {
                // The 1Y label is the year of previousYearDates.fromDate.
                val dates = resultsDateUtil.previousYearDates

                val str = "${oneYearDateFormat.format(dates.fromDate)}"

                binding.timelineDateTextBodyStats.text = str

                if(!ACApp.isCoachViewing())
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                else
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

            }
            else -> {}
        }
    }

    /**
     * Highlights weight in green and the other three measurement buttons in blue, sets the
     * current-value caption and a red indicator, and then reloads. currBodyStats is set before any
     * request, so both replies are read as weight whenever they arrive.
     */
    fun weightButtonClicked(){
        binding.weightButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        binding.waistButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.hipButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.chestButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))

        binding.currSpecStatsText.text=getString(R.string.curr_weight_measurement)
        binding.currStatsIndicator.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.red_circle))

        currBodyStats =BodyStats.WEIGHT

        // Requests the curr* range for the selected duration together with the current value, so
        // both graph and value text are rebuilt for the new measurement. An unlisted duration
        // issues no request.
        when(currDuration){
            ApplicationConstant.Duration.oneM -> {
                // For 1M the day count is refreshed before the request, because the 1M chart
                // setter reads monthDaysCount when the reply is drawn.
                val dates = resultsDateUtil.currMonthDates

                val monthDays=LocalDate(dates.toDate).toString("dd")
                monthDaysCount =  monthDays.toInt()

                // The same user-or-customer split as in onResume, with the graph request sent
                // before the current-value request.
                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            // 3M, 6M and 1Y leave monthDaysCount untouched, since their chart setters do not take
            // it.
            ApplicationConstant.Duration.threeM -> {
                val dates = resultsDateUtil.currQuatDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }

            }
            ApplicationConstant.Duration.sixM -> {
                val dates = resultsDateUtil.currSixMonths

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            ApplicationConstant.Duration.oneY -> {
                val dates = resultsDateUtil.currYearDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            else -> {}
        }
    }

    /**
     * Same flow as weightButtonClicked for the waist field: waist turns green, the waist caption
     * is shown with a blue indicator, and graph and current value are re-requested for the curr*
     * range of the current duration.
     */
    fun waistButtonClicked(){
        binding.weightButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.waistButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        binding.hipButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.chestButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))

        currBodyStats =BodyStats.WAIST

        binding.currSpecStatsText.text=getString(R.string.curr_waist_measurement)
        binding.currStatsIndicator.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.blue_circle))

        when(currDuration){
            // The 1M branch refreshes monthDaysCount from currMonthDates before fetching, as in
            // the weight handler.
            ApplicationConstant.Duration.oneM -> {
                val dates = resultsDateUtil.currMonthDates

                val monthDays=LocalDate(dates.toDate).toString("dd")
                monthDaysCount =  monthDays.toInt()

                if(!ACApp.isCoachViewing())
                {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            // 3M reloads both graph and current value for currQuatDates.
            ApplicationConstant.Duration.threeM -> {
                val dates = resultsDateUtil.currQuatDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else {
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            // 6M reloads both graph and current value for currSixMonths.
            ApplicationConstant.Duration.sixM -> {
                val dates = resultsDateUtil.currSixMonths

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            // 1Y reloads both graph and current value for currYearDates.
            ApplicationConstant.Duration.oneY -> {
                val dates = resultsDateUtil.currYearDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            else -> {}
        }
    }

    /**
     * Same flow for the hip field: hip turns green, the hip caption is shown with a yellow
     * indicator, and graph and current value are reloaded for the current duration's curr* range.
     */
    fun hipButtonClicked(){
        binding.weightButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.waistButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.hipButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        binding.chestButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))

        currBodyStats =BodyStats.HIP

        binding.currSpecStatsText.text=getString(R.string.curr_hip_measurement)
        binding.currStatsIndicator.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.yellow_circle))

        when(currDuration){
            // The 1M branch sets monthDaysCount from the end of currMonthDates before requesting.
            ApplicationConstant.Duration.oneM -> {
                val dates = resultsDateUtil.currMonthDates

                val monthDays=LocalDate(dates.toDate).toString("dd")
                monthDaysCount =  monthDays.toInt()

                if(!ACApp.isCoachViewing())
                {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            // 3M, 6M and 1Y below issue the same paired requests with their own curr* ranges.
            ApplicationConstant.Duration.threeM -> {
                val dates = resultsDateUtil.currQuatDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else {
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }}
            ApplicationConstant.Duration.sixM -> {
                val dates = resultsDateUtil.currSixMonths

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            ApplicationConstant.Duration.oneY -> {
                val dates = resultsDateUtil.currYearDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            else -> {}
        }
    }

    /**
     * Same flow for the chest field: chest turns green, the chest caption is shown with a bright
     * green indicator, and graph and current value are reloaded.
     */
    fun chestButtonClicked(){
        binding.weightButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.waistButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.hipButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.chestButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))

        currBodyStats =BodyStats.CHEST

        binding.currSpecStatsText.text=getString(R.string.curr_chest_measurement)
        binding.currStatsIndicator.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.bright_green_circle))

        when(currDuration){
            // The 1M branch refreshes the day count first; the other branches below reuse the
            // paired-request pattern with their own curr* ranges.
            ApplicationConstant.Duration.oneM -> {
                val dates = resultsDateUtil.currMonthDates

                val monthDays=LocalDate(dates.toDate).toString("dd")
                monthDaysCount =  monthDays.toInt()

                if(!ACApp.isCoachViewing())
                {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            ApplicationConstant.Duration.threeM -> {
                val dates = resultsDateUtil.currQuatDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else {
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }}
            ApplicationConstant.Duration.sixM -> {
                val dates = resultsDateUtil.currSixMonths

                if(!ACApp.isCoachViewing())
                {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else{
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            ApplicationConstant.Duration.oneY -> {
                val dates = resultsDateUtil.currYearDates

                if(!ACApp.isCoachViewing()) {
                    presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                        ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(sessionManager.userId, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
                else {
                    presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                            ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

                    presenter.fetchCurrentBodyStats(ACApp.selectedCustomerUserId!!, ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate), ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
                }
            }
            else -> {}
        }
    }

    /**
     * Selects 1M and jumps back to the current month. It sets the label and day count and fetches
     * graph data only, so the current-value text from the last full fetch stays. monthDaysCount is
     * set before the request so that showGraphData sees the new month's length.
     */
    fun oneMButtonClicked(){
        binding.oneMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        binding.threeMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.sixMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.oneYButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))

        currDuration = ApplicationConstant.Duration.oneM

        val dates = resultsDateUtil.currMonthDates

        binding.timelineDateTextBodyStats.text = ApplicationConstant.oneMonthDateFormat.format(dates.fromDate)

        val monthDays=LocalDate(dates.toDate).toString("dd")
        monthDaysCount =  monthDays.toInt()

        if(!ACApp.isCoachViewing())
            presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
        else
            presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
    }

    /**
     * Selects 3M with the currQuatDates range and fetches graph data only. The label is set after
     * the request is issued; both happen in this one call.
     */
    fun threeMButtonClicked(){
        binding.oneMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.threeMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        binding.sixMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.oneYButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))

        currDuration = ApplicationConstant.Duration.threeM

        val dates = resultsDateUtil.currQuatDates

        if(!ACApp.isCoachViewing())
            presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
        else
            presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

        val str = "${threeAndSixMonthDateFormat.format(dates.fromDate)} - ${threeAndSixMonthDateFormat.format(dates.toDate)}"

        binding.timelineDateTextBodyStats.text = str
    }

    /**
     * Selects 6M with the currSixMonths range, fetches graph data only and shows a two-ended month
     * label.
     */
    fun sixMButtonClicked(){
        binding.oneMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.threeMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.sixMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))
        binding.oneYButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))

        currDuration = ApplicationConstant.Duration.sixM

        val dates = resultsDateUtil.currSixMonths

        if(!ACApp.isCoachViewing())
            presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
        else
            presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

        val str = "${threeAndSixMonthDateFormat.format(dates.fromDate)} - ${threeAndSixMonthDateFormat.format(dates.toDate)}"

        binding.timelineDateTextBodyStats.text = str
    }

    /**
     * Selects 1Y with the currYearDates range, fetches graph data only and shows just the year of
     * fromDate.
     */
    fun oneYButtonClicked(){
        binding.oneMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.threeMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.sixMButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_blue))
        binding.oneYButtonText.setTextColor(ContextCompat.getColor(applicationContext,R.color.ac_green))

        currDuration = ApplicationConstant.Duration.oneY

        val dates = resultsDateUtil.currYearDates

        if(!ACApp.isCoachViewing())
            presenter.fetchGraphData(sessionManager.userId,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))
        else
            presenter.fetchGraphData(ACApp.selectedCustomerUserId!!,ApplicationConstant.COMMON_DATE_FORMAT.format(dates.fromDate),
                    ApplicationConstant.COMMON_DATE_FORMAT.format(dates.toDate))

        val str = "${oneYearDateFormat.format(dates.fromDate)}"

        binding.timelineDateTextBodyStats.text = str
    }

    /**
     * Called with the graph reply. It builds points for currBodyStats, averages them per month for
     * the longer durations, sorts them by date and calls the setter for the current measurement
     * and duration. The selection fields are read now, not at request time.
     */
    override fun showGraphData(graphAPIResponse: GraphAPIResponse) {
        // Step one keeps only entries with a bodyStatus whose selected field is above 0, so 0 or
        // negative values count as no reading. list and checkInDate are asserted with !!, so a
        // null list, or a kept entry without a date, throws NullPointerException.
        val bodyStatsData:MutableList<BodyStatsData> = ArrayList()

        graphAPIResponse.list!!.forEach { it ->
            if(it.bodyStatus !=null) {
                when (currBodyStats) {
                    // For example, with WEIGHT selected, entries with weights 70.5, 0 and 71 give
                    // two points, 70.5 and 71. The entry with 0 is dropped.
                    BodyStats.WEIGHT -> if (it.bodyStatus != null && it.bodyStatus!!.weight > 0) bodyStatsData.add(BodyStatsData(it.bodyStatus!!.weight, it.checkInDate!!))
                    BodyStats.WAIST -> if (it.bodyStatus != null&& it.bodyStatus!!.waist > 0) bodyStatsData.add(BodyStatsData(it.bodyStatus!!.waist, it.checkInDate!!))
                    BodyStats.HIP -> if (it.bodyStatus != null&& it.bodyStatus!!.hip > 0) bodyStatsData.add(BodyStatsData(it.bodyStatus!!.hip, it.checkInDate!!))
                    BodyStats.CHEST -> if (it.bodyStatus != null&& it.bodyStatus!!.chest > 0) bodyStatsData.add(BodyStatsData(it.bodyStatus!!.chest, it.checkInDate!!))
                }
            }

        }

        // Step two: 1M keeps the raw points. 3M, 6M and 1Y replace them with one average per
        // month, each dated the first of its month.
        when(currDuration) {
            ApplicationConstant.Duration.oneM -> {

            }
            // 3M buckets points by month number: the start month of currQuatDates and the two
            // months after it. Each bucket keeps a sum and a count. Points whose month matches
            // none of the three buckets are ignored, because the when below has no else.
            ApplicationConstant.Duration.threeM -> {
                val datesHelper = resultsDateUtil.currQuatDates
                val monthNo = LocalDate(datesHelper.fromDate).monthOfYear
                val year = LocalDate(datesHelper.fromDate).year

                val monthList: MutableList<Int> = ArrayList()

                for (i in monthNo..(monthNo + 2)) {
                    monthList.add(i)
                }

                var monthOneSum = 0f
                var monthTwoSum = 0f
                var monthThreeSum = 0f

                var monthOneCount = 0
                var monthTwoCount = 0
                var monthThreeCount = 0

                bodyStatsData.forEach { bodyStatsDataObj ->

                    val month = LocalDate(bodyStatsDataObj.checkinDate).monthOfYear

                    // For example, with a start month of 4, a point from month 5 goes into the
                    // second bucket, and a point from month 8 matches no bucket and is left out.
                    when (month) {
                        monthNo -> {
                            monthOneSum = monthOneSum + bodyStatsDataObj.value
                            monthOneCount++
                        }
                        monthNo + 1 -> {
                            monthTwoSum = monthTwoSum + bodyStatsDataObj.value
                            monthTwoCount++
                        }
                        monthNo + 2 -> {
                            monthThreeSum = monthThreeSum + bodyStatsDataObj.value
                            monthThreeCount++
                        }
                    }

                }

                // The raw list is cleared and refilled, so it ends up with exactly three points in
                // month order.
                bodyStatsData.clear()

                // A month with no positive readings gets a 0 point instead of being skipped, which
                // keeps one x slot per month. Every kept value is positive, so sum > 0 means count
                // > 0 and the division never divides by zero. For example, readings 70 and 72 give
                // 142 / 2 = 71.
                if (monthOneSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthOneSum / monthOneCount.toFloat(), LocalDate(year, monthNo, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, monthNo, 1).toDate()))
                }

                if (monthTwoSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthTwoSum / monthTwoCount.toFloat(), LocalDate(year, (monthNo + 1), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 1), 1).toDate()))
                }

                if (monthThreeSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthThreeSum / monthThreeCount.toFloat(), LocalDate(year, (monthNo + 2), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 2), 1).toDate()))
                }

            }
            // 6M works like 3M with six buckets: the start month of currSixMonths and the five
            // months after it. Points in other months are ignored.
            ApplicationConstant.Duration.sixM -> {
                val datesHelper = resultsDateUtil.currSixMonths
                val monthNo = LocalDate(datesHelper.fromDate).monthOfYear
                val year = LocalDate(datesHelper.fromDate).year

                val monthList: MutableList<Int> = ArrayList()

                for (i in monthNo..(monthNo + 5)) {
                    monthList.add(i)
                }

                var monthOneSum = 0f
                var monthTwoSum = 0f
                var monthThreeSum = 0f
                var monthFourSum = 0f
                var monthFiveSum = 0f
                var monthSixSum = 0f

                var monthOneCount = 0
                var monthTwoCount = 0
                var monthThreeCount = 0
                var monthFourCount = 0
                var monthFiveCount = 0
                var monthSixCount = 0


                bodyStatsData.forEach { bodyStatsDataObj ->
                    val month = LocalDate(bodyStatsDataObj.checkinDate).monthOfYear

                    when (month) {
                        monthNo -> {
                            monthOneSum = monthOneSum + bodyStatsDataObj.value
                            monthOneCount++
                        }
                        monthNo + 1 -> {
                            monthTwoSum = monthTwoSum + bodyStatsDataObj.value
                            monthTwoCount++
                        }
                        monthNo + 2 -> {
                            monthThreeSum = monthThreeSum + bodyStatsDataObj.value
                            monthThreeCount++
                        }
                        monthNo + 3 -> {
                            monthFourSum = monthFourSum + bodyStatsDataObj.value
                            monthFourCount++
                        }
                        monthNo + 4 -> {
                            monthFiveSum = monthFiveSum + bodyStatsDataObj.value
                            monthFiveCount++
                        }
                        monthNo + 5 -> {
                            monthSixSum = monthSixSum + bodyStatsDataObj.value
                            monthSixCount++
                        }
                    }

                }

                // After clearing, the list is refilled with exactly six points, one per bucket, in
                // month order.
                bodyStatsData.clear()

                // The same average-or-zero rule as 3M applies to each of the six months. For
                // example, a month with readings 80, 81 and 82 gives 243 / 3 = 81.
                if (monthOneSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthOneSum / monthOneCount.toFloat(), LocalDate(year, monthNo, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, monthNo, 1).toDate()))
                }

                if (monthTwoSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthTwoSum / monthTwoCount.toFloat(), LocalDate(year, (monthNo + 1), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 1), 1).toDate()))
                }

                if (monthThreeSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthThreeSum / monthThreeCount.toFloat(), LocalDate(year, (monthNo + 2), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 2), 1).toDate()))
                }

                if (monthFourSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthFourSum / monthFourCount.toFloat(), LocalDate(year, (monthNo + 3), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 3), 1).toDate()))
                }

                if (monthFiveSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthFiveSum / monthFiveCount.toFloat(), LocalDate(year, (monthNo + 4), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 4), 1).toDate()))
                }

                if (monthSixSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthSixSum / monthSixCount.toFloat(), LocalDate(year, (monthNo + 5), 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, (monthNo + 5), 1).toDate()))
                }
            }
            // 1Y buckets by calendar month 1 to 12, whatever the range. All twelve points are
            // dated in the year read at the top of this branch.
            ApplicationConstant.Duration.oneY -> {
                val datesHelper = resultsDateUtil.currQuatDates
                val year = LocalDate(datesHelper.fromDate).year

                val monthList: MutableList<Int> = ArrayList()

                var monthOneSum = 0f
                var monthTwoSum = 0f
                var monthThreeSum = 0f
                var monthFourSum = 0f
                var monthFiveSum = 0f
                var monthSixSum = 0f
                var monthSevenSum = 0f
                var monthEightSum = 0f
                var monthNineSum = 0f
                var monthTenSum = 0f
                var monthElevenSum = 0f
                var monthTwelveSum = 0f

                var monthOneCount = 0
                var monthTwoCount = 0
                var monthThreeCount = 0
                var monthFourCount = 0
                var monthFiveCount = 0
                var monthSixCount = 0
                var monthSevenCount = 0
                var monthEightCount = 0
                var monthNineCount = 0
                var monthTenCount = 0
                var monthElevenCount = 0
                var monthTwelveCount = 0


                // Every month from 1 to 12 has a bucket, so no kept point is dropped here, unlike
                // the 3M and 6M branches.
                bodyStatsData.forEach { bodyStatsDataObj ->
                    val month = LocalDate(bodyStatsDataObj.checkinDate).monthOfYear

                    when (month) {
                        1 -> {
                            monthOneSum = monthOneSum + bodyStatsDataObj.value
                            monthOneCount++
                        }
                        2 -> {
                            monthTwoSum = monthTwoSum + bodyStatsDataObj.value
                            monthTwoCount++
                        }
                        3 -> {
                            monthThreeSum = monthThreeSum + bodyStatsDataObj.value
                            monthThreeCount++
                        }
                        4 -> {
                            monthFourSum = monthFourSum + bodyStatsDataObj.value
                            monthFourCount++
                        }
                        5 -> {
                            monthFiveSum = monthFiveSum + bodyStatsDataObj.value
                            monthFiveCount++
                        }
                        6 -> {
                            monthSixSum = monthSixSum + bodyStatsDataObj.value
                            monthSixCount++
                        }
                        7 -> {
                            monthSevenSum = monthSevenSum + bodyStatsDataObj.value
                            monthSevenCount++
                        }
                        8 -> {
                            monthEightSum = monthEightSum + bodyStatsDataObj.value
                            monthEightCount++
                        }
                        9 -> {
                            monthNineSum = monthNineSum + bodyStatsDataObj.value
                            monthNineCount++
                        }
                        10 -> {
                            monthTenSum = monthTenSum + bodyStatsDataObj.value
                            monthTenCount++
                        }
                        11 -> {
                            monthElevenSum = monthElevenSum + bodyStatsDataObj.value
                            monthElevenCount++
                        }
                        12 -> {
                            monthTwelveSum = monthTwelveSum + bodyStatsDataObj.value
                            monthTwelveCount++
                        }
                    }

                }

                // The list is refilled with exactly twelve points, January through December.
                bodyStatsData.clear()


                // Each month gives its average, or 0 when it has no positive reading. For example,
                // a January with 60 and 62 gives 61, and a February with nothing gives 0.
                if (monthOneSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthOneSum / monthOneCount.toFloat(), LocalDate(year,1, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 1, 1).toDate()))
                }

                if (monthTwoSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthTwoSum / monthTwoCount.toFloat(), LocalDate(year, 2, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 2, 1).toDate()))
                }

                if (monthThreeSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthThreeSum / monthThreeCount.toFloat(), LocalDate(year, 3, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 3, 1).toDate()))
                }

                if (monthFourSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthFourSum / monthFourCount.toFloat(), LocalDate(year, 4, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 4, 1).toDate()))
                }

                if (monthFiveSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthFiveSum / monthFiveCount.toFloat(), LocalDate(year,5, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year,5, 1).toDate()))
                }

                if (monthSixSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthSixSum / monthSixCount.toFloat(), LocalDate(year, 6, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 6, 1).toDate()))
                }

                if (monthSevenSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthSevenSum / monthSevenCount.toFloat(), LocalDate(year,7, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 7, 1).toDate()))
                }

                if (monthEightSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthEightSum / monthEightCount.toFloat(), LocalDate(year, 8, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year,8, 1).toDate()))
                }

                if (monthNineSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthNineSum / monthNineCount.toFloat(), LocalDate(year,9, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 9, 1).toDate()))
                }

                if (monthTenSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthTenSum / monthTenCount.toFloat(), LocalDate(year, 10, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year,10, 1).toDate()))
                }

                if (monthElevenSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthElevenSum / monthElevenCount.toFloat(), LocalDate(year,11, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year, 11, 1).toDate()))
                }

                if (monthTwelveSum > 0) {
                    bodyStatsData.add(BodyStatsData(monthTwelveSum / monthTwelveCount.toFloat(), LocalDate(year,12, 1).toDate()))
                } else {
                    bodyStatsData.add(BodyStatsData(0.toFloat(), LocalDate(year,12, 1).toDate()))
                }
            }
            else -> {}
        }


        // Step three sorts the points by date and calls the setter for this measurement and
        // duration. Sorting matters for 1M, whose raw points follow the reply's order. The
        // aggregated lists are already in month order.
        when(currBodyStats) {
            BodyStats.WEIGHT -> {
                val weightSortedList = bodyStatsData.sortedWith(compareBy { it.checkinDate })

                when (currDuration) {
                    // Only the 1M setters take monthDaysCount, as the number of day slots on the x
                    // axis. Longer durations pass just the monthly points.
                    ApplicationConstant.Duration.oneM -> graphUtil.setLineChartDataWeight1M(
                        weightSortedList,
                        monthDaysCount
                    )
                    ApplicationConstant.Duration.threeM -> graphUtil.setLineChartDataWeight3M(
                        weightSortedList
                    )
                    ApplicationConstant.Duration.sixM -> graphUtil.setLineChartDataWeight6M(
                        weightSortedList
                    )
                    ApplicationConstant.Duration.oneY -> graphUtil.setLineChartDataWeight1Y(
                        weightSortedList
                    )
                    else -> {}
                }
            }
            // Waist uses the same sort and the same duration dispatch, with the waist setters.
            BodyStats.WAIST -> {
                val waistSortedList = bodyStatsData.sortedWith(compareBy { it.checkinDate })


                when (currDuration) {
                    ApplicationConstant.Duration.oneM -> graphUtil.setLineChartDataWaist1M(
                        waistSortedList,
                        monthDaysCount
                    )
                    ApplicationConstant.Duration.threeM -> graphUtil.setLineChartDataWaist3M(
                        waistSortedList
                    )
                    ApplicationConstant.Duration.sixM -> graphUtil.setLineChartDataWaist6M(
                        waistSortedList
                    )
                    ApplicationConstant.Duration.oneY -> graphUtil.setLineChartDataWaist1Y(
                        waistSortedList
                    )
                    else -> {}
                }
            }
            // Hip uses the same sort and the same duration dispatch, with the hip setters.
            BodyStats.HIP -> {
                val hipSortedList = bodyStatsData.sortedWith(compareBy { it.checkinDate })

                when (currDuration) {
                    ApplicationConstant.Duration.oneM -> graphUtil.setLineChartDataHip1M(
                        hipSortedList,
                        monthDaysCount
                    )
                    ApplicationConstant.Duration.threeM -> graphUtil.setLineChartDataHip3M(
                        hipSortedList
                    )
                    ApplicationConstant.Duration.sixM -> graphUtil.setLineChartDataHip6M(
                        hipSortedList
                    )
                    ApplicationConstant.Duration.oneY -> graphUtil.setLineChartDataHip1Y(
                        hipSortedList
                    )
                    else -> {}
                }
            }
            // Chest uses the same sort and the same duration dispatch, with the chest setters.
            BodyStats.CHEST -> {
                val chestSortedList = bodyStatsData.sortedWith(compareBy { it.checkinDate })

                when (currDuration) {
                    ApplicationConstant.Duration.oneM -> graphUtil.setLineChartDataChest1M(
                        chestSortedList,
                        monthDaysCount
                    )
                    ApplicationConstant.Duration.threeM -> graphUtil.setLineChartDataChest3M(
                        chestSortedList
                    )
                    ApplicationConstant.Duration.sixM -> graphUtil.setLineChartDataChest6M(
                        chestSortedList
                    )
                    ApplicationConstant.Duration.oneY -> graphUtil.setLineChartDataChest1Y(
                        chestSortedList
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Called with the current-value reply. It shows only the field matching currBodyStats,
     * formatted by UiUtil.removeZeroFromFloat, and appends " kg" for weight or " in" for the
     * others. The other fields are ignored, so showing another measurement needs a new request,
     * which the measurement buttons send.
     */
    override fun showCurrentInfo(currentMeasurement: CurrentMeasurement) {
        when(currBodyStats) {
            BodyStats.WEIGHT -> binding.currentBodyMeasurement.text = UiUtil.removeZeroFromFloat(currentMeasurement.currentWeight) + " kg"
            BodyStats.WAIST -> binding.currentBodyMeasurement.text =UiUtil.removeZeroFromFloat(currentMeasurement.currentWaist)+ " in"
            BodyStats.HIP -> binding.currentBodyMeasurement.text = UiUtil.removeZeroFromFloat(currentMeasurement.currentHip)+ " in"
            BodyStats.CHEST -> binding.currentBodyMeasurement.text = UiUtil.removeZeroFromFloat(currentMeasurement.currentChest)+ " in"
        }
    }
}
