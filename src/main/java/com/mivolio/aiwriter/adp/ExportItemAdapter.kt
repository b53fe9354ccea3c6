package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.ExportBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExportItemAdapter( dataList: ArrayList<ExportBean>) : BaseQuickAdapter<ExportBean, BaseViewHolder>(R.layout.item_export,dataList) {
    override fun convert(holder: BaseViewHolder, item: ExportBean) {
        // The icon must be a drawable resource id since it is set as the background.
        holder.getView<ImageView>(R.id.iv_icon)
            .setBackgroundResource(item.icon)
        holder.setText(R.id.tvName, item.text)
    }
}
