package com.mivolio.aiwriter.adp

import android.widget.ImageView
import android.widget.Switch
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.MyActFunListItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.SwitchCheckedListener

class MyActListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.myact_item_me,null) {

    companion object{
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as MyActFunListItemBean
        holder.setText(R.id.tv_text,item.text)
        holder.getView<ImageView>(R.id.im_icon).setBackgroundResource(item.icon)
        holder.setVisible(R.id.btn_run,item.showArr)
            .setVisible(R.id.sw_check,item.showCheckBox)
        // The checked state is set before the listener is attached in this bind.
        holder.getView<Switch>(R.id.sw_check).isChecked = item.switchChecked
        if (item.showCheckBox == true){
            // A new listener is attached only for rows that show the switch; rows without it keep
            // any listener left from a recycled holder.
            holder.getView<Switch>(R.id.sw_check).setOnCheckedChangeListener(SwitchCheckedListener())
        }
    }


}
