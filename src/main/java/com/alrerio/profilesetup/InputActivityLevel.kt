/*
 * Collects the user's activity level during profile setup through three buttons, of which only one
 * can be selected at a time. Taps record the choice in a flag array on the companion object, which
 * is shared by every instance of this activity, and onResume repaints the buttons from it, so the
 * earlier pick shows again when the screen returns. The next button copies the text of the marked
 * button into ACApp.profileUpdateRequest and opens FrequencyInputActivity, or shows a dialog if
 * nothing is marked. The back button only finishes the activity.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityInputLevelBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class InputActivityLevel : AppCompatActivity() {
    /**
     * Assigned in onCreate; onResume can read it because the lifecycle runs onCreate first.
     */
    lateinit var binding: ActivityInputLevelBinding

    companion object{
        // Selected button state, kept across instances and restored in onResume
        var activityButMarked = arrayOf(false, false, false)
    }

    /**
     * Checks the flags in index order and paints only the first true one as selected; when all
     * three are false, the buttons are left as they are.
     */
    override fun onResume() {
        super.onResume()
        if (activityButMarked[0]) {
            UiUtil.markButtonSelected(binding.activityBut1, this)
            UiUtil.markButtonUnSelected(binding.activityBut2, this)
            UiUtil.markButtonUnSelected(binding.activityBut3, this)
        } else if (activityButMarked[1]) {
            UiUtil.markButtonSelected(binding.activityBut2, this)
            UiUtil.markButtonUnSelected(binding.activityBut1, this)
            UiUtil.markButtonUnSelected(binding.activityBut3, this)
        }else if (activityButMarked[2]) {
            UiUtil.markButtonSelected(binding.activityBut3, this)
            UiUtil.markButtonUnSelected(binding.activityBut1, this)
            UiUtil.markButtonUnSelected(binding.activityBut2, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputLevelBinding.inflate(layoutInflater)
        binding.prevButtonActivity.setOnClickListener { this.finish() }
        binding.nextButtonActivity.setOnClickListener {
            // At least one flag must be set, and the chain below takes the first true index; for
            // example, flags [false, true, false] copy the text of activityBut2.
            if (activityButMarked[0] || activityButMarked[1] || activityButMarked[2]) {
                var activityLevel = ""
                if (activityButMarked[0])
                    activityLevel = binding.activityBut1.text.toString()
                else if (activityButMarked[1])
                    activityLevel = binding.activityBut2.text.toString()
                else if(activityButMarked[2])
                    activityLevel = binding.activityBut3.text.toString()

                // Because of the safe call, a null request skips this write, but the navigation
                // below still happens.
                ACApp.profileUpdateRequest?.activityDescribing = activityLevel
                startActivity(Intent(this, FrequencyInputActivity::class.java))
            } else {
                val dialogFragment = DefaultDialog(WeakReference(this), "Please select your activity level")
                dialogFragment.show()
            }
        }
        this.setContentView(binding.root)
        // Each button handler sets its own flag and clears the other two, so exactly one flag is
        // true after any tap.
        binding.activityBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.activityBut1, this)
            UiUtil.markButtonUnSelected(binding.activityBut2, this)
            UiUtil.markButtonUnSelected(binding.activityBut3, this)
            activityButMarked[0] = true
            activityButMarked[1] = false
            activityButMarked[2] = false
        }

        binding.activityBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.activityBut2, this)
            UiUtil.markButtonUnSelected(binding.activityBut1, this)
            UiUtil.markButtonUnSelected(binding.activityBut3, this)
            activityButMarked[0] = false
            activityButMarked[1] = true
            activityButMarked[2] = false
        }

        binding.activityBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.activityBut3, this)
            UiUtil.markButtonUnSelected(binding.activityBut1, this)
            UiUtil.markButtonUnSelected(binding.activityBut2, this)
            activityButMarked[0] = false
            activityButMarked[1] = false
            activityButMarked[2] = true
        }
    }
}
