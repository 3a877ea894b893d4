package com.alrerio.results

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ResultsJobTest {
    private fun summary(): TodaysResultActivity {
        AppHost.boot()
        AppHost.backend.setSubscriptionActive("client@alrerio.test", true)
        val home = AppHost.logIn("client@alrerio.test", "ClientPass#2024") as TimelineBaseActivity
        while (AppHost.nextStarted() != null) Unit
        home.findViewById<View>(R.id.progressButton).performClick()
        return AppHost.waitFragment(home)
    }

    /** The days of the shown month that [calendar] marks as done. */
    private fun marked(calendar: GridLayout) = (0 until calendar.childCount).map { calendar.getChildAt(it) as TextView }
        .filter { it.background != null && shadowOf(it.background).createdFromResId == R.drawable.ac_green_circle }.map { it.text.toString().toInt() }

    @Test
    fun clientSeesDaySummary() {
        val page = summary()
        fun shows(vararg texts: String) = AppHost.waitUntil("the summary to show ${texts.toList()}") { AppHost.texts(page.binding.root).containsAll(texts.toList()) }
        shows("Today's Activity", "0 steps", "0 cals", "0 ml", "0 hr 0 min")

        page.binding.prevDateTodaysActivity.performClick()
        val yesterday = LocalDate.now().minusDays(1)
        // yesterday at the stand-in: 5870 steps, walk 175 cal, 1500 ml, 380 min of sleep, meals of 255 + 436 cal
        shows(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()).format(yesterday), "5,870 steps", "175 cals", "1,500 ml", "6 hrs 20 min", "691 cals")
    }

    @Test
    fun calendarsMarkLoggedDays() {
        val page = summary()
        val month = YearMonth.now()
        fun days(collection: String, logged: (JsonObject) -> Boolean) = AppHost.backend.records(collection, "client@alrerio.test").filter(logged)
            .map { LocalDate.parse(it["date"].asString) }.filter { YearMonth.from(it) == month }.map { it.dayOfMonth }.distinct().sorted()

        page.binding.mealLogsCompletedButton.performClick()
        val meals = AppHost.follow<MealsCompletedActivity>()
        val mealDays = days("mealLogs") { true }
        AppHost.waitUntil("the meal calendar") { meals.binding.mealsCalendar.childCount == 7 + month.lengthOfMonth() }
        assertEquals(mealDays, marked(meals.binding.mealsCalendar))
        assertEquals("${mealDays.size}", meals.binding.totalDaysMarkedText.text.toString())

        page.binding.workoutCompletedButton.performClick()
        val workouts = AppHost.follow<WorkoutCompletedActivity>()
        val workoutDays = days("workoutLogs") { it["status"].asString == "COMPLETED" }
        AppHost.waitUntil("the workout calendar") { workouts.binding.workoutCalendar.childCount == 7 + month.lengthOfMonth() }
        assertEquals(workoutDays, marked(workouts.binding.workoutCalendar))
        assertEquals("${workoutDays.size}", workouts.binding.totalDaysMarkedText.text.toString())
    }
}
