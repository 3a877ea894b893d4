/*
 * Acts as the presenter for the food-logging screen, sitting between the view and the REST API.
 * Each public method builds a Retrofit call with the auth token from SessionManager and usually
 * enqueues it. The callback then turns the HTTP status or network failure into view callbacks and
 * toasts, and most paths end with view.dismissLoading(). The two food and meal searches keep their
 * in-flight Call, so a newer search cancels the older one. addNewMeal and addNewUnAssignedMeal are
 * two-step chains: first they create a custom meal, then they write its returned id into the first
 * completed meal and log that meal through logFood or logUnAssignedFood.
 */
package com.alrerio.logfood

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.AddNewMealRequest
import com.alrerio.api.model.meal.AddNewMealResponse
import com.alrerio.api.model.meal.CompletedMeal
import com.alrerio.api.model.meal.CompletedMealUnAssigned
import com.alrerio.api.model.meal.DeleteSavedMealRequest
import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealSearchResponse
import com.alrerio.api.model.meal.NewMealFood
import com.alrerio.api.model.meal.SavedMeal
import com.alrerio.api.model.meal.SavedMealResponse
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is used for toasts, string resources and the CleverTap instance, and the view
 * receives every result. All results are delivered through Retrofit callbacks or MainScope
 * coroutines, never returned.
 */
class SpecificLogFoodPresenter(viewOut: SpecificLogFoodContract.View, val context: Context) : SpecificLogFoodContract.Presenter {

    /**
     * One client is kept for the presenter's lifetime, and its apiService is read again inside
     * each method.
     */
    val apiClient = ApiClient()
    /**
     * Assigned in init, so it is set before any method runs. Every call reads the user id and auth
     * token from it.
     */
    var sessionManager: SessionManager?  = null
    var counter = 0
    var nutritionCounter = 0
    /**
     * Held as a var so the anonymous callbacks below always reach the current view reference.
     */
    var view  = viewOut
    /**
     * Holds the last food search call enqueued, so that the next searchFood can cancel it before
     * starting another.
     */
    var apiCallFood: Call<FoodSearchResponse>? = null
    /**
     * Holds the last meal search call enqueued; it is the meal-search counterpart of apiCallFood.
     */
    var apiCallMeal: Call<MealSearchResponse>? = null

    init {
        sessionManager = SessionManager(context)
    }


    /**
     * Loads the entries logged on the given date and maps the outcome onto the view. A 200 with
     * totalCount > 0 shows the list, while a 200 with totalCount 0 or a 201 shows the empty state.
     * A 401, any other code, or an exception shows a generic toast. Every branch dismisses the
     * loading indicator.
     */
    override fun fetchTodaysLoggedFood(date: String) {

        val apiInterface = apiClient.apiService
        val userId: String?
        if(ACApp.isCoachViewing){
            userId =  ACApp.selectedCustomerUserId.toString()
        }else{
            userId =  sessionManager?.userId ?: ""
        }

        val response: Call<TodaysLoggedFoodResponse> = apiInterface.fetchTodaysLoggedFood(userId, date, sessionManager?.fetchAuthToken().toString())

        response.enqueue(object : Callback<TodaysLoggedFoodResponse> {
            override fun onResponse(call: Call<TodaysLoggedFoodResponse>, response: Response<TodaysLoggedFoodResponse>) {
                try {
                    when {
                        response.code() == 200 -> {
                            // body()!! throws when a 200 arrives without a body. The catch below
                            // turns that into the generic toast instead of a crash.
                            if(response.body()!!.totalCount > 0){
                                view.showTodaysLoggedFood(response.body()!!)
                                view.dismissLoading()
                            }else{
                                view.showEmptyRecentlyLoggedFood()
                                view.dismissLoading()
                            }
                        }
                        response.code() == 401 -> {
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                            view.dismissLoading()
                        }
                        response.code() == 201 -> {
                            view.showEmptyRecentlyLoggedFood()
                            view.dismissLoading()
                        }
                        else -> {
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                            view.dismissLoading()
                        }
                    }
                }catch (e: Exception){
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.dismissLoading()
                }
            }

            // Transport-level failures such as no connection or a timeout reach this method and
            // show the internet error string instead of the generic message.
            override fun onFailure(call: Call<TodaysLoggedFoodResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                view.dismissLoading()
            }

        })
    }

    /**
     * Fetches the user's saved meals, filtered by the "CLIENT_SAVED" argument. The view receives
     * null to mean "nothing to show": an empty list, a non-200 code and a network failure all
     * produce null. This method does not dismiss the loading indicator on success.
     */
    override fun fetchSavedMeal() {

        val apiInterface = apiClient.apiService
        // The user is chosen the same way as in fetchTodaysLoggedFood, so a coach sees the
        // selected customer's saved meals.
        val userId: String?

        if(ACApp.isCoachViewing){
            userId =  ACApp.selectedCustomerUserId.toString()
        }else{
            userId =  sessionManager?.userId ?: ""
        }

        val response: Call<SavedMealResponse> = apiInterface.fetchSavedMeal(userId, "CLIENT_SAVED", sessionManager?.fetchAuthToken().toString())

        response.enqueue(object : Callback<SavedMealResponse> {
            override fun onResponse(call: Call<SavedMealResponse>, response: Response<SavedMealResponse>) {
                try {
                    when {
                        response.code() == 200 -> {
                            val list: List<SavedMeal>? = response.body()!!.list
                            // A 200 whose list is null makes list!! throw. The catch then shows a
                            // toast and dismisses loading, and returnSavedMeal is not called at
                            // all on that path.
                            val size = list!!.size
                            if(size > 0){
                                view.returnSavedMeal(response.body()!!)
                            }else{
                                view.returnSavedMeal(null)
                            }
                        }
                        else -> {
                            view.returnSavedMeal(null)
                        }
                    }
                }catch (e: Exception){
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.dismissLoading()
                }
            }
            override fun onFailure(call: Call<SavedMealResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                view.returnSavedMeal(null)
            }

        })
    }

    /**
     * Live food search. The previous call is cancelled first, even when the new name is empty. An
     * empty name therefore cancels the pending search and sends nothing, which leaves the view's
     * current results and loading state untouched.
     */
    override fun searchFood(name: String) {
        apiCallFood?.cancel()

        if(name.isNotEmpty()){
            val apiInterface = apiClient.apiService
            val response: Call<FoodSearchResponse> = apiInterface.searchFood(name, "FOODS", 100, "NO",sessionManager?.fetchAuthToken().toString())
            // This call is stored before enqueueing, so a search typed a moment later can cancel
            // it.
            apiCallFood = response
            response.enqueue(object : Callback<FoodSearchResponse> {
                override fun onResponse(call: Call<FoodSearchResponse>, response: Response<FoodSearchResponse>) {
                    try {
                        when {
                            // isSuccessful accepts any 2xx code. A non-2xx response only dismisses
                            // loading and shows nothing to the user.
                            response.isSuccessful -> {
                                view.showFoodSearchResult(response.body()!!)
                                view.dismissLoading()
                            }
                            else -> {
                                view.dismissLoading()
                            }
                        }
                    }catch (e: Exception){
                        Log.e("specificlog", e.stackTrace.toString())
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        view.dismissLoading()
                    }
                }

                override fun onFailure(call: Call<FoodSearchResponse>, t: Throwable) {
                    // A cancelled Retrofit call still ends in onFailure. Checking isCanceled keeps
                    // superseded searches from flashing the internet error toast, while loading is
                    // still dismissed.
                    if(!call.isCanceled){
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                    }
                    view.dismissLoading()
                }
            })
        }

    }

    /**
     * Meal search follows the same cancel-then-enqueue pattern as searchFood. Unlike the fetch
     * methods, it always sends the session user id, even while a coach is viewing a customer.
     */
    override fun searchMeal(name: String) {
        apiCallMeal?.cancel()

        if(name.isNotEmpty()){
            val apiInterface = apiClient.apiService
            val response: Call<MealSearchResponse> = apiInterface.searchMeal(name, sessionManager?.userId ?: "",100, sessionManager?.fetchAuthToken().toString())
            apiCallMeal = response

            response.enqueue(object : Callback<MealSearchResponse> {
                override fun onResponse(call: Call<MealSearchResponse>, response: Response<MealSearchResponse>) {
                    try {
                        when {
                            response.isSuccessful -> {
                                view.showMealSearchResult(response.body()!!)
                                view.dismissLoading()
                            }
                            else -> {
                                view.dismissLoading()
                            }
                        }
                    }catch (e: Exception){
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        view.dismissLoading()
                    }
                }

                // As in the food search, cancellations caused by a newer query are silent. Only
                // real transport failures show a toast.
                override fun onFailure(call: Call<MealSearchResponse>, t: Throwable) {
                    if(!call.isCanceled){
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                    }
                    view.dismissLoading()
                }
            })
        }
    }

    /**
     * Creates a one-food "CUSTOM" meal and then logs it. The food id and meal type come from the
     * first food of the first completed meal, with the caller's serving count and unit.
     * completedMeals and completedFoods must be non-null and non-empty, and mealType must be
     * non-null. These are read before any request, and a violation throws straight to the caller.
     */
    override fun addNewMeal(mainMealId: String, logFoodRequest: LogFoodRequest, numberOfServing: Float,unit: String) {

        val newMealFood = NewMealFood("",logFoodRequest.completedMeals!![0].completedFoods!![0].foodId, numberOfServing, unit)
        val foodList = ArrayList<NewMealFood>()
        foodList.add(newMealFood)

        val mealTypes = ArrayList<String>()
        mealTypes.add(logFoodRequest.completedMeals!![0].mealType!!)

        val addNewMealRequest = AddNewMealRequest("CUSTOM", "", "CUSTOM", mealTypes, foodList)
        // The same CompletedMeal object as inside logFoodRequest is kept here. Setting its mealId
        // in the callback therefore changes the caller's request object too.
        val completedMeal = logFoodRequest.completedMeals!![0]


        val apiInterface = apiClient.apiService
        val response: Call<AddNewMealResponse> = apiInterface.createNewMeal(addNewMealRequest, sessionManager?.fetchAuthToken().toString())
        response.enqueue(object : Callback<AddNewMealResponse>{
            override fun onResponse(call: Call<AddNewMealResponse>, response: Response<AddNewMealResponse>) {
                try {
                    when(response.code()){
                        200 -> {
                            // The id of the newly created meal replaces whatever mealId the
                            // completed meal had, so the entry that gets logged points at the new
                            // custom meal.
                            completedMeal.mealId = response.body()!!.mealId
                            val finalList = ArrayList<CompletedMeal>()
                            finalList.add(completedMeal)
                            // Only the first completed meal is sent, together with the original
                            // date. logFood is a suspend function that makes a blocking call, so
                            // it is launched on Dispatchers.IO rather than run on the callback
                            // thread. logFood itself switches back to the main thread for view
                            // updates.
                            MainScope().launch(Dispatchers.IO) { logFood(mainMealId, LogFoodRequest(logFoodRequest.date, finalList)) }
                        } else -> {
                        Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                        view.dismissLoading()
                    }
                    }
                }catch (e: Exception){
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.dismissLoading()
                }
            }

            // Failing to create the meal means nothing is logged. The user sees the same "Meal Log
            // Failed" message as for a failed log.
            override fun onFailure(call: Call<AddNewMealResponse>, t: Throwable) {
                Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                view.dismissLoading()
            }

        })
    }

    /**
     * This is the unassigned counterpart of addNewMeal, with the same first-meal, first-food
     * preconditions. It creates a custom meal from that food and then logs the completed meal
     * through logUnAssignedFood.
     */
    override fun addNewUnAssignedMeal(logUnAssignedMealRequest: LogUnAssignedMealRequest, numberOfServing: Float,unit: String) {
        val newMealFood = NewMealFood("",logUnAssignedMealRequest.completedMeals!![0].completedFoods!![0].foodId, numberOfServing, unit)
        val foodList = ArrayList<NewMealFood>()
        foodList.add(newMealFood)

        val mealTypes = ArrayList<String>()
        mealTypes.add(logUnAssignedMealRequest.completedMeals!![0].mealType!!)

        val addNewMealRequest = AddNewMealRequest("CUSTOM", "", "CUSTOM", mealTypes, foodList)
        val completedMeal = logUnAssignedMealRequest.completedMeals!![0]

        val apiInterface = apiClient.apiService
        val response: Call<AddNewMealResponse> = apiInterface.createNewMeal(addNewMealRequest, sessionManager?.fetchAuthToken().toString())
        response.enqueue(object : Callback<AddNewMealResponse>{
            override fun onResponse(call: Call<AddNewMealResponse>, response: Response<AddNewMealResponse>) {
                try {
                    when(response.code()){
                        200 -> {
                            completedMeal.mealId = response.body()!!.mealId
                            val finalList = ArrayList<CompletedMealUnAssigned>()
                            finalList.add(completedMeal)
                            // The rebuilt request takes the user id from the session rather than
                            // from the incoming request, and keeps the incoming date.
                            val logUnassignedRequest = LogUnAssignedMealRequest(sessionManager?.userId, logUnAssignedMealRequest.date, finalList)
                            // logUnAssignedFood only enqueues an asynchronous call, so it can be
                            // called directly from this callback without switching dispatcher.
                            logUnAssignedFood(logUnassignedRequest)
                        } else -> {
                        Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                        view.dismissLoading()
                    }
                    }
                }catch (e: Exception){
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.dismissLoading()
                }
            }

            override fun onFailure(call: Call<AddNewMealResponse>, t: Throwable) {
                Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                view.dismissLoading()
            }

        })
    }

    /**
     * First fires one "Meal Logged" analytics event per food across all completed meals. Each
     * event includes only the non-null fields among meal type, food name and food id. For example,
     * one meal with two foods yields two events. The log itself is then sent with a synchronous
     * call, so this must run off the main thread.
     */
    override suspend fun logFood(userMealId: String, logFoodRequest: LogFoodRequest) {
        logFoodRequest.completedMeals?.forEach { meal ->
            meal.completedFoods?.forEach { food ->
                val map = HashMap<String, Any>()
                if (meal.mealType != null) {
                    map["Meal Type"] = meal.mealType ?: ""
                }
                if (food.name != null) {
                    map["Food Name"] = food.name ?: ""
                }
                if (food.foodId != null) {
                    map["Food Id"] = food.foodId ?: ""
                }

                CleverTapAPI.getDefaultInstance(context.applicationContext)?.pushEvent("Meal Logged", map)
            }
        }

        try {
            val apiInterface = apiClient.apiService
            // The returned value is never inspected: whenever logFoodSync returns without
            // throwing, the view is told the food was logged.
            val logFood = apiInterface.logFoodSync(userMealId, logFoodRequest, sessionManager?.fetchAuthToken().toString())
            // View updates have to run on the main thread
            MainScope().launch {
                view.returnFoodLogged()
                view.dismissLoading()
            }
        }catch (e: Exception){
            // Any exception from the blocking call is reported on the main thread, because a toast
            // cannot be shown from the IO dispatcher.
            MainScope().launch {
                Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                view.dismissLoading()
            }
        }

    }

    /**
     * Sends the same per-food "Meal Logged" events as logFood, then logs the entries without a
     * meal assignment. completedMeals!! requires a non-null list of completed meals. Either 200 or
     * 201 counts as success.
     */
    override fun logUnAssignedFood(logUnAssignedMealRequest: LogUnAssignedMealRequest) {

        logUnAssignedMealRequest.completedMeals!!.forEach { meal ->
            meal.completedFoods?.forEach { food ->
                val map = HashMap<String, Any>()
                if (meal.mealType != null) {
                    map["Meal Type"] = meal.mealType ?: ""
                }
                if (food.name != null) {
                    map["Food Name"] = food.name ?: ""
                }
                if (food.foodId != null) {
                    map["Food Id"] = food.foodId ?: ""
                }

                CleverTapAPI.getDefaultInstance(context.applicationContext)?.pushEvent("Meal Logged", map)
            }
        }

        val apiInterface = apiClient.apiService
        // Unlike logFood, this uses an asynchronous Call, so it is safe to call from the main
        // thread or from a Retrofit callback.
        val logFood: Call<Any> = apiInterface.logUnAssignedFood(logUnAssignedMealRequest, sessionManager?.fetchAuthToken().toString())
        logFood.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    when {
                        response.code() == 200 -> {
                            view.returnFoodLogged()
                            view.dismissLoading()
                        }
                        response.code() == 201 -> {
                            view.returnFoodLogged()
                            view.dismissLoading()
                        }
                        // A 404 is handled exactly like every other unexpected code, with the same
                        // failure toast and dismissed loading.
                        response.code() == 404 -> {
                            Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                            view.dismissLoading()
                        }
                        else -> {
                            Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                            view.dismissLoading()
                        }
                    }
                }catch (e: Exception){
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.dismissLoading()
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(context, "Meal Log Failed", Toast.LENGTH_SHORT).show()
                view.dismissLoading()
            }
        })
    }

    /**
     * Posts the caller-built LogFoodRequest for this user meal id to the asynchronous logFood
     * endpoint. The view only learns the outcome as a boolean, with any 2xx as true. No toast is
     * shown and loading is not dismissed here.
     */
    override fun removeLoggedFood(userMealId: String, logFoodRequest: LogFoodRequest) {
        val apiInterface = apiClient.apiService
        val logFood: Call<Any> = apiInterface.logFood(userMealId, logFoodRequest, sessionManager?.fetchAuthToken().toString())
        logFood.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when {
                    response.isSuccessful -> {
                        view.resultRemoveLoggedFood(true)
                    }
                    else -> {
                        view.resultRemoveLoggedFood(false)
                    }
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                view.resultRemoveLoggedFood(false)
            }

        })
    }

    /**
     * Deletes one saved meal by wrapping its id in a single-item list. The position is passed back
     * unchanged, so the view can update the matching row whether the delete succeeded or failed.
     */
    override fun removeSavedMeal(mealId: String, position: Int) {
        val mealIds = ArrayList<String>()
        val deleteSavedMealRequest = DeleteSavedMealRequest()
        // The list is attached before the id is added. This still works because the request holds
        // this same ArrayList, so the added id is sent.
        deleteSavedMealRequest.mealIds = mealIds
        mealIds.add(mealId)
        val apiInterface = apiClient.apiService
        val response: Call<Any> = apiInterface.deleteSavedMeal(deleteSavedMealRequest, sessionManager?.fetchAuthToken().toString())

        response.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                when {
                    response.isSuccessful -> {
                        view.resultRemoveSavedMeal(true, position)
                    }
                    else -> {
                        view.resultRemoveSavedMeal(false, position)
                    }
                }
            }
            // A network failure is reported to the view the same way as a non-2xx response, with
            // false and the original position.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                view.resultRemoveSavedMeal(false, position)
            }

        })
    }
}
