/*
 * Lets the user pick exactly one of three gender options and stores the choice on the shared
 * profile update request before moving on to WeightInputActivity. The selection lives in a
 * companion-object flag array, so it outlives this activity instance. A click handler sets one
 * flag and repaints all three option groups, and onResume repaints from the flags whenever the
 * screen is shown again, including after the activity was finished and started anew. The next
 * button reads the same flags to pick the string passed to setGender, and shows a dialog instead
 * of navigating when no flag is set.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.databinding.ActivityGenderInputBinding
import com.alrerio.fragment.DefaultDialog
import java.lang.ref.WeakReference

class GenderInputActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which Android always runs before onResume and before any click can
     * arrive, so every later use finds it initialised.
     */
    lateinit var binding: ActivityGenderInputBinding

    // 0 - MALE, 1 - FEMALE, 2 - OTHER
    companion object {
        /**
         * Index order follows the comment above. Because it sits in the companion object, the
         * array is shared by every instance and keeps its values for the life of the process,
         * which is what lets a later instance restore an earlier choice.
         */
        var genderButMarked = arrayOf(false, false, false)
     }

    /**
     * Repaints the options from the stored flags. The else-if chain takes the first true flag, so
     * with [false, true, false] only the female branch runs. When all flags are false nothing is
     * changed and the layout's own styling stays.
     */
    override fun onResume() {
        super.onResume()
        if(genderButMarked[0]){
            // Each branch sets all three groups: the chosen one gets the green background with
            // white artwork and white text, and the other two get the white background with their
            // coloured artwork and grey text. This overwrites any highlight left from an earlier
            // choice.
            binding.apply {
                maleSelectButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                maleIcon.setImageResource(R.drawable.ic_male_icon_white)
                maleHead.setImageResource(R.drawable.ic_all_head_white)
                maleBody.setImageResource(R.drawable.ic_male_body_white)
                maleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.white))

                femaleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                femaleIcon.setImageResource(R.drawable.ic_female_icon_pink)
                femaleHead.setImageResource(R.drawable.ic_female_head_pink)
                femaleBody.setImageResource(R.drawable.ic_female_body_pink)
                femaleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                otherSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                othersIcon.setImageResource(R.drawable.ic_other_icon_purple)
                othersHead.setImageResource(R.drawable.ic_other_head_purple)
                othersBody.setImageResource(R.drawable.ic_other_body_purple)
                othersText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))
            }
        }

        else if(genderButMarked[1]){
            // Same drawables and colours as the female click handler in onCreate, so the two
            // places must be edited together.
            binding.apply {
                maleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                maleIcon.setImageResource(R.drawable.ic_male_icon_blue)
                maleHead.setImageResource(R.drawable.ic_male_head_blue)
                maleBody.setImageResource(R.drawable.ic_male_body_blue)
                maleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                femaleSelectButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                femaleIcon.setImageResource(R.drawable.ic_female_icon_white)
                femaleHead.setImageResource(R.drawable.ic_all_head_white)
                femaleBody.setImageResource(R.drawable.ic_female_body_white)
                femaleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.white))

                otherSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                othersIcon.setImageResource(R.drawable.ic_other_icon_purple)
                othersHead.setImageResource(R.drawable.ic_other_head_purple)
                othersBody.setImageResource(R.drawable.ic_other_body_purple)
                othersText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))
            }
        }

        else if(genderButMarked[2]){
            // Same drawables and colours as the other-option click handler in onCreate; keep them
            // in step.
            binding.apply {
                maleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                maleIcon.setImageResource(R.drawable.ic_male_icon_blue)
                maleHead.setImageResource(R.drawable.ic_male_head_blue)
                maleBody.setImageResource(R.drawable.ic_male_body_blue)
                maleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                femaleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                femaleIcon.setImageResource(R.drawable.ic_female_icon_pink)
                femaleHead.setImageResource(R.drawable.ic_female_head_pink)
                femaleBody.setImageResource(R.drawable.ic_female_body_pink)
                femaleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                otherSelectButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                othersIcon.setImageResource(R.drawable.ic_other_icon_white)
                othersHead.setImageResource(R.drawable.ic_all_head_white)
                othersBody.setImageResource(R.drawable.ic_other_body_white)
                othersText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.white))
            }
        }
    }

    /**
     * Inflates the binding and wires the back, next and three option handlers. It does not read
     * the flags itself, because onResume, which follows, does the repaint.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenderInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Finishing leaves the companion flags set, so opening this screen again shows the same
        // choice.
        binding.prevButtonGender.setOnClickListener {
            finish()
        }

        binding.nextButtonGender.setOnClickListener {
            // Records whether any option was found, so the decision to navigate or show the dialog
            // is made after the gender string is stored.
            var markerFlag = false

            if (genderButMarked[0]) {
                // With the safe call, a null profileUpdateRequest means nothing is stored, but
                // markerFlag is still set and the weight screen still opens.
                ACApp.profileUpdateRequest?.setGender("MALE")
                markerFlag = true
            }
            else if (genderButMarked[1]) {
                ACApp.profileUpdateRequest?.setGender("FEMALE")
                markerFlag = true
            }
            else if (genderButMarked[2]) {
                ACApp.profileUpdateRequest?.setGender("OTHER")
                markerFlag = true
            }

            // Example: flags [false, false, false] leave markerFlag false, so the dialog is shown
            // and no activity starts.
            if (markerFlag) {
                val intent = Intent(this, WeightInputActivity::class.java)
                startActivity(intent)
            } else {
                // The activity is handed to the dialog wrapped in a WeakReference rather than as a
                // direct reference.
                DefaultDialog(WeakReference(this), "Please select you Gender")
                    .show()
            }
        }

        binding.apply {
            // Each option handler writes all three flags, not only its own, so exactly one stays
            // true. It then repaints every group with the same drawables and colours as the
            // matching onResume branch.
            maleSelectButton.setOnClickListener{
                genderButMarked[0] = true
                genderButMarked[1] = false
                genderButMarked[2] = false

                maleSelectButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                maleIcon.setImageResource(R.drawable.ic_male_icon_white)
                maleHead.setImageResource(R.drawable.ic_all_head_white)
                maleBody.setImageResource(R.drawable.ic_male_body_white)
                maleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.white))

                femaleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                femaleIcon.setImageResource(R.drawable.ic_female_icon_pink)
                femaleHead.setImageResource(R.drawable.ic_female_head_pink)
                femaleBody.setImageResource(R.drawable.ic_female_body_pink)
                femaleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                otherSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                othersIcon.setImageResource(R.drawable.ic_other_icon_purple)
                othersHead.setImageResource(R.drawable.ic_other_head_purple)
                othersBody.setImageResource(R.drawable.ic_other_body_purple)
                othersText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))
            }

            // Marks only the female flag, then paints female as chosen and the other two as
            // unchosen.
            femaleSelectButton.setOnClickListener{
                genderButMarked[0] = false
                genderButMarked[1] = true
                genderButMarked[2] = false

                maleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                maleIcon.setImageResource(R.drawable.ic_male_icon_blue)
                maleHead.setImageResource(R.drawable.ic_male_head_blue)
                maleBody.setImageResource(R.drawable.ic_male_body_blue)
                maleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                femaleSelectButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                femaleIcon.setImageResource(R.drawable.ic_female_icon_white)
                femaleHead.setImageResource(R.drawable.ic_all_head_white)
                femaleBody.setImageResource(R.drawable.ic_female_body_white)
                femaleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.white))

                otherSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                othersIcon.setImageResource(R.drawable.ic_other_icon_purple)
                othersHead.setImageResource(R.drawable.ic_other_head_purple)
                othersBody.setImageResource(R.drawable.ic_other_body_purple)
                othersText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))
            }

            // Marks only the other flag, then paints that group as chosen and male and female as
            // unchosen.
            otherSelectButton.setOnClickListener{
                genderButMarked[0] = false
                genderButMarked[1] = false
                genderButMarked[2] = true

                maleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                maleIcon.setImageResource(R.drawable.ic_male_icon_blue)
                maleHead.setImageResource(R.drawable.ic_male_head_blue)
                maleBody.setImageResource(R.drawable.ic_male_body_blue)
                maleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                femaleSelectButton.setBackgroundResource(R.drawable.ic_white_round_button_bg)
                femaleIcon.setImageResource(R.drawable.ic_female_icon_pink)
                femaleHead.setImageResource(R.drawable.ic_female_head_pink)
                femaleBody.setImageResource(R.drawable.ic_female_body_pink)
                femaleText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.grey))

                otherSelectButton.setBackgroundResource(R.drawable.ic_green_round_button_bg)
                othersIcon.setImageResource(R.drawable.ic_other_icon_white)
                othersHead.setImageResource(R.drawable.ic_all_head_white)
                othersBody.setImageResource(R.drawable.ic_other_body_white)
                othersText.setTextColor(ContextCompat.getColor(this@GenderInputActivity, R.color.white))
            }
        }
    }
}
