/*
 * Plays a chat video. onCreate hands the "url" intent extra to the player view, and onResume
 * reports connectivity changes on the root view.
 */
package com.alrerio.chat

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alrerio.databinding.ActivityVideoPlayerChatBinding
import com.alrerio.fragment.SnackBarInternetDisconnected

class VideoPlayerChatActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoPlayerChatBinding

    /**
     * Relies on onCreate, which runs first, having set binding.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is required; starting the activity without it throws a NullPointerException.
        val url = intent.getStringExtra("url")!!

        binding.apply {
            chatVideoPlayer.setSource(url)
        }
    }
}
