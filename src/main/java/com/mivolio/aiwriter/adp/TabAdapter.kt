/*
 * Renders top tabs. The selected tab is bold, black at 16sp with its bottom line shown; other tabs
 * are normal weight, gray at 15sp with the line gone. Both branches set every style, so recycled
 * rows never keep a stale look.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import android.graphics.Typeface
import android.widget.TextView

import com.mivolio.aiwriter.ext.colorOf

import com.mivolio.aiwriter.beans.TabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TabAdapter : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_tab_top) {
    override fun convert(holder: BaseViewHolder, item: TabBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvName)
        if (item.select) {
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setTextColor(colorOf(R.color.black_1A1920))
            tvTitle.textSize = 16f
        } else {
            tvTitle.setTypeface(null, Typeface.NORMAL);
            tvTitle.setTextColor(colorOf(R.color.gray_9d9ea2))
            tvTitle.textSize = 15f
        }
        tvTitle.text = item.name
        // The bottom line tracks item.select only; changing a selection needs the affected rows
        // rebound.
        holder.setGone(R.id.viewLineBtm, !item.select)
    }
}
