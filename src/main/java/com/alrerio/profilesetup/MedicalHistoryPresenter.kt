/*
 * Completes profile setup by uploading the answers held in ACApp.profileUpdateRequest, then
 * reloading the account and moving on to wearable setup. postProfileSetup sends the update with
 * the stored user id and token. On HTTP 200 it copies the non-null answers to CleverTap, records
 * an onboarding event and calls fetchUserInfo. fetchUserInfo caches account details in
 * SessionManager, marks the session logged in, registers the notification channel and opens
 * WearableSetupActivity in a fresh task. Both requests share one KProgressHUD, each showing it and
 * dismissing it in its own callbacks, and failures end in a generic toast.
 */
package com.alrerio.profilesetup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.alrerio.ACApp
import com.alrerio.api.ApiClient
import com.alrerio.api.ApiService
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.util.SessionManager
import com.alrerio.wearable.WearableSetupActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MedicalHistoryPresenter(viewOut: MedicalHistoryContract.View, val context: Context) : MedicalHistoryContract.Presenter {
    var view: MedicalHistoryContract.View = viewOut
    val apiClient: ApiClient = ApiClient()
    var sessionManager: SessionManager? = SessionManager(context)
    /**
     * Created once per presenter and reused, so the spinner stays up from postProfileSetup's
     * dismiss straight into fetchUserInfo's show while the chained request runs.
     */
    var loadingDialog = KProgressHUD.create(context)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setLabel("Please wait")
        .setAnimationSpeed(2)
        .setDimAmount(0.2f)

    /**
     * The user id, the auth token and ACApp.profileUpdateRequest must all be set before this is
     * called, since each is forced with !! and a null throws NullPointerException here, before the
     * request is enqueued.
     */
    override fun postProfileSetup() {
        loadingDialog.show()
        val apiService: ApiService = apiClient.getApiService()
        apiService.updateProfileData(
            sessionManager?.userId!!,
            ACApp.profileUpdateRequest!!,
            sessionManager?.fetchAuthToken()!!,
        )
            .enqueue(object : Callback<Any> {
                // Only status 200 continues the flow; any other status just dismisses the spinner
                // with no message, and the user stays on this screen.
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    loadingDialog.dismiss()
                    try {
                        if (response.code() == 200) {
                            // Each non-null answer becomes a CleverTap profile property under a
                            // readable key, and null answers are left out rather than sent as
                            // empty. For example, age 30, weight null and goals set produce only
                            // the Age and Goal entries.
                            val props = HashMap<String, Any>()
                            if (ACApp.profileUpdateRequest?.age != null)
                                props["Age"] = ACApp.profileUpdateRequest?.age!!
                            if (ACApp.profileUpdateRequest?.weight != null)
                                props["Weight"] = ACApp.profileUpdateRequest?.weight!!
                            if (ACApp.profileUpdateRequest?.height != null)
                                props["Height"] = ACApp.profileUpdateRequest?.height!!
                            if (ACApp.profileUpdateRequest?.goals != null)
                                props["Goal"] = ACApp.profileUpdateRequest?.goals!!
                            if (ACApp.profileUpdateRequest?.activityDescribing != null)
                                props["Activity Level"] =
                                    ACApp.profileUpdateRequest?.activityDescribing!!
                            if (ACApp.profileUpdateRequest?.exerciseFrequency != null)
                                props["Exercise Frequency"] =
                                    ACApp.profileUpdateRequest?.exerciseFrequency!!
                            if (ACApp.profileUpdateRequest?.exercisePlace != null)
                                props["Exercise Space"] =
                                    ACApp.profileUpdateRequest?.exercisePlace!!
                            if (ACApp.profileUpdateRequest?.homeEquipments != null)
                                props["Home Equipments"] =
                                    ACApp.profileUpdateRequest?.homeEquipments!!
                            if (ACApp.profileUpdateRequest?.travelingFrequency != null)
                                props["Travelling Frequency"] =
                                    ACApp.profileUpdateRequest?.travelingFrequency!!
                            if (ACApp.profileUpdateRequest?.stressLevels != null)
                                props["Stress Level"] = ACApp.profileUpdateRequest?.stressLevels!!
                            if (ACApp.profileUpdateRequest?.timeToSleep != null)
                                props["Sleep"] = ACApp.profileUpdateRequest?.timeToSleep!!
                            if (ACApp.profileUpdateRequest?.eatingStyle != null)
                                props["Eating Style"] = ACApp.profileUpdateRequest?.eatingStyle!!
                            if (ACApp.profileUpdateRequest?.eatOutFrequency != null)
                                props["Eat Out Frequency"] =
                                    ACApp.profileUpdateRequest?.eatOutFrequency!!
                            if (ACApp.profileUpdateRequest?.sensitiveFoods != null)
                                props["Sensitive Foods"] =
                                    ACApp.profileUpdateRequest?.sensitiveFoods!!
                            if (ACApp.profileUpdateRequest?.smokingFrequency != null)
                                props["Smoke"] = ACApp.profileUpdateRequest?.smokingFrequency!!
                            if (ACApp.profileUpdateRequest?.drinkingAlcoholFrequency != null)
                                props["Alcohol"] =
                                    ACApp.profileUpdateRequest?.drinkingAlcoholFrequency!!
                            if (ACApp.profileUpdateRequest?.medicalHistories != null)
                                props["Medical History"] =
                                    ACApp.profileUpdateRequest?.medicalHistories!!
                            if (ACApp.profileUpdateRequest?.metaData != null)
                                props["Meta Data"] = ACApp.profileUpdateRequest?.metaData!!

                            // getDefaultInstance may return null, and the safe calls then skip the
                            // profile push and the event without failing the flow.
                            CleverTapAPI.getDefaultInstance(context.applicationContext)?.pushProfile(
                                props
                            )
                            CleverTapAPI.getDefaultInstance(context.applicationContext)
                                ?.pushEvent("OnBoarding Completed")
                            Toast.makeText(
                                context,
                                "Profile Updated Successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                            // The account reload starts only after the update succeeded, so the
                            // cached profile and navigation reflect the saved data.
                            fetchUserInfo()
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    loadingDialog.dismiss()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * The token goes through toString(), so a missing token is sent as the text null instead of
     * throwing.
     */
    override fun fetchUserInfo() {
        loadingDialog.show()
        val apiService: ApiService = apiClient.getApiService()
        apiService.fetchUserInfo(sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<UserInfoResponse> {
                override fun onResponse(
                    call: Call<UserInfoResponse>,
                    response: Response<UserInfoResponse>
                ) {
                    loadingDialog.dismiss()
                    // A non-2xx reply usually leaves the body null, so the check below also covers
                    // server errors: a toast is shown, nothing is cached and no navigation
                    // happens.
                    val userProfile: UserInfoResponse? = response.body()

                    Log.d("error_login", response.code().toString())
                    if (userProfile == null) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The steps inside run in order, and the outer catch stops at the first
                    // exception. A null gender, forced already in the EditProfileDetailsRequest
                    // constructor, therefore skips the image URL, gender and height saves, while
                    // the name and DOB saved earlier are kept.
                    if (userProfile.userInfo != null) {
                        try {
                            this@MedicalHistoryPresenter.sessionManager?.saveUsername(userProfile.firstName + " " + userProfile.lastName)
                            this@MedicalHistoryPresenter.sessionManager?.saveDOB(userProfile.userInfo!!.dob.toString())
                            EditProfileDetailsRequest(
                                userProfile.firstName,
                                userProfile.lastName,
                                userProfile.userInfo!!.dob,
                                userProfile.userInfo?.gender!!,
                                userProfile.userInfo?.height.toString()
                            )
                            // A missing background image is tolerated on its own, so gender and
                            // height are still saved.
                            try {
                                this@MedicalHistoryPresenter.sessionManager?.saveProfileImageUrl(
                                    userProfile.userInfo?.profileBackground!!
                                )
                            } catch (ex: Exception) {

                            }
                            this@MedicalHistoryPresenter.sessionManager?.saveGenderInfo(
                                userProfile.userInfo?.gender!!
                            )
                            // Joins value and unit, so height 170 with unit cm is stored as "170
                            // cm"; a null height is stored as "null" plus the unit.
                            this@MedicalHistoryPresenter.sessionManager?.saveHeightInfo(
                                userProfile.userInfo?.height.toString() + " " + userProfile.userInfo?.heightUnit
                            )
                        } catch (ex: Exception) {

                        }
                    }

                    // This sits outside any try, so a null userId throws inside the callback,
                    // before the logged-in flag or navigation.
                    sessionManager?.saveUserId(userProfile.userId!!)
                    sessionManager?.setLoggedIn(true)
                    createNotificationChannel()
                    // Stamps the setup time as year-month-day and 24-hour hours and minutes, in
                    // the device's default time zone and locale.
                    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    this@MedicalHistoryPresenter.sessionManager?.saveProfileSetupDate(formatter.format(Date()).toString())

                    // Email and phone are saved only when present, so values cached earlier are
                    // not overwritten with null.
                    if (userProfile.email != null) this@MedicalHistoryPresenter.sessionManager?.saveEmail(
                        userProfile.email!!
                    )
                    if (userProfile.phoneNumber != null) this@MedicalHistoryPresenter.sessionManager?.savePhoneNumber(
                        userProfile.phoneNumber!!
                    )
                    this@MedicalHistoryPresenter.sessionManager?.saveProfileSetup(false)

                    val i: Intent = Intent(context, WearableSetupActivity::class.java)
                    // Marks the launch as coming from this setup flow.
                    i.putExtra("fromSetup", true)

                    // NEW_TASK lets a non-Activity context start the screen, and with CLEAR_TASK
                    // the existing task is emptied, so Back does not return to the setup screens.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(i)
                }

                // Called for transport or parsing failures rather than HTTP error codes; the
                // message is logged under the same tag and nothing is cached.
                override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                    loadingDialog.dismiss()
                    Log.d("error_login", t.message.toString())
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            })
    }


    /**
     * Registers a high-importance channel with a fixed id. Re-registering an existing id does not
     * change the importance, lights or vibration the system stored the first time, so edits here
     * may not reach devices that already have the channel.
     */
    fun createNotificationChannel() {

        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Notifications must be posted with this same channel id to use these settings.
            val channel = NotificationChannel("com_ac_alrerio", "channel_name", importance)
            channel.description = "channel description"
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.BLACK
            channel.enableVibration(true)
            // Android reads the array as alternating off and on durations in milliseconds: wait
            // 100, vibrate 200, wait 300, vibrate 400, wait 500.
            channel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500
            )

            // The platform notification service is cast to NotificationManager to register the
            // channel.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
