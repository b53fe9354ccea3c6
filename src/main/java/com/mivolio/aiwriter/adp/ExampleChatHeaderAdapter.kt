/*
 * Shows Pair items whose first element is text, with row 0 used as a header.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExampleChatHeaderAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_example_chat,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as Pair<*, *>
        // Position 0 shows only the image and clear button; every later row shows only its text.
        holder.setText(R.id.tvContent, item.first as CharSequence)
            .setGone(R.id.ivImage,holder.layoutPosition != 0)
            .setGone(R.id.tvClear,holder.layoutPosition != 0)
            .setGone(R.id.tvContent,holder.layoutPosition == 0)
    }
}
