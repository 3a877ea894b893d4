/*
 * Shows a month calendar of the days on which workouts were logged, for the signed-in user or,
 * when a coach is viewing, for the selected customer. onCreate and the previous/next handlers each
 * take a month range from resultsDateUtil. They store its day count and first date in
 * monthDaysCount and firstDateofMonth, set the title, and ask the presenter for the history. The
 * presenter's callback then calls showWorkoutLog, which reads those two fields to rebuild the
 * grid, so they must be set before each fetch. The next button is disabled once resultsDateUtil's
 * current date reaches a cutoff 17 days before today.
 */
package com.alrerio.results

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
import com.alrerio.api.model.workout.WorkoutLogHistoryResponse
import com.alrerio.databinding.ActivityWorkoutCompletedBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.results.dateutil.ResultsDateUtil
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import java.util.Date
import org.joda.time.LocalDate

class WorkoutCompletedActivity : AppCompatActivity(),WorkoutCompletedContract.View {
    lateinit var binding: ActivityWorkoutCompletedBinding
    lateinit var presenter: WorkoutCompletedContract.Presenter
    lateinit var sessionManager: SessionManager
    lateinit var resultsDateUtil: ResultsDateUtil
    /**
     * Number of day cells drawn, taken from the day of month of the range's end date; for example,
     * a range ending on the 30th gives 30, and showWorkoutLog creates cells 1..30.
     */
    var monthDaysCount = 0
    /**
     * Start of the displayed range; its weekday decides which column day 1 goes in.
     */
    lateinit var firstDateofMonth:Date
    /**
     * Column headers with Sunday first, matching the layout in showWorkoutLog where Sunday is
     * column 0.
     */
    val weekList = arrayOf('S','M','T','W','T','F','S')

    override fun onResume() {
        super.onResume()
        // Called on every resume with this screen's root view, so the connectivity snackbar is
        // attached to the current layout.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkoutCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)
        // The activity is both the view that receives showWorkoutLog and the context the presenter
        // uses for its toasts.
        presenter = WorkoutCompletedPresenter(this,this)
        resultsDateUtil = ResultsDateUtil(Date())
        val duration = resultsDateUtil.currMonthDates
        var dframe =
            LocalDate(duration.toDate).toString("dd")
        monthDaysCount = dframe.toInt()
        firstDateofMonth = duration.fromDate
        binding.monthNameWorkoutCompleted.text =
            ApplicationConstant.oneMonthDateFormat.format(duration.fromDate)

        binding.backButtonWorkoutCompleted.setOnClickListener {
            finish()
        }
        binding.shareButtonWorkoutCompleted.setOnClickListener {
            // Captures the whole screen, including the calendar and the count, as it is currently
            // drawn.
            val bmp = binding.root.drawToBitmap()
            UiUtil.shareBitmap(bmp,this)
        }
        // A coach sees the selected customer's history; the !! throws if no customer is selected.
        if(!ACApp.isCoachViewing)
        {
            presenter.fetchWorkoutHistory(ApplicationConstant.COMMON_DATE_FORMAT.format(duration.fromDate),ApplicationConstant.COMMON_DATE_FORMAT.format(duration.toDate),sessionManager.userId)
        }else{
            presenter.fetchWorkoutHistory(ApplicationConstant.COMMON_DATE_FORMAT.format(duration.fromDate),ApplicationConstant.COMMON_DATE_FORMAT.format(duration.toDate),ACApp.selectedCustomerUserId!!)
        }
        binding.prevMonthWorkoutCompleted.setOnClickListener {
            prevDuration()
            // The cutoff is today minus 17 days at the start of the day; next stays usable only
            // while resultsDateUtil's current date is earlier than it.
            val curDuration =
                (LocalDate(Date())
                    .minusDays(17)
                    .toDateTimeAtStartOfDay()
                    .toDate())
            // This is checked after prevDuration() has requested the earlier range, so moving back
            // re-enables next and turns the back arrow icon 180° to point forward.
            if (resultsDateUtil.currentDate < curDuration) {
                binding.nextMonthWorkoutCompleted.isEnabled = true
                binding.nextMonthWorkoutCompleted.rotation = 180f
                binding.nextMonthWorkoutCompleted.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_back_black_arrow)
                )
            }
        }

        binding.nextMonthWorkoutCompleted.setOnClickListener {
            val curDuration =
                (LocalDate(Date())
                    .minusDays(17)
                    .toDateTimeAtStartOfDay()
                    .toDate())
            // Advances only while the current date is before the cutoff, then re-checks so the
            // button greys out once the new month reaches it.
            if (resultsDateUtil.currentDate < curDuration) {
                nextDuration()
            }
            verifyNextDisable()
        }
    }

    /**
     * Same steps as the setup in onCreate, but for previousMonthDates; the fields are set before
     * the fetch because showWorkoutLog reads them when the response arrives.
     */
    private fun prevDuration() {
        val duration = resultsDateUtil.previousMonthDates
        binding.monthNameWorkoutCompleted.text =
            ApplicationConstant.oneMonthDateFormat.format(duration.fromDate)
        var dframe =
            LocalDate(duration.toDate).toString("dd")
        monthDaysCount = dframe.toInt()
        firstDateofMonth = duration.fromDate
        if(!ACApp.isCoachViewing)
        {
            presenter.fetchWorkoutHistory(ApplicationConstant.COMMON_DATE_FORMAT.format(duration.fromDate),ApplicationConstant.COMMON_DATE_FORMAT.format(duration.toDate),sessionManager.userId)
        }else{
            presenter.fetchWorkoutHistory(ApplicationConstant.COMMON_DATE_FORMAT.format(duration.fromDate),ApplicationConstant.COMMON_DATE_FORMAT.format(duration.toDate),ACApp.selectedCustomerUserId!!)
        }
    }


    /**
     * Mirror of prevDuration for nextMonthDates; it is called only from the next button, and only
     * while the current date is before the cutoff.
     */
    private fun nextDuration() {
        val duration = resultsDateUtil.nextMonthDates
        binding.monthNameWorkoutCompleted.text =
            ApplicationConstant.oneMonthDateFormat.format(duration.fromDate)
        var dframe =
            LocalDate(duration.toDate).toString("dd")
        monthDaysCount = dframe.toInt()
        firstDateofMonth = duration.fromDate
        if(!ACApp.isCoachViewing)
        {
            presenter.fetchWorkoutHistory(ApplicationConstant.COMMON_DATE_FORMAT.format(duration.fromDate),ApplicationConstant.COMMON_DATE_FORMAT.format(duration.toDate),sessionManager.userId)
        }else{
            presenter.fetchWorkoutHistory(ApplicationConstant.COMMON_DATE_FORMAT.format(duration.fromDate),ApplicationConstant.COMMON_DATE_FORMAT.format(duration.toDate),ACApp.selectedCustomerUserId!!)
        }
    }

    /**
     * This only disables the button; re-enabling is done by the previous-month handler. A rotation
     * of 0 with the grey forward arrow marks the disabled state.
     */
    fun verifyNextDisable() {
        val curDuration =
            (LocalDate(Date())
                .minusDays(17)
                .toDateTimeAtStartOfDay()
                .toDate())
        if (resultsDateUtil.currentDate >= curDuration) {
            binding.nextMonthWorkoutCompleted.isEnabled = false
            binding.nextMonthWorkoutCompleted.rotation = 0f
            binding.nextMonthWorkoutCompleted.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_forward_grey_arrow)
            )
        }
    }

    /**
     * Runs on each successful response; removeAllViews runs first so that paging through months
     * does not stack grids on top of each other.
     */
    override fun showWorkoutLog(workoutLogHistoryResponse: WorkoutLogHistoryResponse) {
        val habitDaysCountList: HashMap<Int, Boolean> = HashMap()
        binding.workoutCalendar.removeAllViews()
        (1..monthDaysCount).forEach {
            habitDaysCountList[it] = false
        }
        // Each logged entry marks its day of month; for example, a log dated the 9th sets key 9 to
        // true.
        workoutLogHistoryResponse.list!!.forEach {
            val dstamp =
                LocalDate(it.date)
                    .toString("dd")
            habitDaysCountList[dstamp.toInt()] = true
        }
        // Row 0 holds the seven weekday letters, and r walks through columns 0 to 6.
        var r = 0
        var rindex = 0
        weekList.forEach {
            val week = TextView(applicationContext)
            week.text = "$it"
            week.typeface = ResourcesCompat.getFont(this, R.font.poppins_bold)
            val cParam = GridLayout.LayoutParams()
            cParam.columnSpec = GridLayout.spec(r, 1, 1f)
            cParam.rowSpec = GridLayout.spec(rindex, 1, 1f)
            cParam.setGravity(Gravity.CENTER)
            binding.workoutCalendar.addView(week, cParam)
            r++
        }

        // Joda reports Sunday as 7; the calendar starts its weeks on Sunday in column 0
        val maxRow = if (LocalDate(firstDateofMonth).dayOfWeek == 7) 0 else LocalDate(firstDateofMonth).dayOfWeek
        var rowIndex = 1
        // Example: a month starting on Wednesday (Joda 3) puts day 1 in column 3 and day 4 in
        // column 6, then wraps day 5 to column 0 of row 2.
        var colIndex = maxRow
        binding.workoutCalendar.alignmentMode = GridLayout.ALIGN_BOUNDS;
        // A sixth row of days is needed when day 1 falls late in the week; for example, a 31-day
        // month starting on Friday fills 5 blank cells plus 31 days, which makes 36 cells across
        // six weeks.
        if(maxRow>3)
            binding.workoutCalendar.rowCount = 7
        else
            binding.workoutCalendar.rowCount = 6
        var dayCount = 0
        (1..monthDaysCount).forEach {

            val day = TextView(applicationContext)
            day.text = "$it"
            day.setBackgroundResource(R.drawable.light_grey_circle)
            day.typeface = ResourcesCompat.getFont(this, R.font.poppins_bold)
            // Days with a log get the green circle and are counted; all other days keep the grey
            // circle.
            if (habitDaysCountList[it]!!) {
                day.setBackgroundResource(R.drawable.ac_green_circle)
                dayCount++
            }
            day.textSize = 12f
            day.textAlignment = View.TEXT_ALIGNMENT_CENTER
            day.gravity = Gravity.CENTER
            val cParam = GridLayout.LayoutParams()
            // These sizes and margins are raw pixels, not dp.
            cParam.height = 80
            cParam.width = 80
            cParam.columnSpec = GridLayout.spec(colIndex, 1, 1f)
            cParam.rowSpec = GridLayout.spec(rowIndex, 1, 1f)
            cParam.setGravity(Gravity.CENTER)
            cParam.setMargins(0, 12, 0, 12)
            binding.workoutCalendar.addView(day, cParam)
            colIndex++
            if (colIndex > 6) {
                rowIndex += 1
                colIndex = 0
            }
        }

        // Counts only the marked days within 1..monthDaysCount.
        binding.totalDaysMarkedText.text = "$dayCount"
    }
}
