/*
 * Drives a list of set rows for a workout screen, where each row shows one exercise's reps and
 * weight, lets the user change them, and logs the set as done. The adapter edits the caller's reps
 * and weight lists in place and writes logged sets into the shared completeWorkoutArray group
 * picked by currSelectedWholeWorkout. Each logged set is keyed by exercise id and a round:
 * currentRound for circuits, circuitPosition + 1 otherwise. Binding restores a row's done state
 * from that shared list, shows any matching entry from lastSessionLogged and wires the buttons and
 * text watchers. Any edit removes the logged entry through resetCheckMark, ticking a row starts
 * its rest Stopwatch, and markAllExerciseDone appends entries in bulk.
 */
package com.alrerio.workout.adapter

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.workout.CompletedWorkoutExercise
import com.alrerio.api.model.workout.LastSessionLogged
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.workout.WorkoutActivity.Companion.completeWorkoutArray
import com.alrerio.workout.WorkoutActivity.Companion.currSelectedWholeWorkout
import com.alrerio.workout.WorkoutActivity.Companion.currentRound
import com.alrerio.workout.WorkoutActivity.Companion.extraSetAdded
import com.alrerio.workout.WorkoutActivity.Companion.logWorkoutRequest
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.yashovardhan99.timeit.Stopwatch
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Rows are indexed by position into parallel lists: workoutExerciseId, exerciseName, reps and
 * weight must each hold at least getItemCount() entries. restDuration falls back to index 0, so it
 * needs at least one entry. reps and weight are edited in place, so the caller's lists always hold
 * the values shown on screen. isACircuit picks the round key used for every lookup: currentRound
 * when true, circuitPosition + 1 when false.
 */
class InnerExerciseSetAdapter(
    val workoutExerciseId: List<String>,
    val lastSessionLogged: List<Any?>,
    val context: Context,
    var exerciseName: List<String>,
    var weight: ArrayList<Float>,
    var reps: ArrayList<Int>,
    var restDuration: ArrayList<Int>,
    val isACircuit: Boolean,
    val circuitPosition: Int
) :
    RecyclerView.Adapter<InnerExerciseSetAdapter.MainViewHolder>() {

    /**
     * Inflates a plain row; all per-position state is set up later in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.exercise_reps_item, parent, false)
        return MainViewHolder(v)
    }

    /**
     * A recycled holder may still own a running rest stopwatch from another position, whose tick
     * listener writes into this holder's views. Stopping it first keeps the old timer from
     * overwriting the new row, and any error from stop is ignored.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        try {
            holder.stopwatch?.stop()
        } catch (e: Exception) {
        }
        holder.stopwatch = null
        // These locals are captured by the listeners created below, and Kotlin closures share a
        // captured var. A listener therefore sees later changes, such as positionForRest being set
        // further down or completed being flipped by the check button.
        var currentStopwatch: Stopwatch? = null
        var completed = false
        var positionForRest: Int = 0
        try {
            // This check only guards the entry at circuitPosition, yet the loop reads every entry.
            // Any error while converting or matching hides the last-session panel instead of
            // failing the bind.
            if (lastSessionLogged != null && lastSessionLogged.size > circuitPosition && lastSessionLogged[circuitPosition] != null) {
                try {
                    var matchingSets: LastSessionLogged? = null
                    for (item in lastSessionLogged) {
                        // Each untyped entry is written back to JSON and read again as an array of
                        // LastSessionLogged, turning loosely typed parsed data into typed objects.
                        // Because later matches overwrite earlier ones, the last match found wins.
                        val gson = Gson().toJson(item)
                        val arraylist =
                            Gson().fromJson(gson, Array<LastSessionLogged>::class.java).asList()
                        for (lastSets in arraylist) {
                            if (lastSets.workoutExerciseId!! == workoutExerciseId[position]) {
                                if (isACircuit) {
                                    if (lastSets.round.toInt() == currentRound) {
                                        matchingSets = lastSets
                                    }
                                } else {
                                    // A non-circuit row at circuitPosition 2 matches only a
                                    // last-session set logged with round 3.
                                    if ((circuitPosition + 1) == lastSets.round.toInt()) {
                                        matchingSets = lastSets
                                    }
                                }
                            }
                        }
                    }

                    if (matchingSets != null) {
                        holder.lastSessionLogLayout.visibility = View.VISIBLE
                        holder.lastSessionLogText.text = "Last Session Logged: ${matchingSets.reps.toInt()} reps X ${matchingSets.weights} ${matchingSets.weightUnit}"
                        // "Match set" copies the previous session's reps and weight into this row
                        // and then un-logs the set, so the copied values must be ticked again to
                        // count.
                        holder.matchSetButton.setOnClickListener {
                            try {
                                reps[position] = matchingSets!!.reps.toInt()
                                weight[position] = matchingSets!!.weights.toFloat()
                                holder.repsTextExerciseReps.setText(reps[position].toString())
                                holder.weightTextExerciseReps.setText(weight[position].toString())
                                resetCheckMark(holder)
                                resetStopwatch(holder, currentStopwatch, positionForRest)
                            } catch (e: Exception) {
                            }
                        }
                    }else{
                        holder.lastSessionLogLayout.visibility = View.GONE
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    holder.lastSessionLogLayout.visibility = View.GONE
                }
            } else {
                holder.lastSessionLogLayout.visibility = View.GONE
            }
        }catch (e:Exception){
            holder.lastSessionLogLayout.visibility = View.GONE
        }



        // Only the buttons are disabled here; the reps and weight text fields stay editable.
        if(ACApp.isCoachViewing){
            holder.minusRepsExerciseReps.isEnabled = false
            holder.plusRepsExerciseReps.isEnabled = false
            holder.minusWeightExerciseReps.isEnabled = false
            holder.plusWeightExerciseReps.isEnabled = false
            holder.checkButtonExerciseReps.isEnabled = false
        }

        holder.itemNameExcerciseReps.text = exerciseName[position]
        // The old watchers captured the previous position. Removing them before setText keeps the
        // new values from being written into another row's reps or weight.
        holder.repsWatcher?.let { holder.repsTextExerciseReps.removeTextChangedListener(it) }
        holder.weightWatcher?.let { holder.weightTextExerciseReps.removeTextChangedListener(it) }
        holder.repsTextExerciseReps.setText(reps[position].toString())
        holder.weightTextExerciseReps.setText(weight[position].toString())
        holder.minusRepsExerciseReps.setOnClickListener {
            // Reps never go below 0 through the minus button. Every change un-logs the set, so the
            // user must tick it again.
            if (reps[position] > 0) {
                reps[position] = reps[position]!! - 1
            }
            holder.repsTextExerciseReps.setText(reps[position].toString())
            resetCheckMark(holder)
            resetStopwatch(holder, currentStopwatch, positionForRest)
        }
        holder.plusRepsExerciseReps.setOnClickListener {
            reps[position] = reps[position]!! + 1
            holder.repsTextExerciseReps.setText(reps[position].toString())
            resetCheckMark(holder)
            resetStopwatch(holder, currentStopwatch, positionForRest)
        }
        // The watcher is stored on the holder so the next bind can detach it. A blank field counts
        // as 0 reps and shows 0 as the hint.
        holder.repsTextExerciseReps.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The row is un-logged only when the parsed value differs from the list. Setting
                // the same value programmatically, as the restore code below does, leaves the tick
                // in place.
                if (s.toString().isNotBlank()) {
                    if (s.toString().toInt() != reps[position]) {
                        reps[position] = s.toString().toInt()
                        resetCheckMark(holder)
                        resetStopwatch(holder, currentStopwatch, positionForRest)
                    }
                }
                if (s.toString().isBlank()) {
                    reps[position] = 0
                    resetCheckMark(holder)
                    resetStopwatch(holder, currentStopwatch, positionForRest)
                    holder.repsTextExerciseReps.setHint(reps[position].toString())
                }
                Log.e("currentRound",currentRound.toString())
                // Once the workout status is "COMPLETED", the new reps are also copied into
                // matching entries of every group. break leaves only the inner loop, so each group
                // updates at most its first match.
                if (logWorkoutRequest.status != null && completeWorkoutArray!= null) {
                    if (logWorkoutRequest.status == "COMPLETED") {
                        for ((outerIndex, i) in completeWorkoutArray.withIndex()) {
                            for ((innerIndex, j) in i.withIndex()) {
                                if (j.workoutExerciseId == workoutExerciseId[position] && isACircuit && j.round.toInt() == currentRound!!){
                                    completeWorkoutArray[outerIndex][innerIndex].reps = reps[position]
                                    break
                                }
                                else if (j.workoutExerciseId == workoutExerciseId[position] && !isACircuit && j.round.toInt() == circuitPosition!! + 1){
                                    completeWorkoutArray[outerIndex][innerIndex].reps = reps[position]
                                    break
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }.also { holder.repsWatcher = it })
        // A lone "." is skipped so toFloat is never called on it; such text changes nothing until
        // a digit follows. A blank field counts as weight 0.
        holder.weightTextExerciseReps.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank() && s.toString() != "." && s.toString().toFloat() != weight[position]) {
                    weight[position] = s.toString().toFloat()
                    resetCheckMark(holder)
                    resetStopwatch(holder, currentStopwatch, positionForRest)
                } else if (s.toString().isBlank()) {
                    weight[position] = 0f
                    resetCheckMark(holder)
                    resetStopwatch(holder, currentStopwatch, positionForRest)
                    holder.weightTextExerciseReps.setHint(weight[position].toString())
                }
                // This mirrors the reps watcher: after completion, the first matching entry in
                // each group gets the new weight.
                if (logWorkoutRequest.status != null && completeWorkoutArray!= null) {
                    if (logWorkoutRequest.status == "COMPLETED") {
                        for ((outerIndex, i) in completeWorkoutArray.withIndex()) {
                            for ((innerIndex, j) in i.withIndex()) {
                                if (j.workoutExerciseId == workoutExerciseId[position] && isACircuit && j.round.toInt() == currentRound!!){
                                    completeWorkoutArray[outerIndex][innerIndex].weights = weight[position]
                                    break
                                }
                                else if (j.workoutExerciseId == workoutExerciseId[position] && !isACircuit && j.round.toInt() == circuitPosition!! + 1){
                                    completeWorkoutArray[outerIndex][innerIndex].weights = weight[position]
                                    break
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }.also { holder.weightWatcher = it })
        // Weight moves in 0.5 steps, for example 2.5 to 2.0. The minus button acts only while the
        // weight is above 0.
        holder.minusWeightExerciseReps.setOnClickListener {
            if (weight[position] > 0) {
                weight[position] = weight[position] - 0.5f
            }

            holder.weightTextExerciseReps.setText(weight[position].toString())
            resetCheckMark(holder)
            resetStopwatch(holder, currentStopwatch, positionForRest)
        }
        holder.plusWeightExerciseReps.setOnClickListener {
            weight[position] = weight[position] + 0.5f
            holder.weightTextExerciseReps.setText(weight[position].toString())
            resetCheckMark(holder)
            resetStopwatch(holder, currentStopwatch, positionForRest)
        }

        // When restDuration is shorter than the row list, rows past its end reuse the first rest
        // time. For example, with one rest entry, position 2 reads restDuration[0].
        if (position >= restDuration.size) {
            positionForRest = 0
        } else {
            positionForRest = position
        }

        if (restDuration[positionForRest] > 0) {
            holder.timeRemainingExerciseReps.text =
                restDuration[positionForRest].toString() + " sec break"
        } else {
            holder.timeRemainingExerciseReps.text = "No break"
        }



        // Restores a row already logged in the current group: shows the green tick, loads the
        // logged reps and weight, and fills the rest bar if a rest exists. The lists are updated
        // before setText, so the new watchers see equal values and do not un-log the row.
        if (!isACircuit) {
            for (alreadyCompleted in completeWorkoutArray[currSelectedWholeWorkout]!!) {
                if (alreadyCompleted.workoutExerciseId == workoutExerciseId[position] && alreadyCompleted.round == circuitPosition + 1) {
                    holder.checkButtonExerciseReps.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_green_round_button_mid_radius)
                    holder.checkButtonExerciseReps.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_white_tick_big
                        )
                    )
                    completed = true
                    reps[position] = (alreadyCompleted.reps)
                    weight[position] = (alreadyCompleted.weights)

                    if (restDuration[positionForRest] > 0) {
                        holder.progressBarExerciseReps.progress = 100
                        holder.timeRemainingExerciseReps.text = "0 sec remaining"
                    }
                    holder.repsTextExerciseReps.setText(reps[position].toString())
                    holder.weightTextExerciseReps.setText(weight[position].toString())
                }
            }
        } else {
            for (alreadyCompleted in completeWorkoutArray[currSelectedWholeWorkout]) {
                Log.e("exerciseList", "${alreadyCompleted.workoutExerciseId} === ${workoutExerciseId[position]}")
                // A circuit row matches only entries for the current round that are not below
                // circuitPosition + 1.
                if (alreadyCompleted.workoutExerciseId == workoutExerciseId[position] && alreadyCompleted.round == currentRound && circuitPosition + 1 <= alreadyCompleted.round ) {
                    holder.checkButtonExerciseReps.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_green_round_button_mid_radius)
                    holder.checkButtonExerciseReps.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_white_tick_big
                        )
                    )
                    completed = true
                    reps[position] = (alreadyCompleted.reps)
                    weight[position] = (alreadyCompleted.weights)

                    if (restDuration[positionForRest] > 0) {
                        holder.progressBarExerciseReps.progress = 100
                        holder.timeRemainingExerciseReps.text = "0 sec remaining"
                    }
                    holder.repsTextExerciseReps.setText(reps[position].toString())
                    holder.weightTextExerciseReps.setText(weight[position].toString())
                }
            }
        }


        // The set is logged when the row is not marked done, or when no entry for this exercise
        // and round exists anymore. Otherwise the tap un-logs it.
        holder.checkButtonExerciseReps.setOnClickListener {
            if (!completed || completeWorkoutArray[currSelectedWholeWorkout].none { it.workoutExerciseId == workoutExerciseId[position] && (if (isACircuit) it.round == currentRound else it.round == circuitPosition + 1) }) {
                var editCount = 0
                // Update the already logged entry for this set, or add a new one if none exists
                run breaking@{
                    // An existing entry is overwritten in place and flagged extra. return@breaking
                    // leaves the whole run block, so the new-entry code below is skipped.
                    // editCount tracks the found entry's index for set().
                    completeWorkoutArray[currSelectedWholeWorkout]!!.forEach {
                        if (it.workoutExerciseId == workoutExerciseId[position] && isACircuit && it.round == currentRound) {
                            it.round = currentRound
                            it.set = 1
                            it.reps = reps[position]
                            it.weights = weight[position]
                            it.restGap = "${restDuration[positionForRest]}"
                            it.extra = true
                            it.weightUnit = "kgs"
                            completeWorkoutArray[currSelectedWholeWorkout].set(editCount, it)
                            return@breaking
                        }else if (it.workoutExerciseId == workoutExerciseId[position] && !isACircuit && it.round == (circuitPosition + 1)) {
                            it.set = 1
                            it.round = circuitPosition + 1
                            it.reps = reps[position]
                            it.weights = weight[position]
                            it.restGap = "${restDuration[positionForRest]}"
                            it.extra = true
                            it.weightUnit = "kgs"
                            completeWorkoutArray[currSelectedWholeWorkout].set(editCount, it)
                            return@breaking
                        }
                        editCount = editCount.plus(1)
                    }
                    // A new entry takes its round from the mode, its extra flag from extraSetAdded
                    // and a fixed "kgs" unit, and is appended to the current group.
                    val workoutExercise = CompletedWorkoutExercise()
                    workoutExercise.workoutExerciseId = workoutExerciseId[position]
                    if(!isACircuit){
                        workoutExercise.round = circuitPosition + 1
                    }else{
                        workoutExercise.round = currentRound
                    }
                    workoutExercise.reps = reps[position]
                    workoutExercise.weights = weight[position]
                    workoutExercise.restGap = "${restDuration[positionForRest]}"
                    workoutExercise.extra = extraSetAdded
                    workoutExercise.weightUnit = "kgs"
                    completeWorkoutArray[currSelectedWholeWorkout].add(workoutExercise)
                }

                holder.checkButtonExerciseReps.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_green_round_button_mid_radius)
                holder.checkButtonExerciseReps.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_white_tick_big
                    )
                )



                // The rest timer runs only when the row has a positive rest time. A timer from an
                // earlier tap on this row is stopped first, so each binding runs at most one. The
                // new timer is also kept on the holder so a later bind can stop it.
                if (restDuration[positionForRest] > 0) {
                    if (currentStopwatch != null) {
                        try {
                            currentStopwatch!!.stop()
                            currentStopwatch = null
                        } catch (e: Exception) {
                        }
                    }

                    currentStopwatch = Stopwatch()
                    holder.stopwatch = currentStopwatch
                    currentStopwatch!!.start()
                    currentStopwatch!!.setOnTickListener {
                        // When the whole elapsed seconds reach the rest time, the timer stops and
                        // the phone vibrates for 3000 ms. Devices on API 26 or later use
                        // VibrationEffect; older ones use the plain duration call.
                        if ((it.elapsedTime / 1000).toInt() >= restDuration[positionForRest]) {
                            currentStopwatch!!.stop()
                            currentStopwatch = null
                            val v =
                                (holder.itemView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                v.vibrate(
                                    VibrationEffect.createOneShot(
                                        3000,
                                        VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                );
                            else
                                v.vibrate(3000);
                        }

                        // Progress uses whole elapsed seconds. With a 60 s rest and 15.7 s
                        // elapsed: 15 / 60 = 0.25, which gives 25 % and "45 sec remaining". On the
                        // final tick this reads 100 % and "0 sec remaining".
                        val percentage =
                            ((it.elapsedTime / 1000).toFloat() / restDuration[positionForRest])
                        val ceiledPercentageInt = ceil(percentage * 100).roundToInt()
                        holder.progressBarExerciseReps.progress = ceiledPercentageInt
                        holder.timeRemainingExerciseReps.text =
                            "${restDuration[positionForRest] - (it.elapsedTime / 1000).toInt()} sec remaining"

                    }
                }

                completed = true
            } else {
                // Un-logs the set and clears the tick.
                resetCheckMark(holder)
                resetStopwatch(holder, currentStopwatch, positionForRest)
                completed = false
            }
        }
    }

    /**
     * The row count comes from exerciseName, so the other per-row lists must be at least this
     * long.
     */
    override fun getItemCount(): Int {
        return exerciseName.size
    }


    /**
     * Caches the row's views. The two watchers and the stopwatch are kept here so the next bind of
     * this holder can detach or stop them.
     */
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemNameExcerciseReps = itemView.findViewById<TextView>(R.id.itemNameExcerciseReps)
        val repsTextExerciseReps =
            itemView.findViewById<TextInputEditText>(R.id.repsTextExerciseReps)
        val weightTextExerciseReps =
            itemView.findViewById<TextInputEditText>(R.id.weightTextExerciseReps)
        val lastSessionLogLayout = itemView.findViewById<LinearLayout>(R.id.lastSessionLogLayout)
        val lastSessionLogText = itemView.findViewById<TextView>(R.id.lastSessionLogText)
        val matchSetButton = itemView.findViewById<Button>(R.id.matchSetButton)
        val minusRepsExerciseReps = itemView.findViewById<ImageView>(R.id.minusRepsExerciseReps)
        val plusRepsExerciseReps = itemView.findViewById<ImageView>(R.id.plusRepsExerciseReps)
        val minusWeightExerciseReps = itemView.findViewById<ImageView>(R.id.minusWeightExerciseReps)
        val plusWeightExerciseReps = itemView.findViewById<ImageView>(R.id.plusWeightExerciseReps)
        val checkButtonExerciseReps = itemView.findViewById<ImageView>(R.id.checkButtonExerciseReps)
        val progressBarExerciseReps = itemView.findViewById<ProgressBar>(R.id.progressBarExerciseReps)
        val timeRemainingExerciseReps = itemView.findViewById<TextView>(R.id.timeRemainingExerciseReps)
        var repsWatcher: TextWatcher? = null
        var weightWatcher: TextWatcher? = null
        var stopwatch: Stopwatch? = null
    }

    /**
     * Finds the first entry in the current group for this row's exercise and round, removes it and
     * restores the unticked button. It uses holder.layoutPosition rather than the bound position.
     * If no entry matches, nothing changes, including the button.
     */
    fun resetCheckMark(holder: MainViewHolder) {
        run breaking@{
            var editCount = 0
            completeWorkoutArray[currSelectedWholeWorkout]!!.forEach { it1 ->
                if (it1.workoutExerciseId == workoutExerciseId[holder.layoutPosition] && isACircuit && it1.round == currentRound) {
                    // Leaving the forEach right after removeAt means iteration never continues
                    // over the changed list.
                    completeWorkoutArray[currSelectedWholeWorkout].removeAt(editCount)
                    holder.checkButtonExerciseReps.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_white_round_button_mid_radius
                    )
                    holder.checkButtonExerciseReps.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_green_tick_big
                        )
                    )
                    return@breaking
                }
                if (it1.workoutExerciseId == workoutExerciseId[holder.layoutPosition] && !isACircuit && it1.round == (circuitPosition + 1)) {
                    completeWorkoutArray[currSelectedWholeWorkout].removeAt(editCount)
                    holder.checkButtonExerciseReps.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_white_round_button_mid_radius
                    )
                    holder.checkButtonExerciseReps.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_green_tick_big
                        )
                    )
                    return@breaking
                }
                editCount = editCount.plus(1)
            }
        }
    }

    /**
     * Appends completed entries in bulk without checking for existing ones, so calling it for sets
     * already logged adds further entries. It does not touch any row views.
     */
    fun markAllExerciseDone(
        workoutExercise: ArrayList<String>,
        workoutGroupList: ArrayList<WorkoutExerciseGroup>
    ) {
        var count = 0
        // In circuit mode, each id in workoutExercise becomes one entry for currentRound, using
        // the reps, weight and rest at the same index. Inside the loop, the name workoutExercise
        // refers to the new entry and hides the list parameter.
        if (isACircuit) {
            for (workout in workoutExercise) {
                val workoutExercise = CompletedWorkoutExercise()
                workoutExercise.workoutExerciseId = workout
                workoutExercise.set = 1
                workoutExercise.round = currentRound
                workoutExercise.reps = reps[count]
                workoutExercise.weights = weight[count]
                workoutExercise.restGap = "${restDuration[count]}"
                workoutExercise.extra = extraSetAdded
                workoutExercise.weightUnit = "kgs"
                completeWorkoutArray[currSelectedWholeWorkout].add(workoutExercise)
                count = count + 1
            }
        } else {
            // In non-circuit mode, each group in workoutGroupList becomes one entry for the first
            // exercise id, with rounds 1, 2, 3 and so on. For three groups, the entries take
            // reps[0], reps[1] and reps[2] with rounds 1, 2 and 3.
            for (round in workoutGroupList) {
                val completedExercise = CompletedWorkoutExercise()
                completedExercise.workoutExerciseId = workoutExercise[0]
                completedExercise.set = 1
                completedExercise.round = (count + 1)
                completedExercise.reps = reps[count]
                completedExercise.weights = weight[count]
                completedExercise.restGap = "${restDuration[count]}"
                completedExercise.extra = extraSetAdded
                completedExercise.weightUnit = "kgs"
                completeWorkoutArray[currSelectedWholeWorkout].add(completedExercise)
                count = count + 1
            }
        }
    }

    private fun resetStopwatch(holder: MainViewHolder, stopwatch: Stopwatch?, position: Int) {
    }
}
