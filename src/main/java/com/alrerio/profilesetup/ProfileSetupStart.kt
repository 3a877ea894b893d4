/*
 * Opens the profile setup flow by greeting the user and starting onboarding. onCreate replaces the
 * shared ACApp.profileUpdateRequest with an empty one for the later screens to fill. The start
 * button logs an analytics event and opens AgeInputActivity. onResume uses binding.root, which is
 * ready because onCreate always runs first.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.api.model.update.ProfileUpdateRequest
import com.alrerio.databinding.ActivityProfileSetupStartBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.CleverTapAPI

class ProfileSetupStart : AppCompatActivity() {
    lateinit var binding: ActivityProfileSetupStartBinding
    lateinit var sessionManager:SessionManager
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        binding = ActivityProfileSetupStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Later screens write their answers into this shared request, so each visit here restarts
        // their input from an empty object.
        ACApp.profileUpdateRequest = ProfileUpdateRequest()



        binding.startButton.setOnClickListener {
            // The safe call skips the event when no default CleverTap instance is returned, but
            // navigation still happens.
            CleverTapAPI.getDefaultInstance(applicationContext)
                ?.pushEvent("OnBoarding Started")
            this.startActivity(
                Intent(
                    this,
                    AgeInputActivity::class.java
                )
            )
        }

        // Only the first space-separated word is shown, so "Jane Doe" becomes "Hello Jane".
        binding.usernameTextProfileSetup.text ="Hello " + sessionManager.username.split(" ")[0]

    }

}
