/*
 * Drives the chat's media paths end to end against AppHost.backend. The first test has the client
 * send a photo and a video through the pickers and a voice note through the hold-to-record button,
 * then checks each upload's bytes and that both feeds show the three rows. The second posts file
 * messages as the coach and checks that a tap opens the matching viewer, while a voice note plays
 * in its row. Helpers stand in for the system steps: the picker's returned Uri, the recorder's
 * file contents and raw touch events.
 */
package com.alrerio.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.alrerio.R
import com.alrerio.chat.ChatHost.client
import com.alrerio.chat.ChatHost.isShown
import com.alrerio.chat.ChatHost.row
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.fragment.ShareVideoDialog
import com.alrerio.host.AppHost
import android.widget.ImageView
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Send a photo, a video and a voice note; view a chat photo or video. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaJobTest {
    @Test
    fun clientSendsAPhotoAVideoAndAVoiceNoteThatShowInBothFeeds() {
        // The feed opens with three messages, so the new files land at indexes 3 to 5.
        val chat = ChatHost.clientOpensChat()

        chat.binding.sendImageButton.performClick()
        // The image button asks for the camera permission before the choice dialog opens.
        assertEquals(Manifest.permission.CAMERA, shadowOf(chat).lastRequestedPermission.requestedPermissions.single())
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        // Hands the grant to the screen as the system's reply to the request would.
        chat.onRequestPermissionsResult(101, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        choose<ShareImageDialog>(chat, R.id.openGelleryImageButton)
        pick(chat, picked(chat, "salad.jpg", AppHost.photo(Color.GREEN, 64, 64).readBytes()))
        val photo = sentFile(1)
        // The sent file keeps the picked name's .jpg extension and can be downloaded.
        assertTrue(photo.endsWith(".jpg") && download(photo).isNotEmpty())

        chat.binding.sendVideoButton.performClick()
        choose<ShareVideoDialog>(chat, R.id.openGelleryVideoButton)
        val clip = "clip of a squat".toByteArray()
        pick(chat, picked(chat, "squat.mp4", clip))
        val video = sentFile(2)
        // The video arrives byte for byte as picked.
        assertArrayEquals(clip, download(video))

        shadowOf(AppHost.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = "a voice note".toByteArray()
        press(chat, MotionEvent.ACTION_DOWN)
        // The screen's recording file gets bytes while the button is held.
        val tooShort = recorded(chat, voice)
        press(chat, MotionEvent.ACTION_UP)
        // Released at once, the recording is too short: its file is deleted and nothing is sent.
        assertFalse(tooShort.exists())
        press(chat, MotionEvent.ACTION_DOWN)
        recorded(chat, voice)
        // Three seconds pass on the main looper, so this hold counts as long enough to send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        press(chat, MotionEvent.ACTION_UP)
        assertArrayEquals(voice, download(sentFile(3)))

        // Three earlier messages plus the three files make six.
        AppHost.waitUntil("the three files in my feed") { chat.firebaseChatDataArray.size == 6 }
        // The client's own messages show in the right-hand layouts.
        assertTrue(isShown(row(chat, 3), R.id.rightPhotoLayout))
        assertTrue(isShown(row(chat, 4), R.id.rightPlayButton))
        assertTrue(isShown(row(chat, 5), R.id.rightAudioLayout))
        // Each feed row carries the exact address the backend recorded for that file.
        assertEquals(listOf(photo, video), listOf(3, 4).map { chat.firebaseChatDataArray[it].documentUrl })

        // The coach sees the same six messages, on the left-hand side.
        val coachChat = ChatHost.coachOpensChat(messages = 6)
        assertTrue(isShown(row(coachChat, 3), R.id.leftPhotoLayout))
        assertTrue(isShown(row(coachChat, 4), R.id.leftPlayButton))
        assertTrue(isShown(row(coachChat, 5), R.id.leftAudioLayout))
    }

    @Test
    fun theViewersOpenOnTheTappedPhotoOrVideoAndAVoiceNotePlaysInline() {
        AppHost.boot()
        val base = AppHost.backend.baseUrl
        // upload returns the address a message uses to point at the stored file.
        val video = upload("warmup", "mp4", "warm-up clip".toByteArray())
        val voice = upload("note", "m4a", "voice note".toByteArray())
        // Four file messages after the three earlier ones: photo rows at indexes 3 and 4, the
        // video at 5, the voice note at 6.
        for (url in listOf("${base}files/oats.png", "${base}files/greens.png", video, voice))
            AppHost.postAs(ChatHost.coach.first, ChatHost.coach.second, "rooms/${ChatHost.room}/messages", mapOf("message" to "sentfile", "documentUrl" to url))
        // The device's decoder reads the voice note's length from the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(4000, 0))
        val chat = ChatHost.clientOpensChat(booted = true, messages = 7)

        // Row 4 is the second photo, so the viewer must open on that address and not the first.
        row(chat, 4).findViewById<View>(R.id.leftPhotoImageView).performClick()
        val image = AppHost.follow<ImageViewerChatActivity>()
        assertEquals("${base}files/greens.png", image.intent.getStringExtra("url"))
        // The image is loaded in the background; the file is set once it has been fetched.
        AppHost.waitUntil("the photo in the viewer") { image.binding.imageViewerChat.currentImageFile != null }
        assertArrayEquals(download("${base}files/greens.png"), image.binding.imageViewerChat.currentImageFile.readBytes())

        row(chat, 5).findViewById<View>(R.id.leftPhotoImageView).performClick()
        val player = AppHost.follow<VideoPlayerChatActivity>()
        // The video player is handed the video's address as its URI.
        assertEquals(video, shadowOf(player.binding.chatVideoPlayer).videoURIString)

        val audio = row(chat, 6)
        // The length is read from the player's media info, so it appears only after preparing.
        AppHost.waitUntil("the voice note's length") { "00:04" in ChatHost.shown(audio, R.id.leftAudioTime) }
        audio.findViewById<ImageView>(R.id.leftPlayButton).performClick()
        // Playing swaps the row's button to the pause icon.
        assertEquals(R.drawable.pause_icon, shadowOf(audio.findViewById<ImageView>(R.id.leftPlayButton).drawable).createdFromResId)
        // The voice note plays in its row: no screen is started.
        assertEquals(null, AppHost.nextStarted())
    }

    /** What the coach's device does for a file: registers it at the stand-in and PUTs it to the address it gets. */
    private fun upload(name: String, type: String, bytes: ByteArray): String {
        // The reply holds putSignedUrl, which has the address to PUT to and the address to use in
        // messages.
        val reply = AppHost.postAs(ChatHost.coach.first, ChatHost.coach.second, "upload/file", mapOf("fileName" to name, "fileType" to type))
        val urls = JsonParser.parseString(reply).asJsonObject["putSignedUrl"].asJsonObject
        // The response is closed at once; only the upload's side effect matters.
        OkHttpClient().newCall(Request.Builder().url(urls["signedUrl"].asString).put(bytes.toRequestBody()).build()).execute().close()
        return urls["returnUrl"].asString
    }

    /** A file in the user's gallery, as the picker hands it over: a content Uri. */
    private fun picked(chat: Activity, name: String, bytes: ByteArray): Uri {
        // The file is written under filesDir/gallery, where the app's FileProvider can serve it.
        val file = File(chat.filesDir, "gallery/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        // The content Uri is built through the provider registered under this authority, as a real
        // picker result would be.
        return FileProvider.getUriForFile(chat, "com.ac.alrerio.provider", file)
    }

    private inline fun <reified T : DialogFragment> choose(chat: ChatMessageActivity, button: Int) {
        // Idling lets the dialog fragment be added and shown before its button is looked up.
        AppHost.idle()
        // Exactly one dialog of type T must be open.
        chat.supportFragmentManager.fragments.filterIsInstance<T>().single().dialog!!.findViewById<View>(button).performClick()
    }

    /** The system returns the picker's choice to the screen that asked for it. */
    private fun pick(chat: ChatMessageActivity, uri: Uri) {
        // The screen must have asked for a result through a chooser.
        val request = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        // Returns the picked Uri to the screen as a successful result.
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Robolectric's MediaRecorder writes nothing: the test writes the recording into the file the screen records to. */
    private fun recorded(chat: ChatMessageActivity, bytes: ByteArray) =
        (ChatMessageActivity::class.java.getDeclaredField("recordFile").apply { isAccessible = true }.get(chat) as File).apply { writeBytes(bytes) }

    private fun press(chat: ChatMessageActivity, action: Int) {
        // Down and event time are both now, so every event is a fresh touch at the same spot.
        val now = SystemClock.uptimeMillis()
        // Going through dispatchTouchEvent reaches the button's touch listener as a real touch
        // would.
        chat.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /** The address of the client's [count]th "sentfile" message, once the stand-in holds it. */
    private fun sentFile(count: Int): String {
        // Re-reads the client's records on each call, so the wait sees new ones.
        val files = { AppHost.backend.records("messages", client.first).filter { it["message"].asString == "sentfile" } }
        AppHost.waitUntil("file message $count") { files().size == count }
        // The latest file message is the one just sent.
        return files().last()["documentUrl"].asString
    }

    /**
     * Reads the whole response body; the response is closed by use.
     */
    private fun download(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
}
