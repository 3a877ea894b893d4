/*
 * Routes the app at launch to its first screen. When started from a push notification, the "event"
 * extra picks the target at once and the activity finishes. Otherwise it enables the boot receiver
 * and, after a 500 ms delay, routes by login state, coach role and the profile-setup flag held in
 * SessionManager. Every branch calls finish(), so the splash screen does not stay on the back
 * stack.
 */
package com.alrerio.startup

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.alrerio.R
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.chat.ChatMessageActivity
import com.alrerio.coach.CoachActivity
import com.alrerio.fragment.InternetNotAvailableDialog
import com.alrerio.introduction.IntroductionActivity
import com.alrerio.profilesetup.ProfileSetupStart
import com.alrerio.reminder.services.BootCompleteReceiver
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.RemoteConfigUtil
import com.alrerio.util.SessionManager
import com.google.gson.Gson

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Created in onCreate before any branch reads it, and created again inside the delayed
     * callback.
     */
    lateinit var sessionManager: SessionManager
    var noInternetDialog: InternetNotAvailableDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Forces light mode for the app whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        window.statusBarColor = resources.getColor(R.color.ac_blue)
        // Target of the component enable below, which is reached only when no notification event
        // matched.
        val aReceiver = ComponentName(applicationContext, BootCompleteReceiver::class.java)


        noInternetDialog = InternetNotAvailableDialog()
        sessionManager = SessionManager(this)
        intent.extras
        RemoteConfigUtil.setRemoteConfig()
        // In case Application is started via Remote Notification
        // Handle New message Notification

        if (intent.extras?.getString("event") == "New message") {
            // For a coach, the notification's "sender" extra holds a JSON object naming the chat
            // partner.
            if (sessionManager.isACoach) {
                try {

                    // Gson turns the JSON into a map, so firstName "Ana" and lastName "Lee" give
                    // the display name "Ana Lee". Numbers in such a map come back as Double, so a
                    // numeric userId 42 becomes "42.0".
                    with(
                        Gson().fromJson(
                            intent.extras?.getString("sender").toString(),
                            MutableMap::class.java
                        ) as MutableMap<String, Any>
                    ) {
                        startActivity(
                            Intent(
                                this@SplashScreenActivity,
                                ChatMessageActivity::class.java
                            ).putExtra(
                                "userInfo",
                                AssignedUserData(
                                    "${this["firstName"]} ${this["lastName"]}",
                                    "",
                                    "",
                                    this["userId"].toString()
                                )
                            )
                        )
                    }

                } catch (e: Exception) {
                    // Reached when "sender" is missing or malformed. A missing extra becomes the
                    // string "null", Gson returns null and the cast throws, so the coach lands on
                    // the dashboard.
                    startActivity(
                        Intent(
                            this@SplashScreenActivity,
                            TrainerDashboardActivity::class.java
                        )
                    )
                }
            } else {
                // Members open the chat screen without userInfo extras.
                startActivity(Intent(this@SplashScreenActivity, ChatMessageActivity::class.java))
            }
            // Calling finish() and then return keeps the splash off the back stack and skips
            // scheduling the delayed routing.
            finish()
            return
        } else if (intent.extras?.getString("event") == "Assign coach") {
            if (sessionManager.isACoach) {
                startActivity(Intent(this@SplashScreenActivity, TrainerDashboardActivity::class.java))
            } else {
                startActivity(Intent(this@SplashScreenActivity, CoachActivity::class.java))
            }
            finish()
            return
        } else if (intent.extras?.getString("event") == "Meal plan assigned") {
            // Meal plan, workout program and habit events all open the timeline.
            startActivity(Intent(this@SplashScreenActivity, TimelineBaseActivity::class.java))
            finish()
            return
        } else if (intent.extras?.getString("event") == "workout program assigned") {
            startActivity(Intent(this@SplashScreenActivity, TimelineBaseActivity::class.java))
            finish()
            return
        } else if (intent.extras?.getString("event") == "Habit assigned") {
            startActivity(Intent(this@SplashScreenActivity, TimelineBaseActivity::class.java))
            finish()
            return
        }

        // Enable the boot receiver
        val pm: PackageManager? = this@SplashScreenActivity.getApplicationContext().getPackageManager()
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        pm?.setComponentEnabledSetting(
            aReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // The no-argument Handler posts to this thread's Looper, which is the main thread here, so
        // the routing runs on the UI thread 500 ms later.
        Handler().postDelayed({
            sessionManager = SessionManager(this)
            // return@postDelayed leaves only the lambda, and logged-out users see the
            // introduction.
            if (!sessionManager.loggedIn) {
                startActivity(Intent(this@SplashScreenActivity, IntroductionActivity::class.java))
                finish()
                return@postDelayed
            } else if (!sessionManager.isACoach) {
                // A member whose profileSetup flag is true goes to profile setup; otherwise the
                // member goes to the timeline.
                if (sessionManager.profileSetup) {
                    startActivity(
                        Intent(
                            applicationContext,
                            ProfileSetupStart::class.java
                        )
                    )
                    finish()
                } else {
                    // A username of "Ana Lee" splits into "Ana" and "Lee". A single word such as
                    // "Ana" gives "" as the last name through getOrElse. A heightInfo of "170 cm"
                    // yields "170".
                    EditProfileDetailsRequest(
                        sessionManager.username!!
                            .split(" ")[0],
                        sessionManager.username!!
                            .split(" ").getOrElse(1) { "" },
                        sessionManager.dob,
                        sessionManager.genderInfo,
                        sessionManager.heightInfo!!.split(" ")[0]
                        )
                    startActivity(
                        Intent(
                            this@SplashScreenActivity,
                            TimelineBaseActivity::class.java
                        )
                    )
                    finish()
                }
            } else {
                // Coaches go to the trainer dashboard.
                startActivity(Intent(this@SplashScreenActivity, TrainerDashboardActivity::class.java))
                finish()
            }
        }, 500)
    }
}
