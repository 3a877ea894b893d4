/*
 * Collects the user's age and accepts only 12 to 99 inclusive, writing it into
 * ACApp.profileUpdateRequest before opening GenderInputActivity. An empty field or an age outside
 * that range shows a dialog instead.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityAgeInputBinding
import com.alrerio.fragment.DefaultDialog
import java.lang.ref.WeakReference

class AgeInputActivity : AppCompatActivity() {
    lateinit var binding: ActivityAgeInputBinding
    override fun onResume() {
        super.onResume()
        // Puts a stored age above zero back into the field on every resume; a null request or an
        // age of 0 leaves the field unchanged.
        if ((ACApp.profileUpdateRequest?.age ?: 0) > 0)
            binding.ageInputEditText.setText(ACApp.profileUpdateRequest?.age!!.toString())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgeInputBinding.inflate(layoutInflater)
        binding.prevButton.setOnClickListener { finish() }
        binding.nextButton.setOnClickListener {
            if (binding.ageInputEditText.text.isNotEmpty())
                // The bounds are inclusive: 12 and 99 pass, while 11 or 100 get the "correct age"
                // dialog.
                if (binding.ageInputEditText.text.toString().toInt() in 12..99) {
                    ACApp.profileUpdateRequest?.age = binding.ageInputEditText.text.toString().toInt()
                    startActivity(Intent(this, GenderInputActivity::class.java))
                } else
                    DefaultDialog(WeakReference(this),"Please enter your correct age...").show()
            else
                DefaultDialog(WeakReference(this),"Please enter your age before proceeding...").show()
        }
        setContentView(binding.root)
    }
}
