/*
 * Renders home sections: each HomeUIFuncList row shows its ftype heading and a nested two-column
 * grid of its listfunc, and grid clicks are forwarded as a HomeFuncsBean to itemClickListener.
 */
package com.mivolio.aiwriter.adp

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.beans.HomeUIFuncList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivolio.aiwriter.ext.setupRecyclerView

class HomeUIAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_ui,null) {
    /**
     * Read when a grid item is clicked, not at bind time, so it may be set after the list is
     * shown.
     */
    var itemClickListener : ItemClickListener ?= null

    interface ItemClickListener {
        fun onItemClick(aiTypeBean :HomeFuncsBean);
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {

        item as HomeUIFuncList

        holder.setText(R.id.tvFunType, item.ftype)

        val homeView = holder.getView<RecyclerView>(R.id.rvListFuncs)
        ///为该recyclerview设置数据
        val aiHomeAdapter = AiHomeFuncsAdapter()
        // Each bind builds a new grid adapter and layout manager for the row.
        aiHomeAdapter.setList(item.listfunc)
        homeView.setupRecyclerView(aiHomeAdapter, GridLayoutManager(context, 2))
        aiHomeAdapter.setOnItemClickListener { _, _, position ->
            itemClickListener?.onItemClick(aiHomeAdapter.getItem(position) as HomeFuncsBean)
        }

    }
}
