package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l4.f_2

class QuickQuesAdapter protected constructor(): BaseQuickAdapter<Any?, BaseViewHolder>(0,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as f_2<*, *>
        // Layout id 0 is passed, so the view with id tv must come from a layout supplied
        // elsewhere.
        holder.setText(R.id.tv, item.c() as CharSequence)
    }
}
