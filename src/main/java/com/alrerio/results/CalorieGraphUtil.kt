/*
 * Builds daily intake bar charts for calories, carbs, fats and protein on one shared
 * MPAndroidChart BarChart, in two layouts: seven weekday bars starting with Sunday, or one bar per
 * day of a month. Each method adds up the records' values into one float per slot by the record's
 * date and turns the slots into BarEntry items at x = 0, 1, 2 and so on. It then restyles the
 * chart and its axes, assigns the data, and last installs a local x-axis formatter that reads day
 * numbers from a list held in its closure. The calorie methods label the left axis with
 * CalFoodAxisValueFormatter and the others with GramFoodAxisValueFormatter. Every method changes
 * the same barChart, so a setting one method makes and another never touches carries over when the
 * view switches, such as the month granularity and text size or the week label count.
 */
package com.alrerio.results

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.util.UiUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.joda.time.DateTimeConstants.FRIDAY
import org.joda.time.DateTimeConstants.MONDAY
import org.joda.time.DateTimeConstants.SATURDAY
import org.joda.time.DateTimeConstants.SUNDAY
import org.joda.time.DateTimeConstants.THURSDAY
import org.joda.time.DateTimeConstants.TUESDAY
import org.joda.time.DateTimeConstants.WEDNESDAY
import org.joda.time.LocalDate

/**
 * Holds the chart that every method rewrites and the context, which is used only to look up the
 * bar color resource.
 */
class CalorieGraphUtil(val barChart: BarChart, val context: Context) {
    /**
     * Draws seven bars, each the sum of every record on that weekday, whatever week the record is
     * in. dateList must hold at least seven strings, used by position as the labels under bars 0
     * to 6, so dateList[0] is printed under the Sunday bar. With fewer than seven strings the copy
     * below throws IndexOutOfBoundsException.
     */
    fun changeToWeekCalories(graphData: List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                           dateList: ArrayList<String>){
        barChart.invalidate()
        val weekDays = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Sunday is the first bar, Monday to Saturday follow
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Joda numbers Monday as 1 through Sunday as 7, so this when matches every possible
            // value and moves Sunday to slot 0. For example, a Wednesday record of 450 adds 450 to
            // weekDays[3].
            when (localDate.dayOfWeek) {
                MONDAY    -> weekDays[1]+=calorieIntakeDate.value
                TUESDAY   -> weekDays[2]+=calorieIntakeDate.value
                WEDNESDAY -> weekDays[3]+=calorieIntakeDate.value
                THURSDAY  -> weekDays[4]+=calorieIntakeDate.value
                FRIDAY    -> weekDays[5]+=calorieIntakeDate.value
                SATURDAY  -> weekDays[6]+=calorieIntakeDate.value
                SUNDAY    -> weekDays[0]+=calorieIntakeDate.value
            }
        }
        var i=0f
        val barEntryList = ArrayList<BarEntry>()
        // i is read before it is incremented, so the entries get x = 0 to 6, equal to their array
        // index, which is also the index the x-axis formatter uses to pick a label.
        weekDays.forEach { barEntryList.add(BarEntry(i++,it)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)
        // Width is in x-axis units, and the bars sit one unit apart, so each bar fills half of its
        // slot.
        barData.barWidth=0.5f
        // Only the first seven strings are copied, and any further entries in dateList are
        // ignored.
        val dates = arrayOf(dateList[0],dateList[1],dateList[2],dateList[3],dateList[4],dateList[5],dateList[6])
        val valueFormatter = CalFoodAxisValueFormatter(barChart)
        // Left axis ticks are rounded up to tens, as CalFoodAxisValueFormatter shows.
        barChart.axisLeft.valueFormatter = valueFormatter
        val xAxis = barChart.xAxis
        // Asks for seven x labels, one per bar. The month methods never set this, so it stays in
        // force after switching to a month view.
        xAxis.labelCount=7
        xAxis.labelRotationAngle=0F
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barDataSet.setDrawValues(false)
        // Clearing the fixed bounds lets the left axis rescale to the new totals instead of
        // keeping a range from the previous dataset, while setStartAtZero holds its bottom at 0.
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide legend
        barChart.legend.isEnabled = false
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // The local class captures dates. The axis position is truncated to an index, the label at
        // that index is parsed as an integer and zero-padded to two digits, so "7" becomes "07".
        // Text that isn't a number, or an index outside 0 to 6, throws, and the catch falls back
        // to the base ValueFormatter output.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(dates[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        // Installed after the data is assigned, and it replaces whatever x formatter the previous
        // method left on the chart.
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Draws one bar per day from 1 to monthDaysCount. Each record's day of month must not exceed
     * monthDaysCount, or the indexing below throws IndexOutOfBoundsException. Records from
     * different months with the same day number add into the same bar.
     */
    fun changeToMonthCalories(graphData: List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                              monthDaysCount:Int){
        barChart.invalidate()

        var i =0f
        val date = ArrayList<Float>()
        val barEntryList = ArrayList<BarEntry>()
        val days = ArrayList<String>()
        // Builds the labels "1" to "n" and the zero totals in step, so index k always stands for
        // day k + 1. A monthDaysCount of 0 leaves both lists empty, and then any record throws.
        for(s in 1..monthDaysCount){
            days.add((s).toString())
            date.add(0f)
        }
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Example: a record dated the 14th with value 300 adds 300 to date[13], which is drawn
            // at x = 13 and labelled "14".
            date[localDate.dayOfMonth-1]=date[localDate.dayOfMonth-1]+calorieIntakeDate.value
        }
        date.forEach { barEntryList.add(BarEntry(i++,it+0f)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)
        barDataSet.setDrawValues(false)
        // The bars are narrower than in the week view, since up to 31 of them share the width.
        barData.barWidth=0.3f
        // Pads the x range by half a bar on each side so the first and last bars are not clipped.
        // The week methods leave it on.
        barChart.setFitBars(true)
        barChart.animateY(1000)
        Log.d("graph",barEntryList.toString())
        barChart.legend.isEnabled = false
        val valueFormatter = CalFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter
        val xAxis = barChart.xAxis
        // Granularity 1 keeps the labels on whole indices. Otherwise fractional positions would
        // truncate to the same index and repeat a day label. The week methods don't reset this
        // setting or the text size below.
        xAxis.granularity = 1f
        xAxis.textSize=12f
        xAxis.granularityEnabled = true
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // Same parse-and-pad as the week formatter, but it reads days, so index 0 shows "01" and
        // index 30 shows "31". Positions past the last day fall back to the base formatter.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(days[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Same weekday totals and layout as changeToWeekCalories, but the left axis uses
     * GramFoodAxisValueFormatter. The same rule that dateList needs at least seven entries
     * applies.
     */
    fun changeToWeekCarbs(graphData:List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                         dateList: ArrayList<String>){
        barChart.invalidate()
        val weekDays = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Sunday is the first bar, Monday to Saturday follow
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Sunday (7) goes to slot 0 and Monday to Saturday (1 to 6) keep their numbers as
            // indices.
            when (localDate.dayOfWeek) {
                MONDAY    -> weekDays[1]+=calorieIntakeDate.value
                TUESDAY   -> weekDays[2]+=calorieIntakeDate.value
                WEDNESDAY -> weekDays[3]+=calorieIntakeDate.value
                THURSDAY  -> weekDays[4]+=calorieIntakeDate.value
                FRIDAY    -> weekDays[5]+=calorieIntakeDate.value
                SATURDAY  -> weekDays[6]+=calorieIntakeDate.value
                SUNDAY    -> weekDays[0]+=calorieIntakeDate.value
            }
        }
        var i=0f
        val barEntryList = ArrayList<BarEntry>()
        weekDays.forEach { barEntryList.add(BarEntry(i++,it)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)
        barData.barWidth=0.5f
        // Fewer than seven strings in dateList throws here, before the chart has been touched
        // beyond invalidate.
        val dates = arrayOf(dateList[0],dateList[1],dateList[2],dateList[3],dateList[4],dateList[5],dateList[6])
        val valueFormatter = GramFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter
        val xAxis = barChart.xAxis
        xAxis.labelCount=7
        xAxis.labelRotationAngle=0F
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barDataSet.setDrawValues(false)
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide legend
        barChart.legend.isEnabled = false
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // Pads the captured weekday label to two digits, and falls back to the base formatter on a
        // parse or index failure.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(dates[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Month layout as in changeToMonthCalories, with gram-style left axis labels. A record whose
     * day of month is beyond monthDaysCount throws.
     */
    fun changeToMonthCarbs(graphData:List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                          monthDaysCount:Int){
        barChart.invalidate()

        var i =0f
        val date = ArrayList<Float>()
        val barEntryList = ArrayList<BarEntry>()
        val days = ArrayList<String>()
        for(s in 1..monthDaysCount){
            days.add((s).toString())
            date.add(0f)
        }
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Records that share a day of month are summed. For example, 20 and 35 on the 3rd give
            // date[2] = 55.
            date[localDate.dayOfMonth-1]=date[localDate.dayOfMonth-1]+calorieIntakeDate.value
        }
        date.forEach { barEntryList.add(BarEntry(i++,it+0f)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)

        barData.barWidth=0.3f
        barChart.setFitBars(true)
        barDataSet.setDrawValues(false)
        barChart.animateY(1000)
        Log.d("graph",barEntryList.toString())
        barChart.legend.isEnabled = false
        val valueFormatter = GramFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter
        val xAxis = barChart.xAxis
        xAxis.granularity = 1f
        xAxis.textSize=12f
        xAxis.granularityEnabled = true
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // Index k is labelled with day k + 1, padded to two digits.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(days[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Weekday totals for fats, with the gram-style left axis. It needs at least seven entries in
     * dateList for the labels.
     */
    fun changeToWeekFats(graphData:List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                         dateList: ArrayList<String>){
        barChart.invalidate()
        val weekDays = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Sunday is the first bar, Monday to Saturday follow
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Any record on a Sunday, from any week, lands in slot 0.
            when (localDate.dayOfWeek) {
                MONDAY    -> weekDays[1]+=calorieIntakeDate.value
                TUESDAY   -> weekDays[2]+=calorieIntakeDate.value
                WEDNESDAY -> weekDays[3]+=calorieIntakeDate.value
                THURSDAY  -> weekDays[4]+=calorieIntakeDate.value
                FRIDAY    -> weekDays[5]+=calorieIntakeDate.value
                SATURDAY  -> weekDays[6]+=calorieIntakeDate.value
                SUNDAY    -> weekDays[0]+=calorieIntakeDate.value
            }
        }
        var i=0f
        val barEntryList = ArrayList<BarEntry>()
        weekDays.forEach { barEntryList.add(BarEntry(i++,it)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)
        barData.barWidth=0.5f
        val dates = arrayOf(dateList[0],dateList[1],dateList[2],dateList[3],dateList[4],dateList[5],dateList[6])
        val valueFormatter = GramFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter
        val xAxis = barChart.xAxis

        xAxis.labelCount=7
        xAxis.labelRotationAngle=0F
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barDataSet.setDrawValues(false)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        // The bounds are reset here after the grid calls rather than before them. The order makes
        // no difference, because nothing between them reads the axis range.
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide legend
        barChart.legend.isEnabled = false
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // Reads the weekday labels captured in dates, and falls back to the base formatter when an
        // entry is not numeric.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(dates[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Month totals for fats. A record with a day of month greater than monthDaysCount throws
     * IndexOutOfBoundsException.
     */
    fun changeToMonthFats(graphData:List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                         monthDaysCount:Int){
        barChart.invalidate()

        var i =0f
        val date = ArrayList<Float>()
        val barEntryList = ArrayList<BarEntry>()
        val days = ArrayList<String>()
        for(s in 1..monthDaysCount){
            days.add((s).toString())
            date.add(0f)
        }
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Example: records of 12 and 8 on the 31st, with monthDaysCount 31, give date[30] =
            // 20.
            date[localDate.dayOfMonth-1]=date[localDate.dayOfMonth-1]+calorieIntakeDate.value
        }
        date.forEach { barEntryList.add(BarEntry(i++,it+0f)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)

        barData.barWidth=0.3f
        barChart.setFitBars(true)
        barChart.animateY(1000)
        barDataSet.setDrawValues(false)
        Log.d("graph",barEntryList.toString())
        barChart.legend.isEnabled = false
        val valueFormatter = GramFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter

        val xAxis = barChart.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(days)
        xAxis.granularity = 1f
        xAxis.textSize=12f
        xAxis.granularityEnabled = true
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)

        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // This formatter is installed last, so it decides the x labels of this chart.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(days[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Weekday totals for protein, with the gram-style left axis. It is the only method that clears
     * the chart's current values before rebuilding.
     */
    fun changeToWeekProtein(graphData:List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                           dateList:ArrayList<String>){
        barChart.invalidate()
        // Removes the previous data sets from the chart before the new BarData replaces them.
        barChart.clearValues()
        val weekDays = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Sunday is the first bar, Monday to Saturday follow
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // Same mapping as the other week methods: slot 0 is Sunday and slots 1 to 6 are Monday
            // to Saturday.
            when (localDate.dayOfWeek) {
                MONDAY    -> weekDays[1]+=calorieIntakeDate.value
                TUESDAY   -> weekDays[2]+=calorieIntakeDate.value
                WEDNESDAY -> weekDays[3]+=calorieIntakeDate.value
                THURSDAY  -> weekDays[4]+=calorieIntakeDate.value
                FRIDAY    -> weekDays[5]+=calorieIntakeDate.value
                SATURDAY  -> weekDays[6]+=calorieIntakeDate.value
                SUNDAY    -> weekDays[0]+=calorieIntakeDate.value
            }
        }
        var i=0f
        val barEntryList = ArrayList<BarEntry>()
        weekDays.forEach { barEntryList.add(BarEntry(i++,it)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)
        barData.barWidth=0.5f
        // Throws IndexOutOfBoundsException if dateList has fewer than seven strings.
        val dates = arrayOf(dateList[0],dateList[1],dateList[2],dateList[3],dateList[4],dateList[5],dateList[6])
        val valueFormatter = GramFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        val xAxis = barChart.xAxis
        xAxis.labelCount=7
        xAxis.labelRotationAngle=0F
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barDataSet.setDrawValues(false)

        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide legend
        barChart.legend.isEnabled = false
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // Zero-pads the numeric weekday label at the truncated axis position.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(dates[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Month totals for protein, one bar per day from 1 to monthDaysCount. Every record's day of
     * month must fall within that range.
     */
    fun changeToMonthProtein(graphData:List<CalorieIntakeGraphActivity.CalorieIntakeData>,
                          monthDaysCount:Int){
        barChart.invalidate()

        var i =0f
        val date = ArrayList<Float>()
        val barEntryList = ArrayList<BarEntry>()
        val days = ArrayList<String>()
        for(s in 1..monthDaysCount){
            days.add((s).toString())
            date.add(0f)
        }
        for (calorieIntakeDate in graphData) {
            val localDate = LocalDate(calorieIntakeDate.checkinDate)
            // A record on the 1st adds to date[0], which is drawn at x = 0 and labelled "01".
            date[localDate.dayOfMonth-1]=date[localDate.dayOfMonth-1]+calorieIntakeDate.value
        }
        date.forEach { barEntryList.add(BarEntry(i++,it+0f)) }
        val barDataSet = BarDataSet(barEntryList,"")
        val barData = BarData(barDataSet)
        barDataSet.setDrawValues(false)
        barData.barWidth=0.3f
        barChart.setFitBars(true)
        barChart.animateY(1000)
        Log.d("graph",barEntryList.toString())
        barChart.legend.isEnabled = false
        val valueFormatter = GramFoodAxisValueFormatter(barChart)
        barChart.axisLeft.valueFormatter = valueFormatter
        val xAxis = barChart.xAxis
        xAxis.granularity = 1f
        xAxis.textSize=12f
        xAxis.granularityEnabled = true
        barDataSet.setColor(ContextCompat.getColor(context, R.color.ac_green))
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.setStartAtZero(true)
        barChart.axisRight.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.xAxis.setDrawGridLines(false)
        barChart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // hide y labels
        barChart.axisRight.isEnabled = false
        // hide the description
        barChart.description.isEnabled = false
        //set data
        barChart.data = barData
        // Index k is labelled with day k + 1, and any failure falls back to the base formatter.
        class DayAxisValueFormatter : ValueFormatter() {
            @SuppressLint("DefaultLocale")
            override fun getFormattedValue(value: Float): String {
                return try {
                    String.format("%02d", Integer.parseInt(days[value.toInt()]))
                } catch (e: Exception) {
                    super.getFormattedValue(value)
                }
            }
        }
        barChart.xAxis.valueFormatter = DayAxisValueFormatter()
    }
    /**
     * Formats left axis ticks rounded up to the next multiple of ten. For 123.7, the value
     * truncates to 123, 123 / 10.0 is 12.3, ceil gives 13, and times 10 gives 130, which goes to
     * UiUtil.getFormatedAmount. A tick of 120.9 gives 120. Zero and negative ticks print "0".
     * Positive ticks below 1 truncate to 0 before rounding.
     */
    class CalFoodAxisValueFormatter(private val chart: BarLineChartBase<*>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return  if(value<=0f)
                "0"
            else
                UiUtil.getFormatedAmount((ceil((value.toInt()/10.0))*10).roundToInt()).toString()
        }
    }
    /**
     * Uses the same truncate-then-round-up-to-tens arithmetic as CalFoodAxisValueFormatter. The
     * two differ only in which chart methods install them.
     */
    class GramFoodAxisValueFormatter(private val chart: BarLineChartBase<*>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return  if(value<=0f)
                "0"
            else
                UiUtil.getFormatedAmount((ceil((value.toInt()/10.0))*10).roundToInt()).toString()
        }
    }
}
