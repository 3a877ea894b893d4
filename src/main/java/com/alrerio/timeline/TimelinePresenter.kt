/*
 * Presenter that loads one user's timeline data from the app's backend and passes each result, or
 * an empty or error state, to TimelineContract.View: habits, meal stats, workouts, coach messages,
 * cardio activity, check-ins, saved steps, last weight and trainer details. Each fetch enqueues an
 * asynchronous Retrofit call carrying the session's auth token. Every onFailure except
 * markActivityDone's reports noInternetAvailableOrError, and most onResponse handlers turn an
 * exception into a short toast. Wearable sync runs in a coroutine: it picks a start day from the
 * stored last-sync time or from recent step history, runs the Google Fit or Fitbit path for that
 * range up to now, saves the new sync time and reports back on the main thread. Shared state lives
 * in the SessionManager (tokens, user id, sync time) and in workoutRequestCounter, which both
 * workout fetches use.
 */
package com.alrerio.timeline

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.activity.LogActivityRequestBody
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.coach.ActivityResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.dailyInfo.LastWeightLogResponse
import com.alrerio.api.model.dailyInfo.LogStepsRequest
import com.alrerio.api.model.habit.FetchHabitResponse
import com.alrerio.api.model.login.TrainerUser
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.login.LoginActivity
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.alrerio.wearable.fitbit.FitbitApiClient
import com.alrerio.wearable.fitbit.model.FitbitStepResponse
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.await

/**
 * Keeps the view and context it was built with, and every callback reports to that same view
 * instance.
 */
class TimelinePresenter(
    viewOut: TimelineContract.View,
    context: Context
) : TimelineContract.Presenter {

    /**
     * Used for toasts, for starting LoginActivity on a 401 in fetchHabit, and for reading the
     * Fitbit client credentials in refreshFitbitToken.
     */
    var context = context
    var view: TimelineContract.View = viewOut

    /**
     * Client for the Fitbit web API, used only by the Fitbit token refresh and the Fitbit sync
     * steps, never by the timeline fetches.
     */
    var fitbitApiClient: FitbitApiClient = FitbitApiClient()
    /**
     * Backend client that serves all timeline fetches and also receives the per-day step records
     * posted by the Fitbit sync.
     */
    val apiClient: ApiClient = ApiClient()

    /**
     * Supplies the user id, backend token, last sync time and Fitbit tokens. Tokens pass through
     * toString(), so a null token reaches the request as the text "null".
     */
    var sessionManager: SessionManager? =
        SessionManager(context)

    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Log tag shared by the Fitbit and Google Fit sync log lines.
     */
    val TAG = "TAGER-STEP";

    var googleFitCount = 0

    /**
     * Reads the room list and shows the unread count of the first room only. A null body, list or
     * count becomes 0.
     */
    override fun fetchUnreadMessageCount() {
        apiClient.apiService.fetchAllRooms(
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<RoomListResponse> {

                override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<RoomListResponse>,
                    response: Response<RoomListResponse>
                ) {
                    // A non-successful status leaves the view untouched, with no error and no
                    // count.
                    if (response.isSuccessful) {
                        // An empty room list makes get(0) throw. The empty catch swallows it, so
                        // the view gets no call at all.
                        try {

                            //this function gives the response after successfully fetching data from api.
                            view.onUnreadMessageCountFetched(
                                response.body()?.list?.get(0)?.unreadMessagesCount ?: 0
                            )

                        } catch (ex : Exception) {

                        }

                    }
                }
            })
    }

    /**
     * Logs the activity as done on the given date. cardType is not sent to the server; it is
     * handed back to the view so it knows which card to update or flag.
     */
    override fun markActivityDone(activityId: String, date: String, cardType: ApplicationConstant.ShowCardType) {
        apiClient.apiService.logActivity(
            activityId,
            sessionManager?.fetchAuthToken().toString(),
            LogActivityRequestBody(date)
        ).enqueue(object : Callback<Any> {

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.d("Error in trainer fetch", t.message.toString())
                view.errorOccured(cardType)
            }

            override fun onResponse(
                call: Call<Any>, response: Response<Any>
            ) {
                try {

                    if (response.isSuccessful) {
                        // The explicit outer-class label reaches the same view the unqualified
                        // name does inside this callback.
                        this@TimelinePresenter.view.showMarkedAsDone(cardType)
                    } else {
                        Log.e("Error in trainer fetch1", response.code().toString())
                        Log.e("Error in trainer fetch2", response.body().toString())
                        Log.e("Error in trainer fetch3", response.message().toString())
                        val gson = Gson()
                        // Gson turns the error text into a quoted JSON string literal. If
                        // errorBody() is null, the !! throws first, so errorOccured is skipped and
                        // the catch shows a toast instead.
                        Log.e("Error in trainer fetch2", gson.toJson(response.errorBody()!!.string()))

                        view.errorOccured(cardType)
                    }

                } catch (ex: Exception) {
                    Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Fetches the session user's habits for a date range. A 200 with a positive totalCount shows
     * them, a 200 with 0 shows the empty card, a 401 logs out, and any other status changes
     * nothing.
     */
    override fun fetchHabit(fromDate: String, toDate: String) {
        apiClient.apiService.fetchHabits(
            sessionManager!!.userId, fromDate, toDate, sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<FetchHabitResponse> {

                override fun onFailure(call: Call<FetchHabitResponse>, t: Throwable) {
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<FetchHabitResponse>, response: Response<FetchHabitResponse>
                ) {
                    try {
                        if (response.code() == 200) {

                            //extract the response body from the backend.
                            if (response.body()!!.totalCount!! > 0) {
                                // A null body or a null totalCount throws at the !! above and ends
                                // in the toast.
                                view.showHabits(response.body()!!)
                            } else {
                                view.showEmptyHabit()
                            }

                        } else if (response.code() == 401) {
                            // The login flag is cleared before LoginActivity starts, so the
                            // session counts as logged out whatever the new screen checks.
                            sessionManager!!.isLoggedIn = false
                            val intent = Intent(context, LoginActivity::class.java)
                            // NEW_TASK is needed to start an activity from a context that may not
                            // be an Activity. CLEAR_TASK removes the existing task, so back does
                            // not return to the timeline.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(intent)
                        }

                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()

                    }
                }
            })

    }

    /**
     * Asks for meal stats with the same date as start and end, so the server returns a single day.
     */
    override fun fetchMealStats(date: String) {
        apiClient.apiService.fetchMealsStats(
            sessionManager!!.userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<MealStatsResponse> {

                override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<MealStatsResponse>, response: Response<MealStatsResponse>
                ) {

                    try {
                        // Only 200 can show data. 200 with a count of 0, 201 and 404 all show the
                        // empty card, and any other status leaves the view as it was.
                        if (response.code() == 200) {

                            //extract the response body from the backend.
                            if (response.body()!!.totalCount > 0) {
                                view.showMealStats(response.body()!!)
                            } else {
                                view.showEmptyMealStats()
                            }

                        } else if (response.code() == 201) {
                            view.showEmptyMealStats()
                        } else if (response.code() == 404) {
                            view.showEmptyMealStats()
                        }

                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    /**
     * Reads the backend's daily graph data for the session user on the given day and passes one
     * step count to showFitbitData, echoing isUpdate so the view can tell a refresh from a first
     * load.
     */
    override fun fetchFitbitStats(date: String, userId: String, isUpdate : Boolean) {
        apiClient.apiService.fetchGraphData(
            sessionManager?.userId.toString(), date, date,sessionManager!!.fetchAuthToken().toString()
        ).enqueue(object : Callback<GraphAPIResponse> {

            override fun onResponse(call: Call<GraphAPIResponse>, response: Response<GraphAPIResponse>) {
                try {
                        // A non-2xx status shows 0 steps, the same as an empty list.
                        if (response.isSuccessful) {

                           //extract the response body from the backend.

                            val graphResponseList = response.body()?.list

                            // Uses the last entry of the list and truncates the step float, so
                            // 4321.6 shows as 4321. A null or empty list throws, is printed,
                            // and the view receives 0.
                            view.showFitbitData(graphResponseList!![graphResponseList.size -1].steps.toInt(), isUpdate)

                        } else {

                            view.showFitbitData(0, isUpdate)
                        }
                } catch (ex: Exception){
                    ex.printStackTrace()
                    view.showFitbitData(0, isUpdate)
                }

                    }

            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                // A transport failure shows only the general error; showFitbitData is not called,
                // so the step card keeps its previous value.
                view.noInternetAvailableOrError()
            }

        })
    }


    /**
     * Retry budget shared by fetchWorkout and fetchCustomerWorkout. Only a 200 resets it to 0.
     * From 0, four retries follow the first call, so up to five requests go out. After that it
     * stays at 4 until some 200 arrives, so a later failing call, even for another user, gets no
     * retry.
     */
    var workoutRequestCounter = 0
    override fun fetchWorkout(date: String) {
        apiClient.apiService.fetchAssignedWorkouts(
            sessionManager!!.userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<CheckWorkoutResponse> {

                override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
                    // The retry re-enqueues the same call, and it shares the counter with
                    // fetchCustomerWorkout.
                    if (workoutRequestCounter < 4) {
                        workoutRequestCounter++
                        fetchWorkout(date)
                    }
                    // Runs on every failure, including the ones that also queued a retry, so one
                    // failing sequence can raise the error up to five times.
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<CheckWorkoutResponse>, response: Response<CheckWorkoutResponse>
                ) {
                    try {
                        if (response.code() == 200) {
                            // A success restores the full retry budget for both workout fetches.
                            workoutRequestCounter = 0
                            //extract the response body from the backend.
                            if (response.body()!!.totalCount > 0) {
                                view.showWorkout(response.body()!!)
                            } else {
                                view.showEmptyWorkout()
                            }

                        } else {
                            // A non-200 reply retries quietly. Once the budget is spent, nothing
                            // is shown for that status.
                            if (workoutRequestCounter < 4) {
                                workoutRequestCounter++
                                fetchWorkout(date)
                            }
                        }

                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    /**
     * Same flow as fetchHabit, but for the given user on a single day, and without the 401 logout.
     */
    override fun fetchCustomerHabit(userId: String, date: String) {
        apiClient.apiService.fetchHabits(
            userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<FetchHabitResponse> {

                override fun onFailure(call: Call<FetchHabitResponse>, t: Throwable) {

                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<FetchHabitResponse>, response: Response<FetchHabitResponse>
                ) {
                    try {

                        if (response.code() == 200) {

                            //extract the response body from the backend.
                            if (response.body()!!.totalCount!! > 0) {
                                view.showHabits(response.body()!!)
                            } else {
                                view.showEmptyHabit()
                            }

                        } else {
                            response.code()
                        }

                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()

                    }
                }
            })
    }

    /**
     * Same flow and retry rules as fetchWorkout for the given user. It spends and resets the same
     * workoutRequestCounter, so the two fetches affect each other's retries.
     */
    override fun fetchCustomerWorkout(userId: String, date: String) {
        apiClient.apiService.fetchAssignedWorkouts(
            userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<CheckWorkoutResponse> {

                override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
                    if (workoutRequestCounter < 4) {
                        workoutRequestCounter++
                        fetchCustomerWorkout(userId, date)
                    }
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<CheckWorkoutResponse>, response: Response<CheckWorkoutResponse>
                ) {
                    try {
                        if (response.code() == 200) {
                            workoutRequestCounter = 0
                            //extract the response body from the backend.
                            if (response.body()!!.totalCount > 0) {
                                view.showWorkout(response.body()!!)
                            } else {
                                view.showEmptyWorkout()
                            }

                        } else {
                            if (workoutRequestCounter < 4) {
                                workoutRequestCounter++
                                fetchCustomerWorkout(userId, date)
                            }
                        }

                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Same flow as fetchMealStats but for the given user id.
     */
    override fun fetchCustomerMealStats(userId: String, date: String) {
        apiClient.apiService.fetchMealsStats(
            userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<MealStatsResponse> {

                override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<MealStatsResponse>, response: Response<MealStatsResponse>
                ) {

                    try {
                        if (response.code() == 200) {


                            //extract the response body from the backend.
                            if (response.body()!!.totalCount > 0) {
                                view.showMealStats(response.body()!!)
                            } else {
                                view.showEmptyMealStats()
                            }

                        } else if (response.code() == 201) {
                            view.showEmptyMealStats()
                        } else if (response.code() == 404) {
                            view.showEmptyMealStats()
                        }

                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Fetches items of type "MESSAGE" for one day through the shared activity endpoint. Here
     * success is status 201, not the 200 used by most other fetches.
     */
    override fun fetchCoachMessages(userId: String, date: String){
        apiClient.apiService.fetchCoachMessages(
            userId,
            "MESSAGE",
            date, date,
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<ActivityResponse>{

            override fun onFailure(call: Call<ActivityResponse>, t: Throwable) {
                Log.d(javaClass.simpleName, t.message.toString())
                view.noInternetAvailableOrError()
            }

            override fun onResponse(
                call: Call<ActivityResponse>,
                response: Response<ActivityResponse>
            ) {
                try {
                    if (response.code() == 201){
                        // Needs a positive count and a non-null first element. A null list throws
                        // at the !!, and a positive count with an empty list throws at [0]; both
                        // end in the toast.
                        if(response.body()!!.totalCount > 0 && response.body()!!.list!![0] != null){
                            view.showCoachMessages(response.body()!!)
                            // Returning here keeps the empty-state call below from running after
                            // data was shown.
                            return
                        }

                        view.showEmptyCoachMessages()

                    } else {
                        view.showEmptyCoachMessages()
                    }
                } catch (ex: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    //To call cardio_activity api
    override fun fetchUserAssignedActivity(userId: String, date: String) {
        // Same endpoint and 201 rules as fetchCoachMessages, but it asks for "CARDIO_ACTIVITY"
        // items and reports through the assigned-activity view calls.
        apiClient.apiService.fetchCoachMessages(
            userId,
            "CARDIO_ACTIVITY",
            date, date,
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<ActivityResponse>{

            override fun onFailure(call: Call<ActivityResponse>, t: Throwable) {
                Log.d(javaClass.simpleName, t.message.toString())
                view.noInternetAvailableOrError()
            }

            override fun onResponse(
                call: Call<ActivityResponse>,
                response: Response<ActivityResponse>
            ) {
                try {
                    if (response.code() == 201){
                        if(response.body()!!.totalCount > 0 && response.body()!!.list!![0] != null){
                            view.showUserAssignedActivity(response.body()!!)
                            return
                        }

                        view.showEmptyUserAssignedActivity()

                    } else {
                        view.showEmptyUserAssignedActivity()
                    }
                } catch (ex: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    /**
     * Fetches the meals assigned to a user for a date range. With isFirstLogMeal it only asks
     * whether any meal exists and sets the first-log card; otherwise it passes the whole body to
     * showNutrition. Any status but 200 is ignored.
     */
    override fun fetchNutrition(userId : String, startDate : String, endDate : String, isFirstLogMeal: Boolean){
        apiClient.apiService.fetchCustomerAssignedMeal(
            userId,
            startDate,
            endDate,
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<CheckMealsResponse>{

            override fun onFailure(call: Call<CheckMealsResponse>, t: Throwable) {
                Log.e("showNutrition", t.message.toString())
                view.noInternetAvailableOrError()
            }

            override fun onResponse(
                call: Call<CheckMealsResponse>,
                response: Response<CheckMealsResponse>
            ) {
                try {

                    if(response.code() == 200){

                        if (isFirstLogMeal) {

                            // A null body in first-log mode makes no view call.
                            if (response.body() != null) {
                                if (response.body()!!.list != null && response.body()!!.list!!.isNotEmpty()) {
                                    // If the first call throws, the inner catch makes the same
                                    // call once more; a second throw reaches the outer catch and
                                    // shows the toast.
                                    try {
                                        view.showFirstLogMealCard(false)
                                    } catch (ex: Exception) {
                                        view.showFirstLogMealCard(false)
                                    }
                                    return
                                }

                                // Reached when the list is null or empty, so the first-log-meal
                                // card is shown.
                                view.showFirstLogMealCard(true)
                            }

                        } else {
                            // A 200 with a null body throws at the !! and ends in the toast.
                            view.showNutrition(response.body()!!)
                        }
                    }
                }
                catch (ex: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    //To get last check in done if any
    override fun fetchCheckIns(userId: String, startDate: String, endDate: String, isFirstCheckIn: Boolean){
        // Fetches "BODY_STATUS" items over a range. In first-check-in mode a 201 body is passed
        // unchanged with both dates and any other status does nothing; in normal mode it follows
        // the same 201 rules as fetchCoachMessages.
        apiClient.apiService.fetchCoachMessages(
            userId,
            "BODY_STATUS",
            startDate, endDate,
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<ActivityResponse>{

            override fun onFailure(call: Call<ActivityResponse>, t: Throwable) {
                Log.d(javaClass.simpleName, t.message.toString())
                view.noInternetAvailableOrError()
            }

            override fun onResponse(
                call: Call<ActivityResponse>,
                response: Response<ActivityResponse>
            ) {
                try {

                    if (isFirstCheckIn) {
                        if(response.code() == 201){

                            view.showFirstCheckIns(response.body()!!, startDate, endDate)
                        }
                    } else {
                        if (response.code() == 201) {
                            if (response.body()!!.totalCount > 0 && response.body()!!.list!![0] != null) {
                                view.showCheckIns(response.body()!!)
                                return
                            }
                            view.showEmptyCheckIns()

                        } else {
                            view.showEmptyCheckIns()
                        }
                    }
                } catch (ex: Exception){

                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    //To get the check ins that have been done
    override fun fetchCheckinCompleted(userId: String, startDate: String, endDate: String, activityResponse: ActivityResponse, isFirstCheckIn: Boolean) {
        // Fetches check-in statistics for the range. activityResponse is not fetched here; it is
        // handed to the view unchanged along with the stats. isFirstCheckIn only picks which view
        // method receives them, and any status but 200 is ignored.
        apiClient.apiService.fetchCheckinStatistics(
            userId,
            startDate,
            endDate,
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<CheckinStatsResponse>{

            override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable){
                view.noInternetAvailableOrError()
            }

            override fun onResponse(
                call: Call<CheckinStatsResponse>,
                response: Response<CheckinStatsResponse>
            ) {
                try {

                    if(response.code() == 200){

                        if(isFirstCheckIn){
                            view.showFirstCheckInCompleted(response.body()!!, activityResponse)
                        } else {
                            view.showCheckinCompleted(response.body()!!, activityResponse)
                        }
                    }
                } catch (ex: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    override fun fetchFitbitCaloriesBurntStats(
        date: String,
        userId: String
    ) {

    }

    /**
     * Shows the step count the backend holds for one user on one day. Each path, failures and
     * exceptions included, makes at least one showLoggedSteps call, so the card never stays unset.
     */
    override fun fetchSavedSteps(userId: String, date: String) {
        apiClient.apiService.fetchGraphData(
            userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<GraphAPIResponse> {
            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                view.showLoggedSteps(0)
                view.noInternetAvailableOrError()
            }
            override fun onResponse(
                call: Call<GraphAPIResponse>, response: Response<GraphAPIResponse>
            ) {
                try {
                    if (response.code() == 200) {

                        // A null list throws at the !!, and the catch then shows 0 and a toast.
                        if (response.body()!!.list?.size!! > 0) {
                            // Uses the first entry and rounds to the nearest whole step, so 4321.6
                            // shows as 4322. fetchFitbitStats takes the last entry and truncates
                            // the same value to 4321.
                            val stepCount = response.body()!!.list?.get(0)?.steps?.roundToInt()
                            if (stepCount == null) {
                                view.showLoggedSteps(0)
                            } else {
                                view.showLoggedSteps(stepCount)
                            }
                        } else {
                            view.showLoggedSteps(0)
                        }

                    } else {
                        view.showLoggedSteps(0)
                    }

                } catch (ex: Exception) {
                    view.showLoggedSteps(0)
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()

                }
            }
        })

    }

    /**
     * Turns an epoch-millisecond time into a rough label by the elapsed whole seconds. Months
     * count as 30 days and years as 360 days, and each count uses integer division.
     */
    fun Long.toTimeAgo(): String {
        val timeAgo: String
        // A timestamp in the future gives a negative value, which falls into the first branch and
        // reads "Today".
        val secTime = (Calendar.getInstance().timeInMillis - this) / 1000
        val min = 60
        val hour = 60 * 60
        val day = 60 * 60 * 24
        val month = day * 30
        timeAgo = when {
            // The first five branches all give "Today", so anything under 24 hours counts,
            // whatever the calendar day: a log at 23:00 seen at 08:00 the next morning is 9 hours
            // old and shows "Today".
            secTime < min -> {
                "Today"
            }
            secTime < 120 -> {
                "Today"
            }
            secTime < hour -> {
                "Today"
            }
            secTime < 2 * hour -> {
                "Today"
            }
            secTime < day -> {
                "Today"
            }
            secTime < 2 * day -> {
                "Yesterday"
            }
            // For example, 3.5 days is 302400 s, and 302400 / 86400 = 3, giving "3 days ago".
            secTime < month -> {
                "${secTime / day} days ago"
            }
            secTime < 2 * month -> {
                "1 month ago"
            }
            // For example, 100 days is 8640000 s, and 8640000 / 2592000 = 3, giving "3 months
            // ago". Days 30 to 59 are caught by the branch above as "1 month ago".
            secTime < 12 * month -> {
                "${secTime / month} months ago"
            }
            secTime < 2 * 12 * month -> {
                "1 year ago"
            }
            else -> {
                "${secTime / (12 * month)} years ago"
            }
        }
        return timeAgo
    }

    /**
     * Fetches the latest logged weight of the session's token holder and shows it with a relative
     * label.
     */
    override fun fetchLastLogWeight(userId: String) {
        apiClient.apiService.fetchLastWeightLog(
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<LastWeightLogResponse> {
            override fun onFailure(call: Call<LastWeightLogResponse>, t: Throwable) {
                view.noInternetAvailableOrError()
            }
            override fun onResponse(call: Call<LastWeightLogResponse>, response: Response<LastWeightLogResponse>) {
                try {

                    if(response.code() == 200){
                        val weight = response.body()!!.weight
                        // date.time is the log time in epoch milliseconds, which toTimeAgo turns
                        // into the label. A missing date falls back to "Last weight".
                        val date = response.body()!!.date?.time?.toTimeAgo() ?: "Last weight"
                        view.showLastLogWeight(weight, date)

                    } else {
                        // Any status but 200 shows a weight of 0 with the default label.
                        view.showLastLogWeight(0f, "Last weight")
                    }

                } catch (ex: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * First of two chained calls. It loads the session user's info, takes the first listed
     * trainer, and loads that trainer's own info in fetchTrainerDetails. The status is not
     * checked, so an error reply with a null body throws at the !! and ends in the toast.
     */
    override fun fetchTrainerInfo() {
        apiClient.apiService.fetchUserInfo(
            sessionManager!!.userId, sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<UserInfoResponse> {

                override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                    Log.d(
                        "Error in logged in user fetch",
                        t.message.toString()
                    )
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<UserInfoResponse>, response: Response<UserInfoResponse>
                ) {
                    try {
                        //extract the response body from the backend.
                        val userInfo = response.body()!!
                        // A null trainer list throws at the !!, which shows the toast instead of
                        // the empty coach card.
                        if (userInfo.trainers!!.isNotEmpty()) {
                            // A null currentUserId makes fetchTrainerDetails throw before it
                            // enqueues anything; that throw lands in this try's catch.
                            fetchTrainerDetails(userInfo.trainers?.get(0)?.currentUserId)
                        } else {
                            view.showMeetCoachCard(null)
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Loads the trainer's own user info. On 200 the card gets the whole body when userInfo is
     * present, or null for the empty card; any other status changes nothing.
     */
    private fun fetchTrainerDetails(currentUserId: TrainerUser?) {
        apiClient.apiService.fetchUserInfo(
            currentUserId!!.userId, sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<UserInfoResponse> {

                override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                    Log.d(
                        "Error in trainer fetch",
                        t.message.toString()
                    )
                    view.noInternetAvailableOrError()
                }

                override fun onResponse(
                    call: Call<UserInfoResponse>, response: Response<UserInfoResponse>
                ) {
                    try {

                        if (response.code() == 200) {
                            //extract the response body from the backend.
                            if (response.body()!!.userInfo != null) {
                                view.showMeetCoachCard(response.body()!!)
                            } else {
                                view.showMeetCoachCard(null)
                            }

                        }
                    } catch (ex: Exception) {
                        Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Has no try block and no status branching beyond success. Each outcome calls
     * showTodayProgressStats, and an empty GraphAPIResponse stands in when there is no usable
     * body.
     */
    override fun fetchTodayProgressStats(userId: String, date: String) {
        apiClient.apiService.fetchGraphData(
            userId, date, date, sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<GraphAPIResponse> {


            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                // The empty stats go out before the error, so the view clears old numbers even
                // when the request fails.
                view.showTodayProgressStats(GraphAPIResponse())
                view.noInternetAvailableOrError()
            }

            override fun onResponse(call: Call<GraphAPIResponse>, response: Response<GraphAPIResponse>) {
                if (response.isSuccessful) {
                    view.showTodayProgressStats(response.body() ?: GraphAPIResponse())
                } else {
                    view.showTodayProgressStats(GraphAPIResponse())
                }
            }

        })
    }

    /**
     * Converts a stored last-sync value into DATE_FORMAT_WITH_HOUR_MINUTE and returns whatever is
     * stored afterwards. A value that already parses in that format is left as it is. If neither
     * format parses it, the second ParseException propagates to the caller.
     */
    @Throws(ParseException::class)
    fun migrateLastSyncDateFormat(): String? {
        val lastSyncDate = sessionManager?.getLastSyncDate()
        if (!lastSyncDate.isNullOrBlank()) {
            try {
                // The parsed result is discarded; this call only tests whether the value is
                // already in the newer format.
                ApplicationConstant.DATE_FORMAT_WITH_HOUR_MINUTE.parse(lastSyncDate)
            } catch (ex: Exception) {
                // A value in the older format is taken as that day's midnight, local time, before
                // it is saved again.
                val itsDate = ApplicationConstant.COMMON_DATE_FORMAT.parse(lastSyncDate)
                // These setters on Date work in the device's default time zone.
                itsDate.hours = 0
                itsDate.minutes = 0
                itsDate.seconds = 0
                val dateInNewFormat = ApplicationConstant.DATE_FORMAT_WITH_HOUR_MINUTE.format(itsDate)
                sessionManager?.saveLastSyncDate(dateInNewFormat)
            }
        }
        return sessionManager?.getLastSyncDate()
    }

    /**
     * Flags the sync as running, then works in a GlobalScope coroutine on the default dispatcher.
     * Network and parsing stay off the main thread, and only the final success or error handling
     * moves back to Main. The coroutine is not tied to any screen lifecycle.
     */
    override fun syncWearableData() {
        view.showStepSync(true)
        GlobalScope.launch {
            try {
                val lastSyncDate = migrateLastSyncDateFormat()
                // With a stored sync time, the range starts at midnight of the last sync day and
                // ends now. A sync at 18:40 three days ago restarts at 00:00 that day, so that
                // day's data is fetched and posted again.
                if (!lastSyncDate.isNullOrBlank()) {
                    // Midnight is set in local time, the same way as in migrateLastSyncDateFormat.
                    val date = ApplicationConstant.DATE_FORMAT_WITH_HOUR_MINUTE.parse(lastSyncDate)
                    date.hours = 0
                    date.minutes = 0
                    date.seconds = 0.toInt()
                    val checkInDate = date ?: Date()
                    // Exactly one source is synced per run: Google Fit when it is connected,
                    // otherwise Fitbit. A null flag throws at the !! and goes to the error
                    // handler.
                    if (sessionManager?.isGoogleFitConnected!!) {
                        fetchAndSyncGoogleFitData(checkInDate, Calendar.getInstance().time)
                    } else {
                        fetchAndSyncFitbitData(checkInDate, Calendar.getInstance().time)
                    }
                } else {
                    // Without a stored sync time, the window starts on the 1st of the month three
                    // months back. Called on the 15th, it covers the rest of that month and about
                    // three more.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, -3)
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    val previousMonth = ApplicationConstant.COMMON_DATE_FORMAT.format(calendar.time)
                    val currentDate = ApplicationConstant.COMMON_DATE_FORMAT.format(Calendar.getInstance().time)
                    // await() suspends until the response arrives and throws on a non-2xx status,
                    // which sends the whole sync to the error handler.
                    val dailyinfoResponse = apiClient.apiService.fetchGraphData(
                        sessionManager?.userId.toString(),
                        previousMonth,
                        currentDate,
                        sessionManager?.fetchAuthToken().toString()
                    ).await()
                    // Starts from the user creation date, or PAST_DATE if that is missing, and
                    // keeps the latest day whose steps are above zero.
                    var lastCheckInDate = sessionManager?.userCreationDate ?: ApplicationConstant.PAST_DATE
                    for (dailyInfoAttributes in dailyinfoResponse.list ?: emptyList()) {
                        try {
                            if (dailyInfoAttributes.steps > 0.0f && dailyInfoAttributes.checkInDate != null) {
                                val checkInDate = ApplicationConstant.COMMON_DATE_FORMAT.format(dailyInfoAttributes.checkInDate)
                                // This compares strings, so it gives chronological order only when
                                // COMMON_DATE_FORMAT and the creation date both write the year
                                // first in fixed-width fields.
                                if (lastCheckInDate < checkInDate) {
                                    lastCheckInDate = ApplicationConstant.COMMON_DATE_FORMAT.format(dailyInfoAttributes.checkInDate)
                                }
                            }
                        } catch (ex: Exception) {
                            // One bad entry resets the running value and the loop goes on, so a
                            // later day wins only if it comes after that reset.
                            lastCheckInDate = sessionManager?.userCreationDate ?: ApplicationConstant.PAST_DATE
                        }
                    }

                    // A creation date or PAST_DATE that is not in COMMON_DATE_FORMAT makes this
                    // parse throw, and the sync ends in the error handler.
                    val lastCheckInDateDate = ApplicationConstant.COMMON_DATE_FORMAT.parse(lastCheckInDate)
                    lastCheckInDateDate.hours = 0
                    lastCheckInDateDate.minutes = 0
                    lastCheckInDateDate.seconds = 0.toInt()

                    val checkInDate = lastCheckInDateDate ?: Date()

                    if (sessionManager?.isGoogleFitConnected!!) {
                        fetchAndSyncGoogleFitData(checkInDate, Calendar.getInstance().time)
                    } else {
                        fetchAndSyncFitbitData(checkInDate, Calendar.getInstance().time)
                    }
                }
                // Runs only after the chosen sync returns without throwing. The time is saved in
                // the hour-minute format, so the next run takes the stored-date branch and skips
                // the history scan.
                sessionManager?.saveLastSyncDate(
                    ApplicationConstant.DATE_FORMAT_WITH_HOUR_MINUTE.format(
                        Calendar.getInstance().time
                    )
                )
                // View work must happen on the main thread, so the success step switches to Main.
                withContext(Dispatchers.Main) {
                    syncWearableDataMain()
                }
            } catch (e: Exception) {
                // Any exception from migration, the history fetch, parsing or either sync path
                // ends here, and the last sync time is then left as it was.
                withContext(Dispatchers.Main) {
                    syncWearableDataError(e)
                }
            }
        }
    }

    /**
     * Refreshes the Fitbit tokens with the OAuth 2 refresh_token grant, sending the client id and
     * secret as an HTTP Basic header.
     */
    private suspend fun refreshFitbitToken() {
        val clientCredentials = context.getString(R.string.fitbitClientId) + ":" + context.getString(R.string.fitbitClientSecret)
        // NO_WRAP keeps line breaks out of the Base64 text, which a header value cannot contain.
        val encodedCredentials = Base64.encodeToString(clientCredentials.toByteArray(), Base64.NO_WRAP).trim()
        val accessToken = fitbitApiClient.apiService.fetchRefreshedAccessToken(
            "refresh_token",
            sessionManager!!.fitbitRefreshToken,
            "Basic $encodedCredentials"
        )
        //Save access token
        sessionManager!!.saveFitbitAuthToken(accessToken.access_token)
        // Both tokens are replaced, so the next refresh sends the newly issued refresh token.
        sessionManager!!.saveFitbitRefreshToken(accessToken.refresh_token)
    }

    /**
     * Fetches Fitbit steps, and on a 401 refreshes the tokens once and retries once with the new
     * access token. A second failure on the retry propagates as the HttpException itself. Any
     * other HTTP status becomes a plain Exception that keeps only the message, not the status
     * code.
     */
    private suspend fun fetchFitbitSteps(startDate: String, endDate: String): FitbitStepResponse {
        try {
            return fitbitApiClient.apiService.fetchFitbitSteps(
                startDate, endDate, "Bearer ${sessionManager?.fetchFitbitAuthToken()}"
            )
        } catch (ex: HttpException) {
            if (ex.code() == 401) {
                refreshFitbitToken()
                return fitbitApiClient.apiService.fetchFitbitSteps(
                    startDate, endDate, "Bearer ${sessionManager?.fetchFitbitAuthToken()}"
                )
            } else {
                throw Exception(ex.message)
            }
        }
    }

    /**
     * Pulls Fitbit steps, sleep and calories for one range, joins them by day, and posts one
     * record per step day to the backend.
     */
    suspend fun fetchAndSyncFitbitData(startDate: Date, endDate: Date) {
        val fitbitApiService = fitbitApiClient.apiService
        val fitbitStepsData: MutableList<Pair<String, Int>> = mutableListOf()
        val fitbitSleepData: MutableList<Pair<String, Int>> = mutableListOf()
        val fitbitCaloriesData: MutableList<Pair<String, Int>> = mutableListOf()

        val formattedStartDate = ApplicationConstant.COMMON_DATE_FORMAT.format(startDate)
        val formattedTodayDate = ApplicationConstant.COMMON_DATE_FORMAT.format(endDate)
        // Steps are fetched first and are the only call with the 401 refresh. The sleep and
        // calories calls read the token when they run, so they pick up a token just refreshed
        // here. A 401 on either of them is not retried.
        val stepResponse = fetchFitbitSteps(formattedStartDate, formattedTodayDate)
        val sleepResponse =
            fitbitApiService.fetchFitbitSleep(
                formattedStartDate,
                formattedTodayDate,
                "Bearer ${sessionManager?.fetchFitbitAuthToken()}"
            )
        val caloriesBurnedResponse =
            fitbitApiService.fetchFitbitCaloriesBurnt(
                formattedStartDate,
                formattedTodayDate,
                "Bearer ${sessionManager?.fetchFitbitAuthToken()}"
            )
        //Mapping step data
        stepResponse.stepDataList.forEach {
            fitbitStepsData.add(Pair(it.dateTime, it.value.toInt()))
        }
        //Mapping sleep data
        sleepResponse.sleepDate.forEach {
            fitbitSleepData.add(Pair(it.dateOfSleep, it.minutesAsleep))
        }
        //Mapping calories data
        caloriesBurnedResponse.caloriesData.forEach {
            fitbitCaloriesData.add(Pair(it.dateTime, it.value.toInt()))
        }
        // Only days in the step list produce records; a day that has sleep or calories data but no
        // steps entry is not sent.
        fitbitStepsData.forEach {
            // Days are matched by exact equality of the date strings. If a date appears twice,
            // only the first entry's minutes are used.
            val sleepStats = fitbitSleepData.firstOrNull { stat ->
                stat.first == it.first
            }?.second
            val caloriesStats = fitbitCaloriesData.firstOrNull { cal ->
                cal.first == it.first
            }?.second
            // A day with no sleep entry sends sleepTime as null, while a day with no calories
            // entry sends 0f. The day string fills both fromDate and toDate.
            val request = LogStepsRequest(
                userId = sessionManager?.userId,
                steps = it.second,
                fromDate = it.first,
                toDate = it.first,
                sleepTime = sleepStats,
                caloriesBurnt = LogStepsRequest.CaloriesBurnt(walk = caloriesStats?.toFloat() ?: 0f)
            )
            // Logs each outgoing record under the sync tag.
            Log.d(TAG, "fetchAndSyncFitbitData: $request")
            // Each day is posted as its own request with the backend token, not the Fitbit token,
            // in the step list's order.
            apiClient.apiService.logSteps(
                request,
                sessionManager?.fetchAuthToken().toString()
            )
        }
    }

    /**
     * Logs the range, then runs the Google Fit sync inside coroutineScope.
     */
    suspend fun fetchAndSyncGoogleFitData(start: Date, end: Date) {
        Log.d(TAG, "fetchAndSyncGoogleFitData: $start -> $end")
        // coroutineScope returns only after its block and any coroutines started in it have
        // finished, and it rethrows their failure, so syncWearableData saves the sync time only
        // after that work has ended.
        coroutineScope {
            syncGoogleFitData(start, end)
        }
    }

    fun saveLastSyncDate(date: String){
    }

}
