/*
 * Shows each string as an image in the row's icon view via loadImage. The list passed in becomes
 * the adapter's data.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.mivolio.aiwriter.ext.loadImage

class UploadIconAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_icon, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivIcon).loadImage(item)
    }
}
