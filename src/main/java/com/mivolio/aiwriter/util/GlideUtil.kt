package com.mivolio.aiwriter.util

import android.content.Context
import android.widget.ImageView
import com.mivolio.aiwriter.ext.loadImage

/**
 * Loads images into views; the adapters' name for the ext image loader.
 */
class GlideUtil(private val context: Context) {
    fun dspImage(url: String?, iv: ImageView) = iv.loadImage(url)

    fun dspImageRound(url: String?, iv: ImageView) = iv.loadImage(url, true)
}
