/*
 * Renders timeline cards and lets a tap toggle a habit's log for its day. onBindViewHolder sets
 * the title and icons from each CardData and attaches a click that opens DialogCoachMessage. The
 * dialog's callback either deletes the existing log or marks the habit done, unless a coach is
 * viewing. A successful response rewrites the card in cardDetails and calls notifyItemChanged, so
 * the next bind redraws the check button from the new status.
 */
package com.alrerio.timeline

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.habit.MarkHabitDoneRequest
import com.alrerio.fragment.DialogCoachMessage
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.CleverTapAPI
import java.lang.ref.WeakReference
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity supplies the context for drawables, toasts and SessionManager, and is handed to the
 * dialog only as a WeakReference.
 */
class DynamicCardAdapter(val activity: Activity, data: List<CardData>) : RecyclerView.Adapter<DynamicCardAdapter.ProductViewHolder?>() {

    /**
     * Card list that the network callbacks mutate in place; the item count and every bind read
     * from it.
     */
    var cardDetails: List<CardData> = data

    companion object {
        lateinit var data: CardData
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.dynamicCardTitle)
        var itemImage: ImageView = itemView.findViewById(R.id.dynamicCardImage)
        var itemCheckButton: ImageView = itemView.findViewById(R.id.dynamicCardCheckButton)
        var itemBackground: LinearLayout = itemView.findViewById(R.id.dynamicCardBackground)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_card_item, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        val data: CardData = cardDetails[position]
        Log.e("HABIT", data.status + "  :  " + data.title)
        viewHolder.itemTitle.text = data.title

        // The listener captures this bind's data and position; data is the item at
        // cardDetails[position] at bind time, so writes through cardDetails change the object
        // whose status the next tap checks.
        viewHolder.itemBackground.setOnClickListener {
            val dialog = DialogCoachMessage(
                WeakReference(activity),
                data.description,
                false,
                "",
                data.status
            ) {

                // Any status other than open, such as done, counts as logged, so the tap unlogs;
                // while a coach is viewing, neither request is sent.
                if (!ACApp.isCoachViewing() && data.status != "open") {

                    // Deletes the log whose id userHabitLog holds, sending the stored auth token.
                    ApiClient().getApiService().deleteHabitLog(data.userHabitLog, SessionManager(activity).fetchAuthToken().toString()).enqueue(object : Callback<Any> {
                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }

                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            try {
                                // Only code 200 counts as success; any other code, including other
                                // 2xx, shows the error toast and leaves the card unchanged.
                                if (response.code() == 200) {
                                    Toast.makeText(activity, "Habit Unlogged", Toast.LENGTH_SHORT).show()
                                    // Reset to open so the rebind shows the white button with the
                                    // green tick and the next tap marks the habit done again.
                                    cardDetails[position].status = "open"
                                    notifyItemChanged(position)
                                } else {
                                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                                }
                            } catch (ex: Exception) {
                                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                            }
                        }

                    })
                }
                else if (!ACApp.isCoachViewing()) {
                    val prop = HashMap<String, Any>()
                    prop["Habit Id"] = data.habit_id
                    // The event is pushed before the request, so it is sent even if marking done
                    // fails; the safe call skips it when there is no default instance.
                    CleverTapAPI.getDefaultInstance(viewHolder.itemView.context)
                        ?.pushEvent("Habit completed", prop)
                    // Marks the habit done for the card's date, sent in the request body.
                    ApiClient().getApiService().markHabitDone(data.habit_id, MarkHabitDoneRequest(data.date),SessionManager(activity).fetchAuthToken().toString()).enqueue(object: Callback<Any>{
                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }

                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            try {
                                if (response.code() == 200) {
                                    Toast.makeText(activity, "Habit Logged", Toast.LENGTH_SHORT).show()
                                    cardDetails[position].status = "done"
                                    // The new log's id, so a second tap unlogs this log.
                                    cardDetails[position].userHabitLog = (response.body() as? Map<*, *>)?.get("id")?.toString() ?: ""
                                    notifyItemChanged(position)
                                } else {
                                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                                }
                            } catch (ex: Exception) {
                                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                            }
                        }

                    });
                }
            }
            dialog.show()
        }
        // Only cards of type habit reflect status; every other type shows the blue arrow. Each
        // branch sets both background and image because holders are recycled.
        if (data.cardType == "habit") {
            if (data.status != "open") {
                viewHolder.itemCheckButton.background = ContextCompat.getDrawable(activity, R.drawable.ic_green_round_button_small_radius)
                viewHolder.itemCheckButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_white_tick))
            } else {
                viewHolder.itemCheckButton.background = ContextCompat.getDrawable(activity, R.drawable.ic_white_round_button_small_radius)
                viewHolder.itemCheckButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_green_tick_big))
            }
        }
        else{
            viewHolder.itemCheckButton.background = ContextCompat.getDrawable(activity, R.drawable.ic_white_round_button_small_radius)
            viewHolder.itemCheckButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_right_blue_arrow))
        }

        // habit1 cards get the grey habit icon but, failing the check above, still show the arrow.
        if(data.cardType == "habit" || data.cardType == "habit1"){
            viewHolder.itemImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_habit_icon_grey))
        }
    }

    override fun getItemCount(): Int {
        return cardDetails.size
    }
}
