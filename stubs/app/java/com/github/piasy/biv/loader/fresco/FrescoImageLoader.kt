// Stand-in for BigImageViewer's FrescoImageLoader: hands on to the served GlideImageLoader.
package com.github.piasy.biv.loader.fresco

import android.content.Context
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.loader.glide.GlideImageLoader

object FrescoImageLoader {
    @JvmStatic
    fun with(context: Context): ImageLoader = GlideImageLoader.with(context)
}
