/*
 * Collects free-text sensitive foods, writes the text into the shared profile update request and
 * opens ViceInputActivity. An empty field blocks navigation with a dialog, and onResume refills
 * the field from the request so an earlier answer reappears.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityAllergyHistoryBinding
import com.alrerio.fragment.DefaultDialog
import java.lang.ref.WeakReference

class AllergyHistoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityAllergyHistoryBinding

    override fun onResume() {
        super.onResume()
        // The field is only overwritten when a value is stored, so a null leaves whatever the
        // layout or the user already put there.
        if(ACApp.profileUpdateRequest?.sensitiveFoods != null)
            binding.allergyInputText.setText(ACApp.profileUpdateRequest?.sensitiveFoods)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllergyHistoryBinding.inflate(layoutInflater)
        var view: View = binding.root
        setContentView(view)

        binding.prevButtonAllergy.setOnClickListener {
            finish()
        }

        binding.nextButtonAllergy.setOnClickListener {
            // Only zero-length input is rejected, so whitespace-only text passes this check.
            if(binding.allergyInputText.text.isEmpty()) {
                // The stored answer is cleared before the dialog appears, so an earlier value does
                // not remain in the request once the field has been emptied.
                ACApp.profileUpdateRequest?.sensitiveFoods = ""
                DefaultDialog(WeakReference(this), "Answer to this question is mandatory to move ahead").show()
                return@setOnClickListener
            }

            ACApp.profileUpdateRequest?.sensitiveFoods = binding.allergyInputText.text.toString()


            var intent = Intent(this, ViceInputActivity::class.java)
            startActivity(intent)
        }
    }
}
