/*
 * Covers a coach reviewing one client from the trainer dashboard. Tapping the client opens a pager
 * whose first page is the client's Today fragment and whose second page is the results fragment.
 * The drawer's items either move the pager or start the check-in list. The check-in test finds the
 * row dated seven days back, paging the list back a month first when that day falls in the
 * previous month, and opens that check-in without the option to add a new one.
 */
package com.alrerio.trainer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.chat.ChatHost
import com.alrerio.checkin.ViewCheckinListActivity
import com.alrerio.checkin.ViewSpecificDateCheckin
import com.alrerio.host.AppHost
import com.alrerio.results.TodaysResultActivity
import com.alrerio.timeline.TimelineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Review a client's day and progress and the client's check-ins. */
@RunWith(RobolectricTestRunner::class)
class ClientReviewJobTest {
    @Test
    fun coachReviewsAClientsTodayPageAndResultsInThePager() {
        val dashboard = samsPager()
        val today = AppHost.waitFragment<TimelineActivity>(dashboard)
        // The Today fragment must belong to the tapped client's user id.
        assertEquals("usr-client-sam", today.customerUserInfo!!.userId)
        AppHost.waitUntil("Sam's day") { "Foundations Strength" in AppHost.texts(today.binding.root) }

        // The progress item moves the pager to its second page (index 1) and hides the drawer
        // button.
        menu(dashboard, R.id.trainerViewProgress)
        assertEquals(1, dashboard.binding.customerTimelinePager.currentItem)
        assertEquals(View.GONE, dashboard.binding.drawerButton.visibility)
        val results = AppHost.waitFragment<TodaysResultActivity>(dashboard)
        AppHost.waitUntil("Sam's steps today") { results.binding.stepsText.text.toString() == "0 steps" }
        // The previous-date arrow switches from today's 0 steps to yesterday's 5,870.
        results.binding.prevDateTodaysActivity.performClick()
        AppHost.waitUntil("Sam's steps yesterday") { results.binding.stepsText.text.toString() == "5,870 steps" }

        // Back from the results page returns the pager to its first page instead of finishing the
        // dashboard.
        dashboard.onBackPressed()
        assertEquals(0, dashboard.binding.customerTimelinePager.currentItem)
        assertFalse(dashboard.isFinishing)
        dashboard.binding.coachHomeButton.performClick()
        // The home button hides the pager as INVISIBLE, not GONE, and shows the client list again.
        assertEquals(View.INVISIBLE, dashboard.binding.customerTimelinePager.visibility)
        assertTrue(dashboard.binding.recyclerView.isShown)
    }

    @Test
    fun coachReviewsAClientsCheckIns() {
        val weekAgo = LocalDate.now().minusDays(7)
        menu(samsPager(), R.id.trainerViewCheckIns)
        val list = AppHost.follow<ViewCheckinListActivity>()
        assertEquals("usr-client-sam", list.intent.getStringExtra("selectedUserId"))
        // Run early in a month, seven days back lands in the month before, so the list is paged
        // back once, or the row would never appear.
        if (weekAgo.month != LocalDate.now().month) list.binding.viewCheckinPrevMonthButton.performClick()
        val rows = list.findViewById<RecyclerView>(R.id.viewCheckinRecycler)
        // Two-digit day, full English month name and four-digit year, the form the rows show.
        val day = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH).format(weekAgo)
        AppHost.waitUntil("Sam's check-ins") { day in AppHost.texts(rows) }

        // first throws if no row currently laid out contains the day.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { day in AppHost.texts(it) }
        row.findViewById<View>(R.id.checkinCardOpenListButton).performClick()
        val checkIn = AppHost.follow<ViewSpecificDateCheckin>()
        assertEquals("82.2", checkIn.findViewById<TextView>(R.id.weightTextCheckin).text.toString())
        AppHost.waitUntil("Sam's answers") { "All workouts done" in AppHost.texts(checkIn.findViewById(R.id.viewCheckChatRecycler)) }
        // A coach viewing the check-in must not see the button for a new one.
        assertFalse(checkIn.findViewById<View>(R.id.newCheckInButton).isShown)
    }

    /** The coach's dashboard with Sam's row tapped. */
    private fun samsPager(): TrainerDashboardActivity {
        val dashboard = ChatHost.coachTapsSam()
        // The pager must be showing after the row tap, or the later drawer taps would act on the
        // list.
        assertTrue(dashboard.binding.customerTimelinePager.isShown)
        return dashboard
    }

    /** The drawer opened and the item tapped. */
    private fun menu(dashboard: TrainerDashboardActivity, item: Int) {
        dashboard.binding.drawerButton.performClick()
        // idle after each tap runs the posted work, so the drawer is open before the item is
        // chosen and the item's effect has landed before the caller checks.
        AppHost.idle()
        dashboard.binding.trainerNavigationView.menu.performIdentifierAction(item, 0)
        AppHost.idle()
    }
}
