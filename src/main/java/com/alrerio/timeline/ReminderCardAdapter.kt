/*
 * Builds the timeline's reminder cards in a RecyclerView, one row per ReminderCardData in the
 * given list. Each bind resets the title and check button to the layout's defaults. It then picks
 * an icon, a click target and a completed look by card type. Run and walk completion comes from
 * today's keys in shared preferences and water completion from the item's isCompleted. Check-in
 * completion comes from an asynchronous statistics request whose callback may repaint the button
 * later. Clicks open the matching card activity through the hosting fragment, passing item values
 * as intent extras.
 */
package com.alrerio.timeline

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.cards.RunCardActivity
import com.alrerio.cards.SleepSnoozeActivity
import com.alrerio.cards.WalkCardActivity
import com.alrerio.cards.WaterCardActivity
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.alrerio.util.SharedPrefUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class ReminderCardAdapter(fragment: Fragment, data: List<ReminderCardData>) :
    RecyclerView.Adapter<ReminderCardAdapter.ProductViewHolder>() {
    /**
     * The hosting fragment's requireContext supplies every drawable and intent, so binding or
     * clicking while it is detached throws; its startActivity launches every card screen.
     */
    val fragment = fragment
    /**
     * Rows are read straight from this list by position, and getItemCount reports its size.
     */
    val data = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.dynamic_card_item, parent, false)
        return ProductViewHolder(itemView)
    }

    /**
     * Each case below starts from the defaults reset here; card types outside the six handled
     * cases get no icon or click listener set in this method.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val currentItem = data[position]
        holder.itemTitle.text = currentItem.description
        // The run, walk and check-in paths only paint the button when complete and never clear it,
        // so this reset keeps a recycled holder from showing the previous card's tick.
        holder.itemCheckButton.background = holder.defaultCheckBackground
        holder.itemCheckButton.setImageDrawable(holder.defaultCheckImage)

        when (currentItem.cardType) {
            CardTypes.RUN -> {
                setForCompletedRun(holder)
                holder.itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_physical_activity_icon
                    )
                )
                // The run screen receives the item's detailData string unchanged under the runData
                // key.
                holder.itemBackground.setOnClickListener {
                    val intent = Intent(
                        fragment.requireContext(), RunCardActivity::class.java
                    )
                    intent.putExtra(
                        "runData", currentItem.detailData
                    )
                    fragment.startActivity(intent)
                }
            }
            CardTypes.WALK -> {
                setForCompletedWalk(holder)
                holder.itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_physical_activity_icon
                    )
                )
                // Same pattern as runs, with the payload under the walkData key and
                // WalkCardActivity as the target.
                holder.itemBackground.setOnClickListener {
                    val intent = Intent(
                        fragment.requireContext(), WalkCardActivity::class.java
                    )
                    intent.putExtra(
                        "walkData", currentItem.detailData
                    )
                    fragment.startActivity(intent)
                }
            }
            CardTypes.CHECKIN -> {
                setCompletedCheckedIn(holder)
                holder.itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_checkin_icon
                    )
                )
                // The check-in card opens AddCheckInActivity with no extras, whatever the stats
                // request reports.
                holder.itemBackground.setOnClickListener {
                    val intent = Intent(
                        fragment.requireContext(), AddCheckInActivity::class.java
                    )
                    fragment.startActivity(intent)
                }
            }
            CardTypes.WAKEUP -> {
                holder.itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_wakeup_icon_grey
                    )
                )
                // The time extra is the text after the first hyphen in the title, trimmed: a title
                // such as "Wake up - 07:00" yields "07:00". The title must contain a hyphen, or
                // the index throws on click.
                holder.itemBackground.setOnClickListener {
                    val intent = Intent(
                        fragment.requireContext(), SleepSnoozeActivity::class.java
                    )
                    intent.putExtra(
                        "time", currentItem.title.split("-")[1].trim().toString()
                    )
                    intent.putExtra(
                        "type", "wakeup"
                    )
                    fragment.startActivity(intent)
                }
            }
            CardTypes.SLEEP -> {
                holder.itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_sleep_icon_grey
                    )
                )
                // Sleep cards open the same SleepSnoozeActivity as wake-up cards and take the time
                // from the title the same way; only the type extra, "sleep" here, tells the two
                // apart.
                holder.itemBackground.setOnClickListener {
                    val intent = Intent(
                        fragment.requireContext(), SleepSnoozeActivity::class.java
                    )
                    intent.putExtra(
                        "time", currentItem.title.split("-")[1].trim().toString()
                    )
                    intent.putExtra(
                        "type", "sleep"
                    )
                    fragment.startActivity(intent)
                }
            }
            CardTypes.WATER -> {
                holder.itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_glass_grey
                    )
                )
                // The water screen is given the item's date string rather than detailData.
                holder.itemBackground.setOnClickListener {
                    val intent = Intent(
                        fragment.requireContext(), WaterCardActivity::class.java
                    )
                    intent.putExtra(
                        "date", currentItem.date
                    )
                    fragment.startActivity(intent)
                }
                // Water is the only type whose button comes from the item itself, and both
                // branches set it: isCompleted true gives a green button with a white tick, false
                // a white button with a green tick.
                if (currentItem.isCompleted) {
                    holder.itemCheckButton.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_green_round_button_small_radius
                    )
                    holder.itemCheckButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(), R.drawable.ic_white_tick_big
                        )
                    )
                } else {
                    holder.itemCheckButton.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_white_round_button_small_radius
                    )
                    holder.itemCheckButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(), R.drawable.ic_green_tick_big
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each bind of a check-in card sends a new request, building a fresh ApiClient and
     * SessionManager. The tick is painted only if the response has body measurements with a
     * current weight other than 0. A null body, a zero weight or a failed call leaves the default
     * look from onBindViewHolder.
     */
    private fun setCompletedCheckedIn(holder: ProductViewHolder) {
        val currentDate = Calendar.getInstance().time
        val apiService = ApiClient().apiService
        val userId = SessionManager(holder.itemView.context).userId
        val startDate = ApplicationConstant.COMMON_DATE_FORMAT.format(currentDate)
        val endDate = ApplicationConstant.COMMON_DATE_FORMAT.format(currentDate)
        val token = SessionManager(holder.itemView.context).fetchAuthToken()!!
        val boundPosition = holder.adapterPosition

        // Today is both start and end date, so the stats cover one day. The callback writes to
        // this holder only if it is still bound to the same position when the response arrives,
        // and the token line throws if no auth token is stored.
        apiService.fetchCheckinStatistics(userId, startDate, endDate, token).enqueue(
            object : Callback<CheckinStatsResponse> {
                override fun onResponse(
                    call: Call<CheckinStatsResponse>,
                    response: Response<CheckinStatsResponse>
                ) {
                    var bodyMeasurementAvailable = false
                    val bodyMeasurements = response.body()?.bodyMeasurements
                    // A null response body or missing measurements counts the same as a zero
                    // weight, meaning no check-in today.
                    if (bodyMeasurements != null && bodyMeasurements.currentWeight != 0f) {
                        bodyMeasurementAvailable = true
                    }
                    if (bodyMeasurementAvailable && holder.adapterPosition == boundPosition) {
                        holder.itemCheckButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                        holder.itemCheckButton.setImageResource(R.drawable.ic_white_tick)
                    }
                }

                // Nothing is done on failure, so the button keeps the default look set before the
                // request.
                override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable) {
                }

            }
        )
    }

    /**
     * Reads a per-day flag whose key is today's date, formatted with COMMON_DATE_FORMAT, plus
     * _run_completed. A flag stored under an earlier day's key is never read, and a missing key
     * reads as false and leaves the reset button.
     */
    private fun setForCompletedRun(holder: ProductViewHolder) {
        val currentDateString =
            (ApplicationConstant.COMMON_DATE_FORMAT.format(Calendar.getInstance().time)) + "_run_completed"

        val isCompletedRun = SharedPrefUtil(holder.itemView.context).pref.getBoolean(
            currentDateString, false
        )

        if (isCompletedRun) {
            holder.itemCheckButton.setImageResource(R.drawable.ic_white_tick_big)
            holder.itemCheckButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
        }
    }

    /**
     * Same per-day lookup as runs, using the _walk_completed suffix; the tick appears only when
     * today's key is stored as true.
     */
    private fun setForCompletedWalk(holder: ProductViewHolder) {
        val currentDateString =
            (ApplicationConstant.COMMON_DATE_FORMAT.format(Calendar.getInstance().time)) + "_walk_completed"

        val isCompletedWalk = SharedPrefUtil(holder.itemView.context).pref.getBoolean(
            currentDateString, false
        )

        if (isCompletedWalk) {
            holder.itemCheckButton.setImageResource(R.drawable.ic_white_tick_big)
            holder.itemCheckButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
        }
    }

    /**
     * Looks up the four views of dynamic_card_item once per inflated row, so binds reuse them.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.dynamicCardTitle)
        var itemImage: ImageView = itemView.findViewById(R.id.dynamicCardImage)
        var itemCheckButton: ImageView = itemView.findViewById(R.id.dynamicCardCheckButton)
        var itemBackground: LinearLayout = itemView.findViewById(R.id.dynamicCardBackground)
        /**
         * Taken from the freshly inflated layout before any bind alters the button, so these hold
         * the layout's own look for the reset at the start of every bind.
         */
        val defaultCheckBackground: Drawable? = itemCheckButton.background
        val defaultCheckImage: Drawable? = itemCheckButton.drawable
    }
}
