/*
 * Runs a stopwatch for a run and records the run as done when the user stops or finishes it. Three
 * intent extras set things up: "runData" is a coach message, "activityId" is a server activity,
 * and "isActivityAssigned" decides whether analytics fire. The play, start and finish listeners
 * share `timerStarted` and call `startRunning` and `stopRunning`. On finishing, a non-empty
 * `activityId` goes to the presenter, which answers through `showMarkedAsDone` or `errorOccured`.
 * Otherwise a per-day flag is written to shared preferences and the screen closes.
 */
package com.alrerio.cards

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.databinding.ActivityRunCardBinding
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SharedPrefUtil
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Calendar
import java.util.Locale
import timerx.Stopwatch
import timerx.StopwatchBuilder

class RunCardActivity : AppCompatActivity(), RunCardContract.View {

    lateinit var binding: ActivityRunCardBinding
    lateinit var stopwatch: Stopwatch
    /**
     * True from `startRunning` until `stopRunning`; the play button reads it to choose between
     * starting and stopping.
     */
    var timerStarted = false
    /**
     * Empty means there is no server activity, so finishing saves a local flag instead of calling
     * the presenter.
     */
    var activityId = ""
    lateinit var presenter: RunCardContract.Presenter


    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
    }

    override fun onDestroy() {
        // The stopwatch is lateinit and only built in `startRunning`, so this check stops an
        // exception when the screen closes before any run started.
        if (::stopwatch.isInitialized) {
            stopwatch.stop()
        }
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRunCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = RunCardPresenter(this,this)


        if(intent.hasExtra("runData")){
            binding.coachMsgLabel.visibility = View.VISIBLE
            binding.reminderMsgText.visibility = View.VISIBLE
            // Lowercases and then capitalizes the message, e.g. "EASY 5K RUN" becomes "Easy 5k
            // run".
            binding.reminderMsgText.text = intent.getStringExtra("runData").toString().lowercase(Locale.ROOT).capitalize()

        }

        if(intent.hasExtra("activityId")){
            activityId = intent.getStringExtra("activityId")!!
        }

        binding.backButtonRunCard.setOnClickListener {
            onBackPressed()
        }

        binding.startRunCardButton.setOnClickListener {
            startRunning()
        }

        // This toggle is local to the play button listener; the pause decision follows timerStarted,
        // which the start and finish buttons also change.
        var isRunning = false

        binding.playButtonRunCard.setOnClickListener {
            if(timerStarted.not()){
                isRunning = true
                startRunning()
            }
            else{
                isRunning = false
                stopRunning()

                // With an id, the screen stays open until the presenter's callback shows the
                // dialog or goes back; without one, the flag is saved and the screen closes at
                // once.
                if(activityId.length > 0)
                {
                    presenter.markActivityDone(activityId)
                }
                else{
                    saveRunAsCompleted()
                    onBackPressed()
                }


            }
        }

        binding.finishRunCardButton.setOnClickListener {
            // The analytics event is sent only for assigned activities, and `getDefaultInstance`
            // can return null, hence the guard.
            if(intent.getBooleanExtra("isActivityAssigned",false)) {
                val cleverTapDefaultInstance:CleverTapAPI? = CleverTapAPI.getDefaultInstance(applicationContext)

                if(cleverTapDefaultInstance != null) {
                    cleverTapDefaultInstance.pushEvent("Activity Completed")
                }
            }

            stopRunning()
            if(activityId.length > 0)
            {
                presenter.markActivityDone(activityId)
            }
            else{
                saveRunAsCompleted()
                onBackPressed()
            }
        }

        binding.cancelRunCardButton.setOnClickListener {
            onBackPressed()
        }


    }



    private fun saveRunAsCompleted() {
        // The key holds today's date, so there is one flag per calendar day and a second run that
        // day just writes true again.
        val todaysDate = ApplicationConstant.COMMON_DATE_FORMAT.format(Calendar.getInstance().time)
        val keyName = todaysDate + "_run_completed"
        val sharedPrefUtil = SharedPrefUtil(this)
        sharedPrefUtil.editor.putBoolean(keyName,true)
        // `apply` writes the preference in the background without blocking the click handler.
        sharedPrefUtil.editor.apply()
    }

    fun startRunning()
    {
        timerStarted = true
        binding.playButtonRunCard.background = ContextCompat.getDrawable(applicationContext, R.drawable.ic_pause_button_blue)
        binding.startRunCardButton.visibility = View.GONE
        binding.cancelRunCardButton.visibility = View.VISIBLE
        binding.finishRunCardButton.visibility = View.VISIBLE

        // A new stopwatch is built on every start, so each run counts from zero; each tick writes
        // the formatted time into the timer text.
        stopwatch = StopwatchBuilder()
            .startFormat("HH:MM:SS")
            .onTick { time ->
                binding.timerRunCardText.text = time
            }
            .build()

        stopwatch.start()
    }

    fun stopRunning(){
        // Clearing the flag makes the next play tap start a fresh run instead of stopping again.
        timerStarted = false
        stopwatch.stop()
        binding.playButtonRunCard.background = ContextCompat.getDrawable(applicationContext, R.drawable.ic_play_button_blue)
        stopwatch.stop()
        binding.startRunCardButton.visibility = View.VISIBLE
        binding.cancelRunCardButton.visibility = View.GONE
        binding.finishRunCardButton.visibility = View.GONE
    }

    override fun showMarkedAsDone() {
        if(intent.getBooleanExtra("isActivityAssigned",false)) {
            val cleverTapDefaultInstance:CleverTapAPI? = CleverTapAPI.getDefaultInstance(applicationContext)

            if(cleverTapDefaultInstance != null) {
                cleverTapDefaultInstance.pushEvent("Activity Completed")
            }
        }
        // Confirms a successful server log; the screen itself stays open.
        ShowMessageDialog(this,"Activity Logged").show(supportFragmentManager,"")
    }


    override fun errorOccured() {
        // A non-200 response or a network failure both close the screen without a message.
        onBackPressed()
    }

    // Opens the splash screen instead of leaving the app when this is the only activity in the task
    override fun onBackPressed() {
        val m = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        // Asks for up to ten tasks; index 0 is the task in the foreground, which holds this
        // screen.
        val taskList = m.getRunningTasks(10)

        if (taskList[0].numActivities == 1 && taskList[0].topActivity!!.className == this.javaClass.name) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
