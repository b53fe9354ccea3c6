package com.mivolio.aiwriter.adp

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.mivolio.aiwriter.ext.loadImage

class UploadIconAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(2131427458, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(2131231068).loadImage(item)
    }
}
