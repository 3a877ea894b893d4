/*
 * Shows the account screen. It greets the user by first name and loads the profile picture, and it
 * links to password change, profile editing, the FAQ and terms pages, wearable setup or
 * management, and logout. onCreate wires most click listeners once, while onResume refreshes the
 * wearable card and the profile image every time the screen returns, so changes made in the
 * launched screens appear on return. SessionManager supplies the username, the image URL and the
 * wearable connection state. Logout clears the session, ACApp's static fields, the reminder alarms
 * and the shown notifications, then starts login in a fresh task.
 */
package com.alrerio.profileedit

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.databinding.ActivityMyAccountBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.login.LoginActivity
import com.alrerio.reminder.ReminderUtil
import com.alrerio.util.SessionManager
import com.alrerio.wearable.WearableManageActivity
import com.alrerio.wearable.WearableSetupActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.FirebaseMessaging

class MyAccountActivity : AppCompatActivity() {
    lateinit var binding : ActivityMyAccountBinding
    /**
     * Both lateinit fields are assigned at the start of onCreate, and every other method reads
     * them, so none of them may run before onCreate.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Clears ACApp's process-wide fields so that a later login in the same process starts without
     * the previous user's data. It is called only from the logout listener, after
     * sessionManager.logout().
     */
    fun resetAllVariable(){

        ACApp.habitCardData = null
        ACApp.globalContext = null
        ACApp.internetDisconnectView = null
        ACApp.account = null
        ACApp.profileUpdateRequest = null
        ACApp.coachViewing = false
        ACApp.currentForegroundActivity = null
        ACApp.currentChatClientUserId = ""
        ACApp.applicationStarted = false
        ACApp.selectedCustomerUserId = null
    }

    /**
     * Cancels each of the seven reminder kinds through ReminderUtil, so no alarm scheduled for the
     * logged-out user fires later.
     */
    fun resetAllReminders() {
        ReminderUtil.cancelCheckinAlarm(this)
        ReminderUtil.cancelRunAlarm(this)
        ReminderUtil.cancelSleepAlarm(this)
        ReminderUtil.cancelWakeupAlarm(this)
        ReminderUtil.cancelWalkAlarm(this)
        ReminderUtil.cancelWaterAlarm(this)
        ReminderUtil.cancelWorkoutAlarm(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)

        binding.changePasswordOpenButton.setOnClickListener {
            var intent = Intent(this,ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        binding.passwordChagneBackground.setOnClickListener {
            var intent = Intent(this,ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        binding.editProfileText.setOnClickListener {
            var intent = Intent(this,EditProfileActivity::class.java)
            startActivity(intent)

        }

        binding.logoutButton.setOnClickListener {
            // Deleting the Firebase messaging token ends push delivery to the current registration
            // on this device.
            FirebaseMessaging.getInstance().deleteToken()
            sessionManager.logout()
            resetAllVariable()
            resetAllReminders()
            // Removes the previous user's notifications that are already on screen.
            val mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancelAll()
            val intent = Intent(this, LoginActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK drops this activity
            // and every activity beneath it, so Back from the login screen cannot return to
            // signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        // These two image buttons are looked up by id rather than through binding. Each one opens
        // the same page as its background row.
        var answers = findViewById<ImageButton>(R.id.imageButton2)
        var tnc = findViewById<ImageButton>(R.id.imageButton3)

        // Keeps only the text before the first space, so "Jane Doe" shows as "Jane". An empty
        // username splits to [""], which leaves the text blank instead of throwing.
        binding.userNameTextMyAccount.text = sessionManager.getUsername().split(" ")[0]


        binding.backButtonMyAccount.setOnClickListener {
            finish()
        }

        answers.setOnClickListener {
            launchAnswers()

        }
        binding.answersBackground.setOnClickListener {
            launchAnswers()
        }
        tnc.setOnClickListener {
            launchTNC()
        }
        binding.termsandconditionBackground.setOnClickListener {
            launchTNC()
        }



    }
    /**
     * Opens the FAQ page in an external app. resolveActivity returns null when nothing can handle
     * the view intent, and the tap then does nothing instead of throwing
     * ActivityNotFoundException.
     */
    fun launchAnswers(){
        var answersLink = "https://www.fitness-app.example/frequently-asked-questions-faqs"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(answersLink))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
    /**
     * Opens the terms page in the same way as launchAnswers, with the same no-handler guard.
     */
    fun launchTNC(){
        var tncLink = "https://www.fitness-app.example/terms-and-conditions"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tncLink))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        updateWearableCard()
        // Re-checks connectivity on every resume so the disconnected snackbar matches the current
        // network state.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
        var url = sessionManager.getProfileImageUrl()
        // An empty stored URL falls through to the bundled placeholder picture.
        if(url.length > 0){
            // Skipping the memory and disk caches lets a newly uploaded picture at an unchanged URL
            // show up when returning from the edit screen.
            Glide.with(this).load(url)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageView7)
        }
        else{
            binding.imageView7.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )
        }
    }


    /**
     * Styles the wearable card as connected when either a Fitbit token is available or Google Fit
     * is connected, and as grey with a connect prompt otherwise. The click listeners are
     * reassigned on each call, so after a wearable is connected, the next resume sends the card to
     * the manage screen instead of the setup screen.
     */
    fun updateWearableCard(){
        // Both editButton and binding.imageButton1 are found by id imageButton1, so the styling
        // below and editButton's listener apply to the same button.
        var editButton = findViewById<ImageButton>(R.id.imageButton1)
        if(!sessionManager.isFitbitAuthTokenAvailable() && !sessionManager.isGoogleFitConnected())
        {
            binding.wearableBackground.background = ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_white_round_button_mid_radius
            )
            binding.cardTitle.setTextColor(resources.getColor(R.color.grey))
            binding.cardStatus.setTextColor(resources.getColor(R.color.grey))
            binding.cardImage1.setImageResource(R.drawable.ic_smart_watch_icon)
            binding.imageButton1.background = ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_white_round_button_mid_radius
            )
            binding.imageButton1.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_right_blue_arrow
                )
            )
            binding.cardStatus.text = "Please connect your wearable"
            // In the unconnected state, both the card row and the arrow button open the setup
            // screen.
            binding.wearableBackground.setOnClickListener {
                val intent = Intent(this, WearableSetupActivity::class.java)
                startActivity(intent)
            }
            editButton.setOnClickListener {
                val intent = Intent(this, WearableSetupActivity::class.java)
                startActivity(intent)
            }
        }
        else{
            binding.wearableBackground.background = ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_green_round_button_mid_radius
            )
            binding.cardTitle.setTextColor(resources.getColor(R.color.white))
            binding.cardStatus.setTextColor(resources.getColor(R.color.white))
            binding.cardImage1.setImageResource(R.drawable.ic_watch_icon_white)
            binding.imageButton1.background = ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_green_round_button_mid_radius
            )
            binding.imageButton1.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_white_tick
                )
            )
            binding.cardStatus.text = "Your wearable is connected"
            // In the connected state, both the tick button and the card row open the manage
            // screen.
            editButton.setOnClickListener {
                val intent = Intent(this, WearableManageActivity::class.java)
                startActivity(intent)
            }
            binding.wearableBackground.setOnClickListener {
                val intent = Intent(this, WearableManageActivity::class.java)
                startActivity(intent)
            }
        }

    }



}
