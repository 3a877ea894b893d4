// Stand-in for the android-youtube-player chromecast sender's ChromecastConnectionListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure

import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext

interface ChromecastConnectionListener {
    fun onChromecastConnecting()
    fun onChromecastConnected(chromecastYouTubePlayerContext: ChromecastYouTubePlayerContext)
    fun onChromecastDisconnected()
}
