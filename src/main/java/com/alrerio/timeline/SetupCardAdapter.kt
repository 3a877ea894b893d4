/*
 * Shows the setup checklist as RecyclerView cards, one per SetupCardData in the given list. Each
 * bind sets the check button from the completed flag, then the title, then an icon and click
 * target chosen by setup type. Wearable, first check-in and reminders cards open their setup
 * screens through the hosting fragment; the profile card has no action.
 */
package com.alrerio.timeline

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.reminder.SetRemindersActivity
import com.alrerio.wearable.WearableSetupActivity

class SetupCardAdapter(fragment: Fragment, data: List<SetupCardData>) :
    RecyclerView.Adapter<SetupCardAdapter.ProductViewHolder>() {
    /**
     * The hosting fragment's requireContext loads the drawables, its context builds the intents,
     * and its startActivity launches the setup screens.
     */
    val fragment = fragment
    /**
     * Rows are read from this list by position, and its size is the item count.
     */
    val data = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.card_item, parent, false)
        return ProductViewHolder(itemView)
    }

    /**
     * Both branches of the completed check set background and image, so a recycled row always
     * matches its item: completed false gives a white button with a blue arrow, true a green
     * button with a white tick.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val currentItem = data[position]
        if (!currentItem.completed) {
            holder.setupCardItemCheck.background = ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.ic_white_round_button_small_radius
            )
            holder.setupCardItemCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_right_blue_arrow
                )
            )
        } else {
            holder.setupCardItemCheck.background = ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.ic_green_round_button_small_radius
            )
            holder.setupCardItemCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_white_tick_big
                )
            )
        }
        holder.cardTitle.text = currentItem.title

        // Each of the four types sets its own icon and replaces the click listener, so no row
        // keeps the action of the item it showed before.
        when (currentItem.cardType) {
            // Profile gets an icon only; any click listener from a recycled card is cleared here.
            SetupCardTypes.PROFILE -> {
                holder.cardImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_man_gray_icon
                    )
                )
                holder.setupCardItemBackground.setOnClickListener(null)
            }
            SetupCardTypes.WEARABLE -> {
                holder.cardImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_smart_watch_icon
                    )
                )
                // Opens WearableSetupActivity with no extras; a completed card stays clickable.
                holder.setupCardItemBackground.setOnClickListener {
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            WearableSetupActivity::class.java
                        )
                    )
                }
            }
            SetupCardTypes.FIRST_CHECK_IN -> {
                holder.cardImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_checkin_white_icon
                    )
                )

                // The first check-in card opens the same AddCheckInActivity that timeline check-in
                // cards use.
                holder.setupCardItemBackground.setOnClickListener {
                    fragment.startActivity(Intent(fragment.context, AddCheckInActivity::class.java))
                }
            }
            SetupCardTypes.REMINDERS -> {
                holder.cardImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_clock_icon
                    )
                )
                // Opens SetRemindersActivity with no extras, whether or not the card is completed.
                holder.setupCardItemBackground.setOnClickListener {
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            SetRemindersActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Caches the four views of card_item; the background is typed as a plain View because only its
     * click listener is set.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardTitle: TextView = itemView.findViewById(R.id.cardTitle)
        var cardImage: ImageView = itemView.findViewById(R.id.cardImage)
        var setupCardItemCheck: ImageView = itemView.findViewById(R.id.setupCardItemCheck)
        var setupCardItemBackground: View = itemView.findViewById(R.id.setupCardItemBackground)
    }
}
