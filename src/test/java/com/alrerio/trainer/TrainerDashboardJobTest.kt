package com.alrerio.trainer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrerio.R
import com.alrerio.chat.ChatHost
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browse and search my clients. */
@RunWith(RobolectricTestRunner::class)
class TrainerDashboardJobTest {
    @Test
    fun clientsAreSortedByUnreadSearchedByNameAndRefreshedByPulling() {
        AppHost.boot()
        val dashboard = ChatHost.coachOnDashboard()
        ChatHost.clientRow(dashboard, "Lee Chan")
        assertEquals(listOf("Sam Patel" to "1", "Lee Chan" to ""), rows(dashboard))
        // The drawer (a client's check-ins, workouts…) shows only once a client is opened.
        assertEquals(View.INVISIBLE, dashboard.binding.drawerButton.visibility)

        dashboard.binding.searchUserInput.setText("lee")
        assertEquals(listOf("Lee Chan" to ""), rows(dashboard))
        dashboard.binding.searchUserInput.setText("zoe")
        assertEquals(listOf("Sam Patel" to "1", "Lee Chan" to ""), rows(dashboard))
        dashboard.binding.searchUserInput.setText("")

        repeat(2) { AppHost.postAs("lee@alrerio.test", "LeePass#2024", "rooms/room-lee-maya/messages", mapOf("message" to "Question ${it + 1}")) }
        pull(dashboard.binding.swiperefreshTrainerClient)
        AppHost.waitUntil("the refreshed rooms") { rows(dashboard) == listOf("Lee Chan" to "2", "Sam Patel" to "1") }
    }

    /** The client rows as shown: name and unread count. */
    private fun rows(dashboard: TrainerDashboardActivity): List<Pair<String, String>> {
        AppHost.idle()
        val list = dashboard.binding.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.trainerUserName).text.toString() to it.findViewById<TextView>(R.id.unreadMsgCountText).text.toString()
        }
    }

    /** A finger drags down the list from its top and lets go. */
    private fun pull(view: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        for (y in 40..800 step 40) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 820, MotionEvent.ACTION_UP, x, 800f, 0))
        assertTrue(view.isRefreshing)
        // The widget calls its listener when the spinner's settle animation has been drawn, which Robolectric does not draw.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
