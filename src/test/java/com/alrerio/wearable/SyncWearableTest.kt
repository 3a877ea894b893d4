/*
 * Checks that the Today page syncs wearable data to the backend. stored reads the client's one
 * daily check-in for a date as steps, sleep minutes and walk calories. synced waits until the sync
 * line has left "Syncing…" and a last-sync date is shown, and assertSyncedNow requires that date
 * to be within two minutes of now. The tests cover a Fitbit sync from the last day with steps, a
 * re-sync on tapping the steps card, a token refresh after expiry, a sync stopped by revoked
 * access, and a Google Fit sync of data points placed in the fitness store.
 */
package com.alrerio.wearable

import android.view.View
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.alrerio.logfood.shows
import com.alrerio.results.TodaysResultActivity
import com.alrerio.timeline.TimelineActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.timeline.todayPage
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class SyncWearableTest {
    /**
     * Set when the test instance is created, so every date in a test refers to the same day.
     */
    private val today = LocalDate.now()

    /** What the stand-in holds for the client on [day]: steps, minutes asleep, walk calories. */
    private fun stored(day: LocalDate) = AppHost.backend.records("dailyCheckIns", CLIENT).single { it["checkInDate"].asString == day.toString() }
        .let { listOf(it["steps"]?.asInt, it["sleepTime"]?.asInt, it["caloriesBurnt"]?.asJsonObject?.get("walk")?.asInt) }

    /** Waits until the Today page's sync has ended and returns what its sync line says. */
    private fun TimelineActivity.synced(): String {
        // Both conditions are needed: the state must have left "Syncing…" and the date line must
        // be filled.
        AppHost.waitUntil("the sync to end") { binding.tvSyncState.text.toString() != "Syncing…" && binding.tvLastSyncDate.text.isNotEmpty() }
        return binding.tvSyncState.text.toString()
    }

    private fun TimelineActivity.assertSyncedNow() {
        // The shown date has only minutes, so the 120,000 ms (two-minute) window absorbs the
        // rounding and the time spent waiting.
        val shown = ApplicationConstant.DATE_FORMAT_WITH_HOUR_MINUTE.parse(binding.tvLastSyncDate.text.toString())
        assertTrue(abs(Date().time - shown.time) < 120_000)
    }

    @Test
    fun stepsCardSyncsTheDaysSinceTheLastSyncFromFitbit() {
        val home = connectFitbit()
        val page = home.todayPage
        // An empty sync state means the sync ended without error.
        assertEquals("", page.synced())
        page.assertSyncedNow()
        // From the last day with steps at the backend (yesterday) to today, as the tracker recorded them.
        assertEquals(listOf(8412, 431, 2290), stored(today.minusDays(1)))
        assertEquals(listOf(3127, null, 1320), stored(today))
        page.shows("3,127 steps")

        // setDay changes what the tracker reports for today (steps, sleep, walk calories), and the
        // tap on the steps card syncs again.
        AppHost.fitbit.setDay(today, 5400, null, 1710)
        page.binding.stepLayout.performClick()
        page.shows("5,400 steps")
        assertEquals(listOf(5400, null, 1710), stored(today))
        // The results fragment must show the newly synced steps as well.
        home.findViewById<View>(R.id.progressButton).performClick()
        val results = AppHost.waitFragment<TodaysResultActivity>(home)
        AppHost.waitUntil("the results to show the steps") { "5,400 steps" in AppHost.texts(results.binding.root) }
    }

    @Test
    fun anExpiredFitbitTokenIsRefreshedOnceARevokedOneEndsTheSync() {
        val page = connectFitbit().todayPage
        page.synced()
        val session = SessionManager(AppHost.app)
        val token = session.fetchFitbitAuthToken()
        // The current access token stops working, so the next sync must refresh it, and the stored
        // token then differs.
        AppHost.fitbit.expireTokens()
        AppHost.fitbit.setDay(today, 6000, null, 1800)
        page.binding.stepLayout.performClick()
        page.shows("6,000 steps")
        assertNotEquals(token, session.fetchFitbitAuthToken())

        val lastSync = session.getLastSyncDate()
        // After revocation the sync fails with HTTP 400, today's record keeps 6,000 steps and the
        // last-sync date stays as it was.
        AppHost.fitbit.revokeAccess()
        AppHost.fitbit.setDay(today, 7000, null, 1900)
        page.binding.stepLayout.performClick()
        AppHost.waitUntil("the sync to fail") { page.binding.tvSyncState.text.startsWith("HTTP 400") }
        assertEquals(listOf(6000, null, 1800), stored(today))
        assertEquals(lastSync, session.getLastSyncDate())
    }

    @Test
    fun stepsCardSyncsTheDaysSinceTheLastSyncFromGoogleFit() {
        AppHost.boot()
        // Epoch milliseconds of today's local midnight; hour is 3,600,000 ms.
        val midnight = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val hour = 3_600_000L
        Fitness.clear()
        // From 14 to 13 hours before midnight, that is 10:00 to 11:00 yesterday, so the 4,200
        // steps and 2,100 calories count for yesterday.
        Fitness.addDataPoint(DataType.TYPE_STEP_COUNT_DELTA, midnight - 14 * hour, midnight - 13 * hour, 4200f)
        Fitness.addDataPoint(DataType.TYPE_CALORIES_EXPENDED, midnight - 14 * hour, midnight - 13 * hour, 2100f)
        // The sleep runs from one hour before midnight to six hours after it, ending today: 7
        // hours, or 420 minutes, for today.
        Fitness.addSleepSession(midnight - hour, midnight + 6 * hour)
        // Today's points run from midnight to now, giving 1,500 steps and 900 calories.
        Fitness.addDataPoint(DataType.TYPE_STEP_COUNT_DELTA, midnight, System.currentTimeMillis(), 1500f)
        Fitness.addDataPoint(DataType.TYPE_CALORIES_EXPENDED, midnight, System.currentTimeMillis(), 900f)
        // The connect intent is launched to reach the timeline, whose Today page then runs the
        // sync.
        val page = AppHost.launch<TimelineBaseActivity>(connectGoogleFit(wearable(clientOnTimeline()) as WearableSetupActivity)!!).todayPage
        assertEquals("", page.synced())
        page.assertSyncedNow()
        // No sleep ended yesterday on the device, so yesterday keeps the sleep it had at the backend.
        assertEquals(listOf(4200, 380, 2100), stored(today.minusDays(1)))
        assertEquals(listOf(1500, 420, 900), stored(today))
        page.shows("1,500 steps")
    }
}
