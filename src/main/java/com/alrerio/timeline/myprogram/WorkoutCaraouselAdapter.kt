/*
 * Renders a row of day labels, highlighting the selected position and showing the today label only
 * on the current day. A tap records the position in selectionDay and hands it to the hosting
 * fragment, which then changes its current exercise.
 */
package com.alrerio.timeline.myprogram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R

/**
 * Day picker. days holds the labels and mapofday holds the 1-based day number for each position.
 * selectionDay and currDay are positions in days, as the host's programWorkouts indexes.
 */
class WorkoutCaraouselAdapter(
    val currDay: Int,
    val days: List<String>,
    val fragment: Fragment,
    var selectionDay: Int,
    val mapofday:List<Int>
) :
    RecyclerView.Adapter<WorkoutCaraouselAdapter.MainViewHolder>() {
    class MainViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val caraouselWorkoutLayout: ConstraintLayout = v.findViewById(R.id.caraouselWorkoutLayout)
        val caraouselDayText: TextView = v.findViewById(R.id.caraouselDayText)
        val caraouselTodayText: TextView = v.findViewById(R.id.caraouselTodayText)
        /**
         * These are captured when the holder is created, before any bind changes them, so an
         * unselected bind can restore the original background and text colors on a recycled
         * holder.
         */
        val defaultBackground = caraouselWorkoutLayout.background
        val defaultDayTextColors = caraouselDayText.textColors
        val defaultTodayTextColors = caraouselTodayText.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.caraousel_workout_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.caraouselDayText.text = days[position]
        // The selected position gets the blue drawable and white text on both labels; every other
        // position is reset to the saved defaults, otherwise a recycled selected holder would stay
        // blue.
        if (selectionDay == position) {
            //set the background to blue
            holder.caraouselWorkoutLayout.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_blue_round_button_small_radius
            )
            holder.caraouselTodayText.visibility = View.VISIBLE
            holder.caraouselTodayText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            holder.caraouselDayText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
        } else {
            holder.caraouselWorkoutLayout.background = holder.defaultBackground
            holder.caraouselTodayText.setTextColor(holder.defaultTodayTextColors)
            holder.caraouselDayText.setTextColor(holder.defaultDayTextColors)
        }

        // Runs after the selection branch, so it decides the today label's visibility: a selected
        // day that is not currDay hides the label even though the branch above made it visible.
        if (currDay == position){
            holder.caraouselTodayText.visibility = View.VISIBLE
        }else{
            holder.caraouselTodayText.visibility = View.GONE
        }

        // Stores the tapped position and passes it to the host.
        // The fragment must be a NestedWorkoutActivity, or the cast throws.
        holder.caraouselWorkoutLayout.setOnClickListener {
            // Only selectionDay changes here; rows show the new highlight when they are next
            // bound. The position is the one captured at bind time.
            selectionDay = position
            (fragment as NestedWorkoutActivity).changeCurrExercise(position)
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
