/*
 * Shows one tappable tile per workout exercise group in a RecyclerView and keeps a parallel list
 * of flags marking which tile is selected. Binding styles each tile from that flag and from how
 * many exercises the group holds, then fills a nested horizontal list with one video URL entry per
 * exercise. A tap either shows NoWorkoutLoggedDialog or resets the round counters on
 * WorkoutActivity, switches the exercise there and moves the selection. The click path casts
 * activity to WorkoutActivity, so this adapter must be created with that activity.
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

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.fragment.NoWorkoutLoggedDialog
import com.alrerio.workout.WorkoutActivity

class TopScrollExerciseParentAdapter(val activity: Activity, val workoutExerciseGroup: List<WorkoutExerciseGroup>) : RecyclerView.Adapter<TopScrollExerciseParentAdapter.MainViewHolder>() {

    /**
     * One flag per group, matched by index; after init and after each highlightSection call,
     * exactly one flag is true when the list is non-empty.
     */
    var highlighted: ArrayList<Boolean> = ArrayList()

    /**
     * Starts with the first group selected; an empty group list leaves the flags empty.
     */
    init {
        for (currState in workoutExerciseGroup) {
            highlighted.add(false)
        }
        if (highlighted.isNotEmpty()) {
            highlighted[0] = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(activity.applicationContext)
        val view = inflater.inflate(R.layout.parent_top_scroll_exercise, parent, false)
        return MainViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val currItem = workoutExerciseGroup[position]
        if (holder.parentTopScrollButton != null) {
            holder.parentTopScrollButton!!.setOnClickListener {
                // The dialog appears only when isCompletedAnyWorkout is false for the current
                // whole workout and round and the coach is not viewing. Otherwise the static round
                // state is reset to round 1 with no extra rounds before changeExercise runs, and
                // the selection moves to this tile.
                if (!(activity as WorkoutActivity).isCompletedAnyWorkout(WorkoutActivity.currSelectedWholeWorkout, WorkoutActivity.currentRound) && !ACApp.isCoachViewing()) {
                    NoWorkoutLoggedDialog(activity, position).show(activity.supportFragmentManager, "")
                } else {
                    WorkoutActivity.currentRound = 1
                    WorkoutActivity.extraRounds = 0
                    activity.changeExercise(currItem, position)
                    highlightSection(position)
                }
            }
        }

        // For example, a group of 3 exercises with rounds = 4 shows green with "4 Rounds" when
        // selected and blue with "Circuit x 4" when not. A single-exercise group is green or white
        // and its text is hidden.
        if (highlighted[position]) {
            if (holder.topScrollExerciseParentBackground != null) {
                holder.topScrollExerciseParentBackground!!.background = ContextCompat.getDrawable(
                    activity.applicationContext,
                    R.drawable.ic_green_round_button_mid_radius
                )
            }
            // workoutExercises must be non-null here and again below, or the !! throws during
            // binding.
            if (currItem.workoutExercises!!.size > 1) {
                if (holder.topScrollExerciseParentText != null) {
                    holder.topScrollExerciseParentText!!.setText(currItem.rounds.toString() + " Rounds")
                }
            } else {
                if (holder.topScrollExerciseParentText != null) {
                    holder.topScrollExerciseParentText!!.visibility= View.GONE
                }
            }
        } else {
            if (currItem.workoutExercises!!.size > 1) {
                if (holder.topScrollExerciseParentBackground != null) {
                    holder.topScrollExerciseParentBackground!!.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.ic_blue_round_button_mid_radius
                    )
                }
                if (holder.topScrollExerciseParentText != null) {
                    holder.topScrollExerciseParentText!!.setText("Circuit x " + currItem.rounds)
                }
            } else {
                if (holder.topScrollExerciseParentBackground != null) {
                    holder.topScrollExerciseParentBackground!!.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.ic_white_round_button_mid_radius
                    )
                }
                if (holder.topScrollExerciseParentText != null) {
                    holder.topScrollExerciseParentText!!.visibility= View.GONE
                }
            }
        }
        // First video URL of each exercise with the "watch?v=" part removed, or "" when there is none
        val url = ArrayList<String>()
        // Adds exactly one entry per exercise, so the child list lines up index for index with the
        // group's exercises.
        for (exercise in workoutExerciseGroup[position].workoutExercises!!) {
            try {
                if (exercise.exerciseId != null && exercise.exerciseId!!.videoUrls != null && !exercise.exerciseId!!.videoUrls!!.isEmpty()) {
                    url.add(exercise.exerciseId!!.videoUrls!![0].replace("watch?v=", ""))
                } else {
                    url.add("")
                }
            } catch (e: Exception) {
                url.add("")
            }
        }
        setChildRecycler(holder.topScrollChildExerciseRecycler!!, url)
    }

    /**
     * Clears every flag and sets only the tapped one, then rebinds all rows so the old tile loses
     * its green background; position must be a valid index.
     */
    fun highlightSection(position: Int) {
        for ((count, currState) in highlighted.withIndex()) {
            highlighted[count] = false
        }
        highlighted[position] = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return workoutExerciseGroup.size
    }

    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentTopScrollButton: Button? = null
        var topScrollExerciseParentText: TextView? = null
        var topScrollChildExerciseRecycler: RecyclerView? = null
        var topScrollExerciseParentBackground: ConstraintLayout? = null

        init {
            parentTopScrollButton = itemView.findViewById(R.id.parentTopScrollButton)
            topScrollExerciseParentText = itemView.findViewById(R.id.topScrollExerciseParentText)
            topScrollChildExerciseRecycler = itemView.findViewById(R.id.topScrollChildExerciseRecycler)
            topScrollExerciseParentBackground = itemView.findViewById(R.id.topScrollExerciseParentBackground)
        }
    }

    /**
     * Called on every bind, so each bind builds a fresh child adapter and horizontal layout
     * manager for that row.
     */
    fun setChildRecycler(recyclerView: RecyclerView, url: List<String>) {
        val adapter = TopScrollExerciseChildAdapter(activity.applicationContext, url)
        recyclerView.layoutManager = LinearLayoutManager(activity.applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Ids are just positions, so they identify slots rather than groups.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
