package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuickQuesAdapter protected constructor(): BaseQuickAdapter<Any?, BaseViewHolder>(0,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as Pair<*, *>
        // Layout id 0 is passed, so the view with id tvContent must come from a layout supplied
        // elsewhere.
        holder.setText(R.id.tvContent, item.first as CharSequence)
    }
}
