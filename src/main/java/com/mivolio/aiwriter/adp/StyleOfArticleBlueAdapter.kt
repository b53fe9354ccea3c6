/*
 * Shows the same chip list as StyleOfArticleAdapter, but unselected chips use a light blue
 * background instead of gray.
 */
package com.mivolio.aiwriter.adp

import android.widget.TextView
import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivolio.aiwriter.ext.colorOf

class StyleOfArticleBlueAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_style_blue,null) {

    /**
     * Defaults to 0, so the first chip starts highlighted; convert compares it with layoutPosition
     * only when binding, so after a change both the old and the new row must be rebound.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as String

        val tvTitle = holder.getView<TextView>(R.id.tvContent)


        //根据状态修改背景和文字颜色
        if(selectedPosition == holder.layoutPosition ){
            tvTitle.setBackgroundResource(R.drawable.border_bg_blue_c8)
            tvTitle.setTextColor(colorOf(R.color.white))
        }else{
            tvTitle.setBackgroundResource(R.drawable.shape_bg_lblue_c8)
            tvTitle.setTextColor(colorOf(R.color.black_1A1920))
        }

        tvTitle.text = item
    }
}
