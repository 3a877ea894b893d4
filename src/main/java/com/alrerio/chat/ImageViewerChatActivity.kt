/*
 * Shows one chat image full screen. It reads the "url" extra set by the chat list, parses it to a
 * Uri and hands it to a BigImageViewer view that loads through Fresco, and its back button
 * finishes the activity.
 */
package com.alrerio.chat

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.databinding.ActivityImageViewerChatBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.fresco.FrescoImageLoader

class ImageViewerChatActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageViewerChatBinding

    override fun onResume() {
        super.onResume()
        // binding is assigned in onCreate, which always runs before onResume, so root is ready
        // here.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the viewer's Fresco loader before the layout holding the image view is inflated.
        BigImageViewer.initialize(FrescoImageLoader.with(this))

        val imageUrl = intent.getStringExtra("url")
        binding = ActivityImageViewerChatBinding.inflate(layoutInflater).apply {
            setContentView(root)

            backButtonImageViewer.setOnClickListener {
                finish()
            }

            imageViewerChat.showImage(Uri.parse(imageUrl))
        }
    }

}
