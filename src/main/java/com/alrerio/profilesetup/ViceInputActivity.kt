/*
 * Collects the user's smoking habit as one of two mutually exclusive buttons, stores the chosen
 * button's label in ACApp.profileUpdateRequest.smokingFrequency and then opens
 * AlcoholActivityLevel. The choice lives in a companion array rather than in the instance, so it
 * outlives this activity and onResume re-applies the highlight when the user comes back. Next
 * shows a dialog instead of moving on until a button has been picked.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityViceInputBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class ViceInputActivity : AppCompatActivity() {

    lateinit var binding: ActivityViceInputBinding

    /**
     * Each click handler sets one entry and clears the other, so at most one entry is ever true;
     * both false means nothing has been chosen yet.
     */
    companion object {
        // Selected state of smokeBut1 and smokeBut2, kept across screens
        var smokeButMarked = arrayOf(false,false)
    }

    /**
     * When both flags are false neither button is touched, so the layout's default look stays.
     */
    override fun onResume() {
        super.onResume()
        if (smokeButMarked[0]){
            UiUtil.markButtonSelected(binding.smokeBut1,this)
            UiUtil.markButtonUnSelected(binding.smokeBut2,this)
        }else if (smokeButMarked[1]){
            UiUtil.markButtonSelected(binding.smokeBut2,this)
            UiUtil.markButtonUnSelected(binding.smokeBut1,this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViceInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.prevButtonVice.setOnClickListener {
            finish()
        }
        binding.nextButtonVice.setOnClickListener {
            if (!smokeButMarked[0] && !smokeButMarked[1]){
              DefaultDialog(WeakReference(this), "Please select your smoking habit").show()
            }else{
                // The empty fallback is only reached if neither flag is true, which the outer
                // check has already ruled out.
                var text : String =""
                text = if (smokeButMarked[0])
                    binding.smokeBut1.text.toString()
                else if (smokeButMarked[1])
                    binding.smokeBut2.text.toString()
                else
                    text

                // With a null request the safe call skips the write, but navigation below still
                // happens.
                ACApp.profileUpdateRequest?.smokingFrequency = text
                val intent = Intent(this, AlcoholActivityLevel::class.java)
                startActivity(intent)
            }
        }
        binding.smokeBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.smokeBut1,this)
            UiUtil.markButtonUnSelected(binding.smokeBut2,this)
            smokeButMarked[0]=true
            smokeButMarked[1]=false
        }
        binding.smokeBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.smokeBut2,this)
            UiUtil.markButtonUnSelected(binding.smokeBut1,this)
            smokeButMarked[0]=false
            smokeButMarked[1]=true
        }
    }
}
