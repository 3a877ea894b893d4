/*
 * Lets the user disconnect the linked wearable. onCreate labels the single button for Google Fit
 * or Fitbit from SessionManager. Clicking it signs out of Google when Google Fit is connected,
 * cancels background work tagged "wearableManager", clears stored data through removeFitbit and
 * closes the screen. onResume passes the root view to a connectivity snackbar helper.
 */
package com.alrerio.wearable

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import com.alrerio.R
import com.alrerio.databinding.ActivityWearableManageBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.SessionManager
import com.alrerio.wearable.fitbit.FitbitApiClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class WearableManageActivity : AppCompatActivity() {

    lateinit var binding: ActivityWearableManageBinding
    lateinit var sessionManager: SessionManager

    val apiClient = FitbitApiClient()


    override fun onResume() {
        super.onResume()
        // binding is assigned in onCreate, which runs before onResume.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWearableManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this)
        // The label is chosen once at creation, and the click handler re-reads the flag when
        // tapped.
        if(sessionManager.isGoogleFitConnected()){
            binding.disconnectFitbitButton.text =
                getString(R.string.disconnect_google_fit)
        }else{
            binding.disconnectFitbitButton.text =
                getString(R.string.disconnect_fitbit)
        }

        binding.disconnectFitbitButton.setOnClickListener{

            if(sessionManager.isGoogleFitConnected()) {
                try {
                    // The client built from these options is used only to sign out.
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.google_fit_auth_client_id))
                        .requestEmail()
                        .build()

                    val mGoogleSignInClient = GoogleSignIn.getClient(this as Activity, gso)

                    mGoogleSignInClient.signOut()
                } catch (e: Exception) {
                    // sign-out failures are ignored; local disconnect still proceeds
                }
            }

            // This cancels every job with this tag, so no queued wearable work runs after
            // disconnecting.
            WorkManager.getInstance(this).cancelAllWorkByTag("wearableManager")

            // removeFitbit runs for either source, after the Google sign-out attempt.
            sessionManager.removeFitbit()

            Toast.makeText(
                applicationContext,
                "Disconnected",
                Toast.LENGTH_SHORT
            ).show()

            finish()
        }

        binding.backButtonWearableManage.setOnClickListener{
            finish()
        }
    }
}
