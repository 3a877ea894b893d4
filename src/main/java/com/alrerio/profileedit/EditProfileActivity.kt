/*
 * Lets the user edit their name, date of birth, gender, height and, optionally, their profile
 * photo, with the fields pre-filled from SessionManager. Save builds an EditProfileDetailsRequest
 * and passes it to the presenter. If a new photo was picked by camera or gallery, Save also
 * compresses it on a coroutine and registers it through presenter.registerFile. The presenter
 * reports back through updateDetailsSuccess and registerFileSuccess. Two flags let the single
 * success dialog appear only after both requests finish, whichever ends last, and one loading HUD
 * covers both.
 */
package com.alrerio.profileedit

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.alrerio.R
import com.alrerio.api.model.update.EditProfileDetailsRequest
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.databinding.ActivityEditProfileBinding
import com.alrerio.databinding.DateSpinnerDialogBinding
import com.alrerio.databinding.ShareImageDialogBinding
import com.alrerio.fragment.DefaultDialog
import com.alrerio.util.ApplicationConstant
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditProfileActivity: AppCompatActivity(), EditProfileContract.View {

    /**
     * These lateinit fields are assigned in onCreate before setUpViews and setUpActions read them.
     */
    lateinit var binding: ActivityEditProfileBinding
    lateinit var sessionManager: SessionManager
    lateinit var presenter: EditProfilePresenter
    /**
     * Holds the HUD built by showLoading(true) so that showLoading(false) can dismiss it; it stays
     * null until the first show.
     */
    private var loadingDialog: KProgressHUD? = null
    /**
     * Sent as the request's gender; setUpViews sets it from the session and the spinner listener
     * updates it.
     */
    var currGender = "MALE"
    /**
     * Display format of the DOB field, for example "05 Mar 1990"; Locale.ENGLISH keeps the month
     * abbreviations the same on every device locale, so Save can parse the text back.
     */
    var fromDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    /**
     * Details are sent on every save, so this starts false; isUpdatePhotoSuccess starts true so
     * that a save without a photo completes on the details callback alone.
     */
    private var isUpdateInfoSuccess = false
    var isUpdatePhoto = false
    private var isUpdatePhotoSuccess = true
    /**
     * Assigned only in onActivityResult, in the same branch that sets isUpdatePhoto, so the save
     * coroutine reads it only after it is set.
     */
    lateinit var imageUri: Uri
    /**
     * Camera output file prepared in imageFromCamera, used in onActivityResult when the result
     * carries no data URI.
     */
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this)
        presenter = EditProfilePresenter(this)
        setUpViews()
        setUpActions()
    }

    private fun setUpViews(){
        binding.editName.setText(sessionManager.username)
        binding.emailInput.setText(sessionManager.email)
        binding.phoneInput.setText(sessionManager.phoneNumber)
        // An empty URL falls back to the bundled placeholder; skipping the memory cache keeps a
        // stale image from showing when a new photo keeps the same URL.
        if(sessionManager.profileImageUrl.length > 0){
            Glide.with(this).load(sessionManager.profileImageUrl).skipMemoryCache(true).into(binding.imageView8)
        }else{
            binding.imageView8.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.profileimage))
        }

        // The session stores the literal text "null" when there is no birth date; otherwise the
        // date is converted from COMMON_DATE_FORMAT to the display format.
        if (sessionManager.DOB != "null"){
            val date = ApplicationConstant.COMMON_DATE_FORMAT.parse(sessionManager.DOB)
            binding.dobInput.setText(fromDateFormat.format(date))
        }
        // heightInfo must hold "<value> <unit>" with a space, since height[1] is read; "170 cm"
        // gives "170" and the label "Height (cm)".
        val height = sessionManager.heightInfo.split(" ")
        binding.heightInput.setText(height[0])
        binding.heightUnitText.text = "Height (${height[1]})"

        val genderOptions = arrayOf("MALE", "FEMALE", "OTHER")
        binding.genderInput.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, genderOptions)
        // Selects the entry equal to the stored gender; if none matches, the spinner stays on
        // position 0 and currGender keeps "MALE".
        genderOptions.forEachIndexed { index, item ->
            if(item == sessionManager.genderInfo){
                binding.genderInput.setSelection(index)
                currGender = item
            }
        }
    }

    private fun setUpActions(){
        binding.dobInput.setOnClickListener {
            val dateSpinnerDialogBinding = DateSpinnerDialogBinding.inflate(layoutInflater)
            val dateSpinDialog = Dialog(this)

            dateSpinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so only the OK and Cancel buttons close this dialog.
            dateSpinDialog.setCancelable(false)
            dateSpinDialog.setContentView(dateSpinnerDialogBinding.root)

            if(dateSpinDialog.window !=null){
                dateSpinDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }
            this.window?.setBackgroundDrawable( ColorDrawable(0))
            // Capping maxDate at the current time keeps future dates out of the picker.
            dateSpinnerDialogBinding.datePicker1.maxDate = System.currentTimeMillis()

            dateSpinnerDialogBinding.selectDateDialogOkayButton.setOnClickListener {
                val day = dateSpinnerDialogBinding.datePicker1.dayOfMonth
                // The DatePicker month is zero-based like Calendar.MONTH, so it passes through
                // unchanged; the time of day from getInstance is ignored because only the date is
                // formatted.
                val month = dateSpinnerDialogBinding.datePicker1.month
                val year = dateSpinnerDialogBinding.datePicker1.year
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                binding.dobInput.setText(fromDateFormat.format(calendar.time))
                dateSpinDialog.dismiss()
            }
            dateSpinnerDialogBinding.selectDateDialogCancelButton.setOnClickListener {
                dateSpinDialog.dismiss()
            }
            dateSpinDialog.show()
        }

        // Same order as the array in setUpViews, so a spinner position maps to the same string.
        val genderOptions = arrayOf("MALE", "FEMALE", "OTHER")
        binding.genderInput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currGender = genderOptions[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        binding.saveButton.setOnClickListener {
            val editProfileDetailsRequest = EditProfileDetailsRequest()
            // The presenter splits this trimmed full name into first and last names.
            val name = binding.editName.text.trim().toString()
            if (name.trim().toString().isEmpty()){
                Toast.makeText(this, "Please enter the name", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            editProfileDetailsRequest.firstname = presenter.getFirstName(name)
            editProfileDetailsRequest.lastname = presenter.getLastName(name)

            // If parsing fails, for example on an empty field when no DOB was stored, dob stays
            // unset and the details are still sent.
            try {
                val oldDate = fromDateFormat.parse(binding.dobInput.text.trim().toString())
                val newDate = ApplicationConstant.COMMON_DATE_FORMAT.format(oldDate)
                editProfileDetailsRequest.dob = newDate
            }catch (e: Exception){
                // DO NOTHING
            }

            editProfileDetailsRequest.gender = currGender
            editProfileDetailsRequest.height = binding.heightInput.text.trim().toString()

            // Shown once per save; it is dismissed by whichever success callback completes the
            // pair, or by the photo error path.
            showLoading(true)
            presenter.updateDetails(editProfileDetailsRequest, this)

            // The photo work runs alongside the details request; neither waits for the other.
            if (isUpdatePhoto){
                // Compress the selected image and register it with the server in the background
                GlobalScope.launch {
                    try {
                        // Temporary .jpg with a random name in the app directory, created with
                        // mkdirs first; it is used as the compressor's destination.
                        val file = File.createTempFile(
                            FileUtils.randomValidFileName,
                            ".jpg",
                            File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio").apply { mkdirs() }
                        )

                        // FileUtils.from turns the picked URI into a File; compression caps it at
                        // 1280x720 and about 1 MiB (1,048,576 = 1024 × 1024 bytes).
                        val compressedImageFile = Compressor.compress(this@EditProfileActivity, FileUtils.from(this@EditProfileActivity, imageUri)!!) {
                            resolution(1280, 720)
                            size(1_048_576)
                            destination(File(file.path))
                        }
                        // Content URI for the compressed file, passed to the presenter together
                        // with its path and name.
                        val uri: Uri = FileProvider.getUriForFile(
                            this@EditProfileActivity,
                            "com.ac.alrerio.provider",
                            compressedImageFile
                        )
                        val fileName = FileUtils.getFileName(
                            this@EditProfileActivity,
                            Uri.fromFile(compressedImageFile))!!
                        // Extension after the last dot, for example "a.b.jpg" gives "jpg"; with no
                        // dot lastIndexOf returns -1 and the whole name is used.
                        val type = fileName.substring(fileName.lastIndexOf(".") + 1)
                        val uploadFileRequest = UploadFileRequest(FileUtils.randomValidFileName, type)
                        presenter.registerFile(uploadFileRequest, compressedImageFile.path, fileName, uri, this@EditProfileActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        runOnUiThread {
                            showLoading(false)
                            Toast.makeText(this@EditProfileActivity, "Could not upload the photo", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }

        binding.selectPhotoText.setOnClickListener {
            showSelectImageDialog()
        }

        binding.backButtonEditProfile.setOnClickListener {
            finish()
        }
    }

    /**
     * The dialog is cancelable, and each option dismisses it before starting its picker.
     */
    private fun showSelectImageDialog(){
        val shareImageDialogBinding = ShareImageDialogBinding.inflate(layoutInflater)
        val shareMediaDialog = Dialog(this)
        shareMediaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shareMediaDialog.setCancelable(true)
        shareMediaDialog.setContentView(shareImageDialogBinding.root)
        if(shareMediaDialog.window !=null){
            shareMediaDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }

        shareMediaDialog.show()

        shareImageDialogBinding.openCameraImageButton.setOnClickListener {
            shareMediaDialog.dismiss()
            imageFromCamera()
        }

        shareImageDialogBinding.openGelleryImageButton.setOnClickListener {
            shareMediaDialog.dismiss()
            imageFromGallery()
        }
    }

    /**
     * Code 100 matches requestPermission; when the user grants the permission, imageFromCamera
     * runs again and now passes its check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                imageFromCamera()
            }else{
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A picked photo sets isUpdatePhoto, and clears isUpdatePhotoSuccess so the next save
            // waits for registerFileSuccess.
            if (requestCode ==  1011 || requestCode ==  1012){
                isUpdatePhoto = true
                isUpdatePhotoSuccess = false
                // A gallery result carries a data URI, which FileUtils.from copies into a local
                // file; a camera result written to EXTRA_OUTPUT falls back to the file prepared in
                // imageFromCamera.
                val uri = if (data?.data != null) {
                    Uri.fromFile(FileUtils.from(this, data.data))
                } else {
                    Uri.fromFile(file)
                }
                // The preview loads the local file right away; the upload happens only when the
                // user saves.
                imageUri = uri
                Glide.with(this).load(imageUri).into(binding.imageView8)
            }
        }
    }

    /**
     * Pairs with registerFileSuccess: each sets its own flag and finishes only if the other is
     * already true. For example, if details return first while a photo is pending, nothing is
     * shown; the later registerFileSuccess then sees isUpdateInfoSuccess and shows the dialog.
     */
    override fun updateDetailsSuccess() {
        isUpdateInfoSuccess = true
        if (isUpdatePhotoSuccess){
            showLoading(false)
            DefaultDialog(
                WeakReference<Activity>(this),
                "Profile updated successfully"
            ) {
                // Confirming the dialog leaves the screen through onBackPressed.
                onBackPressed()
            }.show()
        }
    }

    /**
     * Mirror of updateDetailsSuccess for the photo side of the pair.
     */
    override fun registerFileSuccess() {
        isUpdatePhotoSuccess = true
        if (isUpdateInfoSuccess){
            showLoading(false)
            DefaultDialog(
                WeakReference<Activity>(this),
                "Profile updated successfully"
            ) {
                onBackPressed()
            }.show()
        }
    }
    /**
     * Without camera permission it requests it and returns. With no camera feature it does
     * nothing. A null photo file returns before launching the camera.
     */
    private fun imageFromCamera() {
        if (checkPermission()) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                file = FileUtils.cameraPhotoFile(
                    this,
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio")
                ) ?: return
                // EXTRA_OUTPUT points the camera app at the FileProvider URI of file, so the full
                // image is written there.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        this,
                        "com.ac.alrerio.provider",
                        file!!
                    )
                )
                startActivityForResult(takePictureIntent, 1011)
            }
        } else requestPermission()
    }

    private fun imageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1011)
    }
    /**
     * Each show builds a new HUD and replaces the stored reference; the dismiss uses a safe call,
     * so hiding before any show does nothing.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow){
            loadingDialog = KProgressHUD
                .create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.2f)
            loadingDialog!!.show()
        }else{
            loadingDialog?.dismiss()
        }
    }

}
