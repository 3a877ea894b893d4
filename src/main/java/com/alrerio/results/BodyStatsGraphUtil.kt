/*
 * Draws body-measurement history on the one MPAndroidChart LineChart held by the class. Each
 * public method turns the value of each BodyStatsData element into an Entry, styles a single
 * LineDataSet, sets it as the chart's data and animates it. The 1M methods all go through setGraph
 * with a color and place points at the x given by checkinDate.date. The 3M, 6M and 1Y methods
 * place points at x = 0, 1, 2… and label those positions with month names. Every path colors
 * segments through showHideColor, and since all methods change the same chart's axes and
 * formatters, each call's settings stay in place until the next call replaces them.
 */
package com.alrerio.results

import android.content.Context
import android.util.Log

import androidx.core.content.ContextCompat

import com.alrerio.R
import com.alrerio.results.BodyStatsGraphActivity.BodyStatsData
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both constructor values are shared by every method: lineChart is the single chart that each call
 * restyles and refills, and context is used only to resolve color resource ids into ARGB ints
 * through ContextCompat.getColor.
 */
class BodyStatsGraphUtil(val lineChart: LineChart, val context: Context) {


    /**
     * Plots every element of graphData through setGraph in red, so the x position of each point
     * comes from its checkinDate.date rather than from its index in the list.
     */
    fun setLineChartDataWeight1M(graphData: List<BodyStatsData>, monthDaysCount: Int) {

        setGraph(graphData, color = R.color.red_color)

    }

    /**
     * Same path as the weight 1M chart, drawn in blue; setGraph still applies the weight axis
     * formatter to the left axis.
     */
    fun setLineChartDataWaist1M(graphData: List<BodyStatsData>, monthDaysCount: Int) {

        setGraph(graphData, color = R.color.blue_color)

    }

    /**
     * Same path as the other 1M charts, drawn with the yellow color resource.
     */
    fun setLineChartDataHip1M(graphData: List<BodyStatsData>, monthDaysCount: Int) {

        setGraph(graphData, color = R.color.yellow)

    }

    /**
     * Same path as the other 1M charts, drawn in green.
     */
    fun setLineChartDataChest1M(graphData: List<BodyStatsData>, monthDaysCount: Int) {

        setGraph(graphData, color = R.color.green_color)

    }

    /**
     * Turns an axis value into a label by truncating it to an Int key and looking that key up in
     * numMap: 3.9 becomes key 3. A key with no entry gives a null lookup, and toString on it
     * returns the text null, which is then drawn as the label.
     */
    class MonthAxisValueFormatter(private val chart: BarLineChartBase<*>, val numMap: HashMap<Int, String>) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return numMap.get(value.toInt()).toString()
        }

    }

    /**
     * Left-axis labels for weight charts: any negative value prints as 0, and any other value is
     * truncated, not rounded, so 72.8 prints as 72 and -3.5 prints as 0.
     */
    class WeightAxisValueFormatter(private val chart: BarLineChartBase<*>) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return if (value < 0)
                "0"
            else
                value.toInt().toString()
        }

    }


    /**
     * Applies the same rule as WeightAxisValueFormatter, so 35.9 prints as 35 and negatives print
     * as 0. The 3M, 6M and 1Y charts for waist, hip and chest install it on the left axis.
     */
    class InchAxisValueFormatter(private val chart: BarLineChartBase<*>) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return if (value < 0)
                "0"
            else
                value.toInt().toString()
        }

    }

    /**
     * Formats a date as its month abbreviation in English whatever the device locale, for example
     * a March date becomes Mar. One instance is shared by all 3M and 6M methods, and
     * SimpleDateFormat keeps mutable state, so these calls belong on one thread.
     */
    val monthNameFormat = SimpleDateFormat("MMM", Locale.ENGLISH);

    /**
     * Needs at least three elements, because indexes 0 to 2 are read directly and a shorter list
     * makes get throw IndexOutOfBoundsException. Elements past the third are ignored, and list
     * order becomes left-to-right order on the chart.
     */
    fun setLineChartDataWeight3M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        // Each label comes from the element plotted at the same position, so position i is named
        // after the month of graphData[i] and not after a fixed calendar sequence.
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate)
        )

        // The x values are list positions rather than dates, so that IndexAxisValueFormatter can
        // map each x straight back to an index in months.
        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))

        // IndexAxisValueFormatter rounds an axis value to an index into months, so x 1 shows
        // months[1]. Forcing the label count to 3 puts labels at both ends and the middle, which
        // matches x 0, 1 and 2.
        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val barDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.red_color)
        // Gives one color per entry, for example values 70, 0, 68 produce white, white, red, so no
        // colored segment touches the zero point.
        barDataSet.colors = showHideColor(colors, yValues)

        barDataSet.setDrawValues(false)
        barDataSet.lineWidth = 3f
        barDataSet.setDrawCircles(false)

        barDataSet.setDrawValues(false)
        // Grid lines, the right axis, the description and the grid background are switched off on
        // each call because these settings live on the shared chart.
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Negative left-axis ticks, which can appear when the axis range extends below zero, are
        // shown as 0.
        lineChart.axisLeft.valueFormatter = WeightAxisValueFormatter(lineChart)
        val data = LineData(barDataSet)

        lineChart.legend.isEnabled = false
        // Assigning the data first and then calling animateXY redraws the chart with both axes
        // growing in over 500 ms.
        lineChart.data = data
        lineChart.animateXY(500, 500)

    }


    /**
     * Follows the weight 3M steps with blue and the inch formatter, and it also needs at least
     * three elements.
     */
    fun setLineChartDataWaist3M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate)
        )

        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val barDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.blue_color)
        barDataSet.colors = showHideColor(colors, yValues)

        barDataSet.setDrawValues(false)
        barDataSet.lineWidth = 3f
        barDataSet.setDrawCircles(false)

        barDataSet.setDrawValues(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        val data = LineData(barDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)

    }


    /**
     * Follows the weight 3M steps with the yellow_color resource and the inch formatter, and it
     * needs at least three elements.
     */
    fun setLineChartDataHip3M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate)
        )

        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val barDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.yellow_color)
        barDataSet.colors = showHideColor(colors, yValues)

        barDataSet.setDrawValues(false)
        barDataSet.lineWidth = 3f
        barDataSet.setDrawCircles(false)

        barDataSet.setDrawValues(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        val data = LineData(barDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)

    }

    /**
     * Follows the weight 3M steps in green with the inch formatter, and it needs at least three
     * elements.
     */
    fun setLineChartDataChest3M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate)
        )

        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val barDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.green_color)
        barDataSet.colors = showHideColor(colors, yValues)

        barDataSet.setDrawValues(false)
        barDataSet.lineWidth = 3f
        barDataSet.setDrawCircles(false)

        barDataSet.setDrawValues(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        val data = LineData(barDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)

    }


    /**
     * Same flow as the 3M charts but reads indexes 0 to 5, so graphData needs at least six
     * elements. Each label is again the month of the element plotted there.
     */
    fun setLineChartDataWeight6M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate),
            monthNameFormat.format(graphData.get(3).checkinDate),
            monthNameFormat.format(graphData.get(4).checkinDate),
            monthNameFormat.format(graphData.get(5).checkinDate)
        )

        // X runs from 0 to 5 so that each position lines up with the six entries of months.
        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))
        yValues.add(Entry(3f, graphData.get(3).value))
        yValues.add(Entry(4f, graphData.get(4).value))
        yValues.add(Entry(5f, graphData.get(5).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        // Forces six evenly spaced labels, which land on x 0 to 5 because the data spans exactly
        // that range.
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.red_color)
        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = WeightAxisValueFormatter(lineChart)
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Blue version of the 6M flow with the inch formatter, and it needs at least six elements.
     */
    fun setLineChartDataWaist6M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate),
            monthNameFormat.format(graphData.get(3).checkinDate),
            monthNameFormat.format(graphData.get(4).checkinDate),
            monthNameFormat.format(graphData.get(5).checkinDate)
        )

        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))
        yValues.add(Entry(3f, graphData.get(3).value))
        yValues.add(Entry(4f, graphData.get(4).value))
        yValues.add(Entry(5f, graphData.get(5).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.blue_color)
        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)

        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Yellow version of the 6M flow with the inch formatter, and it needs at least six elements.
     */
    fun setLineChartDataHip6M(graphData: List<BodyStatsData>) {

        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate),
            monthNameFormat.format(graphData.get(3).checkinDate),
            monthNameFormat.format(graphData.get(4).checkinDate),
            monthNameFormat.format(graphData.get(5).checkinDate)
        )

        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))
        yValues.add(Entry(3f, graphData.get(3).value))
        yValues.add(Entry(4f, graphData.get(4).value))
        yValues.add(Entry(5f, graphData.get(5).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.yellow_color)
        lineDataSet.colors = showHideColor(colors, yValues)


        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Green version of the 6M flow with the inch formatter, and it needs at least six elements.
     */
    fun setLineChartDataChest6M(graphData: List<BodyStatsData>) {
        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf(
            monthNameFormat.format(graphData.get(0).checkinDate),
            monthNameFormat.format(graphData.get(1).checkinDate),
            monthNameFormat.format(graphData.get(2).checkinDate),
            monthNameFormat.format(graphData.get(3).checkinDate),
            monthNameFormat.format(graphData.get(4).checkinDate),
            monthNameFormat.format(graphData.get(5).checkinDate)
        )

        yValues.add(Entry(0f, graphData.get(0).value))
        yValues.add(Entry(1f, graphData.get(1).value))
        yValues.add(Entry(2f, graphData.get(2).value))
        yValues.add(Entry(3f, graphData.get(3).value))
        yValues.add(Entry(4f, graphData.get(4).value))
        yValues.add(Entry(5f, graphData.get(5).value))

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.green_color)
        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Needs at least twelve elements. Labels are the fixed names JAN to DEC and are not read from
     * the dates, so graphData[0] is always drawn under JAN whatever its checkinDate is.
     */
    fun setLineChartDataWeight1Y(graphData: List<BodyStatsData>) {
        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")

        var index = 0
        // The range is inclusive, so i takes 0 through 11, giving twelve entries whose x equals
        // their list index.
        for (i in index..index + 11) {
            yValues.add(Entry(i.toFloat(), graphData.get(i).value))
        }

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        // Forcing twelve labels over x 0 to 11 puts one label on each point.
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.red_color)
        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = WeightAxisValueFormatter(lineChart)
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Blue version of the 1Y flow with the inch formatter, and it needs at least twelve elements.
     */
    fun setLineChartDataWaist1Y(graphData: List<BodyStatsData>) {
        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")

        var index = 0
        for (i in index..index + 11) {
            yValues.add(Entry(i.toFloat(), graphData.get(i).value))
        }

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.blue_color)
        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Yellow version of the 1Y flow with the inch formatter, and it needs at least twelve
     * elements.
     */
    fun setLineChartDataHip1Y(graphData: List<BodyStatsData>) {
        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")

        var index = 0
        for (i in index..index + 11) {
            yValues.add(Entry(i.toFloat(), graphData.get(i).value))
        }

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.yellow_color)
        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f
        lineDataSet.setDrawCircles(false)

        lineDataSet.setDrawValues(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)

        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)
    }


    /**
     * Green version of the 1Y flow with the inch formatter, and it needs at least twelve elements.
     */
    fun setLineChartDataChest1Y(graphData: List<BodyStatsData>) {
        lineChart.invalidate()

        val yValues = ArrayList<Entry>()
        val months = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")

        var index = 0
        for (i in index..index + 11) {
            yValues.add(Entry(i.toFloat(), graphData.get(i).value))
        }

        lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        lineChart.xAxis.setLabelCount(yValues.size, true)
        val lineDataSet = LineDataSet(yValues, "")

        val colors = ContextCompat.getColor(context, R.color.green_color)

        lineDataSet.colors = showHideColor(colors, yValues)

        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 3f

        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineChart.axisLeft.valueFormatter = InchAxisValueFormatter(lineChart)
        // Writes the twelve plotted entries to the debug log under the tag lineChart.
        Log.d("lineChart", yValues.toString())
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false
        lineChart.data = data
        lineChart.animateXY(500, 500)

    }

    // Segments whose endpoints are not both above zero are drawn in white.
    fun showHideColor(lineColor: Int, entryList: ArrayList<Entry>): ArrayList<Int> {
        // Index runs alongside the for-each loop, so colors[index] is the color of the segment
        // that starts at entry index.
        var index = 0
        val colors = ArrayList<Int>()
        for (entry in entryList) {
            // Each entry first gets white and then may be overwritten, so the result always has
            // exactly as many colors as entryList has entries, and an empty list gives an empty
            // list.
            colors.add(ContextCompat.getColor(context, R.color.white))
            // A segment keeps lineColor only when both of its ends are above zero: for y values 5,
            // 0, 7, 8 this gives white, white, color, color.
            if (index < entryList.size - 1) {
                if (entryList[index].y > 0f && entryList[index + 1].y > 0f) colors[index] = lineColor
            } else if (index == entryList.size - 1) {
                // The last entry has no following point, so its color depends only on its own
                // value being above zero.
                if (entryList[index].y > 0f) colors[index] = lineColor
            }
            index++
        }
        return colors
    }

    /**
     * Unlike the indexed methods, this one clears the chart before adding data and uses every
     * element of graphData with no minimum count. The color parameter is a resource id that is
     * resolved later.
     */
    fun setGraph(graphData: List<BodyStatsData>, color: Int) {
        lineChart.invalidate()
        lineChart.clear()
        val yValues = ArrayList<Entry>()

        for (data in graphData) {
            // The x value is taken from checkinDate.date instead of the list position, so the axis
            // labels show that number instead of month names.
            yValues.add(Entry(data.checkinDate.date.toFloat(), data.value))
        }

        val lineDataSet = LineDataSet(yValues, "")

        lineDataSet.setDrawValues(false)

        lineDataSet.setColors()
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)

        // This assignment replaces the color list set just above, leaving one showHideColor entry
        // per point.
        lineDataSet.colors = showHideColor(ContextCompat.getColor(context, color), yValues)

        lineDataSet.lineWidth = 3f
        lineDataSet.setDrawCircles(false)
        lineChart.axisRight.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setDrawGridBackground(false)

        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.setDrawLabels(true)
        // No force flag is passed here, so the library may place fewer, evenly stepped labels
        // instead of exactly one per point.
        lineChart.xAxis.setLabelCount(yValues.size)
        // Prints each x label as a truncated integer, for example 14.0 becomes 14. It also
        // replaces any IndexAxisValueFormatter left on the shared x axis by an earlier 3M, 6M or
        // 1Y call.
        lineChart.xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        // The weight formatter is used for all four measures on this path, and it prints negatives
        // as 0.
        lineChart.axisLeft.valueFormatter = WeightAxisValueFormatter(lineChart)
        val data = LineData(lineDataSet)

        lineChart.legend.isEnabled = false

        // The new data replaces what was cleared above, and animateXY then draws it over 500 ms.
        lineChart.data = data
        lineChart.animateXY(500, 500)

    }

}
