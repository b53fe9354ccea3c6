package com.mivolio.aiwriter.adp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.HomeUIItem
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ext.colorOf

/**
 * Built with layout id 0, so a subclass or caller must supply the real item layout.
 */
class HomeFucAdapter protected constructor(): BaseQuickAdapter<Any?, BaseViewHolder>(
    0,null) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any?
    ) {
        item as HomeUIItem
        val constraintLayout: View = holder.getView<View>(R.id.cl_selected)
        val  tv_name = holder.getView<TextView>(R.id.tv_name)
        // Selection is redrawn on every bind, so updating item.selected and notifying the adapter
        // is enough to restyle the tab.
        if(item.selected){
            constraintLayout.setBackgroundResource(R.drawable.bg_home_item_tab_selected)
            tv_name.setTextColor(colorOf(R.color.color_28rosyb))
        }else{
            constraintLayout.setBackgroundResource(R.drawable.bg_home_item_tab_unselected)
            tv_name.setTextColor(colorOf(R.color.color_000000))
        }
        holder.setText(R.id.tv_name,item.name)

        val iv = holder.getView<ImageView>(R.id.iv_tab_image)

        // Uses the adapter's context, unlike AiHomeFuncsAdapter, which takes the image view's
        // context.
        GlideUtil(context).dspImageRound(item.image,iv)

    }
}
