/*
 * Declares the Retrofit endpoints the app calls on its backend, one method per request, with the
 * route taken from Constants and the verb from the annotation. A Retrofit instance builds a proxy
 * for this interface. Each call fills path placeholders from @Path arguments, appends @Query
 * arguments, sends the Authorization string where one is taken, and converts @Body objects with
 * the client's converter. Methods returning Call<T> do nothing until the caller executes or
 * enqueues them, while suspend methods run the request when awaited. Many routes are shared, so
 * one server resource is decoded into different models depending on which method is called.
 */
package com.alrerio.api

import com.alrerio.api.model.activity.ActivityLogResponse
import com.alrerio.api.model.activity.LogActivityRequestBody
import com.alrerio.api.model.chat.FCMTokenSubscribeRequest
import com.alrerio.api.model.chat.FirstMessageResponse
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.chat.RoomMembersListResponse
import com.alrerio.api.model.chat.SendMessageRequest
import com.alrerio.api.model.checkin.CheckInListResponse
import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckInResponse
import com.alrerio.api.model.checkin.CheckinDetailResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.checkin.CheckinTotalResponse
import com.alrerio.api.model.checkin.LogWeightRequest
import com.alrerio.api.model.coach.ActivityResponse
import com.alrerio.api.model.coach.CustomerListResponse
import com.alrerio.api.model.dailyInfo.ConsumedWaterResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.dailyInfo.LastWeightLogResponse
import com.alrerio.api.model.dailyInfo.LogStepsRequest
import com.alrerio.api.model.dailyInfo.LogWaterRequest
import com.alrerio.api.model.habit.FetchHabitResponse
import com.alrerio.api.model.habit.MarkHabitDoneRequest
import com.alrerio.api.model.login.LoginResponse
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.meal.AddNewCustomMealRequest
import com.alrerio.api.model.meal.AddNewFoodRequest
import com.alrerio.api.model.meal.AddNewMealRequest
import com.alrerio.api.model.meal.AddNewMealResponse
import com.alrerio.api.model.meal.AddSavedMealRequest
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.api.model.meal.DeleteSavedMealRequest
import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.api.model.meal.LogFoodRequest
import com.alrerio.api.model.meal.LogFoodRequest1
import com.alrerio.api.model.meal.LogUnAssignedMealRequest
import com.alrerio.api.model.meal.MealSearchResponse
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.api.model.meal.NewCustomMealAddedResponse
import com.alrerio.api.model.meal.SavedMealResponse
import com.alrerio.api.model.meal.TodaysLoggedFoodResponse
import com.alrerio.api.model.meal.UpdateCustomMealRequest
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.api.model.reminder.ReminderCreateRequest
import com.alrerio.api.model.reminder.ReminderResponse
import com.alrerio.api.model.reminder.ReminderUpdateRequest
import com.alrerio.api.model.update.ChangeProfileImage
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.api.model.update.EditProfileTrainerRequest
import com.alrerio.api.model.update.PasswordUpdateRequest
import com.alrerio.api.model.update.ProfileUpdateRequest
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.api.model.update.UploadFileResponse
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.api.model.workout.LogWorkoutRequest
import com.alrerio.api.model.workout.WorkoutLogHistoryResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Header values are sent verbatim, so callers must pass the full Authorization value including any
 * scheme prefix. Every method here takes that header except uploadFileToAWS.
 */
interface ApiService {

    @POST(Constants.LOGIN_INTO_BACKEND)
    fun loginBackend(@Header("Authorization") bearerToken: String): Call<LoginResponse>

    /**
     * Overloaded with the method below. This one takes only the token and reads users/me; the
     * other fills {userId} in users/{userId}. Both decode to UserInfoResponse.
     */
    @GET(Constants.FETCH_USER_DATA)
    fun fetchUserInfo(@Header("Authorization") bearerToken: String): Call<UserInfoResponse>

    @GET(Constants.FETCH_CUSTOMER_DATA)
    fun fetchUserInfo(@Path("userId") userId: String,
                      @Header("Authorization") bearerToken: String): Call<UserInfoResponse>

    @GET(Constants.FETCH_CUSTOMER_LIST)
    fun fetchCustomerList(@Query("trainerId") trainerId: String,
                          @Query("roleName") roleName: String,
                           @Header("Authorization") bearerToken: String): Call<CustomerListResponse>

    /**
     * The userId argument is sent under the query name customerId, not userId. All four query
     * values go out as plain strings, so the date format is whatever the caller passes.
     */
    @GET(Constants.FETCH_ACTIVITY_LIST)
    fun fetchCoachMessages(@Query("customerId") userId: String,
                           @Query("type") type: String,
                           @Query("fromDate") fromDate: String,
                           @Query("toDate") toDate: String,
                           @Header("Authorization") bearerToken: String): Call<ActivityResponse>

    /**
     * Kotlin callers that omit the body send a default-constructed LogActivityRequestBody. The
     * reply is decoded into an untyped Any rather than a model.
     */
    @PUT(Constants.LOG_ACTIVITY)
    fun logActivity(@Path("activityId") activityId: String,
                    @Header("Authorization") bearerToken: String,
                    @Body logActivityRequestBody : LogActivityRequestBody = LogActivityRequestBody()
                    ): Call<Any>

    /**
     * Shares MealStatsResponse with fetchMealsStats below, although the two hit different routes:
     * consistency versus statistics.
     */
    @GET(Constants.MEAL_PLAN_CONSISTENCY_TRACKER)
    fun fetchCompletedMealDates(@Query("userId") user_id: String,
                           @Query("fromDate") fromDate: String,
                           @Query("toDate") toDate: String,
                           @Header("Authorization") bearerToken: String): Call<MealStatsResponse>

    @GET(Constants.MEAL_STATS)
    fun fetchMealsStats(@Query("userId") user_id: String,
                                @Query("fromDate") fromDate: String,
                                @Query("toDate") toDate: String,
                                @Header("Authorization") bearerToken: String): Call<MealStatsResponse>

    /**
     * DAILY_STATISTICS is also read by fetchTodayWater, which decodes the same route into
     * ConsumedWaterResponse.
     */
    @GET(Constants.DAILY_STATISTICS)
    fun fetchCheckinStatistics(@Query("userId") user_id: String,
                                @Query("fromDate") fromDate: String,
                                @Query("toDate") toDate: String,
                                @Header("Authorization") bearerToken: String): Call<CheckinStatsResponse>


    /**
     * DAILY_CHECKIN_POST serves both verbs. This GET and fetchTotalCheckins read check-ins, while
     * logSteps, logWeight, postDailyCheckIn, postDailyCheckinPhoto and logWater post to it.
     */
    @GET(Constants.DAILY_CHECKIN_POST)
    fun fetchCheckinDetails(@Query("userId") user_id: String,
                               @Query("fromDate") fromDate: String,
                               @Query("toDate") toDate: String,
                               @Header("Authorization") bearerToken: String): Call<CheckinDetailResponse>


    /**
     * FETCH_GRAPH_DATA is read three ways: as a sorted CheckInListResponse here, as a
     * count-limited GraphAPIResponse in fetchLastLogWeight, and as a date-ranged GraphAPIResponse
     * in fetchGraphData.
     */
    @GET(Constants.FETCH_GRAPH_DATA)
    fun fetchCheckInList(@Query("userId") user_id: String,
                         @Query("fromDate") fromDate: String,
                         @Query("toDate") toDate: String,
                         @Query("sortBy") sortBy: String,
                         @Query("sortDirection") sortDirection: String,
                            @Header("Authorization") bearerToken: String): Call<CheckInListResponse>

    /**
     * The Int limit is sent through toString, so 1 becomes limit=1. No date range is sent, so only
     * the count and the sort choose which entries come back.
     */
    @GET(Constants.FETCH_GRAPH_DATA)
    fun fetchLastLogWeight(@Query("userId") user_id: String,
                        @Query("limit") limit: Int,
                        @Query("sortDirection") sortDirection: String,
                        @Query("sortBy") sortBy: String,
                        @Header("Authorization") bearerToken: String): Call<GraphAPIResponse>

    /**
     * Sends no user id query, only the token, to the latest-weight route.
     */
    @GET(Constants.LAST_WEIGHT_LOG)
    fun fetchLastWeightLog(
                        @Header("Authorization") bearerToken: String): Call<LastWeightLogResponse>

    /**
     * Only an upper date bound is sent. sortBy defaults to checkInDate and sits after the header,
     * so a caller wanting another sort must name the argument or pass every earlier one.
     */
    @GET(Constants.DAILY_CHECKIN_POST)
    fun fetchTotalCheckins(@Query("userId") user_id: String,
                         @Query("toDate") toDate: String,
                         @Header("Authorization") bearerToken: String,
                         @Query("sortBy") sortBy: String="checkInDate"
    ): Call<CheckinTotalResponse>


    /**
     * Declared without a return type, so it returns Unit and discards the reply body. Because it
     * is suspend, a non-2xx status surfaces as a thrown exception rather than a return value.
     */
    @POST(Constants.DAILY_CHECKIN_POST)
    suspend fun logSteps(@Body logStepsRequest: LogStepsRequest,
                         @Header("Authorization") bearerToken: String)

    /**
     * Posts to the same daily check-in route as logSteps and logWater; only the body model differs
     * between these posts.
     */
    @POST(Constants.DAILY_CHECKIN_POST)
    fun logWeight(@Body logWeightRequest: LogWeightRequest,
                  @Header("Authorization") bearerToken: String): Call<Any?>

    @GET(Constants.FETCH_GRAPH_DATA)
    fun fetchGraphData(@Query("userId") user_id: String,
                        @Query("fromDate") fromDate: String,
                        @Query("toDate") toDate: String,
                        @Header("Authorization") bearerToken: String): Call<GraphAPIResponse>

    /**
     * postDailyCheckinPhoto below posts the same CheckInRequest to the same route but returns a
     * Call. This suspend form returns the decoded list directly and throws on a non-2xx status, so
     * it must be called from a coroutine.
     */
    @POST(Constants.DAILY_CHECKIN_POST)
    suspend fun postDailyCheckIn(@Header("Authorization") bearerToken: String,
                         @Body checkInRequest: CheckInRequest): List<CheckInResponse>

    @POST(Constants.DAILY_CHECKIN_POST)
    fun postDailyCheckinPhoto(@Header("Authorization") bearerToken: String,
                              @Body checkInRequest: CheckInRequest
                              ): Call<List<CheckInResponse>>

    @GET(Constants.DAILY_STATISTICS)
    fun fetchTodayWater(@Query("userId") user_id: String,
                               @Query("fromDate") fromDate: String,
                               @Query("toDate") toDate: String,
                               @Header("Authorization") bearerToken: String): Call<ConsumedWaterResponse>

    /**
     * Sends a single date value rather than a range, so it reads the logs for one day as the
     * caller encodes it.
     */
    @GET(Constants.TODAYS_LOGGED_FOOD)
    fun fetchTodaysLoggedFood(@Query("userId") user_id: String,
                        @Query("date") date: String,
                        @Header("Authorization") bearerToken: String): Call<TodaysLoggedFoodResponse>

    /**
     * GET_CUSTOMER_ROOMS and GET_ALL_ROOMS are the same path. This method adds a userId query;
     * fetchAllRooms sends none.
     */
    @GET(Constants.GET_CUSTOMER_ROOMS)
    fun fetchUserRoom(@Query("userId") user_id:String,
                        @Header("Authorization") bearerToken: String): Call<RoomListResponse>

    @GET(Constants.GET_ALL_ROOMS)
    fun fetchAllRooms(@Header("Authorization") bearerToken: String): Call<RoomListResponse>

    @GET(Constants.FETCH_ROOM_MEMBERS)
    fun fetchRoomMembers(@Path("roomId") roomId:String,
                         @Header("Authorization") bearerToken: String): Call<RoomMembersListResponse>

    /**
     * Posting here and fetchFirstMessage share rooms/{roomId}/messages. roomId is URL-encoded into
     * the path, so a value containing a slash is sent as %2F rather than adding a segment.
     */
    @POST(Constants.SERVER_MESSAGE)
    fun sendMessageServer(@Path("roomId") roomId:String,
                      @Body body: SendMessageRequest,
                      @Header("Authorization") bearerToken: String): Call<Any>

    @GET(Constants.SERVER_MESSAGE)
    fun fetchFirstMessage(@Path("roomId") roomId:String,
                                 @Header("Authorization") bearerToken: String): Call<FirstMessageResponse>


    /**
     * Posts the FCMTokenSubscribeRequest to users/subscribe-token and decodes the reply as an
     * untyped Any.
     */
    @POST(Constants.SUBSCRIBE_TOKEN)
    fun subscribeFCMToken(@Body fcmTokenSubscribeRequest: FCMTokenSubscribeRequest,
                          @Header("Authorization") bearerToken: String): Call<Any>

    /**
     * logFood, logFoodSync and updateLoggedMealTrainer all PUT to the same completion route.
     * updateLoggedMealTrainer sends LogFoodRequest1 instead of LogFoodRequest.
     */
    @PUT(Constants.LOG_FOOD)
    fun logFood(@Path("userMealId") userMealId: String,
                           @Body logFoodRequest: LogFoodRequest,
                           @Header("Authorization") bearerToken: String): Call<Any>

    @PUT(Constants.LOG_FOOD)
    suspend fun logFoodSync(@Path("userMealId") userMealId: String,
               @Body logFoodRequest: LogFoodRequest,
               @Header("Authorization") bearerToken: String): ResponseBody

    /**
     * The userId argument goes out as createdBy and templateType as template. FETCH_SAVED_MEAL is
     * the same meals path that createNewMeal and createNewCustomMeal post to.
     */
    @GET(Constants.FETCH_SAVED_MEAL)
    fun fetchSavedMeal(@Query("createdBy") userId: String,
                       @Query("template") templateType: String,
                        @Header("Authorization") bearerToken: String): Call<SavedMealResponse>

    /**
     * Saved meals are created and deleted on meals/clients, separate from the meals route used by
     * fetchSavedMeal.
     */
    @POST(Constants.SAVED_MEAL)
    fun createSavedMeal(@Body addNewSavedMealRequest: AddSavedMealRequest,
                       @Header("Authorization") bearerToken: String): Call<AddNewMealResponse>


    /**
     * createNewMeal and createNewCustomMeal both POST to meals. They send different request models
     * and expect different replies: AddNewMealResponse versus NewCustomMealAddedResponse.
     */
    @POST(Constants.CREATE_NEW_MEAL)
    fun createNewMeal(@Body addNewMealRequest: AddNewMealRequest,
                       @Header("Authorization") bearerToken: String): Call<AddNewMealResponse>

    @POST(Constants.CREATE_NEW_MEAL)
    fun createNewCustomMeal(@Body addNewCustomMealRequest: AddNewCustomMealRequest,
                           @Header("Authorization") bearerToken: String): Call<NewCustomMealAddedResponse>

    /**
     * customData defaults to true and is sent as customData=true unless a caller overrides it.
     */
    @GET(Constants.SEARCH_MEAL)
    fun searchMeal(@Query("name") query: String,
                    @Query("createdBy") createdBy: String,
                   @Query("limit") limit:Int,
                   @Header("Authorization") bearerToken: String,
                   @Query("customData") customData:Boolean=true): Call<MealSearchResponse>

    @GET(Constants.SEARCH_FOOD)
    fun searchFood(@Query("name") query: String,
                   @Query("type") type: String,
                   @Query("limit") limit:Int,
                   @Query("verifiedByRD") verifiedByRD:String,
                   @Header("Authorization") bearerToken: String
                   ): Call<FoodSearchResponse>

    @GET(Constants.SEARCH_FOOD)
    fun searchRecipes(@Query("name") query: String?,
                      @Query("type") type: String,
                      @Query("vegan") vegan: String?,
                      @Query("foodType") foodType: String?,
                      @Query("offset") offset: Int,
                      @Query("limit") limit:Int,
                      @Query("verifiedByRD") verifiedByRD:String,
                      @Header("Authorization") bearerToken: String
    ): Call<FoodSearchResponse>

    @DELETE(Constants.DELETE_HABIT_LOG)
    fun deleteHabitLog(@Path("userHabitLogId") userHabitLogId:String,
                       @Header("Authorization") bearerToken: String): Call<Any>

    /**
     * Reminders follow one pattern: GET and POST on the reminders collection, PUT and DELETE on
     * reminders/{reminderId}. Create and update both decode the returned Reminder.
     */
    @DELETE(Constants.UPDATE_DELETE_REMINDERS)
    fun deleteReminder(@Path("reminderId") reminderId:String,
                       @Header("Authorization") bearerToken: String): Call<Any>


    @GET(Constants.FETCH_ADD_REMINDERS)
    fun getReminders(@Header("Authorization") bearerToken: String): Call<ReminderResponse>

    @POST(Constants.FETCH_ADD_REMINDERS)
    fun createReminder(@Body reminderCreateRequest: ReminderCreateRequest,
                       @Header("Authorization") bearerToken: String): Call<Reminder>

    @PUT(Constants.UPDATE_DELETE_REMINDERS)
    fun updateReminder(@Path("reminderId") reminderId:String,
                       @Body reminderUpdateRequest: ReminderUpdateRequest,
                       @Header("Authorization") bearerToken: String): Call<Reminder>

    @PUT(Constants.LOG_WORKOUT)
    fun logWorkout(@Path("userProgramId") userProgramId: String,
                           @Body logWorkoutRequest: LogWorkoutRequest,
                           @Header("Authorization") bearerToken: String): Call<Any>

    @GET(Constants.FETCH_HABITS)
    fun fetchHabits(@Query("userId") userId:String,
                                @Query("fromDate") fromDate: String,
                                @Query("toDate") toDate: String,
                                @Header("Authorization") bearerToken: String): Call<FetchHabitResponse>

    /**
     * fetchCompletedWorkoutDates below decodes the consistency route into the same
     * WorkoutLogHistoryResponse as this history call.
     */
    @GET(Constants.LOG_WORKOUT_HISTORY)
    fun fetchWorkoutHistory(@Query("userId") userId:String,

                            @Query("fromDate") fromDate:String,
                            @Query("toDate") toDate:String,
                            @Header("Authorization") bearerToken: String
                            ): Call<WorkoutLogHistoryResponse>

    @GET(Constants.FETCH_ACTIVITY_LOG)
    fun fetchActivityLog(@Query("userId") userId:String,

                         @Query("date") date:String,
                         @Header("Authorization") bearerToken: String
    ): Call<ActivityLogResponse>

    @GET(Constants.WORKOUT_CONSISTENCY_TRACKER)
    fun fetchCompletedWorkoutDates(@Query("userId") userId: String,
                                @Query("fromDate") fromDate: String,
                                @Query("toDate") toDate: String,
                                @Header("Authorization") bearerToken: String): Call<WorkoutLogHistoryResponse>


    @GET(Constants.CHECK_WORKOUT)
    fun fetchAssignedWorkouts(@Query("userId") userId:String,
                            @Query("fromDate") fromDate:String,
                            @Query("toDate") toDate:String,
                            @Header("Authorization") bearerToken: String
                            ): Call<CheckWorkoutResponse>

    /**
     * Unlike logFood, this completion route has no id in its path, so everything sent travels in
     * the body.
     */
    @PUT(Constants.LOG_UNASSIGNED_FOOD)
    fun logUnAssignedFood(@Body logUnAssignedMealRequest: LogUnAssignedMealRequest,
                           @Header("Authorization") bearerToken: String): Call<Any>


    @PUT(Constants.MARK_HABIT_DONE)
    fun markHabitDone(@Path("userHabitId") userHabitId: String,
                      @Body markHabitDoneRequest: MarkHabitDoneRequest,
                      @Header("Authorization") bearerToken: String): Call<Any>

    @PUT(Constants.MARK_CHAT_SEEN)
    fun markChatSeen(@Path("roomId") roomId: String,
                     @Path("messageId") messageId:String,
                      @Header("Authorization") bearerToken: String): Call<Any>

    /**
     * updateDetails, updatePhoto, updatePassword, updateProfileData and updateTrainerDetails all
     * PUT to users/{userId}. Only the body model differs, so the JSON written for each model is
     * all that sets which fields the request carries.
     */
    @PUT(Constants.UPDATE_USER_PROFILE_DATA)
    fun updateDetails(@Path("userId") userId: String, @Body userProfileRequest: EditProfileDetailsRequest,
                      @Header("Authorization") bearerToken: String
    ):Call<Any>

    @PUT(Constants.UPDATE_USER_PROFILE_DATA)
    fun updatePhoto(@Path("userId") userId: String, @Body userProfileRequest: ChangeProfileImage,
                      @Header("Authorization") bearerToken: String
    ):Call<Any>


    @PUT(Constants.UPDATE_USER_PROFILE_DATA)
    fun updatePassword(@Path("userId") userId: String, @Body userProfileRequest: PasswordUpdateRequest,
                    @Header("Authorization") bearerToken: String
    ):Call<Any>

    @PUT(Constants.UPDATE_USER_PROFILE_DATA)
    fun updateProfileData(@Path("userId") userId: String, @Body profileUpdateRequest: ProfileUpdateRequest,
                    @Header("Authorization") bearerToken: String
    ):Call<Any>

    /**
     * Returns the decoded response or throws on a non-2xx status. registerFile below is the Call
     * form of the same route; body() is null on a 204 or 205 reply.
     */
    @POST(Constants.REGISTER_FILE)
    suspend fun registerFileInStorage(@Body registerFileRequest: UploadFileRequest, @Header("Authorization") bearerToken: String) : UploadFileResponse

    @POST(Constants.REGISTER_FILE)
    fun registerFile(@Body registerFileRequest: UploadFileRequest, @Header("Authorization") bearerToken: String) : Call<UploadFileResponse>

    @PUT
    suspend fun uploadFileToAWS(@Header("Content-Type") contentType: String,
                                @Url presignedUrl: String,
                                @Body file: RequestBody): Response<Unit>


    /**
     * Uses the same rooms/{roomId}/messages/{messageId} layout as markChatSeen, but targets the
     * message itself rather than its seen sub-route.
     */
    @DELETE(Constants.DELETE_CHAT_MESSAGE)
    fun deleteMessgae(@Path("roomId") roomId: String,
                     @Path("messageId") messageId:String,
                     @Header("Authorization") bearerToken: String): Call<Any>

    @PUT(Constants.UPDATE_LOGGED_MEAL)
    fun updateLoggedMeal(@Path("mealPlanId") mealPlanId: String,
                         @Body editMealRequest: UpdateCustomMealRequest,
                        @Header("Authorization") bearerToken: String): Call<Any>

    @HTTP(method = "DELETE", path = Constants.SAVED_MEAL, hasBody = true)
    fun deleteSavedMeal(@Body deleteSavedMealRequest: DeleteSavedMealRequest,
                        @Header("Authorization") bearerToken: String): Call<Any>

    @PUT(Constants.UPDATE_USER_PROFILE_DATA)
    fun updateTrainerDetails(@Path("userId") userId: String,
                             @Body editProfileTrainerRequest: EditProfileTrainerRequest,
                             @Header("Authorization") bearerToken: String
    ):Call<Any>

    @POST(Constants.ADD_NEW_FOOD)
    fun addNewFood(@Body addNewFoodTrainer: AddNewFoodRequest,
                             @Header("Authorization") bearerToken: String
    ):Call<Any>

    /**
     * fetchAssignedMeal and fetchCustomerAssignedMeal send the same request to the same route with
     * the same parameters.
     */
    @GET(Constants.CHECK_MEAL)
    fun fetchAssignedMeal(@Query("userId") userId: String,
                          @Query("fromDate") fromDate:String,
                         @Query("toDate") toDate:String,
                         @Header("Authorization") bearerToken: String):  Call<CheckMealsResponse>

    @GET(Constants.CHECK_MEAL)
    fun fetchCustomerAssignedMeal(@Query("userId") userId: String,
                          @Query("fromDate") fromDate:String,
                                  @Query("toDate") toDate:String,
                                  @Header("Authorization") bearerToken: String):  Call<CheckMealsResponse>

    @PUT(Constants.LOG_FOOD)
    fun updateLoggedMealTrainer(@Path("userMealId") userMealId: String,
                                @Body logFoodRequest: LogFoodRequest1,
                         @Header("Authorization") bearerToken: String): Call<Any>

    /**
     * Like logWeight, it returns Call<Any?> and posts to the daily check-in route; the
     * LogWaterRequest body is the only difference.
     */
    @POST(Constants.DAILY_CHECKIN_POST)
    fun logWater(@Body logWaterRequest: LogWaterRequest,
                 @Header("Authorization") bearerToken: String): Call<Any?>

}
