/*
 * Hosts a coach dashboard that switches between a searchable list of chat partners and a paged
 * timeline for one customer. The presenter fetches rooms on each resume and on swipe-to-refresh,
 * and answers through setUpRoom, which rebuilds the list from room members, sorts it by unread
 * count and reapplies the current search text. showCustomerTimeline raises the ViewPager2 above
 * the list by elevation and records the chosen customer in selectedUserId and ACApp, while
 * showUserList lowers it again. The drawer menu and the back button only move between pager pages.
 */
package com.alrerio.trainer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.coach.CustomerListResponse
import com.alrerio.chat.MessagingService
import com.alrerio.checkin.ViewCheckinListActivity
import com.alrerio.databinding.ActivityTrainerDashboardBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.trainer.adapter.AssignedUserAdapter
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging

class TrainerDashboardActivity : AppCompatActivity(), TrainerDashboardContract.View,
    NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: ActivityTrainerDashboardBinding
    lateinit var sessionManager: SessionManager
    /**
     * Master list rebuilt by setUpRoom and kept sorted by unread count; searchTrainer copies from
     * it and never changes it.
     */
    private val assignedUser = ArrayList<AssignedUserData>()
    /**
     * Backing list handed to AssignedUserAdapter; searchTrainer clears and refills it on each
     * search.
     */
    var filteredAssignedUser = ArrayList<AssignedUserData>()
    lateinit var presenter: TrainerDashboardContract.Presenter
    var userNames = ArrayList<String>()
    /**
     * Runs after onCreate, so sessionManager and presenter are already set here. Each resume
     * refetches rooms and reloads the avatar, so profile changes made on another screen show up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        presenter.fetchRooms(sessionManager.getUserId())
        MessagingService.instance?.subscribeToken()
        if (sessionManager.getProfileImageUrl().length > 0) {
            Glide.with(this)
                .load(sessionManager.getProfileImageUrl())
                .skipMemoryCache(true)
                .into(binding.profileImageCoach)
        } else {
            binding.profileImageCoach.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )
        }
    }

    /**
     * Keyed by "first last" name, so two members with the same full name keep only the last one
     * added, while assignedUser keeps both.
     */
    var userDataHash = HashMap<String, AssignedUserData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainerDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ACApp.coachViewing = true
        ACApp.applicationStarted = true

        // The token arrives asynchronously, after presenter is assigned further down this method.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            presenter.setFcmToken(token.toString())
        }
        binding.swiperefreshTrainerClient.setOnRefreshListener {
            presenter.fetchRooms(sessionManager.getUserId())
        }

        // A launch that carries a customer opens that customer's timeline at once;
        // showCustomerTimeline uses only binding and ACApp, so it can run before sessionManager
        // and presenter are set.
        if (intent.hasExtra("userInfo")) {
            val extras = intent.getSerializableExtra("userInfo") as AssignedUserData
            showCustomerTimeline(extras)
        }

        sessionManager = SessionManager(this)

        presenter = TrainerDashboardPresenter(this, this)

        // Index 0 is the text before the first space, so "Sam Lee" greets "Hello Sam"; a name with
        // no space is used whole.
        var coachFirstName = sessionManager.getUsername().split(" ")
        binding.coachUserNameDashboard.text = "Hello " + coachFirstName[0]

        binding.myProfileButtonTrainer.setOnClickListener {
            val intent = Intent(this, MyAccountTrainerActivity::class.java)
            startActivity(intent)
        }
        binding.profileImageCoach.setOnClickListener {
            val intent = Intent(this, MyAccountTrainerActivity::class.java)
            startActivity(intent)
        }

        binding.drawerButton.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START)
            // The back button sits inside the drawer's layout, so it is looked up and wired each
            // time the drawer opens.
            val navBackButton: Button? = findViewById(R.id.navBackButton)
            if (navBackButton != null) {
                navBackButton.setOnClickListener {
                    binding.drawer.closeDrawer(GravityCompat.START)
                }
            }
        }

        binding.trainerNavigationView.setNavigationItemSelectedListener(this)

        if (sessionManager.getProfileImageUrl().length > 0) {
            Glide.with(this)
                .load(sessionManager.getProfileImageUrl())
                .skipMemoryCache(true)
                .into(binding.profileImageCoach)
        } else {
            binding.profileImageCoach.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )
            // Replaces the listener set above, so tapping the default avatar does nothing.
            binding.profileImageCoach.setOnClickListener {
            }
        }

        binding.coachHomeButton.setOnClickListener {
            binding.profileImageCoach.visibility = View.VISIBLE
            showUserList()
        }

        binding.customerTimelinePager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages after the first hide the drawer button; page 0 shows it again.
                if (position > 0)
                    binding.drawerButton.visibility = View.GONE
                else
                    binding.drawerButton.visibility = View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }


    /**
     * Elevation decides which layer is on top: the list drops to 0 and the pager rises to 3. A new
     * adapter is built on each call, swiping is disabled so pages change only in code, and the
     * chosen user id is stored both here and in ACApp.
     */
    public fun showCustomerTimeline(assignedUserData: AssignedUserData) {

        binding.recyclerView.elevation = 0F
        binding.searchIcon.elevation = 0F
        binding.swiperefreshTrainerClient.elevation = 0F

        binding.searchUserInput.visibility = View.INVISIBLE

        binding.customerTimelinePager.elevation = 3F
        binding.customerTimelinePager.isUserInputEnabled = false
        binding.customerTimelinePager.visibility = View.VISIBLE
        binding.drawerButton.visibility = View.VISIBLE
        binding.customerTimelinePager?.adapter = VIewPager2AdapterTrainer(
            supportFragmentManager, lifecycle, assignedUserData,
            binding.customerTimelinePager,
            this
        )
        binding.profileImageCoach.visibility = View.GONE
        binding.customerTimelinePager.setCurrentItem(0);
        binding.customerTimelinePager.isUserInputEnabled = false;
        selectedUserId = assignedUserData.userId
        ACApp.selectedCustomerUserId = selectedUserId
        ACApp.selectedAssignedUser = assignedUserData

    }

    /**
     * Reverses showCustomerTimeline by elevation and visibility only; the pager's adapter,
     * selectedUserId and the ACApp selection stay as they were.
     */
    public fun showUserList() {

        binding.recyclerView.elevation = 3F
        binding.searchIcon.elevation = 5F
        binding.swiperefreshTrainerClient.elevation = 3F

        binding.searchUserInput.visibility = View.VISIBLE
        binding.searchUserInput.elevation = 5F


        binding.customerTimelinePager.elevation = 0F
        binding.customerTimelinePager.visibility = View.INVISIBLE
        binding.drawerButton.visibility = View.INVISIBLE
    }

    /**
     * Null until a customer timeline is opened; the navigation handler passes it on as it is.
     */
    var selectedUserId: String? = null
    override fun stopRefreshing() {
        binding.swiperefreshTrainerClient.isRefreshing = false
    }

    /**
     * Each room adds every member except the signed-in user, so a customer who shares two rooms
     * with the coach appears twice in the list. A missing profile image throws inside the try and
     * becomes "".
     */
    override fun setUpRoom(roomListResponse: RoomListResponse) {
        binding.swiperefreshTrainerClient.isRefreshing = false
        userNames.clear()
        userDataHash.clear()
        assignedUser.clear()
        roomListResponse.list!!.forEach { data ->
            data.members!!.forEach { userData ->
                if (userData.userId!!.userId != sessionManager.getUserId()) {
                    val userData = userData.userId
                    val profileImage = try {
                        userData!!.profileImage!!
                    } catch (exception: Exception) {
                        ""
                    }
                    userNames.add(userData!!.firstName + " " + userData.lastName)
                    userDataHash.put(
                        userData.firstName + " " + userData.lastName,
                        AssignedUserData(
                            userData.firstName + " " + userData.lastName,
                            "",
                            profileImage,
                            userData.userId!!,
                            data.unreadMessagesCount
                        )
                    )
                    assignedUser.add(
                        AssignedUserData(
                            userData.firstName + " " + userData.lastName,
                            "",
                            profileImage,
                            userData.userId!!,
                            data.unreadMessagesCount
                        )
                    )
                }
            }
        }
        // sortedWith is stable, so users with equal unread counts keep their room order; counts 0,
        // 5, 2 end up as 5, 2, 0.
        val sortedByMessageList =
            assignedUser.sortedWith(compareByDescending { it.unreadMsgCount })
        assignedUser.clear()
        sortedByMessageList.forEach {
            assignedUser.add(it)
        }
        // Reapplies whatever is already typed, so a refresh keeps the current filter.
        searchTrainer(binding.searchUserInput.text.trim().toString())
        populateUserSearch()
    }

    fun populateUserSearch() {
        binding.searchUserInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // A null sequence throws at the !! and is caught, so the full list is shown.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    searchTrainer(p0!!.trim().toString())
                } catch (exception: Exception) {
                    searchTrainer("")
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    override fun showCustomers(customerListResponse: CustomerListResponse) {
    }

    /**
     * Both handled items act on selectedUserId: check-ins opens a separate activity with it, and
     * progress moves the pager to page 1. The drawer is closed for every item, and returning true
     * marks the item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        println("on navigation")
        when (item.itemId) {
            R.id.trainerViewCheckIns -> {
                val i = Intent(applicationContext, ViewCheckinListActivity::class.java)
                i.putExtra("selectedUserId", selectedUserId)
                startActivity(i)
            }
            R.id.trainerViewProgress -> {
                ACApp.selectedCustomerUserId = selectedUserId
                binding.customerTimelinePager.setCurrentItem(1);
            }
            else -> {
            }
        }
        binding.drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Matching is a case-insensitive substring test on username. With "Anna Lee" and "Bob Ray",
     * the search "an" shows only Anna Lee, while "zz" matches nobody and falls back to showing
     * both. Each call builds a fresh adapter and layout manager.
     */
    fun searchTrainer(search: String) {
        filteredAssignedUser.clear()
        if (search.isEmpty())
            filteredAssignedUser.addAll(assignedUser)
        else {
            filteredAssignedUser.addAll(assignedUser.filter { p0 ->
                val containsUser = p0.username.lowercase()
                    .contains(search.trim().toString().lowercase())
                containsUser
            })
            if (filteredAssignedUser.isEmpty()) {
                filteredAssignedUser.addAll(assignedUser)
            }
        }
        binding.recyclerView.adapter = AssignedUserAdapter(
            this,
            filteredAssignedUser,
            this
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * super is not called, so Back never leaves this screen; it only returns the pager to page 0.
     */
    override fun onBackPressed() {
        binding.customerTimelinePager.setCurrentItem(0)
    }
}
