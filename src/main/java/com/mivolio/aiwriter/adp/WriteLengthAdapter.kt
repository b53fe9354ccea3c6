/*
 * Shows the second text of each pair as a length option. The row at position 0 is always drawn
 * with the blue border and white text, and every other row uses the light-blue style.
 */
package com.mivolio.aiwriter.adp

import android.widget.TextView

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.ext.colorOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WriteLengthAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_write_length, null) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val tvType = holder.getView<TextView>(R.id.tvStyleName)
        if (holder.layoutPosition == 0) {
            tvType.setBackgroundResource(R.drawable.border_bg_blue_c8)
            tvType.setTextColor(colorOf(R.color.white))
        } else {
            tvType.setBackgroundResource(R.drawable.shape_bg_lblue_c8)
            tvType.setTextColor(colorOf(R.color.black_1A1920))
        }
        tvType.text = item.second
    }
}
