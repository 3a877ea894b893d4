/*
 * Finishes a workout using state held in WorkoutActivity's static fields: onCreate shows the
 * elapsed time, starts the log upload at once and plays one of three looping GIFs picked at
 * random. workoutLog flattens the per-workout exercise lists into the shared LogWorkoutRequest and
 * posts it with the session token. Only on HTTP 200 does it send a CleverTap event and reset that
 * shared state. Back presses are ignored, and the home button clears the task and opens the
 * timeline.
 */
package com.alrerio.workout

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.workout.LogWorkoutRequest
import com.alrerio.databinding.ActivityCompleteWorkoutBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.clevertap.android.sdk.CleverTapAPI
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompleteWorkoutActivity : AppCompatActivity() {
    lateinit var binding: ActivityCompleteWorkoutBinding
    lateinit var sessionManager: SessionManager
    var gifArray = arrayOf(R.drawable.workout_complete_gif_1, R.drawable.workout_complete_gif_2, R.drawable.workout_complete_gif_3)
    /**
     * Picked once when the activity is constructed: nextInt(3) yields 0, 1 or 2, one index into
     * gifArray.
     */
    val gifIndex = Random().nextInt(gifArray.size)

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompleteWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before workoutLog, which reads the auth token from it; both helper calls write
        // into binding, so inflation comes first.
        sessionManager = SessionManager(this)
        calculateTimeDifference()

        workoutLog()

        binding.sliderCompleteWorkout.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                binding.difficultyLevelText.text = seekParams.progress.toString()
                // Writes straight into the shared static request, and the same progress value is
                // echoed as text.
                WorkoutActivity.logWorkoutRequest.difficultyRating = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })

        binding.completeWorkoutBackHomeButton.setOnClickListener{
            val intent = Intent(this, TimelineBaseActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task, so the timeline becomes its only
            // activity and this screen is not left underneath.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        Glide.with(this)
            .asGif()
            .load(gifArray[gifIndex])
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .listener(object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Int.MAX_VALUE loops the GIF effectively forever; returning false lets Glide
                    // still place the drawable into the target.
                    resource!!.setLoopCount(Int.MAX_VALUE)
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                    // Returning false leaves failure handling to Glide's default.
                    return false
                }
            })
            .into(binding.workoutCompleteImageView)
    }

    /**
     * Treats completionTime as seconds. Despite the names, min ends up holding hours and hours
     * holds minutes, so the text reads hh:mm:ss. Example: 3725 gives sec 5, min 62, hours 2, then
     * min 1, shown as 01:02:05.
     */
    fun calculateTimeDifference() {
        var sec = WorkoutActivity.logWorkoutRequest.completionTime % 60
        var min = WorkoutActivity.logWorkoutRequest.completionTime / 60
        var hours = min % 60
        min /= 60
        binding.timeTakenToCompleteWorkoutText.text = "${if (min < 10) "0" else ""}$min:${if (hours >= 10) "" else "0"}$hours:${if (sec < 10) "0" else ""}$sec"
    }

    /**
     * Marks the request COMPLETED and appends every exercise from every entry of
     * completeWorkoutArray, in order, to completedWorkoutExercises, which must be non-null.
     */
    fun workoutLog() {
        WorkoutActivity.logWorkoutRequest.status = "COMPLETED"
        for(workout in WorkoutActivity.completeWorkoutArray){
            for(exercise in workout) {
                WorkoutActivity.logWorkoutRequest.completedWorkoutExercises!!.add(exercise)
            }
        }
        // With nothing collected, no request is sent and the shared state is not reset.
        if(WorkoutActivity.logWorkoutRequest.completedWorkoutExercises!!.size > 0) {
            ApiClient().apiService.logWorkout(
                WorkoutActivity.programId,
                WorkoutActivity.logWorkoutRequest,
                sessionManager.fetchAuthToken().toString()
            ).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Only exactly 200 counts as success; any other code, 201 included, shows the
                    // generic error and leaves the state in place.
                    if (response.code() == 200) {
                        Toast.makeText(applicationContext, "Workout Logged", Toast.LENGTH_SHORT).show()
                        val eventObj: java.util.HashMap<String, Any> = java.util.HashMap<String, Any>()
                        // The Workout Id key is left out when there is no id; Duration is always
                        // sent.
                        if (WorkoutActivity.logWorkoutRequest.workoutId != null) {
                            eventObj["Workout Id"] = WorkoutActivity.logWorkoutRequest.workoutId ?: ""
                        }
                        eventObj["Duration"] = WorkoutActivity.logWorkoutRequest.completionTime
                        CleverTapAPI.getDefaultInstance(applicationContext)
                            ?.pushEvent("Workout Completed", eventObj)
                        // Clears every static field of the finished run, so the next workout
                        // starts from an empty request, no program id and no start time.
                        WorkoutActivity.workoutDayFullScreen = 0
                        WorkoutActivity.goFullscreen = 0
                        WorkoutActivity.mirroringNow = 0
                        WorkoutActivity.currSelectedWholeWorkout = 0
                        WorkoutActivity.logWorkoutRequest = LogWorkoutRequest()
                        WorkoutActivity.programId = ""
                        WorkoutActivity.extraSetAdded = false
                        WorkoutActivity.completeWorkoutArray = ArrayList()
                        WorkoutActivity.startTime = null

                    } else {
                        Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
                // Transport failures leave the shared request and the collected exercises
                // untouched.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Toast.makeText(applicationContext, getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                }
            })
        }

    }

    override fun onBackPressed() {
        /*Nothing should happen here*/
    }
}
