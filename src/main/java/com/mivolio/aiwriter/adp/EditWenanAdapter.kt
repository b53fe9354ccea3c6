package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditWenanAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_wenan_edit,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be Pairs whose first is a CharSequence; anything else throws on cast.
        item as Pair<*, *>
        holder.setText(R.id.tvEdit, item.first as CharSequence)
    }
}
