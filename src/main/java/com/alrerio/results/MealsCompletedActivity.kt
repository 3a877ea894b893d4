/*
 * Shows a month calendar of the days on which meals were completed, for the signed-in user or,
 * when a coach is viewing, for the selected customer. On create, ResultsDateUtil gives the current
 * month's range, the day count and first date are kept in fields, and the presenter is asked for
 * that range's stats. The previous and next buttons move ResultsDateUtil's month cursor and
 * request again. The presenter then calls showMealStats, which rebuilds the whole grid from
 * monthDaysCount and firstDateofMonth as they stand when the answer arrives, so both fields are
 * set before each fetch.
 */
package com.alrerio.results

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.drawToBitmap

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.databinding.ActivityMealsCompletedBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil

import java.util.Date

import org.joda.time.LocalDate

class MealsCompletedActivity : AppCompatActivity(), MealsCompletedContract.View {

    lateinit var binding: ActivityMealsCompletedBinding
    lateinit var presenter: MealsCompletedContract.Presenter
    lateinit var sessionManager: SessionManager

    lateinit var resultsDateUtil: ResultsDateUtil
    /**
     * Day of month of the range's end date; for example, an end date on the 30th gives 30.
     * showMealStats draws cells 1 through this number.
     */
    var monthDaysCount = 0
    /**
     * Column headers, Sunday first, so index 0 matches the Sunday column used when days are placed
     * in showMealStats.
     */
    val weekList = arrayOf('S', 'M', 'T', 'W', 'T', 'F', 'S')
    /**
     * Start of the shown range; its weekday decides which column day 1 lands in.
     */
    lateinit var firstDateofMonth: Date

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the connectivity notice is checked again whenever the user
        // comes back to this screen.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealsCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this)
        presenter = MealsCompletedPresenter(this, this)

        // Holds the month cursor, starting at today; the previous and next calls move it, and
        // getCurrentDate reads it for the button checks.
        resultsDateUtil = ResultsDateUtil(java.util.Date())
        val currMonthDates = resultsDateUtil.getCurrMonthDates()
        // Formatting as "dd" and parsing back yields the day of month of the range's last date.
        val days = LocalDate(currMonthDates.toDate).toString("dd").toInt()
        monthDaysCount = days
        firstDateofMonth = currMonthDates.fromDate

        binding.monthNameMealsCompleted.text = ApplicationConstant.oneMonthDateFormat.format(currMonthDates.fromDate)

        binding.backButtonMealsCompleted.setOnClickListener {
            finish()
        }
        binding.shareButtonMealsCompleted.setOnClickListener {
            // Captures the root view as it is drawn, so the shared image holds the calendar and
            // total currently on screen.
            UiUtil.shareBitmap(binding.root.drawToBitmap(), this)
        }

        // A coach sees the selected customer's data; the !! throws if no customer is selected.
        if(!ACApp.isCoachViewing()) {
            presenter.fetchMealStats(
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                sessionManager.userId
            )
        }else{
            presenter.fetchMealStats(
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                ACApp.selectedCustomerUserId!!
            )
        }


        binding.prevMonthMealsCompleted.setOnClickListener {
            prevDuration()
            // The next button is re-enabled only when the cursor is more than 17 days before
            // today's start. For example, on 20 March the cutoff is 3 March, so a February cursor
            // enables it. The back-arrow icon rotated 180 degrees serves as the forward arrow.
            if(resultsDateUtil.getCurrentDate().before(
                    LocalDate(java.util.Date()).minusDays(17).toDateTimeAtStartOfDay().toDate()
                )){
                binding.nextMonthMealsCompleted.isEnabled = true
                binding.nextMonthMealsCompleted.rotation = 180f
                binding.nextMonthMealsCompleted.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_back_black_arrow
                    )
                )
            }

        }

        binding.nextMonthMealsCompleted.setOnClickListener {
            // Advances only while the cursor is before the cutoff, then greys the button if the
            // move reached it. A tap on a disabled button does nothing.
            if (resultsDateUtil.getCurrentDate().before(
                    LocalDate(java.util.Date()).minusDays(17).toDateTimeAtStartOfDay().toDate()
                )
            ) {
                nextDuration()
            }
            verifyNextDisable()
        }
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    private fun prevDuration(){
        var currMonthDates = resultsDateUtil.getPreviousMonthDates()
        binding.monthNameMealsCompleted.text = ApplicationConstant.oneMonthDateFormat.format(currMonthDates.fromDate)
        val days = LocalDate(currMonthDates.toDate).toString("dd").toInt()
        monthDaysCount = days
        firstDateofMonth = currMonthDates.fromDate

        if(!ACApp.isCoachViewing()) {
            presenter.fetchMealStats(
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                sessionManager.userId
            )
        }else{
            presenter.fetchMealStats(
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                ACApp.selectedCustomerUserId!!
            )
        }
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    private fun nextDuration() {
        var currMonthDates = resultsDateUtil.getNextMonthDates()
        binding.monthNameMealsCompleted.text = ApplicationConstant.oneMonthDateFormat.format(currMonthDates.fromDate)
        val days = LocalDate(currMonthDates.toDate).toString("dd").toInt()
        monthDaysCount = days
        firstDateofMonth = currMonthDates.fromDate

        if(!ACApp.isCoachViewing()) {
            presenter.fetchMealStats(
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                sessionManager.userId
            )
        }else{
            presenter.fetchMealStats(
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.fromDate),
                ApplicationConstant.COMMON_DATE_FORMAT.format(currMonthDates.toDate),
                ACApp.selectedCustomerUserId!!
            )
        }
    }

    /**
     * Greys out the next button once the cursor is on or after the cutoff of today minus 17 days.
     * It never re-enables the button; only the previous-month listener does that.
     */
    fun verifyNextDisable(){
        if(resultsDateUtil.getCurrentDate().after(LocalDate(java.util.Date()).minusDays(17).toDateTimeAtStartOfDay().toDate())
            || resultsDateUtil.getCurrentDate().equals(LocalDate(java.util.Date()).minusDays(17).toDateTimeAtStartOfDay().toDate())) {
            binding.nextMonthMealsCompleted.isEnabled = false
            binding.nextMonthMealsCompleted.rotation = 0f
            binding.nextMonthMealsCompleted.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_forward_grey_arrow
                )
            )
        }
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun showMealStats(mealStatsResponse: MealStatsResponse) {
        // Maps day of month to completed; every day starts false so the lookup below never finds a
        // missing key.
        val completedDays = HashMap<Int, Boolean>()

        binding.mealsCalendar.removeAllViews()

        for(i in 1..monthDaysCount) {
            completedDays[i] = false
        }

        // A null list throws here; the presenter's try block catches it and shows a toast, leaving
        // the grid cleared. A date listed twice just sets true again.
        for(i in mealStatsResponse.list!!) {
            val date = LocalDate(i.date).toString("dd").toInt()
            completedDays[date] = true
        }

        // Row 0 holds the seven weekday headers, one per column.
        for (i in 0..6) {
            val dayOfWeek = TextView(applicationContext)
            dayOfWeek.text = weekList[i].toString()
            dayOfWeek.typeface = ResourcesCompat.getFont(this,R.font.poppins_bold)
            val weekLayoutParams = GridLayout.LayoutParams()
            weekLayoutParams.columnSpec = GridLayout.spec(i, 1, 1f)
            weekLayoutParams.rowSpec = GridLayout.spec(0, 1, 1f)
            weekLayoutParams.setGravity(Gravity.CENTER)
            binding.mealsCalendar.addView(dayOfWeek, weekLayoutParams)
        }

        // Joda reports Sunday as 7; the calendar grid starts with Sunday in column 0
        var dayOfWeek = if(LocalDate(firstDateofMonth).dayOfWeek==7)0 else LocalDate(firstDateofMonth).dayOfWeek
        // Day cells start on row 1, under the headers.
        var rowIndex = 1
        var totalDaysMarked=0
        binding.mealsCalendar.alignmentMode = GridLayout.ALIGN_BOUNDS
        // A month that starts on Friday (5) or Saturday (6) can spill into a sixth week row. For
        // example, 31 days from a Saturday put day 1 alone on row 1 and days 30 and 31 on row 6,
        // so seven rows in all.
        if (dayOfWeek > 4) {
            binding.mealsCalendar.rowCount = 7
        } else {
            binding.mealsCalendar.rowCount = 6
        }
        // Each day is grey by default and turns green when marked, counting toward the total.
        for (i in 1..monthDaysCount) {
            val day = TextView(applicationContext)
            day.text = i.toString()
            day.typeface = ResourcesCompat.getFont(this,R.font.poppins_bold)
            day.setBackgroundResource(R.drawable.light_grey_circle)
            if(completedDays[i]!!){
                day.setBackgroundResource(R.drawable.ac_green_circle)
                totalDaysMarked++
            }
            day.textSize = 12f
            day.textAlignment = View.TEXT_ALIGNMENT_CENTER
            day.gravity = Gravity.CENTER
            val dayLayoutParams = GridLayout.LayoutParams()

            // LayoutParams sizes are in pixels, so the circles keep the same pixel size on every
            // screen density.
            dayLayoutParams.height = 80
            dayLayoutParams.width = 80

            dayLayoutParams.columnSpec = GridLayout.spec(dayOfWeek, 1, 1f)
            dayLayoutParams.rowSpec = GridLayout.spec(rowIndex, 1, 1f)
            dayLayoutParams.setGravity(Gravity.CENTER)
            dayLayoutParams.setMargins(0, 12, 0, 12)
            binding.mealsCalendar.addView(day, dayLayoutParams)

            // Moves to the next column and wraps to a new row after Saturday (column 6).
            dayOfWeek++
            if (dayOfWeek > 6) {
                dayOfWeek = 0
                rowIndex++
            }
        }
        // Counts only days within 1..monthDaysCount that the response marked.
        binding.totalDaysMarkedText.text = totalDaysMarked.toString()
    }
}
