package com.alrerio.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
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

    fun getRandomValidFileName(): String = UUID.randomUUID().toString()

    val randomValidFileName: String
        @JvmName("randomValidFileName") get() = getRandomValidFileName()
}
