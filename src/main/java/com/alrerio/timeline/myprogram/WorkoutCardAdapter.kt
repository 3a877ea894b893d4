/*
 * Shows workout exercise groups as cards, each holding a nested list that InnerWorkoutCardAdapter
 * builds from that group's exercises. A group with more than one exercise is labelled as a circuit
 * with its round count. The workout day, the date, the rounds, the rest period and the circuit
 * flag are passed down to the inner adapter.
 */
package com.alrerio.timeline.myprogram

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.api.model.workout.WorkoutExerciseGroup

class WorkoutCardAdapter(
    con: Context,
    val data: List<WorkoutExerciseGroup>,
    val workoutDay: Int,
    val currDate: String
) :
    RecyclerView.Adapter<WorkoutCardAdapter.ProductViewHolder>() {
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.workoutOuterRecyclerView)
        var setNameExcercise: TextView = itemView.findViewById(R.id.setNameExcerciseAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.workout_outer_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val group = data[position]
        // True only when the group has more than one exercise; a null list throws and the catch
        // leaves it false.
        var circuitLength = false
        try {
            circuitLength = group.workoutExercises!!.size > 1
        }catch (_:Exception){}
        try {
            if (circuitLength!!) {
                if (group != null) {
                    val rounds = group.rounds
                    // Fewer than two rounds uses the singular, e.g. 1 gives "Circuit - 1 Round"
                    // and 3 gives "Circuit - 3 Rounds".
                    if (group.rounds < 2) {
                        holder.setNameExcercise.text = "Circuit - " + group.rounds + " Round"
                    } else {
                        holder.setNameExcercise.text = "Circuit - " + group.rounds + " Rounds"
                    }
                } else {
                    holder.setNameExcercise.text = "Circuit"
                }

                holder.setNameExcercise.visibility = View.VISIBLE
            } else {
                holder.setNameExcercise.visibility = View.GONE
            }
        }catch (_:Exception){}
        // Every bind creates a new inner adapter and layout manager. A null workoutExercises
        // leaves the inner list without an adapter.
        val cardAdapter = InnerWorkoutCardAdapter(
            context,
            group.workoutExercises ?: run { holder.recyclerView.adapter = null; return },
            group.rounds,
            group.restPeriod,
            circuitLength,
            workoutDay,
            currDate,
            group
        )
        holder.recyclerView.adapter = cardAdapter
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Ids equal positions, so an item keeps its id only while the list order stays the same.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder from one position
     * for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Set in init from con and used to build the inner adapters and their layout managers.
     */
    val context: Context

    init {
        context = con
    }
}
