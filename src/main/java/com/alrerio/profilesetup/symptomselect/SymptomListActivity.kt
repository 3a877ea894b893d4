/*
 * Shows a fixed list of eight symptom buttons and collects the user's picks before moving to the
 * medical history screen. getSymptomList fills the names and resets symptomArray, onCreate seeds
 * the shared markedList, and SymptomListAdapter calls markSelectedItem and markUnSelectedItem
 * while also writing markedList and symptomList itself. The companion lists outlive any one
 * instance, so picks made here are still marked when the screen is opened again in the same
 * process.
 */
package com.alrerio.profilesetup.symptomselect

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrerio.ACApp
import com.alrerio.databinding.ActivitySymptomListBinding
import com.alrerio.profilesetup.MedicalHistoryActivity

class SymptomListActivity: AppCompatActivity() {

    /**
     * One flag per symptom for this instance only; getSymptomList recreates it all false, so it
     * must run before any adapter click reaches markSelectedItem.
     */
    lateinit var  symptomArray:  Array<Boolean>
    lateinit var binding: ActivitySymptomListBinding
    var symptoms = ArrayList<String>()
    companion object {
        // Names of picked symptoms, added and removed by the adapter's click handler.
        var symptomList = ArrayList<String>()
        var markedList = ArrayList<Boolean>()
    }


    override fun onResume() {
        super.onResume()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySymptomListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sList = getSymptomList()

        // Seeded only once, so after two picks and a return to this screen the stored true flags
        // are kept rather than reset.
        if(markedList.isEmpty()) {
            for(i in 1..(sList.size)) {
                markedList.add(false)
            }
        }

        binding.prevButtonSymptom.setOnClickListener {
            finish()
        }
        binding.nextButtonSymptom.setOnClickListener {
            var symptom = ""
            var shh = 0
            for(ele in symptomArray) {
                if(ele) {
                    symptom= symptom + symptoms[shh] + ","

                }
                shh++
            }

            // The safe call skips the assignment when no update request exists.
            ACApp.profileUpdateRequest?.medicalHistories = symptomList

            val mainIntent  = Intent(this,MedicalHistoryActivity::class.java)
            startActivity(mainIntent)
        }
        binding.symptomRecycler.adapter = SymptomListAdapter(this,sList,this)
        binding.symptomRecycler.layoutManager = LinearLayoutManager(this)
        binding.symptomRecycler.setHasFixedSize(true)
    }

    fun markSelectedItem(position: Int) {
        symptomArray[position] = true
    }
    fun markUnSelectedItem(position: Int) {

        symptomArray[position] =  false
    }

    fun getSymptomList(): List<String> {

        symptoms.add("High Blood Pressure")
        symptoms.add("High Cholestrol")
        symptoms.add("High blood sugar")
        symptoms.add("Thyroid problem")
        symptoms.add("Asthma")


        symptoms.add("Neck pain")
        symptoms.add("Lower back pain")
        symptoms.add("Knee pain")

        symptomArray = Array(symptoms.size) {false}
        for(i in symptoms.indices) {
            symptomArray[i] = false
        }
        return symptoms
    }


}
