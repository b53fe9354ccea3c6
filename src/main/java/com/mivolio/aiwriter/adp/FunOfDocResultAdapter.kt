package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l4.f_2

class FunOfDocResultAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.recycle_item_fun_doc_result_one,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as f_2<*, *>
        // Here c() must be a drawable resource id and d() the name text; either cast throws
        // otherwise.
        holder.getView<ImageView>(R.id.iv_doc_icon)
            .setBackgroundResource((item.c() as Int))
        holder.setText(R.id.tv_name, item.d() as CharSequence)
    }
}
