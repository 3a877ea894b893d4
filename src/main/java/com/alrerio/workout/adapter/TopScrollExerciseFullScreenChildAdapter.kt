/*
 * Shows one exercise group's videos as a row of thumbnails. Each item takes the last path segment
 * of its URL as the video id and loads that video's YouTube thumbnail with Glide. A tap hands the
 * id to the hosting FullScreenWorkoutActivity and asks the parent adapter to highlight this row's
 * group. The hosting activity must be a FullScreenWorkoutActivity, or the cast in the click
 * listener fails.
 */
package com.alrerio.workout.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.workout.FullScreenWorkoutActivity
import com.bumptech.glide.Glide

class TopScrollExerciseFullScreenChildAdapter(
    val activity: Activity,
    val url: List<String>,
    val pos: Int,
    val topScrollExerciseFullScreenParentAdapter: TopScrollExerciseFullScreenParentAdapter
) : RecyclerView.Adapter<TopScrollExerciseFullScreenChildAdapter.MainViewHolder>() {

    class MainViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topScrollWorkoutImage: ImageView = itemView.findViewById(R.id.topScrollWorkoutImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.top_scroll_exercise_video_item, parent, false)
        return MainViewHolder(v)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val url = url[position]
        val id = url.substring(url.lastIndexOf("/") + 1, url.length)
        val img = "https://img.youtube.com/vi/$id/0.jpg"
        Glide.with(activity.applicationContext).load(img)
            .centerCrop().into(holder.topScrollWorkoutImage)

        holder.topScrollWorkoutImage.setOnClickListener {
            (activity as FullScreenWorkoutActivity).changeVideo(id)
            // pos is the parent group index passed in at construction, not this item's position,
            // so every thumbnail in the row highlights the same group.
            topScrollExerciseFullScreenParentAdapter.highlightSection(pos)
        }
    }

    override fun getItemCount(): Int {
        return url.size
    }

}
