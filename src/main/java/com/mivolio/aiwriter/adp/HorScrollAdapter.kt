/*
 * Shows plain strings, one per row, in tvName; any non-String item throws on the cast.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HorScrollAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_text_hor,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as String
        holder.setText(R.id.tvName,item)

    }


}
