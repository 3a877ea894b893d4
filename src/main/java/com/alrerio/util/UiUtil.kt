/*
 * Stateless helpers on a companion object: button restyling for selected and unselected states,
 * toasts, drawing a view into a bitmap and sharing it, 12-hour time text, US-style number
 * formatting, and lookups against content providers and MediaStore. Each selected-style helper has
 * an unselected counterpart that resets background, text colour and, for most, the font, so
 * callers toggle a button by calling one or the other. No state is kept between calls, and the
 * provider lookups close each cursor they open before returning.
 */
package com.alrerio.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.alrerio.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

class UiUtil {

    companion object {

        /**
         * Pairs with markButtonUnSelected: the blue background with white bold text here is undone
         * by the white background, grey text and medium font there.
         */
        fun markButtonSelected(view: Button, context: Context) {

            view.background = ContextCompat.getDrawable(context, R.drawable.ic_blue_round_button_bg)
            val font = ResourcesCompat.getFont(context, R.font.poppins_bold)
            view.setTextColor(Color.WHITE)
            view.typeface = font

        }

        /**
         * Day buttons use the small-radius drawables and keep the regular font in both states, so
         * only background and text colour change on toggle.
         */
        fun markDaySelected(view: Button, context: Context) {

            view.background =
                ContextCompat.getDrawable(context, R.drawable.ic_blue_round_button_small_radius)
            val font = ResourcesCompat.getFont(context, R.font.poppins_regular)
            view.setTextColor(Color.WHITE)
            view.typeface = font

        }

        fun markDayUnSelected(view: Button, context: Context) {

            view.background =
                ContextCompat.getDrawable(context, R.drawable.ic_white_round_button_small_radius)
            view.setTextColor(ContextCompat.getColor(context, R.color.grey))
            view.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)

        }

        /**
         * Input-type buttons change only background and text colour; the typeface is left as it
         * was.
         */
        fun markInputTypeButtonSelected(view: Button, context: Context) {

            view.background =
                ContextCompat.getDrawable(context, R.drawable.ic_blue_round_special_button_bg)

            view.setTextColor(Color.WHITE)

        }

        fun markInputTypeUnButtonSelected(view: Button, context: Context) {

            view.background =
                ContextCompat.getDrawable(context, R.drawable.ic_white_round_special_button_bg)
            view.setTextColor(ContextCompat.getColor(context, R.color.grey))

        }

        fun markButtonUnSelected(view: Button, context: Context) {

            view.background = ContextCompat.getDrawable(context, R.drawable.ic_white_round_button_bg)
            view.setTextColor(ContextCompat.getColor(context, R.color.grey))

            view.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)

        }

        /**
         * direction true picks the right-bend drawable and false the left-bend one, matching
         * markButtonPartialBendUnSelected so both states bend the same way.
         */
        fun markButtonPartialBendSelected(view: Button, context: Context, direction: Boolean) {

            if (direction) {
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_rightbend_blue_button_bg)
            } else {
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_leftbend_blue_button_bg)
            }
            view.setTextColor(ContextCompat.getColor(context, R.color.ac_blue))

            val font = ResourcesCompat.getFont(context, R.font.poppins_bold)
            view.setTextColor(Color.WHITE)
            view.typeface = font

        }

        fun markButtonPartialBendUnSelected(view: Button, context: Context, direction: Boolean) {

            if (direction) {
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_rightbend_white_button_bg)
            } else {
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_leftbend_white_button_bg)
            }
            view.setTextColor(ContextCompat.getColor(context, R.color.grey))
            view.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)

        }

        fun showMessage(msg: String, context: Context) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * The bitmap has the given width and height, not the view's measured size. The background
         * is painted first, or plain white when the view has none, and the view then draws on top.
         */
        fun takeScreenshotOfView(view: View, height: Int, width: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(
                width,
                height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val bgDrawable = view.background
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            view.draw(canvas)
            return bitmap
        }

        /**
         * Writes the bitmap as a PNG into a fixed cache file, so each share replaces the previous
         * image, then opens a chooser to send it.
         */
        fun shareBitmap(bitmap: Bitmap, activity: Activity) {
            val cachePath = File(activity.externalCacheDir, "my_images/")
            cachePath.mkdirs()
            val file = File(cachePath, "Image_123.png")
            try {
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)

                fileOutputStream.flush()
                fileOutputStream.close()

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // If the file cannot be written the method returns without starting any share.
                return
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }

            // The authority must match a FileProvider declared for this app whose paths include
            // the external cache directory, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(activity, "com.ac.alrerio.provider", file)

            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Lets the receiving app read the content URI without storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/png"

            activity.startActivity(Intent.createChooser(intent, "Share with"))
        }

        /**
         * Converts a 24-hour time to 12-hour text with a two-digit hour. For example, (13, 5)
         * gives "01:05 pm", (0, 7) gives "00:07 am" and (12, 30) gives "12:30 pm".
         */
        fun getTextTime(hour: Int, minutes: Int): String {

            val hourText: String
            val suffix: String
            if (hour >= 12) {
                hourText = if (hour > 12)
                    (hour - 12).toString()
                else
                    hour.toString()
                suffix = "pm"

            } else {
                hourText = hour.toString()
                suffix = "am"
            }
            return (if (hourText.toInt() < 10) "0" + hourText else hourText) + ":" + (if (minutes >= 10) "" else "0") + minutes + " " + suffix
        }

        /**
         * The resolver is not used. The result is the last segment of the URI path, so a path
         * ending in "abc.mp4" gives "abc.mp4".
         */
        fun getFilePathFromContentUri(selectedVideoUri: Uri, contentResolver: ContentResolver): String {
            // Only the file name of the uri path is returned
            return File(selectedVideoUri.path).name
        }

        /**
         * The extension is the text after the last dot, or the whole string when there is none.
         * For example, "photo.png" maps to "image/png", and an unknown extension yields null from
         * MimeTypeMap.
         */
        fun getMimeType(url: String?): String? {
            val extension = url!!.substring(url.lastIndexOf(".") + 1, url.length)
            return if (extension != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) else null
        }

        /**
         * Registers the file in MediaStore, then finds the row whose DATA column matches the path
         * and returns its content URI. A missing row raises IllegalStateException.
         */
        fun getVideoUriFromPath(filePath: String, contentResolver: ContentResolver): Uri {
            val videosUri = MediaStore.Video.Media.getContentUri("external")
            val projection = arrayOf(MediaStore.Video.VideoColumns._ID)
            val v = ContentValues()
            // For "/sdcard/DCIM/clip.mp4" this gives the title "clip" and the MIME type
            // "video/mp4".
            val videoName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."))
            val mime = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length)

            v.put(MediaStore.Video.Media.TITLE, videoName)
            v.put(MediaStore.Video.Media.DESCRIPTION, "Image capture by camera")
            v.put(MediaStore.Video.Media.MIME_TYPE, "video/$mime")
            v.put(MediaStore.Video.Media.DATA, filePath)
            contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v)

            // Because the insert just stored the same path in DATA, this query is expected to find
            // that row. The first match supplies the id.
            val tempPath = contentResolver.query(
                videosUri, projection, MediaStore.Video.Media.DATA + " LIKE ?", Array<String>(1) { filePath },
                null
            )!!
            if (!tempPath.moveToFirst()) {
                tempPath.close()
                throw IllegalStateException("No media row found for $filePath")
            }
            val imageId = tempPath.getLong(tempPath.getColumnIndex(projection[0]))
            tempPath.close()
            return Uri.parse("$videosUri/$imageId")
        }

        /**
         * Always uses US grouping, so 1234567 becomes "1,234,567" whatever the device locale.
         */
        fun getFormatedAmount(amount: Int): String {
            return NumberFormat.getNumberInstance(Locale.US).format(amount)
        }

        /**
         * Rounds to cents, formats the whole part with grouping, then appends the fraction from
         * "%.2f" minus its leading "0". For 1234.567f: d is 1234.57, the whole part gives "1,234",
         * the fraction formats as "0.57", and the result is "1,234.57".
         */
        fun getFormatedAmountFloat(amount: Float): String {

            val d = Math.round(amount.toDouble() * 100) / 100.0
            val md = d - Math.floor(d)
            val amountFN = getFormatedAmount(floor(d).roundToInt())
            val amountFLZ = String.format(Locale.US, "%.2f", md)

            return amountFN + amountFLZ.subSequence(1, amountFLZ.length)
        }

        /**
         * Works like getFormatedAmountFloat with one decimal and no prior rounding. String.format
         * here uses the default locale, so the decimal separator follows the device. For 1500.4f
         * the result is "1,500.4".
         */
        fun getFormatedAmountFloatSingle(amount: Float): String {

            val d = amount.toDouble()
            val md = d - Math.floor(d)
            val amountFN = getFormatedAmount(floor(d).roundToInt())
            val amountFLZ = String.format("%.1f", md)

            return amountFN + amountFLZ.subSequence(1, amountFLZ.length)
        }

        /**
         * Drops the fraction only when it is zero, so 3.0f gives "3" and 3.5f gives "3.5".
         */
        fun removeZeroFromFloat(number: Float): String {

            if (number % 1 == 0F) {
                return number.roundToInt().toString()
            }
            return number.toString()
        }

        /**
         * The extension Uri.getName(Context) and this method have the same JVM signature, so this
         * one is renamed nameOf in bytecode; Java callers use that name.
         */
        @JvmName("nameOf") fun getName(uri: Uri, context: Context) = uri.getName(context)

        /**
         * Reads the provider's DISPLAY_NAME from the first row of the query result.
         */
        fun Uri.getName( context: Context): String {

            val returnCursor: Cursor = context.contentResolver.query(this, null, null, null, null)!!

            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

            returnCursor.moveToFirst()

            var fileName = returnCursor.getString(nameIndex)

            returnCursor.close()

            // With no dot in the name, lastIndexOf gives -1, so the whole name becomes the
            // extension.
            var extension = fileName.substring(fileName.lastIndexOf(".") + 1)


            // A name whose extension is outside the supported image list is returned unchanged
            // unless the provider reports an image MIME type. In that case the extension text is
            // replaced with ".jpeg", or ".jpeg" is appended when the name has no extension.
            if (!ApplicationConstant.supportedImageExtensions.contains(extension)) {

                var fileType = context.contentResolver.getType(this) ?: ""
                fileType = fileType.substringBefore("/")

                if (fileType == "image") {
                    fileName = fileName.substringBeforeLast(".") + ".jpeg"
                }

            }

            return fileName

        }

        /**
         * Same display-name lookup as getName, but the name is returned as the provider reports
         * it, without the ".jpeg" rewrite.
         */
        fun Uri.getName1( context: Context): String {

            val returnCursor: Cursor = context.contentResolver.query(this, null, null, null, null)!!

            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

            returnCursor.moveToFirst()

            var fileName = returnCursor.getString(nameIndex)

            returnCursor.close()

            var extension = fileName.substring(fileName.lastIndexOf(".") + 1)


            if (!ApplicationConstant.supportedImageExtensions.contains(extension)) {

                var fileType = context.contentResolver.getType(this) ?: ""
                fileType = fileType.substringBefore("/")

            }

            return fileName

        }

        /**
         * True only when more than one entry is set. For example, [true, false, true] counts 2 and
         * gives true, one set entry gives false, and an empty array gives false.
         */
        fun isReminderRepeat(buttonState: Array<Boolean>): Boolean {
            var count = 0
            for (item in buttonState) {
                if (item)
                    count++
            }
            return count > 1
        }
    }
}
