package com.mivolio.aiwriter.adp

import android.widget.ImageView

import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightAdapter : BaseQuickAdapter<ConfigBean.VipPrivilege.Config.VipPri, BaseViewHolder>(2131427460, null) {

    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipPrivilege.Config.VipPri) {
        GlideUtil(context).dspImage(item.image, holder.getView<ImageView>(2131231069))
        holder.setText(2131231445, item.desc)
    }
}
