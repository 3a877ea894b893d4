/*
 * Drives each graph screen under Robolectric: a test opens the client summary page, taps a graph
 * button, follows the activity it starts, and compares the chart's first data set with values
 * worked out again from the backend's records for the same days. Expected bars come from the daily
 * check-ins keyed by date, and missing nested fields count as zero. assertYs waits until the chart
 * holds data of the expected size, and after a tap also a new data object, before it compares. The
 * week and month day lists are built from the current date, so the expected values follow the same
 * clock the app reads.
 */
package com.alrerio.results

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.chat.ChatHost
import com.alrerio.host.AppHost
import com.alrerio.results.dateutil.ResultsDateUtil
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.DataSet
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

/** Each graph screen, opened from the day's summary, draws what the stand-in holds for the chosen range. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraphsJobTest {
    private val today = LocalDate.now()
    /**
     * dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so % 7 gives the days since the last
     * Sunday, which is 0 on a Sunday. Example: a Wednesday has value 3, so from is three days
     * back, and the seven days run Sunday to Saturday.
     */
    private val week = today.minusDays(today.dayOfWeek.value % 7L).let { from -> (0L..6L).map { from.plusDays(it) } }
    /**
     * Every day of the current month, from day 1 to lengthOfMonth, so the list has 28 to 31
     * entries.
     */
    private val month = YearMonth.now().let { m -> (1..m.lengthOfMonth()).map { m.atDay(it) } }

    @Test
    fun aSundaysWeekRunsFromThatSundayToSaturday() {
        // A fixed Sunday; noon keeps the instant well inside that day when it is converted through
        // the system zone and back.
        val sunday = LocalDate.of(2026, 12, 13)
        val range = ResultsDateUtil(Date.from(sunday.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())).currWeekDates
        // Both ends of currWeekDates are turned back into local dates in the same zone. The range
        // must start on the given Sunday and end six days later, on the Saturday.
        assertEquals(listOf(sunday, sunday.plusDays(6)), listOf(range.fromDate, range.toDate).map { it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() })
    }

    /**
     * associateBy keeps the last record when two check-ins share a checkInDate.
     */
    private fun checkIns() = AppHost.backend.records("dailyCheckIns", CLIENT).associateBy { LocalDate.parse(it["checkInDate"].asString) }
    /**
     * Folds through every key except the last as nested objects, then reads the last key as a
     * float. A missing object or field at any step gives 0f. Example: num("caloriesBurnt", "walk")
     * reads this["caloriesBurnt"]["walk"].
     */
    private fun JsonObject.num(vararg path: String): Float =
        path.dropLast(1).fold(this as JsonObject?) { o, k -> o?.getAsJsonObject(k) }?.get(path.last())?.asFloat ?: 0f

    /** The bars the stand-in's check-ins give for [days]: [value] of each day's check-in, 0 without one. */
    private fun bars(days: List<LocalDate>, value: (JsonObject) -> Float) = checkIns().let { c -> days.map { d -> c[d]?.let(value) ?: 0f } }

    /**
     * Reads x and y of each entry in the chart's first data set; a chart with no data gives an
     * empty list.
     */
    private fun BarLineChartBase<*>.points(): List<Pair<Float, Float>> =
        (data?.getDataSetByIndex(0) as DataSet<*>?)?.let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).let { e -> e.x to e.y } } }.orEmpty()

    private fun BarLineChartBase<*>.ys() = points().map { it.second }

    /** Does [tap] (if any), waits for the chart to draw new data, and checks its values. */
    private fun assertYs(expected: List<Float>, chart: BarLineChartBase<*>, tap: View? = null) {
        // The current data object is kept so that, after a tap, only a different instance counts
        // as redrawn; the check is identity (!==), not equality.
        val before = chart.data
        tap?.performClick()
        // Without a tap the existing data passes as soon as its size matches. With a tap, a chart
        // that refilled the same data object in place would never pass the !== check.
        AppHost.waitUntil("the chart of ${expected.size} points") { (tap == null || chart.data !== before) && chart.points().size == expected.size }
        // The chart's values go into the failure message; zip is safe here because the wait above
        // already made both sizes equal.
        expected.zip(chart.ys()).forEach { (e, y) -> assertEquals(chart.ys().toString(), e, y, 0.01f) }
    }

    /** Opens a graph screen from the paid client's summary page. */
    private fun <T : Activity> open(button: (TodaysResultActivity) -> View): T {
        // follow returns the activity that the click started, typed as T by the caller.
        button(clientSummary()).performClick()
        return AppHost.follow()
    }

    @Test
    fun stepsOverTheMonth() {
        val screen = open<StepsGraphActivity> { it.binding.stepsGraphButton }
        // With no tap the screen is expected to open on the week; the next assert taps the month
        // label.
        assertYs(bars(week) { it.num("steps") }, screen.binding.barStepsGraph)
        assertYs(bars(month) { it.num("steps") }, screen.binding.barStepsGraph, screen.binding.monthTextStepsGraph)
        // Days with zero steps are filtered out, which leaves the sum unchanged. "%,d" groups
        // digits, so 5870 is shown as "5,870" in an English locale.
        val steps = bars(month) { it.num("steps") }.filter { it > 0 }
        AppHost.waitUntil("the month's total") { screen.binding.totalStepsText.text == "%,d".format(steps.sum().toInt()) }
    }

    @Test
    fun sleepOverTheWeek() {
        val screen = open<SleepGraphActivity> { it.binding.sleepGraphButton }
        // Sleep is stored in minutes and drawn in hours, so 380 minutes gives a bar of about 6.33.
        assertYs(bars(week) { it.num("sleepTime") / 60 }, screen.binding.barSleepGraph)
    }

    @Test
    fun waterOverTheMonth() {
        val screen = open<WaterIntakeGraphActivity> { it.binding.waterIntakeGraphButton }
        assertYs(bars(week) { it.num("waterIntake") }, screen.binding.waterIntakeBarGraph)
        assertYs(bars(month) { it.num("waterIntake") }, screen.binding.waterIntakeBarGraph, screen.binding.monthButtonTextWaterIntake)
    }

    @Test
    fun caloriesInOverTheWeek() {
        val screen = open<CalorieIntakeGraphActivity> { it.binding.calorieIntakeGraphButton }
        // Calories eaten come from mealLogs, not check-ins. All logs of one date are summed over
        // their completedFoods, so logs of 255 and 436 make one bar of 691, and a day with no logs
        // draws 0.
        val eaten = AppHost.backend.records("mealLogs", CLIENT).groupBy { LocalDate.parse(it["date"].asString) }
            .mapValues { (_, logs) -> logs.sumOf { l -> l.getAsJsonArray("completedFoods").sumOf { it.asJsonObject["calories"].asDouble } }.toFloat() }
        assertYs(week.map { eaten[it] ?: 0f }, screen.binding.calorieBarGraph)
    }

    @Test
    fun caloriesOutOverTheWeek() {
        val screen = open<CalorieBurntGraphActivity> { it.binding.calorieBurntButton }
        // Each day's bar adds four activity kinds, and a missing kind counts 0. The total is then
        // shown with one decimal and " cals", while the walk total is cut to an int and shown with
        // " cal".
        val burnt = bars(week) { c -> listOf("run", "swim", "walk", "workout").sumOf { c.num("caloriesBurnt", it).toDouble() }.toFloat() }
        val walk = bars(week) { it.num("caloriesBurnt", "walk") }.sum().toInt()
        AppHost.waitUntil("the week's calories out") {
            screen.binding.totalBurntCalText.text == DecimalFormat("0.0").format(burnt.sum()) + " cals" && screen.binding.walkBurntCalText.text == "$walk cal"
        }
    }

    /** The body stats over 1M (each weighed day), 3M, 6M and 1Y (monthly averages); the half-years split at July. */
    @Test
    fun bodyStatsOverEachDuration() {
        val screen = open<BodyStatsGraphActivity> { it.binding.bodyStatsGraphButton }
        val chart = screen.binding.chartViewBodyStats
        // Only days with a positive weight count as weighed. Days with 0 or no bodyStatus are left
        // out, not drawn as zero.
        val weighed = checkIns().filterValues { it.num("bodyStatus", "weight") > 0 }.mapValues { it.value.num("bodyStatus", "weight") }
        // For each of months consecutive months starting at from, this takes the mean of that
        // month's weighed days, or 0 if there are none. Weights 82 and 80 in one month average 81.
        fun averages(from: YearMonth, months: Int) = (0L until months).map { from.plusMonths(it) }
            .map { m -> weighed.filterKeys { YearMonth.from(it) == m }.values.let { if (it.isEmpty()) 0f else it.sum() / it.size } }

        // In the 1M view, x is the day of the month and y is the weight, in date order, and only
        // weighed days appear.
        val thisMonth = weighed.filterKeys { YearMonth.from(it) == YearMonth.now() }.toSortedMap()
        AppHost.waitUntil("the month's weights") { chart.points().size == thisMonth.size }
        assertEquals(thisMonth.map { (d, w) -> d.dayOfMonth.toFloat() to w }, chart.points())

        // Start of the current quarter: for August (8), (8 - 1) / 3 = 2, 2 * 3 = 6, 6 + 1 = 7, so
        // the quarter is July, August and September.
        assertYs(averages(YearMonth.of(today.year, (today.monthValue - 1) / 3 * 3 + 1), 3), chart, screen.binding.threeMButtonText)

        // The half-year starts in January for months 1 to 6 and in July otherwise.
        val half = YearMonth.of(today.year, if (today.monthValue <= 6) 1 else 7)
        // The label is the month name with only its first letter upper case, then the year % 100,
        // which has no leading zero.
        val label = { m: YearMonth -> "${m.month.name.lowercase().replaceFirstChar(Char::uppercase)} ${m.year % 100}" }
        assertYs(averages(half, 6), chart, screen.binding.sixMButtonText)
        assertEquals("${label(half)} - ${label(half.plusMonths(5))}", screen.binding.timelineDateTextBodyStats.text.toString())
        // The previous-duration button steps back six months, and the timeline label follows it.
        assertYs(averages(half.minusMonths(6), 6), chart, screen.binding.timelinePrevDurationBodyStats)
        assertEquals("${label(half.minusMonths(6))} - ${label(half.minusMonths(1))}", screen.binding.timelineDateTextBodyStats.text.toString())

        // After that step back, 1Y is expected to show January to December of the year the
        // displayed half-year lies in. In the first half of a year, that is the previous year.
        assertYs(averages(YearMonth.of(half.minusMonths(6).year, 1), 12), chart, screen.binding.oneYButtonText)
    }

    @Test
    fun coachSeesSelectedClientsGraph() {
        val dashboard = ChatHost.coachTapsSam()
        dashboard.onNavigationItemSelected(dashboard.binding.trainerNavigationView.menu.findItem(R.id.trainerViewProgress))
        // Intents started so far are drained, so follow below only sees what the graph button
        // starts.
        while (AppHost.nextStarted() != null) Unit
        AppHost.waitFragment<TodaysResultActivity>(dashboard).binding.waterIntakeGraphButton.performClick()
        val screen = AppHost.follow<WaterIntakeGraphActivity>()
        // The coach's screen must draw the client's check-ins, the same values the client's own
        // screen draws.
        assertYs(bars(week) { it.num("waterIntake") }, screen.binding.waterIntakeBarGraph)
    }

    @Test
    fun screenshotGoesOutThroughShareSheet() {
        val screen = open<StepsGraphActivity> { it.binding.stepsGraphButton }
        screen.binding.shareButtonStepsGraph.performClick()
        val chooser = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a SEND intent whose stream is a PNG served through the app's content
        // provider authority.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val shot = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ac.alrerio.provider", shot.authority)
        val image = screen.contentResolver.openInputStream(shot)!!.use { BitmapFactory.decodeStream(it) }
        // The decoded image must have the root view's width and height, so the shot covers the
        // whole screen.
        assertEquals(screen.binding.root.width to screen.binding.root.height, image.width to image.height)
    }
}
