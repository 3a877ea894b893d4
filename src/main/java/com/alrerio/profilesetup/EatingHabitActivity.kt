/*
 * Runs one step of a profile setup flow where the user picks one of four eating-habit buttons. The
 * choice lives in a companion-object array, so it outlives any single instance of the screen.
 * onResume repaints the buttons from that array, and each button's click handler updates both the
 * highlighting and the array. Next stores the chosen button's label on ACApp.profileUpdateRequest
 * and opens EatingRestaurantActivity, or shows a dialog if nothing is chosen. Previous just
 * finishes the screen.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityEatingHabitBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class EatingHabitActivity : AppCompatActivity() {

    /**
     * onCreate assigns this before onResume runs, so onResume and every listener see an inflated
     * binding.
     */
    lateinit var binding : ActivityEatingHabitBinding
    companion object {
        /**
         * Index i belongs to eHabitBut(i+1), so index 0 is eHabitBut1. The click handlers keep at
         * most one entry true. Because it sits in the companion object, a choice made earlier
         * shows up again when the screen is opened anew in the same process.
         */
        var eHabitButMarked = arrayOf(false,false,false,false)
    }

    /**
     * The first true index wins, so [false,false,true,false] highlights eHabitBut3 and clears the
     * rest. When all four entries are false nothing is repainted, and the buttons keep their
     * layout look.
     */
    override fun onResume() {
        super.onResume()
        if(eHabitButMarked[0]){
            UiUtil.markButtonSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut2,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut4,this@EatingHabitActivity)
        } else if(eHabitButMarked[1]){
            UiUtil.markButtonSelected(binding.eHabitBut2,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut4,this@EatingHabitActivity)
        } else if(eHabitButMarked[2]){
            UiUtil.markButtonSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut2,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut4,this@EatingHabitActivity)
        } else if(eHabitButMarked[3]){
            UiUtil.markButtonSelected(binding.eHabitBut4,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut2,this@EatingHabitActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEatingHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.prevButtonEHabit.setOnClickListener {
            finish()
        }

        binding.nextButtonEHabit.setOnClickListener {
            // All four false means the user has not picked anything yet, so the flow stops here.
            if(!eHabitButMarked[0] && !eHabitButMarked[1] && !eHabitButMarked[2] && !eHabitButMarked[3]){
                DefaultDialog(WeakReference(this@EatingHabitActivity),"Please select your eating habit").show()
            }else{
                // The label is taken from the button's current text, so the stored value is
                // whatever the layout displays. For example, [false,true,false,false] yields
                // eHabitBut2's text.
                val eatingStyle = if(eHabitButMarked[0]){
                    binding.eHabitBut1.text.toString()
                } else if(eHabitButMarked[1]){
                    binding.eHabitBut2.text.toString()
                }else if(eHabitButMarked[2]){
                    binding.eHabitBut3.text.toString()
                }else if(eHabitButMarked[3]){
                    binding.eHabitBut4.text.toString()
                }else{
                    ""
                }
                // When profileUpdateRequest is null, the choice is dropped, but the next screen
                // still opens.
                ACApp.profileUpdateRequest?.let { it.eatingStyle = eatingStyle }
                // This activity is not finished, so going back from the next screen returns here
                // and onResume repaints from the array.
                startActivity(Intent(this@EatingHabitActivity,EatingRestaurantActivity::class.java))
            }
        }

        // Each of the four handlers highlights its own button, clears the other three, and
        // rewrites all four array entries so that exactly one is true.
        binding.eHabitBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut2,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut4,this@EatingHabitActivity)
            eHabitButMarked[0] = true
            eHabitButMarked[1] = false
            eHabitButMarked[2] = false
            eHabitButMarked[3] = false
        }

        binding.eHabitBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.eHabitBut2,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut4,this@EatingHabitActivity)
            eHabitButMarked[0] = false
            eHabitButMarked[1] = true
            eHabitButMarked[2] = false
            eHabitButMarked[3] = false
        }

        binding.eHabitBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut2,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut4,this@EatingHabitActivity)
            eHabitButMarked[0] = false
            eHabitButMarked[1] = false
            eHabitButMarked[2] = true
            eHabitButMarked[3] = false
        }

        binding.eHabitBut4.setOnClickListener {
            UiUtil.markButtonSelected(binding.eHabitBut4,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut1,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut3,this@EatingHabitActivity)
            UiUtil.markButtonUnSelected(binding.eHabitBut2,this@EatingHabitActivity)
            eHabitButMarked[0] = false
            eHabitButMarked[1] = false
            eHabitButMarked[2] = false
            eHabitButMarked[3] = true
        }

    }
}
