/*
 * Runs one workout session screen: it loads a dated workout, shows its exercise groups in a
 * horizontal strip, and steps through each group's rounds with a video pager and a list of sets.
 * onCreate resets the shared companion state and asks the presenter for the date's workout.
 * showWorkout stores the response and calls populateWorkout, which builds the group list, decides
 * between COMPLETED and UNCOMPLETED, restores locally saved progress, starts the elapsed-time
 * ticker and opens a group with changeExercise. The next and skip handlers and the two dialog
 * callbacks move currentRound or currSelectedWholeWorkout forward and call changeExercise again,
 * or completeWorkout once past the last group. Logged entries live in the companion's
 * completeWorkoutArray, indexed by group, and are saved to SharedPreferences under keys built from
 * date plus workoutId.
 */
package com.alrerio.workout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.api.model.workout.CompletedWorkoutExercise
import com.alrerio.api.model.workout.LogWorkoutRequest
import com.alrerio.api.model.workout.UserProgramLog
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.databinding.ActivityWorkoutBinding
import com.alrerio.fragment.NoWorkoutLoggedDialog
import com.alrerio.fragment.NoWorkoutSelectedDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.CenterLayoutManager
import com.alrerio.util.SessionManager
import com.alrerio.util.SharedPrefUtil
import com.alrerio.workout.adapter.ExerciseSetAdapter
import com.alrerio.workout.adapter.TopScrollExerciseParentAdapter
import com.alrerio.workout.adapter.VideoPlayerPagerAdapter1
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class WorkoutActivity : AppCompatActivity(), WorkoutContract.View {
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * A single ticker per activity instance that refreshes the elapsed-time label each second.
     * handleCompletionTime cancels it, and a cancelled java.util.Timer cannot be scheduled again.
     */
    val timer = Timer()
    /**
     * Companion fields are static, so they outlive any one activity instance. That is why onCreate
     * sets them back to their starting values before a new session uses them.
     */
    companion object {
        var activity: Activity? = null
        var workoutDayFullScreen = 0
        var goFullscreen = 0
        var mirroringNow = 0
        // Rounds logged beyond the group's planned rounds count. For example, with 3 planned
        // rounds and a log entry for round 5, changeExercise sets this to 2, so the round limit
        // becomes rounds + extraRounds = 5.
        var extraRounds = 0
        // Index of the group on screen, into data, completeWorkoutArray and logsLoadedMap alike.
        var currSelectedWholeWorkout = 0
        lateinit var dateFullScreen: String
        lateinit var videoIdFullScreen: String
        // Request body built up during the session: date in onCreate, workoutId, name, status and
        // completionTime in populateWorkout and handleCompletionTime, and the flattened entries in
        // workoutLog.
        var logWorkoutRequest = LogWorkoutRequest()
        var programId = ""
        var currentRound = 1
        var extraSetAdded = false
        // One inner list per exercise group, in the workout's group order; each element is one
        // logged set or round. populateWorkout sizes it, and local restore or server logs fill it.
        var completeWorkoutArray = ArrayList<ArrayList<CompletedWorkoutExercise>>()
        // Base for the elapsed-time ticker and for handleCompletionTime. populateWorkout sets it
        // again when data arrives, so the load time is not counted.
        var startTime: Date? = null
    }
    /**
     * Index of the last group (group count minus one), so a test of currSelectedWholeWorkout <=
     * totoalMainExercise means a group is still left.
     */
    var totoalMainExercise = 0
    /**
     * One flag per group so that convertLogToShow merges server logs into a group only on its
     * first visit; revisiting would otherwise append the same entries again.
     */
    var logsLoadedMap: ArrayList<Boolean>? = null
    /**
     * Pager page now shown; onPageSelected pauses this page's video before it moves to the new
     * one.
     */
    var currPage = 0
    /**
     * Kept so that changeExercise can unregister the previous callback before it registers a new
     * one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Makes handleCompletionTime add this session's seconds to the stored total only once, even
     * though both completeWorkout and onDestroy call it.
     */
    private var completionTimeHandled = false

    var videoPlayerAdapter: VideoPlayerPagerAdapter1? = null
    var exercisePos = 0
    var userProgramLogMain: List<UserProgramLog>? = null
    /**
     * Index into the program's workout list, taken from the "workoutDay" extra (0 when absent).
     */
    var workoutIndex = 0
    /**
     * Copy of the chosen workout's groups, filled in populateWorkout; convertLogToShow reads the
     * current group from it.
     */
    var data: ArrayList<WorkoutExerciseGroup>? = null
    /**
     * Group shown by the latest changeExercise; the page callback, the round logic and
     * isCompletedAnyWorkout all read it.
     */
    var currExercise: WorkoutExerciseGroup? = null
    var topScrollExerciseParentAdapter: TopScrollExerciseParentAdapter? = null
    lateinit var exerciseSetAdapter: ExerciseSetAdapter
    var date: String = "2021-07-20"
    /**
     * Drives the play/pause toggle; each group change, page change or video end sets it back to
     * false with the play icon.
     */
    var currentlyVideoPlaying = false
    lateinit var loadingDialog: KProgressHUD
    lateinit var sessionManager: SessionManager
    lateinit var presenter: WorkoutContract.Presenter
    var wholeWorkoutData: CheckWorkoutResponse? = null
    lateinit var binding: ActivityWorkoutBinding
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
    }
    /**
     * Starts a session. The companion state is reset first because a previous instance may have
     * left values in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        workoutDayFullScreen = 0
        currentRound = 1
        goFullscreen = 0
        mirroringNow = 0
        extraRounds = 0
        currSelectedWholeWorkout = 0
        // A fresh request, so entries from an earlier session are not sent again.
        logWorkoutRequest = LogWorkoutRequest()
        logWorkoutRequest.completedWorkoutExercises = ArrayList()
        programId = ""
        extraSetAdded = false
        activity = this@WorkoutActivity
        logWorkoutRequest.completedWorkoutExercises = ArrayList()
        startTime = Date()
        loadingDialog = KProgressHUD.create(this@WorkoutActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setAnimationSpeed(2)
                .setDimAmount(0.2f)
        // The "date" extra is required; !! throws NullPointerException when it is missing. The
        // same date becomes the log date and the prefix of the preference keys.
        date = intent.getStringExtra("date")!!
        logWorkoutRequest.date = date
        workoutIndex = intent.getIntExtra("workoutDay", 0)
        sessionManager = SessionManager(this@WorkoutActivity)
        // The loading dialog stays up until showEmptyWorkout, dismissLoading or the end of
        // changeExercise closes it.
        loadingDialog.show()
        presenter = WorkoutPresenter(this, this@WorkoutActivity)
        // fetchWorkout starts the load for this date; showWorkout and showEmptyWorkout are the
        // View methods that render the outcome.
        presenter.fetchWorkout(date)

        binding.backButtonWorkoutActivity.setOnClickListener {
            finish()
        }
        binding.completeExerciseWorkoutActivityButton.setOnClickListener {
            completeWorkout()
        }
        // In coach view the skip and extra-round controls are hidden; the next button then
        // advances without logs, and completeWorkout does nothing.
        if(ACApp.isCoachViewing()) {
            binding.skipExerciseWorkoutActivityButton.visibility = View.GONE
            binding.skipExerciseWorkoutActivityLayout.visibility = View.GONE
            binding.addExtraRoundLayoutWorkoutActivity.visibility = View.GONE
        }
    }

    /**
     * Resets part of the companion state on back; currentRound and extraRounds are left as they
     * are until the next onCreate.
     */
    override fun onBackPressed() {
        workoutDayFullScreen = 0
        goFullscreen = 0
        mirroringNow = 0
        currSelectedWholeWorkout = 0
        programId = ""
        extraSetAdded = false
        super.onBackPressed()
    }

    /**
     * Rebinds the whole screen for the group at position, which must be a valid index into
     * completeWorkoutArray and logsLoadedMap, so populateWorkout has to size them first. All
     * button listeners and the page callback are replaced on each call and capture this call's
     * position and video id list.
     */
    fun changeExercise(workoutExerciseGroup: WorkoutExerciseGroup, position: Int){

        currSelectedWholeWorkout = position
        binding.topExerciseParentRecyclerView.smoothScrollToPosition(position)
        Log.e("workoutExerciseGroup===","working")
        // The first visit to a group merges its server logs into completeWorkoutArray; the flag
        // stops a second merge.
        if(!logsLoadedMap!![position]){
            logsLoadedMap!![position] = true
            convertLogToShow(workoutExerciseGroup)
        }
        binding.nestedScrollViewWorkout.smoothScrollTo(0, 0)
        binding.controlButtonWorkoutVideoFragment.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
        updateTimer("00:00:00")
        currentlyVideoPlaying = false
        // One video id per exercise, in exercise order: the text after the last '/' with
        // "watch?v=" removed. For "a/b/watch?v=abc" this gives "watch?v=abc", then "abc". A
        // missing URL is caught and leaves an empty entry, so pages stay aligned with exercises.
        val list = ArrayList<String>()
        for(w in workoutExerciseGroup.workoutExercises!!){
            var videoUrl = ""
            try {
                videoUrl = w.exerciseId!!.videoUrls!![0]
            }catch (e:Exception){}
            var videoId = videoUrl.subSequence( videoUrl.lastIndexOf("/") + 1, videoUrl.length)
            videoId = videoId.toString().replace("watch?v=", "")
            list.add(videoId.toString())
        }
        // A limit equal to the page count keeps every video page alive while the user swipes.
        binding.videoPlayerPager.offscreenPageLimit = list.size
        // The old adapter's video is released before a new adapter takes the pager.
        videoPlayerAdapter?.releaseVideo()
        currPage = 0
        videoPlayerAdapter = VideoPlayerPagerAdapter1(date, workoutIndex, this@WorkoutActivity, list, lifecycle)

        binding.videoPlayerPager.adapter = videoPlayerAdapter
        // Only the newest callback may react; an older one would still act on the previous group's
        // pages.
        pageChangeCallback?.let { binding.videoPlayerPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Pauses the page being left, then records the new page and resets the play state and
            // the stopwatch text.
            override fun onPageSelected(postion: Int) {
                super.onPageSelected(postion)
                videoPlayerAdapter!!.pauseVideo(currPage)
                currPage = postion
                binding.controlButtonWorkoutVideoFragment.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
                updateTimer("00:00:00")
                currentlyVideoPlaying = false
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // Refreshes name, comment, thumbnail and the reps/rounds line for the page at position
            // while the pager scrolls. Here "watch?v=" is stripped before the id is cut after the
            // last '/', which gives the same id as the list built above.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.exerciseNameWorkoutActivity.text = currExercise!!.workoutExercises!![position].name!!
                if(currExercise!!.workoutExercises?.get(position)?.comment.isNullOrEmpty()){
                    binding.exerciseDescriptionWorkoutActivity.visibility = View.GONE
                }else{
                    binding.exerciseDescriptionWorkoutActivity.visibility = View.VISIBLE
                }
                binding.exerciseDescriptionWorkoutActivity.text = "${currExercise!!.workoutExercises?.get(position)?.comment}"
                var videoUrl = ""
                try {
                    videoUrl = "${currExercise!!.workoutExercises?.get(position)?.exerciseId?.videoUrls?.get(0)}".replace("watch?v=", "")
                }catch (e:Exception){}
                var videoId = videoUrl.subSequence( videoUrl.lastIndexOf("/") + 1, videoUrl.length)
                Glide.with(this@WorkoutActivity)
                        .load("https://img.youtube.com/vi/${videoId}/0.jpg")
                        .into(binding.imgCurrExercise)
                // Reps default to 0 and rounds to 1 when the value is 0. With 10 reps, 3 rounds
                // and two exercises the line reads "10 Reps, 3 Rounds"; a one-exercise group says
                // "Sets".
                var reps = 0
                try {
                    if(currExercise!!.workoutExercises!![position].reps != 0) reps = currExercise!!.workoutExercises!![position].reps
                }catch (e:Exception){}
                var rounds = 1
                try {
                    if(currExercise!!.rounds != 0) rounds = currExercise!!.rounds
                }catch (e:Exception){}
                val text = if(currExercise?.workoutExercises?.size?:1 > 1) "Rounds" else "Sets"
                binding.exerciseInfoWorkoutActivity.text = "${reps} Reps, ${rounds} ${text}"

            }
        }
        binding.videoPlayerPager.registerOnPageChangeCallback(pageChangeCallback!!)
        binding.videoPlayerIndicator.setViewPager(binding.videoPlayerPager)

        // Advances only when isCompletedAnyWorkout finds an entry for this group and round, or in
        // coach view. A multi-exercise group steps rounds until currentRound reaches rounds +
        // extraRounds. A single-exercise group goes straight to the next group, because its rounds
        // are rows in the set list. For example, with 3 rounds and two exercises, round 2 goes to
        // 3, and round 3 goes to the next group with the round reset to 1.
        binding.nextExerciseWorkoutActivityButton.setOnClickListener {
            if(isCompletedAnyWorkout(position,currentRound) || ACApp.isCoachViewing()) {
                if ( currentRound < (currExercise!!.rounds + extraRounds)) {
                    if (currExercise?.workoutExercises!!.size > 1) {
                        currentRound++
                    } else {
                        extraRounds = 0
                        currentRound = 1
                        currSelectedWholeWorkout++
                    }
                } else {
                    extraRounds = 0
                    currentRound = 1
                    currSelectedWholeWorkout++
                }
                if (currSelectedWholeWorkout <= totoalMainExercise) {
                    // The next group comes from the same response path that populateWorkout copied
                    // into data.
                    changeExercise(wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!![currSelectedWholeWorkout], currSelectedWholeWorkout)
                    topScrollExerciseParentAdapter!!.highlightSection(currSelectedWholeWorkout)
                    binding.topExerciseParentRecyclerView.smoothScrollToPosition(currSelectedWholeWorkout)
                }else{
                    completeWorkout()
                }
            }else if (!isCompletedAnyWorkout(position,currentRound)){
                // Without a matching entry a dialog appears, labelled "Exercises" for
                // multi-exercise groups and "Sets" otherwise.
                NoWorkoutLoggedDialog(this@WorkoutActivity, setOrRound = if(currExercise?.workoutExercises?.size?:1 > 1) "Exercises" else "Sets")
                        .show(supportFragmentManager, "")
            }

        }

        // Plays or pauses the current page's video and swaps the icon to match.
        binding.controlButtonWorkoutVideoFragment.setOnClickListener {
            if (!currentlyVideoPlaying) {
                currentlyVideoPlaying = true
                videoPlayerAdapter!!.playVideo(currPage)
                binding.controlButtonWorkoutVideoFragment.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.youtube_video_pause_button))
            } else {
                videoPlayerAdapter!!.pauseVideo(currPage)
                currentlyVideoPlaying = false
                binding.controlButtonWorkoutVideoFragment.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
            }
        }

        // Set after the callback is registered; the callback reads currExercise only when it
        // fires, so it sees this group.
        currExercise = workoutExerciseGroup
        binding.exerciseNameWorkoutActivity.text = currExercise!!.workoutExercises!![0].name!!

        // The first logged entry whose round is above the planned count sets extraRounds. With 3
        // planned rounds and entries for rounds 5 and then 4, it becomes 2.
        for(w in completeWorkoutArray.get(position)) {
            if (w.round > currExercise!!.rounds && extraRounds == 0) {
                extraRounds = w.round - currExercise!!.rounds
            }
        }
        // "Next Round" shows only when there is more than one round, more than one video, and the
        // current round is not the last. Otherwise the labels name the next exercise, or "Complete
        // Workout" on the last group.
        if(currExercise!!.rounds + extraRounds > 1 && list.size > 1 && currentRound != (currExercise!!.rounds + extraRounds)) {
            binding.videoPlayerIndicator.visibility = View.VISIBLE
            binding.nextExerciseWorkoutActivityButton.text = "Next Round"
            binding.skipExerciseWorkoutActivityButton.text = "Skip Round"
        } else {
            binding.videoPlayerIndicator.visibility = View.GONE
            binding.nextExerciseWorkoutActivityButton.text = "Next Exercise"
            binding.skipExerciseWorkoutActivityButton.text = "Skip Exercise"
            if (currSelectedWholeWorkout == totoalMainExercise){
                binding.nextExerciseWorkoutActivityButton.text = "Complete Workout"
            }
        }


        // Same reps/rounds line as in onPageScrolled, for the first exercise, so the text is right
        // before any scroll happens.
        var reps = 0
        try {
            if(currExercise!!.workoutExercises!![0].reps != 0) reps = currExercise!!.workoutExercises!![0].reps
        }catch (e:Exception){}
        var rounds = 1
        try {
            if(currExercise!!.rounds != 0) rounds = currExercise!!.rounds
        }catch (e:Exception){}
        val text = if(currExercise?.workoutExercises?.size?:1 > 1) "Rounds" else "Sets"
        binding.exerciseInfoWorkoutActivity.text = "${reps} Reps, ${rounds} ${text}"


        val exercises = ArrayList<WorkoutExerciseGroup>()
        exercises.add(workoutExerciseGroup)
        TopScrollExerciseParentAdapter(this@WorkoutActivity, exercises)

        // One element per row of the set list; every row refers to the same group.
        val exercisesSet = ArrayList<WorkoutExerciseGroup>()
        exercisesSet.add(workoutExerciseGroup)

        // A single-exercise group shows one row per logged round
        if(currExercise?.workoutExercises!!.size == 1) {
            // Shadows the companion field: the row count is the larger of the planned rounds and
            // the highest logged round. With 3 rounds and an entry for round 5, the list grows to
            // 5 rows.
            var extraRounds = exercisesSet[0].rounds

            for(w in completeWorkoutArray.get(currSelectedWholeWorkout)){
                if(w.round > extraRounds) extraRounds = w.round
            }
            while (extraRounds > exercisesSet.size) {
                exercisesSet.add(exercisesSet[0])
            }

        }

        // Reset for each group; okFromNoExerciseLoggedDialog copies it into each entry's extra
        // flag.
        extraSetAdded = false

        // The adapter gets the add-extra-set button and text. Its lambda recomputes the Next/Skip
        // labels with the rule above, without the final "Complete Workout" case.
        exerciseSetAdapter = ExerciseSetAdapter(exercisesSet,this@WorkoutActivity, binding.addExtraSetButton, binding.addExtraSetText) {
                if(currExercise!!.rounds + extraRounds > 1 && list.size > 1 && currentRound != (currExercise!!.rounds + extraRounds)) {
                    binding.videoPlayerIndicator.visibility = View.VISIBLE
                    binding.nextExerciseWorkoutActivityButton.text = "Next Round"
                    binding.skipExerciseWorkoutActivityButton.text = "Skip Round"
                } else {
                    binding.videoPlayerIndicator.visibility = View.GONE
                    binding.nextExerciseWorkoutActivityButton.text = "Next Exercise"
                    binding.skipExerciseWorkoutActivityButton.text = "Skip Exercise"
                }
        }

        binding.recyclerViewExerciseSetsWorkoutActivity.layoutManager = LinearLayoutManager(this@WorkoutActivity)
        binding.recyclerViewExerciseSetsWorkoutActivity.adapter = exerciseSetAdapter
        // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView and
        // not on its own.
        binding.recyclerViewExerciseSetsWorkoutActivity.isNestedScrollingEnabled = false
        // Skip drops this round's entries for a multi-exercise group, or all entries for a
        // single-exercise group, then advances by the same round rule as Next without needing a
        // log.
        binding.skipExerciseWorkoutActivityButton.setOnClickListener {
            if(currExercise?.workoutExercises!!.size > 1) {
                val iterator = completeWorkoutArray.get(position).iterator()
                while (iterator.hasNext()) {
                    val workoutExercise = iterator.next()
                    if (workoutExercise.round == currentRound)
                        iterator.remove()
                }
            }else{
                completeWorkoutArray.get(position).clear()
            }

            if ( currentRound < (currExercise!!.rounds + extraRounds)) {
                if (currExercise?.workoutExercises!!.size > 1) {
                    currentRound++
                } else {
                    extraRounds = 0
                    currentRound = 1
                    currSelectedWholeWorkout++
                }
            } else {
                extraRounds = 0
                currentRound = 1
                currSelectedWholeWorkout++
            }
            if(currSelectedWholeWorkout <= totoalMainExercise) {
                changeExercise(wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!![currSelectedWholeWorkout], currSelectedWholeWorkout)
                topScrollExerciseParentAdapter!!.highlightSection(currSelectedWholeWorkout)
                binding.topExerciseParentRecyclerView.smoothScrollToPosition(currSelectedWholeWorkout)
            }else{
                completeWorkout()
            }
        }
        // Closes the loading dialog once the first group has been drawn.
        if(loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * Compares trimmed ids and returns true on the first match; a null workoutExercises list
     * throws through !!.
     */
    fun searchInCurrentWorkoutGroup(workoutExerciseGroup: WorkoutExerciseGroup, exerciseId: String): Boolean{
        workoutExerciseGroup.workoutExercises!!.forEach {
            Log.e("workoutChanges", "${it.workoutExerciseId}===${exerciseId}")
            if(exerciseId.trim() == it.workoutExerciseId?.trim()){
                return true
            }
        }
        return false
    }

    /**
     * Called when playback finishes; resets the toggle so the next tap plays again.
     */
    fun videoEnded(){
        currentlyVideoPlaying = false
        binding.controlButtonWorkoutVideoFragment.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
    }

    /**
     * Sets the stopwatch label; changeExercise and page changes reset it to "00:00:00".
     */
    fun updateTimer(text: String) {
        binding.stopWatchWorkoutVideoFragment.text = text
    }
    fun setPlayButton(){
        currentlyVideoPlaying = false
        binding.controlButtonWorkoutVideoFragment.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.play_icon_white))
    }
    /**
     * Reads only the first list entry and the program workout at workoutIndex. Any exception,
     * including an index past the end, falls back to showEmptyWorkout.
     */
    fun populateWorkout(workout: CheckWorkoutResponse) {
        startTime = Date()
        data = arrayListOf()
        try {
            if(workout.list!![0].programId!!.programWorkouts!!.isEmpty()) {
                showEmptyWorkout()
                return
            }
            // Continues only when the chosen workout has at least one group; otherwise the empty
            // state is shown.
            if(workout.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups != null && !workout.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!!.isEmpty()){
                for(d in workout.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!!) data!!.add(d)
                logWorkoutRequest.workoutId = workout.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutId
                logWorkoutRequest.status = "UNCOMPLETED"
                // The workout counts as COMPLETED when any server log's first entry belongs to
                // this workoutId. completionTime is then read from that log.
                for (w in workout.list!![0].userProgramLogs!!){
                    if(!w.completedWorkoutExercises.isNullOrEmpty() && w.completedWorkoutExercises!![0].workoutExercise?.workoutId == workout.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutId){
                        logWorkoutRequest.status = "COMPLETED"
                        logWorkoutRequest.completionTime = w.completionTime
                    }
                }
                logWorkoutRequest.name = workout.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.name
                // ArrayList(size) only sets capacity, so both lists start empty; the loop below
                // adds one empty list and one false flag per group.
                completeWorkoutArray = ArrayList(data!!.size)
                logsLoadedMap = ArrayList(data!!.size)
                extraRounds = 0
                totoalMainExercise = data!!.size - 1

                for(i in 0..totoalMainExercise){
                    completeWorkoutArray.add(ArrayList())
                    logsLoadedMap!!.add(false)
                }
                // Only an unfinished workout restores local progress and runs the ticker. Stored
                // progress replaces the empty lists when it is not empty.
                if(logWorkoutRequest.status != "COMPLETED"){
                    val localCompletedWorkout = getCompletedWorkoutFromLocal()
                    if(localCompletedWorkout.isNotEmpty()){
                        completeWorkoutArray.clear()
                        completeWorkoutArray.addAll(localCompletedWorkout)
                    }
                    // Ticks every 1000 ms with no delay, on the Timer's thread. The label shows
                    // seconds since startTime plus seconds saved from earlier sessions: 75 now
                    // plus 120 stored gives 195, shown as "03 : 15". runOnUiThread moves the text
                    // update to the main thread.
                    if(!ACApp.isCoachViewing()) timer.scheduleAtFixedRate(object : TimerTask(){
                        override fun run() {
                            val currentTime = Date()
                            val l =
                                ((currentTime.time - (startTime?.time?:0L))/1000)+ SharedPrefUtil(this@WorkoutActivity,"completed_workout").pref.getInt("${logWorkoutRequest.date}${logWorkoutRequest.workoutId}_time",0)

                            val min = l / 60
                            val sec = l % 60
                            android.util.Log.d("TEMP_TAG", "run: " + startTime + " " + currentTime + " = " + min + ":" + sec + " ")

                            runOnUiThread {
                                binding.tvTimer.text = "${String.format("%02d", min)} : ${String.format( "%02d", sec)}"
                            }
                        }

                    },0,1000)
                }

                // The top strip lists all groups, laid out horizontally by CenterLayoutManager.
                topScrollExerciseParentAdapter = TopScrollExerciseParentAdapter(this@WorkoutActivity, data!!)
                binding.topExerciseParentRecyclerView.layoutManager = CenterLayoutManager(this,RecyclerView.HORIZONTAL, false)
                binding.topExerciseParentRecyclerView.adapter = topScrollExerciseParentAdapter
                // A completed workout opens at the first group; the local data shadows the field,
                // and currSelectedWholeWorkout is still 0 from onCreate.
                if(logWorkoutRequest.status == "COMPLETED"){
                    val data = data!![0]
                    changeExercise(data,currSelectedWholeWorkout)
                    return
                }
                // The resume point is the count of groups that have entries: with 2 of 5 groups
                // logged it opens index 2. When every group is logged the count passes the last
                // index, so the else branch clamps it to the last group.
                for (complete in completeWorkoutArray){
                    if(complete.isNotEmpty())
                        currSelectedWholeWorkout++
                }
                if(currSelectedWholeWorkout <= totoalMainExercise){
                    changeExercise(wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!![currSelectedWholeWorkout],currSelectedWholeWorkout)
                    topScrollExerciseParentAdapter!!.highlightSection(currSelectedWholeWorkout)
                    binding.topExerciseParentRecyclerView.smoothScrollToPosition(currSelectedWholeWorkout)
                }else{
                    currSelectedWholeWorkout = totoalMainExercise
                    changeExercise(wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!![currSelectedWholeWorkout],currSelectedWholeWorkout)
                    topScrollExerciseParentAdapter!!.highlightSection(currSelectedWholeWorkout)
                    binding.topExerciseParentRecyclerView.smoothScrollToPosition(currSelectedWholeWorkout)
                }
            }else{
                showEmptyWorkout()
            }
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
            showEmptyWorkout()
        }catch (e: Exception){
            e.printStackTrace()
            showEmptyWorkout()
        }
    }

    /**
     * The default -1 advances by the usual round rule; any other value jumps straight to that
     * group index and leaves currentRound and extraRounds as they are.
     */
    fun cancelFromNoWorkoutLoggedDialog(gotToWorkout: Int = -1){
        if(gotToWorkout == -1){
            if (currentRound < (currExercise!!.rounds + extraRounds)) {
                if (currExercise?.workoutExercises!!.size > 1) {
                    currentRound++
                } else {
                    extraRounds = 0
                    currentRound = 1
                    currSelectedWholeWorkout++
                }
            } else {
                extraRounds = 0
                currentRound = 1
                currSelectedWholeWorkout++
            }
        }else{
            currSelectedWholeWorkout = gotToWorkout
        }
        if(currSelectedWholeWorkout <= totoalMainExercise) {
            changeExercise(wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!![currSelectedWholeWorkout], currSelectedWholeWorkout)
            topScrollExerciseParentAdapter!!.highlightSection(currSelectedWholeWorkout)
            binding.topExerciseParentRecyclerView.smoothScrollToPosition(currSelectedWholeWorkout)
        }else{
            completeWorkout()
        }
    }
    /**
     * Same movement as cancelFromNoWorkoutLoggedDialog, but first marks every row done in the set
     * adapter, which exists only after changeExercise has run.
     */
    fun okFromNoWorkoutLoggedDialog(gotToWorkout: Int){
        exerciseSetAdapter.markAllExerciseDone()
        if(gotToWorkout == -1){
            if (currentRound < (currExercise!!.rounds + extraRounds)) {
                if (currExercise?.workoutExercises!!.size > 1) {
                    currentRound++
                } else {
                    extraRounds = 0
                    currentRound = 1
                    currSelectedWholeWorkout++
                }
            } else {
                extraRounds = 0
                currentRound = 1
                currSelectedWholeWorkout++
            }
        }else{
            currSelectedWholeWorkout = gotToWorkout
        }
        if(currSelectedWholeWorkout <= totoalMainExercise) {
            changeExercise(wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.workoutExerciseGroups!![currSelectedWholeWorkout], currSelectedWholeWorkout)
            topScrollExerciseParentAdapter!!.highlightSection(currSelectedWholeWorkout)
            binding.topExerciseParentRecyclerView.smoothScrollToPosition(currSelectedWholeWorkout)
        }else{
            completeWorkout()
        }
    }

    /**
     * Appends one default entry per exercise of every group: set 1, round 1, planned reps, weights
     * and rest, unit "kgs". Existing entries stay. It then closes the timing and opens the
     * completion screen.
     */
    fun okFromNoExerciseLoggedDialog() {

        data?.forEachIndexed { index, data1 ->

            data1.workoutExercises?.forEach { i ->

                var ss = CompletedWorkoutExercise().apply {
                    workoutExerciseId = i.workoutExerciseId
                    set = 1
                    round = 1
                    reps = i.reps
                    weights = i.weights
                    restGap = "${i.rest}"
                    extra = extraSetAdded
                    weightUnit = "kgs"
                }

                completeWorkoutArray[index].add(
                    ss
                )
            }

        }

        handleCompletionTime()

        startActivity(Intent(this@WorkoutActivity, CompleteWorkoutActivity::class.java))
    }

    /**
     * Merges server log entries into the current group's list, picking the group by
     * currSelectedWholeWorkout; the parameter is used only for the single-exercise test below. A
     * log counts when its trimmed name equals the workout's name.
     */
    fun convertLogToShow(workoutExerciseGroup: WorkoutExerciseGroup) {
        for(term in data!![currSelectedWholeWorkout].workoutExercises!!){
            for (log in userProgramLogMain!!){
                if(log.name!!.trim() == wholeWorkoutData!!.list!![0].programId!!.programWorkouts!![workoutIndex].workoutId!!.name){

                    val  timer = log.completionTime
                    // The stored completion time in seconds becomes minutes and seconds: 125 shows
                    // as "02 : 05".
                    val min = timer /60
                    val sec = timer%60
                    runOnUiThread {
                        binding.tvTimer.text = "${String.format("%02d", min)} : ${String.format(
                            "%02d",
                            sec
                        )}"
                    }

                    for(exercis in log.completedWorkoutExercises!!){
                        if(exercis.workoutExercise!!.workoutExerciseId!!.trim() == term.workoutExerciseId!!.trim()){
                            // Set, round, rest, extra flag and unit come from the log entry, while
                            // reps and weights come from the planned exercise.
                            val tempWorkout = CompletedWorkoutExercise()
                            tempWorkout.workoutExerciseId = exercis.workoutExercise!!.workoutExerciseId!!.trim()
                            tempWorkout.set = exercis.set
                            tempWorkout.round = exercis.round
                            tempWorkout.reps = term.reps
                            tempWorkout.weights = term.weights
                            tempWorkout.restGap = exercis.restGap
                            tempWorkout.extra = exercis.isExtra
                            tempWorkout.weightUnit = exercis.weightUnit
                            if(data!![currSelectedWholeWorkout].workoutExercises!!.size > 1){
                                completeWorkoutArray[currSelectedWholeWorkout].add(tempWorkout)
                            }else{
                                completeWorkoutArray[currSelectedWholeWorkout].add(tempWorkout)
                            }
                        }
                    }
                }
            }
        }

        // Single-exercise groups key their rows by round, so a round-1 entry takes its set number.
        // The check uses the group passed in, and only the current group's list is rewritten.
        for (i in 0..(completeWorkoutArray.size -1)) {
            // For single-exercise groups a first-round entry takes its set number as round
            if(i == currSelectedWholeWorkout && workoutExerciseGroup.workoutExercises?.size == 1) {
                // For example, an entry with set 3 and round 1 becomes round 3, so it lines up
                // with the third row.
                completeWorkoutArray[i].forEach {
                    if(it.round == 1){
                        it.round = it.set
                    }
                }
            }
        }
    }
    /**
     * The response is stored before populateWorkout runs, because populateWorkout, changeExercise
     * and convertLogToShow read wholeWorkoutData and userProgramLogMain.
     */
    override fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse) {
        dismissLoading()
        binding.nestedScrollViewWorkout.visibility = View.VISIBLE
        programId = checkWorkoutResponse.list!![0].userProgramId!!
        wholeWorkoutData = checkWorkoutResponse
        userProgramLogMain = checkWorkoutResponse.list!![0].userProgramLogs
        populateWorkout(checkWorkoutResponse)
    }


    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Replaces the loading dialog with the no-workout layout; populateWorkout also lands here on
     * any failure.
     */
    override fun showEmptyWorkout() {
        dismissLoading()
        binding.layoutNoWorkout.visibility = View.VISIBLE
    }

    //** ----------------- API Calling -----------------  **\\
    fun workoutLog() {
        // This progress dialog is separate from loadingDialog and is handed to WorkoutLogCallback
        // inside a Ref.ObjectRef.
        val dialog = KProgressHUD.create(this@WorkoutActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setAnimationSpeed(2)
                .setDimAmount(0.2f)
        dialog.show()
        // Flattens the per-group lists in group order into the request, adding to any entries it
        // already holds.
        for (c in completeWorkoutArray) {
            for (w in c) {
                logWorkoutRequest.completedWorkoutExercises!!.add(w)
            }
        }
        logWorkoutRequest.status = "UNCOMPLETED"
        val apiService = ApiClient().apiService
        // The auth token from SessionManager is passed as a string beside programId and the
        // request; WorkoutLogCallback handles the reply.
        apiService.logWorkout(programId, logWorkoutRequest, "" + sessionManager.fetchAuthToken()).enqueue(WorkoutLogCallback(Ref.ObjectRef<KProgressHUD>().apply { element = dialog },this@WorkoutActivity))
    }
    /**
     * Saves unfinished progress as JSON under date+workoutId each time the screen pauses;
     * getCompletedWorkoutFromLocal reads the same key back.
     */
    override fun onPause() {
        super.onPause()
        if(logWorkoutRequest.status != "COMPLETED"){
            val sharedPreferences = SharedPrefUtil(this,"completed_workout")
            sharedPreferences.editor.putString("${logWorkoutRequest.date}${logWorkoutRequest.workoutId}",Gson().toJson(completeWorkoutArray)).apply()
        }
    }

    /**
     * Closes the timing when the activity is destroyed; completionTimeHandled stops a second
     * addition if completeWorkout already did it.
     */
    override fun onDestroy() {
        super.onDestroy()
        handleCompletionTime()
    }

    /**
     * With no saved value, the default "[]" parses to an empty list. A TypeToken is needed because
     * the nested generic type is erased at runtime.
     */
    fun getCompletedWorkoutFromLocal(): ArrayList<ArrayList<CompletedWorkoutExercise>> {
        val sharedPreferences = SharedPrefUtil(this,"completed_workout")
        val string = sharedPreferences.pref.getString("${logWorkoutRequest.date}${logWorkoutRequest.workoutId}","[]")
        val myType = object : TypeToken<ArrayList<ArrayList<CompletedWorkoutExercise>>>() {}.type
        return Gson().fromJson(string, myType)
    }

    /**
     * An index outside completeWorkoutArray returns false. For a single-exercise current group,
     * any entry in the group's list returns true; otherwise only an entry whose round equals the
     * given round does. For example, entries for rounds 1 and 2 return false when asked for round
     * 3.
     */
    fun isCompletedAnyWorkout(index:Int, round:Int): Boolean{
        if(index < completeWorkoutArray.size){
            for(comp in completeWorkoutArray[index]){
                val b = currExercise?.workoutExercises?.size == 1 && currExercise?.workoutExercises != null
                if(b){
                    if(completeWorkoutArray.isNotEmpty()) return true
                }else if(comp.round == round) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs at most once per instance, and never for a COMPLETED workout. It stops the ticker,
     * takes the seconds since startTime and adds the stored total, then writes the sum back: 300
     * new seconds plus 120 stored saves 420.
     */
    fun handleCompletionTime(){
        if(logWorkoutRequest.status != "COMPLETED" && !completionTimeHandled){
            completionTimeHandled = true
            timer.cancel()
            val comDate = Date()
            val l =
                ((comDate.time - (startTime?.time?:0L))/1000)
            logWorkoutRequest.completionTime = l.toInt()
            val sharedPreferences = SharedPrefUtil(this,"completed_workout")
            logWorkoutRequest.completionTime += sharedPreferences.pref.getInt("${logWorkoutRequest.date}${logWorkoutRequest.workoutId}_time", 0)
            sharedPreferences.editor.apply {
                putInt("${logWorkoutRequest.date}${logWorkoutRequest.workoutId}_time", logWorkoutRequest.completionTime).apply()
            }
        }
    }

    /**
     * Does nothing in coach view. Otherwise at least one group needs entries. If the current index
     * is a valid group, that group must have entries too, or the dialog for a missing log appears.
     * An index past the last group goes straight to timing and the completion screen.
     */
    fun completeWorkout() {
        if(!ACApp.isCoachViewing()) {
            if (completeWorkoutArray.count { it.size > 0 } > 0) {
                if (completeWorkoutArray.size > currSelectedWholeWorkout) {
                    if (completeWorkoutArray[currSelectedWholeWorkout].size > 0) {
                        handleCompletionTime()
                        startActivity(Intent(this@WorkoutActivity, CompleteWorkoutActivity::class.java))
                    } else {
                        NoWorkoutLoggedDialog(this@WorkoutActivity, setOrRound = if (currExercise?.workoutExercises?.size ?: 1 > 1) "Exercises" else "Sets")
                                .show(supportFragmentManager, "")
                    }
                } else {
                    handleCompletionTime()
                    startActivity(Intent(this@WorkoutActivity, CompleteWorkoutActivity::class.java))
                }
            } else {
                NoWorkoutSelectedDialog(this@WorkoutActivity)
                        .show(supportFragmentManager, "")
            }
        }
    }
}
