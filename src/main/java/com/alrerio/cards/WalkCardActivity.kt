/*
 * Times a walk with a stopwatch and records that it was done, either on the server through the
 * presenter when an activity id was passed in, or as a flag for today's date in shared
 * preferences. Intent extras fill in the coach message, the activity id and the title. The play
 * button switches between starting and stopping, and stopping with it records completion just as
 * the finish button does. The presenter answers through showMarkedAsDone, which shows a dialog, or
 * errorOccured, which leaves the screen.
 */
package com.alrerio.cards

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.databinding.ActivityWalkCardBinding
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SharedPrefUtil
import com.clevertap.android.sdk.CleverTapAPI
import timerx.Stopwatch
import timerx.StopwatchBuilder
import java.util.Calendar
import java.util.Locale

class WalkCardActivity: AppCompatActivity(), WalkCardContract.View {

    /**
     * Created only on the first startRunning, so the other code checks isInitialized before
     * touching it.
     */
    lateinit var stopwatch: Stopwatch
    lateinit var presenter: WalkCardContract.Presenter
    lateinit var binding: ActivityWalkCardBinding
    /**
     * An empty id means the walk is saved locally instead of being sent to the server.
     */
    var activityId: String = ""

    override fun onResume() {

        super.onResume()

        // Called on each resume, so the connectivity snackbar also reflects changes made while the
        // screen was in the background.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)

    }

    override fun onDestroy() {
        // The guard is needed because the stopwatch exists only after a walk has been started.
        if (::stopwatch.isInitialized) stopwatch.stop()
        super.onDestroy()
    }

    var timerStarted = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityWalkCardBinding.inflate(layoutInflater)

        setContentView(binding.root)

        presenter = WalkCardPresenter(this, this)

        if(intent.hasExtra("walkData"))
        {
            binding.coachMsgLabelWalkCard.visibility = View.VISIBLE
            binding.reminderMsgTextWalkCard.visibility = View.VISIBLE
            val walkData = intent.getStringExtra("walkData")
            // Lowercases and then capitalizes, so "TAKE A WALK" is shown as "Take a walk".
            binding.reminderMsgTextWalkCard.text = walkData!!.lowercase(Locale.ROOT).capitalize()
        }
        if(intent.hasExtra("activityId"))
        {
            activityId = intent.getStringExtra("activityId")!!
        }

        if(intent.hasExtra("activityName"))
        {
            binding.textView48.text = intent.getStringExtra("activityName") ?: ""
        }

        binding.backButtonWalkCard.setOnClickListener { onBackPressed() }

        binding.startWalkCardButton.setOnClickListener {
            startRunning()
        }

        // Tracks only taps on the play button; starting from the start button does not set it, so
        // the first play tap after that starts the stopwatch again.
        var start = false

        binding.playButtonWalkCard.setOnClickListener {
            if(!start)
            {
                start = true
                startRunning()
            }
            else
            {
                start = false
                stopRunning()
                // Stopping with the play button also ends the walk, by the same two paths as the
                // finish button.
                if(activityId.isNotEmpty())
                {
                    presenter.markActivityDone(activityId)
                }
                else
                {
                    saveWalkAsCompleted()
                    onBackPressed()
                }
            }
        }

        binding.finishWalkCardButton.setOnClickListener {

            // The analytics event is sent only when the caller marked the activity as assigned.
            if(intent.getBooleanExtra("isActivityAssigned", false))
            {
                val cleverTap = CleverTapAPI.getDefaultInstance(applicationContext)
                cleverTap?.pushEvent("Activity Completed")
            }

            // The finish button is visible only after startRunning, so the stopwatch exists at
            // this point.
            stopRunning()

            if(activityId.isNotEmpty())
            {
                presenter.markActivityDone(activityId)
            }
            else
            {
                saveWalkAsCompleted()
                onBackPressed()
            }
        }

        // Leaves the screen without recording the walk; the running stopwatch is stopped in
        // onDestroy.
        binding.cancelWalkCardButton.setOnClickListener {
            onBackPressed()
        }
    }

    fun startRunning()
    {
        timerStarted = true
        binding.playButtonWalkCard.background = ContextCompat.getDrawable(applicationContext, R.drawable.ic_pause_button_blue)
        binding.startWalkCardButton.visibility = View.GONE
        binding.cancelWalkCardButton.visibility = View.VISIBLE
        binding.finishWalkCardButton.visibility = View.VISIBLE

        // Stops any earlier stopwatch before a new one replaces it, so the old one no longer
        // writes ticks into the timer text.
        if (::stopwatch.isInitialized) stopwatch.stop()
        stopwatch = StopwatchBuilder()
            .startFormat("HH:MM:SS")
            .onTick { time ->
                binding.timerWalkCardText.text = time
            }
            .build()
        stopwatch.start()
    }

    /**
     * Reverses startRunning's button states and needs the stopwatch to have been created already.
     */
    fun stopRunning()
    {
        timerStarted = false
        stopwatch.stop()
        binding.playButtonWalkCard.background = ContextCompat.getDrawable(applicationContext, R.drawable.ic_play_button_blue)
        stopwatch.stop()
        binding.startWalkCardButton.visibility = View.VISIBLE
        binding.cancelWalkCardButton.visibility = View.GONE
        binding.finishWalkCardButton.visibility = View.GONE
    }

    override fun showMarkedAsDone() {

        // The dialog is shown while this screen stays open underneath it.
        val dialog = ShowMessageDialog(this, "Activity Logged")
        dialog.show(supportFragmentManager, "")

    }

    override fun errorOccured() {
        onBackPressed()
    }

    private fun saveWalkAsCompleted()
    {
        // The key is today's date in the common format plus a suffix, so there is one flag per day
        // and later walks on the same day write the same key again.
        val key = ApplicationConstant.COMMON_DATE_FORMAT.format(Calendar.getInstance().time) + "_walk_completed"
        val sharedPref = SharedPrefUtil(this)
        sharedPref.editor.putBoolean(key, true)
        sharedPref.editor.apply()
    }

    // Open the splash screen instead of leaving the app when this is the only activity in the task
    override fun onBackPressed() {

        val mngr = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val taskList = mngr.getRunningTasks(10)

        // Checks that the front task holds only one activity and that it is this screen, meaning
        // going back would leave the app.
        if(taskList[0].numActivities == 1 && taskList[0].topActivity!!.className == this.javaClass.name) {
            val goHomeIntent = Intent(this, SplashScreenActivity::class.java)
            startActivity(goHomeIntent)
            finish()
        } else super.onBackPressed()
    }

}
