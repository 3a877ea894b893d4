/*
 * Lets a trainer edit their date of birth, phone number and profile photo, starting from the
 * values held in SessionManager. On save, a details update goes through
 * EditProfileTrainerPresenter when the date or a valid phone number differs from the last values
 * sent. Separately, a newly chosen photo is compressed on a coroutine and registered through the
 * presenter. Photos come in through the imageFromCamera and imageFromGallery callbacks and
 * onActivityResult. The isUpdateDetailSuccess and isRegisterFileSuccess flags let whichever
 * presenter callback arrives last close the loading dialog and show the success dialog.
 */
package com.alrerio.trainer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.alrerio.R
import com.alrerio.api.model.update.EditProfileTrainerRequest
import com.alrerio.api.model.update.UploadFileRequest
import com.alrerio.chat.ChatActivity
import com.alrerio.databinding.ActivityEditProfileTrainerBinding
import com.alrerio.fragment.DateSpinnerDialog
import com.alrerio.fragment.DefaultDialog
import com.alrerio.fragment.SetDate
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.FileUtils
import com.alrerio.util.SessionManager
import com.bumptech.glide.Glide

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditProfileTrainerActivity : AppCompatActivity(), SetDate,
    EditProfileTrainerContract.View, ChatActivity{
    /**
     * Set only in onActivityResult, together with uploadPhoto, so the save handler reads it only
     * after a photo has been picked.
     */
    lateinit var imageUri: Uri
    lateinit var sessionManager: SessionManager
    lateinit var presenter: EditProfileTrainerPresenter
    lateinit var binding: ActivityEditProfileTrainerBinding
    /**
     * Camera output file, assigned before the capture intent starts and read back in
     * onActivityResult when the result carries no data URI.
     */
    var file: File? = null
    var uploadPhoto = false
    /**
     * Display format in the default locale, while toDateFormat is the stored format in Locale.US;
     * with an English locale, "1990-04-05" is shown as "05 Apr 1990".
     */
    var fromDateFormat = SimpleDateFormat("dd MMM yyyy")
    var toDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Both flags start true so that a save touching only one kind of update is not held back
     * waiting for the other.
     */
    var isUpdateDetailSuccess = true
    var isRegisterFileSuccess = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume; binding is already set because onCreate comes first.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileTrainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dobInput.setOnClickListener {
            DateSpinnerDialog(binding.dobInput, this).show(supportFragmentManager, "")
        }

        sessionManager = SessionManager(this)
        presenter = EditProfileTrainerPresenter(this, this)

        binding.editName.setText(sessionManager.username)
        binding.emailInput.setText(sessionManager.email)
        binding.phoneInput.setText(sessionManager.phoneNumber)


        // The session DOB is checked against the literal text "null"; any other value is parsed as
        // yyyy-MM-dd, and parse throws on text in another format.
        if (sessionManager.DOB != "null"){
            var date = toDateFormat.parse(sessionManager.DOB)
            binding.dobInput.setText(fromDateFormat.format(date))
        }

        if (sessionManager.profileImageUrl.isNotEmpty()) {
            Glide.with(this).load(sessionManager.profileImageUrl).into(binding.imageView8)
        } else {
            binding.imageView8.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.profileimage
                )
            )
        }

        // Built once and kept across clicks, so each save compares against the last values sent
        // rather than the session.
        val editProfileTrainerRequest =
            EditProfileTrainerRequest(sessionManager.DOB, sessionManager.phoneNumber)

        binding.saveButton.setOnClickListener {
            // Converts the shown dd MMM yyyy text back to yyyy-MM-dd. An empty field keeps the last
            // sent value; parse throws on any other format.
            val dobText = binding.dobInput.text.trim().toString()
            val dob = if (dobText.isEmpty()) editProfileTrainerRequest.dob.toString()
            else toDateFormat.format(fromDateFormat.parse(dobText))
            var isChange = false

            // For example, a stored "1990-04-05" and a field showing "05 Apr 1990" convert to the
            // same string, so no change is recorded.
            if (dob != editProfileTrainerRequest.dob.toString()) {
                isChange = true
            }

            // The phone on the request is replaced only when the new number is valid, so an
            // invalid entry is compared again on the next click.
            if (editProfileTrainerRequest.phoneNumber != binding.phoneInput.text.trim()
                    .toString()
            ) {
                if (testPhoneRegex(binding.phoneInput.text.trim().toString())) {
                    editProfileTrainerRequest.phoneNumber =
                        binding.phoneInput.text.trim().toString()
                    isChange = true
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Please enter phone number correctly",
                        Toast.LENGTH_SHORT
                    ).show()
                    // An invalid phone number cancels the whole details update
                    isChange = false
                }
            }

            if (isChange) {
                presenter.loadingDialog.show()
                // Cleared before the call so that registerFileSuccess, if it comes first, waits
                // for the details callback.
                isUpdateDetailSuccess = false
                editProfileTrainerRequest.dob = dob
                presenter.updateDetails(editProfileTrainerRequest)
            }

            // Runs whether or not details changed; isRegisterFileSuccess was already set false
            // when the photo was picked.
            if (uploadPhoto) {
                presenter.loadingDialog.show()
                // GlobalScope.launch runs off the main thread by default, which is why the failure
                // path posts its UI work through runOnUiThread.
                GlobalScope.launch {
                    try {
                        // The compression target is a temp .jpg in a folder under external
                        // storage, created with mkdirs if absent.
                        val newFile = File.createTempFile(
                            FileUtils.getRandomValidFileName(),
                            ".jpg",
                            File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio").apply { mkdirs() }
                        )

                        // The Compressor limits the image to 1280x720 and 1_048_576 bytes and
                        // writes it into newFile.
                        val compressedImageFile = Compressor.compress(
                            this@EditProfileTrainerActivity,
                            FileUtils.from(this@EditProfileTrainerActivity, imageUri)!!
                        ) {
                            resolution(1280, 720)
                            size(1_048_576)
                            destination(File(newFile.path))
                        }
                        // The content URI from the FileProvider goes to the presenter, while the
                        // file URI below is used only to read the name.
                        val photoURI =
                            FileProvider.getUriForFile(
                                this@EditProfileTrainerActivity,
                                "com.ac.alrerio.provider",
                                compressedImageFile
                            )
                        val uri = Uri.fromFile(compressedImageFile)
                        val fileName = FileUtils.getFileName(this@EditProfileTrainerActivity, uri)!!
                        // The type is the text after the last dot, so "abc.jpg" gives "jpg"; a
                        // name with no dot makes lastIndexOf return -1 and yields the whole name.
                        val type = fileName.substring(fileName.lastIndexOf(".") + 1)
                        // The registration gets a fresh random name, separate from the temp file's
                        // name.
                        presenter.registerFile(
                            UploadFileRequest(
                                FileUtils.getRandomValidFileName(), type
                            ),
                            compressedImageFile.path, fileName, photoURI
                        )
                    } catch (e: java.lang.Exception) {
                        // Catches any failure in the block, including a null from FileUtils
                        // hitting !!, and leaves isRegisterFileSuccess false.
                        e.printStackTrace()
                        runOnUiThread {
                            presenter.loadingDialog.dismiss()
                            Toast.makeText(
                                applicationContext,
                                "Photo upload failed",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }

        binding.selectPhotoText.setOnClickListener {
            ShareImageDialog().newInstance("Select photo from?")
                .show(supportFragmentManager, "")
        }

        binding.backButtonEditProfile.setOnClickListener {
            finish()
        }
    }


    //region camera and gallery
    private fun checkPermission(): Boolean {
        // Only the CAMERA permission is checked; without it, requestPermission runs and no capture
        // starts.
        val camera_permission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        return camera_permission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 100)
    }

    // From camera
    override fun imageFromCamera() {
        if (checkPermission()) {
            //Check that Camera is available for use.
            if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When FileUtils cannot supply a file, the method returns without launching the
                // camera.
                file = FileUtils.cameraPhotoFile(
                    this,
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.ac.alrerio")
                ) ?: return
                // With EXTRA_OUTPUT the camera writes to the file, so the result intent has no
                // data URI; onActivityResult relies on this to tell camera results from gallery
                // results.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        this@EditProfileTrainerActivity,
                        "com.ac.alrerio.provider",
                        file!!
                    )
                )
                // Camera and gallery both use request code 1011, which onActivityResult accepts
                // along with 1012.
                this.startActivityForResult(takePictureIntent, 1011)
            }
        } else {
            requestPermission()
        }
    }

    // From Gallery
    override fun imageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1011)
    }

    override fun videoFromCamera() {

    }

    override fun videoFromGallery() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave uploadPhoto, the flags and the preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1011 || requestCode == 1012) {
                uploadPhoto = true
                // Marks the photo as pending, so updateDetailsSuccess holds back the success
                // dialog until registration finishes.
                isRegisterFileSuccess = false
                imageUri = if (data?.data != null) {
                    //From gallery
                    val file = FileUtils.from(this, data.data)
                    Uri.fromFile(file)
                } else {
                    //From camera
                    Uri.fromFile(file)
                }
                // Previews the picked image at once; the upload waits for the save button.
                Glide.with(this).load(imageUri).into(binding.imageView8)
            }
        }
    }
    //endregion

    fun testPhoneRegex(input: String): Boolean {
        // Accepts "+" followed by exactly twelve digits, so "+123456789012" passes while spaces,
        // dashes or eleven digits fail.
        val regex = "^\\+\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d\\d$".toRegex(RegexOption.IGNORE_CASE)
        return regex.matches(input)
    }

    override fun confirm(msg: String) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    override fun setDate(dayOfMonth: Int, month: Int, year: Int) {
    }

    /**
     * Mirrors registerFileSuccess: only the second of the two callbacks to arrive dismisses
     * loading, and the dialog's action leaves through onBackPressed.
     */
    override fun updateDetailsSuccess() {
        isUpdateDetailSuccess = true
        if (isRegisterFileSuccess) {
            presenter.loadingDialog.dismiss()
            DefaultDialog(WeakReference(this), "Profile updated successfully") {
                onBackPressed()
            }.show()
        }
    }

    override fun registerFileSuccess() {
        isRegisterFileSuccess = true
        if (isUpdateDetailSuccess) {
            presenter.loadingDialog.dismiss()
            DefaultDialog(WeakReference(this), "Profile updated successfully") {
                onBackPressed()
            }.show()
        }
    }

    /**
     * This ChatActivity callback and deleteConfirm have empty bodies here.
     */
    override fun deleteMessage(messageId: String, position: Int) {

    }

    override fun deleteConfirm(messageId: String, position: Int) {
    }
}
