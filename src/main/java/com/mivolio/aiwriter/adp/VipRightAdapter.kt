/*
 * Lists membership privileges, each row loading its image through GlideUtil and showing its
 * description text.
 */
package com.mivolio.aiwriter.adp

import com.mivolio.aiwriter.R
import android.widget.ImageView

import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightAdapter : BaseQuickAdapter<ConfigBean.VipPrivilege.Config.VipPri, BaseViewHolder>(R.layout.item_vip_right, null) {

    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipPrivilege.Config.VipPri) {
        GlideUtil(context).dspImage(item.image, holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvDes, item.desc)
    }
}
