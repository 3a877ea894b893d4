/*
 * Asks for a free-text description of home equipment and checks that it is not empty. It then
 * stores the text in the shared ACApp.profileUpdateRequest and moves on to
 * ActivityTravelFrequency.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityHomeEquipmentBinding
import com.alrerio.fragment.DefaultDialog
import java.lang.ref.WeakReference

class HomeEquipmentActivity : AppCompatActivity() {
    lateinit var binding: ActivityHomeEquipmentBinding

    /**
     * Refills the input from the shared request, so coming back from the next screen shows what
     * was saved; with no saved value the field keeps whatever it already holds.
     */
    override fun onResume() {
        super.onResume()
        if (ACApp.profileUpdateRequest?.homeEquipments != null) {
            binding.homeEquipmentDetailsTextInput.setText(ACApp.profileUpdateRequest?.homeEquipments)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeEquipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.prevButtonEquipment.setOnClickListener {
            finish()
        }

        binding.nextButtonEquipment.setOnClickListener {
            // Only emptiness is checked, so text made only of spaces passes and is stored as it
            // is.
            if (binding.homeEquipmentDetailsTextInput.text.isEmpty()) {
                DefaultDialog(WeakReference(this), "Please enter home equipment details").show()
            } else {
                ACApp.profileUpdateRequest?.homeEquipments =
                    binding.homeEquipmentDetailsTextInput.text.toString()
                startActivity(Intent(this, ActivityTravelFrequency::class.java))
            }
        }
    }
}
