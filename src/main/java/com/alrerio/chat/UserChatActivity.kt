/*
 * Shows one Firebase Realtime Database chat room and lets the user send text, photos and videos
 * into it. setUpRoom points database at rooms/<roomId>, stores mainRoomId and starts
 * listenToRoomMessages; until then mainRoomId is empty and database is unset. Each incoming child
 * becomes a FirebaseChatModel in firbaseChatDataArray, and each change rebuilds chatAdapter over a
 * fresh copy of the list. Outgoing media is tracked by request codes: 100 and 101 for CAMERA
 * permission, 1011 for images and 1012 for videos. The file field carries a camera photo from
 * imageFromCamera to onActivityResult.
 */
package com.alrerio.chat

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.chat.FirebaseChatModel
import com.alrerio.coach.CoachActivity
import com.alrerio.databinding.ActivityChatBinding
import com.alrerio.databinding.DialogDefaultBinding
import com.alrerio.fragment.DeleteMsgDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.ShareVideoDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.bumptech.glide.Glide
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD
import com.kroegerama.imgpicker.BottomSheetImagePicker

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Implements the presenter's view callbacks, the bottom-sheet picker callback and ChatActivity;
 * dialogs, the picker and the adapter reach this screen through the overrides below.
 */
class UserChatActivity : AppCompatActivity(), UserChatContract.View,
    BottomSheetImagePicker.OnImagesSelectedListener,
    ChatActivity {

    lateinit var presenter: UserChatContract.Presenter
    private lateinit var database: DatabaseReference
    lateinit var sessionManager: SessionManager

    /**
     * The pattern has no zone, so parsed strings are read in the device default zone; onChildAdded
     * converts the result afterwards.
     */
    var stringToDateFormmatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
    /**
     * Empty until setUpRoom runs; sends and deletes made before then pass an empty room id to the
     * presenter.
     */
    var mainRoomId = ""
    /**
     * Assigned in listenToRoomMessages and removed from database in onDestroy; it and database
     * stay unset if setUpRoom never runs.
     */
    lateinit var postListenerOnChildAdded: ChildEventListener


    var loadingDialog: KProgressHUD? = null

    lateinit var binding: ActivityChatBinding

    /**
     * Replaced, not mutated, on each add or remove, so an adapter built earlier keeps the older
     * list.
     */
    lateinit var firbaseChatDataArray: ArrayList<FirebaseChatModel>
    lateinit var chatAdapter: ChatAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog =
            KProgressHUD.create(this@UserChatActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setAnimationSpeed(2)
                .setDimAmount(0.2f)

        presenter = UserChatPresenter(this, this)
        removeActiveChatNotifications()

        // Starts empty so the keyboard listener and the first showChat have a list and adapter
        // before any room is set.
        firbaseChatDataArray = arrayListOf()
        chatAdapter = ChatAdapter(firbaseChatDataArray, this)

        sessionManager = SessionManager(this@UserChatActivity)

        presenter.fetchRooms()
        presenter.fetchTrainerProfileImage()


        // Photos require CAMERA before the source dialog opens, even for a gallery pick; without
        // it, request 101 is made and onRequestPermissionsResult opens the same dialog once it is
        // granted.
        binding.sendImageButton.setOnClickListener {
            if (checkPermission()) {
                ShareImageDialog().newInstance("Share photo from?")
                    .show(supportFragmentManager, "")
            } else {
                requestPermissionPhoto()
            }

        }

        binding.imgCoachProfile.setOnClickListener {
            startActivity(Intent(this@UserChatActivity, CoachActivity::class.java))
        }

        binding.coachNameText.setOnClickListener {
            startActivity(Intent(this@UserChatActivity, CoachActivity::class.java))
        }

        binding.backButtonChat.setOnClickListener {
            onBackPressed()
        }


        binding.messageSendButton.setOnClickListener {
            // Only an empty field is skipped, so text of only spaces is still sent; the field is
            // cleared as soon as sendMessage returns.
            if (binding.sendMsgTextInput.text.toString().isNotEmpty()) {
                presenter.sendMessage(mainRoomId, binding.sendMsgTextInput.text.toString())
                binding.sendMsgTextInput.setText("")
            }

        }

        binding.sendMsgTextInput.setOnClickListener {

        }

        // No permission check here; videoFromCamera checks CAMERA when recording is chosen.
        binding.sendVideoButton.setOnClickListener {
            ShareVideoDialog(this).show(
                supportFragmentManager, ""
            )
        }

        // Keeps the newest message visible when the keyboard opens; size - 1 is the last index, so
        // 5 messages scroll to index 4.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen && firbaseChatDataArray.isNotEmpty())
                binding.chatRecycler.scrollToPosition(firbaseChatDataArray.size - 1)

        }
    }

    /**
     * Cancels each active notification tagged "New message", passing both tag and id because
     * cancel with an id alone only matches untagged notifications.
     */
    private fun removeActiveChatNotifications() {
        val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = manager.activeNotifications
        for (i in notifications.indices) {
            val notificationType = notifications[i].tag
            val id = notifications[i].id

            if (notificationType == "New message")
                manager.cancel(notificationType, id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If setUpRoom never ran, reading the lateinit database or listener throws
        // UninitializedPropertyAccessException, which this catch logs.
        try {
            database.removeEventListener(postListenerOnChildAdded)
        } catch (e: Exception) {
            Log.e("onDestroy", e.localizedMessage.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root, this
        )
        // Registers this activity with ACApp while it is resumed; onPause sets it back to null.
        ACApp.setCurrentForegroundActivity(this)

    }

    override fun onPause() {
        super.onPause()
        ACApp.setCurrentForegroundActivity(null)
    }

    /**
     * Only opens the confirmation dialog with the id and position; nothing is deleted here.
     */
    override fun deleteMessage(messageId: String, position: Int) {
        DeleteMsgDialog(this, messageId, position).show(supportFragmentManager, "")
    }

    /**
     * position is not used; the presenter deletes by room and message id, and the local list
     * changes only when onChildRemoved sees the removal.
     */
    override fun deleteConfirm(messageId: String, position: Int) {
        presenter.deleteMessage(mainRoomId, messageId)

    }

    override fun videoFromCamera() {
        if (checkPermission()) {
            openCamera()
        } else {
            requestPermission()
        }
    }

    /**
     * Both photo and video capture gate on CAMERA alone.
     */
    private fun checkPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this@UserChatActivity,
            CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Request code 100 resumes video recording after the grant.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(this@UserChatActivity, arrayOf(CAMERA), 100)
    }

    /**
     * Request code 101 reopens the photo source dialog after the grant.
     */
    private fun requestPermissionPhoto() {
        ActivityCompat.requestPermissions(this@UserChatActivity, arrayOf(CAMERA), 101)
    }

    /**
     * Does nothing on a device with no camera; the recorded video comes back under 1012 with its
     * Uri in data.data.
     */
    fun openCamera() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            startActivityForResult(cameraIntent, 1012)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because one permission is requested; an empty array,
        // which Android passes when the request is interrupted, counts as denied.
        when (requestCode) {
            100 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    openCamera()
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    ShareImageDialog().newInstance("Share photo from?")
                        .show(supportFragmentManager, "")
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    }

    /**
     * Uses request code 1012 like openCamera, so a picked video and a recorded one go through the
     * same data.data branch.
     */
    override fun videoFromGallery() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Video"), 1012)
    }


    /**
     * Set only by imageFromCamera to the file the camera app writes into; it must outlive the
     * camera activity until onActivityResult reads it.
     */
    var file: File? = null

    /**
     * If cameraPhotoFile returns null, the method returns before the camera is launched and file
     * is not assigned.
     */
    override fun imageFromCamera() {
        if (checkPermission()) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // The file must sit where the provider with authority "com.ac.alrerio.provider"
                // can map it, or getUriForFile throws; the same authority is used for every file
                // shared here.
                file = FileUtils.cameraPhotoFile(
                    this,
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio")
                ) ?: return
                // With EXTRA_OUTPUT the camera app writes the full photo to this content Uri, so
                // onActivityResult reads file rather than the result Intent.
                cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        this,
                        "com.ac.alrerio.provider", file!!
                    )
                )
                startActivityForResult(cameraIntent, 1011)
            }
        } else {
            requestPermissionPhoto()
        }

    }

    override fun imageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1011)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed image request drops the pending camera file, so a later image
        // result won't send a stale photo.
        if (resultCode != Activity.RESULT_OK && requestCode == 1011) file = null
        if (resultCode == Activity.RESULT_OK && (requestCode == 1011 || requestCode == 1012)) {
            if (requestCode == 1011) {

                // Gallery picks carry the chosen image in data.data; camera captures that used
                // EXTRA_OUTPUT may return no data and are handled through file below.
                if (data?.data != null) {
                    // Compress the picked image before sending it
                    GlobalScope.launch {
                        try {
                            var compressedfile: File
                            var selectedfile: File
                            // The compressed output goes to a new temp .jpg in the app folder
                            // under external storage, created with mkdirs if missing; the random
                            // prefix keeps names apart.
                            val desFile = File.createTempFile(
                                FileUtils.getRandomValidFileName(),
                                ".jpg",
                                File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio").apply { mkdirs() }
                            )
                            // The picked Uri becomes a local File through FileUtils.from, which is
                            // then passed through FileUtils.from again as a file Uri; a null
                            // result trips !!, and that exception lands in the catch that shows
                            // the toast.
                            selectedfile = FileUtils.from(
                                this@UserChatActivity,
                                Uri.fromFile(
                                    FileUtils.from(
                                        this@UserChatActivity,
                                        data?.data
                                    )
                                )
                            )!!
                            // Scales the image toward 1280x720 and lowers quality to aim for at
                            // most 1_048_576 bytes, that is 1024 x 1024, writing to desFile's
                            // path.
                            compressedfile = Compressor.compress(
                                this@UserChatActivity,
                            selectedfile
                            ) {
                                resolution(1280, 720)
                                size(1_048_576) // 1 MB
                                destination(File(desFile.path))
                            }
                            val fileToSend = FileProvider.getUriForFile(
                                    this@UserChatActivity,
                                    "com.ac.alrerio.provider", compressedfile
                                )


                            // Compression runs in a coroutine off the main thread, so the send is
                            // posted back to the UI thread.
                            runOnUiThread {
                                presenter.sendFile(mainRoomId, fileToSend)
                            }
                        }catch (ex:Exception){
                            ex.printStackTrace()
                            runOnUiThread {
                                Toast.makeText(
                                    applicationContext,
                                    "Could not send the image",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                // file is only set by imageFromCamera; it is cleared after a successful send, on
                // the main thread, or when an image request is cancelled.
                if (file != null) {

                    // Compress the captured photo before sending it
                    GlobalScope.launch {
                        try {
                            var compressedfile: File
                            var selectedfile: File
                            val desFile = File.createTempFile(
                                FileUtils.getRandomValidFileName(),
                                ".jpg",
                                File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio").apply { mkdirs() }
                            )
                            // Reads the camera's output file through the same FileUtils.from step
                            // that gallery picks use.
                            selectedfile = FileUtils.from(
                                this@UserChatActivity,
                                Uri.fromFile(file)
                            )!!
                            compressedfile = Compressor.compress(
                                this@UserChatActivity,
                                selectedfile
                            ) {
                                resolution(1280, 720)
                                size(1_048_576) // 1 MB
                                destination(File(desFile.path))
                            }
                            val fileToSend = FileProvider.getUriForFile(
                                this@UserChatActivity,
                                "com.ac.alrerio.provider", compressedfile
                            )

                            runOnUiThread {
                                presenter.sendFile(mainRoomId, fileToSend)
                                file = null
                            }

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            runOnUiThread {
                                Toast.makeText(
                                    applicationContext,
                                    "Could not send the image",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

            }

            // Videos are sent as they are, with no compression; a gallery or recorder Uri goes
            // straight to the presenter.
            if (requestCode == 1012) {
                if (data?.data != null) {

                    presenter.sendFile(
                        mainRoomId, data.data!!

                    )

                }


                if (file != null) {

                    val videoFile = File(file!!.absolutePath)
                    val fileToSend = FileProvider.getUriForFile(
                        this@UserChatActivity,
                        "com.ac.alrerio.provider", videoFile
                    )
                    presenter.sendFile(mainRoomId, fileToSend)
                    file = null
                }
            }
        }
    }


    /**
     * Installs a new LinearLayoutManager on every call, so the previous manager's scroll state is
     * lost unless saved and restored, as onChildRemoved does.
     */
    private fun showChat() {
        binding.chatRecycler.layoutManager = LinearLayoutManager(
            this@UserChatActivity,
            LinearLayoutManager.VERTICAL, false
        )
        binding.chatRecycler.adapter = chatAdapter

    }

    private fun listenToRoomMessages() {
        // orderByKey with limitToLast(1) yields at most one child, the greatest key; an empty room
        // yields none, and nothing is marked seen.
        val lastMessageQuery = database.orderByKey().limitToLast(1)
        lastMessageQuery.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                dataSnapshot.children.lastOrNull()?.key?.let {
                    presenter.markChatSeen(mainRoomId, it)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
        // Firebase calls onChildAdded once for each existing child in key order when the listener
        // attaches, then once for each new child, so the first load also arrives one message at a
        // time.
        postListenerOnChildAdded = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                // userId and sentAt must be Strings; a missing or non-String value throws
                // here and the message is dropped. message and documentUrl may be absent.
                with(dataSnapshot.value as HashMap<*, *>) {

                    val chatModel = FirebaseChatModel()

                    chatModel.messageId = dataSnapshot.key.toString()
                    chatModel.message = this["message"] as? String ?: ""
                    chatModel.documentUrl = "placeholder"
                    try {

                        chatModel.documentUrl = this["documentUrl"] as String
                    } catch (ex: Exception) {
                        // documentUrl is optional; keep the placeholder
                    }

                    chatModel.userId = this["userId"] as String

                    val date = stringToDateFormmatter.parse(this["sentAt"] as String)
                    // LocalDateTime takes the wall-clock fields in the device zone and
                    // toDateTime(UTC) reads them again as UTC, so a sentAt of 10:00:00.000 is
                    // stored as 10:00 UTC whatever the device zone.
                    chatModel.sentAt =
                        LocalDateTime(date.time).toDateTime(DateTimeZone.UTC).toDate()
                    // Every message builds a new list and a new adapter, which showChat then
                    // binds; the old adapter keeps the previous list.
                    firbaseChatDataArray = ArrayList(firbaseChatDataArray).apply {
                        add(chatModel)
                    }


                    chatAdapter =
                        ChatAdapter(firbaseChatDataArray, this@UserChatActivity)
                    showChat()
                    chatAdapter.notifyDataSetChanged()
                    if (firbaseChatDataArray.isNotEmpty())
                        binding.chatRecycler.scrollToPosition(firbaseChatDataArray.size - 1)

                }

            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {

            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                // singleOrNull yields null when no message has that key or when more than one
                // does, and then nothing is removed.
                firbaseChatDataArray.singleOrNull { it.messageId == dataSnapshot.key }
                    ?.let { chatModel ->
                        val chatModelIndex = firbaseChatDataArray.indexOf(chatModel)
                        try {


                            // Keep the scroll position across the adapter rebuild
                            val parcelBundleItem: Parcelable? =
                                binding.chatRecycler.layoutManager?.onSaveInstanceState()

                            // The index was found in the current list, so removeAt drops the same
                            // item from the copy.
                            firbaseChatDataArray = ArrayList(firbaseChatDataArray).apply {
                                removeAt(chatModelIndex)
                            }

                            chatAdapter =
                                ChatAdapter(firbaseChatDataArray, this@UserChatActivity)
                            showChat()
                            chatAdapter.notifyDataSetChanged()
                            // Restores the saved state into the new layout manager that showChat
                            // installed, so the old position carries over.
                            binding.chatRecycler.layoutManager?.onRestoreInstanceState(
                                parcelBundleItem
                            )
                        } catch (ex: Exception) {
                        }
                    }


            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {

            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        }

        database.orderByKey().addChildEventListener(postListenerOnChildAdded)
    }

    override fun setUpRoom(roomId: String) {
        // This node holds the message children that listenToRoomMessages reads and listens to.
        database = FirebaseDatabase.getInstance().reference.child("rooms/${roomId}")
        mainRoomId = roomId
        showChat()
        listenToRoomMessages()
    }

    override fun setCoachName(name: String) {
        binding.coachNameText.text = name
    }

    /**
     * Without a coach, no image is loaded and a dialog that cannot be cancelled is shown instead.
     */
    override fun setTrainerProfileImage(profileImageUrl: String, isCoachAssigned: Boolean) {
        if (!isCoachAssigned) {
            showNoCoachAssignedDialog()
        } else {
            Glide.with(this).load(profileImageUrl).into(binding.imgCoachProfile)
        }
    }

    /**
     * Each picked Uri is sent as its own file in list order, uncompressed, unlike images that
     * arrive through onActivityResult.
     */
    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        uris.forEach {
            val filePath = UiUtil.getFilePathFromContentUri(it, contentResolver) ?: ""
            filePath.substringAfterLast("/").substringBeforeLast(".")
            filePath.substringAfterLast(".", "")

            presenter.sendFile(mainRoomId, it)
        }
    }

    /**
     * setCancelable(false) leaves the button as the only way out; it dismisses the dialog and then
     * runs onBackPressed, leaving the chat.
     */
    fun showNoCoachAssignedDialog() {
        val dialogBinding = DialogDefaultBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this@UserChatActivity)
        builder.setCancelable(false)
        builder.setView(dialogBinding.root)

        val dialog = builder.create()

        dialogBinding.tvTitle.text = getString(R.string.coach_not_assigned)

        dialogBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }

        dialog.show()
    }

    override fun onBackPressed() {
        // When this is the only activity in the task, go back to the splash screen
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Checks the first task returned; if it holds one activity and that activity is this
        // class, going back would empty the task, so the splash screen starts before this
        // finishes.
        val taskInfo: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(10)
        if (taskInfo[0].numActivities == 1 && taskInfo[0].topActivity!!.className == this::class.java.name) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }

    }
}
