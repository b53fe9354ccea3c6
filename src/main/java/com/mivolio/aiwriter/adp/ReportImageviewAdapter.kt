/*
 * Shows a grid of local image paths plus an add tile, which is marked by the string "add"; each
 * real image gets a delete icon.
 */
package com.mivolio.aiwriter.adp

import android.view.View
import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportImageviewAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_report_iamge, null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as String

        val delImage = holder.getView<ImageView>(R.id.ivDeleteIcon)
        val image = holder.getView<ImageView>(R.id.ivImage)
        // Each branch clears what the other sets, so a recycled row never mixes the add tile with
        // a photo.
        if(item.equals("add")){
            delImage.visibility = View.GONE
            image.setBackgroundResource(R.mipmap.default_add_image)
            image.setImageResource(0)

        }else{
            delImage.visibility = View.VISIBLE
            GlideUtil(context).dsplocalImagePath(item,image)
            image.setBackgroundResource(0)
        }
    }
}
