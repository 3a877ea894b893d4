/*
 * Lets the user toggle any combination of four goal buttons and, on next, stores the chosen
 * buttons' texts on the shared profile update request before opening InputActivityLevel. Selection
 * flags live in a companion-object array, so they persist across instances of this screen. Each
 * button handler flips its own flag and its styling through UiUtil, and onResume reapplies
 * selected styling from the flags. The next button shows a dialog instead of continuing while no
 * flag is set.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityGoalSelectBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class GoalSelectActivity : AppCompatActivity() {

    companion object {
        /**
         * One flag per button, goalBut1 to goalBut4 in order, shared by all instances for the life
         * of the process.
         */
        var goalButMarked = arrayOf(false, false, false, false) // 4 is number of goal choices.
    }
    lateinit var binding: ActivityGoalSelectBinding

    /**
     * Only marks flagged buttons as selected and never unmarks any, so a button whose flag is
     * false keeps whatever styling it already has.
     */
    override fun onResume() {
        super.onResume()
        if (goalButMarked[0]) {
            UiUtil.markButtonSelected(binding.goalBut1, this)
        }
        if (goalButMarked[1]) {
            UiUtil.markButtonSelected(binding.goalBut2, this)
        }
        if (goalButMarked[2]) {
            UiUtil.markButtonSelected(binding.goalBut3, this)
        }
        if (goalButMarked[3]) {
            UiUtil.markButtonSelected(binding.goalBut4, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            prevButtonGoal.setOnClickListener { finish() }
            nextButtonGoal.setOnClickListener {
                // Continuing needs at least one true flag out of the four.
                if (!goalButMarked[0] && !goalButMarked[1] && !goalButMarked[2] && !goalButMarked[3]) {
                    DefaultDialog(WeakReference(this@GoalSelectActivity), "Please select your goal")
                        .show()
                } else {
                    // Texts are appended in button order with no separator. For example, flags
                    // [true, false, true, false] give goalBut1's text followed directly by
                    // goalBut3's.
                    var goalChosen = ""

                    // Get marked goals from buttons and store them in goalChosen
                    if (goalButMarked[0])
                        goalChosen += goalBut1.text
                    if (goalButMarked[1])
                        goalChosen += goalBut2.text
                    if (goalButMarked[2])
                        goalChosen += goalBut3.text
                    if (goalButMarked[3])
                        goalChosen += goalBut4.text
                    // If profileUpdateRequest is null, the safe call drops the goals, yet the next
                    // screen still opens.
                    ACApp.profileUpdateRequest?.setGoals(goalChosen)

                    val intent = Intent(this@GoalSelectActivity, InputActivityLevel::class.java)
                    startActivity(intent)
                }
            }

            // Each goal handler toggles its button. The flag and the styling always change
            // together, so the flag matches what the user sees.
            goalBut1.setOnClickListener {
                if (!goalButMarked[0]) {
                    UiUtil.markButtonSelected(goalBut1, this@GoalSelectActivity)
                    goalButMarked[0] = true
                } else {
                    UiUtil.markButtonUnSelected(goalBut1, this@GoalSelectActivity)
                    goalButMarked[0] = false
                }
            }
            goalBut2.setOnClickListener {
                if (!goalButMarked[1]) {
                    UiUtil.markButtonSelected(goalBut2, this@GoalSelectActivity)
                    goalButMarked[1] = true
                } else {
                    UiUtil.markButtonUnSelected(goalBut2, this@GoalSelectActivity)
                    goalButMarked[1] = false
                }
            }
            goalBut3.setOnClickListener {
                if (!goalButMarked[2]) {
                    UiUtil.markButtonSelected(goalBut3, this@GoalSelectActivity)
                    goalButMarked[2] = true
                } else {
                    UiUtil.markButtonUnSelected(goalBut3, this@GoalSelectActivity)
                    goalButMarked[2] = false
                }
            }
            goalBut4.setOnClickListener {
                if (!goalButMarked[3]) {
                    UiUtil.markButtonSelected(goalBut4, this@GoalSelectActivity)
                    goalButMarked[3] = true
                } else {
                    UiUtil.markButtonUnSelected(goalBut4, this@GoalSelectActivity)
                    goalButMarked[3] = false
                }
            }
        }
    }
}
