/*
 * Binds each SetBean as a settings row, with its text on the left and its cacheSize on the right;
 * other types throw.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.SetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingItemAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_setting,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as SetBean
        holder.setText(R.id.tv_left_text,item.text).setText(R.id.tv_right_text,item.cacheSize)

    }
}
