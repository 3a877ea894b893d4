/*
 * Lists workout exercise groups as rows, and each row holds a horizontal child list of exercise
 * video thumbnails. A highlighted flag list, indexed like workoutExerciseGroup, records which
 * group is marked. The init block marks the group whose exercise matches videoId.
 * highlightSection, which child taps call, moves the mark and rebinds every row. Binding picks
 * each row's background and label from its flag and its exercise count, then builds a fresh child
 * adapter from the first video URL of each exercise.
 */
package com.alrerio.workout.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.workout.WorkoutExerciseGroup

class TopScrollExerciseFullScreenParentAdapter(
    val activity: Activity,
    val workoutExerciseGroup: List<WorkoutExerciseGroup>, val videoId: String
) :
    RecyclerView.Adapter<TopScrollExerciseFullScreenParentAdapter.MainViewHolder>() {
    /**
     * Holds one flag per group. It must be filled by init before onBindViewHolder or
     * highlightSection index it, and a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    var highlighted = arrayListOf<Boolean>()
    fun highlightSection(position: Int) {
        for ((i, hl) in highlighted.withIndex()) {
            highlighted[i] = false
        }
        highlighted[position] = true
        // Rebinds every row, so each row's child adapter is recreated as well.
        notifyDataSetChanged()
    }

    init {
        for (workoutExercises in workoutExerciseGroup) {
            highlighted.add(false)
        }
        if (highlighted.isNotEmpty()) {
            // checkVideoIdSection returns 0 when nothing matches, so the first group is marked by
            // default.
            highlighted[checkVideoIdSection()] = true
        }
    }

    // Index of the group containing the exercise whose video matches videoId, or 0
    fun checkVideoIdSection(): Int {
        var ret = false
        var result = 0
        for ((i, workoutExercises) in workoutExerciseGroup.withIndex()) {
            // The flag stops the outer loop after the inner break, so the first matching group
            // wins.
            if (ret) {
                break
            }
            for (workoutExercise in workoutExercises.workoutExercises!!) {
                var url: String? = ""
                try {
                    // A null exerciseId or an empty videoUrls list throws, and the exception is
                    // caught so url stays "".
                    url = workoutExercise.exerciseId!!.videoUrls?.get(0) ?: ""
                } catch (e: Exception) {
                }
                if (url!!.subSequence(url.lastIndexOf("/") + 1, url.length).toString()
                        .replace("watch?v=", "").trim() == videoId.trim()
                ) {
                    ret = true
                    result = i
                    break
                }
            }
        }
        return result
    }

    class MainViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var topScrollExerciseParentText: TextView? =
            itemView.findViewById<TextView>(R.id.topScrollExerciseParentText)
        var parentTopScrollButton: Button? = null
        var topScrollChildExerciseRecycler: RecyclerView? =
            itemView.findViewById<RecyclerView>(R.id.topScrollChildExerciseRecycler)
        var topScrollExerciseParentBackground: ConstraintLayout? =
            itemView.findViewById<ConstraintLayout>(R.id.topScrollExerciseParentBackground)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val v = LayoutInflater.from(activity.applicationContext)
            .inflate(R.layout.parent_top_scroll_exercise_fullscreen, parent, false)
        return MainViewHolder(v)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val workoutExerciseGroup = workoutExerciseGroup[position]
        holder.parentTopScrollButton?.setOnClickListener {
            highlightSection(position)
        }
        // A highlighted row gets the green background and shows "N Rounds" only when its group has
        // more than one exercise. Otherwise the label is hidden.
        if (highlighted[position]) {
            holder.topScrollExerciseParentBackground?.setBackground(
                ContextCompat.getDrawable(
                    activity.applicationContext,
                    R.drawable.ic_green_round_button_mid_radius
                )
            )
            if (workoutExerciseGroup.workoutExercises!!.size > 1) {
                holder.topScrollExerciseParentText?.setText(workoutExerciseGroup.rounds.toString() + " Rounds")
            } else {
                holder.topScrollExerciseParentText?.visibility = View.GONE
            }
        } else {
            // A row that is not highlighted shows a blue "Circuit x N" for multi-exercise groups,
            // and a transparent background with a hidden label for single-exercise groups.
            if (workoutExerciseGroup.workoutExercises!!.size > 1) {
                holder.topScrollExerciseParentBackground?.setBackground(
                    ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.ic_blue_round_button_mid_radius
                    )
                )
                holder.topScrollExerciseParentText?.setText("Circuit x " + workoutExerciseGroup.rounds.toString())
            } else {
                holder.topScrollExerciseParentBackground?.setBackground(
                    ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.ic_transparent_round_button_mid_radius
                    )
                )
                holder.topScrollExerciseParentText?.visibility = View.GONE
            }
        }
        val workoutExerciseVideos = arrayListOf<String>()
        for (workoutExercise in this.workoutExerciseGroup[position].workoutExercises!!) {
            // There is no try/catch here, so every exercise needs a non-null exerciseId, and a
            // non-null videoUrls must be non-empty. Stripping "watch?v=" leaves the id as the
            // final path segment for the child adapter.
            val url = (workoutExercise.exerciseId!!.videoUrls?.get(0) ?: "").replace("watch?v=", "")
            workoutExerciseVideos.add(url)
        }
        setChildRecycler(holder.topScrollChildExerciseRecycler!!, workoutExerciseVideos, position)

    }

    /**
     * A new child adapter and layout manager are created on every bind. Passing this lets child
     * taps call back into highlightSection.
     */
    fun setChildRecycler(recyclerView: RecyclerView, url: List<String>, position: Int) {
        val childItemAdapter =
            TopScrollExerciseFullScreenChildAdapter(
                activity,
                url,
                position,
                this
            )
        recyclerView.layoutManager = LinearLayoutManager(
            activity.applicationContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = childItemAdapter
    }

    override fun getItemCount(): Int {
        return workoutExerciseGroup.size
    }

    /**
     * Returns the position as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
