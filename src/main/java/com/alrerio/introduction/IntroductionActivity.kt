package com.alrerio.introduction

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.R
import com.alrerio.databinding.ActivityIntroductionBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.login.LoginActivity
import java.util.ArrayList

class IntroductionActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntroductionBinding
    var titles: MutableList<String> = ArrayList()
    var texts: MutableList<String> = ArrayList()
    var images: MutableList<Int> = ArrayList()
    private var connectivityObserved = false
    override fun onResume() {
        super.onResume()
        // The connectivity subscription is made once, on the first resume, and is not repeated
        // when the activity returns to the foreground.
        if (!connectivityObserved) {
            connectivityObserved = true
            SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is used to change the color of the status bar
        window.statusBarColor = resources.getColor(R.color.ac_blue)

        // The binding is set here, before onResume first reads binding.root.
        binding = ActivityIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //To generate the Page titles, texts and images
        generateList()

        //This is to go to Login Activity and skip the intro slides
        binding.introSkipButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK empties the task, so back from Login does not return to
                // the intro.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        //ViewPagerAdapter is used to send the title, text and images for individual slide fragments
        val viewPagerAdapter = ViewPagerAdapter(texts, titles, images)
        // The adapter keeps the lists generateList filled above, so they must be complete before
        // this point.
        binding.viewPagerIntro.adapter = viewPagerAdapter
        binding.indicatorIntro.setViewPager(binding.viewPagerIntro)
        // The indicator observes the adapter, so its dot count follows changes to the data.
        viewPagerAdapter.registerAdapterDataObserver(binding.indicatorIntro.adapterDataObserver)

        // In every page the Next button serves as a navigator to next pages and on the Last page it
        //navigates to Login
        binding.introNextButton.setOnClickListener {
            // 3 is the last index of the four slides built in generateList. Adding or removing a
            // slide means changing it here.
            if (binding.viewPagerIntro.currentItem != 3) {
                binding.viewPagerIntro.currentItem =
                    binding.viewPagerIntro.currentItem + 1
            } else {
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
    }

    // This is set the texts, titles and images for slide show, these get used in Slides' layout file
    private fun generateList() {

        // The three lists are appended in step, and index i across titles, texts and images forms
        // one slide. Keep their order aligned.
        var sTitle0 = "Customized Exercise\nPrograms"
        var sText0 = getString(com.alrerio.R.string.intro_one_text)
        val sImage0 = R.drawable.intro_one_image
        titles.add(sTitle0)
        texts.add(sText0)
        images.add(sImage0)

        var sTitle1 = "Personalised\nMeal Plans"
        var sText1 = getString(com.alrerio.R.string.intro_two_text)
        val sImage1 = R.drawable.intro_two_image
        titles.add(sTitle1)
        texts.add(sText1)
        images.add(sImage1)

        var sTitle2 = "Habit\nCoaching"
        var sText2 = getString(com.alrerio.R.string.intro_three_text)
        val sImage2 = R.drawable.intro_three_image
        titles.add(sTitle2)
        texts.add(sText2)
        images.add(sImage2)

        var sTitle3 = "Access to your Coach\nat Your Fingertips"
        var sText3 = getString(com.alrerio.R.string.intro_four_text)
        val sImage3 = R.drawable.intro_four_image
        titles.add(sTitle3)
        texts.add(sText3)
        images.add(sImage3)
    }


}
