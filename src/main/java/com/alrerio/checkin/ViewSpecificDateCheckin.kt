/*
 * Shows a single check-in: its date heading, its front, back and side photos (loaded with Glide)
 * and its body measurements, all from the serialized CheckInViewData extra. It then asks the
 * presenter for that date's check-in detail, and the latest entry of the reply fills a chat-style
 * list of three question and answer rows. The screen also keeps its own copy of the check-in list
 * from ViewCheckinListActivity, with a cursor (prevDateIndex) into it. Stepping back past index 0
 * requests the previous calendar month, and the CheckinStatsResponse overload of showCheckins puts
 * that month in front of the list and moves the cursor. Requests use the selected customer's id
 * while a coach is viewing, otherwise the session user's id.
 */
package com.alrerio.checkin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.checkin.CheckinDetailResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.databinding.ActivityViewSpecificDateCheckinBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ViewSpecificDateCheckin : AppCompatActivity(), ViewSpecificDateContract.View {
    /**
     * Set from the "checkInData" intent extra in onCreate before any view reads it.
     */
    lateinit var checkInViewData : CheckInViewData
    var topDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
    var photoDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    /**
     * Chooses which photo (front, back or side) the lookups in loadPhotoIntoPrev and
     * resetViewOnTopChanges read.
     */
    var currentSide = ApplicationConstant.Photoside.FRONT;
    /**
     * Date of the entry at prevDateIndex, matched by equality against each entry's
     * progressPhoto.date.
     */
    var prevPhotoDate = Date()
    var todayPhotoDate = Date()
    /**
     * Copied rather than shared, so months added here do not change ViewCheckinListActivity's
     * list. Earlier months are inserted at index 0.
     */
    var globalViewCheckInViewData = mutableListOf<CheckInViewData>()
    /**
     * Cursor into globalViewCheckInViewData. It starts at 0, so the first prevButtonPreviousPhoto
     * call goes straight to the fetch branch.
     */
    var prevDateIndex = 0;
    var todayDateIndex = 0;
    lateinit var binding : ActivityViewSpecificDateCheckinBinding
    lateinit var presenter: ViewSpecificDatePresenter
    /**
     * Bounds, in COMMON_DATE_FORMAT, of the month last requested. An empty first date means
     * nothing has been requested yet.
     */
    var currMonthFirstDate = ""
    var currMonthLastDate = ""
    var currMonthMiddleDate = Calendar.getInstance()


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. The binding it passes is already set, because
        // onCreate runs before onResume.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewSpecificDateCheckinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts from the list and month already loaded by ViewCheckinListActivity.
        globalViewCheckInViewData.addAll(ViewCheckinListActivity.globalViewCheckInViewData);
        currMonthFirstDate = ViewCheckinListActivity.currMonthFirstDate;
        // The hard cast throws if the extra is absent or holds another type.
        checkInViewData = intent.getSerializableExtra("checkInData") as CheckInViewData
        populateBodyMeasurements()
        binding.checkinDateText.text = topDateFormat.format(checkInViewData.progressPhoto.date)
        Glide.with(this).load(checkInViewData.progressPhoto.front).centerCrop().into(
            binding.frontImageView
        )

        Glide.with(this).load(checkInViewData.progressPhoto.back).centerCrop().into(
            binding.backImageView
        )

        Glide.with(this).load(checkInViewData.progressPhoto.side).centerCrop().into(
            binding.sideImageView
        )
        // Must exist before prevButtonPreviousPhoto below, which can call the presenter.
        presenter = ViewSpecificDatePresenter(this,this)
        // The two-argument form takes the user id and this check-in's date. The three-argument
        // form in prevButtonPreviousPhoto takes a date range.
        if(!ACApp.isCoachViewing)
            presenter.fetchCheckins(SessionManager(this).getUserId(),ApplicationConstant.COMMON_DATE_FORMAT.format(checkInViewData.progressPhoto.date))
        else
            presenter.fetchCheckins(ACApp.selectedCustomerUserId.toString(),ApplicationConstant.COMMON_DATE_FORMAT.format(checkInViewData.progressPhoto.date))
        binding.backButtonViewCheckinSpecific.setOnClickListener {
            finish()
        }
        // Marks the pressed button green and the other two blue, then re-reads the photos for the
        // new side.
        binding.frontButtonViewCheckin.setOnClickListener {
            binding.frontButtonViewCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.backButtonViewCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.sideButtonViewCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            currentSide = ApplicationConstant.Photoside.FRONT
            resetViewOnTopChanges()
        }

        binding.backButtonViewCheckin.setOnClickListener {
        }

        binding.sideButtonViewCheckin.setOnClickListener {
        }

        // prevDateIndex is still 0 here, so this requests the month before currMonthFirstDate.
        prevButtonPreviousPhoto()
        resetViewOnTopChanges()
        binding.newCheckInButton.setOnClickListener {
            startActivity(Intent(this, AddCheckInActivity::class.java))
        }
        // A coach can browse check-ins but cannot start a new one.
        if(ACApp.isCoachViewing)
            binding.newCheckInButton.visibility = View.GONE

    }

    /**
     * Moves the cursor one entry back. At index 0 it asks the presenter for the previous month
     * instead, and the stats reply calls this method again.
     */
    fun prevButtonPreviousPhoto(){
        if(prevDateIndex>0) {
            prevDateIndex--;
            prevPhotoDate =
                globalViewCheckInViewData.get(prevDateIndex).progressPhoto.date!!
            loadPhotoIntoPrev()
        }else{
            // No earlier photo loaded: fetch the check-ins of the month before currMonthFirstDate
            if(currMonthFirstDate.isEmpty()){
                val cal = Calendar.getInstance()
                cal.set(Calendar.DATE,1);
                currMonthFirstDate = ApplicationConstant.COMMON_DATE_FORMAT.format(cal.time);
            }
            // With the first date on day 1 of month M, moving back one day gives the last day of
            // month M-1 (31, 30, 29 or 28), stored as the last date. Setting day 1 again gives the
            // start of M-1. In January, Calendar rolls back to December of the year before. Each
            // call therefore moves the window back one month.
            val cal = Calendar.getInstance()
            cal.time = ApplicationConstant.COMMON_DATE_FORMAT.parse(currMonthFirstDate)
            cal.set(Calendar.DATE,1)
            cal.add(Calendar.DATE,-1)
            currMonthLastDate = ApplicationConstant.COMMON_DATE_FORMAT.format(cal.time)
            cal.set(Calendar.DATE,1)
            currMonthFirstDate = ApplicationConstant.COMMON_DATE_FORMAT.format(cal.time)
            presenter.fetchCheckins((if(ACApp.isCoachViewing) ACApp.selectedCustomerUserId else SessionManager(this).getUserId()).toString(),currMonthFirstDate,currMonthLastDate)
        }
    }

    /**
     * Moves the cursor one entry forward. On the last entry it stays put and reloads that same
     * entry.
     */
    fun nextButtonPreviousPhoto(){
        if(prevDateIndex!=globalViewCheckInViewData.size-1){
            prevDateIndex++;
        }
        // Throws if the entry has no date.
        prevPhotoDate = globalViewCheckInViewData.get(prevDateIndex).progressPhoto.date!!;
        loadPhotoIntoPrev();
    }

    /**
     * Finds the entry whose date equals prevPhotoDate and returns early if none matches. Otherwise
     * it takes that entry's photo for currentSide.
     */
    fun loadPhotoIntoPrev(){
        when(currentSide){
            ApplicationConstant.Photoside.FRONT -> {
                val selectedPhotoDate =
                    globalViewCheckInViewData?.find { prevPhotoDate == it.progressPhoto.date }?:return
                selectedPhotoDate.progressPhoto.front.toString()
            }
            ApplicationConstant.Photoside.BACK -> {
                val selectedPhotoDate =
                    globalViewCheckInViewData?.find { prevPhotoDate == it.progressPhoto.date }?:return
                selectedPhotoDate.progressPhoto.back.toString()
            }
            ApplicationConstant.Photoside.SIDE -> {
                val selectedPhotoDate =
                    globalViewCheckInViewData?.find { prevPhotoDate == it.progressPhoto.date }?:return
                selectedPhotoDate.progressPhoto.side.toString()
            }
        }
    }

    /**
     * Without graphData the measurement fields are left as they are. With graphData, value must be
     * non-null or the !! throws.
     */
    fun populateBodyMeasurements() {
        checkInViewData.graphData?.let {
            binding.weightTextCheckin.text = it.value!!.weight.toString()
            binding.hipTextCheckin.text = it.value!!.hip.toString()
            binding.chestTextCheckin.text = it.value!!.chest.toString()
            binding.waistTextCheckin.text = it.value!!.waist.toString()
        }
    }

    /**
     * For currentSide, scans for the entry at prevPhotoDate, then for the entry whose date equals
     * todayPhotoDate. It returns if no entry matches todayPhotoDate.
     */
    fun resetViewOnTopChanges(){
        when(currentSide){
            ApplicationConstant.Photoside.FRONT -> {
                for (todayData in globalViewCheckInViewData) {
                    if (prevPhotoDate == todayData.progressPhoto.date) {
                        todayData.progressPhoto.front.toString()
                        break
                    }
                }
                val selectedPhotoDate =
                    globalViewCheckInViewData?.find { todayPhotoDate == it.progressPhoto.date }?:return
                selectedPhotoDate.progressPhoto.front.toString()
            }
            ApplicationConstant.Photoside.BACK -> {
                for (todayData in globalViewCheckInViewData) {
                    if (prevPhotoDate == todayData.progressPhoto.date) {
                        todayData.progressPhoto.back.toString()
                        break
                    }
                }
                val selectedPhotoDate =
                    globalViewCheckInViewData?.find { todayPhotoDate == it.progressPhoto.date }?:return
                selectedPhotoDate.progressPhoto.back.toString()
            }
            ApplicationConstant.Photoside.SIDE -> {
                for (todayData in globalViewCheckInViewData) {
                    if (prevPhotoDate == todayData.progressPhoto.date) {
                        todayData.progressPhoto.side.toString()
                        break
                    }
                }
                val selectedPhotoDate =
                    globalViewCheckInViewData?.find { todayPhotoDate == it.progressPhoto.date }?:return
                selectedPhotoDate.progressPhoto.side.toString()
            }
        }
    }

    fun enableBodyImageHandler(){
    }

    /**
     * A null or empty list leaves the past section untouched. Otherwise only the last element of
     * the list fills the three rows.
     */
    override fun showCheckins(checkinDetailResponse: CheckinDetailResponse) {
        checkinDetailResponse.list?.let {
            if(it.isNotEmpty()){
                binding.myPastText.visibility = View.VISIBLE
                binding.viewCheckChatRecycler.visibility = View.VISIBLE
                val list= mutableListOf<CheckInChatData>()
                val data = it.get(it.size-1)
                list.add(CheckInChatData(data.pastWeekChallenges,"What were the challenges you faced last week?*",true))
                list.add(CheckInChatData(data.pastWeekAchievements,"Biggest achievements in the week?",true))
                list.add(CheckInChatData(data.pastWeekSleepCycleHydrationAppetite,"Was your sleep cycle , hydration, appetite proper?*",true))
                val adapter = CheckinChatAdapter(list,this)
                // A new layout manager and adapter are set on each reply.
                binding.viewCheckChatRecycler.layoutManager = LinearLayoutManager(applicationContext,RecyclerView.VERTICAL,false)
                binding.viewCheckChatRecycler.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Pairs each progress photo with the graph entry of the same date. Photos without a match get
     * no measurements. The !! calls throw if the reply lacks photos, body statistics or graph
     * data.
     */
    override fun showCheckins(checkinStatsResponse: CheckinStatsResponse) {
        val graphData = mutableListOf<CheckInViewData>()
        checkinStatsResponse.progressPhotos!!.forEach {
            val progressPhoto = it
            val checkinData = checkinStatsResponse.bodyStatistics!!.graphData!!.find { it.date == progressPhoto.date }
            if(checkinData==null){
                graphData.add(CheckInViewData(progressPhoto))
            }else{
                graphData.add(CheckInViewData(progressPhoto,checkinData))
            }
        }
        // Inserting from last to first at index 0 keeps the reply's order ahead of the existing
        // entries: batch [a,b,c] onto [x] gives [a,b,c,x].
        for(idx in graphData.size-1 downTo 0){
            globalViewCheckInViewData.add(0,graphData[idx])
        }
        // Setting the cursor to the batch size lets prevButtonPreviousPhoto step down to size-1,
        // the batch entry just before the old first one. An empty batch leaves the cursor at 0 and
        // stops further month requests.
        prevDateIndex = graphData.size;
        if(prevDateIndex!=0)
            prevButtonPreviousPhoto()
    }
}
