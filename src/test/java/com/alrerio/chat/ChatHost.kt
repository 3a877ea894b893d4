package com.alrerio.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.CLIENT_PASSWORD
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals

/** The chat tests' shared steps: the two users of the data file, their room, and opening the chat as each. */
object ChatHost {
    val client = CLIENT to CLIENT_PASSWORD
    val coach = "coach@alrerio.test" to "CoachPass#2024"
    const val room = "room-sam-maya"

    /** The coach, logged in on the app's login screen, on the dashboard. */
    fun coachOnDashboard() = AppHost.logIn(coach.first, coach.second) as TrainerDashboardActivity

    fun loggedInClient(booted: Boolean = false): TimelineBaseActivity {
        if (!booted) AppHost.boot()
        return clientOnTimeline()
    }

    /** The client's chat from the timeline's chat button, once the feed holds [messages]. */
    fun clientOpensChat(booted: Boolean = false, messages: Int = 3): ChatMessageActivity {
        loggedInClient(booted).binding.chatButton.performClick()
        return AppHost.follow<ChatMessageActivity>().also { chat -> AppHost.waitUntil("the feed") { chat.firebaseChatDataArray.size == messages } }
    }

    /** The coach's chat with the client from the client's row on the dashboard, once the feed holds [messages]. */
    fun coachOpensChat(messages: Int = 3): ChatMessageActivity {
        coachTapsSam(R.id.userMessageButton, booted = true)
        return AppHost.follow<ChatMessageActivity>().also { chat -> AppHost.waitUntil("the feed") { chat.firebaseChatDataArray.size == messages } }
    }

    /** The coach logged in (after a boot unless [booted]), with [button] of Sam's row on the dashboard tapped. */
    fun coachTapsSam(button: Int = R.id.customerInfoBackground, booted: Boolean = false): TrainerDashboardActivity {
        if (!booted) AppHost.boot()
        while (AppHost.nextStarted() != null) Unit // what earlier screens of the test started
        val dashboard = coachOnDashboard()
        clientRow(dashboard, "Sam Patel").findViewById<View>(button).performClick()
        AppHost.idle()
        return dashboard
    }

    /** The dashboard's row of the client named [name], once the rooms are listed. */
    fun clientRow(dashboard: TrainerDashboardActivity, name: String): View {
        val rows = dashboard.binding.recyclerView
        AppHost.waitUntil("the client rows") { name in AppHost.texts(rows) }
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in AppHost.texts(it) }
    }

    /** Sends [text] as [sender] and waits for it in the feed, at the stand-in and in the Realtime Database. */
    fun send(chat: ChatMessageActivity, text: String, sender: String) {
        chat.binding.sendMsgTextInput.setText(text)
        chat.binding.sendMsgButton.performClick()
        assertEquals("", chat.binding.sendMsgTextInput.text.toString())
        AppHost.waitUntil("my message in the feed") { text in shown(chat, R.id.textMsgRight) }
        val sent = AppHost.backend.records("messages", sender).last()
        assertEquals(text, sent["message"].asString)
        assertEquals(text, liveFeed()[sent["messageId"].asString]?.get("message"))
    }

    /** The row of the feed's message [index], scrolled into view. */
    fun row(chat: ChatMessageActivity, index: Int): View {
        chat.binding.chatRecycler.scrollToPosition(index + 1)
        AppHost.idle()
        return chat.binding.chatRecycler.findViewHolderForAdapterPosition(index + 1)!!.itemView
    }

    fun isShown(row: View, id: Int) = row.findViewById<View>(id).isShown

    /** The texts of the views with [id] a user sees in [view]'s tree. */
    fun shown(view: View, id: Int): List<String> =
        (if (view is TextView && view.id == id && view.isShown) listOf(view.text.toString()) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), id) } } ?: emptyList())

    fun shown(chat: ChatMessageActivity, id: Int) = shown(chat.binding.chatRecycler, id)

    /** The room as the Realtime Database stand-in holds it: message id → message. */
    @Suppress("UNCHECKED_CAST")
    fun liveFeed() = FirebaseDatabase.getInstance().getReference("rooms/$room").get().result.value as Map<String, Map<String, Any?>>
}
