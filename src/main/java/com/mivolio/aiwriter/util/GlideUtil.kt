package com.mivolio.aiwriter.util

import android.content.Context
import android.widget.ImageView
import com.mivolio.aiwriter.ext.loadImage

/**
 * Loads images into views; the adapters' name for the ext image loader.
 */
class GlideUtil(private val context: Context) {
    /**
     * All four go through loadImage, so a local picture or a video path loads like a URL. Only
     * dspImageRound crops to a circle.
     */
    fun dspImage(url: String?, iv: ImageView) = iv.loadImage(url)

    /** A picture from a local file path. */
    fun dsplocalImagePath(path: String?, iv: ImageView) = iv.loadImage(path)

    /** A video's first frame, from its local path. */
    fun dspVideo1Image(path: String?, iv: ImageView) = iv.loadImage(path)

    fun dspImageRound(url: String?, iv: ImageView) = iv.loadImage(url, true)
}
