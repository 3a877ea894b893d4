/*
 * Check-in screen that collects weight plus optional hip, waist and chest measurements. Text
 * watchers keep the three optional values parsed into fields as the user types, and weight is read
 * only when Next is pressed. That press forwards all four floats as extras to
 * CheckinPhotoActivity. Back returns to the splash screen when this is the task's only activity.
 */
package com.alrerio.cards

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alrerio.databinding.ActivityCheckinCardBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity

class CheckinCardActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which the framework runs before onResume, so the onResume access finds
     * it set.
     */
    lateinit var binding : ActivityCheckinCardBinding
    /**
     * hip, waist and chest mirror their fields: the parsed float, or 0f when the field is empty;
     * these are what gotoPhotoCheckin sends.
     */
    var hip = 0f
    var waist = 0f
    var chest = 0f

    /**
     * Runs on every return to the foreground and passes the root view and this activity to the
     * connectivity snackbar helper each time.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckinCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextCheckinButton.setOnClickListener{
            gotoPhotoCheckin()
        }

        binding.backButtonCheckinCard.setOnClickListener {
            onBackPressed()
        }

        binding.hipInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val hip = binding.hipInputCheckin.text.toString()

                // A lone "." would fail toFloat, so it becomes "0.", which parses as 0.0. The
                // setText re-runs this watcher, but the second pass sees "0.", not ".", so it does
                // not loop. The cursor is then moved to the end.
                if (hip == ".") {
                    binding.hipInputCheckin.setText("0.")
                    binding.hipInputCheckin.setSelection(binding.hipInputCheckin.length())
                }

                // Reads the field again after the possible rewrite: typing "12.5" stores 12.5f,
                // and "." ends as 0f via "0.".
                if(binding.hipInputCheckin.text.isNotEmpty()){
                    this@CheckinCardActivity.hip = (binding.hipInputCheckin.text.trim().toString()).toFloat()
                } else {
                    // Clearing the field resets the value, so a deleted entry is not sent as its
                    // old number.
                    this@CheckinCardActivity.hip = 0f
                }
            }

        })

        // Same rules as the hip watcher, applied to waist.
        binding.waistInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val waist = binding.waistInputCheckin.text.toString()

                if (waist == ".") {
                    binding.waistInputCheckin.setText("0.")
                    binding.waistInputCheckin.setSelection(binding.waistInputCheckin.length())
                }

                if(binding.waistInputCheckin.text.isNotEmpty()){
                    this@CheckinCardActivity.waist = (binding.waistInputCheckin.text.trim().toString()).toFloat()
                } else {
                    this@CheckinCardActivity.waist = 0f
                }
            }

        })

        // Same rules as the hip watcher, applied to chest.
        binding.chestInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val chest = binding.chestInputCheckin.text.toString()

                if (chest == ".") {
                    binding.chestInputCheckin.setText("0.")
                    binding.chestInputCheckin.setSelection(binding.chestInputCheckin.length())
                }

                if(binding.chestInputCheckin.text.isNotEmpty()){
                    this@CheckinCardActivity.chest = (binding.chestInputCheckin.text.trim().toString()).toFloat()
                } else {
                    this@CheckinCardActivity.chest = 0f
                }
            }

        })

        // Only repairs a lone "."; weight is not cached and is parsed when Next is pressed.
        binding.weightInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val weight = binding.weightInputCheckin.text.toString()

                if (weight == ".") {
                    binding.weightInputCheckin.setText("0.")
                    binding.weightInputCheckin.setSelection(binding.weightInputCheckin.length())
                }
            }

        })
    }

    /**
     * Weight is the only required input; hip, waist and chest go as 0f when left empty. Extras use
     * the keys "weight", "hip", "waist" and "chest".
     */
    fun gotoPhotoCheckin() {
        if(binding.weightInputCheckin.text.isNotEmpty()){
            val intent = Intent(this, CheckinPhotoActivity::class.java)
            intent.putExtra("weight", binding.weightInputCheckin.text.toString().toFloat())
            intent.putExtra("hip", hip)
            intent.putExtra("waist", waist)
            intent.putExtra("chest", chest)
            startActivity(intent)
        } else {
            // An empty weight field blocks navigation and shows a short toast instead.
            Toast.makeText(applicationContext, "Please Input Weight", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When this is the only activity in its task, a normal back press would leave the app, so the
     * splash screen is opened and this activity finished.
     */
    override fun onBackPressed() {
        val am =
            this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskInfo =
            am.getRunningTasks(10)

        if (taskInfo[0].numActivities == 1) { // check if this is the only Activity in the task
            // Also requires the task's top activity to be this class before taking the splash
            // route.
            if (taskInfo[0].topActivity!!.className == javaClass.name) {
                startActivity(Intent(this, SplashScreenActivity::class.java))
                finish()
                // Returning here skips super.onBackPressed, which would otherwise finish a second
                // time.
                return
            }
        }

        super.onBackPressed()
    }

}
