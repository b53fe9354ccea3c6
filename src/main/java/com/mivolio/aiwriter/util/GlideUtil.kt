package com.mivolio.aiwriter.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images into views through Glide.
 */
class GlideUtil(private val context: Context) {
    fun dspImage(url: String?, iv: ImageView) {
        Glide.with(context).load(url).into(iv)
    }
}
