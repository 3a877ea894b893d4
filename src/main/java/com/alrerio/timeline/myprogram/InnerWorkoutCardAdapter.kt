/*
 * Shows each exercise of a workout as one card row, with a title, a "reps, sets, weight" line and
 * a video thumbnail, and opens a full-screen video screen when the card is tapped. RecyclerView
 * calls onCreateViewHolder to inflate a row, whose holder looks up its views once, then
 * onBindViewHolder to fill it from cardDetails by position. The round count, circuit flag, day and
 * date come from the constructor and are the same for every row.
 */
package com.alrerio.timeline.myprogram

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.model.workout.WorkoutExercise
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.workout.FullScreenPortraitActivity
import com.bumptech.glide.Glide

class InnerWorkoutCardAdapter(
    con: Context,
    data: List<WorkoutExercise>,
    val rounds: Int,
    val restPeriod: Int,
    val isCircuit: Boolean,
    val workoutDay: Int,
    val currDate: String,
    val workoutExerciseGroup: WorkoutExerciseGroup
) :
    RecyclerView.Adapter<InnerWorkoutCardAdapter.ProductViewHolder>() {

    val context: Context = con
    val cardDetails: List<WorkoutExercise> = data

    /**
     * Holds the row's views, looked up once at creation so that binding does not search the layout
     * again each time a row is reused.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var workoutTitle: TextView = itemView.findViewById(R.id.workoutTitle)
        var workoutStatus: TextView = itemView.findViewById(R.id.workoutStatus)
        var workoutImage: ImageView = itemView.findViewById(R.id.workoutImage)
        var workoutVideoBackground: ConstraintLayout =
            itemView.findViewById(R.id.workoutVideoBackgroundInner)
        var circuitStatus: TextView = itemView.findViewById(R.id.circuitStatus)

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.workout_video_item, parent, false)
        return ProductViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int
    ) {
        // Sets come from the adapter-wide rounds value, so every exercise in this list shows the
        // same set count; reps and weight stay at 0 if reading them fails.
        val itemsViewModel = cardDetails[position]
        var setValue = 0
        var weight = 0F
        try{
            setValue = rounds
        }catch(e : Exception){

        }
        var reps = 0
        try{
            reps = itemsViewModel.reps
        }catch(e : Exception){

        }
        try{
            weight = itemsViewModel.weights
        }catch(e : Exception){

        }
        // The row cannot be bound without a name: a null name throws here.
        holder.workoutTitle.text = itemsViewModel.name!!

        var videoLink = ""
        try {
            // Only the first video URL is used; a missing exercise, list or element leaves
            // videoLink empty.
            videoLink = itemsViewModel.exerciseId!!.videoUrls!![0]
        } catch (e : Exception) {
        }
        var videoId = videoLink.subSequence(videoLink.lastIndexOf("/") + 1, videoLink.length).toString()
        videoId = videoId.replace("watch?v=", "")

        // Builds a YouTube thumbnail URL from the extracted id, which Glide loads into the row
        // image.
        var imageUrl = "https://img.youtube.com/vi/$videoId/0.jpg"
        imageUrl = imageUrl.replace("watch?v=", "")

        Glide.with(context)
            .load(imageUrl)
            .centerCrop()
            .into(holder.workoutImage)

        var weightText: String
        // A weight of 0 reads as "no weights"; 12.5 gives "10 Reps, 3 Sets,  12.5 kgs Weight" with
        // the leading space kept.
        if (weight == 0f)
            weightText = "no weights"
        else
            weightText = " $weight kgs Weight"
        holder.workoutStatus.text = "$reps Reps, $setValue Sets, $weightText"
        holder.workoutVideoBackground.setOnClickListener(){
            // Dont do anything
        }
        // Only circuit cards get the light blue background; nothing resets it otherwise, so a
        // recycled row keeps whatever background it already had.
        if (isCircuit) holder.workoutVideoBackground.background =
            ContextCompat.getDrawable(
                context,
                R.color.ac_blue_extra_light1
            )
        holder.workoutVideoBackground.setOnClickListener() {
            // Passes the extracted id rather than the full link, together with the day and date
            // this list was built for.
            val intent = Intent(context, FullScreenPortraitActivity::class.java).apply {
                putExtra("videoId", videoId)
                putExtra("date", currDate)
                putExtra("workoutDay", workoutDay)
            }
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return cardDetails.size
    }
}
