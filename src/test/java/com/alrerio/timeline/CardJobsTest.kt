/*
 * Drives the cards on the client's today page: the coach to-do, habit cards, the assigned run, the
 * walk card and the weight card. Each test taps through a dialog or follows a card activity, waits
 * for the UI to change, then reads the backend's activityLogs, habitLogs or dailyCheckIns to check
 * what was written or removed. Dialog buttons are found through ShadowDialog.getLatestDialog, so
 * the dialog must be up, by AppHost.idle or a wait, before that lookup.
 */
package com.alrerio.timeline

import android.content.Intent
import android.view.View
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.CLIENT_PASSWORD
import com.alrerio.cards.HabitCardActivity
import com.alrerio.cards.RunCardActivity
import com.alrerio.cards.WalkCardActivity
import com.alrerio.host.AppHost
import com.alrerio.logfood.latestDialogTexts
import com.alrerio.logfood.row
import com.alrerio.logfood.shows
import com.alrerio.util.SharedPrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    @Test
    fun clientMarksCoachToDoDone() {
        val page = clientHome().get().todayPage
        val messages = page.binding.recyclerViewCoachMessages
        AppHost.waitUntil("the coach's to-do") { messages.childCount == 1 }
        // The to-do starts out not done.
        assertFalse(messages.getChildAt(0).looksDone(R.id.messageCardOpenButton))
        messages.getChildAt(0).performClick()
        AppHost.idle()
        assertTrue("Prep tomorrow's lunch tonight and log it before you eat." in latestDialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.markDoneCoachMessageButton).performClick()

        AppHost.waitUntil("the to-do to show done") { messages.childCount == 1 && messages.getChildAt(0).looksDone(R.id.messageCardOpenButton) }
        // records("activityLogs") is read without a client filter, so this is the only activity
        // log at the backend, carrying the to-do's id and today's date.
        val log = AppHost.backend.records("activityLogs").single()
        assertEquals("act-msg-1", log["activityId"].asString)
        assertEquals(today, log["date"].asString)
    }

    @Test
    fun clientLogsAndUnlogsHabits() {
        val page = clientHome().get().todayPage
        val habits = page.binding.recyclerViewHabitCards
        page.shows("10-minute walk after lunch")
        // Tapping a habit card's background opens the mark-done dialog, while tapping its image
        // opens HabitCardActivity.
        habits.row("10-minute walk after lunch").findViewById<View>(R.id.dynamicCardBackground).performClick()
        AppHost.idle()
        assertTrue("Mark Done" in latestDialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.markDoneCoachMessageButton).performClick()
        AppHost.waitUntil("the habit to show done") { habits.row("10-minute walk after lunch").looksDone(R.id.dynamicCardCheckButton) }
        assertEquals("Habit Logged", ShadowToast.getTextOfLatestToast())
        assertTrue(AppHost.backend.records("habitLogs", CLIENT).any { it["userHabitId"].asString == "uh-walk" && it["date"].asString == today })

        habits.row("Lights out by 11 pm").findViewById<View>(R.id.dynamicCardImage).performClick()
        val card = AppHost.follow<HabitCardActivity>()
        assertEquals("Lights out by 11 pm", card.binding.habitMainTitleText.text.toString())
        card.binding.markDoneHabitButton.performClick()
        // The logged notice is read only after a fragment appears on the card activity.
        AppHost.waitUntil("the habit card to log it") { card.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(card.getString(R.string.habit_logged) in latestDialogTexts())
        assertTrue(AppHost.backend.records("habitLogs", CLIENT).any { it["userHabitId"].asString == "uh-sleep" && it["date"].asString == today })

        page.binding.timelinePrevDate.performClick()
        // Yesterday's page has three habits, and the water habit is already logged there.
        AppHost.waitUntil("yesterday's logged habit") { habits.childCount == 3 && habits.row("Drink 2 litres of water").looksDone(R.id.dynamicCardCheckButton) }
        habits.row("Drink 2 litres of water").findViewById<View>(R.id.dynamicCardBackground).performClick()
        AppHost.idle()
        // A logged habit's dialog shows "Marked", and the same button then unlogs it.
        assertTrue("Marked" in latestDialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.markDoneCoachMessageButton).performClick()
        AppHost.waitUntil("the habit to show open") { !habits.row("Drink 2 litres of water").looksDone(R.id.dynamicCardCheckButton) }
        assertEquals("Habit Unlogged", ShadowToast.getTextOfLatestToast())
        // No water log is left for any date.
        assertTrue(AppHost.backend.records("habitLogs", CLIENT).none { it["userHabitId"].asString == "uh-water" })
    }

    @Test
    fun aHabitLoggedThenTappedAgainIsUnlogged() {
        val page = clientHome().get().todayPage
        val habits = page.binding.recyclerViewHabitCards
        page.shows("10-minute walk after lunch")
        for (told in listOf("Habit Logged", "Habit Unlogged")) {
            // The toast count is taken before each round, so the wait needs a new toast and the
            // previous round's toast cannot pass it.
            val toasts = ShadowToast.shownToastCount()
            habits.row("10-minute walk after lunch").findViewById<View>(R.id.dynamicCardBackground).performClick()
            AppHost.idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.markDoneCoachMessageButton).performClick()
            AppHost.waitUntil("the habit's answer") { ShadowToast.shownToastCount() > toasts }
            assertEquals(told, ShadowToast.getTextOfLatestToast())
        }
        // Logging and then unlogging the same day leaves no walk log at all.
        assertTrue(AppHost.backend.records("habitLogs", CLIENT).none { it["userHabitId"].asString == "uh-walk" })

        habits.row("Lights out by 11 pm").findViewById<View>(R.id.dynamicCardImage).performClick()
        val card = AppHost.follow<HabitCardActivity>()
        card.binding.markDoneHabitButton.performClick()
        AppHost.waitUntil("the habit card to log it") { card.getString(R.string.habit_logged) in latestDialogTexts() }
        card.binding.markDoneHabitButton.performClick()
        // A second tap on the card's button unlogs the habit, and no sleep log remains.
        AppHost.waitUntil("the habit card to unlog it") { card.getString(R.string.habit_unlogged) in latestDialogTexts() }
        assertTrue(AppHost.backend.records("habitLogs", CLIENT).none { it["userHabitId"].asString == "uh-sleep" })
    }

    @Test
    fun runStartedThenStoppedWithPlayIsLogged() {
        val page = clientHome().get().todayPage
        page.shows("Go for a 3.0 km run")
        page.binding.recyclerViewAssignedActivity.getChildAt(0).performClick()
        val run = AppHost.follow<RunCardActivity>()
        run.binding.startRunCardButton.performClick()
        // Play pressed after start also ends the run, which leaves exactly one activity log.
        run.binding.playButtonRunCard.performClick()
        AppHost.waitUntil("the run to be logged") { AppHost.backend.records("activityLogs").size == 1 }
    }

    @Test
    fun clientRunsAssignedCardioAndWalksWithoutOne() {
        val home = clientHome()
        val page = home.get().todayPage
        val cardio = page.binding.recyclerViewAssignedActivity
        page.shows("Go for a 3.0 km run")
        cardio.getChildAt(0).performClick()
        val run = AppHost.follow<RunCardActivity>()
        run.binding.startRunCardButton.performClick()
        run.binding.finishRunCardButton.performClick()
        AppHost.waitUntil("the run to be logged") { run.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue("Activity Logged" in latestDialogTexts())
        val log = AppHost.backend.records("activityLogs").single()
        assertEquals("act-run-1", log["activityId"].asString)
        // Pausing and resuming the home reloads the cards, so the run card shows done.
        home.pause().resume()
        AppHost.waitUntil("the run card to show done") { cardio.childCount == 1 && cardio.getChildAt(0).looksDone(R.id.messageCardOpenButton) }

        // The walk card is launched directly with its walkData text, not from a card on the page.
        val walk = AppHost.launch<WalkCardActivity>(Intent(AppHost.app, WalkCardActivity::class.java).putExtra("walkData", "Walk for 2 KM in 30 min"))
        inTask(walk, 2)
        walk.binding.startWalkCardButton.performClick()
        walk.binding.finishWalkCardButton.performClick()
        assertTrue(walk.isFinishing)
        // Finishing the walk sets a flag in shared preferences keyed by today's date plus
        // "_walk_completed".
        assertTrue(SharedPrefUtil(walk).pref.getBoolean("${today}_walk_completed", false))
        // The walk posts nothing: the only activity log is still the run's.
        assertEquals(1, AppHost.backend.records("activityLogs").size)
    }

    @Test
    fun clientUpdatesTodaysWeight() {
        // Yesterday's check-in carries a weight and three other measurements.
        val home = clientHome {
            AppHost.postAs(CLIENT, CLIENT_PASSWORD, "dailyCheckIns", mapOf("fromDate" to LocalDate.now().minusDays(1).toString(),
                "bodyStatus" to mapOf("weight" to 81.4, "hip" to 40.6, "waist" to 35.1, "chest" to 39.5)))
        }
        val page = home.get().todayPage
        page.shows("81.4\nYesterday")
        page.binding.weightPrimaryCard.performClick()
        val screen = AppHost.follow<LogWeightActivity>()
        assertEquals("81.4", screen.binding.weightInputCheckin.text.toString())
        // Saving waits until the screen holds the last check-in's measurements, which the assert
        // below expects to be copied into today's record.
        AppHost.waitUntil("the last check-in's measurements") { screen.chest == 39.5f }
        screen.binding.weightInputCheckin.setText("80.5")
        screen.binding.weightSubmitButton.performClick()
        AppHost.waitUntil("the weight to be saved") { "Weight updated successfully" in latestDialogTexts() }

        val body = AppHost.backend.records("dailyCheckIns", CLIENT).single { it["checkInDate"].asString == today }.getAsJsonObject("bodyStatus")
        // The weight changes to 80.5, while hip, waist and chest are kept from yesterday's
        // check-in.
        assertEquals(listOf(80.5, 40.6, 35.1, 39.5), listOf("weight", "hip", "waist", "chest").map { body[it].asDouble })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(screen.isFinishing)
        home.pause().resume()
        // After a reload the weight card shows the new weight dated today.
        page.shows("80.5\nToday")
    }

    @Test
    fun emptyWeightIsRefused() {
        val page = clientHome().get().todayPage
        // The latest weight is from a check-in seven days ago.
        page.shows("82.2\n7 days ago")
        page.binding.weightPrimaryCard.performClick()
        val screen = AppHost.follow<LogWeightActivity>()
        screen.binding.weightInputCheckin.setText("")
        screen.binding.weightSubmitButton.performClick()
        assertEquals("Please enter weight", ShadowToast.getTextOfLatestToast())
        // An empty weight shows a toast and writes no check-in for today.
        assertTrue(AppHost.backend.records("dailyCheckIns", CLIENT).none { it["checkInDate"].asString == today })
    }
}
