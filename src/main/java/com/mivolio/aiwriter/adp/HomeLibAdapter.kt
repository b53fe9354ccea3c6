package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import app.library.LibItem
import com.mivolio.aiwriter.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeLibAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.activity_item_lib,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as LibItem
        // The tag title is derived from the item key; title and desc are shown as given.
        holder.setText(R.id.tv_tag_title,GeneralUtil.keyToTitleName(item.key))
            .setText(R.id.tv_answer,item.title)
            .setText(R.id.tv_desc,item.desc)
    }
}
