/*
 * Shows fixed cards from three parallel lists, with one title, image resource and status text per
 * position, inflating card_item for each row.
 */
package com.alrerio.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R

class CardsAdapter(texts: List<String>, titles: List<String>, images: List<Int>) : RecyclerView.Adapter<CardsAdapter.Page2ViewHolder>() {
    val title = titles
    val image = images
    val text = texts

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page2ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
        return Page2ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Page2ViewHolder, position: Int) {
        holder.itemTitle.text = title[position]
        holder.itemImage.setImageResource(image[position])
        holder.itemText.text = text[position]
    }

    override fun getItemCount(): Int {
        // The count comes from titles alone, so texts and images must be at least as long, or
        // binding throws IndexOutOfBoundsException.
        return title.size
    }

    inner class Page2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.cardTitle)
        val itemImage: ImageView = itemView.findViewById(R.id.cardImage)
        /**
         * itemText is bound to the cardStatus view, so texts supplies each card's status line.
         */
        val itemText: TextView = itemView.findViewById(R.id.cardStatus)
    }

}
