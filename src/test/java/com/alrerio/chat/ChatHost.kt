package com.alrerio.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals

/** The chat tests' shared steps: the two users of the data file, their room, and opening the chat as each. */
object ChatHost {
    val client = "client@alrerio.test" to "ClientPass#2024"
    val coach = "coach@alrerio.test" to "CoachPass#2024"
    const val room = "room-sam-maya"

    fun loggedInClient(booted: Boolean = false): TimelineBaseActivity {
        if (!booted) AppHost.boot()
        AppHost.backend.setSubscriptionActive(client.first, true)
        return AppHost.logIn(client.first, client.second) as TimelineBaseActivity
    }

    /** The client's chat from the timeline's chat button, once the feed holds [messages]. */
    fun clientOpensChat(booted: Boolean = false, messages: Int = 3): ChatMessageActivity {
        loggedInClient(booted).binding.chatButton.performClick()
        return AppHost.follow<ChatMessageActivity>().also { chat -> AppHost.waitUntil("the feed") { chat.firebaseChatDataArray.size == messages } }
    }

    /** The coach's chat with the client from the client's row on the dashboard, once the feed holds [messages]. */
    fun coachOpensChat(messages: Int = 3): ChatMessageActivity {
        while (AppHost.nextStarted() != null) Unit // what earlier screens of the test started
        clientRow(AppHost.logIn(coach.first, coach.second) as TrainerDashboardActivity, "Sam Patel").findViewById<View>(R.id.userMessageButton).performClick()
        return AppHost.follow<ChatMessageActivity>().also { chat -> AppHost.waitUntil("the feed") { chat.firebaseChatDataArray.size == messages } }
    }

    /** The dashboard's row of the client named [name], once the rooms are listed. */
    fun clientRow(dashboard: TrainerDashboardActivity, name: String): View {
        val rows = dashboard.binding.recyclerView
        AppHost.waitUntil("the client rows") { name in AppHost.texts(rows) }
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in AppHost.texts(it) }
    }

    fun send(chat: ChatMessageActivity, text: String) {
        chat.binding.sendMsgTextInput.setText(text)
        chat.binding.sendMsgButton.performClick()
        assertEquals("", chat.binding.sendMsgTextInput.text.toString())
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
