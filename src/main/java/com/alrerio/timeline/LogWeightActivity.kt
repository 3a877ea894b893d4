/*
 * Screen where the user enters a body weight and submits it as today's check-in. On create it
 * fills the field from the lastLogWeight intent extra and asks the presenter for the latest
 * check-in. That check-in's chest, hip and waist are kept in fields and sent back unchanged with
 * the new weight. Submitting shows a progress HUD and passes a request to the presenter. The
 * presenter then calls updateLastLogSuccessfully or updateLastLogError, and either one dismisses
 * the HUD; success also shows a dialog that closes the screen.
 */
package com.alrerio.timeline

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.checkin.BodyStatus
import com.alrerio.api.model.checkin.LogWeightRequest
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.databinding.ActivityLogWeightBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.SessionManager
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogWeightActivity : AppCompatActivity(), LogWeightContract.View {

    lateinit var binding: ActivityLogWeightBinding
    lateinit var presenter: LogWeightContract.Presenter
    /**
     * Mirrors the parsed field text, or 0 when the field is empty; the submit path parses the
     * field again rather than reading this.
     */
    var weight = 0f
    /**
     * Filled by updateLastLogValue from the latest check-in; they stay 0 until that response
     * arrives, so a submit made sooner sends zeros.
     */
    var chest = 0f
    var hip = 0f
    var waist = 0f
    var loadingDialog: KProgressHUD? = null
    var lastLogWeight = 0f
    var sessionManager: SessionManager? = null
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter takes this activity both as its view callbacks and as the Context for its
        // session and toasts.
        presenter = LogWeightPresenter(this, this)
        sessionManager = SessionManager(this)

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)

        // A value of 0 means the extra was absent, and the field is left empty.
        lastLogWeight = intent.getFloatExtra("lastLogWeight", 0f)

        presenter.fetchLastLogWeight()
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        if (lastLogWeight != 0f) {
            binding.weightInputCheckin.setText(lastLogWeight.toString())
        }

        binding.weightSubmitButton.setOnClickListener {
            if (binding.weightInputCheckin.text.isEmpty()) {
                Toast.makeText(this, "Please enter weight", Toast.LENGTH_SHORT).show()
            } else {
                val request = LogWeightRequest()
                request.userId = sessionManager!!.userId
                // Both ends of the range are today's date, so the entry covers a single day.
                request.fromDate = ApplicationConstant.COMMON_DATE_FORMAT.format(Date())
                request.toDate = ApplicationConstant.COMMON_DATE_FORMAT.format(Date())
                // Only the weight comes from the input; hip, waist and chest are resent from the
                // fetched check-in.
                request.bodyStatus = BodyStatus(
                    binding.weightInputCheckin.text.toString().toFloat(), hip, waist, chest
                )

                // The HUD stays up until the presenter reports success or error.
                loadingDialog!!.show()
                presenter.updateLastLogWeight(request)
            }
        }

        binding.weightInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A lone dot cannot be parsed as a float, so it becomes "0." with the cursor at
                // the end. setText runs this watcher again, which then parses "0." as 0.
                if (binding.weightInputCheckin.text.toString() == ".") {
                    binding.weightInputCheckin.setText("0.")
                    binding.weightInputCheckin.setSelection(binding.weightInputCheckin.length())
                }
                weight = if (binding.weightInputCheckin.text.isNotEmpty()) {
                    binding.weightInputCheckin.text.trim().toString().toFloat()
                } else {
                    0f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun updateLastLogSuccessfully() {
        loadingDialog!!.dismiss()
        DefaultDialog(WeakReference<Activity>(this), "Weight updated successfully") {
            onBackPressed()
        }.show()
    }

    override fun updateLastLogError() {
        Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show()
        loadingDialog!!.dismiss()
    }

    override fun updateLastLogValue(response: GraphAPIResponse) {
        Log.e("updateLastLogValue", Gson().toJson(response))
        try {
            // Only the first entry is read; the fetch asks for one row sorted by check-in date,
            // newest first.
            if (response.list != null && response.list!!.isNotEmpty() && response.list!![0].bodyStatus != null) {
                chest = response.list!![0].bodyStatus!!.chest
                hip = response.list!![0].bodyStatus!!.hip
                waist = response.list!![0].bodyStatus!!.waist
            }
        } catch (e: Exception) {

        }
    }
}
