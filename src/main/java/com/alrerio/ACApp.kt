/*
 * Sets up process-wide services when the app starts: CleverTap lifecycle tracking, two
 * notification channels, a forced light theme, a Firebase user property holding the CleverTap id,
 * and a connectivity watcher that dismisses the offline dialog once the connection returns. The
 * companion object holds mutable static state that other screens read and write, such as the
 * selected customer, the coach-viewing flag and the foreground activity. This state lives only as
 * long as the process. `logout` tears down the push token, Google sign-in, background work, this
 * state, alarms and notifications, then returns the user to the login screen.
 */
package com.alrerio

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.WorkManager
import com.alrerio.api.model.update.ProfileUpdateRequest
import com.alrerio.fragment.InternetDisconnectedDialog
import com.alrerio.login.LoginActivity
import com.alrerio.reminder.ReminderUtil
import com.alrerio.timeline.CardData
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.SessionManager
import com.auth0.android.Auth0
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ACApp : Application() {

    override fun onCreate() {
        // The CleverTap lifecycle callback is registered before `super.onCreate()`, so it is in
        // place before any activity is created.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        setTheme(R.style.Theme_AlreRio)
        // `getDefaultInstance` can return null, which is why the `cleverTapID` read below uses a
        // safe call; in that case the Firebase property is set to null.
        val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)

        // This CleverTap push channel uses the id "com_ac_alrerio", with underscores. It is a
        // separate channel from the "com.ac.alrerio" one created below.
        CleverTapAPI.createNotificationChannel(
            applicationContext,
            "com_ac_alrerio",
            "channel_name",
            "channel description",
            NotificationManager.IMPORTANCE_HIGH,
            true
        )
        FirebaseAnalytics.getInstance(this).setUserProperty(
            "ct_objectId",
            cleverTapDefaultInstance?.cleverTapID
        )
        // This holds the application context rather than an activity, so it does not pin any
        // screen in memory; `resetAllVariable` sets it back to null at logout.
        globalContext = applicationContext
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Nothing in this class clears `justLaunched`, including `resetAllVariable`, so it stays
        // true until other code changes it.
        justLaunched = true
        onInternetConnectivityChanged()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so on older devices this block is skipped
        // and notifications use no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "com.ac.alrerio"
            val channel = NotificationChannel(
                name.toString(),
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "channel description"
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.BLACK
            channel.enableVibration(true)
            // Android reads this pattern as alternating off and on durations in milliseconds: wait
            // 100, vibrate 200, wait 300, vibrate 400, wait 500.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            // Creating a channel whose id already exists does not reset the user's settings, so
            // running this on every launch is harmless.
            notificationManager.createNotificationChannel(channel)
        }

    }

    companion object {
        var selectedCustomerUserId: String? = null
        var globalContext: Context? = null
        var internetDisconnectView: View? = null
        var account: Auth0? = null
        var justLaunched: Boolean = false
        var profileUpdateRequest: ProfileUpdateRequest? = null
        var habitCardData: CardData? = null
        var isCoachViewing = false
        var applicationStarted = false
        var currentChatClientUserId = ""
        var currentForegroundActivity : Activity? = null
        var selectedAssignedUser : AssignedUserData?  = null
        /**
         * The renamed setter and the renamed helper functions below avoid JVM signature clashes
         * with the getters and setters Kotlin already generates for the `var` fields above.
         */
        var coachViewing: Boolean get() = isCoachViewing; @JvmName("putCoachViewing") set(value) { isCoachViewing = value }
        @JvmName("checkCoachViewing") fun isCoachViewing() = isCoachViewing
        @JvmName("putApplicationStarted") fun setApplicationStarted(started: Boolean) { applicationStarted = started }
        @JvmName("putCurrentChatClientUserId") fun setCurrentChatClientUserId(userId: String) { currentChatClientUserId = userId }
        @JvmName("putCurrentForegroundActivity") fun setCurrentForegroundActivity(activity: Activity?) { currentForegroundActivity = activity }
        @JvmName("readSelectedCustomerUserId") fun getSelectedCustomerUserId() = selectedCustomerUserId
        /**
         * This clears only the listed fields; `justLaunched`, `currentChatClientUserId` and
         * `selectedAssignedUser` keep their values.
         */
        fun resetAllVariable() {
            habitCardData = null
            globalContext = null
            internetDisconnectView = null
            account = null
            profileUpdateRequest = null
            isCoachViewing = false
            currentForegroundActivity = null
            applicationStarted = false
            selectedCustomerUserId = null
        }

        /**
         * This cancels each of the seven reminder alarm types, so no reminder fires for a user who
         * has logged out.
         */
        fun resetAllReminders(context: Context) {
            ReminderUtil.cancelCheckinAlarm(context)
            ReminderUtil.cancelRunAlarm(context)
            ReminderUtil.cancelSleepAlarm(context)
            ReminderUtil.cancelWakeupAlarm(context)
            ReminderUtil.cancelWalkAlarm(context)
            ReminderUtil.cancelWaterAlarm(context)
            ReminderUtil.cancelWorkoutAlarm(context)
        }

        /**
         * `context` must be an Activity, because the last step casts it in order to finish it. Any
         * other context throws `ClassCastException` only after all the teardown has already run.
         */
        fun logout(context: Context) {
            FirebaseMessaging.getInstance().deleteToken()
            // Google Fit status is read here before `SessionManager.logout()` runs below, since
            // that call may clear the stored flag. Sign-out errors are swallowed so logout always
            // continues.
            if (SessionManager(context).isGoogleFitConnected()) {
                try {
                    GoogleSignIn.getClient(
                        context,
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(context.getString(R.string.google_fit_auth_client_id))
                            .requestEmail()
                            .build()
                    ).signOut()
                } catch (ignore: Exception) {
                }
            }
            // This stops any queued or running background jobs tagged "wearableManager" so they
            // cannot run without a session.
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("wearableManager");
            SessionManager(context).logout()
            resetAllVariable()
            resetAllReminders(context)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            // The activity context is used, so no new-task flag is needed to start the login
            // screen.
            context.startActivity(Intent(context, LoginActivity::class.java))
            (context as Activity).finish()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * The returned `Disposable` is not stored, so this observation lasts as long as the process.
     * It only dismisses the dialog on reconnect and never shows it on disconnect.
     */
    fun onInternetConnectivityChanged() {
        try {
            // Connectivity is probed on the IO scheduler, and results are delivered on the main
            // thread because dismissing a dialog touches the UI.
            ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe() { isConnectedToInternet: Boolean ->
                    if (isConnectedToInternet) {
                        InternetDisconnectedDialog.dismissDialog()
                    }
                }
        } catch (ignore: Exception) {

        }

    }
}
