/*
 * Feeds a RecyclerView rows inflated from the completed-tracker item layout, each wrapped in a
 * holder that keeps the plain View.
 */
package com.alrerio.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R

class LogTrackersAdapter(val logList: List<Pair<String, Boolean>>) : RecyclerView.Adapter<LogTrackersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_completed_tracker, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count is fixed at seven, whatever logList holds.
     */
    override fun getItemCount(): Int = 7

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class ViewHolder(val binding: View) : RecyclerView.ViewHolder(binding)
}
