/*
 * Runs one step of a profile setup flow in which the user picks one of four eating-out options and
 * moves on. The choice is stored in a companion array shared by every instance, so it lasts after
 * this screen is closed and reopened. onResume repaints the highlight from that array, and each
 * option's click listener updates both the highlight and the array. Next copies the chosen
 * button's label into ACApp.profileUpdateRequest and opens AllergyHistoryActivity, or shows a
 * dialog when nothing is chosen.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityEatingRestaurantBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class EatingRestaurantActivity : AppCompatActivity() {
    lateinit var binding: ActivityEatingRestaurantBinding


    companion object{
        /**
         * Index i stands for restaurantBut(i+1). All four start false, and since every click
         * listener writes all four flags, at most one is true at a time. The array lives as long
         * as the process, so a new instance of this activity inherits the last choice.
         */
        var restaurantButMarked = arrayOf(false,false,false,false)
    }

    /**
     * This is called after onCreate, so binding is already set. When no flag is true, no branch
     * runs and the buttons keep their layout appearance.
     */
    override fun onResume() {
        super.onResume()
        //restore the highlight of the previously chosen option

        if (restaurantButMarked[0]){
            UiUtil.markButtonSelected(binding.restaurantBut1,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut2,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut3,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut4,this)
        }else if (restaurantButMarked[1]){
            UiUtil.markButtonSelected(binding.restaurantBut2,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut1,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut3,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut4,this)
        }else if (restaurantButMarked[2]){
            UiUtil.markButtonSelected(binding.restaurantBut3,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut1,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut2,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut4,this)
        }else if (restaurantButMarked[3]){
            UiUtil.markButtonSelected(binding.restaurantBut4,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut1,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut3,this)
            UiUtil.markButtonUnSelected(binding.restaurantBut2,this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEatingRestaurantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Going back keeps the selection in the companion array, so it shows again if the screen
        // is reopened.
        binding.prevButtonRestaurant.setOnClickListener { finish() }
        binding.nextButtonRestaurant.setOnClickListener {

            // The Next button only moves on once a choice exists; otherwise the else branch
            // prompts the user.
            if (restaurantButMarked[0]||
                restaurantButMarked[1] ||
                restaurantButMarked[2] ||
                restaurantButMarked[3]){
                // The button's visible label is stored, not its index. For example, if
                // restaurantButMarked[2] is true, the text of restaurantBut3 is used. The
                // empty-string branch would only apply when no flag is set, which the check above
                // already rules out.
                val restaurantBut = if (restaurantButMarked[0]) binding.restaurantBut1.text.toString()
                else if (restaurantButMarked[1]) binding.restaurantBut2.text.toString()
                else if (restaurantButMarked[2]) binding.restaurantBut3.text.toString()
                else if (restaurantButMarked[3]) binding.restaurantBut4.text.toString()
                else ""
                // With a safe call, a null request skips the assignment, but navigation below
                // still happens.
                ACApp.profileUpdateRequest?.apply {
                    this.eatOutFrequency = restaurantBut
                }
                // This activity is not finished, so pressing back returns here and onResume
                // restores the highlight.
                startActivity(Intent(this,AllergyHistoryActivity::class.java))

            }else{
                DefaultDialog(WeakReference(this),"Please select your fast food habits").show()
            }
        }

        // Each of the four listeners follows the same pattern: highlight its own button, clear the
        // other three, then set only its own flag. This keeps the UI and the array in step.
        binding.restaurantBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.restaurantBut1,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut2,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut3,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut4,this@EatingRestaurantActivity)

            restaurantButMarked[0] = true
            restaurantButMarked[1] = false
            restaurantButMarked[2] = false
            restaurantButMarked[3] = false
        }
        binding.restaurantBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.restaurantBut2,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut1,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut3,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut4,this@EatingRestaurantActivity)

            restaurantButMarked[0] = false
            restaurantButMarked[1] = true
            restaurantButMarked[2] = false
            restaurantButMarked[3] = false
        }
        binding.restaurantBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.restaurantBut3,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut1,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut2,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut4,this@EatingRestaurantActivity)

            restaurantButMarked[0] = false
            restaurantButMarked[1] = false
            restaurantButMarked[2] = true
            restaurantButMarked[3] = false
        }
        binding.restaurantBut4.setOnClickListener {
            UiUtil.markButtonSelected(binding.restaurantBut4,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut1,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut3,this@EatingRestaurantActivity)
            UiUtil.markButtonUnSelected(binding.restaurantBut2,this@EatingRestaurantActivity)

            restaurantButMarked[0] = false
            restaurantButMarked[1] = false
            restaurantButMarked[2] = false
            restaurantButMarked[3] = true
        }
    }
}
