// Stand-in for AndExoPlayer's AndExoPlayerView: a VideoView with controls that plays the given source.
package com.potyvideo.library

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.MediaController
import android.widget.VideoView

class AndExoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {
    fun setSource(source: String) {
        setMediaController(MediaController(context).also { it.setAnchorView(this) })
        setVideoURI(Uri.parse(source))
        start()
    }
}
