/*
 * Turns Firebase Cloud Messaging tokens and messages into server subscriptions and system
 * notifications. A new token is stored in the companion object and, if the session holds a user
 * id, passed to the presenter to subscribe. An incoming message is first offered to CleverTap's
 * handler. Otherwise its data map is filled from the notification payload, and the event name, the
 * activity on top and the coach flag decide whether to notify, broadcast locally, or stay silent.
 * sendNotification picks the target activity per event, builds the notification with an optional
 * downloaded picture, ensures the channel on Oreo and above, and posts it.
 */
package com.alrerio.chat

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.coach.CoachActivity
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.io.IOException
import java.net.URL
import java.net.URLConnection

class MessagingService : FirebaseMessagingService(), MessagingServiceContract.View {
    /**
     * Created only in onNewToken, so subscribeToken throws UninitializedPropertyAccessException on
     * an instance that has not received a token yet.
     */
    lateinit var presenter: MessagingServicePresenter
    lateinit var sessionManager: SessionManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("fcmtoken", "token refreshed")

        try {
            // If construction throws, sessionManager stays uninitialized; the read below then
            // throws inside the second try and no subscription is made.
            sessionManager = SessionManager(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Kept in the companion so the token and this service outlive the call; subscribeToken
        // reads the token from here rather than taking a parameter.
        fcmToken = token
        instance = this
        presenter = MessagingServicePresenter(this, this)

        try {
            // A one-character id is skipped by the length check: "7" is not subscribed, "42" is.
            if (sessionManager.userId.isNotBlank() && sessionManager.userId.length > 1) {
                subscribeToken()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun subscribeToken() {
        presenter.subscribeToken(fcmToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // When CleverTap's handler reports it rendered the message itself, this service adds
        // nothing.
        if (CTFcmMessageHandler().createNotification(
                applicationContext, remoteMessage
            )
        ) {
            return
        }

        val notification = remoteMessage.notification
        val data = remoteMessage.data

        for (key in remoteMessage.data.keys) {
            val value = remoteMessage.data[key]
            Log.d("messagingFCM", value!!)
        }

        // data is the same map as remoteMessage.data, so these writes let sendNotification read
        // title and body from the data map alone, whether they came as data or as notification
        // payload.
        if (remoteMessage.data["title"] == null || remoteMessage.data["title"]!!.isEmpty()) {
            data["title"] = notification?.title
        }
        if (remoteMessage.data["body"] == null || remoteMessage.data["body"]!!.isEmpty()) {
            data["body"] = notification?.body
        }

        try {
            val m = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // An empty task list leaves no top activity, so the message is handled as if outside
            // the chat screen.
            val taskList = m.getRunningTasks(1)
            val taskInfo = taskList.firstOrNull()
            val topActivity = taskInfo?.topActivity

            val topActivityName = topActivity?.className

            // Outcomes: a New message while the chat screen is on top is dropped for a client, and
            // for a coach it is notified only if its sender differs from the open client. Off that
            // screen it is always notified, and clients also get a "message" broadcast. Every
            // other event is notified.
            if (data["event"] == "New message") {
                if (topActivityName == "com.alrerio.chat.ChatMessageActivity") {
                    if (!ACApp.isCoachViewing) {
                        return
                    }
                    // A coach inside the chat screen is only notified about other clients' messages
                    try {
                        val sender = data["sender"]
                        // sender holds a JSON object; its userId is compared as a string with the
                        // client whose chat is open.
                        val testMap =
                            Gson().fromJson(sender, MutableMap::class.java) as Map<*, *>
                        if (ACApp.currentChatClientUserId != testMap["userId"].toString()) {
                            sendNotification(data)
                            return
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    sendNotification(data)
                    if (!ACApp.isCoachViewing) {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(
                            Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in)).putExtra(
                                "message", true
                            )
                        )
                    }
                }
            } else {
                sendNotification(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds and posts one notification from the data map, whose event value selects the screen
     * the tap opens.
     */
    private fun sendNotification(data: MutableMap<String, String>) {
        val icon = BitmapFactory.decodeResource(this.resources, R.drawable.alrerio_logo)

        // Example: event "New message" with the coach flag set opens ChatMessageActivity for the
        // sender, named "firstName lastName"; without the flag it opens the chat screen with no
        // extras.
        val intent = if (data["event"] == "New message") {
            if (ACApp.isCoachViewing) {
                try {
                    val sender = data["sender"]
                    val testMap =
                        Gson().fromJson(sender, MutableMap::class.java) as Map<*, *>
                    Intent(this, ChatMessageActivity::class.java).putExtra(
                        "userInfo", AssignedUserData(
                            "${testMap["firstName"]} ${testMap["lastName"]}",
                            "",
                            "",
                            testMap["userId"].toString(),
                        )
                    )
                } catch (e: Exception) {
                    // A sender that cannot be parsed falls back to the coach dashboard.
                    Intent(this, TrainerDashboardActivity::class.java)
                }

            } else {
                Intent(this, ChatMessageActivity::class.java)
            }
        } else if (data["event"] == "Assign coach") {
            if (ACApp.isCoachViewing) {
                Intent(this, TrainerDashboardActivity::class.java)
            } else {
                if (!ACApp.isCoachViewing) {
                    // Sent while choosing the intent, so clients get the coach_assigned broadcast
                    // before the notification is posted.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in)).putExtra(
                            "coach_assigned", true
                        )
                    )
                }

                Intent(this, CoachActivity::class.java)
            }

        } else if (data["event"] == "Meal plan assigned") {
            // The three assignment events open the timeline; any other or missing event opens the
            // splash screen.
            Intent(this, TimelineBaseActivity::class.java)
        } else if (data["event"] == "workout program assigned") {
            Intent(this, TimelineBaseActivity::class.java)
        } else if (data["event"] == "Habit assigned") {
            Intent(this, TimelineBaseActivity::class.java)
        } else {
            Intent(this, SplashScreenActivity::class.java)
        }

        // If the target is already in the task, the activities above it are finished and it comes
        // to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Each notification gets its own request code, and FLAG_ONE_SHOT lets each PendingIntent
        // fire only once.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // Must match the id of the channel created below on Oreo and above.
        val channelId = "com_ac_alrerio"
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId).setContentTitle(data["title"])
                .setContentText(data["body"]).setAutoCancel(true).setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setContentInfo(data["title"]).setLargeIcon(icon).setPriority(Notification.PRIORITY_MAX)
                .setColor(Color.BLACK).setLights(Color.BLACK, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.alrerio_logo)

        try {
            // The picture is optional and is downloaded synchronously before posting. Any
            // IOException, including a malformed URL, is logged and the notification is posted
            // without a picture.
            val deep = data["picture_url"]
            if (deep != null && "" != deep) {
                val pictureUrl: URL? = URL(deep)
                val image: Bitmap? =
                    (pictureUrl?.openConnection() as URLConnection).getInputStream().use { BitmapFactory.decodeStream(it) }
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(image)/*Notification with Image*/.setSummaryText(data["body"])
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "channel_name"
            val description = "channel description"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.BLACK
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            notificationManager.createNotificationChannel(channel)
        }

        // Notifications are keyed by tag and id. A random id in 0..10000 keeps most notifications
        // with the same event from replacing each other.
        val randomId: Int = ((0..10000)).random()

        notificationManager.notify(data["event"], randomId, notificationBuilder.build())
    }

    companion object {
        /**
         * Set by onNewToken; stays null in a process that has not received a token refresh.
         */
        var instance: MessagingService? = null
        var fcmToken: String = ""
    }
}
