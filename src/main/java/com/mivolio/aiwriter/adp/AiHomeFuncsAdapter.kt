/*
 * Shows each HomeFuncsBean as a card of title, subtitle and icon, with the icon loaded through
 * GlideUtil; HomeUIAdapter nests it as each section's grid.
 */
package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiHomeFuncsAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_fuc2,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items of any other type throw here.
        item as HomeFuncsBean
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tvSubTitle, item.subTitle)
        val iv = holder.getView<ImageView>(R.id.ivImage)
        GlideUtil(iv.context).dspImage(item.icon,iv)
    }


}
