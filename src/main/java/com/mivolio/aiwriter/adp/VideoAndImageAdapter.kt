/*
 * Shows a grid of media files, each with a cover, an optional duration label and a selected or
 * unselected mark. A mediaType of 1 loads the cover as a video frame; any other type loads it as
 * an image. The mark icon comes from item.select on every bind.
 */
package com.mivolio.aiwriter.adp

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.MediaFile
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoAndImageAdapter : BaseQuickAdapter<MediaFile, BaseViewHolder>(R.layout.item_video_image_file, null) {


    override fun convert(holder: BaseViewHolder, item: MediaFile) {
        val iv = holder.getView<ImageView>(R.id.ivCover)
        if (item.mediaType == 1) {
            GlideUtil(context).dspVideo1Image(item.path, iv)
        } else {
            GlideUtil(context).dspImage(item.path, iv)
        }
        val tvTime = holder.getView<TextView>(R.id.tvDuration)
        // A duration of 0 or less hides the label entirely.
        if (item.duration > 0) {
            tvTime.visibility = View.VISIBLE
            // The duration is converted from milliseconds to whole seconds. For example, 45000
            // gives "45", 75000 gives 75 and "01:15", and 650000 gives 650 and "10:50".
            val time = item.duration / 1000
            // Plain seconds below a minute, mm:ss from a minute on
            val durationText = if (time < 60) {
                "$time"
            } else {
                // Minutes under 10 get a leading zero, and so do seconds under 10.
                if (time / 60 < 10) {
                    if (time % 60 < 10) {
                        "0" + time / 60 + ":" + "0" + time % 60
                    } else {
                        "0" + time / 60 + ":" + time % 60
                    }
                } else {
                    if (time % 60 < 10) {
                        "${time / 60}:" + "0" + time % 60
                    } else {
                        "${time / 60}:" + time % 60
                    }
                }
            }
            tvTime.text = durationText
        } else {
            tvTime.visibility = View.GONE
        }
        val logo = holder.getView<ImageView>(R.id.ivSelect)
        if (item.select) {
            logo.setImageResource(R.mipmap.vi_select)
        } else {
            logo.setImageResource(R.mipmap.vi_nselect)
        }

    }
}
