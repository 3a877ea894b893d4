/*
 * Feeds the intro pager: each position binds the title, image and text entries at the same index
 * of three parallel lists into one inflated page layout.
 */
package com.alrerio.introduction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R

// The Adapter supplies the title, image and text of each intro slide page
class ViewPagerAdapter(
    val text: List<String>,
    val title: List<String>,
    val image: List<Int>
) : RecyclerView.Adapter<ViewPagerAdapter.Page2ViewHolder>() {

    /**
     * The views are found once per created page and reused on every rebind.
     */
    inner class Page2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.introTitle)
        val itemImage: ImageView = itemView.findViewById(R.id.introImage)
        val itemText: TextView = itemView.findViewById(R.id.introText)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Page2ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // It is inflated without attaching, because the RecyclerView adds the page itself.
        val view = inflater.inflate(R.layout.intro_one_fragment, parent, false)
        return Page2ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: Page2ViewHolder,
        position: Int
    ) {
        holder.itemTitle.text = title[position]
        holder.itemImage.setImageResource(image[position])
        holder.itemText.text = text[position]
    }

    override fun getItemCount(): Int {
        // The page count comes from the titles alone, so the text and image lists need at least as
        // many entries, or binding throws an IndexOutOfBoundsException.
        return title.size
    }


}
