/*
 * Shows one day's workout from the user's assigned program and lets the user step back and forward
 * through dates. It also launches WorkoutActivity for the chosen workout. The setters must run
 * before onCreateView, which reads currDate, isCoachViewing and fromHome to pick the fetch call
 * and layout. The presenter answers through showWorkout or showEmptyWorkout. showWorkout stores
 * the response and derives currDay, dayList and completedWorkoutIdList, and changeCurrExercise
 * later reads all of these. Separately, showWorkoutDescription issues its own request to fill the
 * coach header.
 */
package com.alrerio.timeline.myprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.ApiService
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.login.UserRoleInfoTrainer
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.api.model.workout.WorkoutExerciseGroup
import com.alrerio.databinding.ActivityNestedWorkoutBinding
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.alrerio.workout.WorkoutActivity
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTimeComparator
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the view side of NestedWorkoutContract: the NestedWorkoutPresenter created in
 * onCreateView fetches data and calls back into the overridden show methods.
 */
class NestedWorkoutActivity : Fragment(), NestedWorkoutContract.View {

    lateinit var binding: ActivityNestedWorkoutBinding
    lateinit var presenter: NestedWorkoutPresenter
    lateinit var con: Context
    /**
     * Index into programWorkouts of the workout currently displayed; it is sent to WorkoutActivity
     * as the "workoutDay" extra.
     */
    var currExercisePos = 0
    /**
     * Assigned only in showWorkout, so changeCurrExercise must not run before a successful
     * response or the lateinit access throws.
     */
    lateinit var mainCheckWorkoutResponse: CheckWorkoutResponse
    /**
     * Day numbers parsed back out of dayList labels, so "D12" becomes 12; it is passed to the
     * carousel adapter alongside the labels.
     */
    var mapofDay:List<Int>?=null
    /**
     * Set only through setAssignedUserData; onCreateView and the arrow handlers read it whenever
     * isCoachViewing is true.
     */
    lateinit var customerUserInfo:AssignedUserData
    /**
     * Index of the program workout flagged isToday, or 0 when none is flagged; the carousel always
     * scrolls back to it.
     */
    var currDay=0
    var fromHome:Boolean = false
    lateinit var loadingDialog: KProgressHUD
    var isCoachViewing = false
    /**
     * Used both for API date parameters and for date comparisons; zero-padded yyyy-MM-dd strings
     * sort in calendar order, so comparing them as strings orders the dates.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Defaults to the current instant, time of day included, until setDate or setAssignedUserData
     * replaces it with a midnight value.
     */
    var currDate : Date = Date()
    var dashboardFormat = SimpleDateFormat("E, dd MMM yyyy", Locale.ENGLISH)
    /**
     * Expansion flags for the program and workout info panels; they are fields, so they survive
     * date changes while the listeners are rebuilt.
     */
    var expandedProgramInfo = false
    var expandedWorkoutInfo = false
    var dayList = arrayListOf<String>()
    /**
     * One entry per user program log for the fetched date: the workout id of the log's first
     * completed exercise, or "" when there is none.
     */
    var completedWorkoutIdList = arrayListOf<String>()


    /**
     * Switches the screen into coach mode for another user; the date must be yyyy-MM-dd or
     * sdf.parse throws ParseException.
     */
    fun setAssignedUserData(assignedUserData: AssignedUserData,date:String) {
         customerUserInfo=assignedUserData;
        isCoachViewing=true;
        currDate = sdf.parse(date)
    }
    fun setDate(date:String){
        currDate = sdf.parse(date)
    }

    fun setHomeValue(value: Boolean){
        fromHome = value;
    }

    /**
     * Builds the view and starts the first fetch, then wires the date arrows, the start actions
     * and the layout variant for fromHome.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityNestedWorkoutBinding.inflate(inflater,container,false)
        presenter = NestedWorkoutPresenter(this,requireContext())
        loadingDialog =
            KProgressHUD.create(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        // Shown before fetching; only showWorkout and showEmptyWorkout dismiss it.
        loadingDialog.show()
        // The user's own fetch passes currDate as both the start and the end of the range, so it
        // asks for a single day.
        if(!isCoachViewing)
            presenter.fetchWorkout(sdf.format(currDate),sdf.format(currDate))
        else
            presenter.fetchCustomerWorkout(customerUserInfo.userId,sdf.format(currDate))
        con  = requireContext()


        binding.timelineDateTextNestedWorkout.text =dashboardFormat.format(currDate)
        // True only when currDate's day is strictly before today; today and later dates keep the
        // layout label until showWorkout sets it.
        if(sdf.format(currDate).compareTo(sdf.format(Date()))<0) {
            binding.startNestedWorkoutButton.text=getString(R.string.update_workout)
            binding.workoutTextStatus.text="Update\nWorkout"
            // A date-only compare returns 1 when today is after currDate, so the forward arrow is
            // enabled and rotated 180 degrees to point forward.
            if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) ==1) {
                binding.timelineNextDateNestedWorkout.setEnabled(true)
                binding.timelineNextDateNestedWorkout.rotation = 180f
                binding.timelineNextDateNestedWorkout.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_back_black_arrow
                    )
                )
            }
            else{
                binding.timelineNextDateNestedWorkout.setEnabled(false)
            }
        }

        // Steps back one day. The completed list is cleared first because showWorkout appends to
        // it rather than replacing it.
        binding.timelinePrevDateNestedWorkout.setOnClickListener {
            completedWorkoutIdList.clear()
            currDate = DateUtil.subtractDays(currDate, 1)!!
            binding.timelineDateTextNestedWorkout.text = dashboardFormat.format(currDate)
            // The forward arrow is re-enabled once currDate is before today, and the label
            // switches to update, since past days can only be updated.
            if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) ==1) {
                binding.timelineNextDateNestedWorkout.setEnabled(true)
                binding.timelineNextDateNestedWorkout.rotation = 180f
                binding.timelineNextDateNestedWorkout.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_back_black_arrow
                    )
                )
                binding.startNestedWorkoutButton.text = getString(R.string.update_workout)
                binding.workoutTextStatus.text = "Update\nWorkout"
            }
            // A new fetch follows every date change; its result replaces the whole screen through
            // showWorkout or showEmptyWorkout.
            if(!isCoachViewing)
                presenter.fetchWorkout(sdf.format(currDate),sdf.format(currDate))
            else
                presenter.fetchCustomerWorkout(customerUserInfo.userId,sdf.format(currDate))
        }
        // Steps forward one day. When the new date is today, the arrow is disabled and greyed, so
        // the user cannot move past today.
        binding.timelineNextDateNestedWorkout.setOnClickListener {
            completedWorkoutIdList.clear()
            currDate = DateUtil.addDays(currDate, 1)!!
            binding.timelineDateTextNestedWorkout.text = dashboardFormat.format(currDate)
            if (DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) ==0) {
                binding.timelineNextDateNestedWorkout.setEnabled(false)
                binding.timelineNextDateNestedWorkout.rotation = 0f
                binding.timelineNextDateNestedWorkout.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_forward_grey_arrow
                    )
                )
            }
            if(!isCoachViewing)
                presenter.fetchWorkout(sdf.format(currDate) ,sdf.format(currDate))
            else
                presenter.fetchCustomerWorkout(customerUserInfo.userId,sdf.format(currDate))
        }

        // Disabling the button blocks a second launch while WorkoutActivity opens, and onResume
        // enables it again. Both branches send the same date and position extras.
        binding.startNestedWorkoutButton.setOnClickListener{
            binding.startNestedWorkoutButton.isEnabled = false
            if(!isCoachViewing) {
                val intent = Intent(context, WorkoutActivity::class.java)
                intent.putExtra("date", sdf.format(currDate))
                intent.putExtra("workoutDay", currExercisePos)
                startActivity(intent)
            }
            else {
                val intent = Intent(context, WorkoutActivity::class.java)
                intent.putExtra("date", sdf.format(currDate))
                intent.putExtra("workoutDay", currExercisePos)
                startActivity(intent)
            }
        }
        // The home variant shows the start card and the collapsible program info; the other
        // variant shows the full program description and the second workout name view instead.
        if(fromHome){
            binding.startWorkoutCardLayout.visibility = View.VISIBLE
            binding.programInfoDescriptionLayout.visibility = View.VISIBLE
            // The card click disables startNestedWorkoutButton rather than the card, so onResume
            // re-enabling that button does not affect the card.
            binding.startWorkoutCardLayout.setOnClickListener{
                binding.startNestedWorkoutButton.isEnabled = false
                if(!isCoachViewing) {
                    val intent = Intent(context, WorkoutActivity::class.java)
                    intent.putExtra("date", sdf.format(currDate))
                    intent.putExtra("workoutDay", currExercisePos)
                    startActivity(intent)
                }
                else {
                    val intent = Intent(context, WorkoutActivity::class.java)
                    intent.putExtra("date", sdf.format(currDate))
                    intent.putExtra("workoutDay", currExercisePos)
                    startActivity(intent)
                }
            }
            binding.programDescriptionLayout.visibility = View.GONE
            binding.workoutNameText1.visibility = View.GONE
        }else{
            binding.startWorkoutCardLayout.visibility = View.GONE
            binding.programInfoDescriptionLayout.visibility = View.GONE
            binding.programInfoText.visibility = View.GONE
            binding.programDescriptionLayout.visibility = View.VISIBLE
            binding.workoutNameText1.visibility = View.VISIBLE
        }

        // Runs independently of the workout fetch, so the coach header may fill before or after
        // the workout content.
        showWorkoutDescription()
        return binding.root
    }

    /**
     * Pairs with the start click handlers, which disable the button before leaving for
     * WorkoutActivity.
     */
    override fun onResume() {
        super.onResume()
        binding.startNestedWorkoutButton.isEnabled = true
    }

    /**
     * Only the first element of the response list is used, so it must contain at least one entry
     * with a program and its workouts.
     */
    override fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse) {
        if(loadingDialog?.isShowing!!) {
            loadingDialog?.dismiss()
        }
        binding.noDataOverlay.visibility = View.GONE
        binding.startNestedWorkoutButton.visibility = View.VISIBLE
        binding.nestedworkoutScrollView.visibility = View.VISIBLE
        binding.nestedworkoutScrollView.elevation = 0f
        binding.caraouselRecyclerWorkout.elevation = 0f
        mainCheckWorkoutResponse = checkWorkoutResponse
        // Rebuilt on each response; currDay is reset so that a program with no isToday entry falls
        // back to its first workout.
        dayList= arrayListOf<String>()
        currDay = 0
        checkWorkoutResponse!!.list!![0].programId!!.programWorkouts!!.forEachIndexed{idx,workout->
            dayList.add("D"+workout.day)
            if(workout.isToday!!){
                currDay = idx
            }
        }
        // Each label loses its leading "D" and is parsed as an integer, so every workout day must
        // be numeric or toInt throws.
        mapofDay=dayList.map { it.subSequence(1, it.length).toString().toInt() }

        // Position in dayList of today's workout. dayList follows programWorkouts order, so it is
        // currDay itself, whatever the day numbers are.
        currExercisePos = currDay
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Logs are appended here; only the date arrow handlers clear the list, so ids from an
        // earlier response for the same date stay in it.
        if(checkWorkoutResponse!!.list!![0].userProgramLogs!=null && checkWorkoutResponse!!.list!![0].userProgramLogs!!.isNotEmpty()){
            checkWorkoutResponse!!.list!![0].userProgramLogs!!.forEach{ userProgramLog ->
                if(userProgramLog.completedWorkoutExercises!!.size>0) {
                    completedWorkoutIdList.add( userProgramLog.completedWorkoutExercises!![0].workoutExercise?.workoutId?:"")
                } else{
                    completedWorkoutIdList.add("")
                }
            }
        }

        // "Start" only when today's workout id is not among the completed ids and currDate has the
        // same day of month, month and year as now.
        if (!completedWorkoutIdList.contains(mainCheckWorkoutResponse.list?.get(0)!!.programId!!.programWorkouts?.get(currDay)!!.workoutId!!.workoutId)
            && (currDate.date == Date().date && currDate.month == Date().month && currDate.year == Date().year)) {
                binding.startNestedWorkoutButton.text=getString(R.string.start_workout)
                binding.workoutTextStatus.text="Start\nWorkout"
        }
        else{
            binding.startNestedWorkoutButton.text=getString(R.string.update_workout)
            binding.workoutTextStatus.text="Update\nWorkout"
        }
        // The fourth argument is the position shown as selected; here it equals currDay, whereas
        // changeCurrExercise passes the chosen position.
        binding.caraouselRecyclerWorkout.adapter = WorkoutCaraouselAdapter(currDay, dayList , this,currDay,mapofDay!!)
        dayList.size
        dayList.size
        binding.caraouselRecyclerWorkout.scrollToPosition(currDay)
        val exerciseGroupList: ArrayList<WorkoutExerciseGroup> = ArrayList()
        // Both name views are filled because the fromHome branch decides which one is visible.
        binding.workoutNameText.setText(checkWorkoutResponse.list!![0].programId!!.programWorkouts!![currDay].workoutId!!.name)
        binding.workoutNameText1.setText(checkWorkoutResponse.list!![0].programId!!.programWorkouts!![currDay].workoutId!!.name)

        // The workout description arrives as HTML and is rendered into spans; trim removes leading
        // and trailing whitespace left by block tags.
        var builder = HtmlFormatterBuilder()
        builder.setHtml(checkWorkoutResponse.list!![0].programId!!.programWorkouts!![currDay].workoutId!!.description)
        var formatted: Spanned = HtmlFormatter.formatHtml(builder)
        binding.workoutInfoText.text = formatted.trim()

        System.out.println(binding.workoutInfoText.getText().toString() + " workingworkout")

        // The program description is rendered twice, once into each layout variant's view, and
        // each copy gets an image getter built from its own view's context.
        binding.programNameText.setText(checkWorkoutResponse.list!![0].name)
        var builder2 = HtmlFormatterBuilder()
        builder2.setHtml(checkWorkoutResponse!!.list!![0].description)
        formatted = HtmlFormatter.formatHtml(builder2.setImageGetter(HtmlResImageGetter(binding.programInfoText.context)))
        binding.programInfoText.text = formatted.trim()
        // Lets the text scroll inside its fixed bounds instead of growing the layout.
        binding.programInfoText.setMovementMethod(ScrollingMovementMethod());

        var builder3 = HtmlFormatterBuilder()
        builder3.setHtml(checkWorkoutResponse!!.list!![0].description)
        formatted = HtmlFormatter.formatHtml(builder3.setImageGetter(
            HtmlResImageGetter(binding.programDescriptionText.context)
        )
        )
        binding.programDescriptionText.text = formatted.trim()
        binding.programDescriptionText.setMovementMethod(ScrollingMovementMethod());
        // The listener is replaced on every response, but the flag it toggles is a field, so the
        // expanded state carries over to the next date.
        binding.programInfoDescriptionLayout.setOnClickListener {
            if (expandedProgramInfo) {
                expandedProgramInfo = false
                binding.programInfoText.visibility = View.GONE
                binding.programInfoExpandButton.rotation = 0f
            } else {
                expandedProgramInfo = true
                binding.programInfoText.visibility = View.VISIBLE
                binding.programInfoExpandButton.rotation = 180f
            }
        }

        binding.workoutDescriptionLayout.setOnClickListener {
            if (expandedWorkoutInfo) {
                expandedWorkoutInfo = false
                binding.workoutInfoText.visibility = View.GONE
                binding.workoutExpandButton.rotation = 0f
            } else {
                expandedWorkoutInfo = true
                binding.workoutInfoText.visibility = View.VISIBLE
                binding.workoutExpandButton.rotation = 180f
            }
        }

        // The groups are copied into a new list for WorkoutCardAdapter, which also gets the
        // workout index and the date string of currDate.
        checkWorkoutResponse!!.list!![0].programId!!.programWorkouts!![currDay].workoutId!!.workoutExerciseGroups!!.forEach { exerciseGroup ->
            exerciseGroupList.add(exerciseGroup)
        }
        binding.nestedworkoutRecyclerView.adapter = WorkoutCardAdapter(con,exerciseGroupList,currDay,sdf.format(currDate))
        binding.nestedworkoutRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Redraws the screen for the workout at pos in the stored response using the same
     * start-or-update rule as showWorkout. It requires that showWorkout has already stored
     * mainCheckWorkoutResponse.
     */
    fun changeCurrExercise(pos:Int){
        if (!completedWorkoutIdList.contains(mainCheckWorkoutResponse.list?.get(0)!!.programId!!.programWorkouts?.get(pos)!!.workoutId!!.workoutId)
            && (currDate.date == Date().date && currDate.month == Date().month && currDate.year == Date().year)) {
            binding.startNestedWorkoutButton.text=getString(R.string.start_workout)
            binding.workoutTextStatus.text="Start\nWorkout"
        }
        else{
            binding.startNestedWorkoutButton.text=getString(R.string.update_workout)
            binding.workoutTextStatus.text="Update\nWorkout"
        }

        // The carousel is recreated with pos as the selected item but still scrolls to currDay,
        // today's position.
        binding.caraouselRecyclerWorkout.adapter = WorkoutCaraouselAdapter(currDay , dayList,this,pos,mapofDay!!)
        binding.caraouselRecyclerWorkout.scrollToPosition(currDay)
        // Updated before the content is redrawn, so the start actions launch WorkoutActivity with
        // the workout the user picked.
        currExercisePos = pos
        binding.workoutNameText.setText(mainCheckWorkoutResponse!!.list!![0].programId!!.programWorkouts!![pos].workoutId!!.name)
        binding.workoutNameText1.setText(mainCheckWorkoutResponse!!.list!![0].programId!!.programWorkouts!![pos].workoutId!!.name)
        var builder = HtmlFormatterBuilder()
        builder.setHtml(mainCheckWorkoutResponse!!.list!![0].programId!!.programWorkouts!![pos].workoutId!!.description)
        val formatted = HtmlFormatter.formatHtml(
            builder.setImageGetter(
                HtmlResImageGetter(binding.workoutInfoText.context)
            )
        )
        binding.workoutInfoText.text = formatted.trim()
        binding.workoutInfoText.setMovementMethod(ScrollingMovementMethod())
        // The toggle here is attached to the expand button itself, while showWorkout attaches the
        // same toggle to the whole info layout.
        binding.programInfoExpandButton.setOnClickListener {
            if (expandedProgramInfo) {
                expandedProgramInfo = false
                binding.programInfoText.visibility = View.GONE
                binding.programInfoExpandButton.rotation = 0f
            } else {
                expandedProgramInfo = true
                binding.programInfoText.visibility = View.VISIBLE
                binding.programInfoExpandButton.rotation = 180f
            }
        }
        val exerciseGroupList: ArrayList<WorkoutExerciseGroup> = ArrayList()
        mainCheckWorkoutResponse!!.list!![0].programId!!.programWorkouts!![pos].workoutId!!.workoutExerciseGroups!!.forEach { exerciseGroup ->
            exerciseGroupList.add(exerciseGroup)
        }
        binding.nestedworkoutRecyclerView.adapter = WorkoutCardAdapter(con,exerciseGroupList,pos,sdf.format(currDate))
        binding.nestedworkoutRecyclerView.layoutManager = LinearLayoutManager(context)


    }

    /**
     * Handles a date with no assigned workout: it hides the content and start button and shows the
     * no-data overlay.
     */
    override fun showEmptyWorkout() {
        if(loadingDialog?.isShowing!!) {
            loadingDialog?.dismiss()
        }
        binding.startNestedWorkoutButton.visibility = View.GONE
        binding.nestedworkoutScrollView.visibility = View.GONE
        binding.noDataOverlay.visibility = View.VISIBLE
        // The negative elevation drops the scroll view and carousel beneath the overlay.
        binding.nestedworkoutScrollView.elevation = -2f
        binding.caraouselRecyclerWorkout.elevation = -2f
        // An empty adapter replaces the previous date's cards so they do not stay visible behind
        // the overlay.
        val exerciseGroupList: ArrayList<WorkoutExerciseGroup> = ArrayList()
        binding.nestedworkoutRecyclerView.adapter = WorkoutCardAdapter(requireContext(),exerciseGroupList,currExercisePos,sdf.format(currDate))
        binding.nestedworkoutRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }






    private fun setWorkoutAlreadyDone(currDay: Int,pos: Int,size:Int) {
        var gc = Calendar.getInstance();
        gc.add(Calendar.DATE,-currDay);
        var date = sdf.format(gc.getTime());
        gc.add(Calendar.DATE,pos)
        var nextDate = sdf.format(gc.getTime());
        val apiService: ApiService =
            ApiClient().apiService;
        val call: Call<CheckWorkoutResponse> = apiService.fetchAssignedWorkouts(SessionManager(requireActivity()).userId, nextDate, nextDate,SessionManager(requireActivity()).fetchAuthToken().toString())

        call.enqueue(object : Callback<CheckWorkoutResponse> {

            override fun onResponse(call: Call<CheckWorkoutResponse>, response: Response<CheckWorkoutResponse>) {
                if (response.isSuccessful) {
                    val checkWorkoutResponse = response.body();
                    if (checkWorkoutResponse?.totalCount!! > 0) {
                        binding.startNestedWorkoutButton.text=getString(R.string.update_workout)
                        binding.workoutTextStatus.text="Update\nWorkout"
                    }
                    else{
                        binding.startNestedWorkoutButton.text=getString(R.string.start_workout)
                        binding.workoutTextStatus.text="Start\nWorkout"
                    }
                }
            }

            override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Fetches the logged-in user's info and looks for the trainer record whose trainee id matches
     * the session user id after trimming. When a record matches, the title names that coach and
     * the coach's image is loaded.
     */
    private fun showWorkoutDescription() {
        val apiService: ApiService = ApiClient().getApiService();
        val call: Call<UserInfoResponse> = apiService.fetchUserInfo(SessionManager(requireContext()).userId, SessionManager(requireContext()).fetchAuthToken().toString())

        call!!.enqueue(object : Callback<UserInfoResponse> {
            override fun onResponse(
                call: Call<UserInfoResponse>,
                response: Response<UserInfoResponse>
            ) {
                // Any exception here, such as a null body or trainer list, is caught and ignored,
                // so the title and image keep their layout defaults.
                try {
                    var userInfoResponse = response!!.body()!!;
                    if(userInfoResponse.trainers!!.isNotEmpty()){
                        // Every matching record is applied in turn, so when several match, the
                        // last one sets the title.
                        for(trainer: UserRoleInfoTrainer in userInfoResponse.trainers!!){
                          if(trainer.traineeUserId?.trim()?.toString() == SessionManager(requireContext()).userId?.trim()?.toString()){
                              if(fromHome){
                                  binding.workoutDescriptionTitle.text = "Read Today's workout instructions \nFrom Coach "+"${trainer.currentUserId!!.firstName}" +" "+ trainer.currentUserId!!.lastName;
                              } else {
                                  binding.workoutDescriptionTitle.text = "Read workout instructions From Coach "+"${trainer.currentUserId!!.firstName}" +" "+ trainer.currentUserId!!.lastName;
                              }
                              // The image is loaded only when the profile image value is non-null
                              // and non-empty.
                              if(trainer.currentUserId!!.profileImage!=null && trainer.currentUserId!!.profileImage!!.length > 0)
                              Glide.with(requireActivity()).load(trainer.currentUserId!!.profileImage).into(binding.imgCoachProfile);
                          }
                        }
                    }
                }
                catch (e: Exception){

                }
            }

            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                // A failed request is only logged; the header is left unchanged.
                Log.d("Error in logged in user fetch", t.message.toString())
            }
        })
    }


}
