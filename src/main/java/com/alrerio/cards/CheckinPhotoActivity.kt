/*
 * Drives a body check-in screen that shows a past progress photo beside today's, lets the user
 * attach new front, back or side photos, and then posts a check-in with body measurements and
 * weekly answers. The presenter delivers past photo stats through showCheckins, which fills
 * progressPhotoStatsArray and the two date lists that the arrow buttons step through. Picked
 * photos land in the three upload URIs through onActivityResult. Completing the check-in
 * compresses each picked photo in a coroutine and registers it through the presenter. Each call to
 * returnPhotoUrl fills one side, and once every picked side has a URL the combined CheckInRequest
 * is posted.
 */
package com.alrerio.cards

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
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
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.chat.ChatActivity
import com.alrerio.databinding.ActivityCheckinPhotoBinding
import com.alrerio.fragment.CheckinCompletedDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.ApplicationConstant.Companion.COMMON_DATE_FORMAT
import com.alrerio.util.ApplicationConstant.Photoside
import com.alrerio.util.ApplicationConstant.Photoside.BACK
import com.alrerio.util.ApplicationConstant.Photoside.FRONT
import com.alrerio.util.ApplicationConstant.Photoside.SIDE
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTimeComparator

/**
 * Acts as both the presenter's view and a ChatActivity, so the photo-source dialog can call back
 * into imageFromCamera and imageFromGallery here.
 */
class CheckinPhotoActivity : AppCompatActivity(), CheckinPhotoContract.View, ChatActivity {
    /**
     * Replaced by a new HUD each time showLoading(true) runs, so showLoading(false) dismisses only
     * the most recently created one.
     */
    var loadingDialog: KProgressHUD? = null
    lateinit var binding: ActivityCheckinPhotoBinding
    lateinit var sessionManager: SessionManager
    lateinit var presenter: CheckinPhotoContract.Presenter

    /**
     * Output file handed to the camera app; it is non-null only while a camera capture is pending,
     * and onActivityResult clears it after use.
     */
    var file: File? = null
    /**
     * The three picked photos, one per side; null means no new photo for that side.
     * postUploadCheckin swaps each for the content URI of its compressed copy, and returnPhotoUrl
     * matches incoming URIs against these fields.
     */
    var uploadFrontUri: Uri? = null
    var uploadBackUri: Uri? = null
    var uploadSideUri: Uri? = null
    /**
     * Measurements come from the launching intent in onCreate, default to 0 when absent, and go
     * unchanged into the BodyStatus of the request.
     */
    var hipSize: Float = 0F
    var weight: Float = 0F
    var chestSize: Float = 0F
    var waistSize: Float = 0F
    /**
     * Counts sides whose uploaded URL has arrived; it is reset on every Complete tap and compared
     * in returnPhotoUrl with the number of picked sides.
     */
    var photoUrlCount: Int = 0

    /**
     * Collects the server URLs per side for the request being built; sides with no new upload are
     * later copied from today's existing stats entry.
     */
    var progressPhotos: ProgressPhoto = ProgressPhoto()
    /**
     * Past check-in photo stats from the server, in the order received; every photo lookup scans
     * this list for an entry whose date equals the shown date.
     */
    var progressPhotoStatsArray: ArrayList<ProgressPhotoStats> = arrayListOf()

    /**
     * Positions of the shown dates within availableDatesArrayPrev and availableDatesArrayToday;
     * populateDates and the arrow buttons keep each within its list's bounds.
     */
    var prevDateIndex: Int = 0
    var todayDateIndex: Int = 0
    var currPrevPhotoDate: String = ""
    var currTodayPhotoDate: String = ""
    var sdf: SimpleDateFormat = COMMON_DATE_FORMAT
    var photoDateFormat: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    /**
     * Selected tab, which decides whether the front, back or side URL and upload URI are shown.
     */
    var currentSide = Photoside.FRONT

    var prevPhotoDate: Date = Date()
    var todayPhotoDate: Date = Date()

    /**
     * Both lists hold the same server dates, but populateDates also appends the current moment to
     * the today list when no server date falls on the current day.
     */
    var availableDatesArrayPrev: ArrayList<Date> = arrayListOf()
    var availableDatesArrayToday: ArrayList<Date> = arrayListOf()

    /**
     * Compares only the calendar day and ignores the time, so two Dates on the same day at
     * different hours compare as 0.
     */
    val dateTimeComparator: DateTimeComparator = DateTimeComparator.getDateOnlyInstance()

    /**
     * Creates and shows a blocking, non-cancellable spinner when isShow is true; otherwise it
     * dismisses whatever HUD is stored.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            loadingDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.2f)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Re-checks connectivity each time the screen returns to the foreground, so the offline
     * snackbar reflects the current state.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    /**
     * Reads the measurements, wires every button, and then starts the first-check-in query and the
     * month's check-in fetch; their answers arrive later through responseIsFirstCheckIn and
     * showCheckins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckinPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hipSize = intent.getFloatExtra("hip", 0F)
        weight = intent.getFloatExtra("weight", 0F)
        chestSize = intent.getFloatExtra("chest", 0F)
        waistSize = intent.getFloatExtra("waist", 0F)

        // The presenter must exist before the listeners and the fetch calls at the end of onCreate
        // use it.
        presenter = CheckinPhotoPresenter(this, this)
        sessionManager = SessionManager(this)
        binding.backButtonCheckinPhoto.setOnClickListener {
            finish()
        }

        // Each of the three tab buttons highlights itself green, turns the other two blue, stores
        // its side, and redraws both photos for the new side.
        binding.frontButtonCheckin.setOnClickListener {
            binding.frontButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_green
                )
            )
            binding.backButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            binding.sideButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            currentSide = FRONT
            resetViewOnTopChanges()
        }

        binding.backButtonCheckin.setOnClickListener {
            binding.frontButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            binding.backButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_green
                )
            )
            binding.sideButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            currentSide = BACK
            resetViewOnTopChanges()
        }

        binding.sideButtonCheckin.setOnClickListener {
            binding.frontButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            binding.backButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_blue
                )
            )
            binding.sideButtonCheckin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ac_green
                )
            )
            currentSide = SIDE
            resetViewOnTopChanges()
        }

        // CAMERA permission is checked before the source dialog opens; when it is denied, the
        // request result handler in onRequestPermissionsResult opens the dialog after a grant.
        binding.updatePhotoButton.setOnClickListener {
            if (checkPermission()) {
                ShareImageDialog().newInstance("Select photo from?")
                    .show(supportFragmentManager, "")
            } else {
                requestPermission()
            }
        }

        binding.prevButtonPreviousPhoto.setOnClickListener {
            prevButtonPreviousPhoto()
        }

        binding.nextButtonPreviousPhoto.setOnClickListener {
            nextButtonPreviousPhoto()
        }

        binding.prevButtonTodayPhoto.setOnClickListener {
            prevButtonTodayPhoto()
        }

        binding.nextButtonTodayPhoto.setOnClickListener {
            nextButtonTodayPhoto()
        }

        // The count is reset here so that a retried check-in starts matching uploaded URLs from
        // zero.
        binding.completeCheckinButton.setOnClickListener {
            photoUrlCount = 0
            // The edt2, edt3 and edt5 answers are required, and edt4 is optional; the details box
            // is checked separately inside postUploadCheckin.
            if (binding.edt2.text.isNotEmpty() && binding.edt3.text.isNotEmpty() && binding.edt5.text.isNotEmpty()) {
                postUploadCheckin()
            } else {
                Toast.makeText(this, "Please fill the mandatory fields", Toast.LENGTH_SHORT).show()
            }
        }

        // Both calls are asynchronous; the photo views stay empty until showCheckins runs
        // populateDates.
        presenter.fetchIsFirstCheckIn()
        setUpAPIDates()
    }

    /**
     * Validates the details text and that at least one photo is picked, then prepares the picked
     * photos off the main thread. The loading HUD stays up on success, and checkinCompleted hides
     * it after the post.
     */
    fun postUploadCheckin() {
        showLoading(true)
        when {
            binding.checkinDetailsInput.text.toString().isNotEmpty() -> {
                // This rejects the tap when all three sides are null, for example when a details
                // text is entered but no side has a picked photo.
                if (uploadFrontUri == null && uploadBackUri == null && uploadSideUri == null) {
                    showLoading(false)
                    Toast.makeText(
                        applicationContext,
                        "Please select at least one photo.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // All three sides are prepared one after another in this single coroutine,
                    // side first, then back, then front. A failure in one side's try block shows
                    // the error toast but does not stop the remaining sides.
                    GlobalScope.launch {
                        // Each side block copies the picked image to a file, compresses it into a
                        // fresh temp .jpg, exposes it through the FileProvider authority, and
                        // registers it with the presenter on the UI thread.
                        if (uploadSideUri != null) {
                            try {
                                // mkdirs makes sure the target folder exists before createTempFile
                                // writes into it; createTempFile would fail if the directory were
                                // missing.
                                val outputDir: File = File(
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio"
                                ).apply { mkdirs() }
                                // Uses a random prefix plus ".jpg", so each compression writes to
                                // a new file instead of overwriting an earlier one.
                                val newFile = File.createTempFile(
                                    FileUtils.getRandomValidFileName(),
                                    ".jpg",
                                    outputDir
                                )
                                // FileUtils.from turns the URI into a readable File; the !! below
                                // throws if it returns null, and the catch block turns that into
                                // the failure toast.
                                val filePath = FileUtils.from(this@CheckinPhotoActivity, uploadSideUri)
                                // Compressor limits the image to a 1280 by 720 resolution and a
                                // size of 1_048_576 bytes (1 MiB), writing the result to the temp
                                // file just created.
                                val compressedImageFile =
                                    Compressor.compress(this@CheckinPhotoActivity, filePath!!) {
                                        resolution(1280, 720)
                                        size(1_048_576)
                                        destination(File(newFile.path))
                                    }
                                // The upload uses this content URI, and the same value is stored
                                // in the upload field below so that returnPhotoUrl can later match
                                // the presenter's callback against it.
                                val uriToCompressFile: Uri = FileProvider.getUriForFile(
                                    this@CheckinPhotoActivity,
                                    "com.ac.alrerio.provider", compressedImageFile
                                )
                                // The file URI is used only to read back the file name for the
                                // extension.
                                val compUri = Uri.fromFile(compressedImageFile)
                                val filee = FileUtils.getFileName(this@CheckinPhotoActivity, compUri)
                                // Takes the text after the last dot, so a name such as "abc.jpg"
                                // gives "jpg". With no dot, lastIndexOf returns -1, and the whole
                                // name is used.
                                val extension = filee!!.substring(filee.lastIndexOf(".") + 1)
                                // Must be replaced before registerFile runs, because
                                // returnPhotoUrl compares the URI it receives with this field.
                                uploadSideUri = uriToCompressFile
                                // registerFile is posted to the UI thread because the presenter is
                                // also used by the UI-thread callbacks.
                                runOnUiThread {
                                    val uploadFileRequest = UploadFileRequest(
                                        FileUtils.getRandomValidFileName(),
                                        extension
                                    )
                                    presenter.registerFile(
                                        uploadFileRequest,
                                        uriToCompressFile
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Hides the HUD and tells the user; the upload field keeps its
                                // previous URI, so another Complete tap retries this side.
                                runOnUiThread { onPhotoPrepareFailed() }
                            }
                        }

                        // Same preparation as the side photo, for the back photo.
                        if (uploadBackUri != null) {
                            try {
                                val outputDir: File = File(
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio"
                                ).apply { mkdirs() }
                                val newFile = File.createTempFile(
                                    FileUtils.getRandomValidFileName(),
                                    ".jpg",
                                    outputDir
                                )
                                val filePath = FileUtils.from(this@CheckinPhotoActivity, uploadBackUri)
                                val compressedImageFile =
                                    Compressor.compress(this@CheckinPhotoActivity, filePath!!) {
                                        resolution(1280, 720)
                                        size(1_048_576)
                                        destination(File(newFile.path))
                                    }
                                val uriToCompressFile: Uri = FileProvider.getUriForFile(
                                    this@CheckinPhotoActivity,
                                    "com.ac.alrerio.provider", compressedImageFile
                                )
                                val compUri = Uri.fromFile(compressedImageFile)
                                val filee = FileUtils.getFileName(this@CheckinPhotoActivity, compUri)
                                val extension = filee!!.substring(filee.lastIndexOf(".") + 1)
                                uploadBackUri = uriToCompressFile
                                runOnUiThread {
                                    val uploadFileRequest = UploadFileRequest(
                                        FileUtils.getRandomValidFileName(),
                                        extension
                                    )
                                    presenter.registerFile(
                                        uploadFileRequest,
                                        uriToCompressFile
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                runOnUiThread { onPhotoPrepareFailed() }
                            }
                        }

                        // Same preparation as the side photo, for the front photo.
                        if (uploadFrontUri != null) {
                            try {
                                val outputDir: File = File(
                                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio"
                                ).apply { mkdirs() }
                                val newFile = File.createTempFile(
                                    FileUtils.getRandomValidFileName(),
                                    ".jpg",
                                    outputDir
                                )
                                val filePath = FileUtils.from(this@CheckinPhotoActivity, uploadFrontUri)
                                val compressedImageFile =
                                    Compressor.compress(this@CheckinPhotoActivity, filePath!!) {
                                        resolution(1280, 720)
                                        size(1_048_576)
                                        destination(File(newFile.path))
                                    }
                                val uriToCompressFile: Uri = FileProvider.getUriForFile(
                                    this@CheckinPhotoActivity,
                                    "com.ac.alrerio.provider", compressedImageFile
                                )
                                val compUri = Uri.fromFile(compressedImageFile)
                                val filee = FileUtils.getFileName(this@CheckinPhotoActivity, compUri)
                                val extension = filee!!.substring(filee.lastIndexOf(".") + 1)
                                uploadFrontUri = uriToCompressFile
                                runOnUiThread {
                                    val uploadFileRequest = UploadFileRequest(
                                        FileUtils.getRandomValidFileName(),
                                        extension
                                    )
                                    presenter.registerFile(
                                        uploadFileRequest,
                                        uriToCompressFile
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                runOnUiThread { onPhotoPrepareFailed() }
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached when the details box is empty; nothing is uploaded.
                showLoading(false)
                Toast.makeText(
                    applicationContext,
                    "Please enter details about your week.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Shared failure path for all three side blocks, always invoked on the UI thread.
     */
    private fun onPhotoPrepareFailed() {
        showLoading(false)
        Toast.makeText(
            applicationContext,
            "Could not prepare the photo. Please try again.",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun replaceFileName(name: String): String {
        return name.replace(" ", "_")
            .replace("-", "_")
            .replace("+", "_")
            .replace("(", "_")
            .replace(")", "_")
            .replace("#", "_")
    }

    /**
     * Requests check-ins for the current month, from its first day to its last. For a 30-day
     * month, the range is day 1 to day 30, both formatted with COMMON_DATE_FORMAT.
     */
    fun setUpAPIDates() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 15)
        cal[Calendar.DAY_OF_MONTH] = 1
        val startDate: String =
            COMMON_DATE_FORMAT.format(cal.time)
        // getActualMaximum accounts for month length and leap years, so February gets 28 or 29.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endDate: String =
            COMMON_DATE_FORMAT.format(cal.time)
        presenter.fetchCheckins(startDate, endDate)
    }

    /**
     * Arrow handlers: each moves its index by one only while it stays inside its list, reloads the
     * photo for the new date, and updates the date label. With three dates at index 2, "next" does
     * nothing and "prev" moves to index 1.
     */
    fun prevButtonPreviousPhoto() {
        if (prevDateIndex != 0) {
            prevDateIndex--
            prevPhotoDate = availableDatesArrayPrev[prevDateIndex]
            loadPhotoIntoPrev()
            binding.prevPhotoDateText.setText(photoDateFormat.format(prevPhotoDate))
        }
    }

    fun nextButtonPreviousPhoto() {
        if (prevDateIndex < availableDatesArrayPrev.size - 1) {
            prevDateIndex++
            prevPhotoDate = availableDatesArrayPrev[prevDateIndex]
            loadPhotoIntoPrev()
            binding.prevPhotoDateText.setText(photoDateFormat.format(prevPhotoDate))
        }
    }

    fun prevButtonTodayPhoto() {
        if (todayDateIndex != 0) {
            todayDateIndex--
            todayPhotoDate = availableDatesArrayToday[todayDateIndex]
            loadPhotoIntoToday()
            binding.todayPhotoDateText.setText(photoDateFormat.format(todayPhotoDate))
        }
    }

    fun nextButtonTodayPhoto() {
        if (todayDateIndex < availableDatesArrayToday.size - 1) {
            todayDateIndex++
            todayPhotoDate = availableDatesArrayToday[todayDateIndex]
            loadPhotoIntoToday()
            binding.todayPhotoDateText.setText(photoDateFormat.format(todayPhotoDate))
        }
    }

    /**
     * Shows the past photo for prevPhotoDate and the current tab, or the placeholder when no stats
     * entry has that exact date or the URL is missing.
     */
    fun loadPhotoIntoPrev() {
        when (currentSide) {
            FRONT -> {
                // Stays "" when no entry matches; the match uses Date equality, which holds
                // because prevPhotoDate is taken from the same stats entries.
                var url: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (prevPhotoDate == i.date) {
                        url = i.front.toString()
                        break
                    }
                }
                // A null side field turns into the string "null" through toString, so that text is
                // treated as "no photo" too.
                if (!url.isNullOrEmpty() && url != "null") {
                    Glide.with(this).load(url)
                        .centerCrop()
                        .into(binding.previousPhotos)
                } else {
                    binding.previousPhotos.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.placeholder_image
                        )
                    )
                }
            }
            BACK -> {
                var url: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (prevPhotoDate == i.date) {
                        url = i.back.toString()
                        break
                    }
                }
                if (!url.isNullOrEmpty() && url != "null") {
                    Glide.with(this).load(url)
                        .centerCrop()
                        .into(binding.previousPhotos)
                } else {
                    binding.previousPhotos.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.placeholder_image
                        )
                    )
                }
            }
            SIDE -> {
                var url: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (prevPhotoDate == i.date) {
                        url = i.side.toString()
                        break
                    }
                }
                if (!url.isNullOrEmpty() && url != "null") {
                    Glide.with(this).load(url)
                        .centerCrop()
                        .into(binding.previousPhotos)
                } else {
                    binding.previousPhotos.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.placeholder_image
                        )
                    )
                }
            }
        }
    }

    /**
     * Like loadPhotoIntoPrev, but for today's view; when the shown date is the current day, a
     * newly picked photo for the tab takes priority over the server photo.
     */
    fun loadPhotoIntoToday() {
        when (currentSide) {
            FRONT -> {
                var url: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        url = i.front.toString()
                        break
                    }
                }
                if (!url.isNullOrEmpty() && url != "null") {
                    Glide.with(this).load(url)
                        .centerCrop()
                        .into(binding.todaysPhoto)
                } else {
                    binding.todaysPhoto.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.placeholder_image
                        )
                    )
                }

                // Same-day test via the date-only comparator, so an appended Date() from earlier
                // in the day still counts as today.
                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    // A picked but not yet uploaded photo replaces the server image; otherwise a
                    // server URL is left as loaded above.
                    if (uploadFrontUri != null) {
                        Glide.with(this).load(uploadFrontUri)
                            .centerCrop()
                            .into(binding.todaysPhoto)
                    } else if (url.isNullOrEmpty() || url == "null") {
                        binding.todaysPhoto.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }
            }
            BACK -> {
                var url: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        url = i.back.toString()
                        break
                    }
                }
                if (!url.isNullOrEmpty() && url != "null") {
                    Glide.with(this).load(url)
                        .centerCrop()
                        .into(binding.todaysPhoto)
                } else {
                    binding.todaysPhoto.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.placeholder_image
                        )
                    )
                }

                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    if (uploadBackUri != null) {
                        Glide.with(this).load(uploadBackUri)
                            .centerCrop()
                            .into(binding.todaysPhoto)
                    } else if (url.isNullOrEmpty() || url == "null") {
                        binding.todaysPhoto.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }
            }
            SIDE -> {
                var url: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        url = i.side.toString()
                        break
                    }
                }
                if (!url.isNullOrEmpty() && url != "null") {
                    Glide.with(this).load(url)
                        .centerCrop()
                        .into(binding.todaysPhoto)
                } else {
                    binding.todaysPhoto.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.placeholder_image
                        )
                    )
                }

                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    if (uploadSideUri != null) {
                        Glide.with(this).load(uploadSideUri)
                            .centerCrop()
                            .into(binding.todaysPhoto)
                    } else if (url.isNullOrEmpty() || url == "null") {
                        binding.todaysPhoto.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the two date lists from the stats, picks starting positions, and draws the photos.
     * Given server dates A, B, C with C on the current day, today shows C, and previous starts at
     * C and then steps back to B. Without a current-day entry, today gets an appended Date() and
     * previous steps from C to B.
     */
    fun populateDates() {
        // i.date!! throws if any stats entry lacks a date.
        progressPhotoStatsArray.forEach { i ->
            availableDatesArrayPrev.add(i.date!!)
            availableDatesArrayToday.add(i.date!!)
        }

        // return@forEach only skips to the next element, so the scan continues; found still ends
        // true once any day matches.
        var found = false
        availableDatesArrayToday.forEach {
            if (dateTimeComparator.compare(it, Date()) == 0) {
                found = true
                return@forEach
            }
        }

        // The appended Date() is the current moment, so it matches no stats entry, and today's
        // view shows a placeholder or a picked photo.
        if (!found)
            availableDatesArrayToday.add(Date())

        // Previous starts on the newest server entry only when there is one; with no stats,
        // prevPhotoDate keeps its initial Date() and the label is left unset.
        if (availableDatesArrayPrev.isNotEmpty()) {
            prevPhotoDate = availableDatesArrayPrev.last()
            prevDateIndex = availableDatesArrayPrev.size - 1
        }

        // The today list is never empty here, because at least the current day is present, so
        // last() cannot throw.
        todayPhotoDate = availableDatesArrayToday.last()
        todayDateIndex = availableDatesArrayToday.size - 1
        binding.todayPhotoDateText.setText(photoDateFormat.format(todayPhotoDate))
        if (availableDatesArrayPrev.isNotEmpty())
            binding.prevPhotoDateText.setText(photoDateFormat.format(prevPhotoDate))
        resetViewOnTopChanges()
        // Steps previous back one entry so it does not show the same date as today; with a single
        // entry the index is 0, and nothing moves.
        if (prevDateIndex != 0)
            prevButtonPreviousPhoto()
    }

    /**
     * Redraws both views for the current tab after a tab change or the first data load. It picks
     * previous and today URLs from the stats and then, on the current day, prefers a picked photo,
     * then the server URL, then the placeholder.
     */
    fun resetViewOnTopChanges() {
        when (currentSide) {
            FRONT -> {
                // Each URL stays "" when no entry's date equals the shown date, and that ""
                // selects the placeholder below.
                var urlPrev: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (prevPhotoDate == i.date) {
                        urlPrev = i.front.toString()
                        break
                    }
                }

                var urlToday: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        urlToday = i.front.toString()
                        break
                    }
                }

                when {
                    urlPrev != "" -> {
                        Glide.with(this).load(urlPrev).centerCrop().into(binding.previousPhotos)
                    }
                    else -> {
                        binding.previousPhotos.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }

                when {
                    urlToday != "" -> {
                        Glide.with(this).load(urlToday).centerCrop().into(binding.todaysPhoto)
                    }
                    else -> {
                        binding.todaysPhoto.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }

                // This block runs after the plain today load, so on the current day it overwrites
                // what was just drawn.
                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    when {
                        uploadFrontUri != null -> {
                            Glide.with(this).load(uploadFrontUri)
                                .centerCrop()
                                .into(binding.todaysPhoto)
                        }
                        urlToday != "" -> {
                            Glide.with(this).load(urlToday).centerCrop().into(binding.todaysPhoto)
                        }
                        else -> {
                            binding.todaysPhoto.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.placeholder_image
                                )
                            )
                        }
                    }
                }
            }
            BACK -> {
                var urlPrev: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (prevPhotoDate == i.date) {
                        urlPrev = i.back.toString()
                        break
                    }
                }

                var urlToday: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        urlToday = i.back.toString()
                        break
                    }
                }

                when {
                    urlPrev != "" -> {
                        Glide.with(this).load(urlPrev).centerCrop().into(binding.previousPhotos)
                    }
                    else -> {
                        binding.previousPhotos.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }

                when {
                    urlToday != "" -> {
                        Glide.with(this).load(urlToday).centerCrop().into(binding.todaysPhoto)
                    }
                    else -> {
                        binding.todaysPhoto.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }

                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    when {
                        uploadBackUri != null -> {
                            Glide.with(this).load(uploadBackUri)
                                .centerCrop()
                                .into(binding.todaysPhoto)
                        }
                        urlToday != "" -> {
                            Glide.with(this).load(urlToday).centerCrop().into(binding.todaysPhoto)
                        }
                        else -> {
                            binding.todaysPhoto.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.placeholder_image
                                )
                            )
                        }
                    }
                }
            }
            SIDE -> {
                var urlPrev: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (prevPhotoDate == i.date) {
                        urlPrev = i.side.toString()
                        break
                    }
                }

                var urlToday: String? = ""
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        urlToday = i.side.toString()
                        break
                    }
                }

                when {
                    urlPrev != "" -> {
                        Glide.with(this).load(urlPrev).centerCrop().into(binding.previousPhotos)
                    }
                    else -> {
                        binding.previousPhotos.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }

                when {
                    urlToday != "" -> {
                        Glide.with(this).load(urlToday).centerCrop().into(binding.todaysPhoto)
                    }
                    else -> {
                        binding.todaysPhoto.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.placeholder_image
                            )
                        )
                    }
                }

                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    when {
                        uploadSideUri != null -> {
                            Glide.with(this).load(uploadSideUri)
                                .centerCrop()
                                .into(binding.todaysPhoto)
                        }
                        urlToday != "" -> {
                            Glide.with(this).load(urlToday).centerCrop().into(binding.todaysPhoto)
                        }
                        else -> {
                            binding.todaysPhoto.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.placeholder_image
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the month's stats from the presenter; each call appends, so a second delivery would
     * add duplicate entries and dates.
     */
    override fun showCheckins(checkinStatsResponse: CheckinStatsResponse) {
        // The !! throws if the response has no progressPhotos list.
        checkinStatsResponse.progressPhotos!!.forEach { i ->
            progressPhotoStatsArray.add(i)
        }
        populateDates()
    }

    /**
     * Records one uploaded URL by matching fileUri against the three upload fields, then posts the
     * check-in once every picked side has its URL. With front and side picked, size becomes 2. The
     * first callback raises photoUrlCount to 1, and the second raises it to 2, which triggers the
     * post.
     */
    override fun returnPhotoUrl(returnUrl: String, fileUri: Uri) {
        // Recounted on every call from the non-null upload fields, while photoUrlCount carries
        // over between calls.
        var size = 0
        // Front is checked first, so setting size to 1 rather than incrementing it gives the same
        // count.
        uploadFrontUri?.let {
            size = 1
            // Uri equality works here because postUploadCheckin stored the same content URI that
            // it passed to registerFile.
            if (fileUri == it) {
                progressPhotos.front = returnUrl
                photoUrlCount++
            }
        }

        uploadBackUri?.let {
            size++
            if (fileUri == it) {
                progressPhotos.back = returnUrl
                photoUrlCount++
            }
        }

        uploadSideUri?.let {
            size++
            if (fileUri == it) {
                progressPhotos.side = returnUrl
                photoUrlCount++
            }
        }

        // Runs only when the number of matched uploads equals the number of picked sides.
        if (photoUrlCount == size) {
            // Sides without a new upload keep the URL from today's stats entry, if one exists for
            // todayPhotoDate, so the post does not blank them. Both null and the text "null" count
            // as missing.
            if (progressPhotos.front == null || progressPhotos.front == "null") {
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        progressPhotos.front = i.front
                        break
                    }
                }
            }

            if (progressPhotos.back == null || progressPhotos.back == "null") {
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        progressPhotos.back = i.back
                        break
                    }
                }
            }

            if (progressPhotos.side == null || progressPhotos.side == "null") {
                for (i in progressPhotoStatsArray) {
                    if (todayPhotoDate == i.date) {
                        progressPhotos.side = i.side
                        break
                    }
                }
            }

            // Measurements are the intent extras read in onCreate, so zeros are sent for any extra
            // that was absent.
            var bodyStatus = BodyStatus(
                weight = weight,
                hip = hipSize,
                waist = waistSize,
                chest = chestSize
            )
            // Both date fields are set to the current day in COMMON_DATE_FORMAT, and the details
            // box fills both description and pastWeekAbleWorkout.
            val checkInRequest = CheckInRequest()
            checkInRequest.progressPhoto = progressPhotos
            checkInRequest.bodyStatus = bodyStatus
            checkInRequest.fromDate = COMMON_DATE_FORMAT.format(Date())
            checkInRequest.toDate = COMMON_DATE_FORMAT.format(Date())
            checkInRequest.description = binding.checkinDetailsInput.text.toString()
            checkInRequest.userId = sessionManager.getUserId()
            checkInRequest.pastWeekAbleWorkout = binding.checkinDetailsInput.text.toString()
            checkInRequest.pastWeekAbleDiet = binding.edt2.text.toString()
            checkInRequest.pastWeekChallenges = binding.edt3.text.toString()
            // The optional edt4 answer is set only when non-empty, so otherwise the request keeps
            // that field's default.
            if (binding.edt4.text.isNotEmpty())
                checkInRequest.pastWeekAchievements = binding.edt4.text.toString()
            checkInRequest.pastWeekSleepCycleHydrationAppetite = binding.edt5.text.toString()
            // The upload URIs go along as extras next to the request; their use is up to the
            // presenter.
            presenter.postCheckIn(
                checkInRequest,
                extraFront = uploadFrontUri,
                extraSide = uploadSideUri,
                extraBack = uploadBackUri
            )
        }
    }

    /**
     * Success callback for the post: hides the HUD opened in postUploadCheckin, shows the
     * completion dialog, and sends a local broadcast with check_in=true to in-app receivers
     * registered for that action string.
     */
    override fun checkinCompleted() {
        showLoading(false)
        CheckinCompletedDialog(this).show(supportFragmentManager, "")
        val broadcastReceiverFirstCheckIn =
            Intent(getString(R.string.broadcast_receiver_first_meal_and_check_in)).putExtra(
                "check_in",
                true
            )
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastReceiverFirstCheckIn)
    }

    /**
     * For a first check-in there is nothing to compare, so the previous photo view is removed from
     * the layout; otherwise it stays as it is.
     */
    override fun responseIsFirstCheckIn(isFirstTime: Boolean) {
        if (isFirstTime) binding.previousPhotos.visibility = View.GONE
    }

    /**
     * True only when CAMERA is granted; both the photo button and imageFromCamera gate on it.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request code 100 is the value onRequestPermissionsResult checks before reacting.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
    }

    private fun openCamera() {
        val callCameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
            startActivityForResult(callCameraIntent, 1012)
    }

    /**
     * Starts a still-photo capture that writes into a FileProvider-backed file; onActivityResult
     * then reads that file from the field instead of from the returned intent.
     */
    override fun imageFromCamera() {
        if (checkPermission()) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val callCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val outputDir: File = File(
                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio"
                )
                // If FileUtils cannot create the file, the method returns and no camera starts.
                file = FileUtils.cameraPhotoFile(this, outputDir) ?: return
                // The camera app gets a content URI for the file, while onActivityResult later
                // uses the file itself through Uri.fromFile.
                val outputFileUri = FileProvider.getUriForFile(
                    this, "com.ac.alrerio.provider", file!!
                )
                callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                // Shares request code 1011 with the gallery pick; the two results are told apart
                // by whether file is set.
                startActivityForResult(callCameraIntent, 1011)
            }
        } else {
            requestPermission()
        }
    }

    override fun videoFromCamera() {}

    /**
     * Opens a chooser for any image app; the picked item comes back as data.data in
     * onActivityResult.
     */
    override fun imageFromGallery() {
        // Clears any pending camera file so that it cannot overwrite the gallery result in
        // onActivityResult.
        file = null
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1011)
    }

    override fun videoFromGallery() {}

    override fun deleteConfirm(messageId: String, position: Int) {}

    override fun deleteMessage(messageId: String, position: Int) {}

    /**
     * On grant, the source dialog opens right away, so the user does not need to tap the button
     * again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled, and only the first result is read, since just CAMERA
        // was requested.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT).show()
                ShareImageDialog().newInstance("Select photo from?")
                    .show(supportFragmentManager, "")
            } else {
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Stores a picked or captured photo under the current tab's side and previews it in today's
     * view; the upload happens later, on Complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the upload fields as they were.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1011 || requestCode == 1012)) {
            val photoView = binding.todaysPhoto
            when (currentSide) {
                FRONT -> {
                    // Gallery path: the picked content is copied to a File through FileUtils.from,
                    // and a file URI to that copy is stored.
                    if (data?.data != null) {
                        uploadFrontUri = Uri.fromFile(FileUtils.from(this, data.data))
                        Glide.with(this).load(uploadFrontUri).centerCrop().into(photoView)
                    }

                    // Camera path: the captured file is used directly, then cleared so that a
                    // later gallery pick is not mistaken for a capture.
                    file?.let {
                        uploadFrontUri = Uri.fromFile(it)
                        Glide.with(this).load(uploadFrontUri).centerCrop().into(photoView)
                        file = null
                    }
                }
                BACK -> {
                    if (data?.data != null) {
                        uploadBackUri = Uri.fromFile(FileUtils.from(this, data.data))
                        Glide.with(this).load(uploadBackUri).centerCrop().into(photoView)
                    }

                    file?.let {
                        uploadBackUri = Uri.fromFile(it)
                        Glide.with(this).load(uploadBackUri).centerCrop().into(photoView)
                        file = null
                    }
                }
                SIDE -> {
                    if (data?.data != null) {
                        uploadSideUri = Uri.fromFile(FileUtils.from(this, data.data))
                        Glide.with(this).load(uploadSideUri).centerCrop().into(photoView)
                    }

                    file?.let {
                        uploadSideUri = Uri.fromFile(it)
                        Glide.with(this).load(uploadSideUri).centerCrop().into(photoView)
                        file = null
                    }
                }
            }
        }
    }
}
