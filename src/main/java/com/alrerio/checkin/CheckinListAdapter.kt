/*
 * Shows a list of check-ins as rows labelled with the progress photo date, and opens a detail
 * screen for the tapped row. Binding formats each item's date and wires both the arrow icon and
 * the row background to the same viewCheckin call. That call sends the whole CheckInViewData, as a
 * Serializable extra, to ViewSpecificDateCheckin.
 */
package com.alrerio.checkin

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R

import java.text.SimpleDateFormat
import java.util.Locale

class CheckinListAdapter(var checkInData: ArrayList<CheckInViewData>, val activity: Activity) : RecyclerView.Adapter<CheckinListAdapter.MainViewHolder>() {

    /**
     * One shared formatter gives a two-digit day, the full month name and a four-digit year,
     * always in English whatever the device locale is.
     */
    val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_checkin_item, parent, false)
        return MainViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.checkinDateTextList.text = sdf.format(checkInData[position].progressPhoto.date)
        holder.checkinCardOpenListButton.setOnClickListener {
            viewCheckin(position)
        }
        holder.checkinBackgroundList.setOnClickListener {
            viewCheckin(position)
        }
    }

    fun viewCheckin(position: Int) {
        val intent = Intent(activity, ViewSpecificDateCheckin::class.java)
        // The extra is stored under the key checkInData, and any reader of it has to use that same
        // key.
        intent.putExtra("checkInData", checkInData[position])

        activity.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return checkInData.size
    }


    class MainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkinBackgroundList: ConstraintLayout = view.findViewById(R.id.checkinBackgroundList)
        val checkinDateTextList: TextView = view.findViewById(R.id.checkinDateTextList)
        val checkinCardOpenListButton: ImageView = view.findViewById(R.id.checkinCardOpenListButton)
    }
}
