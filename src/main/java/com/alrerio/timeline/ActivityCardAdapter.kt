/*
 * Binds a list of ActivityData to dashboard cards, choosing each card's icon, title and
 * tick-button style from its type and completion flag. MESSAGE cards start two asynchronous
 * Retrofit calls: one asks for that day's coach messages and marks the item completed if a log
 * exists, and the other asks for the user's info to find the coach's name and photo. The name and
 * photo are stored in adapter-wide fields, so later MESSAGE binds can skip the second call. Each
 * callback checks isBoundTo before touching views, because the holder may have been recycled to
 * show another item. Tapping the card or its button passes the item, its position and coachImage
 * to the supplied listener.
 */
package com.alrerio.timeline

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.ApiService
import com.alrerio.api.model.coach.ActivityResponse
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment gives the context, the session data and the Glide scope, and date is sent as both
 * date arguments of the message query.
 */
class ActivityCardAdapter(
    val activity: Fragment,
    data: List<ActivityData>,
    val date: String,
    private val onClickListener: (ActivityData, Int, String?) -> Unit
) : RecyclerView.Adapter<ActivityCardAdapter.ProductViewHolder>() {

    /**
     * Holds the list passed in, not a copy, and isBoundTo compares holder contents against these
     * exact element instances.
     */
    val cardDetails = data
    /**
     * Shared by every MESSAGE card, and null until fetchTrainer gets a matching trainer.
     */
    var coachImage: String? = null
    var coachName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_activity_card_item, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * Sets the default styling first, then lets the type branch override the title and image, then
     * wires both click targets.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val currItem = cardDetails[position]

        holder.itemTitle.text = currItem.title

        // The !! throws if isCompleted is null, although ActivityData starts it at false.
        if(currItem.isCompleted!!) {
            holder.messageCardOpenButton.background = ContextCompat.getDrawable(
                activity.requireContext(),
                R.drawable.ic_green_round_button_small_radius
            )

            holder.messageCardOpenButton.setImageDrawable(
                ContextCompat.getDrawable(
                    activity.requireContext(),
                    R.drawable.ic_white_tick_big
                )
            )
        } else {
            holder.messageCardOpenButton.background = ContextCompat.getDrawable(
                activity.requireContext(),
                R.drawable.ic_white_round_button_small_radius
            )

            holder.messageCardOpenButton.setImageDrawable(
                ContextCompat.getDrawable(
                    activity.requireContext(),
                    R.drawable.ic_green_tick_big
                )
            )
        }

        // Any other type keeps the title from currItem.title and the icon from the layout or from
        // an earlier bind.
        when(currItem.type) {
            "CARDIO_ACTIVITY" -> {
                holder.messageCardImage.setImageResource(R.drawable.ic_physical_activity_icon)
                // For example, cardioValue 2.0f, cardioUnit "km" and cardioActivity "run" give "Go
                // for a 2.0 km run", because a Float always prints its decimal part.
                holder.itemTitle.text = "Go for a ${currItem.cardioValue} ${currItem.cardioUnit} ${currItem.cardioActivity}"
            }
            "BODY_STATUS" -> {
                holder.messageCardImage.setImageResource(R.drawable.ic_checkin_icon)
                holder.itemTitle.text = "Log your body measurements and weight"
            }
            "MESSAGE" -> {
                holder.itemTitle.text = "Coach's Message"

                // Sets the same tick styling as the block above for this item's current
                // isCompleted value.
                if(!currItem.isCompleted!!) {
                    holder.messageCardOpenButton.setBackground(
                        ContextCompat.getDrawable(
                            activity.requireContext(),
                            R.drawable.ic_white_round_button_small_radius
                        )
                    )

                    holder.messageCardOpenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity.requireContext(),
                            R.drawable.ic_green_tick_big
                        )
                    )
                } else {
                    holder.messageCardOpenButton.setBackground(
                        ContextCompat.getDrawable(
                            activity.requireContext(),
                            R.drawable.ic_green_round_button_small_radius
                        )
                    )

                    holder.messageCardOpenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity.requireContext(),
                            R.drawable.ic_white_tick_big
                        )
                    )
                }

                // Runs asynchronously, so the card can switch to the completed style after binding
                // finishes.
                checkForActivityLogged(currItem, holder)

                holder.messageCardImage.visibility = View.GONE
                holder.imgProfile.visibility = View.VISIBLE

                // Generic title shown until a coach name is known.
                holder.itemTitle.text = "Trainer have assigned you a 'To-Do' for the Day - Read Now!"

                // Uses the cached name, and loads the photo only if the cached URL is non-empty.
                if(coachName?.isNotEmpty() == true) {
                    Log.e("coach", "$coachName || $coachImage")
                    holder.itemTitle.text = "${coachName} have assigned you a 'To-Do' for the Day - Read Now!"

                    if(coachImage?.isNotEmpty() == true) {
                        Glide.with(activity).load(coachImage).placeholder(R.drawable.profileimage).into(holder.imgProfile)
                    }

                } else { // Coach details not known yet, fetch them
                    // Each bind of a MESSAGE card starts a new request while coachName is still
                    // null or empty.
                    fetchTrainer(currItem, holder)
                }
            }
        }

        // The position is the one captured at bind time, but coachImage is read when the click
        // happens, so a photo fetched later is still passed.
        holder.itemView.setOnClickListener {
            onClickListener.invoke(currItem, position, coachImage)
        }

        holder.messageCardOpenButton.setOnClickListener {
            onClickListener.invoke(currItem, position, coachImage)
        }
    }

    /**
     * Marks currItem completed when the server's MESSAGE list for the date has an entry with the
     * same activityId and a non-null userActivityLog.
     */
    private fun checkForActivityLogged(currItem: ActivityData, holder: ProductViewHolder) {
        // Retrofit instance and ApiService interface
        val apiService: ApiService = ApiClient().apiService
        // When a coach is viewing, the selected customer's messages are checked instead of the
        // signed-in user's.
        val userId = if (ACApp.isCoachViewing) {
            ACApp.selectedCustomerUserId.toString()
        } else {
            SessionManager(activity.requireActivity()).userId.toString()
        }

        val call = apiService.fetchCoachMessages(
            userId,
            "MESSAGE",
            date,
            date,
            SessionManager(activity.requireActivity()).fetchAuthToken().toString()
        )
        call.enqueue(object : Callback<ActivityResponse> {
            override fun onResponse(call: Call<ActivityResponse>, response: Response<ActivityResponse>) {
                if (response.isSuccessful) {
                    val resp = response.body()
                    // A null body or a null list becomes an empty loop, so nothing is marked.
                    for(activityLog in resp?.list ?: listOf()) {
                        if(activityLog.activityId == currItem.activityId) {
                            activityLog.userActivityLog?.let {
                                // Updates the model before the binding check, so a recycled holder
                                // still shows the tick on its next bind.
                                currItem.isCompleted = true
                                // Leaves only the let block, so the view is not restyled but the
                                // loop goes on.
                                if (!isBoundTo(holder, currItem)) return@let

                                holder.messageCardOpenButton.background = ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_green_round_button_small_radius
                                )

                                holder.messageCardOpenButton.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        holder.itemView.context,
                                        R.drawable.ic_white_tick_big
                                    )
                                )
                            }
                        }
                    }

                    // Shown after any successful response, whether or not a log matched.
                    holder.activityCardBackground.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<ActivityResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Looks through the signed-in user's trainers for one whose traineeUserId equals the user's
     * id, then caches that trainer's name and photo and shows them on the card if it still shows
     * currItem.
     */
    private fun fetchTrainer(currItem: ActivityData, holder: ProductViewHolder) {
        // Retrofit instance and ApiService interface
        val apiService: ApiService = ApiClient().apiService
        // Always uses the session user id, even while ACApp.isCoachViewing is set.
        val call = apiService.fetchUserInfo(SessionManager(activity.requireActivity()).userId, SessionManager(activity.requireActivity()).fetchAuthToken().toString())
        call.enqueue(object : Callback<UserInfoResponse> {
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                Log.d("Error in logged in user fetch", t.message.toString())
            }

            override fun onResponse(call: Call<UserInfoResponse>, response: Response<UserInfoResponse>) {
                try {
                    // A null body, a null trainers list or a null currentUserId throws, and the
                    // catch below swallows it, leaving the card and cache unchanged.
                    val result = response.body()!!

                    if(result.trainers!!.isNotEmpty()) {
                        for(trainer in result.trainers!!) {
                            // Both ids are trimmed, so extra whitespace on either side still gives
                            // a match.
                            if(trainer.traineeUserId?.trim() == SessionManager(activity.requireActivity()).userId?.trim()) {
                                Log.e("coach", "${trainer.currentUserId!!.firstName.toString()} ${trainer.currentUserId!!.lastName.toString()}  ||  ${trainer.currentUserId!!.profileImage}")
                                if (isBoundTo(holder, currItem)) holder.itemTitle.text = "${trainer.currentUserId!!.firstName.toString()} ${trainer.currentUserId!!.lastName} have assigned you a 'To-Do' for the Day - Read Now!"
                                // Cached even when the holder has moved on, so later binds use it
                                // without another request.
                                coachName = "${trainer.currentUserId!!.firstName.toString()} ${trainer.currentUserId!!.lastName}"
                                // A null or empty profileImage leaves coachImage as it was and
                                // keeps the current image on the card.
                                if(trainer.currentUserId!!.profileImage != null && trainer.currentUserId!!.profileImage!!.isNotEmpty()) {
                                    coachImage = trainer.currentUserId!!.profileImage
                                    if (isBoundTo(holder, currItem)) {
                                        holder.messageCardImage.visibility = View.GONE
                                        holder.imgProfile.visibility = View.VISIBLE
                                        Glide.with(activity).load(trainer.currentUserId!!.profileImage).placeholder(R.drawable.profileimage).into(holder.imgProfile)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) { }
            }
        })
    }

    override fun getItemCount(): Int {
        return cardDetails.size
    }

    /**
     * Example: a callback for item A comes back after its holder was rebound to position 3, which
     * shows item B. cardDetails[3] === A is false, so the callback leaves the views alone.
     * NO_POSITION covers holders that are not currently bound to a position.
     */
    private fun isBoundTo(holder: ProductViewHolder, item: ActivityData): Boolean {
        val pos = holder.adapterPosition
        return pos != RecyclerView.NO_POSITION && pos < cardDetails.size && cardDetails[pos] === item
    }

    companion object {
        lateinit var data: ActivityData
    }

    /**
     * Looks up all child views once, when the holder is created, so rebinding does no further view
     * lookups.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.messageCardTitle)
        var itemMessage: TextView = itemView.findViewById(R.id.messageCardDescription)
        var messageCardImage: ImageView = itemView.findViewById(R.id.messageCardImage)
        var messageCardOpenButton: ImageView = itemView.findViewById(R.id.messageCardOpenButton)
        var activityCardBackground: LinearLayout = itemView.findViewById(R.id.activityCardBackground)
        var imgProfile: CircleImageView = itemView.findViewById(R.id.imgProfile)
    }
}
