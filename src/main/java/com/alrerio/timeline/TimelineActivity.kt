/*
 * Shows one day of a client's plan as a stack of cards (habits, calories, workout, weight, steps,
 * coach messages, assigned activities, check-ins, setup and reminders) and sends taps on them to
 * the screens that log them. fetchDay fires one presenter request per card for currDate, and each
 * TimelineContract.View callback rebuilds only its own card, so answers may land in any order.
 * consumedCalories and plannedCalories come from two different responses and meet in one label,
 * while showFirstCheckIn carries the check-in history result over to the setup cards.
 * ACApp.isCoachViewing decides which requests run and disables the weight, step-sync and
 * activity-completing taps.
 */
package com.alrerio.timeline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.coach.ActivityResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.habit.FetchHabitResponse
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.cards.CheckinCardActivity
import com.alrerio.cards.CoachMessageActivity
import com.alrerio.cards.HabitCardActivity
import com.alrerio.cards.RunCardActivity
import com.alrerio.cards.WalkCardActivity
import com.alrerio.coach.CoachActivity
import com.alrerio.databinding.ActivityTimelineBinding
import com.alrerio.fragment.DialogCoachMessage
import com.alrerio.logfood.LogFoodActivity
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.DateUtil
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import org.joda.time.DateTimeComparator

/**
 * The Today page: one day's cards for the signed-in client, or, after setAssignedUserData, a
 * coach's read-only view of that client. Previous/next move a day at a time, never past today.
 */
class TimelineActivity : Fragment(), TimelineContract.View {

    /**
     * Inflated in onCreateView before the presenter is created, so presenter callbacks find it
     * assigned.
     */
    lateinit var binding: ActivityTimelineBinding
    lateinit var presenter: TimelineContract.Presenter
    lateinit var sessionManager: SessionManager
    /**
     * Null while the client views their own page; when set, it is handed to the log-food and
     * program screens as an extra.
     */
    var customerUserInfo: AssignedUserData? = null
    /**
     * The day on display, keeping the time of day it was created at; changeDay moves it in whole
     * days and every request formats it through sdf.
     */
    var currDate = Date()
    /**
     * Shared yyyy-MM-dd format, used for every date sent to the presenter and to the card screens.
     */
    val sdf = ApplicationConstant.COMMON_DATE_FORMAT
    /**
     * Header label for any day other than today: abbreviated weekday, then day, month and year, in
     * the device's default locale.
     */
    var dashboardFormat = SimpleDateFormat("E, dd MMM yyyy")
    /**
     * Last value from showLastLogWeight, passed to the weight screen; it stays 0 until that answer
     * arrives.
     */
    var lastLogWeight = 0f
    /**
     * Set only by the meal-stats callbacks; it meets plannedCalories only inside showCalories.
     */
    var consumedCalories = 0f
    /**
     * Set by showNutrition; a label drawn before that answer arrives shows 0 as the plan.
     */
    var plannedCalories = 0f
    /**
     * The day's water from the progress stats; any value above zero marks the water reminder card
     * done.
     */
    var waterIntake = 0f
    /**
     * Written by showFirstCheckInCompleted and read by showSetupCards; it is false until the
     * history check answers, so the first check-in card appears only after that round trip.
     */
    var showFirstCheckIn = false

    /**
     * Screens that finish a first meal, a check-in, a message, a coach assignment or the setup
     * send this, and only the card it names is fetched again. A viewing coach refetches on resume.
     */
    private val cardUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ACApp.isCoachViewing) return
            // Each extra is checked on its own, so one broadcast can refresh several cards; the
            // date used is the shown day, not necessarily today.
            val date = sdf.format(currDate)
            // A check-in changes both the shown day's check-in card and whether the first check-in
            // setup card still applies, so both queries run again.
            if (intent.getBooleanExtra("check_in", false)) {
                presenter.fetchCheckIns(userId(), date, date, false)
                fetchFirstCheckIn()
            }
            // Same pairing for meals: the day's consumed calories and the first-meal prompt.
            if (intent.getBooleanExtra("log_meal", false)) {
                presenter.fetchMealStats(date)
                fetchFirstLogMeal()
            }
            if (intent.getBooleanExtra("message", false)) presenter.fetchUnreadMessageCount()
            if (intent.getBooleanExtra("coach_assigned", false)) presenter.fetchTrainerInfo()
            // Setup cards are built from session values and showFirstCheckIn, so no request is
            // sent.
            if (intent.getBooleanExtra("setup", false)) showSetupCards()
        }
    }

    /**
     * Must be called before the fragment is shown: every fetch then reads the client's data.
     */
    fun setAssignedUserData(assignedUserData: AssignedUserData) {
        // Kept only to pass on to the log-food and program screens; fetches get the client's id
        // through userId() instead.
        customerUserInfo = assignedUserData
        // Global flag read by userId(), fetchDay, the receiver and the tap handlers here to switch
        // this page to the client view.
        ACApp.isCoachViewing = true
        ACApp.selectedCustomerUserId = assignedUserData.userId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ActivityTimelineBinding.inflate(inflater, container, false)
        sessionManager = SessionManager(requireActivity())
        // Created after binding and sessionManager, so any callback it makes finds both in place.
        presenter = TimelinePresenter(this, requireActivity())

        // Sets the label and disables Next before any fetch, since currDate starts at today.
        showDate()
        binding.timelinePrevDate.setOnClickListener { changeDay(-1) }
        binding.timelineNextDate.setOnClickListener { changeDay(1) }
        // Pull-to-refresh reruns the whole day. The spinner is cleared by a one-second timer, not
        // by the answers, or sooner by noInternetAvailableOrError.
        binding.timelineRefresh.setOnRefreshListener {
            fetchDay()
            binding.timelineRefresh.postDelayed({ binding.timelineRefresh.isRefreshing = false }, 1000)
        }

        // The first-meal header and the calories card open the same log-food screen for the shown
        // day.
        binding.caloriesPrimaryCard.setOnClickListener { openLogFood() }
        binding.tvHeader.setOnClickListener { openLogFood() }
        // The program screen gets the shown day and, for a coach, the client, so it opens on the
        // same date.
        binding.workoutPrimaryCard.setOnClickListener {
            startActivity(
                Intent(context, MyProgramActivity::class.java)
                    .putExtra("isCoachViewing", ACApp.isCoachViewing)
                    .putExtra("fromHome", true)
                    .putExtra("customerUserInfo", customerUserInfo)
                    .putExtra("date", sdf.format(currDate))
            )
        }
        binding.weightPrimaryCard.setOnClickListener {
            // Only the client can log weight; for a coach this tap does nothing.
            if (!ACApp.isCoachViewing)
                startActivity(Intent(context, LogWeightActivity::class.java).putExtra("lastLogWeight", lastLogWeight))
        }
        binding.meetCoachButton.setOnClickListener { startActivity(Intent(context, CoachActivity::class.java)) }
        // Tapping the steps area retries a wearable sync under the same conditions as the sync at
        // startup.
        binding.stepLayout.setOnClickListener { syncSteps() }
        // The habit list's own tap toggles the habit; its image opens the full habit card.
        binding.recyclerViewHabitCards.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // The listener is set again each time a recycled row attaches, and the position is
                // read at tap time, so a tap opens the habit the row shows now.
                view.findViewById<View>(R.id.dynamicCardImage).setOnClickListener {
                    val adapter = binding.recyclerViewHabitCards.adapter as DynamicCardAdapter
                    openHabit(adapter.cardDetails[binding.recyclerViewHabitCards.getChildAdapterPosition(view)])
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })

        // A coach never sees the your-coach card; the client sees the stored last sync time and
        // starts a wearable sync each time the view is created.
        if (ACApp.isCoachViewing) {
            binding.yourCoachCard.visibility = View.GONE
        } else {
            binding.tvLastSyncDate.text = sessionManager.getLastSyncDate()
            syncSteps()
        }

        // Registered on each view creation for the action named in the string resource, so senders
        // must use that same action; onDestroy removes it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            cardUpdateReceiver, IntentFilter(getString(R.string.broadcast_receiver_first_meal_and_check_in))
        )
        return binding.root
    }

    /**
     * Every return to the page fetches the day again, so what the card screens logged shows.
     */
    override fun onResume() {
        super.onResume()
        // Also runs right after onCreateView on first show, so the initial load of the page
        // happens here.
        fetchDay()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, while requireContext still returns the context.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(cardUpdateReceiver)
        super.onDestroy()
    }

    /**
     * Coach mode uses the client id stored by setAssignedUserData; otherwise it uses the session's
     * own user id.
     */
    private fun userId(): String =
        if (ACApp.isCoachViewing) ACApp.selectedCustomerUserId.toString() else sessionManager.userId

    /**
     * Coach mode uses the customer endpoints that take the client id and skips the client-only
     * weight, coach, unread-count, progress, first-meal, first-check-in and setup requests. Both
     * modes then ask for coach messages, assigned activities, the day's check-ins and nutrition,
     * and saved steps.
     */
    private fun fetchDay() {
        val date = sdf.format(currDate)
        val userId = userId()
        if (ACApp.isCoachViewing) {
            presenter.fetchCustomerHabit(userId, date)
            presenter.fetchCustomerMealStats(userId, date)
            presenter.fetchCustomerWorkout(userId, date)
        } else {
            presenter.fetchHabit(date, date)
            presenter.fetchMealStats(date)
            presenter.fetchWorkout(date)
            presenter.fetchLastLogWeight(userId)
            presenter.fetchTrainerInfo()
            presenter.fetchUnreadMessageCount()
            presenter.fetchTodayProgressStats(userId, date)
            // These two query the whole history. In client mode check-ins and nutrition are
            // therefore each requested twice: once for the day and once since account creation.
            fetchFirstLogMeal()
            fetchFirstCheckIn()
            showSetupCards()
        }
        presenter.fetchCoachMessages(userId, date)
        presenter.fetchUserAssignedActivity(userId, date)
        presenter.fetchCheckIns(userId, date, date, false)
        presenter.fetchNutrition(userId, date, date, false)
        presenter.fetchSavedSteps(userId, date)
    }

    private fun fetchFirstLogMeal() {
        // The range runs from the account creation date, or PAST_DATE when none is stored, to the
        // real today rather than the shown day. The true flag asks for the first-meal variant.
        presenter.fetchNutrition(userId(), sessionManager.userCreationDate ?: ApplicationConstant.PAST_DATE, sdf.format(Date()), true)
    }

    private fun fetchFirstCheckIn() {
        // Same range as fetchFirstLogMeal, with the flag set for the first check-in query.
        presenter.fetchCheckIns(userId(), sessionManager.userCreationDate ?: ApplicationConstant.PAST_DATE, sdf.format(Date()), true)
    }

    private fun changeDay(days: Int) {
        // addDays returns non-null in the shown code, so the assertion holds, and the time of day
        // is kept. The label and Next are updated before the fetch.
        currDate = DateUtil.addDays(currDate, days)!!
        showDate()
        fetchDay()
    }

    private fun showDate() {
        // The date-only comparison ignores the time carried by currDate, so any moment of the
        // current day counts as today.
        val isToday = DateTimeComparator.getDateOnlyInstance().compare(Date(), currDate) == 0
        binding.timelineDateText.text = if (isToday) "Today" else dashboardFormat.format(currDate)
        // Disabling Next on today is what keeps the page from moving past today.
        binding.timelineNextDate.isEnabled = !isToday
    }

    private fun syncSteps() {
        // Only the client syncs, and only when the session holds a wearable link: either a stored
        // auth token or a connected fitness account.
        if (!ACApp.isCoachViewing && (sessionManager.isFitbitAuthTokenAvailable() || sessionManager.isGoogleFitConnected()))
            presenter.syncWearableData()
    }

    private fun openLogFood() {
        startActivity(
            Intent(context, LogFoodActivity::class.java)
                .putExtra("isCoachViewing", ACApp.isCoachViewing)
                .putExtra("customerUserInfo", customerUserInfo)
                .putExtra("date", sdf.format(currDate))
        )
    }

    /**
     * The date sent is the card's own, set by showHabits from the shown day.
     */
    private fun openHabit(card: CardData) {
        startActivity(
            Intent(context, HabitCardActivity::class.java)
                .putExtra("index", card.index)
                .putExtra("title", card.title)
                .putExtra("description", card.description)
                .putExtra("date", card.date)
                .putExtra("imageUrl", card.imageUrl)
                .putExtra("videoUrl", card.videoUrl)
                .putExtra("habit_id", card.habit_id)
                .putExtra("userHabitLog", card.userHabitLog)
                .putExtra("status", card.status)
        )
    }

    /**
     * A coach message opens in a dialog whose Mark Done logs it; a viewing coach reads it on its own
     * screen, which looks the coach up through the client's id.
     * Open cardio and check-in cards lead the client to the screen that completes them.
     */
    private fun openActivityCard(data: ActivityData, coachImage: String?) {
        // Taps that complete an activity act only for the client on an unfinished card, and a null
        // isCompleted counts as unfinished. For a coach, cardio and check-in taps do nothing.
        val open = !ACApp.isCoachViewing && data.isCompleted != true
        when (data.type) {
            "MESSAGE" -> if (ACApp.isCoachViewing) startActivity(
                Intent(context, CoachMessageActivity::class.java).putExtra("coachMessage", Gson().toJson(data))
                    .putExtra("isCompleted", data.isCompleted == true).putExtra("date", sdf.format(currDate))
                    .putExtra("customerId", ACApp.selectedCustomerUserId)
            ) else DialogCoachMessage(WeakReference(requireActivity()), data.message, true, coachImage, if (data.isCompleted == true) "done" else "open") {
                // The dialog always opens, but Mark Done reaches the presenter only while open is
                // true, so a finished message is only shown in its done state.
                if (open) presenter.markActivityDone(data.activityId, sdf.format(currDate), ApplicationConstant.ShowCardType.COACH_MESSAGE)
            }.show()
            "CARDIO_ACTIVITY" -> if (open) startActivity(
                Intent(context, if (data.cardioActivity?.contains("run", true) == true) RunCardActivity::class.java else WalkCardActivity::class.java)
                    .putExtra("activityId", data.activityId)
                    .putExtra("isActivityAssigned", true)
                    .putExtra("activityName", data.cardioActivity)
            )
            "BODY_STATUS" -> if (open) startActivity(Intent(context, CheckinCardActivity::class.java))
        }
    }

    /**
     * A card counts as done when it has a log, unless the caller decides for all of them.
     */
    private fun showActivityCards(recyclerView: RecyclerView, activityResponse: ActivityResponse?, completed: Boolean? = null) {
        // Null entries are dropped. A null or empty response gives an empty list, which hides the
        // section below.
        val cards = activityResponse?.list.orEmpty().filterNotNull().map {
            ActivityData(it.activityId, it.title, it.message, it.type, it.cardioActivity, it.cardioValue, it.cardioUnit, completed ?: (it.userActivityLog != null))
                .apply { bodyStatus = it.bodyStatus }
        }
        // A fresh layout manager and adapter on every call, so the list holds only the latest
        // answer; the adapter reports taps together with the coach image.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ActivityCardAdapter(this, cards, sdf.format(currDate)) { data, _, coachImage -> openActivityCard(data, coachImage) }
        recyclerView.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilt from scratch on each call, with at most three cards, always in the order wearable,
     * first check-in, reminders.
     */
    private fun showSetupCards() {
        val cards = ArrayList<SetupCardData>()
        if (sessionManager.getShowWearableCardReminder())
            cards.add(SetupCardData("Connect your wearable", SetupCardTypes.WEARABLE))
        if (showFirstCheckIn)
            cards.add(SetupCardData("Do your first check-in", SetupCardTypes.FIRST_CHECK_IN))
        // The reminders card shows only while all four reminder strings are blank; setting any one
        // of them hides it.
        if (listOf(sessionManager.checkinReminder, sessionManager.walkReminder, sessionManager.waterReminder, sessionManager.workoutReminder).all { it.isBlank() })
            cards.add(SetupCardData("Set your reminders", SetupCardTypes.REMINDERS))
        binding.recyclerViewSetupCards.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewSetupCards.adapter = SetupCardAdapter(this, cards)
    }

    /**
     * Check-in and walk reminders are stored as "hour,minute,days,…" with days a Monday-first
     * string of 0/1 flags; the water reminder repeats daily.
     */
    private fun showReminderCards() {
        // Reached only through showTodayProgressStats, and fetchDay requests that only in client
        // mode.
        val date = sdf.format(currDate)
        // Calendar counts Sunday as 1 through Saturday as 7; adding 5 and taking mod 7 gives
        // Monday 0 and Sunday 6, matching the flag string. For Monday, (2+5)%7=0; for Sunday,
        // (1+5)%7=6.
        val day = (Calendar.getInstance().apply { time = currDate }.get(Calendar.DAY_OF_WEEK) + 5) % 7
        val checkin = sessionManager.checkinReminder.split(",")
        val walk = sessionManager.walkReminder.split(",")
        val cards = ArrayList<ReminderCardData>()
        // Needs a third field. getOrNull adds no card when the flag string is shorter than the day
        // index.
        if (checkin.size > 2 && checkin[2].trim().getOrNull(day) == '1')
            cards.add(ReminderCardData(date, "Check-in", "Time for your check-in", CardTypes.CHECKIN, "", false))
        // The walk card needs at least five fields; the fifth is shown after "Walk for", both as
        // its text and as its detail.
        if (walk.size > 4 && walk[2].trim().getOrNull(day) == '1')
            cards.add(ReminderCardData(date, "Walk", "Walk for ${walk[4].trim()}", CardTypes.WALK, "Walk for ${walk[4].trim()}", false))
        if (sessionManager.waterReminder.isNotBlank())
            // Shown on every day once the water reminder is set, and marked done once any water is
            // logged.
            cards.add(ReminderCardData(date, "Water", "Drink water", CardTypes.WATER, "", waterIntake > 0))
        binding.recyclerViewReminderCards.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewReminderCards.adapter = ReminderCardAdapter(this, cards)
    }

    private fun showCalories() {
        // Each side is rounded separately: for example 1234.6 consumed and 2000 planned show as
        // "1235 / 2000 cals".
        binding.caloriesPrimaryText.text = "${consumedCalories.roundToInt()} / ${plannedCalories.roundToInt()} cals"
    }

    override fun noInternetAvailableOrError() {
        // Also stops the pull-to-refresh spinner before its one-second timer runs out.
        binding.timelineRefresh.isRefreshing = false
    }

    /**
     * Forwarded only when the host is a TimelineBaseActivity; under any other host the count is
     * dropped.
     */
    override fun onUnreadMessageCountFetched(count: Int) {
        (activity as? TimelineBaseActivity)?.onUnreadMessageCountFetched(count)
    }

    override fun errorOccured(cardType: ApplicationConstant.ShowCardType) {
        // The same toast for every card type, and the lists are left as they were.
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    override fun showMarkedAsDone(cardType: ApplicationConstant.ShowCardType) {
        // Refetches only the list holding the marked activity: coach messages, or otherwise the
        // assigned activities.
        if (cardType == ApplicationConstant.ShowCardType.COACH_MESSAGE)
            presenter.fetchCoachMessages(userId(), sdf.format(currDate))
        else
            presenter.fetchUserAssignedActivity(userId(), sdf.format(currDate))
    }

    override fun showHabits(fetchHabitResponse: FetchHabitResponse) {
        val date = sdf.format(currDate)
        // The index is the habit's position in this answer. The status is "done" when a log
        // exists, and missing text or URLs become empty strings.
        val cards = fetchHabitResponse.list.orEmpty().mapIndexed { index, habitInfo ->
            CardData(
                date, habitInfo.userHabitId ?: "", index, habitInfo.habitId?.name ?: "",
                habitInfo.habitId?.description ?: "", habitInfo.habitId?.videoUrls?.firstOrNull() ?: "",
                habitInfo.habitId?.imageUrls?.firstOrNull() ?: "", habitInfo.habitId?.documentUrls?.firstOrNull() ?: "",
                "habit", if (habitInfo.userHabitLog != null) "done" else "open", habitInfo.userHabitLog?.id ?: ""
            )
        }
        binding.recyclerViewHabitCards.layoutManager = LinearLayoutManager(context)
        // Returns without showing anything if the fragment has no activity when the answer
        // arrives.
        binding.recyclerViewHabitCards.adapter = DynamicCardAdapter(activity ?: return, cards)
        binding.recyclerViewHabitCards.visibility = View.VISIBLE
    }

    override fun showEmptyHabit() {
        binding.recyclerViewHabitCards.visibility = View.GONE
    }

    override fun showMealStats(mealStatsResponse: MealStatsResponse) {
        // Sums the consumedCalories strings over all entries, and an entry that is null or not a
        // number adds 0: "250" and "abc" give 250.
        consumedCalories = mealStatsResponse.list.orEmpty().sumOf { it.consumedCalories?.toDoubleOrNull() ?: 0.0 }.toFloat()
        showCalories()
    }

    override fun showEmptyMealStats() {
        consumedCalories = 0f
        showCalories()
    }

    override fun showFitbitData(steps: Int, isUpdate: Boolean) {
        // isUpdate is not read here; the steps go to the same label as the saved steps.
        showLoggedSteps(steps)
    }

    override fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse) {
        // Shows only the first workout's name, or a blank when the list is null or empty.
        binding.workoutPrimaryText.text = checkWorkoutResponse.list?.firstOrNull()?.name ?: ""
    }

    override fun showEmptyWorkout() {
        binding.workoutPrimaryText.text = "No workout today"
    }

    override fun showCoachMessages(activityResponse: ActivityResponse) {
        showActivityCards(binding.recyclerViewCoachMessages, activityResponse)
    }

    override fun showEmptyCoachMessages() {
        // Passing null gives an empty card list, so the section hides; the other empty callbacks
        // do the same for their lists.
        showActivityCards(binding.recyclerViewCoachMessages, null)
    }

    override fun showUserAssignedActivity(activityResponse: ActivityResponse) {
        showActivityCards(binding.recyclerViewAssignedActivity, activityResponse)
    }

    override fun showEmptyUserAssignedActivity() {
        showActivityCards(binding.recyclerViewAssignedActivity, null)
    }

    override fun showNutrition(checkMealsResponse: CheckMealsResponse) {
        // The plan is taken from the first entry only; a missing list or missing calories count as
        // 0.
        plannedCalories = checkMealsResponse.list?.firstOrNull()?.calories ?: 0f
        showCalories()
    }

    override fun showFirstLogMealCard(show: Boolean) {
        // The texts are set on every call and only the visibility depends on show; the description
        // follows the header.
        binding.tvHeader.text = "Log your first meal"
        binding.tvDescription.text = "Tap to record what you ate today"
        binding.tvHeader.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvDescription.visibility = binding.tvHeader.visibility
    }

    override fun showFirstCheckIns(activityResponse: ActivityResponse, startDate: String, endDate: String) {
        // Checks completion over the same history range the first check-in query used, with the
        // flag still set.
        presenter.fetchCheckinCompleted(userId(), startDate, endDate, activityResponse, true)
    }

    override fun showCheckIns(activityResponse: ActivityResponse) {
        val date = sdf.format(currDate)
        // The completion check for the shown day only, with the flag cleared.
        presenter.fetchCheckinCompleted(userId(), date, date, activityResponse, false)
    }

    override fun showEmptyCheckIns() {
        showActivityCards(binding.recyclerViewCheckIns, null)
    }

    override fun showFirstCheckInCompleted(checkinStatsResponse: CheckinStatsResponse, activityResponse: ActivityResponse) {
        // The first check-in card shows while the history has no current weight; null and 0 both
        // count as none.
        showFirstCheckIn = (checkinStatsResponse.bodyMeasurements?.currentWeight ?: 0f) == 0f
        showSetupCards()
    }

    override fun showCheckinCompleted(checkinStatsResponse: CheckinStatsResponse, activityResponse: ActivityResponse) {
        // All of the day's check-in cards share one state. A non-zero current weight such as 72.5
        // marks them all done, while 0 or null leaves them all open.
        showActivityCards(binding.recyclerViewCheckIns, activityResponse, (checkinStatsResponse.bodyMeasurements?.currentWeight ?: 0f) != 0f)
    }

    override fun showLoggedSteps(steps: Int) {
        binding.completedStepsText.text = "${UiUtil.getFormatedAmount(steps)} steps"
    }

    override fun showLastLogWeight(weight: Float, date: String) {
        // Kept so the weight screen can open with it; the label shows the weight and its date on
        // two lines.
        lastLogWeight = weight
        binding.weightPrimaryText.text = "$weight\n$date"
    }

    override fun showMeetCoachCard(userInfoResponse: UserInfoResponse?) {
        // Null hides the card. An empty profile image leaves the image view showing what it had.
        binding.yourCoachCard.visibility = if (userInfoResponse == null) View.GONE else View.VISIBLE
        userInfoResponse ?: return
        binding.assignedCoachDescription.text = "${userInfoResponse.firstName} ${userInfoResponse.lastName}"
        if (!userInfoResponse.profileImage.isNullOrEmpty())
            Glide.with(this).load(userInfoResponse.profileImage).placeholder(R.drawable.profileimage).into(binding.yourCoachCardImage)
    }

    /**
     * Only the water reminder card reads the day's progress: it is done once water is logged.
     */
    override fun showTodayProgressStats(graphAPIResponse: GraphAPIResponse) {
        // Takes the last entry of the list; no entry gives 0, which leaves the water card open.
        waterIntake = graphAPIResponse.list?.lastOrNull()?.waterIntake ?: 0f
        showReminderCards()
    }

    override fun showStepSync(syncing: Boolean, error: String?) {
        // Shows "Syncing…" during a sync, then the error text, or nothing after a success.
        binding.tvSyncState.text = if (syncing) "Syncing…" else error ?: ""
    }

    override fun showLastSyncedDate(date: String) {
        binding.tvLastSyncDate.text = date
        // After a sync, reloads the saved steps for the shown day, which is not necessarily today.
        presenter.fetchSavedSteps(userId(), sdf.format(currDate))
    }
}
