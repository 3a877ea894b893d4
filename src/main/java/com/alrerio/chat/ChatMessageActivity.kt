/*
 * Runs one chat room screen. The presenter resolves a room and calls setUpRoom, which attaches
 * Realtime Database listeners that fill firebaseChatDataArray, the same list ChatAdapter1 renders.
 * Outgoing text goes through presenter.sendMessage, and voice notes, photos and videos go through
 * presenter.sendFile; all of them use mainRoomId, which stays empty until setUpRoom has run. Older
 * history is loaded by getMoreChatData, which adds a second listener whose key window ends at the
 * oldest loaded message and inserts the results at the top. Permission requests and activity
 * results are routed by numeric request codes: 0, 100 and 101 for permissions, 1011 for images and
 * 1012 for videos.
 */
package com.alrerio.chat

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.chat.FirebaseChatModel
import com.alrerio.coach.CoachActivity
import com.alrerio.databinding.ActivityChatMessageBinding
import com.alrerio.databinding.DialogDefaultBinding
import com.alrerio.fragment.DeleteMsgDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.ShareVideoDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.devlomi.record_view.OnRecordListener
import com.github.florent37.viewtooltip.ViewTooltip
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
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * The overrides below answer three callers: the presenter (ChatMessageContract.View), the
 * bottom-sheet image picker and the ChatActivity callbacks (share, delete and video dialogs).
 * Message state lives in firebaseChatDataArray, and every change to it is followed by an adapter
 * notify call.
 */
class ChatMessageActivity : AppCompatActivity(), ChatMessageContract.View,
    BottomSheetImagePicker.OnImagesSelectedListener, ChatActivity {

    lateinit var binding: ActivityChatMessageBinding
    lateinit var chatAdapter: ChatAdapter1
    private lateinit var database: DatabaseReference
    /**
     * Holds the messages the adapter displays, oldest first. It is the same instance handed to
     * ChatAdapter1, so adding or removing here without a notify call leaves the list and the
     * screen out of step.
     */
    lateinit var firebaseChatDataArray: ArrayList<FirebaseChatModel>
    /**
     * Parses each message's "sentAt" string to millisecond precision. The pattern has no zone
     * field, so SimpleDateFormat reads the text in the device's default time zone, and the
     * listeners then shift it (see the sentAt conversion below).
     */
    var stringToDateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
    /**
     * Stays empty until setUpRoom runs. Every send and delete call passes this id, and the room
     * query paths are built from it.
     */
    var mainRoomId = ""
    /**
     * Set only by setTrainerProfileImage when a coach is assigned. It is read only as the "Trainer
     * Id" analytics property.
     */
    var trainerId = ""
    /**
     * Non-null only on the coach side, and only when the launching intent carries a "userInfo"
     * extra. onResume and onPause key the ACApp client id off it.
     */
    var assignedUserData: AssignedUserData? = null
    lateinit var sessionManager: SessionManager
    /**
     * The camera photo target created in imageFromCamera. onActivityResult deletes it on a failed
     * 1011 result, or compresses it and sets it back to null after sending.
     */
    var file: File? = null
    /**
     * Cleared after each older message is inserted in getMoreChatData.
     */
    var loading: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    lateinit var presenter: ChatMessageContract.Presenter
    var loadingDialog: KProgressHUD? = null
    private val audioRecorder: AudioRecorder = AudioRecorder()
    /**
     * Replaced with a fresh random .m4a path in filesDir on every record start. stopRecording
     * either deletes it or sends it.
     */
    private var recordFile: File? = null
    /**
     * Set when the older-history listener sees a removal. The next older message that listener
     * receives is then put at index 0 instead of at the running insert position.
     */
    var isRemoveChat = false
    /**
     * Points at the live listener after listenToRoomMessages runs. getMoreChatData then reassigns
     * it to the history listener, so onDestroy removes whichever listener was assigned last.
     */
    lateinit var postListenerOnChildAdded : ChildEventListener
    lateinit var seenListenerOnChildAdded : ValueEventListener
    /**
     * Keeps a handle on the live listener, because postListenerOnChildAdded is overwritten when
     * older history loads.
     */
    private var roomListenerOnChildAdded: ChildEventListener? = null
    /**
     * Builds the adapter, the recorder controls and the click handlers. It then branches on the
     * session role: clients fetch their trainer and room, and coaches take the client from the
     * intent. Nothing is subscribed here; the listeners start only when the presenter calls
     * setUpRoom.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built once and shared by showLoading and getMoreChatData. Neither of them creates it
        // again.
        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)

        // Must exist before the role branch below, because both branches call fetch methods on it
        // right away.
        presenter = ChatMessagePresenter(this, this)
        // Runs on every open, so opening the chat also clears the "New message" notifications
        // currently in the shade.
        removeActiveChatNotifications()
        firebaseChatDataArray = ArrayList()
        // The adapter receives the list itself, not a copy, which is why the listeners mutate
        // firebaseChatDataArray directly.
        chatAdapter = ChatAdapter1(firebaseChatDataArray,this)
        sessionManager = SessionManager(context = this)

        // The record button drives recordView, which calls the OnRecordListener below on press,
        // release, slide-to-cancel and short press.
        binding.recordButton.setRecordView(binding.recordView) //bind the recordView
        binding.recordView.setCancelBounds(8f);
        binding.recordView.setSmallMicColor(Color.parseColor("#c2185b"))

        // With short presses disallowed, a press under a second goes to onLessThanSecond instead
        // of onFinish, so it is never sent.
        binding.recordView.setLessThanSecondAllowed(false)
        binding.recordView.setSoundEnabled(false)
        binding.recordView.setSlideToCancelText("Slide To Cancel")

        // Every path through these callbacks ends in stopRecording. Only onFinish passes false, so
        // only a completed hold is uploaded.
        binding.recordView.setOnRecordListener(object : OnRecordListener {
            // Pauses any audio playing in the list and swaps the text composer for the recording
            // bar. Each recording gets a new UUID file name, so earlier clips are never
            // overwritten.
            override fun onStart() {
                chatAdapter?.pauseAudio()
                binding.sendMessageLayout.visibility = GONE
                binding.recordView.visibility = VISIBLE
                //Start Recording..
                recordFile = File(filesDir, UUID.randomUUID().toString() + ".m4a")
                try {
                    // If the recorder cannot start, a toast is shown but recordFile is still set.
                    // The later stopRecording call then finds an empty file and sends nothing.
                    audioRecorder.start(recordFile!!.path)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext, "Could not start recording", Toast.LENGTH_SHORT)
                        .show()
                }
                Log.d("RecordView", "onStart")
            }

            // Discards the clip. The composer is not restored here: the basket animation listener
            // brings it back once the cancel animation ends.
            override fun onCancel() {
                //On Swipe To Cancel
                stopRecording(true)
                Log.d("RecordView", "onCancel")
            }

            // Restores the composer and uploads the clip. recordTime is formatted only for the
            // log; for example, 75000 ms logs as "01:15".
            override fun onFinish(recordTime: Long, limitReached: Boolean) {
                binding.sendMessageLayout.visibility = VISIBLE
                binding.recordView.visibility = GONE
                stopRecording(false)
                //Stop Recording..
                //limitReached to determine if the Record was finished when time limit reached.
                val time: String = getHumanTimeText(recordTime)
                Log.d("RecordView", "onFinish")
                Log.d("RecordTime", time)
            }

            // Shows a 3-second tooltip above the record button explaining hold-to-record, then
            // restores the composer and deletes the short clip.
            override fun onLessThanSecond() {
                ViewTooltip
                    .on(this@ChatMessageActivity, binding.recordButton)
                    .autoHide(true, 3000)
                    .corner(50)
                    .padding(40, 40, 40, 40)
                    .clickToHide(true)
                    .color(getColor(R.color.ac_green))
                    .position(ViewTooltip.Position.TOP)
                    .text("Hold to record, release \nto send.")
                    .show()
                binding.sendMessageLayout.visibility = VISIBLE
                binding.recordView.visibility = GONE
                stopRecording(true)
                Log.d("RecordView", "onLessThanSecond")
            }
        })

        // Runs when the slide-to-cancel animation finishes, and is the only place a cancelled
        // recording restores the composer.
        binding.recordView.setOnBasketAnimationEndListener {
            binding.sendMessageLayout.visibility = VISIBLE
            binding.recordView.visibility = GONE
        }

        // Returning true lets recordView start recording. Below API 23 permissions are granted at
        // install, so it returns true at once.
        binding.recordView.setRecordPermissionHandler {
            chatAdapter?.pauseAudio()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return@setRecordPermissionHandler true
            }
            // When RECORD_AUDIO is missing, the request is made with code 0 and false is returned,
            // so no recording starts. Code 0 has no branch in onRequestPermissionsResult, so the
            // user has to press the mic again after granting.
            val recordPermissionAvailable =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            if (recordPermissionAvailable) {
                return@setRecordPermissionHandler true
            }
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                0
            )
            return@setRecordPermissionHandler false
        }

        // Client side: the presenter looks up the trainer image and this user's room; setUpRoom
        // and setTrainerProfileImage arrive later as callbacks. Tapping either the avatar or the
        // name opens CoachActivity.
        if (!sessionManager.getIsACoach()) {
            presenter.fetchTrainerProfileImage()
            presenter.fetchRooms()
            binding.imgProfile.setOnClickListener {
                chatAdapter?.pauseAudio()
                startActivity(Intent(this, CoachActivity::class.java))
            }
            binding.textProfileName.setOnClickListener {
                chatAdapter?.pauseAudio()
                startActivity(Intent(this, CoachActivity::class.java))
            }
        } else {
            // Coach side: without the "userInfo" extra no room is fetched, so mainRoomId stays
            // empty and no listeners are attached.
            if (intent.hasExtra("userInfo")) {
                // A hard cast, so a "userInfo" extra of any other type throws here.
                assignedUserData = intent.getSerializableExtra("userInfo") as AssignedUserData
                binding.textProfileName.text = assignedUserData!!.getUsername()
                // The avatar opens an in-page profile only when an image URL exists. With an empty
                // URL the default drawable is shown and tapping does nothing.
                if (assignedUserData!!.getUserImageURL().isNotEmpty()) {
                    Glide.with(this).load(assignedUserData!!.getUserImageURL())
                        .into(binding.imgProfile)
                    binding.imgProfile.setOnClickListener {
                        chatAdapter?.pauseAudio()
                        // Inflates the profile layout into layoutContainer on every tap. The back
                        // button clears every view in layoutContainer, not just this one.
                        val rootView: View = layoutInflater.inflate(R.layout.layout_user_profile,binding.layoutContainer, false)
                        binding.layoutContainer.addView(rootView)
                        val backButton = rootView.findViewById<Button>(R.id.backButton)
                        val userProfileImage = rootView.findViewById<ImageView>(R.id.userProfileImage)
                        val tvUserName = rootView.findViewById<TextView>(R.id.tvUserName)
                        tvUserName.text = assignedUserData!!.getUsername()
                        backButton.setOnClickListener {
                            binding.layoutContainer.removeAllViews()
                        }
                        Glide.with(this).load(assignedUserData!!.getUserImageURL()).into(userProfileImage)
                    }
                } else {
                    binding.imgProfile.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.profileimage
                        )
                    )
                }

                // Looks up the room shared with this client; the presenter answers through
                // setUpRoom.
                presenter.fetchRooms(assignedUserData!!.getUserId())
            }
        }

        // Even the photo-share dialog is gated on CAMERA permission. A refusal goes to code 101,
        // whose grant reopens this dialog.
        binding.sendImageButton.setOnClickListener {
            chatAdapter?.pauseAudio()
            if (checkPermission()){
                val modal = ShareImageDialog()
                //show dialog
                modal.newInstance("Share photo from?").show(supportFragmentManager, "")
            }else{
                requestPermissionPhoto()
            }
        }

        binding.backButtonChat.setOnClickListener {
            onBackPressed()
        }

        // Sends the trimmed-free text as typed: any non-empty string, whitespace included, goes
        // out, and the field is cleared afterwards. Unlike sendMsgButton, this button records no
        // analytics.
        binding.messageSendButton.setOnClickListener {
            if (binding.sendMsgTextInput.text.toString().isNotEmpty()) {
                presenter.sendMessage(mainRoomId, binding.sendMsgTextInput.text.toString())
                binding.sendMsgTextInput.setText("")
            }
        }

        // This is the visible send button while text is present (see the text watcher). After
        // sending it pushes a "Message Sent" analytics event whose properties depend on who is
        // viewing.
        binding.sendMsgButton.setOnClickListener {
            if (binding.sendMsgTextInput.text.toString().isNotEmpty()) {
                presenter.sendMessage(mainRoomId, binding.sendMsgTextInput.text.toString())
                binding.sendMsgTextInput.setText("")
                // In coach view the CleverTap event is pushed without properties. Separately, when
                // the client's email is known, presenter.sendCoachMessageEvent is called with the
                // coach's name and id under that email identity.
                if (ACApp.isCoachViewing()) {
                    val data = HashMap<String, String>()
                    data["Client Name"] = binding.textProfileName.text.toString()
                    val cleverTapDefaultInstance =
                        CleverTapAPI.getDefaultInstance(applicationContext)
                    cleverTapDefaultInstance?.pushEvent("Message Sent")

                    if (assignedUserData?.getEmail() != null) {
                        val email = assignedUserData!!.getEmail()!!
                        val data = HashMap<String, String>()
                        data["Coach Name"] = sessionManager.getUsername()
                        data["Coach Id"] = sessionManager.getUserId()
                        presenter.sendCoachMessageEvent(
                            identity = email, eventData = data
                        )
                    }
                } else {
                    // In client view the event carries the displayed trainer name and trainerId;
                    // trainerId is empty if no coach was assigned.
                    val data = HashMap<String, Any>()
                    data["Trainer Name"] = binding.textProfileName.text.toString()
                    data["Trainer Id"] = trainerId
                    val cleverTapDefaultInstance =
                        CleverTapAPI.getDefaultInstance(applicationContext)
                    cleverTapDefaultInstance?.pushEvent("Message Sent", data)
                }
            }
        }

        binding.sendMsgTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Keeps exactly one of send and record visible: any text shows the send button and
            // hides the mic, and empty text does the reverse.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.sendMsgButton.visibility = VISIBLE
                    binding.recordButton.visibility = GONE
                } else {
                    binding.sendMsgButton.visibility = GONE
                    binding.recordButton.visibility = VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The video dialog gets this activity and calls back videoFromCamera or videoFromGallery.
        binding.sendVideoButton.setOnClickListener {
            chatAdapter?.pauseAudio()
            val shareVideoDialog = ShareVideoDialog(this)
            shareVideoDialog.show(supportFragmentManager, "")
        }

        // Scrolls to the newest message whenever the keyboard opens, but only when at least one
        // message is loaded.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen && firebaseChatDataArray.size > 0) {
                binding.chatRecycler.scrollToPosition(firebaseChatDataArray.size - 1)
            }
        }
    }

    /**
     * Stops the recorder, then either deletes the clip or uploads it. A clip is uploaded only when
     * deleteFile is false and the file exists with a non-zero length, so a recorder that never
     * started sends nothing.
     */
    private fun stopRecording(deleteFile: Boolean) {
        audioRecorder?.stop()

        Log.e("PATH",recordFile!!.path)
        if (recordFile != null && deleteFile) {
            recordFile?.delete()
        }
        if (!deleteFile && recordFile!!.exists() && recordFile!!.length() > 0) {
            // Wraps the app-private file in a content URI through the app's FileProvider authority
            // before handing it to the presenter.
            val uri = FileProvider.getUriForFile(
                this,
                "com.ac.alrerio.provider",
                recordFile!!
            )
            presenter.sendFile(mainRoomId, uri)
        }
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds. For example, 75000 ms gives 1
     * minute and 75 − 60 = 15 seconds, "01:15". Minutes do not wrap at 60, so 3,700,000 ms gives
     * "61:40".
     */
    private fun getHumanTimeText(milliseconds: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliseconds),
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliseconds)
            )
        )
    }

    /**
     * Cancels every active notification tagged "New message". Cancelling needs both the tag and
     * the id, so each one is looked up from the active list.
     */
    private fun removeActiveChatNotifications() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationManager.getActiveNotifications requires API 23 or later.
        val activeNotificationsList = notificationManager.activeNotifications

        for (i in 0 until activeNotificationsList.size) {
            if (activeNotificationsList[i].tag == "New message") {
                val id = activeNotificationsList[i].id
                notificationManager.cancel("New message", id)
            }
        }
    }

    /**
     * Releases the adapter's player and detaches the room listeners. The try block catches
     * failures such as a lateinit listener or database that was never set because setUpRoom never
     * ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        chatAdapter?.destroyPlayer()
        try {
            database.removeEventListener(postListenerOnChildAdded)
            database.removeEventListener(seenListenerOnChildAdded)
            roomListenerOnChildAdded?.let { database.removeEventListener(it) }
        }catch (e :Exception){
            Log.e("onDestroy",e.localizedMessage.toString())
        }
    }

    /**
     * Registers this activity as the foreground activity in ACApp. On the coach side it also
     * records which client's chat is open; onPause clears both.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
        ACApp.setCurrentForegroundActivity(this)
        if (assignedUserData != null) {
            ACApp.setCurrentChatClientUserId(assignedUserData!!.getUserId())
        }
    }

    /**
     * Pauses playback and clears the foreground registration. The client id is reset to an empty
     * string only on the coach side, mirroring onResume.
     */
    override fun onPause() {
        super.onPause()
        chatAdapter?.pauseAudio()
        ACApp.setCurrentForegroundActivity(null)
        if (assignedUserData != null) {
            ACApp.setCurrentChatClientUserId("")
        }
    }

    /**
     * Only shows the confirm dialog. The dialog calls deleteConfirm with the same id and position.
     */
    override fun deleteMessage(messageId: String, position: Int) {
        val modal = DeleteMsgDialog(this, messageId, position)
        //show dialog
        modal.show(supportFragmentManager, "")
    }

    /**
     * Deletes by message id only. The list entry is removed later, when the database reports the
     * removal to onChildRemoved.
     */
    override fun deleteConfirm(messageId: String, position: Int) {
        presenter.deleteMessage(mainRoomId, messageId)
    }

    /**
     * Camera video needs CAMERA permission; a refusal is requested under code 100, whose grant
     * opens the camera directly.
     */
    override fun videoFromCamera() {
        if (checkPermission()) {
            openCamera()
        } else {
            requestPermission()
        }
    }

    /**
     * Checks CAMERA only. Both the photo and the video paths use it as their gate.
     */
    private fun checkPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 100)
    }

    private fun requestPermissionPhoto() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 101)
    }

    /**
     * Does nothing silently on devices without a camera. No output file is given, so the recorded
     * video comes back as data.data under 1012.
     */
    private fun openCamera() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            startActivityForResult(takePictureIntent, 1012)
        }
    }

    /**
     * Handles only codes 100 and 101. The microphone request (code 0) falls through with no
     * action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // Requires an explicit grant of the first permission; an empty result array, as
                // after an interrupted request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    openCamera()
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // 101 comes from the image button or the photo camera and reopens the share dialog. 100
            // comes from the video path and opens video capture.
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    val modal = ShareImageDialog()
                    //show dialog
                    modal.newInstance("Share photo from?").show(supportFragmentManager, "")
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Picks any video through a chooser. The result reuses code 1012 and is sent without
     * compression.
     */
    override fun videoFromGallery() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(
            Intent.createChooser(intent, "Select Video"),
            1012
        )
    }

    /**
     * Creates the destination file before launching the camera and passes its URI as EXTRA_OUTPUT,
     * so the photo is written to `file` instead of being returned in the result intent. If
     * FileUtils cannot create the file, the method returns without launching.
     */
    override fun imageFromCamera() {
        if (checkPermission()) {
            if (this.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            ) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                file = FileUtils.cameraPhotoFile(
                    this,
                    File(
                        Environment.getExternalStorageDirectory().absolutePath
                            .toString() + "/Android/data/com.ac.alrerio"
                    )
                ) ?: return
                val photoURI = FileProvider.getUriForFile(
                    this, "com.ac.alrerio.provider",
                    file!!
                )
                takePictureIntent
                    .putExtra(
                        MediaStore.EXTRA_OUTPUT, photoURI
                    )
                startActivityForResult(
                    takePictureIntent,
                    1011
                )
            }
        } else {
            requestPermissionPhoto()
        }
    }

    /**
     * Gallery images share code 1011 with camera photos; onActivityResult tells them apart by
     * whether data.data or `file` is set.
     */
    override fun imageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(
            Intent.createChooser(intent, "Select Image"),
            1011
        )
    }

    /**
     * Routes results by code. 1011 (images) are compressed on a background coroutine before
     * sending, while 1012 (videos) are sent as-is on the main thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed image capture leaves an empty pre-created file behind, so it is
        // deleted and forgotten here.
        if (resultCode != RESULT_OK && requestCode == 1011) {
            file?.delete()
            file = null
        }
        if (resultCode == RESULT_OK && (requestCode == 1011 || requestCode == 1012)) {
            if (requestCode == 1011) {
                // Gallery branch: the picked content URI is resolved to a local file, then
                // compressed.
                if (data?.data != null) {
                    // Compression does file I/O, so it runs off the main thread; sendFile is
                    // posted back with runOnUiThread.
                    GlobalScope.launch {
                        try {
                            // Output goes to a new randomly named .jpg in the app's external data
                            // folder, and mkdirs makes sure the folder exists first.
                            val compressedImageFile = File.createTempFile(
                                FileUtils.getRandomValidFileName(),
                                ".jpg",
                                File(
                                    Environment.getExternalStorageDirectory().absolutePath
                                        .toString() + "/Android/data/com.ac.alrerio"
                                ).apply { mkdirs() }
                            )

                            // Any failure here, including a null from FileUtils.from hitting the
                            // !!, is caught below and shown as the "Could not send image" toast.
                            val actualImageFile = FileUtils.from(
                                this@ChatMessageActivity,
                                Uri.fromFile(
                                    FileUtils.from(
                                        this@ChatMessageActivity,
                                        data?.data
                                    )
                                )
                            )!!
                            // Compressor scales the image down to within 1280×720 and re-encodes
                            // until it is at or under 1,048,576 bytes, writing into
                            // compressedImageFile.
                            val gallery = Compressor.compress(
                                this@ChatMessageActivity,
                                actualImageFile
                            ) {
                                resolution(1280, 720)
                                size(1_048_576) // 1 MB
                                destination(File(compressedImageFile.path))
                            }
                            // The compressed file is exposed through the FileProvider so the
                            // presenter gets a content URI rather than a raw path.
                            val photoURI = FileProvider.getUriForFile(
                                this@ChatMessageActivity,
                                "com.ac.alrerio.provider",
                                gallery
                            )

                            runOnUiThread {
                                presenter.sendFile(mainRoomId, photoURI)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            runOnUiThread {
                                Toast.makeText(applicationContext, "Could not send image", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                }
                // Camera branch: the photo written to `file` by imageFromCamera goes through the
                // same compression steps.
                if (file != null) {
                    GlobalScope.launch {
                        try {
                            val compressedImageFile = File.createTempFile(
                                FileUtils.getRandomValidFileName(),
                                ".jpg",
                                File(
                                    Environment.getExternalStorageDirectory().absolutePath
                                        .toString() + "/Android/data/com.ac.alrerio"
                                ).apply { mkdirs() }
                            )

                            val actualImageFile = FileUtils.from(
                                this@ChatMessageActivity,
                                Uri.fromFile(file)
                            )!!

                            val gallery = Compressor.compress(
                                this@ChatMessageActivity,
                                actualImageFile
                            ) {
                                resolution(1280, 720)
                                size(1_048_576) // 1 MB
                                destination(File(compressedImageFile.path))
                            }
                            val photoURI = FileProvider.getUriForFile(
                                this@ChatMessageActivity,
                                "com.ac.alrerio.provider",
                                gallery
                            )

                            runOnUiThread {
                                presenter.sendFile(mainRoomId, photoURI)
                                // Cleared on the UI thread, after the send is queued, so a later
                                // result does not send the same photo again.
                                file = null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            runOnUiThread {
                                Toast.makeText(applicationContext, "Could not send image", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                }
            }
            // Videos from the gallery or camera arrive as data.data and are sent uncompressed.
            if (requestCode == 1012) {
                if (data?.data != null) {
                    presenter.sendFile(mainRoomId, data?.data!!)
                }
                // If a camera photo file is still pending at this point, it is sent through the
                // FileProvider and cleared.
                if (file != null) {
                    val filePath = file!!.absolutePath

                    val photoURI = FileProvider.getUriForFile(
                        this,
                        "com.ac.alrerio.provider",
                        File(filePath)
                    )

                    presenter.sendFile(mainRoomId, photoURI)
                    file = null
                }
            }
        }
    }

    /**
     * Attaches a fresh vertical LinearLayoutManager and the adapter. It runs once per setUpRoom,
     * before any listener delivers messages.
     */
    private fun showChat() {
        layoutManager = LinearLayoutManager(this)
        binding.chatRecycler.layoutManager = layoutManager
        binding.chatRecycler.adapter = chatAdapter
    }

    //For fetching messages in realtime.
    private fun listenToRoomMessages() {
        // The spinner stays up until the first message arrives in onChildAdded, so an empty room
        // keeps it showing.
        showLoading(true)
        // Watches the room's last key. Each time the newest message changes, it is marked seen
        // and, on the client side, a local broadcast is sent.
        seenListenerOnChildAdded = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // A limitToLast(1) snapshot is a map keyed by message id, so its single key is
                    // the newest message. An empty room gives a null value, and the resulting
                    // exception is caught below.
                    val chatData = (dataSnapshot.value as HashMap<String, Any>).keys
                    val messageId = chatData.toMutableList()[0]
                    presenter.markChatSeen(mainRoomId, messageId)
                    if (!ACApp.isCoachViewing()) {
                        LocalBroadcastManager.getInstance(this@ChatMessageActivity)
                            .sendBroadcast(
                                Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in))
                                    .putExtra(
                                        "message",
                                        true
                                    )
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }

        }

        // The query is ordered by key, so it relies on message keys sorting in send order.
        database.orderByKey().limitToLast(1)
            .addValueEventListener(seenListenerOnChildAdded)


        // Firebase calls onChildAdded once for each of the last 25 existing messages, then once
        // for every new one. Messages already in the list, matched by id, are skipped.
        postListenerOnChildAdded = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                showLoading(false)
                val recentPostsFeed: HashMap<String, Any?> =
                    snapshot.value as HashMap<String, Any?>
                // singleOrNull returns null both when there is no match and when there are
                // duplicate ids, so either case counts as a new message.
                val firebaseChat =
                    firebaseChatDataArray.filter { c -> c.getMessageId() == snapshot.key.toString() }
                        .singleOrNull()

                if (firebaseChat == null) {
                    val firebaseChatData = FirebaseChatModel()
                    firebaseChatData.setMessageId(snapshot.key.toString())
                    // A missing or non-string message becomes an empty string.
                    firebaseChatData.setMessage(recentPostsFeed["message"] as? String ?: "")
                    // Keeps "placeholder" when documentUrl is absent or not a string; the failed
                    // cast is swallowed.
                    firebaseChatData.setDocumentUrl("placeholder")
                    try {
                        firebaseChatData.setDocumentUrl(recentPostsFeed["documentUrl"] as String)
                    } catch (e: Exception) {
                    }
                    // userId and sentAt use hard casts, so a message missing either field throws
                    // out of this callback.
                    firebaseChatData.setUserId(recentPostsFeed["userId"] as String)
                    // The sentAt text is read as local time, and
                    // LocalDateTime(...).toDateTime(UTC) then relabels the same clock fields as
                    // UTC. For example, on a UTC+2 device "…T10:00:00.000" is stored as the
                    // instant 10:00 UTC, so sentAt is effectively treated as UTC text.
                    val stampTime =
                        stringToDateFormatter.parse(recentPostsFeed["sentAt"] as String).time
                    firebaseChatData.setSentAt(
                        LocalDateTime(
                            stampTime
                        ).toDateTime(DateTimeZone.UTC).toDate()
                    )
                    // Keeps the list strictly ascending: any message not later than the current
                    // last one, including one with an equal timestamp, is dropped.
                    if (firebaseChatDataArray.isNotEmpty() && firebaseChatDataArray.last()
                            .getSentAt()!! >= firebaseChatData.getSentAt()!!
                    ) return
                    firebaseChatDataArray.add(
                        firebaseChatData
                    )

                    chatAdapter.notifyItemInserted(firebaseChatDataArray.size)

                    // With a single message, item 0 is also refreshed.
                    if (firebaseChatDataArray.size == 1) {
                        chatAdapter.notifyItemChanged(0)
                    }
                    if (firebaseChatDataArray.size> 0){
                        binding.chatRecycler.scrollToPosition(firebaseChatDataArray.size)
                    }

                } else {
                    //post already exists
                }

            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            // A limitToLast window also reports onChildRemoved when a message merely slides out of
            // the last 25. Re-reading the key tells the two cases apart: only a null value,
            // meaning a real deletion, removes the entry.
            override fun onChildRemoved(snapshot: DataSnapshot) {
                val dbRef =
                    database.child("${snapshot.key}").get()
                dbRef.addOnSuccessListener {
                    if (it.value == null) {
                        val firebaseChat =
                            firebaseChatDataArray.filter { c -> c.getMessageId() == snapshot.key }
                                .singleOrNull()

                        if (firebaseChat != null) {
                            val indexToRemove = firebaseChatDataArray.indexOf(firebaseChat)
                            // The scroll state is saved before the list changes and restored after
                            // the full refresh, so the visible position does not jump.
                            try {
                                val parcelable =
                                    binding.chatRecycler.layoutManager?.onSaveInstanceState()
                                firebaseChatDataArray.removeAt(
                                    indexToRemove
                                )
                                chatAdapter.notifyItemRemoved(indexToRemove)
                                chatAdapter.notifyDataSetChanged()
                                binding.chatRecycler.layoutManager?.onRestoreInstanceState(parcelable)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }

        }


        // Both this query and the seen listener require mainRoomId to be set, which setUpRoom does
        // first.
        val postsQuery =
            FirebaseDatabase.getInstance().reference.child("rooms/$mainRoomId").orderByKey()
                .limitToLast(25)

        postsQuery.addChildEventListener(postListenerOnChildAdded)
        // Saves the live listener separately, because getMoreChatData replaces
        // postListenerOnChildAdded.
        roomListenerOnChildAdded = postListenerOnChildAdded

    }

    /**
     * Loads the next older page above the current messages. Precondition: the list must not be
     * empty, because first() throws on an empty list. Each call adds another listener to the room,
     * and that listener stays attached.
     */
    fun getMoreChatData(){
        loadingDialog!!.show()
        // The running insert index. Older messages arrive in ascending key order, so inserting at
        // 0, 1, 2 … keeps the loaded page in order above the existing ones.
        var pos = 0
        postListenerOnChildAdded = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                if (loadingDialog!!.isShowing()){
                    loadingDialog!!.dismiss()
                }
                // endAt is inclusive, so the oldest message already shown comes back in this page
                // and is skipped here; that leaves at most 24 new ones per page.
                val firebaseChat =
                    firebaseChatDataArray.filter { c -> c.getMessageId() == snapshot.key.toString() }
                        .singleOrNull()

                if (firebaseChat == null){
                    val recentPostsFeed: HashMap<String, Any?> =
                        snapshot.value as HashMap<String, Any?>
                    val firebaseChatData = FirebaseChatModel()
                    firebaseChatData.setMessageId(snapshot.key.toString())
                    firebaseChatData.setMessage(recentPostsFeed["message"] as? String ?: "")
                    firebaseChatData.setDocumentUrl("placeholder")
                    try {
                        firebaseChatData.setDocumentUrl(recentPostsFeed["documentUrl"] as String)
                    } catch (e: Exception) {
                    }
                    firebaseChatData.setUserId(recentPostsFeed["userId"] as String)
                    val stampTime =
                        stringToDateFormatter.parse(recentPostsFeed["sentAt"] as String).time
                    firebaseChatData.setSentAt(
                        LocalDateTime(
                            stampTime
                        ).toDateTime(DateTimeZone.UTC).toDate()
                    )
                    // After a removal in this window, the next message that arrives (one sliding
                    // into the window) is placed at the very top, and pos moves by one so later
                    // inserts stay below it.
                    if (isRemoveChat) {
                        pos += 1
                        firebaseChatDataArray.add(0, firebaseChatData)
                        chatAdapter.notifyItemInserted(1)
                        isRemoveChat = false
                    } else {
                        // Example: with pos at 3, the fourth older message goes to index 3 and pos
                        // becomes 4.
                        firebaseChatDataArray.add(pos, firebaseChatData)
                        pos += 1

                        chatAdapter.notifyItemInserted(pos)
                        loading = false
                        isRemoveChat = false
                        // After more than 20 inserts the list scrolls to position 25, close to
                        // where the previous page began.
                        if (pos > 20) {
                            binding.chatRecycler.scrollToPosition(25)
                        }
                    }
                }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                // Set before checking whether the message was really deleted, so a message that
                // only slid out of the window still sends the next arrival to index 0.
                isRemoveChat = true
                val dbRef =
                    database.child("${snapshot.key}").get()
                dbRef.addOnSuccessListener {
                    if (it.value == null) {
                        val firebaseChat =
                            firebaseChatDataArray.filter { c -> c.getMessageId() == snapshot.key }
                                .singleOrNull()

                        if (firebaseChat != null) {
                            val indexToRemove = firebaseChatDataArray.indexOf(firebaseChat)
                            try {
                                val parcelable =
                                    binding.chatRecycler.layoutManager?.onSaveInstanceState()
                                firebaseChatDataArray.removeAt(
                                    indexToRemove
                                )
                                // The notified index is one past the removed entry, and
                                // notifyDataSetChanged follows so the whole list redraws either
                                // way.
                                chatAdapter.notifyItemRemoved(indexToRemove + 1)
                                chatAdapter.notifyDataSetChanged()
                                binding.chatRecycler.layoutManager?.onRestoreInstanceState(parcelable)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }


        }

        val postsQuery = FirebaseDatabase.getInstance().reference.child("rooms/$mainRoomId")
            .orderByKey().endAt(firebaseChatDataArray.first().getMessageId()).limitToLast(25)

        postsQuery.addChildEventListener(postListenerOnChildAdded)

    }


    /**
     * Presenter callback once the room id is known. The order matters: database and mainRoomId
     * must be set before listenToRoomMessages builds its queries, and the adapter is attached
     * before any message arrives.
     */
    override fun setUpRoom(roomId: String) {
        val dbRef =
            FirebaseDatabase.getInstance().reference.child("rooms/$roomId")
        database = dbRef

        mainRoomId = roomId
        showChat()
        listenToRoomMessages()
    }

    override fun setCoachName(name: String) {
        binding.textProfileName.text = name
    }

    override fun setTrainerProfileImage(
        profileImageUrl: String,
        trainerId: String,
        isCoachAssigned: Boolean
    ) {
        // Without an assigned coach, a blocking dialog is shown, the image is not loaded and
        // trainerId stays empty.
        if (!isCoachAssigned) {
            showNoCoachAssignedDialog()
        } else {
            Glide.with(this).load(profileImageUrl).into(binding.imgProfile)
            this.trainerId = trainerId
        }
    }

    /**
     * Each picked image is sent as its original URI, without the compression applied to gallery
     * picks in onActivityResult.
     */
    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        uris.forEach { uri ->
            val path = UiUtil.getFilePathFromContentUri(uri, contentResolver) ?: ""
            val imageName: String = path.substringAfterLast("/").substringBeforeLast(".")
            val imageExt: String = path.substringAfterLast(".", "")

            presenter.sendFile(mainRoomId, uri)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; its only button closes
     * it and leaves the screen through onBackPressed.
     */
    private fun showNoCoachAssignedDialog() {
        val dialogBinding = DialogDefaultBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogBinding.root)

        val alertDialog = dialogBuilder.create()
        dialogBinding.tvTitle.text = getString(R.string.coach_not_assigned)
        dialogBinding.btnPositive.setOnClickListener {
            alertDialog.dismiss()
            onBackPressed()
        }

        alertDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // getRunningTasks is restricted on newer Android versions, but it still returns the
        // caller's own tasks; the first entry is treated as this task.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var taskInfo = am.getRunningTasks(10)

        // When this activity is the only one in its task, back starts the splash screen instead of
        // closing the task; otherwise normal back handling applies.
        if (taskInfo[0].numActivities == 1 && taskInfo[0].topActivity!!.className == this.javaClass.name) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else
            super.onBackPressed()
    }

    /**
     * Does nothing if the dialog was never built, and dismisses only when it is showing, so
     * repeated hide calls are harmless.
     */
    override fun showLoading(isShow: Boolean) {
        loadingDialog?.also {
            if (isShow){
                it.show()
            }else{
                if (it.isShowing){
                    it.dismiss()
                }
            }
        }
    }
}
