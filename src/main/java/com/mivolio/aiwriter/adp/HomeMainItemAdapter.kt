/*
 * Binds each HomeUIItemsBean to the same card layout that AiHomeFuncsAdapter uses, with name as
 * the title, desc as the subtitle and image loaded through GlideUtil.
 */
package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.HomeUIItemsBean
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeMainItemAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_fuc2,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items of any other type throw here.
        item as HomeUIItemsBean
        holder.setText(R.id.tv_title, item.name)
            .setText( R.id.tvSubTitle, item.desc)

        val iv = holder.getView<ImageView>(R.id.ivImage)

        GlideUtil(context).dspImage(item.image,iv)

    }
}
