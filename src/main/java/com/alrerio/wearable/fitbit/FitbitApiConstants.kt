/*
 * Path templates resolved against the base URL given to Retrofit; each placeholder in braces is
 * filled by the matching @Path argument in FitbitApiService.
 */
package com.alrerio.wearable.fitbit

class FitbitApiConstants {
    companion object {
        const val BASE_URL = "https://api.fitbit.com"
        const val FETCH_ACCESS_TOKEN = "/oauth2/token?"
        const val FETCH_FITBIT_DATE_STATS = "/1/user/-/activities/date/{date}.json"
        const val FETCH_FITBIT_SLEEP_STATS ="1/user/-/sleep/date/{date}.json"
        const val FETCH_SLEEP = "/1/user/-/sleep/date/{startDate}/{endDate}.json"
        const val FETCH_CALORIES_BURNT = "/1/user/-/activities/tracker/calories/date/" +
                "{startDate}/{endDate}.json"
        const val FETCH_STEPS = "/1/user/-/activities/steps/date/{startDate}/{endDate}.json"
    }
}
