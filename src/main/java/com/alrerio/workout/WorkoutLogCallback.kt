/*
 * Handles the result of a workout-log request for WorkoutActivity. Any outcome closes the loading
 * dialog, and failures also show a toast.
 */
package com.alrerio.workout

import android.util.Log
import android.widget.Toast
import com.kaopiz.kprogresshud.KProgressHUD
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Because the dialog is held in a Ref, element is read when the callback fires, so whatever dialog
 * the caller stored by then is the one dismissed.
 */
internal class WorkoutLogCallback(
    private val loadingDialog: Ref.ObjectRef<KProgressHUD>,
    private val activity: WorkoutActivity
) : Callback<Any> {
    /**
     * A successful HTTP status only dismisses the dialog. An error status or a transport failure
     * also shows a toast.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        Log.d("TAGER", "onResponse: ")
        // Runs before the status check, so the dialog closes on any HTTP reply.
        loadingDialog.element.dismiss()
        response.code()
        if (!response.isSuccessful) {
            Toast.makeText(activity, "Failed to Log Workout", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // A transport failure gives the same message as an error status.
        loadingDialog.element.dismiss()
        Toast.makeText(activity, "Failed to Log Workout", Toast.LENGTH_SHORT).show()
        Log.d("TAGER", "onFailure: ")
    }
}
