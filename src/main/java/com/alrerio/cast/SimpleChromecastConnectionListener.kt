/*
 * Receives Chromecast connection events from the android-youtube-player library and writes each
 * one as a debug log line under the "Chromecast" tag. It holds no state and does nothing with the
 * player context it receives on connect.
 */
package com.alrerio.cast

import android.util.Log
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener

/**
 * Only logs the cast connection's changes; playback itself stays with the video pager.
 */
class SimpleChromecastConnectionListener : ChromecastConnectionListener {

    override fun onChromecastConnecting() {
        Log.d(TAG, "onChromecastConnecting")
    }

    override fun onChromecastConnected(chromecastYouTubePlayerContext: ChromecastYouTubePlayerContext) {
        Log.d(TAG, "onChromecastConnected")
    }

    override fun onChromecastDisconnected() {
        Log.d(TAG, "onChromecastDisconnected")
    }

    companion object {
        const val TAG = "Chromecast"
    }
}
