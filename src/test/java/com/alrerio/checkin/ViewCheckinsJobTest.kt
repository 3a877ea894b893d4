/*
 * Robolectric tests open the client's check-in list, step back month by month, and compare the
 * rows with the check-ins seeded 7 and 14 days ago. The list helper waits for the progress bar to
 * hide after the first load and after each previous-month click, so every check sees a finished
 * month. One test opens the latest day and checks its measurements, its three answers and its
 * three photos; the other checks that an empty month offers a new check-in.
 */
package com.alrerio.checkin

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewCheckinsJobTest {
    private val weekAgo = LocalDate.now().minusDays(7)
    private val twoWeeksAgo = LocalDate.now().minusDays(14)
    /**
     * Row dates read as a two-digit day, the full English month name and a four-digit year.
     */
    private val row = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)

    private fun list(monthsBack: Int): ViewCheckinListActivity {
        AppHost.boot()
        clientOnTimeline()
        while (AppHost.nextStarted() != null) Unit
        val screen = AppHost.launch(ViewCheckinListActivity::class.java)
        val loaded = { AppHost.waitUntil("the month's check-ins to load") { screen.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE } }
        loaded()
        repeat(monthsBack) { screen.findViewById<View>(R.id.viewCheckinPrevMonthButton).performClick(); loaded() }
        return screen
    }

    @Test
    fun clientBrowsesPastCheckIns() {
        // When the day a week back falls in last month, the list first steps back one month to
        // reach it.
        val screen = list(if (weekAgo.month == LocalDate.now().month) 0 else 1)
        val recycler = screen.findViewById<RecyclerView>(R.id.viewCheckinRecycler)
        AppHost.waitUntil("the month's check-ins") { recycler.visibility == View.VISIBLE && recycler.childCount > 0 }
        // Only seeded days in that month are listed, oldest first.
        val expected = listOf(twoWeeksAgo, weekAgo).filter { it.month == weekAgo.month }.map(row::format)
        assertEquals(expected, AppHost.texts(recycler))

        // The last row is the day a week back.
        recycler.getChildAt(recycler.childCount - 1).findViewById<View>(R.id.checkinCardOpenListButton).performClick()
        val day = AppHost.launch<ViewSpecificDateCheckin>(AppHost.nextStarted()!!)
        assertEquals(row.format(weekAgo), day.findViewById<android.widget.TextView>(R.id.checkinDateText).text.toString())
        // The seeded weight, hip, waist and chest of that day, as the text of each view.
        assertEquals(listOf("82.2", "41.1", "35.8", "39.8"),
            listOf(R.id.weightTextCheckin, R.id.hipTextCheckin, R.id.waistTextCheckin, R.id.chestTextCheckin).map { day.findViewById<android.widget.TextView>(it).text.toString() })
        val answers = day.findViewById<RecyclerView>(R.id.viewCheckChatRecycler)
        AppHost.waitUntil("the day's answers") { answers.childCount == 3 }
        val texts = AppHost.texts(answers)
        assertTrue(texts.toString(), texts.containsAll(listOf("Snacking after 9 pm", "All workouts done", "About 7 h sleep, 2 L water, appetite steady")))
        AppHost.waitUntil("the day's photos") {
            listOf(R.id.frontImageView, R.id.sideImageView, R.id.backImageView).all { day.findViewById<ImageView>(it).drawable != null }
        }
    }

    @Test
    fun emptyMonthLeadsToAddCheckIn() {
        // Three months back holds none of the seeded check-ins, so the add-check-in button shows.
        val screen = list(3)
        AppHost.waitUntil("the empty month") { screen.findViewById<View>(R.id.btnCheckIn).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.btnCheckIn).performClick()
        assertEquals(AddCheckInActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
