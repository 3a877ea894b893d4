/*
 * Builds reminder create, update and delete requests from form values, sends them through the API
 * service and reports results back to the view. Weekly reminders turn a seven-flag day string plus
 * an hour and minute into a weekly recurrence rule. Water reminders turn a start time, an end time
 * and a frequency into a daily rule that ends on the current day at the end time. Every request
 * shows the shared progress dialog before it is enqueued and hides it in whichever callback fires.
 * A 201 (create) or 200 (update, delete) with a body goes to the view's success method; any other
 * code or an empty body goes to reminderError, and transport failures show a toast.
 */
package com.alrerio.reminder

import android.content.Context
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.ApiService
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.api.model.reminder.ReminderCreateRequest
import com.alrerio.api.model.reminder.ReminderUpdateRequest
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import java.util.Calendar
import kotlin.math.roundToInt
import javax.net.ssl.HttpsURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps one view and one context for its whole life; every callback below reports to that same
 * view and uses that context for toasts.
 */
class ReminderPresenter(viewOut: ReminderContract.View, context: Context) : ReminderContract.Presenter {
    var view: ReminderContract.View = viewOut
    var context: Context = context
    val apiClient = ApiClient()
    /**
     * Supplies the user id for create requests and the auth token sent with every call.
     */
    var sessionManager: SessionManager? = SessionManager(context)

    /**
     * One dialog is built at construction and reused by every request; showLoader and hideLoader
     * use !! on it, so setting it to null makes the next request throw.
     */
    var loadingDialog: KProgressHUD? = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)

    /**
     * Creates a weekly reminder. dayArray must hold at least seven characters, index 0 for Monday
     * through 6 for Sunday, and only the character '1' marks a day as chosen.
     */
    override fun setReminder(
            type: String,
            hours: String,
            minutes: String,
            dayArray: StringBuilder,
            distance: Long,
            timeToRun: Long
    ) {
        // Title and type both receive the same type string.
        var reminderCreateRequest = ReminderCreateRequest()
        reminderCreateRequest.setTitle(type)
        reminderCreateRequest.setType(type)
        reminderCreateRequest.setDistance(distance)
        reminderCreateRequest.setTimeToRun(timeToRun)
        // The !! throws if the session manager yields no user id, and that happens before the
        // loader is shown or any request is sent.
        reminderCreateRequest.setUserId(sessionManager?.getUserId()!!)
        // Each chosen day appends its two-letter code and a comma; the trailing comma is dropped
        // when the rule is finished.
        var weekDays = "FREQ=WEEKLY;BYDAY="
        if (dayArray[0].toString() == "1") {
            weekDays += "MO,"
        }
        if (dayArray[1].toString() == "1") {
            weekDays += "TU,"
        }
        if (dayArray[2].toString() == "1") {
            weekDays += "WE,"
        }
        if (dayArray[3].toString() == "1") {
            weekDays += "TH,"
        }
        if (dayArray[4].toString() == "1") {
            weekDays += "FR,"
        }
        if (dayArray[5].toString() == "1") {
            weekDays += "SA,"
        }
        if (dayArray[6].toString() == "1") {
            weekDays += "SU,"
        }

        // For dayArray "1010000", hours "7" and minutes "30" this yields
        // FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=1;BYHOUR=7;BYMINUTE=30;BYSECOND=0, with hour and minute
        // inserted unpadded as given.
        reminderCreateRequest.setScheduledAt(weekDays.dropLast(1) + ";INTERVAL=1;BYHOUR=$hours;BYMINUTE=$minutes;BYSECOND=0")

        // The loader is shown here and dismissed first thing in both callbacks, so each request
        // opens and closes it once.
        showLoader()
        val apiService: ApiService = apiClient.getApiService()
        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, which the toasts and view calls depend on.
        apiService.createReminder(reminderCreateRequest, "" + sessionManager?.fetchAuthToken())
                .enqueue(object : Callback<Reminder> {
                    // Reached on network or conversion failure; no view method is called, so the
                    // user sees only the internet error toast.
                    override fun onFailure(call: Call<Reminder>, t: Throwable) {
                        hideLoader()
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()

                    }

                    override fun onResponse(call: Call<Reminder>, response: Response<Reminder>) {
                        hideLoader()
                        try {
                            // Only 201 Created counts as success for a create; a 200 or any other
                            // code goes to reminderError.
                            if (response.code() == HttpsURLConnection.HTTP_CREATED) {
                                if (response.body() != null) {
                                    // The same hours, minutes and dayArray that were passed in are
                                    // handed back along with the server's reminder.
                                    view.reminderSuccessfullyCreate(response.body()!!, hours, minutes, dayArray)
                                } else {
                                    view.reminderError()

                                }
                            } else {
                                view.reminderError()

                            }
                        } catch (e: Exception) {
                            // Catches exceptions thrown by the view's handlers, so a failing view
                            // update shows a generic toast instead of escaping the callback.
                            Toast.makeText(
                                    context,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                            )
                                    .show()
                        }
                    }
                })

    }

    /**
     * Uses the same day and time rule as setReminder, but sends a status and no user id, addresses
     * the reminder by trimmed id and expects 200 instead of 201.
     */
    override fun updateReminder(
            type: String,
            status: String,
            hours: String,
            minutes: String,
            dayArray: StringBuilder,
            distance: Long,
            timeToRun: Long,
            reminderId: String
    ) {
        val reminderUpdateRequest = ReminderUpdateRequest()
        reminderUpdateRequest.setDistance(distance)
        reminderUpdateRequest.setTimeToRun(timeToRun)
        reminderUpdateRequest.setTitle(type)
        reminderUpdateRequest.setType(type)
        reminderUpdateRequest.setStatus(status)
        var weekDays = "FREQ=WEEKLY;BYDAY="
        if (dayArray[0].toString() == "1") {
            weekDays += "MO,"
        }
        if (dayArray[1].toString() == "1") {
            weekDays += "TU,"
        }
        if (dayArray[2].toString() == "1") {
            weekDays += "WE,"
        }
        if (dayArray[3].toString() == "1") {
            weekDays += "TH,"
        }
        if (dayArray[4].toString() == "1") {
            weekDays += "FR,"
        }
        if (dayArray[5].toString() == "1") {
            weekDays += "SA,"
        }
        if (dayArray[6].toString() == "1") {
            weekDays += "SU,"
        }
        reminderUpdateRequest.setScheduledAt(weekDays.dropLast(1) + ";INTERVAL=1;BYHOUR=$hours;BYMINUTE=$minutes;BYSECOND=0")


        showLoader()
        val apiService: ApiService = apiClient.getApiService()
        // The id is trimmed so that surrounding whitespace never reaches the API call.
        apiService.updateReminder(reminderId.trim(), reminderUpdateRequest, "" + sessionManager?.fetchAuthToken())
                .enqueue(object : Callback<Reminder> {
                    override fun onFailure(call: Call<Reminder>, t: Throwable) {
                        hideLoader()
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()

                    }

                    override fun onResponse(call: Call<Reminder>, response: Response<Reminder>) {
                        hideLoader()
                        try {
                            if (response.code() == HttpsURLConnection.HTTP_OK) {
                                if (response.body() != null) {
                                    // Updates report through the same success method as creates,
                                    // so the view gets identical arguments in both cases.
                                    view.reminderSuccessfullyCreate(response.body()!!, hours, minutes, dayArray)
                                } else {
                                    view.reminderError()

                                }
                            } else {

                                view.reminderError()

                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                    context,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                            )
                                    .show()
                        }
                    }
                })

    }

    /**
     * Deletes by trimmed id. Success needs both a 200 and a non-null body, so a 200 with an empty
     * body is reported as reminderError.
     */
    override fun deleteReminder(reminderId: String, type: String) {

        showLoader()
        val apiService: ApiService = apiClient.getApiService()
        apiService.deleteReminder(reminderId.trim(), "" + sessionManager?.fetchAuthToken())
                .enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        hideLoader()
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()

                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        hideLoader()
                        try {
                            if (response.code() == HttpsURLConnection.HTTP_OK) {
                                if (response.body() != null) {
                                    view.reminderSuccessfullyDelete()

                                } else {
                                    view.reminderError()
                                }
                            } else {

                                view.reminderError()

                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                    context,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                            )
                                    .show()
                        }
                    }
                })

    }

    /**
     * Creates a daily reminder that starts at fromHour:fromMinute, repeats at the frequency given
     * in hours and stops at toHour:toMinutes on the current day.
     */
    override fun setWaterReminder(
            type: String,
            fromHour: String,
            fromMinute: String,
            toHour: String,
            toMinutes: String,
            freq: Float,
            distance: Long,
            timeToRun: Long
    ) {
        var reminderCreateRequest = ReminderCreateRequest()
        reminderCreateRequest.setTitle(type)
        reminderCreateRequest.setType(type)
        reminderCreateRequest.setDistance(distance)
        reminderCreateRequest.setTimeToRun(timeToRun)
        reminderCreateRequest.setUserId(sessionManager?.getUserId()!!)

        // Today's date comes from the device clock, so the end point always falls on the day the
        // request is built.
        val cal = Calendar.getInstance()
        var day = String.format("%02d", cal.get(Calendar.DAY_OF_MONTH))
        // Calendar.MONTH is zero-based, hence the +1 before padding to two digits.
        var month = String.format("%02d", cal.get(Calendar.MONTH) + 1)
        // toInt throws NumberFormatException for non-numeric text, before the loader is shown or
        // any request is sent.
        var hourUntil = String.format("%02d", toHour.toInt())
        var minUntil = String.format("%02d", toMinutes.toInt())

        // Gives yyyyMMdd, then T, then HHmm00Z; for toHour "9" and toMinutes "5" the time part is
        // T090500Z.
        val until =
            cal.get(Calendar.YEAR).toString() + month + day + "T" + hourUntil + minUntil + "00Z"


        // COUNT carries the interval in whole minutes; freq 1.5 gives "COUNT=90".
        // The start hour and minute are inserted unpadded, unlike UNTIL.
        reminderCreateRequest.setScheduledAt("FREQ=DAILY;UNTIL=" + until + ";INTERVAL=1;COUNT=" + (freq * 60).roundToInt() + ";BYHOUR=$fromHour;BYMINUTE=$fromMinute;BYSECOND=0")

        showLoader()
        val apiService: ApiService = apiClient.getApiService()
        apiService.createReminder(reminderCreateRequest, "" + sessionManager?.fetchAuthToken())
                .enqueue(object : Callback<Reminder> {
                    override fun onFailure(call: Call<Reminder>, t: Throwable) {
                        hideLoader()
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()

                    }

                    override fun onResponse(call: Call<Reminder>, response: Response<Reminder>) {
                        hideLoader()
                        try {
                            if (response.code() == HttpsURLConnection.HTTP_CREATED) {
                                if (response.body() != null) {
                                    // Water reminders have no weekday selection, so the view gets
                                    // seven '0' flags and the start time as its hours and minutes.
                                    view.reminderSuccessfullyCreate(response.body()!!, fromHour, fromMinute, StringBuilder("0000000"))
                                } else {
                                    view.reminderError()
                                }
                            } else {
                                view.reminderError()

                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                    context,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                            )
                                    .show()
                        }
                    }
                })
    }


    /**
     * Rebuilds the daily rule the same way setWaterReminder does, with today's date in UNTIL. It
     * sends the rule with a status to the trimmed reminder id and expects 200.
     */
    override fun updateWaterReminder(
            type: String,
            status: String,
            fromHour: String,
            fromMinute: String,
            toHour: String,
            toMinutes: String,
            freq: Float,
            distance: Long,
            timeToRun: Long,
            reminderId: String
    ) {
        val reminderUpdateRequest = ReminderUpdateRequest()
        reminderUpdateRequest.setDistance(distance)
        reminderUpdateRequest.setTimeToRun(timeToRun)
        reminderUpdateRequest.setTitle(type)
        reminderUpdateRequest.setType(type)
        reminderUpdateRequest.setStatus(status)
        val cal = Calendar.getInstance()
        var day = String.format("%02d", cal.get(Calendar.DAY_OF_MONTH))
        var month = String.format("%02d", cal.get(Calendar.MONTH) + 1)
        var hourUntil = String.format("%02d", toHour.toInt())
        var minUntil = String.format("%02d", toMinutes.toInt())

        val until =
            cal.get(Calendar.YEAR).toString() + month + day + "T" + hourUntil + minUntil + "00Z"

        // Only UNTIL depends on the current date; the COUNT and start fields are built the same
        // way as on the create path.
        reminderUpdateRequest.setScheduledAt("FREQ=DAILY;UNTIL=" + until + ";INTERVAL=1;COUNT=" + (freq * 60).roundToInt() + ";BYHOUR=$fromHour;BYMINUTE=$fromMinute;BYSECOND=0")

        showLoader()
        val apiService: ApiService = apiClient.getApiService()
        apiService.updateReminder(reminderId.trim(), reminderUpdateRequest, "" + sessionManager?.fetchAuthToken())
                .enqueue(object : Callback<Reminder> {
                    override fun onFailure(call: Call<Reminder>, t: Throwable) {
                        hideLoader()
                        Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()

                    }

                    override fun onResponse(call: Call<Reminder>, response: Response<Reminder>) {
                        hideLoader()
                        try {
                            if (response.code() == HttpsURLConnection.HTTP_OK) {
                                if (response.body() != null) {
                                    view.reminderSuccessfullyCreate(response.body()!!, fromHour, fromMinute, StringBuilder("0000000"))
                                } else {
                                    view.reminderError()

                                }
                            } else {
                                view.reminderError()

                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                    context,
                                    "Something went wrong",
                                    Toast.LENGTH_SHORT
                            )
                                    .show()
                        }
                    }
                })
    }


    /**
     * Both loader helpers rely on loadingDialog staying non-null after construction, since they
     * dereference it with !!.
     */
    private fun showLoader() {
        loadingDialog!!.show()
    }

    private fun hideLoader() {
        loadingDialog!!.dismiss()

    }
}
