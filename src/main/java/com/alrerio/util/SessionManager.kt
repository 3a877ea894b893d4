/*
 * Stores one user's session, profile, reminder, device-link and token data in a single private
 * SharedPreferences file that is opened once at construction. Each save method opens an editor,
 * writes one or more keys and applies it, and the matching get method reads the same key with a
 * default of an empty string, false or 0. The properties near the top only forward to those
 * getters, so they always show the current stored values. Auth tokens are saved with an expiry
 * timestamp that the expiry checks later compare with the clock. Logout also empties two other
 * preference files through SharedPrefUtil.
 */
package com.alrerio.util

import android.content.Context
import android.content.SharedPreferences

import java.util.Calendar
import java.util.Date

/**
 * Wraps the private "AlreRio" preferences file, storing each value under a fixed string key. A
 * getter must use the same key as its setter or it reads only the default.
 */
class SessionManager
    (
        val context: Context
) {
    // USER_TOKEN is the one key shared by saveAuthToken, fetchAuthToken and isTokenAvailable, so
    // changing it changes all three at once.
    companion object {
        const val USER_TOKEN = "token"

    }

    // Assigned in init and never replaced, so every method in the class reads and writes the same
    // file.
    private var prefs: SharedPreferences

    // MODE_PRIVATE limits the file to the app itself, and getSharedPreferences returns the same
    // cached instance for the same name within the process.
    init {
        prefs = context.getSharedPreferences("AlreRio", Context.MODE_PRIVATE)
    }

    // Without @get:JvmName, this getter would compile to getUserId() and clash with the explicit
    // getUserId() function. Renaming the JVM getter to userId() lets both exist, and each
    // annotated property below follows the same rule.
    @get:JvmName("userId") val userId get() = getUserId()
    @get:JvmName("profileImageUrl") val profileImageUrl get() = getProfileImageUrl()
    @get:JvmName("username") val username get() = getUsername()
    @get:JvmName("checkinReminder") val checkinReminder get() = getCheckinReminder()
    @get:JvmName("workoutReminder") val workoutReminder get() = getWorkoutReminder()
    @get:JvmName("sleepReminder") val sleepReminder get() = getSleepReminder()
    @get:JvmName("wakeupReminder") val wakeupReminder get() = getWakeupReminder()
    @get:JvmName("walkReminder") val walkReminder get() = getWalkReminder()
    @get:JvmName("waterReminder") val waterReminder get() = getWaterReminder()
    @get:JvmName("runReminder") val runReminder get() = getRunReminder()
    @get:JvmName("phoneNumber") val phoneNumber get() = getPhoneNumber()
    @get:JvmName("email") val email get() = getEmail()
    @get:JvmName("heightInfo") val heightInfo get() = getHeightInfo()
    @get:JvmName("genderInfo") val genderInfo get() = getGenderInfo()
    @get:JvmName("userCreationDate") val userCreationDate get() = getUserCreationDate()
    @get:JvmName("referralLink") val referralLink get() = getReferralLink()
    @get:JvmName("profileSetup") val profileSetup get() = getProfileSetup()
    @get:JvmName("trainerId") val trainerId get() = getTrainerId()
    @get:JvmName("fitbitRefreshToken") val fitbitRefreshToken get() = getFitbitRefreshToken()
    // DOB and dob both read the "dob" key. The dob getter compiles to getDob(), which differs in
    // case from getDOB(), so it needs no rename.
    @get:JvmName("DOB") val DOB get() = getDOB()
    val dob get() = getDOB()
    // A property whose name starts with "is" gets the JVM getter isACoach(), which does not
    // collide with getIsACoach().
    val isACoach get() = getIsACoach()
    // The loggedIn getter is renamed because it would clash with getLoggedIn(). Its setter is
    // renamed because it would compile to setLoggedIn(Boolean), the same signature as the explicit
    // function.
    @get:JvmName("loggedIn") @set:JvmName("putLoggedIn") var loggedIn: Boolean get() = getLoggedIn(); set(value) = setLoggedIn(value)
    // A Kotlin "is" property's setter drops the prefix and becomes setLoggedIn, so it needs its
    // own distinct name. Both properties read and write the single "loggedIn" key.
    @set:JvmName("putIsLoggedIn") var isLoggedIn: Boolean get() = getLoggedIn(); set(value) = setLoggedIn(value)
    // The property getter would compile to isGoogleFitConnected() and clash with the function of
    // that name. Inside Kotlin, the parentheses in the body pick the function, not the property.
    @get:JvmName("googleFitConnected") val isGoogleFitConnected get() = isGoogleFitConnected()


    // apply() updates the in-memory map at once and writes to disk in the background, so a get
    // right after a save in the same process already sees the new value.
    fun saveTrainerId(trainerId: String) {
        val editor = prefs.edit()
        editor.putString("trainerId", trainerId)
        editor.apply()
    }

    // The elvis operator turns a missing key into an empty string, so callers never receive null.
    fun getTrainerId(): String {
        return prefs.getString("trainerId", "") ?: ""
    }


    fun saveRunReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("runreminder", reminder)
        editor.apply()
    }

    fun saveWalkReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("walkreminder", reminder)
        editor.apply()
    }

    fun saveWaterReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("waterreminder", reminder)
        editor.apply()
    }

    fun saveWorkoutReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("workoutreminder", reminder)
        editor.apply()
    }

    fun saveCheckinReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("checkinreminder", reminder)
        editor.apply()
    }

    fun saveSleepReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("sleepreminder", reminder)
        editor.apply()
    }

    fun saveWakeupReminder(reminder: String) {
        val editor = prefs.edit()
        editor.putString("wakeupreminder", reminder)
        editor.apply()
    }

    fun saveProfileSetup(profileSetup: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("profileSetup", profileSetup)
        editor.apply()
    }

    fun saveUserCreationDate(createdOn: String) {
        val editor = prefs.edit()
        editor.putString("userCreationDate", createdOn)
        editor.apply()
    }

    fun saveUserProfileCreateDate(createdOn: String) {
        val editor = prefs.edit()
        editor.putString("userProfileCreateDate", createdOn)
        editor.apply()
    }

    // Only these seven reminder keys are removed, in one edit; their spellings must stay in step
    // with the save and get reminder methods, and every other key is kept.
    fun removeAllReminders() {
        val editor = prefs.edit()
        editor.remove("workoutreminder")
        editor.remove("waterreminder")
        editor.remove("walkreminder")
        editor.remove("runreminder")
        editor.remove("sleepreminder")
        editor.remove("wakeupreminder")
        editor.remove("checkinreminder")
        editor.apply()
    }

    fun getUserCreationDate(): String? {
        // If no creation date has been saved, callers get ApplicationConstant.PAST_DATE instead of
        // an empty string.
        return prefs.getString("userCreationDate", ApplicationConstant.PAST_DATE)
    }

    fun getUserProfileCreateDate(): String? {
        return prefs.getString("userProfileCreateDate", "")
    }

    fun getProfileSetup(): Boolean {
        return prefs.getBoolean("profileSetup", false)
    }

    fun saveShowWearableCardReminder(show: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("showWearableCard", show)
        editor.apply()
    }


    fun getShowWearableCardReminder(): Boolean {
        return prefs.getBoolean("showWearableCard", false)
    }


    fun getRunReminder(): String {
        // When the key is missing, the "" default is returned, so the reminder getters yield an
        // empty string.
        return prefs.getString("runreminder", "")!!
    }

    fun getWalkReminder(): String {
        return prefs.getString("walkreminder", "")!!
    }

    fun getWaterReminder(): String {
        return prefs.getString("waterreminder", "")!!
    }

    fun getWorkoutReminder(): String {
        return prefs.getString("workoutreminder", "")!!
    }

    fun getCheckinReminder(): String {
        return prefs.getString("checkinreminder", "")!!
    }

    fun getSleepReminder(): String {
        return prefs.getString("sleepreminder", "")!!
    }

    fun getWakeupReminder(): String {
        return prefs.getString("wakeupreminder", "")!!
    }

    fun savePhoneNumber(phoneNumber: String) {
        val editor = prefs.edit()
        editor.putString("phoneNumber", phoneNumber)
        editor.apply()
    }

    fun getPhoneNumber(): String {
        return prefs.getString("phoneNumber", "")!!
    }

    // This is the single writer behind both the loggedIn and isLoggedIn properties.
    fun setLoggedIn(loggedIn: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("loggedIn", loggedIn)
        editor.apply()
    }

    fun saveIsACoach(isACoach: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("isACoach", isACoach)
        editor.apply()
    }

    fun getIsACoach(): Boolean {
        return prefs.getBoolean("isACoach", false)
    }

    fun saveProfileSetupDate(date: String) {
        val editor = prefs.edit()
        editor.putString("profileSetupDate", date)
        editor.apply()
    }

    fun getProfileSetupDate(): String {
        return prefs.getString("profileSetupDate", "")!!
    }

    // Defaults to false, so a fresh install or a cleared file reads as logged out.
    fun getLoggedIn(): Boolean {
        return prefs.getBoolean("loggedIn", false)
    }

    fun saveUsername(username: String) {
        val editor = prefs.edit()
        editor.putString("username", username)
        editor.apply()

    }

    fun saveHeightInfo(height: String) {
        val editor = prefs.edit()
        editor.putString("heightinfo", height)
        editor.apply()
    }

    fun saveLastSyncDate(createdOn: String) {
        val editor = prefs.edit()
        editor.putString("lastSyncDate", createdOn)
        editor.apply()
    }

    fun getLastSyncDate(): String {
        return prefs.getString("lastSyncDate", "") ?: ""
    }

    fun getHeightInfo(): String {
        return prefs.getString("heightinfo", "")!!
    }

    fun saveGenderInfo(height: String) {
        val editor = prefs.edit()
        editor.putString("genderinfo", height)
        editor.apply()
    }

    fun saveReferralLink(link: String) {
        val editor = prefs.edit()
        editor.putString("referralLink", link)
        editor.apply()
    }

    fun getGenderInfo(): String {
        return prefs.getString("genderinfo", "")!!
    }

    fun getReferralLink(): String {
        return prefs.getString("referralLink", "")!!
    }

    fun saveWaterConsumed(ml: Int) {
        val editor = prefs.edit()
        editor.putInt("waterConsumed", ml)
        editor.apply()
    }

    fun getWaterConsumed(): Int {
        // Returns 0 when no amount has been saved, for example after logout clears the file.
        return prefs.getInt("waterConsumed", 0)
    }

    fun getUsername(): String {
        return prefs.getString("username", "")!!
    }

    fun saveEmail(email: String) {
        val editor = prefs.edit()
        editor.putString("email", email)
        editor.apply()
    }

    fun getEmail(): String {
        return prefs.getString("email", "")!!
    }

    fun saveDOB(dob: String) {
        val editor = prefs.edit()
        editor.putString("dob", dob)
        editor.apply()
    }

    fun saveProfileImageUrl(url: String) {
        val editor = prefs.edit()
        editor.putString("profileImage", url)
        editor.apply()
    }

    fun getProfileImageUrl(): String {
        return prefs.getString("profileImage", "")!!
    }

    fun getDOB(): String {
        return prefs.getString("dob", "")!!
    }

    fun saveUserId(id: String) {
        val editor = prefs.edit()
        editor.putString("user_id", id)
        editor.apply()
    }

    fun getUserId(): String {
        return prefs.getString(
            "user_id", ""
        )!!
    }

    // Clears only this file and returns before the write finishes. logout, by contrast, commits
    // synchronously and also empties the reminder and workout files.
    fun clearSharedPref() {
        val preferences = prefs.edit()
        preferences.clear()
        preferences.apply()
    }

    /** Set the Auth Token  */
    fun saveAuthToken(token: String) {
        val editor = prefs.edit()
        editor.putString(USER_TOKEN, token)
        // The expiry is nine hours from now. For example, saving at 10:00 stores the epoch
        // milliseconds for 19:00 under "VALID_TIME", and isExpired compares against that value.
        val date: Date? = addHoursToJavaUtilDate(Date(System.currentTimeMillis()), 9)
        if (date != null) {
            editor.putLong("VALID_TIME", date.time)
        }
        editor.apply()
    }


    fun saveFitbitAuthToken(token: String) {
        val editor = prefs.edit()
        editor.putString("FITBIT_AUTH_TOKEN", token)
        // The expiry is seven hours from now, so a token saved at 22:00 gets a
        // "VALID_TIME_FITBIT_AUTH" value for 05:00 the next day.
        val date: Date? = addHoursToJavaUtilDate(Date(System.currentTimeMillis()), 7)
        if (date != null) {
            editor.putLong("VALID_TIME_FITBIT_AUTH", date.time)
        }
        editor.apply()
    }

    fun fetchFitbitAuthToken(): String? {
        return prefs.getString("FITBIT_AUTH_TOKEN", null)
    }

    fun isFitbitAuthExpired(): Boolean {
        // A missing timestamp reads as 0, which is the epoch, so the check reports expired. A time
        // exactly equal to now also counts as expired.
        val oldDate = Date(prefs.getLong("VALID_TIME_FITBIT_AUTH", 0))
        val currentDate = Date(System.currentTimeMillis())
        return oldDate.time <= currentDate.time
    }

    // This tests only whether the key exists, not its age, so callers need isFitbitAuthExpired to
    // know whether the token is still usable.
    fun isFitbitAuthTokenAvailable(): Boolean {
        val token: String? = prefs.getString("FITBIT_AUTH_TOKEN", null)
        return null != token
    }


    fun saveFitbitRefreshToken(token: String) {
        val editor = prefs.edit()
        editor.putString("FITBIT_REFRESH_TOKEN", token)
        editor.apply()
    }


    fun getFitbitRefreshToken(): String {
        return prefs.getString("FITBIT_REFRESH_TOKEN", null)!!
    }



    fun getFitbitConnectDate(): String {
        return prefs.getString("FITBIT_CONNECT_DATE", "")!!
    }



    fun saveFitbitConnectDate(date: String) {
        val editor = prefs.edit()
        editor.putString("FITBIT_CONNECT_DATE", date)
        editor.apply()
    }


    fun isGoogleFitConnected(): Boolean {
        return prefs.getBoolean("IS_GOOGLE_FIT_CONNECTED", false)!!
    }


    fun saveGoogleFitData(isConnected: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("IS_GOOGLE_FIT_CONNECTED", isConnected)

        editor.apply()
    }

    fun saveGoogleFitIdToken(token:String) {
        val editor = prefs.edit()
        editor.putString("GOOGLE_FIT_ID_TOKEN", token)

        editor.apply()
    }


    // Removes the FITBIT_* keys and also the IS_GOOGLE_FIT_CONNECTED and GOOGLE_FIT_ID_TOKEN keys,
    // so a later isGoogleFitConnected returns false.
    fun removeFitbit() {
        val editor = prefs.edit()

        editor.remove("FITBIT_REFRESH_TOKEN")
        editor.remove("FITBIT_AUTH_TOKEN")
        editor.remove("FITBIT_CONNECT_DATE")
        editor.remove("IS_GOOGLE_FIT_CONNECTED")
        editor.remove("GOOGLE_FIT_ID_TOKEN")

        // commit() writes synchronously, so the keys are gone from disk before this method
        // returns.
        editor.commit()

    }



    fun saveCustID(custID:String){
        val editor = prefs.edit()
        editor.putString("CUST_ID", custID)
        editor.apply()
    }

    fun getCustID(): String {
        return prefs.getString("CUST_ID", null)!!
    }

    /*
     * This method will clear current session
     */
    fun logout() {
        // commit() is used here instead of apply(), so the session file is empty on disk before
        // the other files are cleared and the method returns.
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.clear()
        editor.commit()
        // Each SharedPrefUtil opens the named file and holds an editor on it. Clearing and
        // committing that editor empties the stored reminder dates and the completed-workout
        // records.
        val sharedPrefUtil = SharedPrefUtil(context, SharedPrefUtil.REMINDER_DATE_PREF)
        sharedPrefUtil.editor.clear().commit()
        val sharedPrefUtil2 = SharedPrefUtil(context, SharedPrefUtil.COMPLETED_WORKOUT_PREF)
        sharedPrefUtil2.editor.clear().commit()
    }

    /**
     * This method will give the auth_token
     */
    fun fetchAuthToken(): String? {
        // Returns null when no token has been saved or after logout.
        val token: String? = prefs.getString(USER_TOKEN, null)
        return token
    }

    /**
     * Add number of hours to specified date
     *
     * @param date      Source Date
     * @param hours     Number of hours to be added
     */
    fun addHoursToJavaUtilDate(date: Date?, hours: Int): Date {
        // The parameter is copied into a local var so that it can be reassigned to the shifted
        // result.
        var date: Date? = date
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Calendar.add rolls over into the next day or month as needed, for example 20:00 plus 9
        // hours gives 05:00 the next day in the device's default time zone.
        calendar.add(Calendar.HOUR_OF_DAY, hours)
        date = calendar.getTime()
        return date
    }

    fun isExpired(): Boolean {
        // A missing "VALID_TIME" reads as 0, so a never-saved or cleared token counts as expired.
        // Equality with the current time also counts as expired.
        val oldDate = Date(prefs.getLong("VALID_TIME", 0))
        val currentDate = Date(System.currentTimeMillis())

        return oldDate.time <= currentDate.time
    }

    // This only checks whether a token is stored; pair it with isExpired to learn whether the
    // token is still within its nine-hour window.
    fun isTokenAvailable(): Boolean {
        val token = prefs.getString(USER_TOKEN, null)
        return null != token
    }


}
