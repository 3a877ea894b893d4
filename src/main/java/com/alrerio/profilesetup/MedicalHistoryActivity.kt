/*
 * Collects the medical-history answer during profile setup, keeps it in
 * ACApp.profileUpdateRequest.metaData, and then passes the final step to the presenter. A text
 * watcher copies every edit into metaData, and onResume writes metaData back into the field, so
 * the answer survives leaving the screen and coming back. Next rejects an empty field with a
 * dialog before it calls presenter.postProfileSetup().
 */
package com.alrerio.profilesetup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.api.ApiClient
import com.alrerio.databinding.ActivityMedicalHistoryBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.SessionManager
import java.lang.ref.WeakReference

class MedicalHistoryActivity: AppCompatActivity(), MedicalHistoryContract.View{

    lateinit var binding: ActivityMedicalHistoryBinding
    lateinit var presenter: MedicalHistoryContract.Presenter
    lateinit var sessionManager: SessionManager
    var apiClient = ApiClient()

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
        if((ACApp.profileUpdateRequest?.metaData) != null) {
            // setText here also fires the watcher registered in onCreate, which writes the same
            // text back to metaData.
            binding.medicalHistoryText.setText(ACApp.profileUpdateRequest?.metaData)
        }


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicalHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = MedicalHistoryPresenter(this,this)
        sessionManager = SessionManager(this)
        binding.medicalHistoryText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so leaving with Previous keeps the typed text without a
                // separate save step.
                ACApp.profileUpdateRequest?.metaData = binding.medicalHistoryText.text.toString()

            }
        })

        binding.prevButtonMedical.setOnClickListener {
            finish()
        }
        binding.nextButtonMedical.setOnClickListener {
            val text = binding.medicalHistoryText.text

            // Only a zero-length answer is blocked. In that case metaData is reset to an empty
            // string before returning.
            if(text.length == 0) {
                val dlg = DefaultDialog(WeakReference(this),"Answer to this question is mandatory to move ahead")
                dlg.show()
                ACApp.profileUpdateRequest?.metaData = ""
                return@setOnClickListener
            }
            else {
                ACApp.profileUpdateRequest?.metaData = binding.medicalHistoryText.text.toString()
            }
            // metaData was set from the field just above, right before this call.
            presenter.postProfileSetup()

        }

    }
}
