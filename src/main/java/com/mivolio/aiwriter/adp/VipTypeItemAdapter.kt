package com.mivolio.aiwriter.adp

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.mivolio.aiwriter.ext.colorOf

import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.util.GeneralUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipTypeItemAdapter : BaseQuickAdapter<ConfigBean.VipType.Config, BaseViewHolder>(2131427461, null) {

    @JvmField
    var selectedPosition: Int = 0

    // 1 gives the wider item width
    var widthType: Int = 1


    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipType.Config) {
        val ll = holder.getView<View>(2131230877)
        val layoutParams = ll.layoutParams
        if (widthType == 1) {
            val sixWidth = (104 * GeneralUtil.getScreenScale()).toInt()
            layoutParams.width = sixWidth
        } else {
            val sixWidth = (100 * GeneralUtil.getScreenScale()).toInt()
            layoutParams.width = sixWidth
        }
        holder.setText(2131231376, item.name)
            .setText(
                2131231377,
                if (item.amount?.contains(".0") == true)
                    item.amount?.replace(".0", "")
                else
                    item.amount
            )
            .setText(2131231378, item.desc)

        val tvOldMoney = holder.getView<TextView>(2131231461)
        tvOldMoney.paintFlags = tvOldMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.setVisible(2131231525, item.type == "lifetime")
        tvOldMoney.text = item.origin
        val type = holder.getView<TextView>(2131231378)
        val rlTop = holder.getView<View>(2131231551)
        val title = holder.getView<TextView>(2131231376)
        val money = holder.getView<TextView>(2131231377)
        val company = holder.getView<TextView>(2131231393)
        if (holder.layoutPosition == selectedPosition) {
            rlTop.setBackgroundResource(2131165432)
            title.setTextColor(colorOf(2131034181))
            type.setBackgroundResource(2131165422)
            type.setTextColor(colorOf(2131034181))
            money.setTextColor(colorOf(2131034181))
            company.setTextColor(colorOf(2131034181))
            tvOldMoney.setTextColor(colorOf(2131034246))
        } else {
            rlTop.setBackgroundResource(2131165431)
            title.setTextColor(colorOf(2131034246))
            type.setBackgroundResource(2131165391)
            type.setTextColor(colorOf(2131034246))
            money.setTextColor(colorOf(2131034153))
            company.setTextColor(colorOf(2131034153))
            tvOldMoney.setTextColor(colorOf(2131034249))
        }
    }
}
