package com.mivolio.aiwriter.adp

import android.graphics.Typeface
import android.widget.TextView

import com.mivolio.aiwriter.ext.colorOf

import com.mivolio.aiwriter.beans.TabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TabAdapter : BaseQuickAdapter<TabBean, BaseViewHolder>(2131427456) {
    override fun convert(holder: BaseViewHolder, item: TabBean) {
        val tvTitle = holder.getView<TextView>(2131231463)
        if (item.select) {
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setTextColor(colorOf(2131034153))
            tvTitle.textSize = 16f
        } else {
            tvTitle.setTypeface(null, Typeface.NORMAL);
            tvTitle.setTextColor(colorOf(2131034249))
            tvTitle.textSize = 15f
        }
        tvTitle.text = item.name
        holder.setGone(2131231564, !item.select)
    }
}
