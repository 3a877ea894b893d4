/*
 * Shows one coach message, read as JSON from the "coachMessage" intent extra, and lets the viewer
 * mark it done through CoachMessagePresenter, which answers through showMarkedAsDone, setImageUrl
 * or errorOccured. onCreate must build binding first, because onResume and every presenter
 * callback read it. It then asks the presenter for the trainer photo, keyed on the session's user
 * or on the "customerId" extra when ACApp.isCoachViewing() is true. The mark-done button gets a
 * click listener only when the message is not already completed and the viewer is not a coach.
 */
package com.alrerio.cards

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.databinding.ActivityCoachMessageBinding
import com.alrerio.fragment.ShowMessageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.timeline.ActivityData
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson

class CoachMessageActivity : AppCompatActivity(), CoachMessageContract.View {
    lateinit var binding : ActivityCoachMessageBinding
    lateinit var presenter: CoachMessageContract.Presenter
    lateinit var sessionManager: SessionManager
    private lateinit var activity : ActivityData
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = CoachMessagePresenter(this, this)
        sessionManager = SessionManager(this)
        if(intent.hasExtra("coachMessage")){
            val coachMessage = intent.getStringExtra("coachMessage")
            // Parsed only when the extra is present, and the mark-done click handler later reads
            // activityId from this field.
            activity = Gson().fromJson(coachMessage, ActivityData::class.java)
            binding.coachMessageTitle.text = activity.title
            binding.coachMessage.text = activity.message
        }
        // An already completed message gets the green tick styling and no click listener, so it
        // cannot be logged again. showMarkedAsDone applies the same styling after a successful
        // log.
        if(intent.getBooleanExtra("isCompleted", false)){
            binding.markDoneCoachMessageButton.background =
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_green_round_button_high_radius)
            binding.markDoneCoachMessageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_white_tick
                )
            )
        }else if(!ACApp.isCoachViewing()){
            binding.markDoneCoachMessageButton.setOnClickListener {
                // The "date" extra is forwarded as the date in the log request body.
                presenter.markActivityDone(activity.activityId.toString(), intent.getStringExtra("date").toString())
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        // A customer sees their own trainer's photo, so the lookup starts from the session's user
        // id.
        if(!ACApp.isCoachViewing()) {
            (presenter as CoachMessagePresenter).fetchTrainerImageUrl(sessionManager.userId)
        }else{
            // Coach viewers must receive "customerId" in the intent, because the !! throws if it
            // is missing.
            val userId = intent.getStringExtra("customerId")!!
            (presenter as CoachMessagePresenter).fetchTrainerImageUrl(userId)
        }
    }
    override fun setImageUrl(url: String?) {
        // A null url leaves the image view as the layout defines it.
        if(url !== null){
            Glide.with(this).load(url).fitCenter().into(binding.coachImageView)
        }
    }

    override fun showMarkedAsDone() {
        // Removing the listener stops a second tap from sending another log request.
        binding.markDoneCoachMessageButton.setOnClickListener(null)
        binding.markDoneCoachMessageButton.background =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_green_round_button_high_radius)
        binding.markDoneCoachMessageButton.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_white_tick
            )
        )
        // getDefaultInstance can return null, and the safe call then skips the analytics event.
        val cto = CleverTapAPI.getDefaultInstance(applicationContext)
        cto?.pushEvent("Habit Completed")
        ShowMessageDialog(this,"Message logged successfully").show(supportFragmentManager, "")
    }

    override fun errorOccured() {

    }

}
