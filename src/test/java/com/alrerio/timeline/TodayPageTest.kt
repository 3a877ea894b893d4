/*
 * Checks the Today page as the client and as a coach viewing that client. The client test pages
 * from today to the day before and back. It checks totals, steps, which card lists hide, the habit
 * check look, the next-day arrow's enabled state, and the home's unread badge, which rises when
 * the coach posts a chat message. The coach test opens the client from the dashboard and taps each
 * card action. It then checks that nothing was written or started: the habit log count is
 * unchanged, there are no activity logs, and no intent is queued.
 */
package com.alrerio.timeline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.cards.CoachMessageActivity
import com.alrerio.chat.ChatHost
import com.alrerio.host.AppHost
import com.alrerio.logfood.row
import com.alrerio.logfood.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TodayPageTest {
    @Test
    fun clientReviewsTodayAndTheDayBefore() {
        val home = clientHome().get()
        val page = home.todayPage
        page.shows("Today", "0 / 1800 cals", "Foundations Strength", "82.2\n7 days ago", "Maya Torres", "0 steps",
            "Go for a 3.0 km run", "Log your body measurements and weight", "Maya Torres have assigned you a 'To-Do' for the Day - Read Now!",
            "Drink 2 litres of water", "10-minute walk after lunch", "Lights out by 11 pm")
        // The next-day arrow is disabled on today, so paging into the future is not possible.
        assertFalse(page.binding.timelineNextDate.isEnabled)
        // The badge becomes visible only once the count has loaded, so the test waits instead of
        // reading it at once.
        AppHost.waitUntil("the unread badge") { home.binding.tvUnreadCount.visibility == View.VISIBLE }
        assertEquals("2", home.binding.tvUnreadCount.text.toString())
        // row finds the habit card with this text, and today its check button must lack the done
        // drawable.
        assertFalse(page.binding.recyclerViewHabitCards.row("Drink 2 litres of water").looksDone(R.id.dynamicCardCheckButton))

        // A message posted as the coach into the client's room should raise the badge from 2 to 3,
        // which is checked after paging.
        AppHost.postAs(ChatHost.coach.first, ChatHost.coach.second, "rooms/room-sam-maya/messages", mapOf("message" to "How did the run go?"))
        page.binding.timelinePrevDate.performClick()
        // The day before shows logged calories and steps, where today shows zeros.
        page.shows("691 / 1800 cals", "5,870 steps")
        assertTrue(page.binding.timelineNextDate.isEnabled)
        // The cards for the new date load after the tap: assigned activities and check-ins hide,
        // and the water habit shows as done for that day.
        AppHost.waitUntil("the day before's cards") {
            page.binding.recyclerViewAssignedActivity.visibility == View.GONE && page.binding.recyclerViewCheckIns.visibility == View.GONE &&
                page.binding.recyclerViewHabitCards.row("Drink 2 litres of water").looksDone(R.id.dynamicCardCheckButton)
        }
        AppHost.waitUntil("the new unread count") { home.binding.tvUnreadCount.text.toString() == "3" }

        page.binding.timelineNextDate.performClick()
        page.shows("Today", "0 / 1800 cals", "0 steps", "Go for a 3.0 km run")
        assertFalse(page.binding.timelineNextDate.isEnabled)
    }

    @Test
    fun coachViewingClientSeesTheirDayAndSendsNothing() {
        // Booted directly because no client home is built in this test.
        AppHost.boot()
        val dashboard = ChatHost.coachOnDashboard()
        val clients = dashboard.findViewById<RecyclerView>(R.id.recyclerView)
        // Client rows arrive after loading, so the wait makes sure getChildAt(0) exists.
        AppHost.waitUntil("the coach's clients") { clients.childCount > 0 }
        clients.getChildAt(0).findViewById<View>(R.id.customerInfoBackground).performClick()
        AppHost.idle()
        // The client's Today page opens as a fragment inside the dashboard, not as an activity of
        // its own.
        val page = dashboard.supportFragmentManager.fragments.first { it is TimelineActivity } as TimelineActivity
        page.shows("0 / 1800 cals", "Foundations Strength", "Go for a 3.0 km run", "Drink 2 litres of water")
        // Baseline taken after the page has loaded, so the final check catches any log added by
        // the taps below.
        val habitLogs = AppHost.backend.records("habitLogs").size
        // Drains earlier intents so the final assertNull sees only those started by the taps
        // below.
        while (AppHost.nextStarted() != null) Unit

        page.binding.recyclerViewHabitCards.row("Drink 2 litres of water").findViewById<View>(R.id.dynamicCardBackground).performClick()
        AppHost.idle()
        // After the mark-done button in the dialog is tapped, the next line waits for a card to
        // appear in the coach-message list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.markDoneCoachMessageButton).performClick()
        AppHost.waitUntil("the message card") { page.binding.recyclerViewCoachMessages.childCount > 0 }
        page.binding.recyclerViewCoachMessages.getChildAt(0).performClick()
        val message = AppHost.follow<CoachMessageActivity>()
        assertTrue("Prep tomorrow's lunch tonight and log it before you eat." in AppHost.texts(message.window.decorView))
        message.findViewById<View>(R.id.markDoneCoachMessageButton).performClick()
        // The taps on the assigned activity, the weight card and the previous day must neither
        // start screens nor write logs, as the checks at the end require.
        page.binding.recyclerViewAssignedActivity.getChildAt(0).performClick()
        page.binding.weightPrimaryCard.performClick()
        page.binding.timelinePrevDate.performClick()
        page.shows("691 / 1800 cals")

        assertEquals(habitLogs, AppHost.backend.records("habitLogs").size)
        assertTrue(AppHost.backend.records("activityLogs").isEmpty())
        assertNull(AppHost.nextStarted())
    }
}
