/*
 * Lets the user pick one of three exercise-frequency buttons during profile setup and records the
 * chosen button's text before moving on. The choice lives in a companion-object array, so it
 * outlives any single instance of the activity. onCreate wires the click listeners, and onResume
 * repaints the selection from that array. Next refuses to continue until one button is marked. It
 * then writes the button text into ACApp.profileUpdateRequest and opens SpaceExerciseActivity,
 * while Prev simply finishes.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityFrequencyInputBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class FrequencyInputActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, which runs before onResume, so onResume can read it safely.
     */
    lateinit var binding: ActivityFrequencyInputBinding
    companion object {
        /**
         * Index 0, 1 and 2 match freqBut1, freqBut2 and freqBut3. Every button tap leaves exactly
         * one entry true. All three stay false until the first tap in the process.
         */
        var freqButMarked: Array<Boolean> = arrayOf(false, false, false)

    }
    /**
     * Restores the highlight for a new or returning instance from the shared array. If nothing is
     * marked yet, no branch runs and the buttons keep their layout styling.
     */
    override fun onResume() {
        super.onResume()
        if (freqButMarked[0]) {
            UiUtil.markButtonSelected(binding.freqBut1, this)
            UiUtil.markButtonUnSelected(binding.freqBut2, this)
            UiUtil.markButtonUnSelected(binding.freqBut3, this)
        } else if (freqButMarked[1]) {
            UiUtil.markButtonSelected(binding.freqBut2, this)
            UiUtil.markButtonUnSelected(binding.freqBut1, this)
            UiUtil.markButtonUnSelected(binding.freqBut3, this)
        } else if (freqButMarked[2]) {
            UiUtil.markButtonSelected(binding.freqBut3, this)
            UiUtil.markButtonUnSelected(binding.freqBut1, this)
            UiUtil.markButtonUnSelected(binding.freqBut2, this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrequencyInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.prevButtonExcercise.setOnClickListener{
            finish()
        }
        binding.nextButtonExcercise.setOnClickListener{
            // With no selection, a dialog is shown and no navigation happens.
            if (!freqButMarked[0] &&
                !freqButMarked[1] &&
                !freqButMarked[2]) {
                val dfrag = DefaultDialog(WeakReference(this),
                    "Please select your exercise frequency")
                dfrag.show()
            }
            else {
                // This branch is reached only when some entry is true, so one of the assignments
                // below always runs.
                var currentFreq = ""
                if (freqButMarked[0]) {
                    currentFreq = binding.freqBut1.text.toString()
                } else if (freqButMarked[1]) {
                    currentFreq = binding.freqBut2.text.toString()
                } else if (freqButMarked[2]) {
                    currentFreq = binding.freqBut3.text.toString()
                }
                // If profileUpdateRequest is null, the frequency is silently not stored, but
                // navigation still proceeds.
                ACApp.profileUpdateRequest?.exerciseFrequency = currentFreq
                val iS = Intent(this, SpaceExerciseActivity::class.java)
                startActivity(iS)
            }
        }
        // Each button listener highlights its own button, clears the other two, and sets the
        // matching single true entry.
        binding.freqBut1.setOnClickListener{
            UiUtil.markButtonSelected(binding.freqBut1, this)
            UiUtil.markButtonUnSelected(binding.freqBut2, this)
            UiUtil.markButtonUnSelected(binding.freqBut3, this)
            freqButMarked[0] = true
            freqButMarked[1] = false
            freqButMarked[2] = false
        }
        binding.freqBut2.setOnClickListener{
            UiUtil.markButtonSelected(binding.freqBut2, this)
            UiUtil.markButtonUnSelected(binding.freqBut1, this)
            UiUtil.markButtonUnSelected(binding.freqBut3, this)
            freqButMarked[0] = false
            freqButMarked[1] = true
            freqButMarked[2] = false
        }
        binding.freqBut3.setOnClickListener{
            UiUtil.markButtonSelected(binding.freqBut3, this)
            UiUtil.markButtonUnSelected(binding.freqBut1, this)
            UiUtil.markButtonUnSelected(binding.freqBut2, this)
            freqButMarked[0] = false
            freqButMarked[1] = false
            freqButMarked[2] = true
        }
    }
}
