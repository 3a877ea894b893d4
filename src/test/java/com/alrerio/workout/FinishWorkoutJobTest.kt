/*
 * Robolectric tests of finishing a workout: completing from the workout screen, checking the log
 * sent to the backend, the time shown on the completion screen, and the mark on the calendar of
 * completed workouts. One test breaks the saved auth token so the backend refuses the upload, and
 * one reopens a workout already logged for today to check that its stored time is carried through.
 * Helpers come from Workout.kt, and shown() formats seconds the way the completion screen does.
 */
package com.alrerio.workout

import android.content.Intent
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.host.AppHost
import com.alrerio.results.WorkoutCompletedActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FinishWorkoutJobTest {
    /** The app's "time taken": hours, minutes, seconds of a number of seconds. */
    private fun shown(seconds: Int) = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)

    @Test
    fun finishedWorkoutIsLoggedAndMarkedOnTheCalendar() {
        // The push-up is raised from 10 to 11 reps and ticked, so the log must hold exactly that
        // one set.
        val w = home().quickStart().get()
        w.row("Push-up").tap(R.id.plusRepsExerciseReps).tap(R.id.checkButtonExerciseReps)
        w.binding.completeExerciseWorkoutActivityButton.tap()
        val done = AppHost.follow<CompleteWorkoutActivity>()

        assertEquals(listOf("we-a-pushup 11 0.0"), loggedSets("wk-full-a"))
        val log = loggedWorkout("wk-full-a")
        assertEquals("COMPLETED", log["status"].asString)
        // The completion screen must show the same time the app sent, formatted by shown(): 1740
        // seconds gives 0 hours, 29 minutes, 0 seconds, "00:29:00".
        assertEquals(shown(log["completionTime"].asInt), done.binding.timeTakenToCompleteWorkoutText.text.toString())
        AppHost.waitUntil("the logged message") { ShadowToast.getTextOfLatestToast() == "Workout Logged" }
        done.binding.completeWorkoutBackHomeButton.tap()
        assertEquals(TimelineBaseActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        val calendar = AppHost.launch(WorkoutCompletedActivity::class.java).binding.workoutCalendar
        val today = LocalDate.now().dayOfMonth.toString()
        // Waiting for more than 7 children means at least one cell past the first seven is there;
        // those first seven are left out of the search for today's number.
        AppHost.waitUntil("today on the calendar") { calendar.childCount > 7 }
        // single() also fails if today's day number appears in more than one cell.
        val cell = (7 until calendar.childCount).map { calendar.getChildAt(it) as TextView }.single { it.text == today }
        assertEquals(R.drawable.ac_green_circle, shadowOf(cell.background).createdFromResId)
    }

    @Test
    fun aWorkoutTheServerRefusesIsTold() {
        val w = home().quickStart().get()
        w.row("Push-up").tap(R.id.plusRepsExerciseReps).tap(R.id.checkButtonExerciseReps)
        // The token is replaced only after the workout is underway, so the screen loads normally
        // and just the upload on completion is refused.
        SessionManager(AppHost.app).saveAuthToken("Bearer expired")
        w.binding.completeExerciseWorkoutActivityButton.tap()
        AppHost.follow<CompleteWorkoutActivity>()
        AppHost.waitUntil("the refusal told") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
    }

    @Test
    fun reopenedWorkoutKeepsItsOwnTime() {
        // The arrange block runs before login and redates every client workout log to today, so
        // opening today with workoutDay 2 finds an existing log.
        home { AppHost.backend.records("workoutLogs", CLIENT).forEach { it.addProperty("date", LocalDate.now().toString()) } }
        val w = workoutScreen(Intent(AppHost.app, WorkoutActivity::class.java).putExtra("date", LocalDate.now().toString()).putExtra("workoutDay", 2)).get()
        assertEquals("29 : 00", w.binding.tvTimer.text.toString())
        w.binding.completeExerciseWorkoutActivityButton.tap()
        val done = AppHost.follow<CompleteWorkoutActivity>()
        // The reopened workout keeps the stored 1740 seconds (29 × 60): the timer shows "29 : 00",
        // the completion screen "00:29:00", and the log still holds 1740.
        assertEquals("00:29:00", done.binding.timeTakenToCompleteWorkoutText.text.toString())
        AppHost.waitUntil("the logged message") { ShadowToast.getTextOfLatestToast() == "Workout Logged" }
        assertEquals(1740, loggedWorkout("wk-full-b")["completionTime"].asInt)
    }
}
