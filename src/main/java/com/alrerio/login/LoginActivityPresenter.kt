/*
 * Signs the user in with Auth0 using email and password, stores the bearer token, then fetches the
 * account record and decides where the app goes next. The record splits users into a coach path
 * and a member path. Members without an active subscription, and coaches whose status isn't
 * ACTIVE, are stopped with a dialog before anything is saved. Otherwise profile fields, identity
 * and dates go into SessionManager, reminders are fetched and rescheduled, a notification channel
 * is registered, and the user is sent to the trainer dashboard, profile setup or the timeline with
 * the back stack cleared. login must succeed before fetchUserInfo, which reads the token login
 * saved.
 */
package com.alrerio.login

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.api.model.reminder.ReminderResponse
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.fragment.DefaultDialog
import com.alrerio.profilesetup.ProfileSetupStart
import com.alrerio.reminder.ReminderUtil
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.RemoteConfigUtil
import com.alrerio.util.SessionManager
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.clevertap.android.sdk.CleverTapAPI
import com.philjay.RRule
import com.philjay.Weekday
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Presenter for the login contract; it holds the view it reports to and an ApiClient for the
 * user-info request.
 */
class LoginActivityPresenter : LoginActivityContract.Presenter {
    /**
     * Set once by the constructor; every callback reports loading state, dialogs and errors
     * through it.
     */
    var view: LoginActivityContract.View
    /**
     * Used only by fetchUserInfo; getReminderData builds its own ApiClient.
     */
    val apiClient = ApiClient()

    constructor(viewOut: LoginActivityContract.View) {
        this.view = viewOut
    }

    override fun validateEmailPassword(email: String, password: String): Boolean {
        return email.isNotEmpty() && password.isNotEmpty() && email != "null" && password != "null"
    }

    /**
     * Starts an asynchronous password login and chains into fetchUserInfo on success; loading is
     * shown here and hidden in either callback.
     */
    override fun login(email: String, password: String, account: Auth0, context: Context) {
        view.showLoading(true)
        // The email is trimmed but the password is sent exactly as typed; the audience comes from
        // remote config, so that value decides which API the issued token is meant for.
        AuthenticationAPIClient(account)
            .login(email.trim() , password , "Username-Password-Authentication")
            .setAudience(RemoteConfigUtil.getRemoteConfig().getString(RemoteConfigUtil.Field.AUTH0_AUDIENCE.value))
            .setScope("openid email")
            .start(object : com.auth0.android.callback.Callback<Credentials , AuthenticationException> {
                override fun onSuccess(result: Credentials) {
                    // The token is stored with its "Bearer " prefix so later API calls can pass it
                    // straight as the authorization value; fetchUserInfo reads it back right
                    // after.
                    SessionManager(context).saveAuthToken("Bearer ${result.accessToken}")
                    view.showLoading(false)
                    // Loading is hidden here and shown again at once by fetchUserInfo.
                    fetchUserInfo(context)
                }

                override fun onFailure(error: AuthenticationException) {
                    view.showLoading(false)
                    // A status code of 0 means no HTTP response arrived, which is reported as a
                    // connectivity problem; any real HTTP status shows Auth0's own description
                    // instead.
                    val errorMessage = if(error.statusCode == 0){
                        "Please check your Internet connection"
                    }else{
                        error.getDescription()
                    }
                    view.showInvalidPasswordDialog(errorMessage)
                }
            })
    }

    /**
     * Loads the signed-in user's record with the saved token and acts on it in a fixed order:
     * access checks, session writes, reminder and channel setup, then navigation.
     */
    override fun fetchUserInfo(context: Context) {
        view.showLoading(true)
        val sessionManager = SessionManager(context)
        // toString turns a missing token into the text "null", so the request is still sent and is
        // rejected by the server rather than here.
        apiClient.getApiService().fetchUserInfo( sessionManager.fetchAuthToken().toString()).enqueue(object : Callback<UserInfoResponse> {
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                view.showLoading(false)
                // Every transport failure, not only a lost connection, shows the same internet
                // error toast and leaves the user on the login screen.
                Toast.makeText(context , context.getString(R.string.internet_error) , Toast.LENGTH_SHORT).show()
            }

            // Retrofit delivers these callbacks on the Android main thread, which lets this code
            // show dialogs and toasts and start activities directly.
            override fun onResponse(call: Call<UserInfoResponse>, response: Response<UserInfoResponse>) {
                view.showLoading(false)
                if(response.isSuccessful) {
                    // A successful response is expected to carry a body; a null body throws inside
                    // this callback.
                    val userInfoAPIModel = response.body()!!
                    var isTheUserScoredCoach = false

                    // permissions must be present. A return inside this block leaves onResponse
                    // entirely, so nothing is saved and no navigation happens for a blocked user.
                    userInfoAPIModel.permissions!!.let { permissionsList ->

                        isTheUserScoredCoach = permissionsList.any{ value ->
                            value.currentUserId == userInfoAPIModel.userId && value.roleName == "coach"
                        }

                        // Members are gated on subscription: a missing subscription or is_active
                        // false blocks, and is_active null throws. Coaches skip this check and are
                        // gated on account status instead.
                        if(!isTheUserScoredCoach) {
                            if (userInfoAPIModel.subscription == null) {
                                view.showNoSubscriptionDialog()
                                return
                            } else {
                                if (!userInfoAPIModel.subscription!!.is_active!!) {
                                    view.showNoSubscriptionDialog()
                                    return
                                }
                            }
                        }else{
                            if(userInfoAPIModel.status != "ACTIVE"){
                                // The cast means a coach login needs an Activity context; any
                                // other Context type throws here.
                                val _activity = context as Activity
                                DefaultDialog(WeakReference(_activity) , "This account is not active").show()
                                return
                            }
                        }
                    }
                    val name = "${userInfoAPIModel.firstName} ${userInfoAPIModel.lastName}"
                    sessionManager.saveUsername(userInfoAPIModel.firstName + " " + userInfoAPIModel.lastName)
                    // Empty strings are stored when the image or referral link is absent, so
                    // values left from an earlier session are overwritten rather than kept.
                    userInfoAPIModel.profileImage?.let { sessionManager.saveProfileImageUrl(it) } ?: sessionManager.saveProfileImageUrl("")
                    userInfoAPIModel.referralUrl?.let { sessionManager.saveReferralLink(it) } ?: sessionManager.saveReferralLink("")
                    var isProfileSetupRequired = false
                    // A present gender counts as a completed profile; its absence marks the member
                    // for profile setup below. userInfo itself must be non-null.
                    if(userInfoAPIModel.userInfo!!.gender != null){
                        sessionManager.saveDOB(userInfoAPIModel.userInfo?.dob.toString())
                        val prodileDetailsToUpdate = EditProfileDetailsRequest(
                            userInfoAPIModel.firstName,
                            userInfoAPIModel.lastName,
                            userInfoAPIModel.userInfo?.dob,
                            userInfoAPIModel.userInfo?.gender,
                            userInfoAPIModel.userInfo?.height.toString()
                        )
                        sessionManager.saveGenderInfo(userInfoAPIModel.userInfo?.gender!!)
                        // Height is stored with its unit, e.g. height 180 and unit "cm" gives "180
                        // cm"; a null unit gives "180 null".
                        sessionManager.saveHeightInfo(userInfoAPIModel.userInfo?.height.toString() + " " + userInfoAPIModel.userInfo?.heightUnit)
                    }else{
                        isProfileSetupRequired = true
                    }
                    val userId = userInfoAPIModel.userId
                    // The user id is required here and is reused below as the CleverTap identity.
                    sessionManager.saveUserId(userId!!)
                    // The session is marked logged in before reminders are fetched and before
                    // navigation.
                    sessionManager.setLoggedIn(true)
                    var userRegisteredDate: Date? = null
                    if (userInfoAPIModel.createdAt != null) {
                        // The pattern uses the device's default locale and time zone, so the
                        // stored creation text is in local time.
                        val simSimDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val dateText2 = simSimDateFormat.format(userInfoAPIModel.createdAt)
                        userRegisteredDate = userInfoAPIModel.createdAt
                        sessionManager.saveUserProfileCreateDate(dateText2)
                    }
                    // Without createdAt the creation date falls back to today, so this value is
                    // always saved, while the profile create date above is saved only when known.
                    sessionManager.saveUserCreationDate(ApplicationConstant.COMMON_DATE_FORMAT.format(userRegisteredDate?: Date()))
                    // Both calls return at once; the reminder fetch finishes in the background,
                    // possibly after navigation has started.
                    getReminderData(context)
                    createNotificationChannel(context)

                    // Email must be present; a null here throws after most session fields have
                    // already been written.
                    val email = userInfoAPIModel.email!!

                    sessionManager.saveEmail(email)
                    val phoneNumber = userInfoAPIModel.phoneNumber
                    sessionManager.savePhoneNumber(phoneNumber ?: "")
                    // Coaches go straight to the dashboard and skip CleverTap registration,
                    // trainer id and profile setup.
                    if(isTheUserScoredCoach) {
                        sessionManager.saveIsACoach(true)
                        try {
                            sessionManager.saveDOB(userInfoAPIModel.userInfo?.dob.toString())
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            context,
                            TrainerDashboardActivity::class.java
                        )
                        // NEW_TASK with CLEAR_TASK makes the target the only activity in a fresh
                        // task, so back does not return to login; NEW_TASK also allows starting
                        // from a non-Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(intent)
                    }else{
                        // A missing gender is sent to CleverTap as empty text.
                        val genderInfoFromAPI = userInfoAPIModel.userInfo?.gender ?: ""
                        // A missing dob falls back to a fixed placeholder date, and a null parse
                        // result to today; malformed date text makes parse throw.
                        val dobStringFromAPI = userInfoAPIModel.userInfo?.dob ?: "2001-01-01"
                        val dobFormatter = ApplicationConstant.COMMON_DATE_FORMAT
                        val dob = dobFormatter.parse(dobStringFromAPI) ?: Date()
                        setUpCleverTapUser(
                            name,
                            email,
                            genderInfoFromAPI,
                            dob,
                            context,
                            userInfoAPIModel.profileImage,
                            userInfoAPIModel.createdAt,
                            userId,
                            phoneNumber,
                            userInfoAPIModel.companyName,
                            userInfoAPIModel.teamName
                        )

                        try {
                            // Only the first trainer is kept, and a null first entry stores an
                            // empty id; errors here are swallowed so navigation still happens.
                            response.body()?.trainers?.let {trainerList->
                                if(trainerList.isNotEmpty()){
                                    SessionManager(context).saveTrainerId(trainerList[0]?.id ?: "")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The setup flag is saved so the app can tell later that profile setup is
                        // still pending.
                        if (isProfileSetupRequired) {
                            sessionManager.saveProfileSetup(true)
                            val profileSetupStartIntent = Intent(
                                context,
                                ProfileSetupStart::class.java
                            )
                            profileSetupStartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(profileSetupStartIntent)
                        } else {
                            val myIntent = Intent(context, TimelineBaseActivity::class.java)
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(myIntent)
                        }
                    }

                }else{
                    // Every non-2xx response, such as a rejected token, shows the same generic
                    // message.
                    Toast.makeText(context , ApplicationConstant.UNKNOWN_ERROR_TEXT , Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    /**
     * Registers a high-importance notification channel on Android 8.0 and later, where
     * notifications must name a channel; on older versions nothing happens. Creating an existing
     * channel id again keeps the user's own settings for it, so calling this on each login does
     * not reset them.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "com_ac_alrerio"
            val channelName = "channel_name"
            val channelDescription = "channel description"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = channelDescription
            mChannel.setShowBadge(true)
            mChannel.canShowBadge()
            mChannel.enableLights(true)
            mChannel.lightColor = Color.BLACK
            mChannel.enableVibration(true)
            // Android reads the pattern as alternating off and on durations in milliseconds: wait
            // 100, vibrate 200, wait 300, vibrate 400, wait 500.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Builds a profile map and logs the user in to CleverTap under the given identity; optional
     * fields are added only when non-null. Any failure is printed and swallowed so login
     * navigation is never blocked.
     */
    fun setUpCleverTapUser(
        name: String,
        email: String,
        gender: String,
        dob: Date,
        context: Context,
        profileImage: String?,
        registrationStartDate: Date?,
        identity: String,
        phoneNumber: String?,
        companyName: String?,
        teamName: String?
    ) {
        try {
            var newGender = gender
            val profileUpdate = HashMap<String, Any>()
            profileUpdate["Name"] = name
            profileUpdate["Email"] = email
            // Maps the backend gender values to single letters; any other value, including the
            // empty text used when gender was missing, is passed on unchanged.
            if (newGender == "MALE") {
                newGender = "M"
            } else if (newGender == "FEMALE") {
                newGender = "F"
            }
            profileUpdate["Gender"] = newGender
            profileUpdate["DOB"] = dob
            if (phoneNumber != null) {
                profileUpdate["Phone"] = phoneNumber
            }
            if (profileImage != null) {
                profileUpdate["Profile Image"] = profileImage
            }
            if (registrationStartDate != null) {
                profileUpdate["Registration Start Date"] = registrationStartDate
            }
            if (companyName != null) {
                profileUpdate["Company Name"] = companyName
            }
            if (teamName != null) {
                profileUpdate["Team Name"] = teamName
            }
            // Identity carries the backend user id, so the CleverTap profile is keyed to the same
            // user as the session.
            profileUpdate["Identity"] = identity
            // optional fields. controls whether the user will be sent email, push or sms notifications
            profileUpdate["MSG-push"] = true // enable push notifications
            profileUpdate["MSG-email"] = true // enable email notifications
            profileUpdate["MSG-sms"] = true // enable sms notifications
            // A null instance means the login call is skipped without error.
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context.applicationContext)
            cleverTapDefaultInstance?.onUserLogin(profileUpdate)
            Log.d("CleverTapTag", "setUpCleverTapUser: onUserLogin")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces all local reminders with the server's list. Each entry's RRULE text is parsed into
     * hour, minute, weekday flags and extra values, saved through ReminderUtil and then scheduled
     * by type.
     */
    private fun getReminderData(context: Context) {
        val sessionManager = SessionManager(context)
        // All four alarms and the stored reminders are cleared only once the fetch succeeds, so a
        // failed request keeps the existing reminders.
        val apiService = ApiClient().getApiService()
        // The token goes through toString here too, so a missing token is sent as the text "null".
        apiService.getReminders(sessionManager.fetchAuthToken().toString())
            .enqueue(object : Callback<ReminderResponse> {
                override fun onResponse(
                    call: Call<ReminderResponse>,
                    response: Response<ReminderResponse>
                ) {
                    if (response.isSuccessful) {
                        ReminderUtil.cancelCheckinAlarm(context)
                        ReminderUtil.cancelWalkAlarm(context)
                        ReminderUtil.cancelWaterAlarm(context)
                        ReminderUtil.cancelWorkoutAlarm(context)
                        sessionManager.removeAllReminders()
                        // A null body or empty list leaves no reminders at all, since everything
                        // was cleared just above.
                        response.body()?.let { reponse1->
                            if(reponse1.list.isNotEmpty()) {
                                for (json in reponse1.list) {
                                    // Each reminder has its own try, so one unparsable rule is
                                    // skipped without stopping the rest.
                                    json?.let {
                                        try {
                                            // The library parses the weekday list; the other
                                            // fields are read by hand from the split tokens below.
                                            val rRule =
                                                RRule(json.scheduledAt)
                                            // one flag per weekday, Monday first
                                            val byDay = StringBuilder("0000000")
                                            // Example:
                                            // "RRULE:FREQ=WEEKLY;BYDAY=MO,WE;BYHOUR=7;BYMINUTE=30"
                                            // splits into four tokens and gives fromTime 7,
                                            // fromMinute 30 and flags "1010000".
                                            val st = json.scheduledAt.replace("RRULE:", "").split(";")
                                            // Defaults apply when a token is missing or
                                            // unparsable: 18:00 start, interval value 30, no end
                                            // time.
                                            var fromTime = 18
                                            var fromMinute = 0
                                            var intervel = 30f
                                            var toTime = ""
                                            var subtitle = ""
                                            for (token in st) {
                                                if (token.startsWith("BYHOUR=")) {
                                                    try {
                                                        fromTime = token.replace("BYHOUR=", "").toInt()
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                                if (token.startsWith("BYMINUTE=")) {
                                                    try {
                                                        fromMinute =
                                                            token.replace("BYMINUTE=", "").toInt()
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                                if (token.startsWith("UNTIL=")) {
                                                    try {
                                                        // Keeps the text after T without the Z, so a stamp
                                                        // ending in T203000Z yields "203000", whose first
                                                        // four digits later give 20:30.
                                                        toTime = token.replace("UNTIL=", "").split("T")[1].replace("Z", "");
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                                if (token.startsWith("COUNT=")) {
                                                    try {
                                                        // COUNT is used as the water interval rather than a
                                                        // repetition count; it is divided by 60 below, so
                                                        // COUNT=90 is passed on as 1.5.
                                                        intervel = token.replace("COUNT=", "").toFloat()
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                            }
                                            // Each weekday in the rule sets its flag; days may
                                            // repeat without changing the result.
                                            for (week in rRule.byDay) {
                                                val week1 = week.weekday
                                                when (week1) {
                                                    Weekday.Monday -> byDay.setCharAt(0, '1')
                                                    Weekday.Tuesday -> byDay.setCharAt(1, '1')
                                                    Weekday.Wednesday -> byDay.setCharAt(2, '1')
                                                    Weekday.Thursday -> byDay.setCharAt(3, '1')

                                                    Weekday.Friday -> byDay.setCharAt(4, '1')

                                                    Weekday.Saturday -> byDay.setCharAt(5, '1')

                                                    Weekday.Sunday -> byDay.setCharAt(6, '1')

                                                    else -> {}
                                                }
                                            }
                                            // Types other than these four are ignored without
                                            // error, and the weekday flags are not used for water
                                            // reminders.
                                            when (json.type) {
                                                "WORKOUT" -> {
                                                    ReminderUtil.saveReminder(
                                                        fromTime.toString(),
                                                        fromMinute.toString(),
                                                        byDay.toString(),
                                                        "workout",
                                                        context,
                                                        "",
                                                        json.reminderId
                                                    )
                                                    ReminderUtil.setReminder("workout", context)
                                                }

                                                "CHECK_IN" -> {
                                                    ReminderUtil.saveReminder(
                                                        fromTime.toString(),
                                                        fromMinute.toString(),
                                                        byDay.toString(),
                                                        "checkin",
                                                        context,
                                                        "",
                                                        json.reminderId
                                                    )
                                                    ReminderUtil.setReminder("checkin", context)
                                                }

                                                "GO_FOR_A_WALK" -> {
                                                    // When both values are non-zero the time wins, since
                                                    // it is assigned second; e.g. distance 5 and time 30
                                                    // gives "30 min". toInt truncates, so 2.7 shows as
                                                    // "2 KM".
                                                    if (json.distance.toInt() != 0) subtitle =
                                                        json.distance.toInt().toString() + " KM"

                                                    if (json.timeToRun.toInt() != 0) subtitle =
                                                        json.timeToRun.toInt().toString() + " min"
                                                    ReminderUtil.saveReminder(
                                                        fromTime.toString(),
                                                        fromMinute.toString(),
                                                        byDay.toString(),
                                                        "walk",
                                                        context,
                                                        subtitle,
                                                        json.reminderId
                                                    )
                                                    ReminderUtil.setReminder("walk", context)
                                                }

                                                "DRINK_WATER" -> {
                                                    // Only the time of day of this calendar is set; the
                                                    // date stays today.
                                                    val startCalendar = Calendar.getInstance()
                                                    startCalendar[Calendar.HOUR_OF_DAY] = fromTime
                                                    startCalendar[Calendar.MINUTE] = fromMinute
                                                    startCalendar[Calendar.SECOND] = 0
                                                    val endCalendar = Calendar.getInstance()
                                                    // Without a usable UNTIL value the end stays at the
                                                    // current time, since a failed parse is ignored;
                                                    // "203000" gives 20:30.
                                                    try {
                                                        endCalendar[Calendar.HOUR_OF_DAY] =
                                                            toTime.subSequence(0, 2).toString().toInt()
                                                        endCalendar[Calendar.MINUTE] =
                                                            toTime.subSequence(2, 4).toString().toInt()
                                                        endCalendar[Calendar.SECOND] = 0
                                                    } catch (e: Exception) {
                                                    }
                                                    ReminderUtil.saveWaterReminder(
                                                        startCalendar,
                                                        endCalendar,
                                                        intervel / 60,
                                                        context,
                                                        json.reminderId
                                                    )
                                                    ReminderUtil.setReminder("water", context)
                                                }
                                            }
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A failed request is ignored, which leaves the existing alarms and stored
                // reminders untouched.
                override fun onFailure(call: Call<ReminderResponse>, t: Throwable) {}
            })
    }
}
