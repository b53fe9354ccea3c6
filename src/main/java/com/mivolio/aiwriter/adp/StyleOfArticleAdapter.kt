package com.mivolio.aiwriter.adp

import android.widget.TextView
import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ext.colorOf

class StyleOfArticleAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.view_like_style_item,null) {

    /**
     * Position 0 is selected by default; after changing this, callers must notify the adapter so
     * rows restyle.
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
