package com.mivolio.aiwriter.adp

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import common.colorOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WenanTypeAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(2131427463, null) {

    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val tvType = holder.getView<TextView>(2131231494)

        tvType.text = item.first
        if (selectedPosition == holder.layoutPosition) {
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            tvType.setTextColor(colorOf(this, 2131034153))
            tvType.setTypeface(null, Typeface.BOLD)
            tvType.setBackgroundResource(2131165402)
        } else {
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            tvType.setTextColor(colorOf(this, 2131034246))
            tvType.setTypeface(null, Typeface.NORMAL)
            tvType.setBackgroundResource(0)
        }
    }
}
