/*
 * Shows Pair items as single text rows, using the first element as a CharSequence; the second
 * element is ignored.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuickQuesAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_quickqes,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as Pair<*, *>
        holder.setText(R.id.tvContent, item.first as CharSequence)
    }
}
