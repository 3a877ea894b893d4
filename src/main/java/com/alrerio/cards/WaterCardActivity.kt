/*
 * Keeps a running water total in ml and hands it to WaterCardPresenter. onCreate wires the
 * buttons, shows 0 ml, then asks the presenter for the stored amount, which comes back through
 * showTodayWater. The buttons and the presenter change the total only through showTodayWater,
 * which sets the field and the label together.
 */
package com.alrerio.cards

import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.databinding.ActivityWaterCardBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.SessionManager

/**
 * Logs the water drunk on the required "date" extra (yyyy-MM-dd). Each container tap adds
 * its amount and selects it for the +/- buttons; Complete stores and sends the day's total.
 */
class WaterCardActivity : AppCompatActivity(), WaterCardContract.View {

    lateinit var binding: ActivityWaterCardBinding
    lateinit var presenter: WaterCardContract.Presenter
    var date = ""
    var waterConsumed = 0
    /**
     * The step for the +/- buttons: the glass size until a container is tapped, then that
     * container's size.
     */
    var selectedAmount = GLASS_ML

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = WaterCardPresenter(this, this)
        // The !! throws at once if the screen is opened without a date extra.
        date = intent.getStringExtra("date")!!

        binding.glassText.text = "Glass\n$GLASS_ML ml"
        binding.smallBottleText.text = "Small bottle\n$SMALL_BOTTLE_ML ml"
        binding.bigBottleText.text = "Big bottle\n$BIG_BOTTLE_ML ml"
        binding.glassSelectButton.setOnClickListener { addContainer(GLASS_ML, binding.glassImage) }
        binding.smallBottleSelectButton.setOnClickListener { addContainer(SMALL_BOTTLE_ML, binding.smallBottleImage) }
        binding.bigBottleSelectButton.setOnClickListener { addContainer(BIG_BOTTLE_ML, binding.bigBottleImage) }
        binding.increaseWaterImage.setOnClickListener { showTodayWater(waterConsumed + selectedAmount) }
        // Clamped at 0: with 250 ml selected and 100 ml shown, a tap shows 0 ml, not -150.
        binding.reduceWaterImage.setOnClickListener { showTodayWater(maxOf(0, waterConsumed - selectedAmount)) }
        binding.completeLogWaterButton.setOnClickListener {
            // Saved locally before the request is sent, so the value is kept even if sending
            // fails.
            SessionManager(this).saveWaterConsumed(waterConsumed)
            presenter.logWater(waterConsumed, date)
        }
        binding.backButtonWaterCard.setOnClickListener { finish() }

        // Shows 0 ml at once; when the fetch answers, its value replaces the total and discards
        // any taps made in the meantime.
        showTodayWater(0)
        presenter.fetchTodayWater(date)
    }

    private fun addContainer(ml: Int, image: ImageView) {
        selectedAmount = ml
        binding.selectedWaterImage.setImageDrawable(image.drawable)
        // Example: tapping the big bottle at 250 ml shows 1250 ml and makes 1000 ml the step.
        showTodayWater(waterConsumed + ml)
    }

    override fun showTodayWater(ml: Int) {
        waterConsumed = ml
        binding.selectedWaterText.text = "$ml ml"
    }

    override fun showWaterLogged() {
        Toast.makeText(this, "Water logged", Toast.LENGTH_SHORT).show()
        // Reached only after a successful response, so the screen stays open when logging fails.
        finish()
    }

    override fun errorOccured() {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val GLASS_ML = 250
        const val SMALL_BOTTLE_ML = 500
        const val BIG_BOTTLE_ML = 1000
    }
}
