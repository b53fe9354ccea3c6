/*
 * Draws each HomeUIItem as a tab tile with a name and a rounded image, styled by its selected
 * flag.
 */
package com.mivolio.aiwriter.adp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.HomeUIItem
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivolio.aiwriter.ext.colorOf

class HomeFucAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(
    R.layout.item_home_fucs,null) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any?
    ) {
        item as HomeUIItem
        val constraintLayout: View = holder.getView<View>(R.id.clRoot)
        val tvName = holder.getView<TextView>(R.id.tvName)
        // Both branches set the background and text color, so a recycled tile never keeps the
        // previous item's styling; selected tiles are blue with white text, others white with
        // black.
        if(item.selected){
            constraintLayout.setBackgroundResource(R.drawable.shape_bg_blue_c16)
            tvName.setTextColor(colorOf(R.color.white))
        }else{
            constraintLayout.setBackgroundResource(R.drawable.shape_bg_white_c16)
            tvName.setTextColor(colorOf(R.color.black))
        }
        holder.setText(R.id.tvName,item.name)

        val iv = holder.getView<ImageView>(R.id.iv_tab_img)

        // The image is loaded with rounded corners using the adapter's context.
        GlideUtil(context).dspImageRound(item.image,iv)

    }
}
