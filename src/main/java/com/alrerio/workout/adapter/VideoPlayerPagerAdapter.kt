/*
 * Builds one pager page per entry of videoIds, each a YouTube player view covered by an overlay
 * that shows the video's thumbnail. onBindViewHolder cues the video without starting it, stores
 * the holder by position, and wires the fullscreen and cast buttons to pass the video id, date and
 * workout index onward. The host calls playVideo to hide a page's overlay and start its video, and
 * pauseVideo to show the overlay again and pause the player that was last started. Player progress
 * and end-of-video events are forwarded to the hosting activity, which must be a WorkoutActivity
 * or the cast throws.
 */
package com.alrerio.workout.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.cast.SimpleChromecastConnectionListener
import com.alrerio.workout.FullScreenWorkoutActivity
import com.alrerio.workout.WorkoutActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.cast.framework.CastContext
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoPlayerPagerAdapter(val date: String, val workoutIndex: Int, val activity: Activity, val videoIds: List<String>) :
    RecyclerView.Adapter<VideoPlayerPagerAdapter.Page2ViewHolder>() {


    /**
     * Filled by the ready callback in onBindViewHolder at each bound position; 10 is only the
     * initial capacity.
     */
    var youtubePlayers = ArrayList<YouTubePlayer>(10)
    /**
     * Set by playVideo and read by pauseVideo; while it is null, pauseVideo pauses nothing.
     */
    var currPlayer: YouTubePlayer? = null
    var myViewHolders = ArrayList<VideoPlayerPagerAdapter.Page2ViewHolder>()
    var currMirrorState = 0


    /**
     * A holder is recycled and bound again for other positions, so listenerAdded records whether
     * the player listener is already attached to this holder's view.
     */
    inner class Page2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val playerHidingViewFragment: View = itemView.findViewById(R.id.playerHidingViewFragment)
        val youTubePlayerView: YouTubePlayerView = itemView.findViewById(R.id.youtube_player_view_fragment)
        val fullScreenButtonPlayerFragment: ImageView = itemView.findViewById(R.id.fullScreenButtonPlayerFragment)
        val mediaRouteButton: ImageView = itemView.findViewById(R.id.mediaRouteButton)
        var listenerAdded = false
    }

    /**
     * Passing parent with attachToRoot false lets the view pick up the parent's layout params
     * while the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page2ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.video_player_fragment, parent, false)

        return Page2ViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoPlayerPagerAdapter.Page2ViewHolder, position: Int) {
        // Remember the current video for fullscreen, then open the system cast settings
        holder.mediaRouteButton.setOnClickListener {
            WorkoutActivity.goFullscreen = 1
            WorkoutActivity.videoIdFullScreen = videoIds[position]
            WorkoutActivity.dateFullScreen = date
            WorkoutActivity.workoutDayFullScreen = workoutIndex
            // If no activity handles the cast settings action, the exception is caught and nothing
            // happens beyond the stored fields.
            try {
                activity.startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            } catch (e: ActivityNotFoundException) {
            }
        }

        // Sets the medium-quality thumbnail as the overlay background. The regex strips a
        // "watch?v=" prefix, so "watch?v=abc" and "abc" both yield the id abc.
        Glide.with(activity)
            .load("https://img.youtube.com/vi/${Regex("watch\\?v=").replace(videoIds[position], "")}/mqdefault.jpg")
            .centerInside()
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    holder.playerHidingViewFragment.background = resource
                }
            })


        // Stores the holder at its position's index, replacing any earlier holder there;
        // playVideo and pauseVideo read holders back by this same index.
        while (myViewHolders.size <= position) myViewHolders.add(holder)
        myViewHolders[position] = holder
        // The callback can run after this bind returns and uses the captured position. cueVideo
        // loads the video at 0 seconds without playing it, and any exception from cueing or
        // storing the player is dropped.
        holder.youTubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {

            override fun onYouTubePlayer(youTubePlayerInside: YouTubePlayer) {
                try {
                    youTubePlayerInside.cueVideo(Regex("watch\\?v=").replace(videoIds[position], ""), 0F)
                    youtubePlayers.add(position, youTubePlayerInside)
                } catch (e: java.lang.Exception) {
                }


            }
        })
        holder.youTubePlayerView.playerUiController.showUi(false)
        // The guard stops a rebound holder from collecting extra listeners. The listener keeps
        // using this holder object, which is the same object on every rebind.
        if (!holder.listenerAdded) {
        holder.listenerAdded = true
        holder.youTubePlayerView.addYouTubePlayerListener(object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
            }

            // Splits whole elapsed seconds into zero-padded parts, e.g. 3725.6 gives 3725, then
            // sec 5, min 2, hours 1, shown as "01:02:05".
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                val curr = second.toInt()
                val sec = curr % 60
                val min = (curr / 60) % 60
                val hours = (curr / 60) / 60

                val secondsString = "${if (sec < 10) "0" else ""}$sec"
                val hoursString = "${if (hours < 10) "0" else ""}$hours"
                val minString = "${if (min < 10) "0" else ""}$min"
                (activity as WorkoutActivity).updateTimer("$hoursString:$minString:$secondsString")

            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {
            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {
            }

            // Starts playback as soon as the player reports that it is ready.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // When a video finishes, the activity is told and the thumbnail overlay covers the
                // player again.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    (activity as WorkoutActivity).videoEnded()
                    holder.playerHidingViewFragment.visibility = View.VISIBLE
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
            }
        })
        }
        // This listener is set again on every bind, so a click sends the video id for the position
        // bound most recently.
        holder.fullScreenButtonPlayerFragment.setOnClickListener {
            val intent = Intent(activity, FullScreenWorkoutActivity::class.java)
            intent.putExtra("videoId", videoIds[position])
            intent.putExtra("date", date)
            intent.putExtra("workoutDay", workoutIndex)
            activity.startActivity(intent)
        }
    }

    /**
     * Builds a Chromecast sender context from the shared CastContext's session manager with one
     * connection listener. The adapter keeps no reference to that context.
     */
    fun initChromecast() {
        val sessionManager = CastContext.getSharedInstance(activity).sessionManager
        val listeners = arrayOf<ChromecastConnectionListener>(SimpleChromecastConnectionListener())
        ChromecastYouTubePlayerContext(sessionManager, *listeners)
    }

    /**
     * Hides the overlay and, once the player is ready, loads the video from 0 seconds, plays it
     * and stores the player as currPlayer. If no holder has been stored at this position, the
     * lookup throws inside the try and the exception is only printed.
     */
    fun playVideo(position: Int) {
        try {
            myViewHolders[position].playerHidingViewFragment.visibility = View.GONE
            myViewHolders[position].youTubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(Regex("watch\\?v=").replace(videoIds[position], ""), 0F)
                    youTubePlayer.play()
                    currPlayer = youTubePlayer
                }
            })
        } catch (e: Exception) {

            e.printStackTrace()

        }


    }

    /**
     * Shows this position's overlay but pauses currPlayer, the player that playVideo started last,
     * whichever position that was.
     */
    fun pauseVideo(position: Int) {
        try {


            myViewHolders[position].playerHidingViewFragment.visibility = View.VISIBLE
            currPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One page per video id, so an empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int {
        return videoIds.size
    }
}
