/*
 * Drives the log-food screen by sending Retrofit requests and turning each asynchronous result
 * into a call on the LogFoodContract view, or into a toast. Every method reads the service from
 * apiClient, attaches the auth token from the SessionManager built in init, and enqueues the call,
 * so results arrive later in callbacks rather than as return values. The two nutrition methods
 * share nutritionCounter and re-issue themselves on transport failures or unexpected status codes
 * until it reaches four. The meal-stats and nutrition results become either a populated or an
 * empty view state, depending on the body's totalCount.
 */
package com.alrerio.logfood

import android.content.Context
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogFoodPresenter(viewOut: LogFoodContract.View, context: Context) : LogFoodContract.Presenter {

    /**
     * One ApiClient per presenter; each method reads apiService from it at call time rather than
     * caching the service.
     */
    val apiClient: ApiClient = ApiClient()
    var view: LogFoodContract.View
    /**
     * Assigned in init from the constructor context; the property is nullable, so the methods
     * reach it through ?. or !!.
     */
    var sessionManager: SessionManager? = null
    val context: Context
    var counter = 0
    /**
     * Shared by fetchNutrition and fetchCustomerNutrition and incremented before each retry.
     * Nothing in this class resets it, so the allowance of four retries is spent across both
     * methods and all their calls for the presenter's lifetime.
     */
    var nutritionCounter = 0

    init {
        this.view = viewOut
        this.context = context
        sessionManager = SessionManager(context)
    }

    /**
     * Sends the request through apiService.logFood and reports only a boolean to the view. Unlike
     * the other methods, it checks isSuccessful, so any 2xx status counts as success, while
     * transport failures and all other statuses report false.
     */
    override fun removeLoggedFood(userMealId: String, logFoodRequest: LogFoodRequest) {
        val apiService = apiClient.apiService
        apiService.logFood(
            userMealId,
            logFoodRequest,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object :
            Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                view.resultRemoveLoggedFood(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    view.resultRemoveLoggedFood(true)
                } else {
                    view.resultRemoveLoggedFood(false)
                }
            }
        })
    }

    /**
     * Only an exact 200 status reaches the view. Any other status is dropped without a message,
     * and a transport failure shows the internet_error string without notifying the view.
     */
    override fun fetchTodaysLoggedFood(userId: String, date: String) {
        val apiService = apiClient.apiService
        apiService.fetchTodaysLoggedFood(
            userId,
            date,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object :
            Callback<TodaysLoggedFoodResponse> {
            override fun onFailure(call: Call<TodaysLoggedFoodResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                call: Call<TodaysLoggedFoodResponse>,
                response: Response<TodaysLoggedFoodResponse>
            ) {
                try {

                    if (response.code() == 200)
                        // If a 200 response has no body, !! throws; the catch below turns that
                        // into the generic toast.
                        view.showTodaysLoggedFood(response.body()!!)
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Loads stats for the signed-in user; the same date is sent in both date arguments.
     */
    override fun fetchMealStats(date: String) {
        val apiService = apiClient.apiService
        // sessionManager!! is evaluated before enqueue and outside the try, so a null throws on the caller's thread.
        apiService.fetchMealsStats(
            sessionManager!!.userId,
            date,
            date,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object : Callback<MealStatsResponse> {
            override fun onResponse(call: Call<MealStatsResponse>, response: Response<MealStatsResponse>) {
                try {
                    if (response.code() == 200) {
                        // For example, totalCount 3 gives showMealStats and totalCount 0 gives
                        // showEmptyMealStats. A non-200 status also gives the empty state.
                        if (response.body()!!.totalCount > 0)
                            view.showMealStats(response.body()!!)
                        else
                            view.showEmptyMealStats()
                    } else {
                        view.showEmptyMealStats()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            // Transport failures are ignored, so the view receives neither stats nor an empty
            // state.
            override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Loads the assigned meals of the signed-in user for one date, sent in both date arguments,
     * and retries through recursion.
     */
    override fun fetchNutrition(date: String) {
        val apiService = apiClient.apiService
        apiService.fetchAssignedMeal(
            sessionManager?.userId!!,
            date,
            date,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object :
            Callback<CheckMealsResponse> {
            override fun onFailure(call: Call<CheckMealsResponse>, t: Throwable) {
                // Retry a limited number of times
                if (nutritionCounter < 4) {
                    nutritionCounter++
                    fetchNutrition(date)
                }
            }

            override fun onResponse(call: Call<CheckMealsResponse>, response: Response<CheckMealsResponse>) {
                try {
                    // Mapping: 200 picks populated or empty by totalCount; 401, 201 and 404 show
                    // the empty state; any other status retries while the shared counter allows
                    // it.
                    if (response.code() == 200) {
                        if (response.body()!!.totalCount > 0)
                            view.showNutrition(response.body()!!)
                        else
                            view.showEmptyNutrition()
                    } else if (response.code() == 401) {
                        view.showEmptyNutrition()
                    } else if (response.code() == 201) {
                        view.showEmptyNutrition()
                    } else if (response.code() == 404) {
                        view.showEmptyNutrition()
                    } else {
                        // Once the counter reaches four, such statuses neither retry nor update
                        // the view.
                        if (nutritionCounter < 4) {
                            nutritionCounter++
                            fetchNutrition(date)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }
        })
    }

    /**
     * Same flow as fetchNutrition, but for the userId argument through fetchCustomerAssignedMeal.
     * Its retries draw on the same nutritionCounter.
     */
    override fun fetchCustomerNutrition(userId: String, date: String) {
        val apiService = apiClient.apiService
        apiService.fetchCustomerAssignedMeal(
            userId,
            date,
            date,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object :
            Callback<CheckMealsResponse> {
            override fun onFailure(call: Call<CheckMealsResponse>, t: Throwable) {
                // Retry a limited number of times
                if (nutritionCounter < 4) {
                    nutritionCounter++
                    fetchCustomerNutrition(userId, date)
                }
            }

            override fun onResponse(call: Call<CheckMealsResponse>, response: Response<CheckMealsResponse>) {
                try {
                    if (response.code() == 200) {
                        if (response.body()!!.totalCount > 0)
                            view.showNutrition(response.body()!!)
                        else
                            view.showEmptyNutrition()
                    } else if (response.code() == 401) {
                        view.showEmptyNutrition()
                    } else if (response.code() == 201) {
                        view.showEmptyNutrition()
                    } else if (response.code() == 404) {
                        view.showEmptyNutrition()
                    } else {
                        // The retry reuses the original userId and date.
                        if (nutritionCounter < 4) {
                            nutritionCounter++
                            fetchCustomerNutrition(userId, date)
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }
        })
    }

    /**
     * Same handling as fetchMealStats, but for the given userId.
     */
    override fun fetchCustomerMealStats(userId: String, date: String) {
        val apiService = apiClient.apiService
        // Because the user id comes from the argument, nothing here throws before the call is
        // enqueued, unlike the sessionManager!! read in fetchMealStats.
        apiService.fetchMealsStats(
            userId,
            date,
            date,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object : Callback<MealStatsResponse> {
            override fun onResponse(call: Call<MealStatsResponse>, response: Response<MealStatsResponse>) {
                try {
                    if (response.code() == 200) {
                        if (response.body()!!.totalCount > 0)
                            view.showMealStats(response.body()!!)
                        else
                            view.showEmptyMealStats()
                    } else {
                        view.showEmptyMealStats()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
            }
        })
    }

}
