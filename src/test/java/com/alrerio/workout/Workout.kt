package com.alrerio.workout

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.alrerio.timeline.MyProgramActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.timeline.myprogram.NestedWorkoutActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/** The paid client's home after logging in, with [arrange] done at the stand-in first. */
fun home(arrange: () -> Unit = {}): TimelineBaseActivity {
    AppHost.boot()
    arrange()
    val home = clientOnTimeline()
    while (AppHost.nextStarted() != null) Unit
    return home
}

/** The home's quick action "Start workout": today, the program's first workout. A controller, so a test can leave the screen. */
fun TimelineBaseActivity.quickStart(): ActivityController<WorkoutActivity> {
    findViewById<View>(R.id.startWorkoutPopupButton).performClick()
    return workoutScreen()
}

/** The home's My Program, on its workout page. */
fun TimelineBaseActivity.myProgram(): MyProgramActivity {
    findViewById<View>(R.id.myProgramButton).performClick()
    return AppHost.follow()
}

/** My Program's workout page on today's program day, then its start button. */
fun TimelineBaseActivity.startFromMyProgram(): WorkoutActivity {
    val page = AppHost.waitFragment<NestedWorkoutActivity>(myProgram())
    val start = page.binding.startNestedWorkoutButton
    AppHost.waitUntil("today's program day") { start.isShown && !page.loadingDialog.isShowing }
    start.performClick()
    return workoutScreen().get()
}

/** Starts, as the system would, the workout screen of [intent] (by default the one the app asked for), and waits for its sets. */
fun workoutScreen(intent: Intent? = null): ActivityController<WorkoutActivity> {
    var next = intent
    AppHost.waitUntil("the workout screen to start") { next = next ?: AppHost.nextStarted(); next != null }
    return Robolectric.buildActivity(WorkoutActivity::class.java, next).setup().also { c ->
        AppHost.waitUntil("the workout's sets") { c.get().rows().isNotEmpty() }
    }
}

/** The set rows on screen: one per exercise of a round, or one per set. */
fun WorkoutActivity.rows(): List<View> {
    val outer = binding.recyclerViewExerciseSetsWorkoutActivity
    return (0 until outer.childCount).flatMap { i ->
        val inner = outer.getChildAt(i).findViewById<RecyclerView>(R.id.workoutOuterRecyclerView)
        (0 until inner.childCount).map { inner.getChildAt(it) }
    }
}

/** The round a circuit shows, e.g. "Round 2". */
fun WorkoutActivity.round() = binding.recyclerViewExerciseSetsWorkoutActivity.getChildAt(0).text(R.id.setNameExcerciseAdapter)
fun WorkoutActivity.names() = rows().map { it.text(R.id.itemNameExcerciseReps) }
fun WorkoutActivity.row(name: String) = rows().first { it.text(R.id.itemNameExcerciseReps) == name }
fun WorkoutActivity.ticked() = rows().filter { it.ticked }.map { it.text(R.id.itemNameExcerciseReps) }
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
val View.ticked get() = findViewById<View>(R.id.checkButtonExerciseReps).background?.let { shadowOf(it).createdFromResId } == R.drawable.ic_green_round_button_mid_radius

/** Taps [id] inside this view. */
fun View.tap(id: Int = View.NO_ID) = apply { (if (id == View.NO_ID) this else findViewById(id)).performClick(); AppHost.idle() }
fun View.type(id: Int, text: String) = apply { findViewById<EditText>(id).setText(text); AppHost.idle() }

/** The workout the stand-in holds for today, once the app has sent it. */
fun loggedWorkout(workoutId: String) = AppHost.let { h ->
    var log: com.google.gson.JsonObject? = null
    h.waitUntil("today's $workoutId at the stand-in") {
        log = h.backend.records("workoutLogs", CLIENT).firstOrNull { it["date"].asString == LocalDate.now().toString() && it["workoutId"].asString == workoutId }
        log != null
    }
    log!!
}

/** The sets of today's logged [workoutId], as "exercise reps weight". */
fun loggedSets(workoutId: String) = loggedWorkout(workoutId).getAsJsonArray("completedWorkoutExercises").map { it.asJsonObject }
    .map { "${it["workoutExerciseId"].asString} ${it["reps"].asInt} ${it["weights"].asFloat}" }
