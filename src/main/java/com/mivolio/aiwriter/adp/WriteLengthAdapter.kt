package com.mivolio.aiwriter.adp

import android.widget.TextView

import common.colorOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WriteLengthAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(2131427464, null) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val tvType = holder.getView<TextView>(2131231485)
        if (holder.layoutPosition == 0) {
            tvType.setBackgroundResource(2131165285)
            tvType.setTextColor(colorOf(this, 2131034774))
        } else {
            tvType.setBackgroundResource(2131165401)
            tvType.setTextColor(colorOf(this, 2131034153))
        }
        tvType.text = item.second
    }
}
