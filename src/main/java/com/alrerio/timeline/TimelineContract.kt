/*
 * Check-in answers take two steps: the list of check-in activities arrives first, the view then
 * asks for completion stats with fetchCheckinCompleted, and the final callback delivers the stats
 * along with that list. Calls that take a userId serve a coach's client; fetchHabit,
 * fetchMealStats and fetchWorkout take none.
 */
package com.alrerio.timeline

import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.coach.ActivityResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.habit.FetchHabitResponse
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.util.ApplicationConstant

/**
 * MVP contract for the Today timeline: the presenter fetches each card's data for a day and the
 * view shows it, or its empty state, card by card.
 */
interface TimelineContract {

    interface View {
        fun noInternetAvailableOrError()
        fun onUnreadMessageCountFetched(count: Int)
        fun errorOccured(cardType: ApplicationConstant.ShowCardType)
        fun showMarkedAsDone(cardType: ApplicationConstant.ShowCardType)
        fun showHabits(fetchHabitResponse: FetchHabitResponse)
        fun showEmptyHabit()
        fun showMealStats(mealStatsResponse: MealStatsResponse)
        fun showEmptyMealStats()
        fun showFitbitData(steps: Int, isUpdate: Boolean)
        fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse)
        fun showEmptyWorkout()
        fun showCoachMessages(activityResponse: ActivityResponse)
        fun showEmptyCoachMessages()
        fun showUserAssignedActivity(activityResponse: ActivityResponse)
        fun showEmptyUserAssignedActivity()
        fun showNutrition(checkMealsResponse: CheckMealsResponse)
        fun showFirstLogMealCard(show: Boolean)
        /**
         * Carries the queried date range so that the completion check can reuse it.
         */
        fun showFirstCheckIns(activityResponse: ActivityResponse, startDate: String, endDate: String)
        fun showCheckIns(activityResponse: ActivityResponse)
        fun showEmptyCheckIns()
        fun showFirstCheckInCompleted(checkinStatsResponse: CheckinStatsResponse, activityResponse: ActivityResponse)
        fun showCheckinCompleted(checkinStatsResponse: CheckinStatsResponse, activityResponse: ActivityResponse)
        fun showLoggedSteps(steps: Int)
        fun showLastLogWeight(weight: Float, date: String)
        fun showMeetCoachCard(userInfoResponse: UserInfoResponse?)
        fun showTodayProgressStats(graphAPIResponse: GraphAPIResponse)
        /**
         * error defaults to null, which the timeline shows as an empty status.
         */
        fun showStepSync(syncing: Boolean, error: String? = null)
        fun showLastSyncedDate(date: String)
    }

    interface Presenter {
        fun fetchUnreadMessageCount()
        /**
         * The view uses the cardType it receives in showMarkedAsDone to choose which list to fetch
         * again.
         */
        fun markActivityDone(activityId: String, date: String, cardType: ApplicationConstant.ShowCardType)
        fun fetchHabit(fromDate: String, toDate: String)
        fun fetchMealStats(date: String)
        fun fetchFitbitStats(date: String, userId: String, isUpdate: Boolean)
        fun fetchWorkout(date: String)
        fun fetchCustomerHabit(userId: String, date: String)
        fun fetchCustomerWorkout(userId: String, date: String)
        fun fetchCustomerMealStats(userId: String, date: String)
        fun fetchCoachMessages(userId: String, date: String)
        fun fetchUserAssignedActivity(userId: String, date: String)
        /**
         * The timeline passes true with a range from account creation to today, and false with a
         * single day.
         */
        fun fetchNutrition(userId: String, startDate: String, endDate: String, isFirstLogMeal: Boolean)
        fun fetchCheckIns(userId: String, startDate: String, endDate: String, isFirstCheckIn: Boolean)
        /**
         * activityResponse is the list from the earlier check-in callback; both completion
         * callbacks receive such a list alongside the stats.
         */
        fun fetchCheckinCompleted(userId: String, startDate: String, endDate: String, activityResponse: ActivityResponse, isFirstCheckIn: Boolean)
        fun fetchFitbitCaloriesBurntStats(date: String, userId: String)
        fun fetchSavedSteps(userId: String, date: String)
        fun fetchLastLogWeight(userId: String)
        fun fetchTrainerInfo()
        fun fetchTodayProgressStats(userId: String, date: String)
        fun syncWearableData()
    }
}
