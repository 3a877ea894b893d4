/*
 * Plays one workout video full screen under immersive system UI, with its own play/pause button, a
 * running timer and a horizontal exercise list over the player. onCreate reads the workout index,
 * date and video id from the intent, asks the presenter to fetch that date's workout and loads the
 * video once the player is ready. The presenter later calls showWorkout, which builds the list
 * from the fetched data. currentlyPlaying, the blanket view's colour and the control button's icon
 * are changed together by the toggle, videoEnded and changeVideo. A tap on the player or its
 * blanket shows the list, and a delayed runnable hides it again.
 */
package com.alrerio.workout

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.databinding.ActivityFullScreenWorkoutBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.workout.adapter.TopScrollExerciseFullScreenParentAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class FullScreenWorkoutActivity : AppCompatActivity(), FullScreenWorkoutContract.View {

    lateinit var binding: ActivityFullScreenWorkoutBinding
    lateinit var presenter: FullScreenWorkoutContract.Presenter
    /**
     * Assigned only inside a player-ready callback, so any code that uses it before then must
     * check isInitialized.
     */
    lateinit var youTubePlayer : YouTubePlayer
    /**
     * Tracks what the custom control button shows. The library's own controls are hidden, so this
     * flag is what decides between play and pause.
     */
    var currentlyPlaying : Boolean = false
    var wholeWorkoutData : CheckWorkoutResponse? = null
    /**
     * Position in the fetched program's workout list, read by populateWorkout.
     */
    var workoutIndex : Int = 0
    var date : String = ""
    var videoId : String = ""
    private val hideListHandler = Handler()
    /**
     * Runs on the handler's looper. Holding it in a field lets removeCallbacks find and cancel the
     * same instance.
     */
    private val hideListRunnable = Runnable {
        binding.workoutListRecyclerViewFullScreen.visibility = View.GONE
    }

    /**
     * The sticky immersive flag lets a swipe bring the bars back for a moment, after which they
     * hide again.
     */
    fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()
        // The list starts visible and goes after 3 s. A tap shows it and posts a fresh hide in
        // place of any pending one.
        fadeAndHideList()
        binding.youtubeBlanketView.setOnClickListener {
            binding.workoutListRecyclerViewFullScreen.visibility = View.VISIBLE
            fadeAndHideList()
        }
        binding.youtubePlayerViewFullscreen.setOnClickListener {
            binding.workoutListRecyclerViewFullScreen.visibility = View.VISIBLE
            fadeAndHideList()
        }
        // The day index falls back to 0, but both string extras are required, and the !! makes a
        // missing one throw here.
        workoutIndex = intent.getIntExtra("workoutDay",0)
        date = intent.getStringExtra("date")!!
        videoId = intent.getStringExtra("videoId")!!
        presenter = FullScreenWorkoutPresenter(this,this)
        presenter.fetchWorkout(date)
        // Playback starts as soon as the player is ready. This is the only place in onCreate where
        // the youTubePlayer field is set.
        binding?.youtubePlayerViewFullscreen?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback{
            override fun onYouTubePlayer(youTubePlayerInside: YouTubePlayer) {
                youTubePlayerInside.loadVideo(videoId, 0f)
                youTubePlayer = youTubePlayerInside
                currentlyPlaying = true
                // A transparent blanket lets the video show through, and black covers it. All play
                // and pause paths in this file follow that pairing.
                binding?.youtubeBlanketView?.background = getDrawable(R.color.transparent)
            }
        })
        binding?.youtubeControlButtonFullScreen?.setOnClickListener {
            // Taps that come before the player is ready do nothing.
            if(::youTubePlayer.isInitialized){
                if(!currentlyPlaying){
                    youTubePlayer.play()
                    binding?.youtubeBlanketView?.background = getDrawable(R.color.transparent)
                    currentlyPlaying =true
                    binding?.youtubeControlButtonFullScreen?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.youtube_video_pause_button))
                }else{
                    youTubePlayer.pause()
                    binding?.youtubeBlanketView?.background = getDrawable(R.color.black)
                    currentlyPlaying =false
                    binding?.youtubeControlButtonFullScreen?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
                }
            }
        }

        // Feeds the timer text and resets the play state when the video ends. The other callbacks
        // are left empty.
        binding.youtubePlayerViewFullscreen.addYouTubePlayerListener(object : YouTubePlayerListener{
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // Each zero prefix pads the field that follows it. For example, 3725.4 s gives
                // ss=5, mm=62%60=2, hh=1, so the text reads "01:02:05".
                val secondTemp = second.toInt()
                val ss = secondTemp % 60
                val mm = (secondTemp / 60) % 60
                val hh = (secondTemp / 60) / 60
                val ssZero = if (ss < 10) "0" else ""
                val mmZero = if (hh < 10) "0" else ""
                val hhZero = if (mm < 10) "0" else ""
                binding?.stopWatchWorkoutVideoFullScreen?.text = "$mmZero$hh:$hhZero$mm:$ssZero$ss"

            }
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            }

            override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {
            }
            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                if(state == PlayerConstants.PlayerState.ENDED){
                    videoEnded()
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
            }

        })

        // Hides the library's built-in controls so that only the custom button and timer are
        // visible.
        binding.youtubePlayerViewFullscreen.getPlayerUiController().showUi(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the embedded player along with the activity.
        binding.youtubePlayerViewFullscreen.release()
    }

    /**
     * Puts the UI back into the paused look, so the next tap on the toggle calls play.
     */
    fun videoEnded(){
        currentlyPlaying = false
        binding?.youtubeBlanketView?.background = getDrawable(R.color.black)
        binding?.youtubeControlButtonFullScreen?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
    }

    /**
     * The pause icon and the clear blanket are set at once, before the new video has loaded. The
     * player field is then replaced with the ready instance.
     */
    fun changeVideo(videoId : String){
        binding?.youtubeControlButtonFullScreen?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.youtube_video_pause_button))
        currentlyPlaying = true
        binding?.youtubeBlanketView?.background = getDrawable(R.color.transparent)
        binding?.youtubePlayerViewFullscreen?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback{
            override fun onYouTubePlayer(youTubePlayerInside: YouTubePlayer) {
                youTubePlayerInside.loadVideo(videoId, 0f)
                youTubePlayer = youTubePlayerInside
            }
        })
    }
    fun populateWorkout(workout : CheckWorkoutResponse){
        val workoutGroup = ArrayList<WorkoutExerciseGroup>()
        // The chain takes the first list entry's program and its workout at workoutIndex. A null
        // anywhere on it, or an index outside the list, throws. When this is reached through the
        // presenter's onResponse, that exception is caught there and shown as a toast.
        for(item in workout.list?.get(0)?.programId?.programWorkouts?.get(workoutIndex)?.workoutId?.workoutExerciseGroups!!){
            workoutGroup.add(item)
        }
        // The adapter gets this activity and the current videoId together with the copied groups.
        val adapter = TopScrollExerciseFullScreenParentAdapter(this,workoutGroup, videoId)
        binding?.workoutListRecyclerViewFullScreen?.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL,false)
        binding?.workoutListRecyclerViewFullScreen?.adapter = adapter
    }
    override fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse) {
        // Keeps the whole response. Only the one workout selected by workoutIndex is shown in the
        // list.
        wholeWorkoutData = checkWorkoutResponse
        populateWorkout(checkWorkoutResponse)
    }

    /**
     * Hides the list 3000 ms later on the main looper. Each call replaces any pending hide.
     */
    fun fadeAndHideList(){
        hideListHandler.removeCallbacks(hideListRunnable)
        hideListHandler.postDelayed(hideListRunnable, 3000)
    }
}
