// Stand-in for the android-youtube-player chromecast sender's ChromecastYouTubePlayerContext: reports the
// cast session's connection changes to its listeners.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener

/**
 * Only relays connection changes; the library's context also has initialize, which drives a
 * YouTube player on the receiver and does not exist here.
 */
class ChromecastYouTubePlayerContext(sessionManager: SessionManager, vararg listeners: ChromecastConnectionListener) {
    init {
        sessionManager.addSessionManagerListener(object : SessionManagerListener<CastSession> {
            override fun onSessionStarting(s: CastSession) = listeners.forEach { it.onChromecastConnecting() }
            override fun onSessionResuming(s: CastSession, id: String) = onSessionStarting(s)
            override fun onSessionStarted(s: CastSession, id: String) = listeners.forEach { it.onChromecastConnected(this@ChromecastYouTubePlayerContext) }
            override fun onSessionResumed(s: CastSession, suspended: Boolean) = onSessionStarted(s, "")
            override fun onSessionEnded(s: CastSession, error: Int) = listeners.forEach { it.onChromecastDisconnected() }
            override fun onSessionSuspended(s: CastSession, reason: Int) = onSessionEnded(s, reason)
            override fun onSessionStartFailed(s: CastSession, error: Int) = onSessionEnded(s, error)
            override fun onSessionResumeFailed(s: CastSession, error: Int) = onSessionEnded(s, error)
            override fun onSessionEnding(s: CastSession) {}
        }, CastSession::class.java)
        if (sessionManager.currentCastSession?.isConnected == true) listeners.forEach { it.onChromecastConnected(this) }
    }
}
