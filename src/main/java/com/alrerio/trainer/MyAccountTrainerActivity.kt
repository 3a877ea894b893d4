/*
 * Shows the trainer's account screen with the stored username and profile image, plus entries for
 * profile editing, password change, two external web pages and logout. onCreate inflates the
 * binding, creates the SessionManager and wires every click listener. onResume reloads the image,
 * so a change made in the edit screen appears on return. Logout clears the messaging token, the
 * session, the shared ACApp fields and posted notifications, then starts the login screen in a
 * fresh task.
 */
package com.alrerio.trainer

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.databinding.ActivityMyAccountTrainerBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.login.LoginActivity
import com.alrerio.profileedit.ChangePasswordActivity
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging

class MyAccountTrainerActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyAccountTrainerBinding
    lateinit var sessionManager: SessionManager

    /**
     * Clears the ACApp fields that hold per-user state so none of it carries into the next login;
     * it is called only from the logout listener, after sessionManager.logout().
     */
    fun resetAllVariable() {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountTrainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned here because onResume, which runs after onCreate, reads profileImageUrl
        // from this lateinit field and would throw if it were unset.
        sessionManager = SessionManager(this)
        binding.coachUsernameMyAccount.text = sessionManager.username
        val imageUrl = sessionManager.profileImageUrl
        // An empty URL falls back to the bundled placeholder drawable instead of handing Glide
        // nothing to load.
        if (imageUrl.isNotEmpty()) {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.coachProfileImageMyAccount)
        } else {
            binding.coachProfileImageMyAccount.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )
        }
        binding.editProfileText.setOnClickListener {
            startActivity(
                Intent(
                    this@MyAccountTrainerActivity,
                    EditProfileTrainerActivity::class.java
                )
            )
        }
        binding.backButtonMyAccountTrainer.setOnClickListener {
            finish()
        }
        // These two buttons are looked up with findViewById rather than through the binding; each
        // opens the same page as its matching background row below.
        var imageButton2: ImageButton = findViewById(R.id.imageButton2)
        var imageButton3: ImageButton = findViewById(R.id.imageButton3)

        imageButton2.setOnClickListener {
            launchAnswers()
        }

        imageButton3.setOnClickListener {
            launchTNC()
        }

        binding.answersBackgroundTrainer.setOnClickListener {
            launchAnswers()
        }

        binding.tncBackgroundTrainer.setOnClickListener {
            launchTNC()
        }
        binding.trainerPasswordChangeBackground.setOnClickListener {
            startActivity(
                Intent(
                    this@MyAccountTrainerActivity,
                    ChangePasswordActivity::class.java
                )
            )
        }
        binding.trainerLogoutButton.setOnClickListener {
            // Deletes this install's Firebase messaging token before the session is cleared.
            FirebaseMessaging.getInstance().deleteToken()
            sessionManager.logout()
            resetAllVariable()
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Removes every notification this app has posted, so none from the signed-out user
            // stay visible.
            manager.cancelAll()
            val intent = Intent(this@MyAccountTrainerActivity, LoginActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK discards every activity in the task, this one
            // included, so Back from the login screen cannot return to the account screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        val imageUrl = sessionManager.profileImageUrl
        if (imageUrl.isNotEmpty()) {
            // Bypass the memory cache so an updated profile image is shown after editing
            Glide.with(this)
                .load(imageUrl)
                .skipMemoryCache(true)
                .into(binding.coachProfileImageMyAccount)
        } else {
            binding.coachProfileImageMyAccount.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )
        }
    }

    /**
     * Opens the FAQ page in an external app through ACTION_VIEW; if resolveActivity finds no
     * handler, the tap is ignored instead of raising ActivityNotFoundException.
     */
    fun launchAnswers() {
        val webpage: Uri =
            Uri.parse("https://www.trainer-portal.example/frequently-asked-questions-faqs.html")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(intent)
        }
    }

    /**
     * Works like launchAnswers, but for the terms and conditions page.
     */
    fun launchTNC() {
        val webpage: Uri =
            Uri.parse("https://www.trainer-portal.example/terms-and-conditions.html")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(intent)
        }
    }

}
