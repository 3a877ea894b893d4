/*
 * This screen asks the user to pick one of three exercise spaces. The choice is kept in a
 * companion-object array, so it outlives a single activity instance and is restored on resume.
 * Next writes the chosen button's label into ACApp.profileUpdateRequest.exercisePlace. It then
 * branches: the second button leads to HomeEquipmentActivity, and any other choice leads to
 * ActivityTravelFrequency.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivitySpaceExerciseBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class SpaceExerciseActivity : AppCompatActivity() {
    lateinit var binding: ActivitySpaceExerciseBinding
    companion object{
        /**
         * Index i stands for spaceBut(i+1). Each click handler sets its own index and clears the
         * other two, so after any click exactly one flag is true.
         */
        var spaceButMarked = arrayOf<Boolean>(false,false,false)
    }

    override fun onResume() {
        super.onResume()
        // This redraws the stored choice when the user returns to the screen or it is recreated.
        // If no flag is set, the buttons keep their layout look.
        if(spaceButMarked[0]){
            UiUtil.markButtonSelected(binding.spaceBut1,this)
            UiUtil.markButtonUnSelected(binding.spaceBut2,this)
            UiUtil.markButtonUnSelected(binding.spaceBut3,this)
        }
        else if(spaceButMarked[1]){
            UiUtil.markButtonSelected(binding.spaceBut2,this)
            UiUtil.markButtonUnSelected(binding.spaceBut1,this)
            UiUtil.markButtonUnSelected(binding.spaceBut3,this)
        }
        else if(spaceButMarked[2]){
            UiUtil.markButtonSelected(binding.spaceBut3,this)
            UiUtil.markButtonUnSelected(binding.spaceBut1,this)
            UiUtil.markButtonUnSelected(binding.spaceBut2,this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpaceExerciseBinding.inflate(layoutInflater)
        binding.prevButtonSpace.setOnClickListener {
            finish()
        }

        binding.nextButtonSpace.setOnClickListener {
            // When nothing is selected, a dialog is shown and the user stays on this screen.
            if(!spaceButMarked[0] && !spaceButMarked[1] && !spaceButMarked[2]) {
                DefaultDialog(
                    WeakReference(this),
                    "Please select your exercise space"
                ).show()
            }
            else{
                // The label is taken from whichever flag is set. The guard above means at least
                // one flag is true here.
                val text =if(spaceButMarked[0]) binding.spaceBut1.text.toString()
                        else if(spaceButMarked[1]) binding.spaceBut2.text.toString()
                        else if(spaceButMarked[2]) binding.spaceBut3.text.toString() else ""
                ACApp.profileUpdateRequest?.exercisePlace = text


                // Only the second option, at index 1, opens the equipment question. The other two
                // options skip straight to travel frequency.
                if(spaceButMarked[1]) this.startActivity(Intent(this,HomeEquipmentActivity::class.java)) else
                this.startActivity(Intent(this,ActivityTravelFrequency::class.java))

            }
        }
        setContentView(binding.root)
        // Each handler updates the button styles and the shared flags together, so onResume and
        // the next button see the same choice the user sees.
        binding.spaceBut1.setOnClickListener {
            UiUtil.markButtonSelected(binding.spaceBut1,this)
            UiUtil.markButtonUnSelected(binding.spaceBut2,this)
            UiUtil.markButtonUnSelected(binding.spaceBut3,this)
            spaceButMarked[0] =true
            spaceButMarked[1] =false
            spaceButMarked[2] =false

        }
        binding.spaceBut2.setOnClickListener {
            UiUtil.markButtonSelected(binding.spaceBut2,this)
            UiUtil.markButtonUnSelected(binding.spaceBut1,this)
            UiUtil.markButtonUnSelected(binding.spaceBut3,this)
            spaceButMarked[1]=true
            spaceButMarked[0] =false
            spaceButMarked[2] =false
        }
        binding.spaceBut3.setOnClickListener {
            UiUtil.markButtonSelected(binding.spaceBut3,this)
            UiUtil.markButtonUnSelected(binding.spaceBut2,this)
            UiUtil.markButtonUnSelected(binding.spaceBut1,this)
            spaceButMarked[2]=true
            spaceButMarked[1] =false
            spaceButMarked[0] =false

        }
    }
}
