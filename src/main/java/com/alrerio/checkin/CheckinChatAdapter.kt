/*
 * Feeds a mutable list of chat entries into a RecyclerView, with one inflated chat row per entry.
 * onCreateViewHolder inflates the row, and the holder looks up its two text views once.
 * onBindViewHolder then fills in the title and message for a position, and substitutes a dash when
 * the message is null.
 */
package com.alrerio.checkin

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.util.SessionManager

class CheckinChatAdapter (var checkInChatData: MutableList<CheckInChatData>, val activity: Activity) : RecyclerView.Adapter<CheckinChatAdapter.MainViewHolder>() {

    var sessionManager = SessionManager(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_checkin_chat_item, parent, false)
        return MainViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        // A null message still gets text set here, so a recycled row never keeps the previous
        // entry's message.
        if(checkInChatData[position].msg != null) {
            holder.customerMessageText.text = checkInChatData[position].msg
        }
        else {
            holder.customerMessageText.text = "     -"
        }

        holder.customerMessageTitle.text = checkInChatData[position].title
    }

    override fun getItemCount(): Int {
        return checkInChatData.size
    }


    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customerMessageText: TextView = view.findViewById(R.id.customerMessageText)
        val customerMessageTitle: TextView = view.findViewById(R.id.customerMessageTitle)
    }
}
