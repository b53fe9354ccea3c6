/*
 * Shows plain strings, one per row, in tvJob; any item that is not a String throws on the cast.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StrJobAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_str_job,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as String
        holder.setText(R.id.tvJob,item)
    }
}
