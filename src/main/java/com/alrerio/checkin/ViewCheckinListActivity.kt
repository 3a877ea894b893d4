/*
 * Shows one month of a user's check-ins as a vertical list, and lets the viewer step back through
 * earlier months and forward no further than the current month. onCreate sets up the month
 * calendar, the presenter and the buttons, and each month change runs setUpAPIDates, which turns
 * the calendar into first-day and last-day strings and asks the presenter for that range. Results
 * come back through showCheckins, the contract callback, or through showCheckins1 for a stats
 * response. Both turn raw records into CheckInViewData items, publish them in the companion list
 * and give them to a new CheckinListAdapter. currMonthMiddleDate is the one piece of state that
 * every navigation step reads and moves.
 */
package com.alrerio.checkin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.checkin.CheckInListResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.checkin.CustomGraphData
import com.alrerio.api.model.checkin.GraphValue
import com.alrerio.api.model.checkin.ProgressPhotoStats
import com.alrerio.databinding.ActivityViewCheckinListBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import java.util.Calendar

/**
 * Acts as the View side of ViewCheckinContract: it asks its presenter for check-ins and renders
 * whatever the presenter passes back.
 */
class ViewCheckinListActivity : AppCompatActivity(),
    ViewCheckinContract.View {
    lateinit var binding: ActivityViewCheckinListBinding
    lateinit var presenter: ViewCheckinContract.Presenter
    /**
     * One formatter is used for both ends of the requested range, so the first-day and last-day
     * strings share the same pattern.
     */
    val sdf = ApplicationConstant.COMMON_DATE_FORMAT

    /**
     * Holds day 15 only until the first setUpAPIDates call, after which it sits on the last day of
     * the shown month. Calendar.add(MONTH) clamps the day, so 31 March minus one month gives 28 or
     * 29 February and the month stays correct.
     */
    var currMonthMiddleDate = Calendar.getInstance()
    /**
     * Last day of the requested range, rewritten together with currMonthFirstDate on every
     * setUpAPIDates call.
     */
    var currMonthLastDate = ""
    lateinit var sessionManager: SessionManager

    /**
     * Stays empty unless the caller passes the extra; in coach mode an empty value means no fetch
     * is made at all.
     */
    var selectedUserId = ""

    companion object {
        /**
         * Shared by every instance and kept for the life of the process. It is replaced as a whole
         * by showCheckins and by the non-empty branch of showCheckins1.
         */
        var globalViewCheckInViewData = ArrayList<CheckInViewData>()
        /**
         * Rewritten on each setUpAPIDates call, so it holds the first day of the month most
         * recently requested by any instance.
         */
        var currMonthFirstDate = ""
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the connectivity snackbar is attached to this screen's root.
        // binding is already set, because onCreate runs before onResume.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
                binding.root,
                this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewCheckinListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any day would do for the first label, since only month and year are read before
        // setUpAPIDates moves the day.
        currMonthMiddleDate.set(Calendar.DAY_OF_MONTH, 15)
        presenter = ViewCheckinPresenter(this, this)
        sessionManager = SessionManager(this)
        // Only read when the extra is present; otherwise the user id comes from the session or,
        // for a coach, no fetch happens.
        if (intent.hasExtra("selectedUserId")) {
            selectedUserId = intent.getStringExtra("selectedUserId")!!
        }


        // Closes the screen; no result is returned to the caller.
        binding.backButtonViewCheckinList.setOnClickListener {
            finish()
        }
        //Set initial text
        binding.viewCheckinNextMonthButton.isEnabled = false
        // The label is the month name picked by the zero-based Calendar.MONTH index, then a space
        // and the year. Next starts disabled because the screen opens on the current month.
        binding.viewCheckinCurrMonthText.text = ApplicationConstant.monthName[currMonthMiddleDate.get(
                Calendar.MONTH
        )] + " " + currMonthMiddleDate.get(Calendar.YEAR)

        // Moves one month forward. When the shown month reaches today's month and year, Next is
        // disabled and greyed, so the list never goes past the current month.
        binding.viewCheckinNextMonthButton.setOnClickListener {
            currMonthMiddleDate.add(Calendar.MONTH, 1)
            binding.viewCheckinCurrMonthText.text = ApplicationConstant.monthName[currMonthMiddleDate.get(
                    Calendar.MONTH
            )] + " " + currMonthMiddleDate.get(Calendar.YEAR)
            // Both month and year must match fresh Calendar values; checking the month alone would
            // disable Next on the same month of an earlier year.
            if (currMonthMiddleDate.get(Calendar.MONTH) == Calendar.getInstance()
                            .get(Calendar.MONTH) && currMonthMiddleDate.get(
                            Calendar.YEAR
                    ) == Calendar.getInstance().get(
                            Calendar.YEAR
                    )
            ) {
                binding.viewCheckinNextMonthButton.isEnabled = false
                binding.viewCheckinNextMonthButton.rotation = 0f
                binding.viewCheckinNextMonthButton.setImageDrawable(
                        ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.ic_forward_grey_arrow
                        )
                )
            }
            setUpAPIDates()

        }
        // Moves one month back and enables Next whenever the shown month is not today's. The
        // back-arrow drawable is rotated 180 degrees so that it points forward.
        binding.viewCheckinPrevMonthButton.setOnClickListener {
            currMonthMiddleDate.add(Calendar.MONTH, -1)
            binding.viewCheckinCurrMonthText.text = ApplicationConstant.monthName[currMonthMiddleDate.get(
                    Calendar.MONTH
            )] + " " + currMonthMiddleDate.get(Calendar.YEAR)
            if (currMonthMiddleDate.get(Calendar.MONTH) != Calendar.getInstance()
                            .get(Calendar.MONTH) || currMonthMiddleDate.get(
                            Calendar.YEAR
                    ) != Calendar.getInstance().get(
                            Calendar.YEAR
                    )
            ) {
                binding.viewCheckinNextMonthButton.isEnabled = true
                binding.viewCheckinNextMonthButton.rotation = 180f
                binding.viewCheckinNextMonthButton.setImageDrawable(
                        ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.ic_back_black_arrow
                        )
                )
            }
            setUpAPIDates()
        }
        // Initial fetch for the current month, run after all listeners are set.
        setUpAPIDates()
    }

    /**
     * Leaves the calendar on the last day of the shown month. For a 30-day month, day 1 is
     * formatted as the first date, then getActualMaximum returns 30 and day 30 is formatted as the
     * last date; a leap-year February ends on 29.
     */
    fun setUpAPIDates() {
        currMonthMiddleDate.set(Calendar.DAY_OF_MONTH, 1)
        currMonthFirstDate = sdf.format(currMonthMiddleDate.time)
        currMonthMiddleDate.set(
                Calendar.DAY_OF_MONTH,
                currMonthMiddleDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        currMonthLastDate = sdf.format(currMonthMiddleDate.time)
        // The signed-in user sees their own check-ins; a coach sees those of the user passed in
        // the intent.
        if (!ACApp.isCoachViewing()) {
            // INVISIBLE, not GONE, keeps the list's space in the layout while the request runs.
            binding.progressBar.visibility = View.VISIBLE
            binding.viewCheckinRecycler.visibility = View.INVISIBLE
            presenter.fetchCheckins(sessionManager.userId, currMonthFirstDate, currMonthLastDate)
        } else {
            if (selectedUserId != "") {
                binding.progressBar.visibility = View.VISIBLE
                binding.viewCheckinRecycler.visibility = View.INVISIBLE
                presenter.fetchCheckins(selectedUserId, currMonthFirstDate, currMonthLastDate)
            }

        }
    }

    /**
     * Keeps a record only when bodyStatus is present with weight above zero, and when either a
     * non-empty weekly text field or a progress photo exists. For example, weight 70 with both
     * texts empty and no photo is dropped, and the same record with a photo is kept.
     */
    override fun showCheckins(checkInListResponse: CheckInListResponse) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.viewCheckinRecycler.visibility = View.VISIBLE
        val viewList = java.util.ArrayList<CheckInViewData>()
        for (cl in checkInListResponse.list!!) {
            if (cl.bodyStatus != null && cl.bodyStatus!!.weight > 0) {
                // The first two branches build identical items, so their order only decides which
                // test admits the record.
                if (cl.pastWeekSleepCycleHydrationAppetite != null && cl.pastWeekSleepCycleHydrationAppetite!!.length > 0) {
                    val progressPhotoStats = ProgressPhotoStats()
                    progressPhotoStats.date = cl.checkInDate
                    // Photo fields are copied only when present; otherwise the photo item carries
                    // just the date.
                    if (cl.progressPhoto != null) {
                        progressPhotoStats.side = cl.progressPhoto!!.side
                        progressPhotoStats.back = cl.progressPhoto!!.back
                        progressPhotoStats.front =
                                cl.progressPhoto!!.front
                    }

                    val graphValue = GraphValue()
                    graphValue.chest = cl.bodyStatus!!.chest
                    graphValue.waist = cl.bodyStatus!!.waist
                    graphValue.hip = cl.bodyStatus!!.hip
                    graphValue.weight = cl.bodyStatus!!.weight
                    val customGraphData = CustomGraphData()
                    customGraphData.date = cl.checkInDate
                    customGraphData.value = graphValue
                    val checkInViewData = CheckInViewData(progressPhotoStats, customGraphData)
                    viewList.add(checkInViewData)
                } else if (cl.pastWeekChallenges != null && cl.pastWeekChallenges!!.length > 0) {
                    val progressPhotoStats = ProgressPhotoStats()
                    progressPhotoStats.date = cl.checkInDate
                    if (cl.progressPhoto != null) {
                        progressPhotoStats.side = cl.progressPhoto!!.side
                        progressPhotoStats.back = cl.progressPhoto!!.back
                        progressPhotoStats.front =
                                cl.progressPhoto!!.front
                    }

                    val graphValue = GraphValue()
                    graphValue.chest = cl.bodyStatus!!.chest
                    graphValue.waist = cl.bodyStatus!!.waist
                    graphValue.hip = cl.bodyStatus!!.hip
                    graphValue.weight = cl.bodyStatus!!.weight
                    val customGraphData = CustomGraphData()
                    customGraphData.date = cl.checkInDate
                    customGraphData.value = graphValue
                    val checkInViewData = CheckInViewData(progressPhotoStats, customGraphData)
                    viewList.add(checkInViewData)
                } else {
                    // In the fallback branch a progress photo is required, so a record with only
                    // measurements is left out.
                    if (cl.progressPhoto != null) {
                        val progressPhotoStats = ProgressPhotoStats()
                        progressPhotoStats.date = cl.checkInDate
                        if (cl.progressPhoto != null) {
                            progressPhotoStats.side = cl.progressPhoto!!.side
                            progressPhotoStats.back = cl.progressPhoto!!.back
                            progressPhotoStats.front =
                                    cl.progressPhoto!!.front
                        }
                        val graphValue = GraphValue()
                        graphValue.chest = cl.bodyStatus!!.chest
                        graphValue.waist = cl.bodyStatus!!.waist
                        graphValue.hip = cl.bodyStatus!!.hip
                        graphValue.weight = cl.bodyStatus!!.weight
                        val customGraphData = CustomGraphData()
                        customGraphData.date = cl.checkInDate
                        customGraphData.value = graphValue
                        val checkInViewData = CheckInViewData(progressPhotoStats, customGraphData)
                        viewList.add(checkInViewData)
                    }
                }
            }
        }
        // Replaced even when the result is empty, unlike in showCheckins1.
        globalViewCheckInViewData = viewList
        // A new adapter and layout manager are created on every response, so the previous month's
        // list is discarded.
        val adapter = CheckinListAdapter(viewList, this)

        binding.viewCheckinRecycler.layoutManager = LinearLayoutManager(
                this.applicationContext,
                LinearLayoutManager.VERTICAL,
                false
        )
        binding.viewCheckinRecycler.adapter = adapter

        adapter.notifyDataSetChanged()
        // An empty month hides the list and shows a prompt whose button opens AddCheckInActivity.
        // Setting the listener again on each empty result replaces the previous one.
        if (viewList.isEmpty()) {
            binding.viewCheckinRecycler.visibility = View.GONE
            binding.tvNoCheckInTitle.visibility = View.VISIBLE
            binding.btnCheckIn.visibility = View.VISIBLE
            binding.btnCheckIn.setOnClickListener {
                val intent = Intent(
                        this,
                        AddCheckInActivity::class.java
                )
                startActivity(intent)
            }
        } else {
            binding.tvNoCheckInTitle.visibility = View.GONE
            binding.btnCheckIn.visibility = View.GONE
            binding.noCheckInsTextView.visibility = View.GONE
            binding.viewCheckinRecycler.visibility = View.VISIBLE
        }


    }

    /**
     * Builds items from a stats response by pairing progress photos with graph points whose date
     * strings are equal. Which list drives the loop depends on whether graph data exists.
     */
    fun showCheckins1(checkinStatsResponse: CheckinStatsResponse) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.viewCheckinRecycler.visibility = View.VISIBLE
        val viewList = java.util.ArrayList<CheckInViewData>()
        // This is true for an empty photo list, or for no photo list and no graph data.
        if (checkinStatsResponse.progressPhotos?.size == 0 || (checkinStatsResponse.progressPhotos == null && checkinStatsResponse.bodyStatistics?.graphData == null)) {
            // An empty photo list shows the prompt even if graph points exist.
            binding.viewCheckinRecycler.visibility = View.GONE
            binding.tvNoCheckInTitle.visibility = View.VISIBLE
            binding.btnCheckIn.visibility = View.VISIBLE
            binding.btnCheckIn.setOnClickListener {
                val intent = Intent(
                        this,
                        AddCheckInActivity::class.java
                )
                startActivity(intent)
            }
        } else {
            binding.tvNoCheckInTitle.visibility = View.GONE
            binding.btnCheckIn.visibility = View.GONE
            binding.noCheckInsTextView.visibility = View.GONE
            binding.viewCheckinRecycler.visibility = View.VISIBLE
            // Picks the list that drives the loop: photos when there is no graph data, graph
            // points otherwise.
            if (checkinStatsResponse.bodyStatistics == null || checkinStatsResponse.bodyStatistics!!.graphData == null) {
                //If there were no graph data
                for (progressPhotoStats in checkinStatsResponse.progressPhotos!!) {
                    // Each item has its own try, so an exception skips only that item and the loop
                    // goes on.
                    try {
                        val date = progressPhotoStats.date
                        // This branch runs only when graphData is null, so the lookup finds
                        // nothing and every photo becomes a photo-only entry.
                        val graphData =
                                checkinStatsResponse.bodyStatistics?.graphData
                                        ?.firstOrNull { it.date == date }
                        if (graphData == null) {
                            val checkInViewData = CheckInViewData(progressPhotoStats)
                            viewList.add(checkInViewData)
                        } else {
                            val checkInViewData = CheckInViewData(
                                    progressPhotoStats,
                                    graphData
                            )
                            viewList.add(checkInViewData)
                        }
                    } catch (ex: Exception) {

                    }
                }
            } else {
                // Graph points drive this loop, so a photo whose date matches no graph point is
                // not shown.
                for (customGraphData in checkinStatsResponse.bodyStatistics!!.graphData!!) {
                    try {
                        val date = customGraphData.date
                        // firstOrNull takes the first photo with the same date; any later photos
                        // with that date are ignored.
                        val progressPhotoStats =
                                checkinStatsResponse.progressPhotos?.firstOrNull { it.date == date }
                        if (customGraphData == null && progressPhotoStats != null) {
                            val checkInViewData = CheckInViewData(progressPhotoStats)
                            viewList.add(checkInViewData)
                        } else {
                            if (progressPhotoStats == null) {
                                // A placeholder photo that carries only the date, so the item
                                // still has a date to show.
                                val progressPhoto = ProgressPhotoStats()
                                progressPhoto.date = date
                                // Weight is not checked here. A point with hip 90, chest 100 and
                                // waist 0 is dropped, and one with all three non-zero is kept.
                                if (customGraphData.value != null && customGraphData.value!!.hip != 0.0f && customGraphData.value!!.chest != 0.0f && customGraphData.value!!.waist != 0.0f) {
                                    val checkInViewData = CheckInViewData(
                                            progressPhoto,
                                            customGraphData
                                    )
                                    viewList.add(checkInViewData)
                                }
                            } else {
                                val checkInViewData = CheckInViewData(
                                        progressPhotoStats,
                                        customGraphData
                                )
                                viewList.add(checkInViewData)
                            }
                        }
                    } catch (ex: Exception) {

                    }
                }
            }
            // The published list matches what the adapter shows. It is replaced only when this
            // branch runs, so the empty-month prompt leaves the previous list in place.
            globalViewCheckInViewData = viewList
            // The adapter gets the same list that was just published in the companion field.
            val adapter = CheckinListAdapter(viewList, this)

            binding.viewCheckinRecycler.layoutManager = LinearLayoutManager(
                    this.applicationContext,
                    LinearLayoutManager.VERTICAL,
                    false
            )
            binding.viewCheckinRecycler.adapter = adapter

            adapter.notifyDataSetChanged()

        }
    }
}
