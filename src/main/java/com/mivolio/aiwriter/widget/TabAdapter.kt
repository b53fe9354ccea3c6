/*
 * Binds each TabItem into the item_tab_main layout, showing its text and choosing icon and text
 * color from its isSelected flag.
 */
package com.mivolio.aiwriter.widget

import android.widget.ImageView
import android.widget.TextView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.ext.colorOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tab.TabItem

class TabAdapter(data: MutableList<TabItem>) :
    BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.item_tab_main, data) {

    override fun convert(holder: BaseViewHolder, item: TabItem) {
        val tvTab = holder.getView<TextView>(R.id.tv_tab_tx)
        val ivTab =  holder.getView<ImageView>(R.id.iv_tab_img)
        tvTab.text = item.text
        // Selected tabs get selectedIcon and colorPrimary, others imgRes and gray; the icon goes
        // in as the ImageView background, not its image source.
        if (item.isSelected) {   //选中
            ivTab.setBackgroundResource(item.selectedIcon)
            tvTab.setTextColor(colorOf(R.color.colorPrimary))
        } else {
            ivTab.setBackgroundResource(item.imgRes)
            tvTab.setTextColor(colorOf(R.color.gray_9d9ea2))
        }
    }
}
