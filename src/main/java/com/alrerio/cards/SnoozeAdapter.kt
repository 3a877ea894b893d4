/*
 * Shows a list of snooze time labels in which one row is selected and the rows next to it are
 * highlighted. The selected index and the neighbour indices live in companion-object fields, so
 * every adapter instance shares them, and each new adapter resets them to 0 and [1]. Tapping a
 * label makes it the selection, recomputes its neighbours and redraws every row.
 */
package com.alrerio.cards

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R

class SnoozeAdapter(val con: Context, val data: List<String>, val activity: Activity): RecyclerView.Adapter<SnoozeAdapter.ProductViewHolder>() {

    companion object {
        /**
         * Shared across all instances because it is in the companion object, so it keeps its value
         * between adapters until init resets it.
         */
        var currentSelected = 0
        var semiSelected = ArrayList<Int>()
    }

    /**
     * Sets the default state to row 0 selected with row 1 as its neighbour, which is what
     * updateSemiSelected(0) would produce.
     */
    init {
        currentSelected = 0
        semiSelected = arrayListOf(1)
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeTextSnooze = itemView.findViewById<TextView>(R.id.timeTextSnooze)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.snooze_reminder_item, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val currentItem = data[position]
        holder.timeTextSnooze.text = currentItem
        // The selected row is drawn at 32 and dark; every other row starts at 24 in the lightest
        // colour.
        if(position == currentSelected)
        {
            holder.timeTextSnooze.textSize = 32f
            holder.timeTextSnooze.setTextColor(ContextCompat.getColor(con, R.color.ac_blue))
        }
        else
        {
            holder.timeTextSnooze.textSize = 24f
            holder.timeTextSnooze.setTextColor(ContextCompat.getColor(con, R.color.ac_blue_extra_light))
        }
        // Runs after the base colour is set, so a neighbour row's colour replaces the lightest one
        // but keeps the 24 size.
        highlistSemiSelected(holder, position)
        holder.timeTextSnooze.setOnClickListener(View.OnClickListener {
            // The position is the one captured at bind time, and notifyDataSetChanged makes every
            // row rebind against the new selection.
            currentSelected = position
            updateSemiSelected(position)
            notifyDataSetChanged()
        })
    }

    /**
     * Rebuilds the neighbour list from scratch, for example position 3 of 6 gives [2, 4], position
     * 0 gives [1] and position 5 gives [4]; with a single item, position 0 gives [1], which
     * matches no row.
     */
    fun updateSemiSelected(position: Int)

    {
        semiSelected = arrayListOf()
        if(position == 0)
            semiSelected.add(1)
        else if(position == data.size -1)
            semiSelected.add(data.size -2)
        else
        {
            semiSelected.add(position - 1)
            semiSelected.add(position + 1)
        }
    }

    fun highlistSemiSelected(holder: ProductViewHolder, position: Int)
    {
        if(semiSelected.contains(position))
            holder.timeTextSnooze.setTextColor(ContextCompat.getColor(con, R.color.ac_blue_light))
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
