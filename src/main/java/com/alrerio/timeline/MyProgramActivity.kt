/*
 * Hosts three swipeable pages for nutrition, workout and habit, with a row of tab labels that
 * shows which page is selected. `onCreate` reads the intent extras into fields, then applies the
 * layout mode and wires the listeners, and only then calls `setUpTabs`, which builds the pages
 * from those same fields. That order matters: the pages get their date and customer data from
 * state set earlier in `onCreate`. The page-change listener and the three label click handlers
 * apply the same underline and colour state for indexes 0, 1 and 2. Back navigation opens the
 * splash screen instead of leaving the task empty.
 */
package com.alrerio.timeline

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alrerio.R
import com.alrerio.databinding.ActivityMyProgramBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.timeline.myprogram.NestedHabitActivity
import com.alrerio.timeline.myprogram.NestedNutritionActivity
import com.alrerio.timeline.myprogram.NestedWorkoutActivity
import com.alrerio.trainer.adapter.AssignedUserData

class MyProgramActivity : AppCompatActivity() {

    lateinit var binding : ActivityMyProgramBinding
    /**
     * When true, the customer record is read from the intent and handed to every page.
     */
    var isCoachViewing = false

    /**
     * Assigned only when `isCoachViewing` is true; `setUpTabs` reads it only under that same
     * condition.
     */
    lateinit var customerUserInfo : AssignedUserData
    /**
     * Stays "" when the "date" extra is absent, and `setUpTabs` then skips passing a date to the
     * workout page.
     */
    var receivedDate : String = ""
    var fromHome : Boolean = false

    override fun onResume() {
        super.onResume()

        val myLayout : View = binding.root
        // Runs on every resume, so the connectivity snackbar is attached to the current root view
        // each time the screen returns.
        SnackBarInternetDisconnected.onInternetConnectivityChanged( myLayout, this);

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One exception ends the remaining reads. For example, a missing "date" extra throws at
        // the `!!` after the boolean fields are already set, so only `receivedDate` keeps its
        // default.
        try {
            isCoachViewing = intent.getBooleanExtra("isCoachViewing", false)
            fromHome = intent.getBooleanExtra("fromHome", false)
            if (isCoachViewing) {
                customerUserInfo = intent.getSerializableExtra("customerUserInfo") as AssignedUserData
            }
            receivedDate = intent.getStringExtra("date")!!
        } catch (ex : Exception) {
            // Missing extras keep their defaults
        }

        // From home, paging is disabled and the label row is hidden. Because `setUpTabs` selects
        // index 1, the workout page is then the only one the user can reach. The top padding of 40
        // is in pixels.
        if (fromHome) {
            binding.myProgramViewPager.setPagingEnabled(false)
            binding.textView48.text = "Workout Program"
            binding.workoutTextUnderline.visibility = View.GONE
            binding.nutritionTextUnderline.visibility = View.GONE
            binding.habitTextUnderline.visibility = View.GONE

            binding.nutritionText.visibility = View.GONE
            binding.workoutText.visibility = View.GONE
            binding.habitText.visibility = View.GONE
            binding.view7.visibility = View.GONE
            binding.myProgramViewPager.setPadding(0, 40, 0, 0);
        }
        else {
            binding.myProgramViewPager.setPagingEnabled(true)
            binding.textView48.text = "My Program"
            binding.workoutTextUnderline.visibility = View.VISIBLE
            binding.nutritionTextUnderline.visibility = View.VISIBLE
            binding.habitTextUnderline.visibility = View.VISIBLE

            binding.nutritionText.visibility = View.VISIBLE
            binding.workoutText.visibility = View.VISIBLE
            binding.habitText.visibility = View.VISIBLE
            binding.view7.visibility = View.VISIBLE
        }


        binding.myProgramViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Index 0 is nutrition, 1 is workout and 2 is habit, matching the `addFragment`
                // order in `setUpTabs`. Reordering the pages means changing both places and the
                // click handlers together.
                when (binding.myProgramViewPager.currentItem) {
                    0 -> {
                        binding.nutritionTextUnderline.visibility = View.VISIBLE
                        binding.workoutTextUnderline.visibility = View.GONE
                        binding.habitTextUnderline.visibility = View.GONE

                        binding.nutritionText.setTextColor(resources.getColor(R.color.ac_green))
                        binding.workoutText.setTextColor(resources.getColor(R.color.ac_blue))
                        binding.habitText.setTextColor(resources.getColor(R.color.ac_blue))
                    }
                    1 -> {
                        binding.nutritionTextUnderline.visibility = View.GONE
                        binding.workoutTextUnderline.visibility = View.VISIBLE
                        binding.habitTextUnderline.visibility = View.GONE

                        binding.nutritionText.setTextColor(resources.getColor(R.color.ac_blue))
                        binding.workoutText.setTextColor(resources.getColor(R.color.ac_green))
                        binding.habitText.setTextColor(resources.getColor(R.color.ac_blue))
                    }
                    2 -> {
                        binding.nutritionTextUnderline.visibility = View.GONE
                        binding.workoutTextUnderline.visibility = View.GONE
                        binding.habitTextUnderline.visibility = View.VISIBLE

                        binding.nutritionText.setTextColor(resources.getColor(R.color.ac_blue))
                        binding.workoutText.setTextColor(resources.getColor(R.color.ac_blue))
                        binding.habitText.setTextColor(resources.getColor(R.color.ac_green))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Routed through the overridden `onBackPressed`, so the on-screen button gets the same
        // splash-screen handling as the system back key.
        binding.backButtonMyProgram.setOnClickListener {
            onBackPressed()
        }

        // The page listener is registered before this call, so selecting index 1 inside
        // `setUpTabs` dispatches `onPageSelected` and applies the workout highlight.
        setUpTabs()

        // Sets the highlight directly and then changes the page. The resulting `onPageSelected`
        // call applies the same state again.
        binding.nutritionText.setOnClickListener {
            binding.nutritionTextUnderline.visibility = View.VISIBLE
            binding.workoutTextUnderline.visibility = View.GONE
            binding.habitTextUnderline.visibility = View.GONE

            binding.nutritionText.setTextColor(resources.getColor(R.color.ac_green))
            binding.workoutText.setTextColor(resources.getColor(R.color.ac_blue))
            binding.habitText.setTextColor(resources.getColor(R.color.ac_blue))

            binding.myProgramViewPager.currentItem = 0
        }

        binding.workoutText.setOnClickListener {
            binding.nutritionTextUnderline.visibility = View.GONE
            binding.workoutTextUnderline.visibility = View.VISIBLE
            binding.habitTextUnderline.visibility = View.GONE

            binding.nutritionText.setTextColor(resources.getColor(R.color.ac_blue))
            binding.workoutText.setTextColor(resources.getColor(R.color.ac_green))
            binding.habitText.setTextColor(resources.getColor(R.color.ac_blue))

            binding.myProgramViewPager.currentItem = 1
        }

        binding.habitText.setOnClickListener {
            binding.nutritionTextUnderline.visibility = View.GONE
            binding.workoutTextUnderline.visibility = View.GONE
            binding.habitTextUnderline.visibility = View.VISIBLE

            binding.nutritionText.setTextColor(resources.getColor(R.color.ac_blue))
            binding.workoutText.setTextColor(resources.getColor(R.color.ac_blue))
            binding.habitText.setTextColor(resources.getColor(R.color.ac_green))

            binding.myProgramViewPager.currentItem = 2

        }

    }

    /**
     * Builds the three pages in a fixed order, passes them the fields read in `onCreate`, attaches
     * them to the pager and opens the workout page.
     */
    private fun setUpTabs() {

        val workoutAdapter = ViewPagerAdapter(supportFragmentManager)

        val nutritionNested = NestedNutritionActivity()
        val workoutNested = NestedWorkoutActivity()
        // An empty date means the extra was missing, so the workout page keeps whatever date it
        // uses by default.
        if (receivedDate.isNotEmpty()) {
            workoutNested.setDate(receivedDate)
        }
        val habitNested = NestedHabitActivity()

        // In coach mode each page receives the customer record, and the workout page also receives
        // the date, which may be "".
        if (isCoachViewing) {
            nutritionNested.setAssignedUserData(customerUserInfo)
            workoutNested.setAssignedUserData(customerUserInfo, receivedDate)
            habitNested.setAssignedUserData(customerUserInfo)
        }

        // Lets the workout page know whether it was opened from home, the same flag that locked
        // paging in `onCreate`.
        workoutNested.setHomeValue(fromHome)

        workoutAdapter.addFragment(nutritionNested, "")
        workoutAdapter.addFragment(workoutNested, "")
        workoutAdapter.addFragment(habitNested, "")
        binding.myProgramViewPager?.adapter = workoutAdapter

        // Always opens on the workout page, whatever the mode.
        binding.myProgramViewPager.currentItem = 1

    }

    override fun onBackPressed() {

        // The first entry of the running-task list is taken to be this activity's task.
        val mngr = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val taskList = mngr.getRunningTasks(10)

        // Last activity in the task: go back to the splash screen instead of closing the app
        if(taskList[0].numActivities == 1 && taskList[0].topActivity!!.className == this::class.java.name
        ) {
            // Starting the splash screen before `finish()` means the task still holds an activity
            // after this one closes.
            this.startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        }
        else {
            super.onBackPressed()
        }
    }


}
