/*
 * A RecyclerView adapter that shows one page per YouTube video id, each page holding a
 * YouTubePlayerView under a cover view that shows the video's thumbnail. onCreateViewHolder sizes
 * two lists to the number of ids, and onBindViewHolder records each bound holder by position.
 * playVideo hides the cover, loads the video into that page's player, stores the player and adds
 * the view as an observer of the given lifecycle. pauseVideo and releaseVideo walk the stored
 * players to pause or release them and remove the lifecycle observers. Player callbacks and button
 * taps report to the host, which is cast to WorkoutActivity, so any other Activity type fails
 * there.
 */
package com.alrerio.workout.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.workout.FullScreenWorkoutActivity
import com.alrerio.workout.WorkoutActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoPlayerPagerAdapter1(
    val date: String,
    private val workoutIndex: Int,
    val activity: Activity,
    val videoIds: List<String>,
    val lifecycle: Lifecycle) : RecyclerView.Adapter<VideoPlayerPagerAdapter1.PageViewHolder>() {
    /**
     * One slot per video index, null until playVideo receives a player for that position;
     * pauseVideo and releaseVideo read it by index.
     */
    var youtubePlayers: ArrayList<YouTubePlayer?> = ArrayList()
    var currHolder: PageViewHolder? = null
    /**
     * The holder currently bound to each position, or null when none is; onBindViewHolder keeps
     * any holder in at most one slot.
     */
    var myViewHolders: ArrayList<PageViewHolder?> = ArrayList()

    /**
     * Needs onCreateViewHolder to have filled the lists and the position to be bound; otherwise
     * the index or !! throws, and the catch only logs it.
     */
    fun playVideo(position: Int) {
        try {
            myViewHolders[position]!!.playerHidingViewFragment.visibility = View.GONE
            // The player arrives asynchronously, so loading, playing and storing it happen in the
            // callback, which may run after this method returns.
            myViewHolders[position]!!.youTubePlayerView.getYouTubePlayerWhenReady(object :
                YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    Log.e("PLAY", "Load !!!")
                    youTubePlayer.loadVideo(videoIds[position], 0f)
                    youTubePlayer.play()
                    youtubePlayers[position] = youTubePlayer
                    myViewHolders[position]!!.youTubePlayerView.playerUiController.showUi(false)
                }
            })
            // Ties the player view to the host lifecycle until pauseVideo or releaseVideo removes
            // it.
            lifecycle.addObserver(
                myViewHolders[position]!!.youTubePlayerView as LifecycleObserver
            )
        } catch (e: Exception) {
            Log.e("PLAY", "Error !!!")
            e.printStackTrace()
        }
    }

    /**
     * The position only picks which cover to show again; the loop pauses every stored player and
     * detaches every bound view, not just this one.
     */
    fun pauseVideo(position: Int) {
        try {
            myViewHolders[position]!!.playerHidingViewFragment.visibility = View.VISIBLE
            for ((index, youTubePlayer) in youtubePlayers.withIndex()) {
                myViewHolders[index]?.let {
                    lifecycle.removeObserver(it.youTubePlayerView as LifecycleObserver)
                }
                // Slots stay null for videos that were never played, so they are skipped.
                if (youtubePlayers[index] != null) {
                    youtubePlayers[index]!!.pause()
                }
            }
        } catch (e: Exception) {
            Log.e("PAUSE", "Error !!!")
            e.printStackTrace()
        }
    }

    /**
     * Releases a view only when its position has a stored player and a holder is still bound
     * there; the safe call skips positions whose holder slot is null.
     */
    fun releaseVideo() {
        try {
            for ((index, youTubePlayer) in youtubePlayers.withIndex()) {
                myViewHolders[index]?.let {
                    lifecycle.removeObserver(it.youTubePlayerView as LifecycleObserver)
                }
                if (youtubePlayers[index] != null) {
                    myViewHolders[index]?.youTubePlayerView?.release()
                }
            }
        } catch (e: Exception) {
            Log.e("PAUSE", "Error !!!")
            e.printStackTrace()
        }
    }

    /**
     * Inner, so listeners in onBindViewHolder reach the adapter's lists and host; listenerAdded
     * marks whether this holder's player listener is already attached.
     */
    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val youTubePlayerView: YouTubePlayerView
        val fullScreenButtonPlayerFragment: ImageView
        val mediaRouteButton: ImageView
        val playerHidingViewFragment: View
        var listenerAdded = false

        init {
            playerHidingViewFragment = itemView.findViewById(R.id.playerHidingViewFragment)
            youTubePlayerView = itemView.findViewById(R.id.youtube_player_view_fragment)
            fullScreenButtonPlayerFragment =
                itemView.findViewById(R.id.fullScreenButtonPlayerFragment)
            mediaRouteButton = itemView.findViewById(R.id.mediaRouteButton)
        }
    }

    /**
     * The lists are filled only once, to videoIds.size entries each, the same count getItemCount
     * returns, so adapter positions index them directly; for 3 ids each list gets 3 null slots.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // Reserve one slot per video for its player and its bound holder
        if (youtubePlayers.isEmpty()) {
            for (videoId in videoIds) {
                youtubePlayers.add(null)
                myViewHolders.add(null)
            }
        }
        return PageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.video_player_fragment, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A recycled holder may still sit under its old position, so that slot is cleared first; a
        // holder moved from 0 to 2 leaves slot 0 null and fills slot 2.
        for (i in myViewHolders.indices) {
            if (myViewHolders[i] === holder) myViewHolders[i] = null
        }
        myViewHolders[position] = holder
        // Any "watch?v=" text is stripped from the id to build the thumbnail URL, and the loaded
        // image becomes the cover's background.
        Glide
            .with(activity)
            .load("https://img.youtube.com/vi/"+videoIds[position].replace("watch?v=","")+"/mqdefault.jpg")
            .centerInside()
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    holder.playerHidingViewFragment.background = resource
                }
            })
        // Pauses playback, records the video, date and workout index in WorkoutActivity's static
        // fields with goFullscreen set to 1, then opens the system cast settings; a missing
        // settings screen is ignored.
        holder.mediaRouteButton.setOnClickListener {
            pauseVideo(position)
            (activity as WorkoutActivity).setPlayButton()
            WorkoutActivity.goFullscreen = 1
            WorkoutActivity.videoIdFullScreen = videoIds[position]
            WorkoutActivity.dateFullScreen = date
            WorkoutActivity.workoutDayFullScreen = workoutIndex

            val intent =Intent(Settings.ACTION_CAST_SETTINGS)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }

        }
        // Pauses playback and starts FullScreenWorkoutActivity with the video id, date and workout
        // index as the extras "videoId", "date" and "workoutDay".
        holder.fullScreenButtonPlayerFragment.setOnClickListener {
            pauseVideo(position)
            (activity as WorkoutActivity).setPlayButton()
            val intent = Intent(activity, FullScreenWorkoutActivity::class.java)
            intent.putExtra("videoId",videoIds[position])
            intent.putExtra("date",date)
            intent.putExtra("workoutDay",workoutIndex)
            activity.startActivity(intent)
        }

        // Holders are rebound many times, so without this flag each bind would add another
        // listener to the same view; the listener uses the holder it was first attached with.
        if (!holder.listenerAdded) {
        holder.listenerAdded = true
        holder.youTubePlayerView.addYouTubePlayerListener(object : YouTubePlayerListener {

            // Returns a lambda that pads numbers below 10 with a leading zero: 7 gives "07" and 12
            // gives "12".
            fun animate(): (number: Int) -> (String)? {
                return animate@ { number: Int ->
                    if (number < 10) {
                        return@animate "0" + number.toString()
                    } else {
                        return@animate number.toString()
                    }
                }
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {}
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // When a video ends, the host is told and the cover is shown over the player
                // again.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    (activity as WorkoutActivity).videoEnded()
                    holder.playerHidingViewFragment.visibility = View.VISIBLE
                }
            }
            override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}
            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                Log.e("PlayerError", error.name)
                Log.e("PlayerError", error.toString())
            }
            override fun onApiChange(youTubePlayer: YouTubePlayer) {}
            // The elapsed time is truncated to whole seconds and split into hours, minutes and
            // seconds; 3725.6 becomes 3725, then 1, 2 and 5, which the host receives as
            // "01:02:05".
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                val seconds = (second.toInt() % 60)
                val minutes = (second.toInt() % 3600 / 60)
                val hours = second.toInt() / 3600

                val secstr = animate().invoke(seconds)
                val hourstr = animate().invoke(hours)
                val min = animate().invoke(minutes)

                (activity as WorkoutActivity).updateTimer("$hourstr:$min:$secstr")
            }
            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}
            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}
            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
        })
        }
    }

    /**
     * Matches the length of both slot lists filled in onCreateViewHolder.
     */
    override fun getItemCount(): Int {
        return videoIds.size
    }
}
