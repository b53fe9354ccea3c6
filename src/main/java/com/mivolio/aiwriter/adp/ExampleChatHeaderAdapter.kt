package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l4.f_2

class ExampleChatHeaderAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.recycle_item_example_chat_header,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as f_2<*, *>
        holder.setText(R.id.tv_answer, item.c() as CharSequence)
            .setGone(R.id.iv_image,holder.layoutPosition != 0)
            .setGone(R.id.tv_clear,holder.layoutPosition != 0)
            .setGone(R.id.tv_answer,holder.layoutPosition == 0)
    }
}
