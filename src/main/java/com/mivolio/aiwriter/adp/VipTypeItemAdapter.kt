/*
 * Renders membership plan cards with name, price, description and a struck-through original price.
 * The card at selectedPosition gets the brown highlighted style and the rest get gray and black. A
 * "lifetime" plan also shows an extra badge. Card width depends on widthType.
 */
package com.mivolio.aiwriter.adp

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.mivolio.aiwriter.ext.colorOf

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipTypeItemAdapter : BaseQuickAdapter<ConfigBean.VipType.Config, BaseViewHolder>(R.layout.item_vip_types, null) {

    /**
     * Compared with holder.layoutPosition on bind, so after changing it both the old and the new
     * row must be rebound to repaint.
     */
    @JvmField
    var selectedPosition: Int = 0

    // 1 gives the wider item width
    var widthType: Int = 1


    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipType.Config) {
        val ll = holder.getView<View>(R.id.cl_main_view)
        val layoutParams = ll.layoutParams
        if (widthType == 1) {
            // The widths are scaled by the screen factor, e.g. at scale 3 the wide card is 312 px
            // and the narrow one is 300 px.
            val sixWidth = (104 * GeneralUtil.getScreenScale()).toInt()
            layoutParams.width = sixWidth
        } else {
            val sixWidth = (100 * GeneralUtil.getScreenScale()).toInt()
            layoutParams.width = sixWidth
        }
        holder.setText(R.id.textView21, item.name)
            .setText(
                R.id.textView22,
                if (item.amount?.contains(".0") == true)
                    item.amount?.replace(".0", "")
                else
                    item.amount
            )
            .setText(R.id.textView23, item.desc)

        val tvOldMoney = holder.getView<TextView>(R.id.tvMkPrice)
        // OR-ing in the flag keeps any existing paint flags and adds the strike-through.
        tvOldMoney.paintFlags = tvOldMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The badge uses setVisible, so for other plan types it stays invisible but keeps its
        // space.
        holder.setVisible(R.id.txFuli, item.type == "lifetime")
        tvOldMoney.text = item.origin
        val type = holder.getView<TextView>(R.id.textView23)
        val rlTop = holder.getView<View>(R.id.view6)
        val title = holder.getView<TextView>(R.id.textView21)
        val money = holder.getView<TextView>(R.id.textView22)
        val company = holder.getView<TextView>(R.id.textView4)
        // Every branch sets all colors and backgrounds, so a recycled card never carries the other
        // state.
        if (holder.layoutPosition == selectedPosition) {
            rlTop.setBackgroundResource(R.drawable.stroke_vip_type_bg_s)
            title.setTextColor(colorOf(R.color.brown_6c441e))
            type.setBackgroundResource(R.drawable.shape_gold_gray_c12_btm)
            type.setTextColor(colorOf(R.color.brown_6c441e))
            money.setTextColor(colorOf(R.color.brown_6c441e))
            company.setTextColor(colorOf(R.color.brown_6c441e))
            tvOldMoney.setTextColor(colorOf(R.color.gray_727176))
        } else {
            rlTop.setBackgroundResource(R.drawable.stroke_vip_type_bg_n)
            title.setTextColor(colorOf(R.color.gray_727176))
            type.setBackgroundResource(R.drawable.shape_bg_gray_c12_btm)
            type.setTextColor(colorOf(R.color.gray_727176))
            money.setTextColor(colorOf(R.color.black_1A1920))
            company.setTextColor(colorOf(R.color.black_1A1920))
            tvOldMoney.setTextColor(colorOf(R.color.gray_9d9ea2))
        }
    }
}
