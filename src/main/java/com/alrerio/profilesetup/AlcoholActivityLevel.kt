/*
 * Shows three mutually exclusive alcohol-frequency buttons, saves the label of the chosen one into
 * the shared profile update request, and then opens the symptom list screen. The selection is kept
 * in a companion-object boolean array, not in the activity, so it outlasts this instance for as
 * long as the process lives. Each button's click handler restyles all three buttons and updates
 * the flags. onResume redraws the highlight from those flags. Next needs at least one flag to be
 * set and otherwise shows a dialog, while Previous just finishes the activity.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityAlcoholLevelBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.profilesetup.symptomselect.SymptomListActivity
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class AlcoholActivityLevel : AppCompatActivity() {

    lateinit var binding: ActivityAlcoholLevelBinding

    /**
     * Re-applies the highlight whenever the screen becomes visible, for example when returning
     * from the symptom list or when a fresh instance opens after an earlier pick; if no flag is
     * true, the buttons keep the layout's default styling.
     */
    override fun onResume() {
        super.onResume()
        if(alcoholButMarked[0]) {
            UiUtil.markButtonSelected(binding.alcoholBut1, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut2, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut3, this)
        }else if(alcoholButMarked[1]) {
            UiUtil.markButtonSelected(binding.alcoholBut2, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut1, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut3, this)
        }else if(alcoholButMarked[2]) {
            UiUtil.markButtonSelected(binding.alcoholBut3, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut1, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut2, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlcoholLevelBinding.inflate(layoutInflater)
        var view: View = binding.root
        setContentView(view)

        binding.prevButtonAlcohol.setOnClickListener {
            finish()
        }

        binding.nextButtonAlcohol.setOnClickListener {
            if(alcoholButMarked[0] || alcoholButMarked[1] || alcoholButMarked[2]) {

                // Flags are tested in index order, the same order onResume uses, so the saved text
                // always matches the highlighted button.
                var alcoholHistroy = ""
                if(alcoholButMarked[0])
                    alcoholHistroy = binding.alcoholBut1.text.toString()
                else if(alcoholButMarked[1])
                    alcoholHistroy = binding.alcoholBut2.text.toString()
                else if(alcoholButMarked[2])
                    alcoholHistroy = binding.alcoholBut3.text.toString()
                // With the safe call, a null request skips the assignment but navigation still
                // proceeds.
                ACApp.profileUpdateRequest?.drinkingAlcoholFrequency = alcoholHistroy

                // Move to Symptom List Screen
                var intent = Intent(this, SymptomListActivity::class.java)
                // This activity is not finished, so Back from the symptom list returns here with
                // the selection intact.
                startActivity(intent)

            } else {
                DefaultDialog(WeakReference(this), "Please select your alcohol habit").show()
            }
        }

        // Each of the three handlers sets exactly one flag to true and the other two to false,
        // which keeps the one-selection rule that onResume and Next rely on.
        binding.alcoholBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.alcoholBut1, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut2, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut3, this)
            alcoholButMarked[0] = true
            alcoholButMarked[1] = false
            alcoholButMarked[2] = false
        }

        binding.alcoholBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.alcoholBut2, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut1, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut3, this)
            alcoholButMarked[0] = false
            alcoholButMarked[1] = true
            alcoholButMarked[2] = false
        }

        binding.alcoholBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.alcoholBut3, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut1, this)
            UiUtil.markButtonUnSelected(binding.alcoholBut2, this)
            alcoholButMarked[0] = false
            alcoholButMarked[1] = false
            alcoholButMarked[2] = true
        }
    }

    companion object {
        /**
         * Index 0, 1 and 2 map to alcoholBut1, alcoholBut2 and alcoholBut3; nothing in this class
         * ever resets these values.
         */
        var alcoholButMarked = arrayOf(false, false, false)
    }
}
