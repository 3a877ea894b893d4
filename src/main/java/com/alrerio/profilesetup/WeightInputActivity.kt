/*
 * Asks for body weight and its unit, checks the typed value against a range that depends on the
 * unit, and on success writes weight and unit string into ACApp.profileUpdateRequest before
 * opening HeightInputActivity. Pounds versus kilograms is held in the companion flag poundWeight,
 * which the two toggle buttons set and the Next handler reads. onResume restores the toggles and
 * text field only after a unit has been saved to the request, that is after a successful Next.
 * Each toggle button always gets the same third argument in its UiUtil styling calls, whichever
 * state it is shown in.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityWeightInputBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class WeightInputActivity : AppCompatActivity() {
    lateinit var binding: ActivityWeightInputBinding

    companion object {
        /**
         * True means pounds and is the default; being in the companion object it keeps its value
         * across instances of this screen.
         */
        var poundWeight = true
    }

    override fun onResume() {
        super.onResume()
        // weightUnit is only written by a successful Next press, so on a first visit this is null
        // and layout defaults are left as they are. The toggle state comes from poundWeight, not
        // from the saved unit string.
        if (ACApp.profileUpdateRequest?.weightUnit != null) {
            if (poundWeight) {
                UiUtil.markButtonPartialBendSelected(
                    binding.poundButton,
                    this@WeightInputActivity,
                    false
                )
                UiUtil.markButtonPartialBendUnSelected(
                    binding.kgButton,
                    this@WeightInputActivity,
                    true
                )
            } else {
                UiUtil.markButtonPartialBendUnSelected(
                    binding.poundButton,
                    this@WeightInputActivity,
                    false
                )
                UiUtil.markButtonPartialBendSelected(
                    binding.kgButton,
                    this@WeightInputActivity,
                    true
                )
            }
            // The stored Float is shown through toString, so an entered "150" comes back as
            // "150.0".
            binding.weightInputText.setText(ACApp.profileUpdateRequest?.weight.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeightInputBinding.inflate(layoutInflater)
        binding.prevButtonWeight.setOnClickListener {
            finish()
        }
        binding.nextButtonWeight.setOnClickListener {
            // Empty text gets its own prompt; non-empty text that is not a valid weight falls
            // through to the range dialog.
            if (binding.weightInputText.text.isNotEmpty()) {
                if (poundWeight) {
                    // Unparseable text becomes NaN, which is never inside a range, so "abc" shows
                    // the range dialog; the bounds are inclusive, so "44" passes and "43.9" fails.
                    if ((binding.weightInputText.text.toString()
                            .toFloatOrNull()?.toDouble() ?: Double.NaN) in 44.0..1100.0
                    ) {
                        ACApp.profileUpdateRequest?.weight =
                            binding.weightInputText.text.toString().toFloat()
                        ACApp.profileUpdateRequest?.weightUnit = "lbs"
                        val intent = Intent(this, HeightInputActivity::class.java)
                        startActivity(intent)
                    } else {
                        DefaultDialog(
                            WeakReference(this@WeightInputActivity),
                            "Weight you have entered is out of valid range"
                        ).show()
                    }
                } else {
                    // The kilogram bounds cover about the same span as the pound ones, since 20 kg
                    // is about 44 lb.
                    if ((binding.weightInputText.text.toString().toFloatOrNull()?.toDouble() ?: Double.NaN) in 20.0..500.0) {
                        ACApp.profileUpdateRequest?.weight =
                            binding.weightInputText.text.toString().toFloat()
                        // Unit strings are written with this exact casing: "lbs" for pounds, "Kg"
                        // for kilograms.
                        ACApp.profileUpdateRequest?.weightUnit = "Kg"
                        val intent = Intent(this, HeightInputActivity::class.java)
                        startActivity(intent)
                    } else {
                        DefaultDialog(
                            WeakReference(this@WeightInputActivity),
                            "Weight you have entered is out of valid range"
                        ).show()
                    }
                }
            } else {
                DefaultDialog(
                    WeakReference(this@WeightInputActivity),
                    "Please enter your weight"
                ).show()
            }
        }
        // The earlier listeners work before this call because binding was already inflated.
        setContentView(binding.root)
        // Switching units does not convert the typed number; it is read in whichever unit is
        // selected when Next is pressed.
        binding.poundButton.setOnClickListener {
            poundWeight = true
            UiUtil.markButtonPartialBendSelected(binding.poundButton, this@WeightInputActivity, false)
            UiUtil.markButtonPartialBendUnSelected(binding.kgButton, this@WeightInputActivity, true)
        }
        binding.kgButton.setOnClickListener {
            poundWeight = false
            UiUtil.markButtonPartialBendUnSelected(binding.poundButton, this@WeightInputActivity, false)
            UiUtil.markButtonPartialBendSelected(binding.kgButton, this@WeightInputActivity, true)
        }
    }


}
