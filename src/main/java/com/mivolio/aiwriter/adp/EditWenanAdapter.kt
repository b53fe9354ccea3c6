package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l4.f_2

class EditWenanAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.recycle_item_write_builder,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be f_2 whose c() is a CharSequence; anything else throws on cast.
        item as f_2<*, *>
        holder.setText(R.id.tv_wenan, item.c() as CharSequence)
    }
}
