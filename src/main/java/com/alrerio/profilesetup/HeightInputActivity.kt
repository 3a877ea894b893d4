/*
 * Collects the user's height in feet and inches or in centimetres for profile setup, writes it
 * into the shared ACApp.profileUpdateRequest, then opens GoalSelectActivity. The chosen unit and
 * the last submitted numbers live in companion fields, so they outlive any one instance, and
 * onResume uses them to restore the toggle and refill the inputs. A single field,
 * ftcmInputEditText, holds feet or centimetres depending on the mode, while the inch field is
 * shown only in feet mode.
 */
package com.alrerio.profilesetup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityHeightInputBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.UiUtil
import java.lang.ref.WeakReference

class HeightInputActivity : AppCompatActivity() {
    companion object {
        /**
         * Shared by every instance for the life of the process; true selects the feet and inch
         * layout, false the centimetre layout.
         */
        var feetEnabled: Boolean = true
        /**
         * Last submitted values, kept only so onResume can refill the inputs; a value of zero
         * counts as nothing to restore, so the field is left as it is.
         */
        var feet: Int = 0
        var inch: Int = 0
        var cm: Int = 0
    }

    lateinit var binding: ActivityHeightInputBinding

    /**
     * Runs after onCreate, so binding is already inflated here; it reapplies the unit mode both on
     * first start and when the user comes back from the next screen.
     */
    override fun onResume() {
        super.onResume()
        if (feetEnabled) {
            UiUtil.markButtonPartialBendSelected(binding.ftButton, this, false)
            UiUtil.markButtonPartialBendUnSelected(binding.cmButton, this, true)
            binding.inchInputEditText.visibility = View.VISIBLE
            binding.inIndicatorText.visibility = View.VISIBLE
            binding.cmIndicatorText.visibility = View.GONE
            binding.ftIndicatorText.visibility = View.VISIBLE
            if (feet > 0) {
                binding.ftcmInputEditText.setText("$feet")
            }
            if (inch > 0) {
                binding.inchInputEditText.setText("$inch")
            }
        } else {
            feetEnabled = false
            UiUtil.markButtonPartialBendUnSelected(binding.ftButton, this, false)
            UiUtil.markButtonPartialBendSelected(binding.cmButton, this, true)
            binding.inchInputEditText.visibility = View.GONE
            binding.inIndicatorText.visibility = View.GONE
            binding.cmIndicatorText.visibility = View.VISIBLE
            binding.ftIndicatorText.visibility = View.GONE
            if (cm > 0) {
                binding.ftcmInputEditText.setText("$cm")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeightInputBinding.inflate(layoutInflater)
        // Going back only finishes this screen; any values already written to the request stay
        // there.
        binding.prevButtonHeight.setOnClickListener {
            finish()
        }
        setContentView(binding.root)
        binding.nextButtonHeight.setOnClickListener {
            if (feetEnabled) {
                if (binding.ftcmInputEditText.text.isNotEmpty()) {
                    // Feet are stored before the inch check, so both branches below keep them for
                    // onResume.
                    HeightInputActivity.feet = binding.ftcmInputEditText.text.toString().toInt()
                    // Without inches the height is kept in feet; otherwise it is converted to total inches
                    if (binding.inchInputEditText.text.isEmpty()) {
                        // With the safe call, a null request skips these writes, but the next
                        // screen still opens.
                        ACApp.profileUpdateRequest?.height =
                            binding.ftcmInputEditText.text.toString().toInt()
                        ACApp.profileUpdateRequest?.heightUnit = "ft"
                        // Cleared so a later onResume does not refill an inch value the user has
                        // removed.
                        inch = 0
                        startActivity(Intent(this, GoalSelectActivity::class.java))
                    } else {
                        // For example, 5 ft and 10 in give 5 * 12 + 10 = 70 with unit inch,
                        // whereas a blank inch field sends 5 with unit ft.
                        ACApp.profileUpdateRequest?.height =
                            binding.ftcmInputEditText.text.toString().toInt() * 12 +
                                    binding.inchInputEditText.text.toString().toInt()
                        ACApp.profileUpdateRequest?.heightUnit = "inch"
                        inch = binding.inchInputEditText.text.toString().toInt()
                        startActivity(Intent(this, GoalSelectActivity::class.java))
                    }
                } else {
                    DefaultDialog(WeakReference(this), "Please enter your height").show()
                }
            } else {
                if (binding.ftcmInputEditText.text.isNotEmpty()) {
                    // In centimetre mode the same field is read as centimetres and sent unchanged,
                    // for example 178 with unit cm.
                    ACApp.profileUpdateRequest?.height =
                        binding.ftcmInputEditText.text.toString().toInt()
                    ACApp.profileUpdateRequest?.heightUnit = "cm"
                    cm = binding.ftcmInputEditText.text.toString().toInt()
                    startActivity(Intent(this, GoalSelectActivity::class.java))
                } else {
                    DefaultDialog(WeakReference(this), "Please enter your height").show()
                }
            }
        }

        // Switching mode only changes the button styling and which inputs and labels are visible;
        // typed text stays, so the shared field keeps its number under the new unit until it is
        // edited.
        binding.ftButton.setOnClickListener {
            feetEnabled = true
            UiUtil.markButtonPartialBendSelected(binding.ftButton, this, false)
            UiUtil.markButtonPartialBendUnSelected(binding.cmButton, this, true)
            binding.inchInputEditText.visibility = View.VISIBLE
            binding.inIndicatorText.visibility = View.VISIBLE
            binding.cmIndicatorText.visibility = View.GONE
            binding.ftIndicatorText.visibility = View.VISIBLE
        }

        binding.cmButton.setOnClickListener {
            feetEnabled = false
            UiUtil.markButtonPartialBendUnSelected(binding.ftButton, this, false)
            UiUtil.markButtonPartialBendSelected(binding.cmButton, this, true)
            binding.inchInputEditText.visibility = View.GONE
            binding.inIndicatorText.visibility = View.GONE
            binding.cmIndicatorText.visibility = View.VISIBLE
            binding.ftIndicatorText.visibility = View.GONE
        }
    }
}
