/*
 * Runs the main timeline screen. It holds a two-page ViewPager2 that only the today and progress
 * buttons can switch, a navigation drawer that opens the app's other screens, a chat button with
 * an unread badge, and a popup of three quick-action buttons. onCreate wires every view and starts
 * a flexible in-app update check. That check's listener asks the user to install once the download
 * finishes, and onDestroy unregisters the listener. Data requests for the FCM token, referral
 * link, user data and unread count go to a TimelineBaseContract.Presenter, which reports the count
 * back through onUnreadMessageCountFetched. onResume reloads the drawer's profile image and sends
 * the messaging token again each time the screen comes back.
 */
package com.alrerio.timeline

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.chat.ChatMessageActivity
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.checkin.ViewCheckinListActivity
import com.alrerio.coach.CoachActivity
import com.alrerio.databinding.ActivityTimelineBaseBinding
import com.alrerio.databinding.DialogDefaultBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.logfood.LogFoodActivity
import com.alrerio.profileedit.MyAccountActivity
import com.alrerio.recipes.RecipeListScreen
import com.alrerio.refer.ReferralActivity
import com.alrerio.reminder.SetRemindersActivity
import com.alrerio.util.SessionManager
import com.alrerio.wearable.WearableManageActivity
import com.alrerio.wearable.WearableSetupActivity
import com.alrerio.workout.WorkoutActivity
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimelineBaseActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener, TimelineBaseContract.View {
    lateinit var binding: ActivityTimelineBaseBinding
    /**
     * Image inside the action view of the first drawer menu item, found in onCreate and reloaded
     * by onResume.
     */
    lateinit var leftPaneUserImage: ImageView
    lateinit var sessionManager: SessionManager
    /**
     * Mirrors whether parentThreeButtonLayout is shown; because it starts false, the first tap on
     * popupButtonControl shows the layout.
     */
    var popupButtonVisible = false
    lateinit var presenter: TimelineBaseContract.Presenter

    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Locale.US keeps the formatted date in ASCII digits whatever the device locale is, so the
     * workout screen always gets the same yyyy-MM-dd shape.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    // Create a listener to track request state updates.
    private var listener: InstallStateUpdatedListener? = null

    /**
     * Runs after onCreate, so sessionManager and leftPaneUserImage are already assigned here.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)

        // Reloaded on every resume so the drawer picks up a changed profile URL;
        // skipMemoryCache(true) stops Glide from serving the image from its memory cache, and an
        // empty URL falls back to the bundled profile drawable.
        if (sessionManager.profileImageUrl.isNotEmpty())
            Glide.with(this).load(sessionManager.profileImageUrl).skipMemoryCache(true)
                .into(leftPaneUserImage)
        else
            leftPaneUserImage.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )

        ACApp.setApplicationStarted(true)
        // The token is fetched asynchronously on each resume and passed to both the presenter and
        // CleverTap's push registration; nothing happens if the task fails.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            presenter.setFcmToken(fcmToken)
            CleverTapAPI.getDefaultInstance(applicationContext)?.pushFcmRegistrationId(
                fcmToken,
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimelineBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Must be assigned before checkUpdate runs further down, because checkUpdate registers it
        // with a non-null assertion.
        listener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // The dialog cannot be cancelled, so the user leaves it only through the Install
                // button.
                val binding1 = DialogDefaultBinding.inflate(layoutInflater)
                val bulder = AlertDialog.Builder(this)
                bulder.setCancelable(false)
                bulder.setView(binding1.root)
                val alertDialog = bulder.create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding1.tvTitle.text = "New app is ready!"
                binding1.btnPositive.text = "Install"
                binding1.btnPositive.setOnClickListener {
                    alertDialog.dismiss()
                    // completeUpdate asks Play Core to install the already downloaded update.
                    appUpdateManager?.completeUpdate()
                }
                alertDialog.show()
                Log.e("AppUpdate", "An update has been downloaded")
            }else if(installState.installStatus() == InstallStatus.INSTALLED){
                if (appUpdateManager != null) {
                    appUpdateManager?.unregisterListener(listener!!)
                }
            }
        }

         // The activity is passed as both arguments; the referral link request starts right away,
         // before the tabs or session are set up.
         presenter = TimelineBasePresenter(this, this)
        presenter.fetchReferralLink()
        binding.drawerButton.setOnClickListener {
            binding.drawer.openDrawer(Gravity.START)
            // The back button lives inside the drawer layout, so it is looked up and wired each
            // time the drawer opens; the safe call skips wiring if the view isn't found.
            val navBackButton = findViewById<Button>(R.id.navBackButton)
            navBackButton?.setOnClickListener {
                binding.drawer.closeDrawer(Gravity.START)
            }
        }

        setUpTabs()

        // Assigned before the profile-image code below and before onResume, both of which read it.
        sessionManager = SessionManager(this)

        // User data is fetched only when ACApp reports that no coach is viewing.
        if (!ACApp.isCoachViewing())
            presenter.fetchUseData()

        checkUpdate()

        // Swiping is disabled, so pages change only through todayButton (page 0), progressButton
        // (page 1) and onBackPressed.
        binding.viewPagerTimelineBase.isUserInputEnabled = false
        binding.viewPagerTimelineBase.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The drawer and reminder buttons are shown only on page 0; for example, selecting
                // page 1 hides both.
                if (position != 0) {
                    binding.drawerButton.visibility = View.GONE
                    binding.reminderButton.visibility = View.GONE
                } else {
                    binding.drawerButton.visibility = View.VISIBLE
                    binding.reminderButton.visibility = View.VISIBLE
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        binding.myProgramButton.setOnClickListener {
            val intent = Intent(this, MyProgramActivity::class.java)
            startActivity(intent)
        }
        binding.reminderButton.setOnClickListener {
            startActivity(Intent(this, SetRemindersActivity::class.java))
        }
        binding.chatButton.setOnClickListener {
            // A blank trainerId means no coach is assigned, so a dialog showing coach_not_assigned
            // appears instead of the chat screen.
            if (SessionManager(this).trainerId.isNotBlank())
                startActivity(Intent(this, ChatMessageActivity::class.java))
            else {
                val binding1 = DialogDefaultBinding.inflate(layoutInflater)
                val bulder = AlertDialog.Builder(this)
                bulder.setCancelable(false)
                bulder.setView(binding1.root)
                val alertDialog = bulder.create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding1.tvTitle.text = getString(R.string.coach_not_assigned)
                binding1.btnPositive.setOnClickListener {
                    alertDialog.dismiss()
                }
                alertDialog.show()
            }
        }

        binding.mainNaviagationView.setNavigationItemSelectedListener(this)
        // Assumes the drawer menu has at least eight items, since getItem throws for a missing
        // index; item 0 gets the image layout and items 1 to 7 get the empty layout.
        binding.mainNaviagationView.menu.getItem(0)
            .setActionView(R.layout.navigation_menu_image)
        binding.mainNaviagationView.menu.getItem(1)
            .setActionView(R.layout.navigation_menu_empty)
        binding.mainNaviagationView.menu.getItem(2)
            .setActionView(R.layout.navigation_menu_empty)
        binding.mainNaviagationView.menu.getItem(3)
            .setActionView(R.layout.navigation_menu_empty)
        binding.mainNaviagationView.menu.getItem(4)
            .setActionView(R.layout.navigation_menu_empty)
        binding.mainNaviagationView.menu.getItem(5)
            .setActionView(R.layout.navigation_menu_empty)
        binding.mainNaviagationView.menu.getItem(6)
            .setActionView(R.layout.navigation_menu_empty)
        binding.mainNaviagationView.menu.getItem(7)
            .setActionView(R.layout.navigation_menu_empty)
        // Must run after item 0's action view is set above, because the image view is looked up
        // inside that view.
        leftPaneUserImage = binding.mainNaviagationView.menu.getItem(0).actionView.findViewById(
            R.id.leftPaneUserImage
        )

        // Item 2's empty action view is replaced here by menu_new_image.
        binding.mainNaviagationView.menu.getItem(2)
            .setActionView(R.layout.menu_new_image)
        if (sessionManager.profileImageUrl.isNotEmpty())
            Glide.with(this).load(sessionManager.profileImageUrl).skipMemoryCache(true)
                .into(leftPaneUserImage)
        else
            leftPaneUserImage.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )

        binding.todayButton.setOnClickListener {
            binding.viewPagerTimelineBase.currentItem = 0
        }
        binding.progressButton.setOnClickListener {
            binding.viewPagerTimelineBase.currentItem = 1
        }

        // Each tap flips the flag and the layout's visibility together, so a second tap hides the
        // three popup buttons again.
        binding.popupButtonControl.setOnClickListener {
            if (!popupButtonVisible) {
                popupButtonVisible = true
                binding.parentThreeButtonLayout.visibility = View.VISIBLE
            } else {
                popupButtonVisible = false
                binding.parentThreeButtonLayout.visibility = View.GONE
            }
        }
        binding.logFoodPopupButton.setOnClickListener {
            startActivity(Intent(this, LogFoodActivity::class.java))
        }
        binding.weeklyCheckinPopupButton.setOnClickListener {
            startActivity(Intent(this, AddCheckInActivity::class.java))
        }
        // Opens the workout screen for the current day, formatted with sdf, with workoutDay set to
        // 0.
        binding.startWorkoutPopupButton.setOnClickListener {
            startActivity(
                Intent(applicationContext, WorkoutActivity::class.java)
                    .putExtra("date", sdf.format(Date())).putExtra("workoutDay", 0)
            )
        }
    }

    /**
     * Asynchronously reads the update info; the flexible flow starts only when an update is
     * available and the flexible type is allowed, otherwise only a log line is written.
     */
    private fun checkUpdate() {
        // Returns a task that resolves to the update info.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask!!.addOnSuccessListener { appUpdateInfo ->
            Log.e("AppUpdate1", appUpdateInfo.availableVersionCode().toString() + "")
            Log.e("AppUpdate2", appUpdateInfo.packageName() + "")

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Request the update.
                appUpdateManager?.registerListener(listener!!)
                // The listener is registered before the flow starts, so download progress,
                // including DOWNLOADED, reaches it.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    111
                )
            } else
                Log.e("AppUpdate", "No Update available")
        }

    }

    private fun setUpTabs() {
        // The adapter receives the pager itself and this activity besides the fragment manager and
        // lifecycle; the pager then starts on page 0.
        binding.viewPagerTimelineBase?.adapter = VIewPager2Adapter(
            supportFragmentManager,
            lifecycle, binding.viewPagerTimelineBase, this
        )
        binding.viewPagerTimelineBase.currentItem = 0
    }

    /**
     * Public entry point that asks the presenter for the unread count, which comes back through
     * onUnreadMessageCountFetched.
     */
    fun refreshUnreadMessageCount() {
        presenter.fetchUnreadMessageCount()
    }

    /**
     * Each recognised item opens its screen and unknown ids do nothing, but the drawer is closed
     * and true is returned in every case, so the item shows as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.coach -> startActivity(Intent(applicationContext, CoachActivity::class.java))
            R.id.recipes -> startActivity(
                Intent(
                    applicationContext,
                    RecipeListScreen::class.java
                )
            )
            R.id.resource -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://www.trainer-app.example/articles"))
                // The web page opens only when some app can handle ACTION_VIEW, which avoids an
                // ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
            R.id.referral -> {
                CleverTapAPI.getDefaultInstance(this)?.pushEvent("Refer A Friend")
                startActivity(Intent(applicationContext, ReferralActivity::class.java))
            }
            R.id.account -> startActivity(Intent(applicationContext, MyAccountActivity::class.java))

            R.id.viewCheckIns -> startActivity(
                Intent(applicationContext, ViewCheckinListActivity::class.java)
            )

            R.id.reminder -> startActivity(Intent(this, SetRemindersActivity::class.java))

            R.id.contact -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://www.trainer-app.example/contact-us"))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
            R.id.wear -> {
                // Either an auth token or a Google Fit connection counts as connected and leads to
                // the manage screen; with neither, the setup screen opens.
                if (sessionManager.isFitbitAuthTokenAvailable() || sessionManager.isGoogleFitConnected())
                    startActivity(Intent(this, WearableManageActivity::class.java))
                else
                    startActivity(Intent(this, WearableSetupActivity::class.java))
            }
        }
        binding.drawer.closeDrawer(Gravity.START)
        return true
    }

    /**
     * Back does not call super, so pressing back only returns the pager to page 0 and never leaves
     * this activity.
     */
    override fun onBackPressed() {
        binding.viewPagerTimelineBase.currentItem = 0
    }

    override fun onDestroy() {
        // Removes the update listener so the manager keeps no reference to this destroyed
        // activity.
        listener?.let { appUpdateManager?.unregisterListener(it) }
        super.onDestroy()
    }

    override fun onUnreadMessageCountFetched(count: Int) {
        // The badge shows only positive counts; for example, 3 shows "3", while 0 or a negative
        // count hides the badge.
        if (count > 0) {
            binding.tvUnreadCount.text = count.toString()
            binding.tvUnreadCount.visibility = View.VISIBLE
        } else
            binding.tvUnreadCount.visibility = View.GONE
    }
}
