/*
 * Outer list adapter with one row per exercise group, where each row hosts an inner
 * InnerExerciseSetAdapter. Binding appends each exercise's id, last logged session, reps, weight
 * and rest to lists that all rows share, and a fallback value stands in when reading one fails. A
 * group with more than one exercise switches the adapter into circuit mode, and row 0 then loads
 * every exercise once. Single-exercise rows each add their first exercise once per position. The
 * extra button either counts an extra round or appends a copy of the first group.
 */
package com.alrerio.workout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.workout.WorkoutActivity

class ExerciseSetAdapter(
    var workoutGroupList: ArrayList<WorkoutExerciseGroup>,
    val context: Context,
    val addExtraSetButton: ImageView,
    val addExtraSetText: TextView,
    val onExtraRoundAdded: () -> Unit
) : RecyclerView.Adapter<ExerciseSetAdapter.MainViewHolder>() {

    /**
     * This is replaced on every bind, so it holds the inner adapter of the most recently bound
     * row. Calling markAllExerciseDone before any bind throws.
     */
    lateinit var innerExerciseSetAdapter: InnerExerciseSetAdapter
    /**
     * workoutExercise, lastSessionLogged, reps, weight and restDuration grow in step, one entry
     * per exercise added during binding.
     */
    var workoutExercise = arrayListOf<String>()

    var exerciseName = arrayListOf<String>()
    var reps = arrayListOf<Int>()
    var weight = arrayListOf<Float>()

    /**
     * The single-exercise branch assigns the shared lists themselves to these fields, so they
     * alias the shared lists rather than copy them.
     */
    var commonWorkoutExcercise = arrayListOf<String>()
    var commonExerciseName = arrayListOf<String>()
    var commonReps = arrayListOf<Int>()
    var commonWeight = arrayListOf<Float>()


    var lastSessionLogged = arrayListOf<Any?>()
    var restDuration = arrayListOf<Int>()
    /**
     * This becomes true once any bound group has more than one exercise. No shown code sets it
     * back to false.
     */
    var circuit: Boolean = false
    /**
     * Positions whose exercise data was already added, so that rebinding a scrolled row does not
     * append duplicates.
     */
    private val boundPositions = hashSetOf<Int>()

    lateinit var commonHolder : MainViewHolder


    init {
        addExtraSetButton.setOnClickListener {
            WorkoutActivity.extraSetAdded = true
            // This reads circuit as set by the rows bound so far.
            if (circuit) {
                WorkoutActivity.extraRounds++
                onExtraRoundAdded()
                Toast.makeText(context, "Extra round added", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(context, "Extra set added", Toast.LENGTH_SHORT).show()
                // The new row reuses the first group's object. With 3 groups, size becomes 4 and
                // item 3 is inserted. Binding it adds row 0's exercise id again.
                workoutGroupList.add(workoutGroupList[0])
                notifyItemInserted(workoutGroupList.size - 1)
            }
        }
    }

    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // container of inner recyclerview
        val workoutOuterRecyclerView =
            itemView.findViewById<RecyclerView>(R.id.workoutOuterRecyclerView)
        val setNameExcerciseAdapter = itemView.findViewById<TextView>(R.id.setNameExcerciseAdapter)
    }

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.workout_outer_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        if (workoutGroupList[position].workoutExercises!!.size > 1) {
            circuit = true
            // Row 0 fills the lists only while they are empty, so rebinding it adds nothing.
            if (position == 0 && workoutExercise.isEmpty()){
                workoutGroupList[position].workoutExercises!!.forEach {
                    workoutExercise.add(it.workoutExerciseId!!)
                    lastSessionLogged.add(it.lastSessionLogged)
                    exerciseName.add(it.name!!)
                    // If reading a value throws, a default of 0 is recorded instead, which keeps
                    // the parallel lists the same length.
                    try {
                        reps.add(it.reps)
                    } catch (e: Exception) {
                        reps.add(0)
                    }
                    try {
                        weight.add(it.weights)
                    } catch (e: Exception) {
                        weight.add(0.0f)
                    }
                    try {
                        restDuration.add(it.rest)
                    } catch (e: Exception) {
                        restDuration.add(0)
                    }
                }
            }
        } else {
            // These copy references, so the clear below also empties commonExerciseName.
            commonExerciseName = exerciseName
            commonReps = reps
            commonWeight = weight
            commonHolder = holder

            exerciseName.clear()
            // The row label is 1-based, so position 2 shows "Set 3".
            exerciseName.add("Set ${position + 1}")

            // add returns false for a position already seen, which skips its data.
            if (boundPositions.add(position)) {
                workoutExercise.add(workoutGroupList[position].workoutExercises!![0].workoutExerciseId!!)
                lastSessionLogged.add(workoutGroupList[position].workoutExercises!![0].lastSessionLogged)
                commonWorkoutExcercise = workoutExercise
                try {
                    reps.add(workoutGroupList[position].workoutExercises!![0].reps)
                } catch (e: Exception) {
                    reps.add(0)
                }
                try {
                    weight.add(workoutGroupList[position].workoutExercises!![0].weights)
                } catch (e: Exception) {
                    weight.add(0.0f)
                }
                try {
                    restDuration.add(workoutGroupList[position].workoutExercises!![0].rest)
                } catch (e: Exception) {
                    restDuration.add(0)
                }
            }
        }
        // Because circuit only ever becomes true, every row bound after a circuit row also shows
        // the round label.
        if (circuit){
            addExtraSetText.text = context.getString(R.string.add_extra_round)
            holder.setNameExcerciseAdapter.visibility = View.VISIBLE
            // Every circuit row shows the same WorkoutActivity.currentRound.
            holder.setNameExcerciseAdapter.text = "Round ${WorkoutActivity.currentRound}"
        } else {
            addExtraSetText.text = context.getString(R.string.add_extra_set)
            holder.setNameExcerciseAdapter.visibility = View.GONE
        }

        // Names, weights, reps and rest are cloned as a snapshot, so a set row keeps its own label
        // when later rows bind. Ids and lastSessionLogged are passed as the live lists.
        innerExerciseSetAdapter = InnerExerciseSetAdapter(
            workoutExercise,
            lastSessionLogged,
            context,
            exerciseName.clone() as ArrayList<String>,
            weight.clone() as ArrayList<Float>,
            reps.clone() as ArrayList<Int>,
            restDuration.clone() as ArrayList<Int>,
            circuit,
            position
        )

        //inner recycler view setups
        holder.workoutOuterRecyclerView.layoutManager = LinearLayoutManager(context)
        holder.workoutOuterRecyclerView.adapter = innerExerciseSetAdapter
    }

    fun markAllExerciseDone(){
        // This acts only through the inner adapter of the last bound row, passing the shared id
        // list and all groups.
        innerExerciseSetAdapter.markAllExerciseDone(workoutExercise,workoutGroupList)
    }

    override fun getItemCount(): Int {
        return workoutGroupList.size
    }
}
