package com.mivolio.aiwriter.adp

import android.widget.TextView
import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ext.colorOf

class StyleOfArticleBlueAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.view_like_style_blue_item,null) {

    /**
     * Defaults to the first row; only rows rebound after a change pick up the new selection.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as String

        val tvTitle = holder.getView<TextView>(R.id.tv_style)


        //根据状态修改背景和文字颜色
        if(selectedPosition == holder.layoutPosition ){
            tvTitle.setBackgroundResource(R.drawable.bg_style_rosyb)
            tvTitle.setTextColor(colorOf(R.color.yellow_16))
        }else{
            tvTitle.setBackgroundResource(R.drawable.bg_style)
            tvTitle.setTextColor(colorOf(R.color.yellow_000))
        }

        tvTitle.text = item
    }
}
