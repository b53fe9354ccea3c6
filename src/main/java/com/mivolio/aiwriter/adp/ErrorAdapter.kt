/*
 * Lists proofreading errors, one row per ProofErrorBack.Error, each showing the quoted original
 * text followed by the quoted text it should be.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.ProofErrorBack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ErrorAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_error_txt,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as ProofErrorBack.Error
        holder.setText(R.id.tvError, "“${item.originText}”  应为  “${item.correctText}”")

    }
}
