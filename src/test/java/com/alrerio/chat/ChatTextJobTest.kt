/*
 * Robolectric tests drive the chat screen against the fake backend in AppHost, using ChatHost to
 * open the chat as either side and to read what a given text view shows. Each test acts on the
 * screen, or posts straight to the backend as the other party, then waits until the screen or the
 * backend records agree. The private helpers at the end read the room's member records and its
 * messages back from the backend, so the assertions compare the screen with stored state. The
 * no-coach test removes the user's coach field after booting and before signing in, so that the
 * timeline and the chat screen both see a client without a coach.
 */
package com.alrerio.chat

import android.content.Intent
import android.view.View
import com.alrerio.R
import com.alrerio.account.rotated
import com.alrerio.chat.ChatHost.client
import com.alrerio.chat.ChatHost.coach
import com.alrerio.chat.ChatHost.room
import com.alrerio.chat.ChatHost.shown
import com.alrerio.host.AppHost
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.timeline.MyProgramActivity
import com.alrerio.timeline.inTask
import com.alrerio.trainer.TrainerDashboardActivity
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.fragment.DeleteMsgDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Chat by text: both sides, the entry points, paging and the no-coach rule. */
@RunWith(RobolectricTestRunner::class)
class ChatTextJobTest {
    @Test
    fun clientChatsWithCoachFromTheTimeline() {
        // In the seeded room the client's own message shows on the right and the coach's two
        // messages on the left.
        val chat = ChatHost.clientOpensChat()
        assertEquals(listOf("Thanks Maya! Can I swap the salmon dinner for tofu some days?"), shown(chat, R.id.textMsgRight))
        assertEquals(2, shown(chat, R.id.textMsgLeft).size)
        AppHost.waitUntil("the coach's name") { "Maya Torres" in AppHost.texts(chat.binding.textProfileName) }
        // The seen mark is the client's lastReadMessageId in the room record, which must reach the
        // id of the newest room message once the chat is open.
        AppHost.waitUntil("the seen mark") { lastRead("usr-client-sam") == lastMessageId() }

        // Posting as the coach straight to the backend stands for the other side; the open screen
        // must pick the message up live and move the read mark again.
        AppHost.postAs(coach.first, coach.second, "rooms/$room/messages", mapOf("message" to "Rest day tomorrow, Sam."))
        AppHost.waitUntil("the coach's message in the feed") { "Rest day tomorrow, Sam." in shown(chat, R.id.textMsgLeft) }
        AppHost.waitUntil("the new seen mark") { lastRead("usr-client-sam") == lastMessageId() }

        ChatHost.send(chat, "Got it, thanks!", client.first)
    }

    @Test
    fun coachChatsWithClientFromTheClientRow() {
        AppHost.boot()
        val chat = ChatHost.coachOpensChat()
        // From the coach's side the same client message is on the left, because the left column
        // holds the other party's messages.
        assertEquals(listOf("Thanks Maya! Can I swap the salmon dinner for tofu some days?"), shown(chat, R.id.textMsgLeft))
        assertTrue("Sam Patel" in AppHost.texts(chat.binding.textProfileName))
        AppHost.waitUntil("the seen mark") { lastRead("usr-coach-maya") == lastMessageId() }

        AppHost.postAs(client.first, client.second, "rooms/$room/messages", mapOf("message" to "Can we move the check-in to Friday?"))
        AppHost.waitUntil("the client's message in the feed") { "Can we move the check-in to Friday?" in shown(chat, R.id.textMsgLeft) }

        ChatHost.send(chat, "Friday works.", coach.first)
    }

    @Test
    fun clientOpensTheChatFromMyProgramAndFromANewMessagePush() {
        val timeline = ChatHost.loggedInClient()
        timeline.binding.myProgramButton.performClick()
        val program = AppHost.follow<MyProgramActivity>()
        val coachBox = { program.findViewById<View>(R.id.coachMessageLayout) }
        // The message-coach box is only clicked after it is shown, since clicking before it loads
        // would start nothing.
        AppHost.waitUntil("the message-coach box") { coachBox()?.isShown == true }
        coachBox()!!.performClick()
        assertEquals(ChatMessageActivity::class.java.name, AppHost.nextStarted()?.component?.className)

        // A "New message" push with no sender still routes the client through the splash to the
        // chat screen.
        assertEquals(ChatMessageActivity::class.java.name, pushed(Intent().putExtra("event", "New message"))?.component?.className)
    }

    @Test
    fun coachOpensTheSendersChatFromANewMessagePush() {
        AppHost.boot()
        ChatHost.coachOnDashboard()
        // The sender extra is JSON, and its userId must come out as the AssignedUserData in the
        // "userInfo" extra.
        val sender = """{"userId":"usr-client-sam","firstName":"Sam","lastName":"Patel"}"""
        val next = pushed(Intent().putExtra("event", "New message").putExtra("sender", sender))!!
        assertEquals("usr-client-sam", (next.getSerializableExtra("userInfo") as AssignedUserData).userId)
        val chat = AppHost.launch<ChatMessageActivity>(next)
        // Three is the seeded room's message count, so the whole of that client's feed has loaded.
        AppHost.waitUntil("the sender's feed") { chat.firebaseChatDataArray.size == 3 }

        // A sender that is not JSON cannot be read into a user, so the splash goes on to the coach
        // dashboard instead of a chat.
        val unreadable = pushed(Intent().putExtra("event", "New message").putExtra("sender", "Sam"))
        assertEquals(TrainerDashboardActivity::class.java.name, unreadable?.component?.className)
    }

    @Test
    fun loadMorePagesOlderMessages() {
        AppHost.boot()
        // The room then holds the 3 seeded messages followed by Tip 1 to Tip 30, 33 in all.
        repeat(30) { AppHost.postAs(coach.first, coach.second, "rooms/$room/messages", mapOf("message" to "Tip ${it + 1}")) }
        val chat = ChatHost.clientOpensChat(booted = true, messages = 25)
        // A first page of 25 takes the newest 25 of the 33, skipping the 3 seeded messages and
        // Tips 1 to 5, so it starts at Tip 6.
        assertEquals("Tip 6", chat.firebaseChatDataArray.first().message)

        ChatHost.row(chat, -1).findViewById<View>(R.id.loadMoreButton).performClick()
        // Loading more adds the 8 older messages, bringing the feed to 33, and the feed must then
        // match the backend's order exactly.
        AppHost.waitUntil("the older page") { chat.firebaseChatDataArray.size == 33 }
        assertEquals(roomMessages().map { it["message"].asString }, chat.firebaseChatDataArray.map { it.message })
        assertEquals(listOf("Hi Sam, welcome aboard! Your meal plan and first workouts are ready under My Program."),
            shown(ChatHost.row(chat, 0), R.id.textMsgLeft))
    }

    @Test
    fun clientDeletesOwnMessageFromBothFeeds() {
        var chat = ChatHost.clientOpensChat()
        // single() also checks that the client has exactly one stored message before the delete.
        val mine = AppHost.backend.records("messages", client.first).single()["messageId"].asString
        // A long press on the coach's message is not handled and opens no dialog, because only
        // one's own messages can be deleted.
        assertFalse(ChatHost.row(chat, 0).findViewById<View>(R.id.textMsgLeft).performLongClick())
        assertEquals(null, deleteDialog(chat))

        ChatHost.row(chat, 1).findViewById<View>(R.id.textMsgRight).performLongClick()
        deleteDialog(chat)!!.findViewById<View>(R.id.cancelWorkoutLoggedButton).performClick()
        AppHost.idle()
        // Cancelling the dialog leaves all three messages in the feed.
        assertEquals(3, chat.firebaseChatDataArray.size)

        ChatHost.row(chat, 1).findViewById<View>(R.id.textMsgRight).performLongClick()
        // A rotation re-creates the open question on the new screen, and its Okay deletes the same message.
        chat = rotated(chat)
        // The restored dialog is used only after the new screen has reloaded its feed.
        AppHost.waitUntil("the feed on the new screen") { chat.firebaseChatDataArray.size == 3 }
        deleteDialog(chat)!!.findViewById<View>(R.id.okWorkoutLoggedButton).performClick()
        AppHost.waitUntil("the message gone from my feed") { chat.firebaseChatDataArray.size == 2 }
        assertEquals(emptyList<String>(), shown(chat, R.id.textMsgRight))
        assertTrue(AppHost.backend.records("messages", client.first).isEmpty())
        // The deleted id must be gone from the live feed as well as from the client's stored
        // records.
        assertFalse(mine in ChatHost.liveFeed())

        val coachChat = ChatHost.coachOpensChat(messages = 2)
        // The coach's screen, now with two messages, no longer shows the deleted client message.
        assertEquals(emptyList<String>(), shown(coachChat, R.id.textMsgLeft).filter { it.startsWith("Thanks Maya") })
    }

    @Test
    fun clientWithoutACoachIsToldSo() {
        AppHost.boot()
        AppHost.backend.user(client.first).remove("coach")
        val timeline = ChatHost.loggedInClient(booted = true)
        timeline.binding.chatButton.performClick()
        val told = noCoachDialog()!!
        // With no coach the chat button only shows the dialog and starts no activity.
        assertEquals(null, AppHost.nextStarted())
        told.findViewById<View>(R.id.btnPositive).performClick()

        val chat = AppHost.launch(ChatMessageActivity::class.java)
        // Launching the chat screen directly repeats the check, and its positive button finishes
        // that screen.
        AppHost.waitUntil("the no-coach dialog on the chat screen") { noCoachDialog() != null }
        inTask(chat, 2)
        noCoachDialog()!!.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(chat.isFinishing)
    }

    /** What the system does when a notification's intent reaches the splash: the activity the splash goes on to. */
    private fun pushed(extras: Intent): Intent? {
        // The extras ride on the splash's launch intent; the result is null when the splash starts
        // nothing.
        AppHost.launch<SplashScreenActivity>(Intent(AppHost.app, SplashScreenActivity::class.java).putExtras(extras))
        AppHost.pointAtBackend(afterSplash = true)
        return AppHost.nextStarted()
    }

    private fun deleteDialog(chat: ChatMessageActivity): android.app.Dialog? {
        // Idling first lets pending fragment transactions commit; the result is null when no
        // DeleteMsgDialog exists.
        AppHost.idle()
        return chat.supportFragmentManager.fragments.filterIsInstance<DeleteMsgDialog>().singleOrNull()?.dialog
    }

    private fun noCoachDialog() = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && AppHost.app.getString(R.string.coach_not_assigned) in AppHost.texts(it.window!!.decorView) }

    /**
     * Finds this room's record, then the given member in it; null when that member has no
     * lastReadMessageId, and first() throws if the room or the member is missing.
     */
    private fun lastRead(userId: String) = AppHost.backend.records("rooms").first { it["roomId"].asString == room }
        .getAsJsonArray("members").map { it.asJsonObject }.first { it["userId"].asString == userId }["lastReadMessageId"]?.asString

    /**
     * The messages of this room, in the backend's stored order.
     */
    private fun roomMessages() = AppHost.backend.records("messages").filter { it["roomId"].asString == room }

    /**
     * The id of the room's last stored message; last() throws on an empty room.
     */
    private fun lastMessageId() = roomMessages().last()["messageId"].asString
}
