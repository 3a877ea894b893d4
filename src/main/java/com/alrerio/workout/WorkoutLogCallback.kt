package com.alrerio.workout

import android.util.Log
import android.widget.Toast
import com.kaopiz.kprogresshud.KProgressHUD
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The dialog is read through the Ref when the call finishes, so whichever dialog it holds by then
 * is the one dismissed.
 */
internal class WorkoutLogCallback(
    private val loadingDialog: Ref.ObjectRef<KProgressHUD>,
    private val activity: WorkoutActivity
) : Callback<Any> {
    /**
     * Any HTTP status, errors included, only dismisses the dialog. Only a transport failure shows
     * a toast.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        Log.d("TAGER", "onResponse: ")
        loadingDialog.element.dismiss()
        response.code()
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        loadingDialog.element.dismiss()
        Toast.makeText(activity, "Failed to Log Workout", Toast.LENGTH_SHORT).show()
        Log.d("TAGER", "onFailure: ")
    }
}
