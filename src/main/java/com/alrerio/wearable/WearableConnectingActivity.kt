/*
 * Completes a Fitbit OAuth sign-in when the app is reopened through the configured redirect URL.
 * onCreate loads the redirect URL, client id and client secret from string resources. onResume
 * then reads the launching intent's data, takes the authorization code from its query and builds a
 * Basic credential. requestAccessToken exchanges that code through FitbitApiClient. On a 200 reply
 * it stores the tokens and connect date in SessionManager, logs an analytics event and opens the
 * timeline. Any other reply or a failure shows a retry toast, and only the non-200 reply also
 * moves on to the timeline.
 */
package com.alrerio.wearable

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.R
import com.alrerio.databinding.ActivityWearableConnectingBinding
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import com.alrerio.wearable.fitbit.FitbitApiClient
import com.alrerio.wearable.fitbit.model.AccessTokenResponse
import com.clevertap.android.sdk.CleverTapAPI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WearableConnectingActivity : AppCompatActivity() {

    lateinit var binding: ActivityWearableConnectingBinding
    lateinit var sessionManager: SessionManager
    val apiClient = FitbitApiClient()

    /**
     * These stay empty until onCreate fills them, which Android does before onResume reads
     * redirectUrl.
     */
    var redirectUrl: String = ""
    var clientId: String = ""
    var clientSecret: String = ""

    /**
     * Locale.US keeps the stored yyyy-MM-dd date in ASCII digits whatever the device locale is.
     */
    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWearableConnectingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)

        redirectUrl = getString(R.string.fitbitRedirectURL)
        clientId = getString(R.string.fitbitClientId)
        clientSecret = getString(R.string.fitbitClientSecret)

    }

    override fun onResume() {
        super.onResume()

        // The check runs on every resume and reads the activity's current intent, so the same
        // redirect data is handled again each time it resumes.
        intent.data?.let {
            val url: String = it.toString()
            // Only data starting with the configured redirect URL is treated as an OAuth return.
            // Any other data is ignored.
            if(url.startsWith(redirectUrl)) {
                val accessCode = it.getQueryParameter("code")

                // HTTP Basic credentials are "clientId:clientSecret" in Base64, and NO_WRAP keeps
                // the header value on one line.
                val encodedClient = Base64.encodeToString(
                    "$clientId:$clientSecret".toByteArray(),
                    Base64.NO_WRAP
                ).trim()

                requestAccessToken(accessCode!!, encodedClient)
            }
        }
    }

    /**
     * Sends an authorization_code grant that repeats the redirect URL used at authorization.
     * Retrofit delivers the callback asynchronously on the main thread.
     */
    fun requestAccessToken(code: String, encodedClient: String) {

        apiClient.apiService
            .fetchAccessToken(
                code,
                "authorization_code",
                redirectUrl,
                "Basic $encodedClient",
                "application/x-www-form-urlencoded"
            ).enqueue(object : Callback<AccessTokenResponse> {
                // This covers network or parsing failures. The user stays on this screen after the
                // toast.
                override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
                    Toast.makeText(
                        applicationContext,
                        "Couldn't connect to Fitbit, PLease retry...",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<AccessTokenResponse>,
                    response: Response<AccessTokenResponse>
                ) {
                    // Only an exact 200 counts as success, so other 2xx codes take the error
                    // branch.
                    if (response.code() == 200) {
                        sessionManager.let{
                            val res = response.body()!!
                            it.saveFitbitAuthToken(res.access_token)
                            it.saveFitbitRefreshToken(res.refresh_token)

                            simpleDateFormat.let{ sdf ->
                                it.saveFitbitConnectDate(sdf.format(Date()))
                            }

                            // The reminder card is switched off because a wearable is now
                            // connected.
                            it.saveShowWearableCardReminder(false)

                            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(
                                applicationContext
                            )

                            // The event is sent with an empty property map. getDefaultInstance may
                            // return null, so the push uses a safe call.
                            val hashMap: HashMap<String, Any> = HashMap<String, Any>()

                            cleverTapDefaultInstance?.pushEvent("Connected Wearable", hashMap)

                            // finish() removes this handler so Back does not return to the
                            // redirect screen.
                            val intent = Intent(this@WearableConnectingActivity, TimelineBaseActivity::class.java)
                            startActivity(intent)
                            finish()
                        }

                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Couldn't connect to Fitbit, PLease retry...",
                            Toast.LENGTH_SHORT
                        ).show()

                        val intent = Intent(this@WearableConnectingActivity, TimelineBaseActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

            })
    }
}
