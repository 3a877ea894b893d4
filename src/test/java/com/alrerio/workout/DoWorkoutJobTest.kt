/*
 * Robolectric tests that drive the workout screen as a logged-in client, from the home's quick
 * start or from My Program, by tapping and typing into set rows through the helpers in Workout.kt.
 * Each test reads the screen back through rows(), names() and ticked(), which only see rows
 * attached as RecyclerView children. Where a test finishes the workout, it checks what reached the
 * backend through loggedSets(), which waits for today's log and renders each set as "exercise reps
 * weight". The first test also destroys the screen and opens a new one, so what it sees afterwards
 * must come from saved state.
 */
package com.alrerio.workout

import android.view.View
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.rotated
import com.alrerio.host.AppHost
import com.alrerio.fragment.NoWorkoutLoggedDialog
import com.alrerio.fragment.NoWorkoutSelectedDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The tall screen qualifier lets the lists lay out every row as a child, since rows() reads only
 * attached children and a short screen would leave some rows unbound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DoWorkoutJobTest {
    @Test
    fun clientLogsRoundsAndSetsAndFindsThemAfterLeaving() {
        val home = home()
        // Kept as a controller rather than an activity so the test can pause, stop and destroy
        // this screen later and compare it with a fresh one.
        val first = home.quickStart()
        var w = first.get()
        val b = w.binding
        assertEquals(listOf("Bodyweight Squat", "12 Reps, 1 Rounds", "Round 1"),
            listOf(b.exerciseNameWorkoutActivity.text.toString(), b.exerciseInfoWorkoutActivity.text.toString(), w.round()))
        assertEquals(listOf("Bodyweight Squat", "Push-up", "Dumbbell Row"), w.names())

        // Each row starts from the program's values: the squat's 12 reps go to 13 with one plus,
        // the push-up's 10 reps are overwritten with 8, and the row's 8.0 weight goes to 8.5 with
        // one plus, as checked after reopening.
        w.row("Bodyweight Squat").tap(R.id.plusRepsExerciseReps).tap(R.id.checkButtonExerciseReps)
        w.row("Push-up").type(R.id.repsTextExerciseReps, "8").tap(R.id.checkButtonExerciseReps)
        w.row("Dumbbell Row").tap(R.id.plusWeightExerciseReps).tap(R.id.checkButtonExerciseReps)
        assertEquals(w.names(), w.ticked())
        // Adding to a one-round circuit adds a round, so the next button switches from moving to
        // the next exercise to "Next Round".
        b.addExtraSetButton.tap()
        assertEquals("Extra round added", ShadowToast.getTextOfLatestToast())
        assertEquals("Next Round", b.nextExerciseWorkoutActivityButton.text.toString())
        b.nextExerciseWorkoutActivityButton.tap()
        assertEquals("Round 2", w.round())
        // A new round starts with no row ticked, even though round 1 had all three ticked.
        assertEquals(emptyList<String>(), w.ticked())
        w.row("Bodyweight Squat").tap(R.id.checkButtonExerciseReps)

        // Plank is a set-based exercise and the last one, so the header shows sets and the next
        // button reads "Complete Workout".
        b.nextExerciseWorkoutActivityButton.tap()
        assertEquals(listOf("Plank", "30 Reps, 3 Sets", "Complete Workout"),
            listOf(b.exerciseNameWorkoutActivity, b.exerciseInfoWorkoutActivity, b.nextExerciseWorkoutActivityButton).map { it.text.toString() })
        // On a set-based exercise the same button adds a set: three sets become four.
        b.addExtraSetButton.tap()
        assertEquals("Extra set added", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Set 1", "Set 2", "Set 3", "Set 4"), w.names())
        w.row("Set 1").tap(R.id.checkButtonExerciseReps)
        w.row("Set 4").type(R.id.weightTextExerciseReps, "5").tap(R.id.checkButtonExerciseReps)

        // The first screen is fully destroyed before a second quick start, so the Plank state, the
        // two ticks and the typed 5 shown as "5.0" must be restored rather than kept in memory.
        b.backButtonWorkoutActivity.tap()
        first.pause().stop().destroy()
        w = home.quickStart().get()
        assertEquals("Plank", w.binding.exerciseNameWorkoutActivity.text.toString())
        assertEquals(listOf("Set 1", "Set 4"), w.ticked())
        assertEquals("5.0", w.row("Set 4").text(R.id.weightTextExerciseReps))
        // Scrolling the group list to 0 and idling makes its first child the circuit's group;
        // tapping its scroll button brings the circuit's round 1 rows back with their ticks.
        val groups = w.binding.topExerciseParentRecyclerView.apply { scrollToPosition(0); AppHost.idle() }
        groups.getChildAt(0).tap(R.id.parentTopScrollButton)
        assertEquals(listOf("Bodyweight Squat", "Push-up", "Dumbbell Row"), w.ticked())
        // These are the edits from the start of the test: 12+1, the typed 8 and the untouched 10
        // reps; 0.0, 0.0 and 8.0+0.5 weights.
        assertEquals(listOf("13", "8", "10"), w.rows().map { it.text(R.id.repsTextExerciseReps) })
        assertEquals(listOf("0.0", "0.0", "8.5"), w.rows().map { it.text(R.id.weightTextExerciseReps) })
        assertEquals("Next Round", w.binding.nextExerciseWorkoutActivityButton.text.toString())
    }

    @Test
    fun aSetEditedAfterTickingStaysTickedWhenTickedAgain() {
        val w = home().quickStart().get()
        // The row is ticked, edited from 10 to 11 reps, then checked again; it must stay ticked
        // rather than toggle off, and keep the edit.
        w.row("Push-up").tap(R.id.checkButtonExerciseReps).tap(R.id.plusRepsExerciseReps).tap(R.id.checkButtonExerciseReps)
        assertEquals(listOf("Push-up"), w.ticked())
        assertEquals("11", w.row("Push-up").text(R.id.repsTextExerciseReps))
    }

    @Test
    fun nothingTickedAsksBeforeMovingOn() {
        val w = home().quickStart().get()
        val b = w.binding
        // With nothing ticked, the complete button raises a NoWorkoutSelectedDialog; cancelling
        // removes it and leaves the screen where it was.
        b.completeExerciseWorkoutActivityButton.tap()
        val none = w.supportFragmentManager.fragments.filterIsInstance<NoWorkoutSelectedDialog>().single()
        assertEquals("You haven’t logged any exercise yet. How would you like to proceed?", none.dialog!!.findViewById<TextView>(R.id.resetStatusTitle).text.toString())
        none.dialog!!.findViewById<View>(R.id.tvCancel).tap()
        assertFalse(none.isAdded)

        // The next button raises a different dialog, NoWorkoutLoggedDialog, whose question names
        // exercises on a circuit and sets on a set-based exercise.
        b.nextExerciseWorkoutActivityButton.tap()
        assertEquals("You haven’t selected any exercises as complete. How would you like to proceed?", askedText(w))
        asked(w).findViewById<View>(R.id.okWorkoutLoggedButton).tap()
        assertEquals("Plank", b.exerciseNameWorkoutActivity.text.toString())

        b.nextExerciseWorkoutActivityButton.tap()
        assertEquals("You haven’t selected any sets as complete. How would you like to proceed?", askedText(w))
        asked(w).findViewById<View>(R.id.cancelWorkoutLoggedButton).tap()
        AppHost.follow<CompleteWorkoutActivity>()
        // After OK on the circuit and cancel on Plank, the log holds the circuit's three exercises
        // at their starting values (12, 10, 10 reps; 0.0, 0.0, 8.0 weight) and no Plank set.
        assertEquals(listOf("we-a-squat 12 0.0", "we-a-pushup 10 0.0", "we-a-row 10 8.0"), loggedSets("wk-full-a"))
    }

    @Test
    fun theOpenQuestionOutlivesARotation() {
        val w = home().quickStart().get()
        w.binding.nextExerciseWorkoutActivityButton.tap()
        // The same question must be readable on the activity rotated() returns, so the dialog
        // comes back with its text after the configuration change.
        assertEquals("You haven’t selected any exercises as complete. How would you like to proceed?", askedText(rotated(w)))
    }

    @Test
    fun skippedRoundsAndExercisesAreNotLogged() {
        val w = home().startFromMyProgram()
        val b = w.binding
        assertEquals(listOf("Jumping Jacks", "30 Reps, 3 Rounds", "Round 1", "Next Round", "Skip Round"),
            listOf(b.exerciseNameWorkoutActivity.text.toString(), b.exerciseInfoWorkoutActivity.text.toString(), w.round(),
                b.nextExerciseWorkoutActivityButton.text.toString(), b.skipExerciseWorkoutActivityButton.text.toString()))
        // Round 1's Jumping Jacks are ticked and kept with Next Round; round 2's Mountain Climbers
        // are ticked but skipped.
        w.row("Jumping Jacks").tap(R.id.checkButtonExerciseReps)
        b.nextExerciseWorkoutActivityButton.tap()
        w.row("Mountain Climbers").tap(R.id.checkButtonExerciseReps)
        b.skipExerciseWorkoutActivityButton.tap()
        // Round 3 is the last round, so the buttons now read "Complete Workout" and "Skip
        // Exercise", and the skip clears round 2's tick.
        assertEquals(listOf("Round 3", "Complete Workout", "Skip Exercise"),
            listOf(w.round(), b.nextExerciseWorkoutActivityButton.text.toString(), b.skipExerciseWorkoutActivityButton.text.toString()))
        assertEquals(emptyList<String>(), w.ticked())
        w.row("Glute Bridge").tap(R.id.checkButtonExerciseReps)
        b.skipExerciseWorkoutActivityButton.tap()
        AppHost.follow<CompleteWorkoutActivity>()
        // Only the round moved past with Next Round is logged: ticks in the skipped round 2 and in
        // the skipped last exercise are dropped.
        assertEquals(listOf("we-c-jacks 30 0.0"), loggedSets("wk-cardio-core"))
    }

    /**
     * Picks the last dialog still added, which skips any earlier NoWorkoutLoggedDialog left in the
     * list after dismissal; it throws if none is showing.
     */
    private fun asked(w: WorkoutActivity) = w.supportFragmentManager.fragments.filterIsInstance<NoWorkoutLoggedDialog>().last { it.isAdded }.dialog!!
    private fun askedText(w: WorkoutActivity) = asked(w).findViewById<TextView>(R.id.resetStatusTitle).text.toString()
}
