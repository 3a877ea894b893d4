/*
 * Shows one day's habits for either the signed-in user or a customer a coach has picked, with
 * buttons to step back and forward one day at a time. The fragment owns currDate and, on create,
 * resume and every day change, asks NestedHabitPresenter for that day's habits. The presenter
 * answers through the contract methods: showHabits fills the list and showEmptyHabit shows the
 * overlay. setAssignedUserData switches every fetch to the customer and must be called before the
 * view is created for that to take effect.
 */
package com.alrerio.timeline.myprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.api.model.habit.FetchHabitResponse
import com.alrerio.databinding.ActivityNestedHabitBinding
import com.alrerio.timeline.CardData
import com.alrerio.timeline.DynamicCardAdapter
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.DateUtil
import org.joda.time.DateTimeComparator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NestedHabitActivity : Fragment(), NestedHabitContract.View {
    lateinit var binding: ActivityNestedHabitBinding
    lateinit var presenter: NestedHabitPresenter
    /**
     * Formats dates for the presenter calls, such as "2024-03-05"; currDate is the shown day and
     * starts as now.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    var currDate = Date()
    var isCoachViewing: Boolean = false
    lateinit var customerUserInfo: AssignedUserData
    /**
     * Display format for the date label, such as "Tue, 05 Mar 2024", using the device's default
     * locale.
     */
    var dashboardFormat = SimpleDateFormat("E, dd MMM yyyy")

    /**
     * After this call, every fetch goes through fetchCustomerHabit with this user's id instead of
     * fetchHabit.
     */
    fun setAssignedUserData(assignedUserData: AssignedUserData) {
        this.customerUserInfo = assignedUserData
        isCoachViewing = true
    }

    /**
     * Runs after onCreateView on first display, so the shown day is requested a second time then,
     * and again on each return to the fragment.
     */
    override fun onResume() {
        super.onResume()
        // Fetch latest data from the API
        if(!isCoachViewing)
            presenter.fetchHabit(sdf.format(currDate), sdf.format(currDate))
        else
            presenter.fetchCustomerHabit(customerUserInfo.userId!!, sdf.format(currDate))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityNestedHabitBinding.inflate(inflater, container, false)
        val view = binding.root
        // The presenter must exist before the first fetch below and before any button click.
        presenter = NestedHabitPresenter(this, requireContext())
        if(!isCoachViewing)
            presenter.fetchHabit(sdf.format(currDate), sdf.format(currDate))
        else
            presenter.fetchCustomerHabit(customerUserInfo.userId!!, sdf.format(currDate))

        binding.timelineDateTextNestedHabit.text = dashboardFormat.format(currDate)
        // Steps one day back with no lower limit, and re-enables next because the new day is
        // always before today.
        binding.timelinePrevDateNestedHabit.setOnClickListener {
            currDate = DateUtil.subtractDays(
                currDate, 1
            )!!
            binding.timelineDateTextNestedHabit.text = dashboardFormat.format(currDate)

            // A date-only compare returns 1 when today is later than the shown day, for example
            // today the 5th and shown the 4th.
            if (DateTimeComparator.getDateOnlyInstance().compare(
                    Date(), currDate
                ) == 1
            ) {
                binding.timelineNextDateNestedHabit.setEnabled(true)
                binding.timelineNextDateNestedHabit.setRotation(180f)
                binding.timelineNextDateNestedHabit.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_back_black_arrow
                    )
                )
            }
            if (!isCoachViewing)
                presenter.fetchHabit(sdf.format(currDate), sdf.format(currDate))
            else
                presenter.fetchCustomerHabit(customerUserInfo.userId!!, sdf.format(currDate))
        }

        // "next" starts enabled only when the shown day is before today, so it can never move past today.
        val isPastDay = DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 1
        binding.timelineNextDateNestedHabit.setEnabled(isPastDay)
        if (isPastDay) {
            binding.timelineNextDateNestedHabit.setRotation(180f)
            binding.timelineNextDateNestedHabit.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back_black_arrow
                )
            )
        }
        // Steps one day forward; the button is only enabled while the shown day is before today,
        // so this cannot go past today.
        binding.timelineNextDateNestedHabit.setOnClickListener {
            currDate = DateUtil.addDays(currDate, 1)!!
            binding.timelineDateTextNestedHabit.text = dashboardFormat.format(currDate)

            // A result of 0 means the shown day is now today, so next is disabled and shown as a
            // grey forward arrow.
            if (DateTimeComparator.getDateOnlyInstance().compare(
                    Date(), currDate
                ) == 0
            ) {
                binding.timelineNextDateNestedHabit.setEnabled(false)
                binding.timelineNextDateNestedHabit.setRotation(0f)
                binding.timelineNextDateNestedHabit.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_forward_grey_arrow
                    )
                )
            }
            if (!isCoachViewing)
                presenter.fetchHabit(sdf.format(currDate), sdf.format(currDate))
            else
                presenter.fetchCustomerHabit(customerUserInfo.userId!!, sdf.format(currDate))
        }

        // Returns to the previous screen through the activity's back handling.
        binding.gotoDashboardButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return view
    }

    /**
     * Builds one CardData per habit in the response and replaces the list's adapter with a new one
     * each time.
     */
    override fun showHabits(fetchHabitResponse: FetchHabitResponse) {
        binding.noDataOverlay.visibility = View.GONE
        val cards = ArrayList<CardData>()
        // A null list throws here; the presenter decides when to call showEmptyHabit instead.
        for (habitInfo in fetchHabitResponse.list!!) {
            var healthHabitStatus = "open"
            var healthHabitTrackId = ""
            // A habit counts as done when it has a log, and the log id is kept so the card can
            // refer to it.
            if (habitInfo.userHabitLog != null) {
                healthHabitTrackId = habitInfo.userHabitLog!!.id!!
                healthHabitStatus = "done"
            }

            var videoLink = ""
            try {
                // Uses only the first URL; a null habitId or URL list throws inside the try and
                // leaves the value empty, as for images and documents below.
                if (habitInfo.habitId?.videoUrls!!.isNotEmpty()) {
                    videoLink = habitInfo.habitId?.videoUrls!![0]
                }
            } catch (e: Exception) {

            }

            var imageUrl = ""
            try {
                if (habitInfo.habitId?.imageUrls!!.isNotEmpty()) {
                    imageUrl = habitInfo.habitId?.imageUrls!![0]
                }
            } catch (e: Exception) {
                imageUrl = ""
            }

            var docUrl = ""
            try {
                if (habitInfo.habitId?.documentUrls!!.isNotEmpty()) {
                    docUrl = habitInfo.habitId?.documentUrls!![0]
                }
            } catch (e: Exception) {
                docUrl = ""
            }


            // The card date is the shown day when the response arrives, not necessarily the day
            // that was requested.
            val habit = CardData(
                date = sdf.format(currDate),
                habit_id = habitInfo.userHabitId!!,
                index = 0,
                title = habitInfo.habitId?.name!!,
                description = habitInfo.habitId?.description!!,
                videoUrl = videoLink,
                imageUrl = imageUrl,
                documentUrl = docUrl,
                cardType = "habit1",
                status = healthHabitStatus,
                userHabitLog = healthHabitTrackId

            )
            cards.add(habit)
        }
        // No adapter is set if the fragment is no longer attached to an activity when the response
        // comes back.
        binding.recyclerViewNestedHabit.adapter =
            if (activity != null) DynamicCardAdapter(requireActivity(), cards) else null
        binding.recyclerViewNestedHabit.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerViewNestedHabit.setHasFixedSize(true)
        binding.recyclerViewNestedHabit.visibility = View.VISIBLE

    }

    /**
     * Hides the list and shows the overlay; showHabits hides the overlay again when data arrives.
     */
    override fun showEmptyHabit() {
        binding.recyclerViewNestedHabit.visibility = View.GONE
        binding.noDataOverlay.visibility = View.VISIBLE
    }

}
