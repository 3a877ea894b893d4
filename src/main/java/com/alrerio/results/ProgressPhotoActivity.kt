/*
 * Shows an earlier progress photo next to today's, lets the user pick a new front, back or side
 * photo, uploads it and posts a check-in. onCreate reads body measurements from the intent and
 * asks the presenter for check-ins over about the last three months. showCheckins receives them,
 * fills progressPhotoStatsArray and builds the two date lists that the arrow buttons step through.
 * currentSide decides which photo field every loader reads, and a side button change redraws both
 * panes. A picked photo reaches onActivityResult, is stored as that side's upload URI and starts
 * postUploadCheckin; returnPhotoUrl collects the returned URLs and posts the check-in once all
 * have arrived.
 */
package com.alrerio.results

import android.Manifest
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
import androidx.core.view.drawToBitmap
import com.alrerio.R
import com.alrerio.api.model.checkin.BodyStatus
import com.alrerio.api.model.checkin.CheckInRequest
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.checkin.ProgressPhoto
import com.alrerio.api.model.checkin.ProgressPhotoStats
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.cards.CheckinPhotoContract
import com.alrerio.cards.CheckinPhotoPresenter
import com.alrerio.chat.ChatActivity
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.databinding.ActivityProgressPhotoBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import org.joda.time.DateTimeComparator
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The overridden members are callbacks from outside this class; onCreate builds the presenter with
 * this activity as its view.
 */
class ProgressPhotoActivity: AppCompatActivity(), CheckinPhotoContract.View, ChatActivity {

    lateinit var binding: ActivityProgressPhotoBinding
    lateinit var presenter: CheckinPhotoContract.Presenter
    lateinit var sessionManager: SessionManager

    /**
     * Camera output file. It is set just before the camera intent launches and cleared once its
     * result is read, and a gallery pick clears it so a stale capture can't stand in for the new
     * result.
     */
    var file: File? = null
    /**
     * Photos picked this session for each side and not yet uploaded; null means that side keeps
     * its stored photo. The update button clears all three when a new selection starts.
     */
    var uploadFrontUri: Uri? = null
    var uploadBackUri: Uri? = null
    var uploadSideUri: Uri? = null

    /**
     * Body measurements sent with the check-in. They start from the intent extras, or 0 when an
     * extra is absent, and are replaced when the check-in response has a graph entry for today.
     */
    var hipSize = 0f
    var weight = 0f
    var chestSize = 0f
    var waistSize = 0f

    /**
     * Positions of the shown dates in availableDatesArrayPrev and availableDatesArrayToday; the
     * arrow handlers keep them inside the list bounds.
     */
    var prevDateIndex = 0
    var todayDateIndex = 0

    /**
     * URLs received since the current selection started; returnPhotoUrl compares this count to the
     * number of chosen sides to tell when every upload is done.
     */
    var photoUrlCount = 0

    /**
     * Photo URLs gathered for the check-in request: one field per upload this round, with the rest
     * filled from today's stored entry.
     */
    var progressPhotos: ProgressPhoto = ProgressPhoto()
    /**
     * Server photo entries in response order; every pane lookup searches this list by exact date.
     */
    var progressPhotoStatsArray = arrayListOf<ProgressPhotoStats>()
    /**
     * Only the most recently created indicator is kept, so a dismiss closes just that one.
     */
    var loadingDialog: KProgressHUD? = null

    var currPrevPhotoDate = ""
    var currTodayPhotoDate = ""

    var sdf = ApplicationConstant.COMMON_DATE_FORMAT
    /**
     * Date labels under both panes use English month abbreviations whatever the device locale.
     */
    var photoDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)

    /**
     * Selects the photo field (front, back or side) that every loader and onActivityResult work
     * with; it stays front until a side button is tapped.
     */
    var currentSide = ApplicationConstant.Photoside.FRONT

    /**
     * Dates shown in the two panes. They are matched against entries with equals, so a stored
     * photo loads only when the value is the exact Date taken from an entry.
     */
    var prevPhotoDate = Date()
    var todayPhotoDate = Date()

    /**
     * Dates the arrow buttons can step through. Both hold every entry date in response order, and
     * the today list may carry one extra trailing date added by populateDates.
     */
    var availableDatesArrayPrev = arrayListOf<Date>()
    var availableDatesArrayToday = arrayListOf<Date>()

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    /**
     * Each show call builds a new indicator that the user can't cancel; it stays up until
     * showLoading(false).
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgressPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hipSize = intent.getFloatExtra("hip", 0f)
        weight = intent.getFloatExtra("weight", 0f)
        chestSize = intent.getFloatExtra("chest", 0f)
        waistSize = intent.getFloatExtra("waist", 0f)

        // The presenter gets this activity both as context and as view. It must exist before
        // setUpAPIDates asks it for data at the end of onCreate.
        presenter = CheckinPhotoPresenter(this, this)

        sessionManager = SessionManager(this)

        binding.backButtonCheckinPhoto.setOnClickListener {
            finish()
        }

        // Shares a snapshot of the whole screen; drawToBitmap needs the root view to be laid out
        // already, which is the case once the user can tap.
        binding.progressShareButton.setOnClickListener {
            UiUtil.shareBitmap(binding.root.drawToBitmap(), this@ProgressPhotoActivity)
        }

        // Each side button highlights itself, dims the other two, switches currentSide and redraws
        // both panes for that side.
        binding.frontButtonCheckin.setOnClickListener {
            binding.frontButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.backButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.sideButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            currentSide = ApplicationConstant.Photoside.FRONT
            resetViewOnTopChanges()
        }

        binding.backButtonCheckin.setOnClickListener {
            binding.frontButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.backButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            binding.sideButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            currentSide = ApplicationConstant.Photoside.BACK
            resetViewOnTopChanges()
        }

        binding.sideButtonCheckin.setOnClickListener {
            binding.frontButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.backButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_blue))
            binding.sideButtonCheckin.setTextColor(ContextCompat.getColor(applicationContext, R.color.ac_green))
            currentSide = ApplicationConstant.Photoside.SIDE
            resetViewOnTopChanges()
        }

        // A new photo can only be added once today's check-in exists. Entries without a date are
        // skipped, and the comparator ignores time of day, so any entry on today's calendar date
        // counts; with no match the user is sent to AddCheckInActivity instead.
        binding.updatePhotoButton.setOnClickListener {
            var hasCheckedIn = false
            val today = Date()
            for (item in progressPhotoStatsArray) {
                val itemDate = item.date
                if (itemDate != null && dateTimeComparator.compare(today, itemDate) == 0) {
                    hasCheckedIn = true
                }
            }
            if (!hasCheckedIn) {
                val checkinActivity = Intent(this@ProgressPhotoActivity, AddCheckInActivity::class.java)
                startActivity(checkinActivity)
                return@setOnClickListener
            }
            // A fresh selection clears earlier picks, any pending camera file and the URL counter,
            // so returnPhotoUrl counts only this round's uploads.
            if (checkPermission()) {
                uploadFrontUri = null
                uploadBackUri = null
                uploadSideUri = null
                file = null
                photoUrlCount = 0
                ShareImageDialog().newInstance("Select photo from?")
                    .show(supportFragmentManager, "")
            } else {
                // Without camera permission the source chooser opens later, from
                // onRequestPermissionsResult, once the user grants it.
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

        // The panes stay empty until showCheckins delivers the check-in data.
        setUpAPIDates()

    }

    /**
     * Registers each chosen photo for upload under a random name. Each side is handled on its own,
     * in the order side, back, front, with 1, 2 and 3 appended to the name. An exception for one
     * side is printed and the other sides still go ahead. The loading indicator stays up for
     * checkinCompleted to close.
     */
    fun postUploadCheckin () {
        showLoading(true)

        if (uploadFrontUri == null && uploadBackUri == null && uploadSideUri == null) {
            Toast.makeText(applicationContext, "Please select at least one photo.", Toast.LENGTH_SHORT)
                .show()
        } else {
            if (uploadSideUri != null) {
                try {
                    val name: String = UiUtil.getName(uploadSideUri!!, this@ProgressPhotoActivity)
                    // The extension is the text after the last dot of the display name. A name
                    // with no dot gives lastIndexOf -1, so substring(0) returns the whole name.
                    val extension = name.substring(name.lastIndexOf(".") + 1)
                    // A UUID string holds only hex digits and hyphens, so replaceFileName only
                    // turns its hyphens into underscores.
                    val request: UploadFileRequest = UploadFileRequest(
                        replaceFileName(UUID.randomUUID().toString() + "1"), extension
                    )
                    // The URI goes along so returnPhotoUrl can tell which side a returned URL
                    // belongs to.
                    presenter.registerFile(request, uploadSideUri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (uploadBackUri != null) {
                try {
                    val name: String = UiUtil.getName(uploadBackUri!!, this@ProgressPhotoActivity)
                    val extension = name.substring(name.lastIndexOf(".") + 1)
                    val request: UploadFileRequest = UploadFileRequest(
                        replaceFileName(UUID.randomUUID().toString() + "2"), extension
                    )
                    presenter.registerFile(request, uploadBackUri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (uploadFrontUri != null) {
                try {
                    val name: String = UiUtil.getName(uploadFrontUri!!, this@ProgressPhotoActivity)
                    val extension = name.substring(name.lastIndexOf(".") + 1)
                    val request: UploadFileRequest = UploadFileRequest(
                        replaceFileName(UUID.randomUUID().toString() + "3"), extension
                    )
                    presenter.registerFile(request, uploadFrontUri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Replaces spaces, hyphens, plus signs, parentheses and hash signs with underscores; for
     * example "a-b (1)" becomes "a_b__1_".
     */
    private fun replaceFileName(name: String): String {
        return name.replace(" ", "_").replace("-", "_").replace("+", "_").replace("(", "_")
            .replace(")", "_").replace("#", "_")
    }

    // Fetches check-ins from the first day three months back up to the last day of the current month
    fun setUpAPIDates () {
        val cal = Calendar.getInstance()

        cal[Calendar.DAY_OF_MONTH] = 15
        cal[Calendar.DAY_OF_MONTH] = 1
        val startDate = cal.time
        val startDateStr = ApplicationConstant.COMMON_DATE_FORMAT.format(startDate)

        // The end of the range is the last day of the current month: getActualMaximum gives that
        // month's day count, such as 30 for a 30-day month.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endDate = cal.time
        // Going back three months from the last day can land in a shorter month, where Calendar
        // clamps the day. Setting day 1 afterwards makes the clamp irrelevant, and Calendar
        // handles a year boundary. With the current month as M, the range runs from the 1st of M-3
        // to the end of M.
        cal.add(Calendar.MONTH, -3)
        cal[Calendar.DAY_OF_MONTH] = 1
        val previousStartDate = cal.time

        val previousStartDateStr = ApplicationConstant.COMMON_DATE_FORMAT.format(previousStartDate)
        val endDateStr = ApplicationConstant.COMMON_DATE_FORMAT.format(endDate)

        // Only the formatted range is sent; showCheckins is the callback that consumes check-in
        // data.
        presenter.fetchCheckins(previousStartDateStr, endDateStr)
    }

    /**
     * Steps the previous pane one date back; at index 0 nothing changes. The image is loaded
     * before the label is updated, and both come from prevPhotoDate.
     */
    fun prevButtonPreviousPhoto() {
        if (prevDateIndex != 0) {
            prevDateIndex--
            prevPhotoDate = availableDatesArrayPrev[prevDateIndex]

            loadPhotoIntoPrev()
            binding.prevPhotoDateText.text = photoDateFormat.format(prevPhotoDate)

        }
    }

    /**
     * Steps the previous pane forward. At the last index nothing changes, and the same holds on an
     * empty list, where size - 1 is -1.
     */
    fun nextButtonPreviousPhoto() {
        if (prevDateIndex < availableDatesArrayPrev.size - 1) {
            prevDateIndex++
            prevPhotoDate = availableDatesArrayPrev[prevDateIndex]

            loadPhotoIntoPrev()
            binding.prevPhotoDateText.text = photoDateFormat.format(prevPhotoDate)

        }
    }

    /**
     * Same stepping for the today pane over its own list, which may be one entry longer than the
     * previous pane's.
     */
    fun prevButtonTodayPhoto() {
        if (todayDateIndex != 0) {
            todayDateIndex--
            todayPhotoDate = availableDatesArrayToday[todayDateIndex]

            loadPhotoIntoToday()
            binding.todayPhotoDateText.text = photoDateFormat.format(todayPhotoDate)

        }
    }

    fun nextButtonTodayPhoto() {
        if (todayDateIndex < availableDatesArrayToday.size - 1) {
            todayDateIndex++
            todayPhotoDate = availableDatesArrayToday[todayDateIndex]

            loadPhotoIntoToday()
            binding.todayPhotoDateText.text = photoDateFormat.format(todayPhotoDate)

        }
    }

    /**
     * Finds the first entry whose date equals prevPhotoDate and loads that entry's photo for
     * currentSide into the previous pane, center-cropped.
     */
    fun loadPhotoIntoPrev() {
        var prevPhotoLoadURL: String? = ""

        when (currentSide) {
            ApplicationConstant.Photoside.FRONT -> {
                for (item in progressPhotoStatsArray) {
                    // Exact equality works here because the dates in availableDatesArrayPrev are
                    // the entries' own Date objects.
                    if (prevPhotoDate == item.date) {
                        prevPhotoLoadURL = item.front.toString()
                        break
                    }
                }
                if (prevPhotoLoadURL != null) {
                    Glide.with(this)
                        .load(prevPhotoLoadURL)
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
            ApplicationConstant.Photoside.BACK -> {
                for (item in progressPhotoStatsArray) {
                    if (prevPhotoDate == item.date) {
                        prevPhotoLoadURL = item.back.toString()
                        break
                    }
                }
                if (prevPhotoLoadURL != null) {
                    Glide.with(this)
                        .load(prevPhotoLoadURL)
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
            ApplicationConstant.Photoside.SIDE -> {
                for (item in progressPhotoStatsArray) {
                    if (prevPhotoDate == item.date) {
                        prevPhotoLoadURL = item.side.toString()
                        break
                    }
                }
                if (prevPhotoLoadURL != null) {
                    Glide.with(this)
                        .load(prevPhotoLoadURL)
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
     * Does the same as loadPhotoIntoPrev for the today pane, with one addition. When the shown
     * date is today, ignoring time of day, the pane is reloaded from this side's picked URI, or
     * set to the placeholder when nothing was picked. This way a fresh pick replaces the stored
     * photo on screen.
     */
    fun loadPhotoIntoToday() {
        var todayPhotoLoadURL: String? = ""

        when (currentSide) {
            ApplicationConstant.Photoside.FRONT -> {
                for (item in progressPhotoStatsArray) {
                    // The current date appended by populateDates can never equal an entry date,
                    // since it is only added when no entry falls on today; for that date the
                    // lookup finds nothing.
                    if (todayPhotoDate == item.date) {
                        todayPhotoLoadURL = item.front.toString()
                        break
                    }
                }
                if (todayPhotoLoadURL != null) {
                    Glide.with(this)
                        .load(todayPhotoLoadURL)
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
                // Glide cancels an earlier request when a later into() targets the same view, so
                // this branch decides the final image for today.
                if (dateTimeComparator.compare(todayPhotoDate, Date()) == 0) {
                    if (uploadFrontUri != null) {
                        Glide.with(this)
                            .load(uploadFrontUri)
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
                }
            }
            ApplicationConstant.Photoside.BACK -> {
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        todayPhotoLoadURL = item.back.toString()
                        break
                    }
                }
                if (todayPhotoLoadURL != null) {
                    Glide.with(this)
                        .load(todayPhotoLoadURL)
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
                        Glide.with(this)
                            .load(uploadBackUri)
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
                }
            }
            ApplicationConstant.Photoside.SIDE -> {
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        todayPhotoLoadURL = item.side.toString()
                        break
                    }
                }
                if (todayPhotoLoadURL != null) {
                    Glide.with(this)
                        .load(todayPhotoLoadURL)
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
                        Glide.with(this)
                            .load(uploadSideUri)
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
                }
            }
        }

    }

    /**
     * Compares calendar dates only, ignoring time of day. It is initialized when the object is
     * constructed, so it is ready before any of onCreate's listeners run.
     */
    val dateTimeComparator = DateTimeComparator.getDateOnlyInstance()

    /**
     * Builds both date lists from progressPhotoStatsArray and picks the starting dates. Today's
     * pane shows the last date in its list, and the previous pane starts on the last entry before
     * being moved one step back.
     */
    fun populateDates () {
        for (item in progressPhotoStatsArray) {
            // Every entry must carry a date; a null one throws here.
            availableDatesArrayPrev.add(item.date!!)
            availableDatesArrayToday.add(item.date!!)
        }
        var datePicked = false
        for (date in availableDatesArrayToday) {
            if (dateTimeComparator.compare(date, Date()) == 0) {
                datePicked = true
                break
            }
        }
        // Today must always be selectable so a new photo can be added
        if (!datePicked) {
            availableDatesArrayToday.add(Date())
        }
        if (availableDatesArrayPrev.isNotEmpty()) {
            prevPhotoDate = availableDatesArrayPrev[availableDatesArrayPrev.size - 1]
            prevDateIndex = availableDatesArrayPrev.size - 1
        }
        // The today list can't be empty at this point because of the append above, so this index
        // is always valid.
        todayPhotoDate = availableDatesArrayToday[availableDatesArrayToday.size - 1]
        todayDateIndex = availableDatesArrayToday.size - 1

        binding.todayPhotoDateText.text = photoDateFormat.format(todayPhotoDate)
        if (availableDatesArrayPrev.isNotEmpty()) {
            binding.prevPhotoDateText.text = photoDateFormat.format(prevPhotoDate)
        }

        // Both panes are drawn for the chosen dates first; stepping back afterwards reloads only
        // the previous pane.
        resetViewOnTopChanges()
        // Example: entries on D1, D2 and today leave the previous pane at index 1 (D2) and today's
        // pane on today. Entries on D1, D2 and D3, none of them today, also leave the previous
        // pane on D2, while today's pane shows the appended current date. With a single entry the
        // previous index is 0 and stays there.
        prevButtonPreviousPhoto()
    }

    /**
     * Redraws both panes for currentSide from prevPhotoDate and todayPhotoDate. An empty string
     * means no entry matched, and the placeholder is shown then. When the today pane is on today,
     * a photo picked but not yet uploaded takes precedence; otherwise the stored URL is loaded
     * again, or the placeholder when there is none.
     */
    fun resetViewOnTopChanges() {
        when (currentSide) {
            ApplicationConstant.Photoside.FRONT -> {
                var prevPhotoLoadURL = ""
                for (item in progressPhotoStatsArray) {
                    if (prevPhotoDate == item.date) {
                        prevPhotoLoadURL = item.front.toString()
                        break
                    }
                }
                var todayPhotoLoadURL = ""
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        todayPhotoLoadURL = item.front.toString()
                        break
                    }
                }
                if (prevPhotoLoadURL != "") {
                    Glide.with(this)
                        .load(prevPhotoLoadURL)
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
                if (todayPhotoLoadURL != "") {
                    Glide.with(this)
                        .load(todayPhotoLoadURL)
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
                    if (uploadFrontUri != null) {
                        Glide.with(this)
                            .load(uploadFrontUri)
                            .centerCrop()
                            .into(binding.todaysPhoto)
                    } else {
                        if (todayPhotoLoadURL != "") {
                            Glide.with(this)
                                .load(todayPhotoLoadURL)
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
                    }
                }
            }
            ApplicationConstant.Photoside.BACK -> {
                var prevPhotoLoadURL = ""
                for (item in progressPhotoStatsArray) {
                    if (prevPhotoDate == item.date) {
                        prevPhotoLoadURL = item.back.toString()
                        break
                    }
                }
                var todayPhotoLoadURL = ""
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        todayPhotoLoadURL = item.back.toString()
                        break
                    }
                }
                if (prevPhotoLoadURL != "") {
                    Glide.with(this)
                        .load(prevPhotoLoadURL)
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
                if (todayPhotoLoadURL != "") {
                    Glide.with(this)
                        .load(todayPhotoLoadURL)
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
                        Glide.with(this)
                            .load(uploadBackUri)
                            .centerCrop()
                            .into(binding.todaysPhoto)
                    } else {
                        if (todayPhotoLoadURL != "") {
                            Glide.with(this)
                                .load(todayPhotoLoadURL)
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
                    }
                }
            }
            ApplicationConstant.Photoside.SIDE -> {
                var prevPhotoLoadURL = ""
                for (item in progressPhotoStatsArray) {
                    if (prevPhotoDate == item.date) {
                        prevPhotoLoadURL = item.side.toString()
                        break
                    }
                }
                var todayPhotoLoadURL = ""
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        todayPhotoLoadURL = item.side.toString()
                        break
                    }
                }
                if (prevPhotoLoadURL != "") {
                    Glide.with(this)
                        .load(prevPhotoLoadURL)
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
                if (todayPhotoLoadURL != "") {
                    Glide.with(this)
                        .load(todayPhotoLoadURL)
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
                        Glide.with(this)
                            .load(uploadSideUri)
                            .centerCrop()
                            .into(binding.todaysPhoto)
                    } else {
                        if (todayPhotoLoadURL != "") {
                            Glide.with(this)
                                .load(todayPhotoLoadURL)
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
                    }
                }
            }
        }

    }

    /**
     * Stores the server's photo entries and takes today's body measurements from the graph data
     * when it is present, then builds the date lists. Today is matched by formatting both dates
     * with COMMON_DATE_FORMAT and comparing the strings. The first match wins and replaces the
     * intent extras.
     */
    override fun showCheckins(checkinStatsResponse: CheckinStatsResponse) {
        // progressPhotos must be non-null. Entries are appended rather than replaced, so each
        // response adds its dates again to both lists in populateDates.
        for (item in checkinStatsResponse.progressPhotos!!) {
            progressPhotoStatsArray.add(item)
        }
        checkinStatsResponse.bodyStatistics?.graphData?.let { graphData ->
            for (item in graphData) {
                if (item.date != null && item.value != null &&
                    ApplicationConstant.COMMON_DATE_FORMAT.format(item.date!!) ==
                    ApplicationConstant.COMMON_DATE_FORMAT.format(Date())) {
                    hipSize = item.value!!.hip
                    waistSize = item.value!!.waist
                    weight = item.value!!.weight
                    chestSize = item.value!!.chest
                    break
                }
            }
        }
        populateDates()
    }

    /**
     * Called with each uploaded file's URL and the URI it was registered with. The URL goes into
     * progressPhotos for the side whose URI equals fileUri.
     */
    override fun returnPhotoUrl(returnUrl: String, fileUri: Uri) {
        // validFiles is recounted from the non-null upload URIs on every call. Example: with front
        // and side picked it is 2 each time; the first URL makes photoUrlCount 1 and nothing is
        // posted, the second makes it 2 and the request goes out.
        var validFiles = 0

        uploadFrontUri?.let { uri ->
            validFiles++
            if (fileUri == uri) {
                progressPhotos.front = returnUrl
                photoUrlCount++
            }
        }
        uploadBackUri?.let { uri ->
            validFiles++
            if (fileUri == uri) {
                progressPhotos.back = returnUrl
                photoUrlCount++
            }
        }
        uploadSideUri?.let { uri ->
            validFiles++
            if (fileUri == uri) {
                progressPhotos.side = returnUrl
                photoUrlCount++
            }
        }
        // Post the check-in only once every selected photo has been uploaded
        if (photoUrlCount == validFiles) {
            // The URL is written into today's stored entry, on the first picked side in front,
            // back, side order.
            for (item in progressPhotoStatsArray) {
                if (todayPhotoDate == item.date) {
                    if (uploadFrontUri != null) {
                        item.front = returnUrl
                    } else if (uploadBackUri != null) {
                        item.back = returnUrl
                    } else if (uploadSideUri != null) {
                        item.side = returnUrl
                    }
                    break
                }
            }
            // Sides not uploaded this round take today's stored URL, so the posted check-in
            // carries all three. The text "null" is treated the same as a missing value.
            if (progressPhotos.front == null || progressPhotos.front == "null") {
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        progressPhotos.front = item.front
                        break
                    }
                }
            }
            if (progressPhotos.back == null || progressPhotos.back == "null") {
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        progressPhotos.back = item.back
                        break
                    }
                }
            }
            if (progressPhotos.side == null || progressPhotos.side == "null") {
                for (item in progressPhotoStatsArray) {
                    if (todayPhotoDate == item.date) {
                        progressPhotos.side = item.side
                        break
                    }
                }
            }
            // The request covers today only: fromDate and toDate are both today's date, and the
            // user comes from the session.
            val bodyStatus = BodyStatus(weight, hipSize, waistSize, chestSize)
            val postRequest = CheckInRequest().apply {
                progressPhoto = progressPhotos
                this.bodyStatus = bodyStatus
                fromDate = ApplicationConstant.COMMON_DATE_FORMAT.format(Date())
                toDate = ApplicationConstant.COMMON_DATE_FORMAT.format(Date())
                userId = sessionManager.userId
            }
            // All three upload URIs are passed on, with null for sides not picked.
            presenter.postCheckIn(postRequest, uploadFrontUri, uploadSideUri, uploadBackUri)
        }
    }

    /**
     * Closes the indicator opened by postUploadCheckin and confirms the update; the dialog holds
     * only a weak reference to the activity.
     */
    override fun checkinCompleted() {
        showLoading(false)
        DefaultDialog(WeakReference(this), "Check-in photo updated") {}.show()
    }

    /**
     * On a first check-in there is no earlier photo to compare against, so the previous pane is
     * hidden.
     */
    override fun responseIsFirstCheckIn(isFirstTime: Boolean) {
        if (isFirstTime) {
            binding.previousPhotos.visibility = View.GONE
        }
    }

    /**
     * Only camera permission is checked. The update button applies this check before offering
     * either source, so gallery picks pass through the same gate.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request code 100 is the one onRequestPermissionsResult handles.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
    }

    override fun videoFromCamera() {
    }

    override fun videoFromGallery() {
    }

    private fun openCamera() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val camera_intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            startActivityForResult(camera_intent, 1012)
        }
    }

    /**
     * Launches the camera so it writes into a new file shared through the FileProvider authority;
     * getUriForFile throws if the file lies outside the provider's configured paths. When no file
     * can be created, nothing is launched. Request code 1011 is shared with gallery picks, and
     * onActivityResult tells them apart through data?.data and file.
     */
    override fun imageFromCamera() {
        if (checkPermission()) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val camera_intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val storageDir: File = File(
                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio"
                )
                file = FileUtils.cameraPhotoFile(this, storageDir) ?: return
                camera_intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.ac.alrerio.provider", file!!)
                )
                startActivityForResult(camera_intent, 1011)
            }
        } else {
            requestPermission()
        }
    }

    /**
     * Clearing file first keeps a leftover camera file from overriding the picked image in
     * onActivityResult.
     */
    override fun imageFromGallery() {
        file = null
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_PICK
        startActivityForResult(
            Intent.createChooser(
                galleryIntent, "Select Image"
            ), 1011
        )
    }

    /**
     * An empty grantResults, as when the request is cancelled, counts as denied. On a grant the
     * source chooser opens right away so the user can carry on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                val cameraAccepted = grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (cameraAccepted) {
                    Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    ShareImageDialog().newInstance("Select photo from?")
                        .show(supportFragmentManager, "")
                } else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Handles both pick paths for currentSide. A gallery pick returns its URI in data. The camera,
     * given EXTRA_OUTPUT, writes into file, which is turned into a provider URI and then cleared.
     * Either way the photo is shown in today's pane and the upload starts at once. Results that
     * aren't RESULT_OK change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == 1011 || requestCode == 1012) {
                val todaysPhoto = binding.todaysPhoto
                when (currentSide) {
                    ApplicationConstant.Photoside.FRONT -> {
                        if (data?.data != null) {
                            uploadFrontUri = data.data
                            Glide.with(this)
                                .load(uploadFrontUri)
                                .centerCrop()
                                .into(todaysPhoto)
                        }
                        // This check runs after the data branch, so a pending camera file wins
                        // when both are present.
                        if (file != null) {
                            val uri =
                                FileProvider.getUriForFile(
                                    this,
                                    "com.ac.alrerio.provider",
                                    File(file!!.absolutePath)
                                )
                            uploadFrontUri = uri
                            Glide.with(this)
                                .load(uploadFrontUri)
                                .centerCrop()
                                .into(todaysPhoto)
                            file = null
                        }
                    }
                    ApplicationConstant.Photoside.BACK -> {
                        if (data?.data != null) {
                            uploadBackUri = data.data
                            Glide.with(this)
                                .load(uploadBackUri)
                                .centerCrop()
                                .into(todaysPhoto)
                        }
                        if (file != null) {
                            val uri =
                                FileProvider.getUriForFile(
                                    this,
                                    "com.ac.alrerio.provider",
                                    File(file!!.absolutePath)
                                )
                            uploadBackUri = uri
                            Glide.with(this)
                                .load(uploadBackUri)
                                .centerCrop()
                                .into(todaysPhoto)
                            file = null
                        }
                    }
                    ApplicationConstant.Photoside.SIDE -> {
                        if (data?.data != null) {
                            uploadSideUri = data.data
                            Glide.with(this)
                                .load(uploadSideUri)
                                .centerCrop()
                                .into(todaysPhoto)
                        }
                        if (file != null) {
                            val uri =
                                FileProvider.getUriForFile(
                                    this,
                                    "com.ac.alrerio.provider",
                                    File(file!!.absolutePath)
                                )
                            uploadSideUri = uri
                            Glide.with(this)
                                .load(uploadSideUri)
                                .centerCrop()
                                .into(todaysPhoto)
                            file = null
                        }
                    }
                }
                // Each successful pick uploads every side that currently holds a URI.
                postUploadCheckin()
            }
        }
    }

    override fun deleteConfirm(messageId: String, position: Int) {
    }

    override fun deleteMessage(messageId: String, position: Int) {
    }

}
