/*
 * Robolectric tests call MessagingService directly, first with new device tokens and then with
 * data-only FCM messages, and check what the backend and the notification manager show afterwards.
 * receive builds a RemoteMessage from key-value pairs, hands it to a fresh service instance and
 * returns the one notification that was not there before, or null. opened reads the intent saved
 * in a notification's content PendingIntent without sending it, so each event can be checked
 * against the screen it targets. The tests cover both the client and the coach, including the case
 * where a notification is left out because the chat it belongs to is already open.
 */
package com.alrerio.chat

import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import com.alrerio.coach.CoachActivity
import com.alrerio.host.AppHost
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.timeline.inTask
import com.alrerio.trainer.TrainerDashboardActivity
import com.alrerio.trainer.adapter.AssignedUserData
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register the device for push; show a push and route it. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    /**
     * Fetched on each use from the application context's notification service.
     */
    private val nm get() = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val sam = """{"userId":"usr-client-sam","firstName":"Sam","lastName":"Patel"}"""

    @Test
    fun theDeviceTokenReachesTheBackendForTheSignedInUser() {
        AppHost.boot()
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onNewToken("token-before-login")
        AppHost.idle()
        // A token that arrives before sign-in is not stored on the coach's user.
        assertEquals(null, AppHost.backend.user(ChatHost.coach.first)["fcmTokens"])

        ChatHost.coachOnDashboard()
        // Once the coach reaches the dashboard, the token received earlier is sent to the backend.
        AppHost.waitUntil("the token subscribed by the dashboard") { tokens().contains("token-before-login") }
        service.onNewToken("token-refreshed")
        AppHost.waitUntil("the refreshed token") { tokens().contains("token-refreshed") }
    }

    @Test
    fun aClientsPushesArePostedAndOpenTheirScreen() {
        val timeline = ChatHost.loggedInClient()
        inTask(timeline, 1)
        // Each client event name maps to the screen its notification opens; "Check-in reviewed"
        // goes back through the splash.
        val events = mapOf("New message" to ChatMessageActivity::class.java, "Assign coach" to CoachActivity::class.java,
            "Meal plan assigned" to TimelineBaseActivity::class.java, "workout program assigned" to TimelineBaseActivity::class.java,
            "Habit assigned" to TimelineBaseActivity::class.java, "Check-in reviewed" to SplashScreenActivity::class.java)
        for ((event, screen) in events) {
            val posted = receive("event" to event, "title" to "Alrerio", "body" to "About: $event", "sender" to sam)
            // "android.text" is the key of the notification's body text, which must equal the
            // push's body.
            assertEquals("About: $event", posted!!.notification.extras.getString("android.text"))
            assertEquals(screen.name, opened(posted).component!!.className)
        }

        val chat = AppHost.launch(ChatMessageActivity::class.java)
        inTask(chat, 2)
        // With the chat screen open, a new-message push posts no notification, so receive returns
        // null.
        assertEquals(null, receive("event" to "New message", "title" to "Maya Torres", "body" to "See you Monday", "sender" to "{}"))
    }

    @Test
    fun aCoachIsNotifiedOfOtherClientsWhileInAChat() {
        AppHost.boot()
        val dashboard = ChatHost.coachOnDashboard()
        inTask(dashboard, 1)
        val assigned = receive("event" to "Assign coach", "title" to "New client", "body" to "Lee Chan joined", "sender" to "{}")
        // On the coach's side an "Assign coach" push opens the dashboard.
        assertEquals(TrainerDashboardActivity::class.java.name, opened(assigned!!).component!!.className)
        val fromSam = receive("event" to "New message", "title" to "Sam Patel", "body" to "Done with today's workout", "sender" to sam)

        fromSam!!.notification.contentIntent.send()
        val chat = AppHost.follow<ChatMessageActivity>()
        // The chat opened from the notification belongs to the sender named in its JSON.
        assertEquals("usr-client-sam", chat.assignedUserData!!.userId)
        AppHost.waitUntil("Sam's feed") { chat.firebaseChatDataArray.size == 3 }
        inTask(chat, 2)
        // While that client's chat is open, another message from the same sender posts nothing.
        assertEquals(null, receive("event" to "New message", "title" to "Sam Patel", "body" to "One more thing", "sender" to sam))
        val other = """{"userId":"usr-client-lee","firstName":"Lee","lastName":"Chan"}"""
        val fromLee = receive("event" to "New message", "title" to "Lee Chan", "body" to "Hi coach", "sender" to other)
        // A message from a different client is still posted, and it opens that client's chat.
        assertEquals("usr-client-lee", (opened(fromLee!!).getSerializableExtra("userInfo") as AssignedUserData).userId)
    }

    @Test
    fun cleverTapsPushesGoToItsHandler() {
        val timeline = ChatHost.loggedInClient()
        inTask(timeline, 1)
        // CleverTap's pushes carry its account id (the manifest's) and a channel the app created.
        receive("wzrk_pn" to "true", "wzrk_acct_id" to "YOUR_CLEVERTAP_ACCOUNT_ID", "wzrk_id" to "campaign_1", "wzrk_cid" to "com_ac_alrerio", "nt" to "Stay hydrated", "nm" to "Drink a glass of water now", "event" to "Habit assigned")
        // The notification is matched by the title taken from the "nt" field.
        AppHost.waitUntil("CleverTap's notification") { nm.activeNotifications.any { it.notification.extras.getString("android.title") == "Stay hydrated" } }
        // No notification carries the event name as its tag, so the app did not post a copy of its
        // own.
        assertTrue(nm.activeNotifications.none { it.tag == "Habit assigned" })
    }

    /**
     * An empty list when the user has no fcmTokens field.
     */
    private fun tokens() = AppHost.backend.user(ChatHost.coach.first).getAsJsonArray("fcmTokens")?.map { it.asString }.orEmpty()

    /** FCM hands the message to the app's service; returns the notification the app posted for it, if any. */
    private fun receive(vararg data: Pair<String, String>): StatusBarNotification? {
        // The keys present before the call, so that only a newly posted notification is returned.
        val before = nm.activeNotifications.map { it.key }.toSet()
        // A fresh service handles each message, which carries a data payload and no notification
        // part.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        AppHost.idle()
        // Null when no new notification appeared, and also when more than one did.
        return nm.activeNotifications.singleOrNull { it.key !in before }
    }

    /**
     * Robolectric's shadow gives the intent the PendingIntent would start, without starting it.
     */
    private fun opened(posted: StatusBarNotification) = shadowOf(posted.notification.contentIntent).savedIntent
}
