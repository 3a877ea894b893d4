/*
 * Shows a video thumbnail for each URL in the list. Each row builds a thumbnail image address from
 * the text after the URL's last slash, then Glide loads it center-cropped into the row's image.
 */
package com.alrerio.workout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.bumptech.glide.Glide

class TopScrollExerciseChildAdapter(val context : Context,val url : List<String>): RecyclerView.Adapter<TopScrollExerciseChildAdapter.MainViewHolder>() {

    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topScrollWorkoutImage : ImageView = itemView.findViewById(R.id.topScrollWorkoutImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.top_scroll_exercise_video_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val cur = url[position]
        // For a URL ending in "/abc123", the segment "abc123" is used. If there is no slash,
        // lastIndexOf returns -1 and the whole string is used.
        val imageUrl = "https://img.youtube.com/vi/"+cur.subSequence(cur.lastIndexOf("/")+1,cur.length)+"/0.jpg"
        Glide.with(context).load(imageUrl).centerCrop().into(holder.topScrollWorkoutImage);
    }

    override fun getItemCount(): Int {
        return url.size
    }
}
