/*
 * Runs the screen where a user links a wearable: the Fitbit button opens a browser authorization
 * page, the Google Fit button asks for read-only fitness access, and the remind-later button
 * postpones setup. On the Google Fit path, buildGoogleFit either asks Google for consent, which
 * comes back through onActivityResult to googleFitConnected, or calls googleFitConnected at once
 * when access is already held. googleFitConnected saves the link state in SessionManager, logs an
 * analytics event and restarts TimelineBaseActivity as a fresh task. The companion holds the
 * newest instance, set in onCreate.
 */
package com.alrerio.wearable

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrerio.R
import com.alrerio.databinding.ActivityWearableSetupBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import com.alrerio.wearable.fitbit.FitbitApiClient
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.HashMap

class WearableSetupActivity : AppCompatActivity() {
    companion object{
        /**
         * Set in onCreate, so reading it before any instance is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var activity: Activity
    }

    override fun onResume() {
        super.onResume()
        // binding is safe to read here because onCreate, which sets it, always runs before
        // onResume.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }


    lateinit var binding: ActivityWearableSetupBinding
    lateinit var sessionManager: SessionManager
    /**
     * onActivityResult uses this code to pick out the Google consent result.
     */
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 101
    /**
     * onRequestPermissionsResult matches this code, and a granted result runs buildGoogleFit
     * again.
     */
    val MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 10
    lateinit var fitnessOptions: FitnessOptions
    val apiClient = FitbitApiClient()
    /**
     * These three stay empty until onCreate loads them from string resources.
     */
    var clientId = ""
    var clientSecret = ""
    var redirectUrl = ""
    /**
     * Requests a code-type response with space-separated scopes, and the Fitbit button opens it
     * unchanged.
     */
    var authorizationUrl = "https://www.fitbit.com/oauth2/authorize?response_type=code&client_id=YOUR_FITBIT_CLIENT_ID&redirect_uri=mobile://getcode&scope=activity%20nutrition%20heartrate%20location%20nutrition%20profile%20settings%20sleep%20social%20weight"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clientId = getString(R.string.fitbitClientId)
        clientSecret = getString(R.string.fitbitClientSecret)
        redirectUrl = getString(R.string.fitbitRedirectURL)
        // Set before the layout is inflated, so the companion points at this instance right away.
        activity=this
        binding = ActivityWearableSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)
        // Keeps only the first word, so "first last" becomes "first". An empty username splits to
        // one empty string, which gives "Hello ".
        val name = sessionManager.username.split(" ")[0]
        binding.userNameTextWearableText.text = "Hello $name"
        binding.connectGoogleFitButton.clipToOutline = true
        binding.connectFitbitButton.setOnClickListener {
            // ACTION_VIEW with an https URI hands the page to a browser, so this screen does no
            // login handling itself.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(authorizationUrl))
            startActivity(intent)
        }
        binding.connectGoogleFitButton.setOnClickListener {
            buildGoogleFit()
        }
        binding.remindLaterButton.setOnClickListener {
            // googleFitConnected later resets this flag to false.
            sessionManager.saveShowWearableCardReminder(true)
            // Tells local receivers registered for this action that setup was deferred, with
            // "setup" set to true.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in)).putExtra(
                    "setup",
                    true
                )
            )
            // When opened from setup, the back stack is cleared and the timeline is started as a
            // new root. Otherwise the screen just closes and returns to its caller.
            if (this.intent.hasExtra("fromSetup")){
                val i = Intent(this, TimelineBaseActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(i)
            } else {
                this.finish()
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    buildGoogleFit()
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun buildGoogleFit() {
        // Asks for read access only, to step deltas, sleep segments and calories, in both raw and
        // aggregate form.
        fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT,FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED,FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED,FitnessOptions.ACCESS_READ).build()

        // Sign out any previous Google account first; failures are ignored
        try {
            // These options, an ID token for the resource client ID plus email, are used only to
            // build a client for signing out.
            val options =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_fit_auth_client_id))
                    .requestEmail()
                    .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(this, options)
            // signOut returns a Task that is not awaited, so the permission check below runs while
            // sign-out may still be in progress.
            mGoogleSignInClient.signOut()
        } catch (_:Exception){

        }


        // hasPermissions is true only when the account already holds every scope in
        // fitnessOptions.
        val account = GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            // Opens Google's consent screen, and the answer comes back to onActivityResult with
            // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                account,
                fitnessOptions)
        } else {
            googleFitConnected()
        }

    }


    private fun googleFitConnected(){
        // fitnessOptions is built here when this instance did not build it in buildGoogleFit.
        if (!::fitnessOptions.isInitialized) {
            fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_SLEEP_SEGMENT,FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED,FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED,FitnessOptions.ACCESS_READ).build()
        }
        val googleSignInAccount = GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        // Locale.US keeps the digits ASCII, giving a four-digit year, then month, then day.
        val sfd = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sessionManager.saveGoogleFitData(true)
        // If idToken is null, Kotlin's toString stores the literal text "null".
        sessionManager.saveGoogleFitIdToken(googleSignInAccount.idToken.toString())
        // Today's date, in the format above, is stored as the connection date.
        sessionManager.saveFitbitConnectDate(sfd.format(Date()))
        sessionManager.saveShowWearableCardReminder(false)
        var event = HashMap<String, Any>()
        // The event has no properties, and if getDefaultInstance returns null the safe call skips
        // logging.
        CleverTapAPI.getDefaultInstance(applicationContext)?.pushEvent("Connected Wearable",event)
        Toast.makeText(applicationContext, "Connected", Toast.LENGTH_SHORT).show()
        // Clearing the task means Back cannot return to this setup screen.
        val i = Intent(this, TimelineBaseActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(i)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled consent screen gives a result other than RESULT_OK, so nothing happens and
        // the user stays on this screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
                googleFitConnected()
            }
        }
    }

}
