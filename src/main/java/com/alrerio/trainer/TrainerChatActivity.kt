/*
 * Shows a chat between the trainer and one assigned user, using the Firebase Realtime Database
 * node "rooms/<roomId>" as the message store. onCreate reads the AssignedUserData extra, fills in
 * the header and asks the presenter to fetch rooms. Nothing is read from the database until
 * setUpRoom receives a room id; that call sets database and mainRoomId and attaches a child
 * listener. The listener rebuilds the message list and adapter on every add or remove. Photos and
 * videos are picked or captured with request codes 1011 and 1012, and their results reach
 * presenter.sendFile from onActivityResult. Photos are compressed on a coroutine first.
 */
package com.alrerio.trainer

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.model.chat.FirebaseChatModel
import com.alrerio.chat.ChatActivity
import com.alrerio.chat.ChatAdapter
import com.alrerio.databinding.ActivityTrainerChatBinding
import com.alrerio.databinding.ShareImageDialogBinding
import com.alrerio.fragment.DeleteMsgDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.ShareVideoDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.trainer.adapter.AssignedUserData
import com.alrerio.util.FileUtils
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
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class TrainerChatActivity : AppCompatActivity(), BottomSheetImagePicker.OnImagesSelectedListener, TrainerChatContract.View,
    ChatActivity {
    /**
     * The camera photo file created by imageFromCamera, kept until the capture result arrives. It
     * is cleared after that file is sent or when a 1011 result is not OK.
     */
    var file: File? = null
    lateinit var binding: ActivityTrainerChatBinding
    /**
     * Empty until setUpRoom runs, so any send or delete made before then passes an empty room id
     * to the presenter.
     */
    var mainRoomId = ""
    lateinit var assignedUserData: AssignedUserData
    /**
     * Never changed in place: each add or remove copies it into a new list, reassigns it, and
     * builds a new ChatAdapter around the new list.
     */
    lateinit var firbaseChatDataArray: ArrayList<FirebaseChatModel>
    lateinit var chatAdapter: ChatAdapter
    private lateinit var database: DatabaseReference
    /**
     * Assigned only in listenToRoomMessages. If the room was never set up, reading this or
     * database in onDestroy throws UninitializedPropertyAccessException, which the try there
     * catches.
     */
    lateinit var postListenerOnChildAdded: ChildEventListener
    lateinit var presenter: TrainerChatContract.Presenter

    /**
     * Parses sentAt text with milliseconds and no zone designator, so the text is read in the
     * device's default time zone.
     */
    var stringToDateFormmatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

    var loadingDialog: KProgressHUD? = null

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainerChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)
        // The cast throws if the "userInfo" extra is missing or of another type, so the caller
        // must always supply it.
        assignedUserData = intent.getSerializableExtra("userInfo") as AssignedUserData
        binding.userNameChatTrainerText.setText(assignedUserData.username)
        // Runs on every creation, so opening any chat cancels every active notification tagged
        // "New message".
        removeActiveChatNotifications()
        if (assignedUserData.userImageURL.isNotEmpty()) {

            Glide.with(this)
                .load(assignedUserData.userImageURL)
                .into(binding.trainerChatUserImage)

            // Each tap inflates a new profile view and adds it to layoutContainer. The back button
            // clears the container with removeAllViews, which removes all the stacked copies at
            // once.
            binding.trainerChatUserImage.setOnClickListener {
                val userProfile = layoutInflater.inflate(
                    R.layout.layout_user_profile,
                    binding.layoutContainer,
                    false
                )

                binding.layoutContainer.addView(userProfile)

                val button = userProfile.findViewById<Button>(R.id.backButton)
                val image = userProfile.findViewById<ImageView>(R.id.userProfileImage)
                userProfile.findViewById<TextView>(R.id.tvUserName).text = assignedUserData.username

                button.setOnClickListener {
                    binding.layoutContainer.removeAllViews()
                }

                Glide.with(this)
                    .load(assignedUserData.userImageURL)
                    .into(image)
            }
        } else {
            binding.trainerChatUserImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.profileimage
                )
            )
        }
        // Starts as an empty list, so the adapter and the keyboard handler have data before any
        // messages load.
        firbaseChatDataArray = arrayListOf()
        presenter = TrainerChatPresenter(this, this)
        chatAdapter = ChatAdapter(firbaseChatDataArray, this)
        // Starts the room lookup. Messages appear only after setUpRoom is called with the
        // resulting room id.
        presenter.fetchRooms(assignedUserData.userId)
        binding.backButtonTrainerChat.setOnClickListener {
            finish()
        }
        /** Send message click */
        binding.messageSendButtonTrainer.setOnClickListener {
            // Only an empty field is skipped. Whitespace-only text is still sent, and the field is
            // cleared after handing the text to the presenter.
            if (binding.sendMsgTextInputTrainer.text.toString().isNotEmpty()) {
                presenter.sendMessage(
                    mainRoomId,
                    binding.sendMsgTextInputTrainer.text.toString()
                )
                binding.sendMsgTextInputTrainer.setText("")
            }
        }
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            // Keep the latest message visible when the keyboard opens
            if (isOpen) {
                // The size check keeps scrollToPosition from receiving -1 while the list is still
                // empty.
                if (firbaseChatDataArray.size > 0) {
                    binding.chatRecyclerTrainer.scrollToPosition(
                        firbaseChatDataArray.size - 1
                    )
                }
            }
        }

        binding.imageAttachTrainerChatButton.setOnClickListener {
            // The photo dialog requires CAMERA permission even for gallery picks. When it is
            // missing, request code 101 asks for it and onRequestPermissionsResult opens the same
            // dialog once it is granted.
            if (checkPermission()) {
                ShareImageDialog()
                    .newInstance("Share photo from?")
                    .show(supportFragmentManager, "")
            } else {
                requestPermissionPhoto()
            }
        }

        binding.videoAttachTrainerChatButton.setOnClickListener {
            // No permission check here. CAMERA is checked only later, if the user picks the camera
            // option, through videoFromCamera.
            ShareVideoDialog(this).show(supportFragmentManager, "")
        }

    }

    private fun removeActiveChatNotifications() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = manager.activeNotifications
        // Matches on the tag alone. For example, three active notifications tagged "New message"
        // with ids 4, 7 and 9 are cancelled one by one, and notifications with other tags are left
        // alone.
        for (i in 0 until activeNotifications.size) {
            val notification = activeNotifications[i]
            if (notification.tag == "New message") {
                manager.cancel("New message", notification.id)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Detaches the room listener so that child events stop rebuilding adapters for a
            // destroyed activity.
            database.removeEventListener(postListenerOnChildAdded)
        } catch (e: java.lang.Exception) {
            Log.e("onDestroy", e.localizedMessage!!.toString())
        }
    }

    private fun showImageSelectionDialog() {
        // This local binding shadows the activity's binding field inside this method.
        val binding = ShareImageDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /** Show chat , Initializing chat recycler view */
    private fun showChat() {
        // Sets a new layout manager and attaches the current chatAdapter on every call, which
        // resets the scroll position. That is why callers scroll or restore the saved state
        // afterwards.
        binding.chatRecyclerTrainer.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.chatRecyclerTrainer.adapter = chatAdapter
        chatAdapter.notifyDataSetChanged()
    }

    private fun listenToRoomMessages() {

        // A one-time read of only the newest child by key. Its key is passed to markChatSeen. In
        // an empty room lastOrNull() is null and nothing is marked.
        database.orderByKey().limitToLast(1).addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                snapshot.children.lastOrNull()?.key?.let { presenter.markChatSeen(mainRoomId, it) }
            }
            override fun onCancelled(error: DatabaseError) {}

        })
        postListenerOnChildAdded = object : ChildEventListener {
            // Firebase calls this once for each existing child when the listener is attached, then
            // once for each new child. Loading a room of n messages therefore rebuilds the adapter
            // n times.
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // The cast throws if the child is not a map. Later, a missing userId or sentAt
                // throws at its cast or at the !!.
                val data = dataSnapshot.value as HashMap<String, Any>
                var firebaseChatModel = FirebaseChatModel()
                firebaseChatModel.messageId = dataSnapshot.key
                firebaseChatModel.message = data["message"] as? String ?: ""
                // Stays "placeholder" when documentUrl is absent or is not a String, because the
                // failed cast is caught and ignored.
                firebaseChatModel.documentUrl = "placeholder"
                try {
                    firebaseChatModel.documentUrl = data["documentUrl"] as String
                } catch (e: Exception) {
                }
                firebaseChatModel.userId = data["userId"] as String
                // The parse reads the text in the default zone. LocalDateTime then recovers the
                // same wall-clock fields, and toDateTime(UTC) re-reads those fields as UTC. For
                // example, on a UTC+2 device, text ending 10:00:00.000 parses to 08:00Z and ends
                // as 10:00Z, so the stored text is treated as UTC time.
                var date: Date = stringToDateFormmatter.parse((data["sentAt"] as String))!!
                firebaseChatModel.sentAt = LocalDateTime(date.getTime())
                    .toDateTime(DateTimeZone.UTC).toDate()
                // A copy-then-append instead of adding to the existing list. The new list is given
                // to a fresh adapter, reattached by showChat, and then scrolled to the last row.
                var chatArray = ArrayList<FirebaseChatModel>(firbaseChatDataArray)
                chatArray.add(firebaseChatModel)
                firbaseChatDataArray = chatArray
                chatAdapter = ChatAdapter(firbaseChatDataArray, this@TrainerChatActivity)
                showChat()
                chatAdapter.notifyDataSetChanged()
                if (firbaseChatDataArray.size > 0) {
                    binding.chatRecyclerTrainer.scrollToPosition(
                        firbaseChatDataArray.size - 1
                    )
                }
            }

            // Edits and moves are ignored, so a changed message keeps the text it had when it was
            // added.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                // Matches the removed key against messageId. Only exactly one match is removed;
                // zero or several matches just log "NOT FOUND".
                val documents = firbaseChatDataArray.filter {
                    it.messageId == dataSnapshot.key
                }
                if (documents != null && documents.size == 1) {
                    val index = firbaseChatDataArray.indexOf(documents[0])
                    try {
                        // Saves the layout manager state before showChat replaces the adapter,
                        // then restores it afterwards, so removing a message does not jump the
                        // list to the top. Any exception in this block is swallowed.
                        var scrollPosition = binding.chatRecyclerTrainer.layoutManager?.onSaveInstanceState()
                        var chatArray = ArrayList<FirebaseChatModel>(firbaseChatDataArray)
                        chatArray.removeAt(index)
                        firbaseChatDataArray = chatArray
                        chatAdapter = ChatAdapter(firbaseChatDataArray, this@TrainerChatActivity)
                        showChat()
                        chatAdapter.notifyDataSetChanged()
                        binding.chatRecyclerTrainer.layoutManager?.onRestoreInstanceState(scrollPosition);
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    Log.e("onChildRemoved", "NOT FOUND")
                }
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        }
        // Ordering by key makes added children arrive in key order. That order is what the
        // appended list shows.
        database.orderByKey().addChildEventListener(postListenerOnChildAdded)
    }

    /** set up chat rooms , get roomId */
    override fun setUpRoom(roomId: String) {
        // Sets database before listenToRoomMessages uses it, which is why the reference must be
        // assigned first in this method.
        database = FirebaseDatabase.getInstance().getReference("rooms/" + roomId)
        mainRoomId = roomId
        // Attaches the still-empty adapter before the listener starts delivering messages.
        showChat()
        listenToRoomMessages()
    }

    override fun deleteMessage(messageId: String, position: Int) {
        // Asks for confirmation through DeleteMsgDialog. The room-scoped delete goes through
        // deleteConfirm, which supplies mainRoomId.
        DeleteMsgDialog(this, messageId, position).show(supportFragmentManager, "")
    }

    override fun deleteConfirm(messageId: String, position: Int) {
        presenter.deleteMessage(mainRoomId, messageId)
    }

    /** Camera video functionality */
    override fun videoFromCamera() {
        // With permission the camera opens at once. Without it, request code 100 is used, and
        // openCamera runs after a grant.
        if (checkPermission()) {
            openCamera()
        } else {
            requestPermission()
        }
    }

    /** Permission to access photo */
    private fun requestPermissionPhoto() {
        // Asks for the same CAMERA permission as requestPermission, but code 101 makes the result
        // open the photo share dialog.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 101)
    }

    private fun checkPermission(): Boolean {
        // Checks CAMERA only. No storage permission is checked on any media path.
        return if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            true
        } else false
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
    }

    fun openCamera() {
        // If the device reports no camera, nothing happens and the user gets no feedback. Video
        // capture passes no output file, so the recorded clip returns as the result intent's data
        // under code 1012.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            var intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            startActivityForResult(intent, 1012)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 follows a camera request from the video capture path, 101 follows the attach-photo
        // button and 102 the photo capture path. On denial, only a toast is shown.
        when (requestCode) {
            100 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    openCamera()
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Permission Denied",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            101 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    ShareImageDialog()
                        .newInstance("Share photo from?")
                        .show(supportFragmentManager, "")
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Permission Denied",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            102 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageFromCamera()
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun videoFromGallery() {
        var intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_PICK
        // Uses the same code 1012 as camera video, so onActivityResult handles both sources the
        // same way.
        startActivityForResult(Intent.createChooser(intent, "Select Video"), 1012)
    }

    /** Camera image functionality */
    override fun imageFromCamera() {
        if (checkPermission()) {
            // Without a camera feature nothing is launched, even though permission was granted.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Creates the target file before launching. If FileUtils returns null, the method
                // returns without starting the camera.
                file = FileUtils.cameraPhotoFile(
                    this,
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio")
                ) ?: return
                // The camera app receives a FileProvider content URI for the file rather than a
                // raw path. The photo then arrives through file, not through the result intent.
                var fileProvider =
                    FileProvider.getUriForFile(this, "com.ac.alrerio.provider", file!!)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
                startActivityForResult(intent, 1011)
            }
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 102)
        }
    }

    override fun imageFromGallery() {
        var intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // Gallery images share code 1011 with camera photos, so onActivityResult tells them apart
        // by whether data.data or file is set.
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1011)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1011 carries image results and 1012 video results, whether they came from the camera or
        // the gallery. Any other code, or a non-OK result, is ignored, except that a non-OK 1011
        // result clears the pending photo file.
        if (requestCode == 1011 && resultCode != Activity.RESULT_OK) {
            file = null
        }
        if (resultCode == Activity.RESULT_OK && (requestCode == 1011 || requestCode == 1012)) {
            if (requestCode == 1011) {
                // The gallery photo is copied into a local file through FileUtils.from, then
                // compressed to at most 1280x720 and about 1 MB into a new temp .jpg. The result
                // is sent as a FileProvider URI. sendFile runs on the UI thread, and any failure
                // shows a toast.
                if (data?.data != null) {
                    GlobalScope.launch {
                        try {
                            val f = File.createTempFile(FileUtils.getRandomValidFileName(), ".jpg", File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio").apply { mkdirs() })
                            val originalFile = FileUtils.from(this@TrainerChatActivity, Uri.fromFile(FileUtils.from(
                                this@TrainerChatActivity,
                                data?.data
                            )))!!
                            val compressedImageFile = Compressor.compress(this@TrainerChatActivity, originalFile) {
                                resolution(1280, 720)
                                size(1048576) // 1 MB
                                destination(File(f.path))
                            }
                            val compressedFileProvider =
                                FileProvider.getUriForFile(this@TrainerChatActivity, "com.ac.alrerio.provider", compressedImageFile)
                            runOnUiThread { presenter.sendFile(mainRoomId, compressedFileProvider) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            runOnUiThread { Toast.makeText(applicationContext, "Unable to send photo", Toast.LENGTH_SHORT).show() }
                        }
                    }
                }
                // Same compression for a camera photo. file is cleared on the UI thread only after
                // a successful send. A failure is only printed, and file is kept.
                if (file != null) {
                    GlobalScope.launch {
                        try {
                            val f = File.createTempFile(FileUtils.getRandomValidFileName(), ".jpg", File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio").apply { mkdirs() })
                            val originalFile = FileUtils.from(this@TrainerChatActivity, Uri.fromFile(file))!!
                            val compressedImageFile = Compressor.compress(this@TrainerChatActivity, originalFile) {
                                resolution(1280, 720)
                                size(1048576) // 1 MB
                                destination(File(f.path))
                            }
                            val compressedFileProvider =
                                FileProvider.getUriForFile(this@TrainerChatActivity, "com.ac.alrerio.provider", compressedImageFile)
                            runOnUiThread { presenter.sendFile(mainRoomId, compressedFileProvider)
                            file = null }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            if (requestCode == 1012) {
                // Videos are not compressed: the gallery or camera URI is sent to the presenter
                // unchanged.
                if (data?.data != null) {
                    presenter.sendFile(mainRoomId, data!!.data!!)
                }
                // Sends the pending file through a FileProvider URI and then clears it.
                if (file != null) {
                    var fileProvider =
                        FileProvider.getUriForFile(
                            this,
                            "com.ac.alrerio.provider",
                            File(file!!.absolutePath)
                        )
                    presenter.sendFile(mainRoomId, fileProvider)
                    file = null
                }
            }
        }
    }

    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        // Sends each selected URI unchanged and in the order given. The path and the names derived
        // from it do not affect what is sent.
        for (uri in uris) {
            var path = UiUtil.getFilePathFromContentUri(uri, contentResolver) ?: ""
            var reference = path.substringAfterLast("/").substringBeforeLast(".")
            var dotPosition = path.substringAfterLast(".", "")
            presenter.sendFile(mainRoomId, uri)
        }
    }

    /** Observer for internet */
    override fun onResume() {
        super.onResume()
        // Shows connectivity changes on this screen's root view while the activity is in the
        // foreground.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // Registers this activity and the chat user's id with ACApp while visible. onPause undoes
        // both, passing null and an empty id.
        ACApp.setCurrentForegroundActivity(this)
        ACApp.setCurrentChatClientUserId(assignedUserData.userId)
    }

    override fun onPause() {
        super.onPause()
        ACApp.setCurrentForegroundActivity(null)
        ACApp.setCurrentChatClientUserId("")
    }
}
