/*
 * A multi-page check-in form that gathers three text answers, a required body weight, optional
 * hip, waist and chest sizes and up to three optional progress photos, then hands everything to a
 * CheckinPhotoPresenter. The submit button moves through the pages one at a time, using
 * currentPage to decide which inputs show and which answer to save. The text watchers keep the
 * numeric fields in sync as floats. Photos come from the camera or gallery through the image
 * dialog and arrive in onActivityResult, filed under the side the user last tapped. The presenter
 * reports back through the view callbacks: returnPhotoUrl gathers uploaded URLs and re-posts the
 * request, and checkinCompleted ends the flow.
 */
package com.alrerio.checkin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrerio.R
import com.alrerio.api.model.checkin.BodyStatus
import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.checkin.ProgressPhoto
import com.alrerio.api.model.checkin.ProgressPhotoStats
import com.alrerio.cards.CheckinPhotoContract
import com.alrerio.cards.CheckinPhotoPresenter
import com.alrerio.chat.ChatActivity
import com.alrerio.databinding.ActivityAddCheckInBinding
import com.alrerio.fragment.CheckinCompletedDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.ApplicationConstant.Companion.COMMON_DATE_FORMAT
import com.alrerio.util.ApplicationConstant.Photoside
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import java.io.File
import java.util.Date

/**
 * Serves as both the ChatActivity picker callback target, which receives the image dialog's camera
 * and gallery choices, and the presenter's view. Most form state lives in mutable fields that the
 * listeners set in onCreate and postCheckIn and returnPhotoUrl read later.
 */
class AddCheckInActivity : AppCompatActivity(), ChatActivity, CheckinPhotoContract.View {

    lateinit var binding: ActivityAddCheckInBinding
    lateinit var presenter: CheckinPhotoContract.Presenter
    lateinit var sessionManager: SessionManager

    /**
     * Local file URIs of the chosen front, back and side photos; each stays null until a photo for
     * that side is picked or captured, and the non-null ones set how many upload callbacks
     * returnPhotoUrl waits for.
     */
    var uploadFrontUri: Uri? = null
    var uploadBackUri: Uri? = null
    var uploadSideUri: Uri? = null

    /**
     * Target file of a pending camera capture, set just before the camera opens and cleared once
     * onActivityResult uses it or when the gallery is chosen, so a later gallery result is not
     * mistaken for a capture.
     */
    var file: File? = null

    var loadingDialog: KProgressHUD? = null

    /**
     * Measurements mirrored from the input fields by the text watchers; an empty field reads as
     * 0f, so optional sizes left blank are sent as zero.
     */
    var weight: Float = 0f
    var hipSize: Float = 0f
    var waistSize: Float = 0f
    var chestSize: Float = 0f

    /**
     * Collects the uploaded URL for each side across several returnPhotoUrl calls; photoUrlCount
     * counts how many of those calls matched a selected URI.
     */
    var progressPhotos = ProgressPhoto()
    var photoUrlCount = 0
    /**
     * Earlier check-in photo stats added by showCheckins; only the first entry is read, as a
     * fallback for sides without a new upload.
     */
    var progressPhotoStatsArray: ArrayList<ProgressPhotoStats> = ArrayList()

    /**
     * Answers from pages 0, 1 and 2, saved when the user leaves each page and later mapped to
     * challenges, achievements and the sleep, hydration and appetite field.
     */
    var question1 = ""
    var question2 = ""
    var question3 = ""

    /**
     * Index of the form page now shown, from 0 to 5; the submit handler reads it and raises it by
     * one on each valid step, and page 5 posts the check-in.
     */
    var currentPage = 0

    /**
     * Side that the next picked or captured photo belongs to; the three photo buttons set it
     * before the picker opens, and onActivityResult reads it.
     */
    var currentSide =     Photoside.FRONT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddCheckInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A non-cancellable spinner that showLoading shows and hides; it is created once here so
        // the presenter callbacks can toggle it later.
        loadingDialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.2f)

        // Hands this activity to the presenter twice, as its context and as its view, so that
        // results come back through the view methods below.
        presenter = CheckinPhotoPresenter(this, this)

        sessionManager = SessionManager(this)

        binding.hipInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A lone "." is rewritten to "0." so the parse below gets a valid number. setText
                // fires this watcher again with "0.", which parses to 0.0, and the selection call
                // puts the cursor after the dot so typing goes on from there. For example "72.5"
                // yields 72.5f.
                if (binding.hipInputCheckin.text.toString() == ".") {
                    binding.hipInputCheckin.setText("0.")
                    binding.hipInputCheckin.setSelection(binding.hipInputCheckin.length())
                }
                // An empty field resets hipSize to 0f, so clearing an optional size sends zero
                // rather than the last typed value.
                if (binding.hipInputCheckin.text.length > 0) {
                    hipSize = binding.hipInputCheckin.text.trim().toString().toFloat()
                } else {
                    hipSize = 0f
                }

            }
        })

        binding.waistInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same "." to "0." rewrite as the hip field, keeping the parse below from meeting
                // a bare dot.
                if (binding.waistInputCheckin.text.toString() == ".") {
                    binding.waistInputCheckin.setText("0.")
                    binding.waistInputCheckin.setSelection(binding.waistInputCheckin.length())
                }
                if (binding.waistInputCheckin.text.length > 0) {
                    waistSize = binding.waistInputCheckin.text.trim().toString().toFloat()
                } else {
                    waistSize = 0f
                }

            }
        })
        binding.chestInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same "." to "0." rewrite as the hip field; chestSize falls back to 0f when the
                // field is empty.
                if (binding.chestInputCheckin.text.toString() == ".") {
                    binding.chestInputCheckin.setText("0.")
                    binding.chestInputCheckin.setSelection(binding.chestInputCheckin.length())
                }
                if (binding.chestInputCheckin.text.length > 0) {
                    chestSize = binding.chestInputCheckin.text.trim().toString().toFloat()
                } else {
                    chestSize = 0f
                }

            }
        })
        binding.weightInputCheckin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Weight uses the same rewrite and parse; page 3 checks the raw text is not blank
                // before moving on, so a posted weight comes from a filled field.
                if (binding.weightInputCheckin.text.toString() == ".") {
                    binding.weightInputCheckin.setText("0.")
                    binding.weightInputCheckin.setSelection(binding.weightInputCheckin.length())
                }
                if (binding.weightInputCheckin.text.length > 0) {
                    weight = binding.weightInputCheckin.text.trim().toString().toFloat()
                } else {
                    weight = 0f
                }

            }
        })


        // currentSide must be set before the picker opens, because onActivityResult decides by
        // this field which slot the returned image fills.
        binding.updateFrontImageButton.setOnClickListener {
            currentSide = Photoside.FRONT
            // Only the CAMERA permission gates the dialog, for gallery picks too; without it the
            // system prompt is shown, and onRequestPermissionsResult opens the dialog once
            // permission is granted.
            if (checkPermission()) {
                var shareImageDialog = ShareImageDialog()
                var check_profile = shareImageDialog.newInstance("Select photo from?")
                check_profile.show(supportFragmentManager, "")

            } else {
                requestPermission()
            }

        }
        binding.updateSideImageButton.setOnClickListener {
            currentSide = Photoside.SIDE
            if (checkPermission()) {
                var shareImageDialog = ShareImageDialog()
                var check_profile = shareImageDialog.newInstance("Select photo from?")
                check_profile.show(supportFragmentManager, "")

            } else {
                requestPermission()
            }

        }
        binding.updateBackImageButton.setOnClickListener {
            currentSide = Photoside.BACK
            if (checkPermission()) {
                var shareImageDialog = ShareImageDialog()
                var check_profile = shareImageDialog.newInstance("Select photo from?")
                check_profile.show(supportFragmentManager, "")

            } else {
                requestPermission()
            }

        }



        // Steps through the check-in pages; the last page submits
        binding.submitButton.setOnClickListener {
            // Each numbered page checks its own input, saves it, raises currentPage, then sets
            // which views show and the weights of the two progress bar views. The two weights
            // always add up to 12, giving 8/4, 6/6, 4/8, 2/10 and 0/12 on the way to the photo
            // page.
            when (currentPage) {
                0 -> {
                    // Blank or whitespace-only answers stop the step with a toast, leaving
                    // currentPage unchanged so the same page stays on screen.
                    if (binding.checkinDetailsInput.text.toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter the answer", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    currentPage += 1
                    binding.submitButton.text = "Next"
                    binding.textView68.text = "Biggest achievements in the week?*"

                    // The answer is saved before the field is cleared, because the same
                    // checkinDetailsInput is reused for the next question.
                    question1 = binding.checkinDetailsInput.text.toString()
                    binding.checkinDetailsInput.setText("")

                    binding.checkinDetailsInput.visibility = View.VISIBLE
                    binding.weightCard.visibility = View.GONE
                    binding.hipCard.visibility = View.GONE
                    binding.waistCard.visibility = View.GONE
                    binding.chestCard.visibility = View.GONE
                    binding.checkinTitle.visibility = View.GONE
                    binding.checkInView.visibility = View.GONE
                    binding.progressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            8f
                        )
                    binding.unProgressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            4f
                        )
                }
                1 -> {

                    if (binding.checkinDetailsInput.text.toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter the answer", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    currentPage += 1
                    binding.submitButton.text = "Next"
                    binding.textView68.text =
                        "Was your sleep cycle , hydration, appetite proper?*"

                    question2 = binding.checkinDetailsInput.text.toString()
                    binding.checkinDetailsInput.setText("")

                    binding.checkinDetailsInput.visibility = View.VISIBLE
                    binding.weightCard.visibility = View.GONE
                    binding.hipCard.visibility = View.GONE
                    binding.waistCard.visibility = View.GONE
                    binding.chestCard.visibility = View.GONE
                    binding.checkinTitle.visibility = View.GONE
                    binding.checkInView.visibility = View.GONE
                    binding.progressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            6f
                        )
                    binding.unProgressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            6f
                        )
                }
                2 -> {

                    if (binding.checkinDetailsInput.text.toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter the answer", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    // Page 2 is the last text question, so the keyboard is hidden and the shared
                    // text input makes way for the weight card.
                    hideKeyboard()
                    currentPage += 1
                    binding.submitButton.text = "Next"
                    binding.textView68.text =
                        "Current body-weight"
                     question3 = binding.checkinDetailsInput.text.toString()
                    binding.checkinDetailsInput.setText("")

                    binding.checkinDetailsInput.visibility = View.GONE
                    binding.weightCard.visibility = View.VISIBLE
                    binding.hipCard.visibility = View.GONE
                    binding.waistCard.visibility = View.GONE
                    binding.chestCard.visibility = View.GONE
                    binding.checkinTitle.visibility = View.GONE
                    binding.checkInView.visibility = View.GONE
                    binding.progressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            4f
                        )
                    binding.unProgressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            8f
                        )
                }
                3 -> {

                    // The weight check is on raw text, not on the weight field, so an input such
                    // as "0" passes.
                    if (binding.weightInputCheckin.text.toString().trim().isEmpty()) {
                        Toast.makeText(this, "Please enter weight", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }

                    hideKeyboard()
                    currentPage += 1
                    binding.submitButton.text = "Next"
                    binding.textView68.text =
                        "Body Measurements\n[Not-Mandatory]"

                    binding.checkinDetailsInput.visibility = View.GONE
                    binding.weightCard.visibility = View.GONE
                    binding.hipCard.visibility = View.VISIBLE
                    binding.waistCard.visibility = View.VISIBLE
                    binding.chestCard.visibility = View.VISIBLE
                    binding.checkinTitle.visibility = View.GONE
                    binding.checkInView.visibility = View.GONE
                    binding.progressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            2f
                        )
                    binding.unProgressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            10f
                        )
                }
                // Page 4 has no check because the body measurements are optional; the button text
                // changes so the next tap submits.
                4 -> {

                    hideKeyboard()
                    currentPage += 1
                    binding.submitButton.text = "Submit Check-in"
                    binding.textView68.text =
                        "Photos\n[Not-Mandatory]"

                    binding.checkinDetailsInput.visibility = View.GONE
                    binding.weightCard.visibility = View.GONE
                    binding.hipCard.visibility = View.GONE
                    binding.waistCard.visibility = View.GONE
                    binding.chestCard.visibility = View.GONE
                    binding.checkinTitle.visibility = View.VISIBLE
                    binding.checkInView.visibility = View.VISIBLE
                    binding.progressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            0f
                        )
                    binding.unProgressView.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            12f
                        )
                }
                // Further taps on page 5 call postCheckIn again, since currentPage is not raised
                // past 5.
                5 -> {

                    postCheckIn()
                }
            }

        }


    }

    /**
     * Builds a request from the current fields with an empty ProgressPhoto and passes the three
     * local URIs, any of which may be null, to the presenter. returnPhotoUrl later builds the same
     * request with progressPhotos filled in once every selected photo's URL has come back.
     */
    private fun postCheckIn() {
        var bodyStatus = BodyStatus(weight, hipSize, waistSize, chestSize)
        var checkIn = CheckInRequest()
        checkIn.bodyStatus = bodyStatus
        // fromDate and toDate are both today's date formatted with COMMON_DATE_FORMAT, so the
        // check-in covers a single day.
        checkIn.fromDate = COMMON_DATE_FORMAT.format(Date())
        checkIn.toDate = COMMON_DATE_FORMAT.format(Date())
        checkIn.description = ""
        checkIn.progressPhoto = ProgressPhoto()
        checkIn.userId = sessionManager.userId
        checkIn.pastWeekChallenges = question1
        // An empty achievements answer leaves pastWeekAchievements unset rather than empty, while
        // the other two answers are always assigned.
        if (question2.length > 0)
            checkIn.pastWeekAchievements = question2
        checkIn.pastWeekSleepCycleHydrationAppetite = question3
        presenter.postCheckIn(checkIn, uploadFrontUri, uploadSideUri, uploadBackUri)
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request code 100 links this call to the check in onRequestPermissionsResult.
     */
    private fun requestPermission() {

        ActivityCompat.requestPermissions(
            this as Activity,
            arrayOf(Manifest.permission.CAMERA),
            100
        )

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // An empty grantResults array counts as a denial. On a grant the picker dialog opens
            // at once, and currentSide keeps the side whose button triggered the request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT).show()

                var shareImageDialog = ShareImageDialog()
                var check_profile = shareImageDialog.newInstance("Select photo from?")
                check_profile.show(supportFragmentManager, "")

            } else {
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera and gallery both launch with code 1011; 1012 is also accepted. A cancelled picker
        // returns something other than RESULT_OK and leaves every photo slot unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1011 || requestCode == 1012) {


                when (currentSide) {
                    Photoside.FRONT -> {
                        if (data?.data != null) {
                            //browselImage
                            uploadFrontUri = Uri.fromFile(FileUtils.from(this, data?.data))

                            Glide.with(this).load(uploadFrontUri).centerCrop()
                                .into(binding.frontImageView)

                        }

                        // A camera capture writes straight to the pre-made file, so the result
                        // intent carries no URI. Clearing file afterwards keeps a later result
                        // from reusing the same capture.
                        if (file != null) {
                            //CaptureImage
                            uploadFrontUri = Uri.fromFile(file)
                            Glide.with(this).load(uploadFrontUri).centerCrop()
                                .into(binding.frontImageView)
                            file = null

                        }
                    }
                    Photoside.SIDE -> {
                        // Same gallery and camera handling as the front slot, filling
                        // uploadSideUri and the side preview.
                        if (data?.data != null) {
                            //browselImage
                            uploadSideUri = Uri.fromFile(FileUtils.from(this, data?.data))

                            Glide.with(this).load(uploadSideUri).centerCrop()
                                .into(binding.sideImageView)


                        }

                        if (file != null) {
                            //CaptureImage
                            uploadSideUri = Uri.fromFile(file)
                            Glide.with(this).load(uploadSideUri).centerCrop()
                                .into(binding.sideImageView)
                            file = null

                        }
                    }
                    Photoside.BACK -> {
                        // Same handling for the back slot; a new photo replaces any earlier back
                        // URI.
                        if (data?.data != null) {
                            //browselImage
                            uploadBackUri = Uri.fromFile(FileUtils.from(this, data?.data))

                            Glide.with(this).load(uploadBackUri).centerCrop()
                                .into(binding.backImageView)


                        }

                        if (file != null) {
                            //CaptureImage
                            uploadBackUri = Uri.fromFile(file)
                            Glide.with(this).load(uploadBackUri).centerCrop()
                                .into(binding.backImageView)
                            file = null

                        }
                    }
                    else-> {
                    }

                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the connectivity snackbar shows the network state after the user
        // returns from the camera or gallery.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun imageFromCamera() {

        if (checkPermission()) {
            // Devices without any camera feature get no response; with one, the capture goes to a
            // new file in the app's external data folder and is exposed to the camera app through
            // the FileProvider URI.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                var intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                var dir: File =
                    File(
                        Environment.getExternalStorageDirectory().absolutePath +
                                "/Android/data/com.ac.alrerio"
                    )
                // If FileUtils cannot create the photo file, the method returns without opening
                // the camera and file stays as it was.
                var imageFile: File = FileUtils.cameraPhotoFile(this, dir) ?: return
                file = imageFile
                var fileProvider: Uri =
                    FileProvider.getUriForFile(this, "com.ac.alrerio.provider", imageFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
                startActivityForResult(intent, 1011)

            }
        } else {
            requestPermission()
        }
    }

    override fun imageFromGallery() {
        // Clearing file first makes onActivityResult treat the result as a gallery pick only.
        file = null
        var intent: Intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_PICK)
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1011)
    }

    /**
     * Video picking has no effect on this screen; only images go through onActivityResult.
     */
    override fun videoFromCamera() {

    }

    override fun videoFromGallery() {

    }

    override fun deleteMessage(messageId: String, position: Int) {
    }

    override fun deleteConfirm(messageId: String, position: Int) {
    }

    /**
     * Adds each earlier photo stat to progressPhotoStatsArray without clearing it; the !! means a
     * null progressPhotos list throws here instead of adding nothing.
     */
    override fun showCheckins(checkinStatsResponse: CheckinStatsResponse) {
        val progressPhotoStats = checkinStatsResponse.progressPhotos!!
        for (data in progressPhotoStats) {
            progressPhotoStatsArray.add(data)
        }
    }

    /**
     * Each call matches fileUri against the selected URIs to fill the right side's URL, and
     * numbers counts how many sides have a photo. For example, with front and back chosen, numbers
     * is 2: the front callback makes photoUrlCount 1, and the back callback makes it 2, which sets
     * off the post.
     */
    override fun returnPhotoUrl(returnUrl: String, fileUri: Uri) {
        Log.e("returnPhotoUrl", returnUrl + " || " + fileUri)
        var numbers = 0
        if (this.uploadFrontUri != null) {
            if (fileUri == uploadFrontUri) {
                progressPhotos.front = returnUrl
                photoUrlCount += 1
            }
            numbers += 1
        }
        if (uploadBackUri != null) {
            if (fileUri == uploadBackUri) {
                progressPhotos.back = returnUrl
                photoUrlCount += 1
            }
            numbers += 1
        }
        if (uploadSideUri != null) {
            if (fileUri == uploadSideUri) {
                progressPhotos.side = returnUrl
                photoUrlCount += 1
            }
            numbers += 1
        }

        // All selected photos are uploaded; missing sides fall back to the first stats entry
        if (photoUrlCount == numbers) {

            // A side with no URL, or with the text "null", takes the first stats entry's value;
            // the loop breaks after one pass, and an empty stats list leaves that side as it was.
            if (progressPhotos.front == null || progressPhotos.front == "null") {
                for (data in progressPhotoStatsArray) {
                    progressPhotos.front = data.front
                    break
                }
            }
            if (progressPhotos.back == null || progressPhotos.back == "null") {
                for (data in progressPhotoStatsArray) {
                    progressPhotos.back = data.back
                    break
                }
            }
            if (progressPhotos.side == null || progressPhotos.side == "null") {
                for (data in progressPhotoStatsArray) {
                    progressPhotos.side = data.side
                    break
                }
            }

            // Rebuilds the request from the current fields, as postCheckIn does, but with the
            // collected progressPhotos, and passes the same local URIs again.
            var bodyStatus = BodyStatus(weight, hipSize, waistSize, chestSize)
            var checkIn = CheckInRequest()
            checkIn.progressPhoto = progressPhotos
            checkIn.bodyStatus = bodyStatus
            checkIn.fromDate = COMMON_DATE_FORMAT.format(Date())
            checkIn.toDate = COMMON_DATE_FORMAT.format(Date())
            checkIn.description = ""
            checkIn.userId = sessionManager.userId
            checkIn.pastWeekChallenges = question1
            if (question2.length > 0)
                checkIn.pastWeekAchievements = question2
            checkIn.pastWeekSleepCycleHydrationAppetite = question3
            presenter.postCheckIn(checkIn, uploadFrontUri, uploadSideUri, uploadBackUri)
        }
    }

    /**
     * Hides the spinner, shows the completion dialog, and sends a local broadcast, whose action
     * comes from a string resource, with check_in set to true so that listeners in the app can
     * respond to the finished check-in.
     */
    override fun checkinCompleted() {
        showLoading(false)
        var checkinCompletedDialog = CheckinCompletedDialog((this as Activity))
        checkinCompletedDialog.show(supportFragmentManager, "")
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in))
                .putExtra("check_in", true)
        )
    }

    /**
     * Safe calls make this a no-op if loadingDialog is null, although onCreate always sets it
     * before the presenter can call back.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }


    override fun responseIsFirstCheckIn(isFirstTime: Boolean) {

    }

     /**
      * The keyboard is hidden only while an input method is active. It is hidden whether it was
      * shown implicitly or explicitly.
      */
     fun hideKeyboard() {
        // Uses the root view's window token, so the keyboard is hidden whichever input has focus.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }


}
