/*
 * Robolectric tests of playing exercise videos: on the workout screen's video pager, in the
 * full-screen workout player, and from a My Program card in the portrait player. Each test sets a
 * video length in YouTubePlayerView.DURATIONS keyed by video id, then advances the main looper
 * clock with play() so stopwatches and player controls move without real waiting. Control icons
 * are compared by the drawable resource they were created from, and the shared map is cleared
 * after each test so no length carries over.
 */
package com.alrerio.workout

import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.host.AppHost
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FullScreenJobTest {
    @After
    fun forgetLengths() = YouTubePlayerView.DURATIONS.clear()

    /**
     * Runs the main looper's tasks due within the given seconds, which is what advances the
     * stopwatch text.
     */
    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * A view with no drawable shows nothing, so this gives false rather than throwing.
     */
    private fun ImageView.shows(id: Int) = drawable?.let { shadowOf(it).createdFromResId } == id

    @Test
    fun exerciseVideoGoesFullScreenAndToTheTv() {
        YouTubePlayerView.DURATIONS["IODxDxX7oi4"] = 2f
        val w = home().quickStart().get()
        val pager = w.binding.videoPlayerPager
        // Page 1 is the push-up, as the header then confirms.
        pager.currentItem = 1
        AppHost.idle()
        assertEquals("Push-up", w.binding.exerciseNameWorkoutActivity.text.toString())
        w.binding.controlButtonWorkoutVideoFragment.tap()
        play(1)
        assertEquals("00:00:01", w.binding.stopWatchWorkoutVideoFragment.text.toString())

        // The pager's first child is its RecyclerView; the holder at adapter position 1 is the
        // push-up page bound above.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.tap(R.id.fullScreenButtonPlayerFragment)
        // Going full screen puts the inline player's control back to the play icon.
        assertTrue(w.binding.controlButtonWorkoutVideoFragment.shows(R.drawable.play_icon_white))
        val full = AppHost.follow<FullScreenWorkoutActivity>()
        assertEquals(listOf("IODxDxX7oi4", LocalDate.now().toString()), listOf(full.videoId, full.date))
        val list = full.binding.workoutListRecyclerViewFullScreen
        AppHost.waitUntil("the exercise's group, highlighted") { AppHost.texts(list) == listOf("1 Rounds") }
        // The video's length is 2 seconds, so two more seconds leave the full-screen stopwatch at
        // 00:00:02 and its control on the play icon.
        play(2)
        assertEquals("00:00:02", full.binding.stopWatchWorkoutVideoFullScreen.text.toString())
        assertTrue(full.binding.youtubeControlButtonFullScreen.shows(R.drawable.play_icon_white))

        // The page's media route button opens the system cast settings.
        page.tap(R.id.mediaRouteButton)
        assertEquals(Settings.ACTION_CAST_SETTINGS, AppHost.nextStarted()!!.action)
    }

    @Test
    fun programCardPlaysItsExerciseFullScreen() {
        YouTubePlayerView.DURATIONS["nmwgirgXLYM"] = 1f
        val cards = home().myProgram().findViewById<RecyclerView>(R.id.nestedworkoutRecyclerView)
        AppHost.waitUntil("today's exercises") { AppHost.texts(cards).contains("Mountain Climbers") }
        // Cards nest an inner list per outer item; the first inner child whose texts include
        // "Mountain Climbers" is the card tapped.
        val card = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<RecyclerView>(R.id.workoutOuterRecyclerView) }
            .flatMap { inner -> (0 until inner.childCount).map { inner.getChildAt(it) } }.first { "Mountain Climbers" in AppHost.texts(it) }
        card.tap(R.id.workoutVideoBackgroundInner)
        val player = AppHost.follow<FullScreenPortraitActivity>()
        assertEquals("nmwgirgXLYM", player.videoId)
        play(1)
        assertEquals("00:00:01", player.binding.stopWatchWorkoutVideoFullScreen.text.toString())
        assertTrue(player.binding.youtubeControlButtonFullScreen.shows(R.drawable.play_icon_white))
        // After the 1-second video, one tap switches the control from the play icon to the pause
        // icon.
        player.binding.youtubeControlButtonFullScreen.tap()
        assertTrue(player.binding.youtubeControlButtonFullScreen.shows(R.drawable.youtube_video_pause_button))
    }
}
