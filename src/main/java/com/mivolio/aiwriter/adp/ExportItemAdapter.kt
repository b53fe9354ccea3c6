package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.ExportBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExportItemAdapter( dataList: ArrayList<Any?>) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.recycle_item_export_form,dataList) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be ExportBean, and icon must be a drawable resource id since it is set as the
        // background.
        item as ExportBean
        holder.getView<ImageView>(R.id.iv_icon)
            .setBackgroundResource(item.icon)
        holder.setText(R.id.tv_export_text, item.text)
    }
}
