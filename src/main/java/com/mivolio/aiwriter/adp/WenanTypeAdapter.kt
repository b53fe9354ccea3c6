/*
 * Shows the first text of each pair as a selectable chip. The row at selectedPosition is 15sp bold
 * black on a light-gray background, and the others are 14sp normal gray.
 */
package com.mivolio.aiwriter.adp

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.ext.colorOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WenanTypeAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_wenan_type, null) {

    /**
     * The selected row is matched by layoutPosition, so after changing this value both the old and
     * the new row need rebinding.
     */
    @JvmField
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val tvType = holder.getView<TextView>(R.id.tvType)

        tvType.text = item.first
        if (selectedPosition == holder.layoutPosition) {
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            tvType.setTextColor(colorOf(R.color.black_1A1920))
            tvType.setTypeface(null, Typeface.BOLD)
            tvType.setBackgroundResource(R.drawable.shape_bg_lgray_c16)
        } else {
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            tvType.setTextColor(colorOf(R.color.gray_727176))
            tvType.setTypeface(null, Typeface.NORMAL)
            // A resource id of 0 removes the background.
            tvType.setBackgroundResource(0)
        }
    }
}
