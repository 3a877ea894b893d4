package com.alrerio.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import java.io.File
import java.io.IOException
import java.util.UUID

object FileUtils {
    /**
     * Copies the content behind the uri into a new file in the cache directory, keeping the
     * name's extension. Returns null when the uri is null or has no name or no stream.
     */
    fun from(context: Context, uri: Uri?): File? {
        val name = getFileName(context, uri ?: return null) ?: return null
        val file = File.createTempFile(
            name.substringBeforeLast(".").padEnd(3, '_'),
            "." + name.substringAfterLast(".", "tmp"),
            context.cacheDir
        )
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        return file
    }

    // A content uri's display name; for any other uri, the last segment of its path.
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) return it.getString(0) }
        }
        return uri.path?.substringAfterLast("/")
    }

    /**
     * A new file in dir, made first when missing, for the camera to write a photo into; null, after
     * telling the user, when it can't be made.
     */
    fun cameraPhotoFile(context: Context, dir: File): File? = try {
        File.createTempFile("image", ".jpg", dir.apply { mkdirs() })
    } catch (e: IOException) {
        Toast.makeText(context, "Unable to open the camera", Toast.LENGTH_SHORT).show()
        null
    }

    fun getRandomValidFileName(): String = UUID.randomUUID().toString()

    val randomValidFileName: String
        @JvmName("randomValidFileName") get() = getRandomValidFileName()
}
