package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import app.library.LibItem
import com.mivolio.aiwriter.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeLibAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_lib,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as LibItem
        // The tag title is derived from the item key; title and preview are shown as given.
        holder.setText(R.id.tvLibTitle,GeneralUtil.keyToTitleName(item.key))
            .setText(R.id.tvTitle,item.title)
            .setText(R.id.tvContent,item.preview)
    }
}
