package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FunOfDocResultAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_of_doc_func,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as Pair<*, *>
        // Here first must be a drawable resource id and second the name text; either cast throws
        // otherwise.
        holder.getView<ImageView>(R.id.ivIcon)
            .setBackgroundResource((item.first as Int))
        holder.setText(R.id.tvFunsName, item.second as CharSequence)
    }
}
