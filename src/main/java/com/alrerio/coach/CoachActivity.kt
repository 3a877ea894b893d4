/*
 * Shows the user's assigned coach: it builds a presenter, shows a blocking spinner and asks the
 * presenter for the trainer. The presenter answers through setTrainer or noTrainerFound, and each
 * path dismisses the spinner; setTrainer does so only once the coach image has loaded or failed.
 * When this screen is the only activity in its task, back navigation opens the splash screen
 * instead of leaving the app.
 */
package com.alrerio.coach

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.R
import com.alrerio.databinding.ActivityCoachBinding
import com.alrerio.fragment.NoTrainerAssignedDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.kaopiz.kprogresshud.KProgressHUD

class CoachActivity : AppCompatActivity() , CoachContract.View {

    lateinit var presenter: CoachContract.Presenter
    lateinit var binding: ActivityCoachBinding
    lateinit var loadingDialog: KProgressHUD
    override fun onResume() {
        super.onResume()
        // Connectivity status is rechecked on every resume using the bound root view, so binding
        // must already exist from onCreate.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = CoachPresenter(this , this)

        binding.backbutton.setOnClickListener {
            onBackPressed()
        }

        window.setStatusBarColor(Color.TRANSPARENT);

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)
            // The spinner is shown before the fetch so that whichever presenter callback arrives
            // has a dialog to dismiss.
            loadingDialog.show()

        presenter.fetchTrainer()
    }

    override fun setTrainer(name: String, imageUrl: String) {
        binding.coachName.text = name
        // The name appears at once while the image loads. If the load fails, the account icon is
        // used instead, and both outcomes dismiss the spinner.
        try {
        Glide.with(this)
            .load(imageUrl)
            .fitCenter()
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.coachBackgroundImage.setImageDrawable(resource)
                    loadingDialog.dismiss()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding.coachBackgroundImage.setImageResource(R.drawable.ic_account)
                    loadingDialog.dismiss()
                }
            })
        }catch (ex : Exception){
            Log.e(javaClass.simpleName, ex.toString(), ex)
        }
    }

    override fun noTrainerFound() {
        loadingDialog.dismiss()
        val noTrainerAssignedDialog = NoTrainerAssignedDialog(this)
        noTrainerAssignedDialog.show(supportFragmentManager, "")
    }

    override fun onBackPressed() {
        val activityManager = this
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If the most recent task holds just this one activity, going back would leave the app, so
        // the splash screen is started and this screen is finished instead.
        val tasks = activityManager.getRunningTasks(10)
        if (tasks[0].numActivities == 1 &&
            tasks[0].topActivity!!.className == this.javaClass.name
        ) {
            startActivity(
               Intent(this , SplashScreenActivity::class.java)
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
