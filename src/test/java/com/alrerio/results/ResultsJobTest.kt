/*
 * clientSummary is shared by the results tests. It boots the app, runs arrange, brings the client
 * to the timeline, drains the intents started so far, taps the progress button, and waits for the
 * summary fragment inside the home activity. The tests check the summary text for today and
 * yesterday, and the meal and workout calendars against backend records, including a month the
 * server refuses.
 */
package com.alrerio.results

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.account.CLIENT
import com.alrerio.account.clientOnTimeline
import com.alrerio.logfood.shows
import com.alrerio.util.SessionManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The paid client's summary page from the home's progress button, after [arrange] at the stand-in. */
fun clientSummary(arrange: () -> Unit = {}): TodaysResultActivity {
    AppHost.boot()
    // arrange runs after boot, so the backend exists, and before clientOnTimeline, so the pages
    // read what it posted.
    arrange()
    val home = clientOnTimeline()
    // Intents started during sign-in are drained, so later follow calls only see ones started by
    // the test.
    while (AppHost.nextStarted() != null) Unit
    home.findViewById<View>(R.id.progressButton).performClick()
    return AppHost.waitFragment(home)
}

@RunWith(RobolectricTestRunner::class)
class ResultsJobTest {

    /** The days of the shown month that [calendar] marks as done. */
    private fun marked(calendar: GridLayout) = (0 until calendar.childCount).map { calendar.getChildAt(it) as TextView }
        .filter { it.background != null && shadowOf(it.background).createdFromResId == R.drawable.ac_green_circle }.map { it.text.toString().toInt() }

    @Test
    fun clientSeesDaySummary() {
        val page = clientSummary()
        // Today has nothing logged at the backend, so every figure is zero.
        page.shows("Today's Activity", "0 steps", "0 cals", "0 ml", "0 hr 0 min")

        page.binding.prevDateTodaysActivity.performClick()
        val yesterday = LocalDate.now().minusDays(1)
        // yesterday at the stand-in: 5870 steps, walk 175 cal, 1500 ml, 380 min of sleep, meals of 255 + 436 cal
        page.shows(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()).format(yesterday), "5,870 steps", "175 cals", "1,500 ml", "6 hrs 20 min", "691 cals")
    }

    @Test
    fun calendarsMarkLoggedDays() {
        val page = clientSummary()
        val month = YearMonth.now()
        // Takes the records that pass logged, keeps those dated in the current month, and turns
        // them into sorted, distinct day numbers, so two logs on one day mark one day.
        fun days(collection: String, logged: (JsonObject) -> Boolean) = AppHost.backend.records(collection, CLIENT).filter(logged)
            .map { LocalDate.parse(it["date"].asString) }.filter { YearMonth.from(it) == month }.map { it.dayOfMonth }.distinct().sorted()

        // The valid token is kept so it can be restored after the expired one is tried.
        val token = SessionManager(AppHost.app).fetchAuthToken()!!
        page.binding.mealLogsCompletedButton.performClick()
        val meals = AppHost.follow<MealsCompletedActivity>()
        val mealDays = days("mealLogs") { true }
        // The grid is complete once it has 7 children plus one per day of the month.
        AppHost.waitUntil("the meal calendar") { meals.binding.mealsCalendar.childCount == 7 + month.lengthOfMonth() }
        assertEquals(mealDays, marked(meals.binding.mealsCalendar))
        assertEquals("${mealDays.size}", meals.binding.totalDaysMarkedText.text.toString())
        // A month the server refuses (the session expired) is told and drawn with no day marked.
        SessionManager(AppHost.app).saveAuthToken("Bearer expired")
        meals.binding.prevMonthMealsCompleted.performClick()
        AppHost.waitUntil("the refusal told") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        // The refused month is still drawn with the previous month's length, just with nothing
        // marked.
        assertEquals(7 + month.minusMonths(1).lengthOfMonth(), meals.binding.mealsCalendar.childCount)
        assertEquals(emptyList<Int>(), marked(meals.binding.mealsCalendar))
        // The real token is restored so the workout calendar's request succeeds.
        SessionManager(AppHost.app).saveAuthToken(token)

        page.binding.workoutCompletedButton.performClick()
        val workouts = AppHost.follow<WorkoutCompletedActivity>()
        // Only workouts with status COMPLETED count as marked days.
        val workoutDays = days("workoutLogs") { it["status"].asString == "COMPLETED" }
        AppHost.waitUntil("the workout calendar") { workouts.binding.workoutCalendar.childCount == 7 + month.lengthOfMonth() }
        assertEquals(workoutDays, marked(workouts.binding.workoutCalendar))
        assertEquals("${workoutDays.size}", workouts.binding.totalDaysMarkedText.text.toString())
    }
}
