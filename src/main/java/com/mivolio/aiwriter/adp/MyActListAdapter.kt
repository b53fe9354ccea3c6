package com.mivolio.aiwriter.adp

import android.widget.ImageView
import android.widget.Switch
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.MyActFunListItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.listeners.MessagePushSwitchListener

class MyActListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_myact_list,null) {

    companion object{
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as MyActFunListItemBean
        holder.setText(R.id.tvFunsName,item.text)
        holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(item.icon)
        holder.setVisible(R.id.iv_arr,item.showArr)
            .setVisible(R.id.switch_tip,item.showCheckBox)
        // The checked state is set with no listener attached, so a recycled row's listener does
        // not fire for it.
        holder.getView<Switch>(R.id.switch_tip).setOnCheckedChangeListener(null)
        holder.getView<Switch>(R.id.switch_tip).isChecked = item.switchChecked
        if (item.showCheckBox == true){
            // A listener is attached only for rows that show the switch.
            holder.getView<Switch>(R.id.switch_tip).setOnCheckedChangeListener(MessagePushSwitchListener())
        }
    }


}
