/*
 * Lets the user pick one of four sleep-duration buttons during profile setup, saves the picked
 * button's label on the shared profile request, and then opens the eating-habit screen. The choice
 * lives in the companion array sleepButMarked, and each click handler rewrites that array so that
 * exactly one entry is true. onResume repaints the buttons from that array, so a new instance
 * reached by going back shows the earlier pick. The Next handler reads the same array to decide
 * whether to block with a dialog or to copy the label and move on.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityInputSleepBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class InputActivitySleep: AppCompatActivity() {
    lateinit var binding: ActivityInputSleepBinding
    companion object {
        // Selected sleep option, kept across instances so the choice survives navigating back
        var sleepButMarked = arrayOf(false,false,false,false)
    }

    /**
     * onResume runs after onCreate, so binding is already set here. Entries are checked in index
     * order and the first true one wins. If no entry is true, nothing is repainted and the buttons
     * keep their layout styling.
     */
    override fun onResume() {
        super.onResume()
        if(sleepButMarked[0]) {
            UiUtil.markButtonSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut2,this)
            UiUtil.markButtonUnSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut4,this)
        }
        else if(sleepButMarked[1]) {
            UiUtil.markButtonSelected(binding.sleepBut2,this)
            UiUtil.markButtonUnSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut4,this)
        }
        else if(sleepButMarked[2]) {
            UiUtil.markButtonSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut2,this)
            UiUtil.markButtonUnSelected(binding.sleepBut4,this)
        }
        else if(sleepButMarked[3]) {
            UiUtil.markButtonSelected(binding.sleepBut4,this)
            UiUtil.markButtonUnSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut2,this)
        }
    }

    /**
     * Wires up Previous, Next and the four option buttons; only the option handlers below write
     * the selection flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInputSleepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.prevButtonSleep.setOnClickListener {
            finish()
        }

        binding.nextButtonSleep.setOnClickListener {

            // With no entry true, the user stays on this screen; the dialog refers to the activity
            // only through a WeakReference.
            if(!sleepButMarked[0] && !sleepButMarked[1] && !sleepButMarked[2] && !sleepButMarked[3] ) {
                DefaultDialog(WeakReference(this), "Please select your sleep duration").show()
                return@setOnClickListener
            }
            // Stores the visible label text, not the index. Example: after a tap on the third
            // button the array is [false, false, true, false], so str becomes sleepBut3's text.
            var str = ""
            if(sleepButMarked[0]) {
                str = binding.sleepBut1.text.toString()
            }
            else if(sleepButMarked[1]) {
                str = binding.sleepBut2.text.toString()
            }
            else if(sleepButMarked[2]) {
                str = binding.sleepBut3.text.toString()
            }
            else if(sleepButMarked[3]) {
                str = binding.sleepBut4.text.toString()
            }
            // If profileUpdateRequest is null, the safe call skips the assignment, but the
            // navigation below still happens.
            ACApp.profileUpdateRequest?.timeToSleep = str
            // This activity is not finished, so Back from the next screen returns here and
            // onResume shows the pick again.
            startActivity(Intent(this, EatingHabitActivity::class.java))
        }

        // Each option handler repaints all four buttons and then rewrites all four flags, keeping
        // exactly one true. A new option needs its own slot in the array, a branch in onResume and
        // in Next, and its own handler.
        binding.sleepBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut2,this)
            UiUtil.markButtonUnSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut4,this)
            sleepButMarked[0] = true
            sleepButMarked[1] = false
            sleepButMarked[2] = false
            sleepButMarked[3] = false
        }

        binding.sleepBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.sleepBut2,this)
            UiUtil.markButtonUnSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut4,this)
            sleepButMarked[0] = false
            sleepButMarked[1] = true
            sleepButMarked[2] = false
            sleepButMarked[3] = false
        }

        binding.sleepBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut2,this)
            UiUtil.markButtonUnSelected(binding.sleepBut4,this)
            sleepButMarked[0] = false
            sleepButMarked[1] = false
            sleepButMarked[2] = true
            sleepButMarked[3] = false
        }

        binding.sleepBut4.setOnClickListener {
            UiUtil.markButtonSelected(binding.sleepBut4,this)
            UiUtil.markButtonUnSelected(binding.sleepBut1,this)
            UiUtil.markButtonUnSelected(binding.sleepBut3,this)
            UiUtil.markButtonUnSelected(binding.sleepBut2,this)
            sleepButMarked[0] = false
            sleepButMarked[1] = false
            sleepButMarked[2] = false
            sleepButMarked[3] = true
        }




    }
}
