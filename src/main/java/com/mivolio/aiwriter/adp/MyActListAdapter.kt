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
        // The checked state is set before the listener is attached in this bind.
        holder.getView<Switch>(R.id.switch_tip).isChecked = item.switchChecked
        if (item.showCheckBox == true){
            // A new listener is attached only for rows that show the switch; rows without it keep
            // any listener left from a recycled holder.
            holder.getView<Switch>(R.id.switch_tip).setOnCheckedChangeListener(MessagePushSwitchListener())
        }
    }


}
