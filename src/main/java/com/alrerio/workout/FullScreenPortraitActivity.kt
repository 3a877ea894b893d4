/*
 * Plays one workout video full screen in portrait, with the status and navigation bars hidden.
 * onCreate reads the video id, date and workout index from the intent, then waits for the player
 * to be ready and loads the video from the start. A custom button toggles play and pause. While
 * paused, a blanket view over the player turns black; while playing, it is transparent. A player
 * listener shows elapsed time as HH:MM:SS and restores the paused look when the video ends. The
 * shared state is youTubePlayer and currentlyPlaying: the ready callback sets them, and the button
 * and videoEnded read and change them.
 */
package com.alrerio.workout

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.databinding.ActivityFullScreenPortraitBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class FullScreenPortraitActivity : AppCompatActivity() {

    var wholeWorkoutData: CheckWorkoutResponse? = null
    var videoId = ""
    var date = ""
    var workoutIndex = 0

    lateinit var binding: ActivityFullScreenPortraitBinding
    lateinit var youTubePlayer: YouTubePlayer

    /**
     * Tracks which branch the custom button takes next. Only the ready callback, the button and
     * videoEnded change it, so pausing through the library's own UI leaves it unchanged.
     */
    var currentlyPlaying = false

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view's resources. This relies on onCreate having set binding.
        binding.youtubePlayerViewFullscreen.release()
    }

    override fun onResume() {
        super.onResume()
        // Passes the root view and this activity to SnackBarInternetDisconnected on every resume.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenPortraitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Immersive flags are applied once, right after the content view is set.
        hideSystemUI()

        workoutIndex = intent.getIntExtra("workoutDay", 0)
        // The `!!` makes "date" and "videoId" required extras: if either is missing, a
        // NullPointerException is thrown here. "workoutDay" falls back to 0.
        date = intent.getStringExtra("date")!!
        videoId = intent.getStringExtra("videoId")!!

        // Runs once the player is ready. It stores the player for the button, starts playback at 0
        // seconds and clears the blanket so the first tap pauses.
        binding.youtubePlayerViewFullscreen.getYouTubePlayerWhenReady(
            object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayerInside: YouTubePlayer) {
                    youTubePlayerInside.loadVideo(videoId, 0f)
                    youTubePlayer = youTubePlayerInside

                    currentlyPlaying = true
                    binding.youtubeBlanketView.background = getDrawable(R.color.transparent)
                }
            })

        binding.youtubeControlButtonFullScreen.setOnClickListener {
            // Taps before the ready callback are ignored, because reading the unset lateinit
            // player would throw UninitializedPropertyAccessException.
            if (!::youTubePlayer.isInitialized) return@setOnClickListener
            // Each branch keeps four things in step: the player call, the blanket colour,
            // currentlyPlaying and the button icon.
            if (currentlyPlaying == false) {
                youTubePlayer.play()
                binding.youtubeBlanketView.background = getDrawable(R.color.transparent)
                currentlyPlaying = true
                binding.youtubeControlButtonFullScreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.youtube_video_pause_button
                    )
                )
            } else {
                youTubePlayer.pause()
                binding.youtubeBlanketView.background = getDrawable(R.color.black)
                currentlyPlaying = false
                binding.youtubeControlButtonFullScreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.play_icon_white
                    )
                )
            }
        }

        binding.youtubePlayerViewFullscreen.addYouTubePlayerListener(object :
            YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

                // hour is taken from the total seconds before the local `second` shadows the
                // parameter. For example, 3725.4 truncates to 3725, which gives hour 1, minute 62
                // % 60 = 2 and second 5, shown as "01:02:05".
                val hour = second.toInt() / 60 / 60
                var second = second.toInt()
                var minute = second / 60
                second %= 60
                minute %= 60

                val secondString = if (second < 10) "0$second" else second.toString()

                val minuteString = if (minute < 10) "0$minute" else minute.toString()

                // Only values below 10 are zero-padded, so 10 hours or more prints its full
                // digits.
                val hourString = if (hour < 10) "0$hour" else hour.toString()


                binding.stopWatchWorkoutVideoFullScreen.setText(
                    hourString + ":" + minuteString + ":" + secondString
                )
            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
            ) {

            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
            ) {

            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
            ) {

            }

            override fun onReady(youTubePlayer: YouTubePlayer) {

            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
            ) {
                // Of all the player states, only ENDED is acted on.
                if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED) {
                    videoEnded()
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {

            }
        })

        // Also shows the library's built-in player controls alongside the custom button.
        binding.youtubePlayerViewFullscreen.getPlayerUiController().showUi(true)

    }

    /**
     * Puts the screen back in its paused look, so the next button tap takes the play branch.
     */
    fun videoEnded() {
        currentlyPlaying = false
        binding.youtubeBlanketView.background = getDrawable(R.color.black)
        binding.youtubeControlButtonFullScreen.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.play_icon_white
            )
        )
    }

    fun hideSystemUI() {
        // Sticky immersive mode hides both bars. A swipe brings them back only briefly. The layout
        // flags let the content draw behind the bars, so the layout does not shift when they
        // appear.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
