/*
 * This screen records the user's stress level from an IndicatorSeekBar. The slider writes each
 * value into stressLevelText, and that text is what the next button saves to
 * ACApp.profileUpdateRequest.stressLevels. onResume loads any stored level back into both the
 * label and the slider.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityStressLevelBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class StressLevelActivity : AppCompatActivity() {
    lateinit var binding: ActivityStressLevelBinding
    override fun onResume() {
        super.onResume()
        // The label shows 0 when there is no request object or no stored level.
        binding.stressLevelText.text = (ACApp.profileUpdateRequest?.stressLevels ?: 0).toString()
        try {

            // The !! throws when the request or its stressLevels is null. The catch then resets
            // the slider to 0 to match the label.
            binding.slider.progress = ACApp.profileUpdateRequest?.stressLevels!!.toFloat()
        }
        catch (e:Exception){
            binding.slider.progress =0.0F
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStressLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.prevButtonStress.setOnClickListener {
            finish()
        }

        binding.nextButtonStress.setOnClickListener {
            // The label is parsed back into a number, so a slider left at 7 gives the text "7" and
            // saves 7.
            ACApp.profileUpdateRequest?.stressLevels = binding.stressLevelText.text.toString().toInt()
            this.startActivity(Intent(this,InputActivitySleep::class.java))
        }


        binding.slider.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Each drag step copies the slider's progress into the label, which is the value
                // that the next button saves.
                binding.stressLevelText.text  = seekParams.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }

        })

    }
}
