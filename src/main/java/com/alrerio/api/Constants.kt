/*
 * Holds the backend base address and the relative route strings that ApiService passes to its
 * Retrofit annotations. They are const val in a companion object because annotation arguments must
 * be compile-time constants. Placeholders in braces are filled by @Path arguments of the same
 * name. Paths carry no leading slash, so they resolve against the base URL. Several names map to
 * the same string, so methods using different constants can hit one route.
 */
package com.alrerio.api

class Constants {
    companion object {
        const val BASE_URL = "https://api-server.example"
        const val LOGIN_INTO_BACKEND = "auth/login"
        const val EDIT_USER_DATA = "users/{userId}"
        const val FETCH_GRAPH_DATA = "dailyCheckIns?"
        const val FETCH_ACTIVITY_LIST = "activities?"
        const val DAILY_STATISTICS = "dailyCheckIns/statistics?"
        const val MEAL_STATS = "userMealPlanLogs/statistics?"
        const val SERVER_MESSAGE = "rooms/{roomId}/messages"
        const val FETCH_ACTIVITY_LOG = "userActivityLogs?"
        const val LOG_ACTIVITY = "activities/{activityId}/complete"
        const val DAILY_CHECKIN_POST = "dailyCheckIns"
        const val FETCH_HABITS = "userHabits?"
        const val SEARCH_MEAL = "meals-search"
        const val SEARCH_FOOD = "foods-search"
        const val TODAYS_LOGGED_FOOD = "userMealPlanLogs?"
        const val SUBSCRIBE_TOKEN = "users/subscribe-token"
        const val GET_CUSTOMER_ROOMS = "rooms"
        const val FETCH_CUSTOMER_LIST = "users?"
        const val DELETE_HABIT_LOG = "userHabitLogs/{userHabitLogId}"
        /**
         * Same path as GET_CUSTOMER_ROOMS; the two differ only in the query the calling method
         * adds.
         */
        const val GET_ALL_ROOMS  = "rooms"
        const val FETCH_ROOM_MEMBERS = "rooms/{roomId}/members"
        const val FETCH_SAVED_MEAL = "meals"
        const val LOG_FOOD = "userMealPlans/{userMealId}/daily/complete"
        const val CREATE_NEW_MEAL = "meals"
        const val FETCH_ADD_REMINDERS = "reminders"
        const val UPDATE_DELETE_REMINDERS = "reminders/{reminderId}"
        const val LOG_WORKOUT = "userPrograms/{userProgramId}/daily/complete"
        const val LOG_WORKOUT_HISTORY = "userProgramLogs?"
        const val LOG_UNASSIGNED_FOOD = "userMealPlans/meals/complete"
        const val MARK_HABIT_DONE = "userHabits/{userHabitId}/daily/complete"
        const val FETCH_USER_DATA = "users/me"
        /**
         * Same string as EDIT_USER_DATA and UPDATE_USER_PROFILE_DATA; the verb on the calling
         * method decides whether it reads or updates.
         */
        const val FETCH_CUSTOMER_DATA = "users/{userId}"
        const val MARK_CHAT_SEEN ="rooms/{roomId}/messages/{messageId}/seen"
        const val DELETE_CHAT_MESSAGE ="rooms/{roomId}/messages/{messageId}"
        const val UPDATE_USER_PROFILE_DATA = "users/{userId}"
        const val REGISTER_FILE = "upload/file"
        const val WORKOUT_CONSISTENCY_TRACKER = "userProgramLogs/consistency?"
        const val MEAL_PLAN_CONSISTENCY_TRACKER = "userMealPlanLogs/consistency?"
        const val CHECK_WORKOUT = "userPrograms?"
        const val LAST_WEIGHT_LOG = "dailyCheckIns/logs/weight/latest?"
        const val UPDATE_LOGGED_MEAL = "meals/{mealPlanId}/customer"
        const val SAVED_MEAL = "meals/clients"
        const val ADD_NEW_FOOD = "foods"
        const val CHECK_MEAL = "userMealPlans?"
    }
}
