/*
 * Runs an onboarding screen where the user picks one of four travel-frequency buttons, stores the
 * chosen button's label in ACApp.profileUpdateRequest and moves on to StressLevelActivity. The
 * choice is held in the companion array travelButMarked, where index 0 to 3 maps to travelBut1 to
 * travelBut4. Because that array is static, the choice outlives the activity, and onResume
 * repaints the buttons from it. Each click handler paints one button selected and three
 * unselected, then sets exactly one flag true. The next button shows a dialog instead of moving on
 * until some flag is set.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityTravelFrequencyBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class ActivityTravelFrequency : AppCompatActivity() {
    lateinit var binding: ActivityTravelFrequencyBinding
    /**
     * Repaints the highlight from travelButMarked on every resume, so returning to this screen
     * shows the earlier choice; if no flag is set, no branch runs and the buttons are left as they
     * are.
     */
    override fun onResume() {
        super.onResume()
        if (travelButMarked[0]) {
            UiUtil.markButtonSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut2, this)
            UiUtil.markButtonUnSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut4, this)
        } else if (travelButMarked[1]) {
            UiUtil.markButtonSelected(binding.travelBut2, this)
            UiUtil.markButtonUnSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut4, this)
        } else if (travelButMarked[2]) {
            UiUtil.markButtonSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut2, this)
            UiUtil.markButtonUnSelected(binding.travelBut4, this)
        } else if (travelButMarked[3]) {
            UiUtil.markButtonSelected(binding.travelBut4, this)
            UiUtil.markButtonUnSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut2, this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTravelFrequencyBinding.inflate(layoutInflater);
        setContentView(binding.root);
        binding.prevButtonTravel.setOnClickListener{ finish() }
        binding.nexrrButtonTravel.setOnClickListener{
            // The click handlers leave at most one flag true, so the first true flag in order 0 to
            // 3 picks the label. For example, after tapping travelBut3 the flags are [false,
            // false, true, false] and travelBut3's text is stored.
            if (travelButMarked[0] ||  travelButMarked[1] ||  travelButMarked[2] ||  travelButMarked[3]) {
                // With the safe call, nothing is stored when profileUpdateRequest is null, yet the
                // next screen still starts.
                ACApp.profileUpdateRequest?.travelingFrequency = if (travelButMarked[0])
                    binding.travelBut1.text.toString() else if (travelButMarked[1])
                    binding.travelBut2.text.toString() else if (travelButMarked[2])
                    binding.travelBut3.text.toString() else if (travelButMarked[3])
                    binding.travelBut4.text.toString() else ""
                // This activity is not finished here, so going back from StressLevelActivity
                // returns to it and onResume runs again.
                startActivity(Intent(this,StressLevelActivity::class.java))
            } else
                DefaultDialog(WeakReference(this),"Please select your travel frequency").show()
        }
        // Each of the four handlers paints its own button selected before clearing the others,
        // then rewrites all four flags so the painted state and travelButMarked agree.
        binding.travelBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut2, this)
            UiUtil.markButtonUnSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut4, this)
            travelButMarked[0] = true
            travelButMarked[1] = false
            travelButMarked[2] = false
            travelButMarked[3] = false
        }
        binding.travelBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.travelBut2, this)
            UiUtil.markButtonUnSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut4, this)
            travelButMarked[0] = false
            travelButMarked[1] = true
            travelButMarked[2] = false
            travelButMarked[3] = false
        }
        binding.travelBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut2, this)
            UiUtil.markButtonUnSelected(binding.travelBut4, this)
            travelButMarked[0] = false
            travelButMarked[1] = false
            travelButMarked[2] = true
            travelButMarked[3] = false
        }
        binding.travelBut4.setOnClickListener {
            UiUtil.markButtonSelected(binding.travelBut4, this)
            UiUtil.markButtonUnSelected(binding.travelBut1, this)
            UiUtil.markButtonUnSelected(binding.travelBut3, this)
            UiUtil.markButtonUnSelected(binding.travelBut2, this)
            travelButMarked[0] = false
            travelButMarked[1] = false
            travelButMarked[2] = false
            travelButMarked[3] = true
        }
    }
    companion object {
        // Selection state of the four travel buttons, kept across activity instances
        var travelButMarked = arrayOf(false, false, false, false)
    }
}
