package com.mivolio.aiwriter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolio.aiwriter.R
import tab.TabItem
import util.setupRecyclerView

class BottomTabView : RelativeLayout {

    /*
    * 底部导航栏
    * 首页  资讯  文件库 VIP 我的
    * */
    interface TabChangeListener {
        fun onTabSelected(position: Int)
    }


    companion object { const val defaultTab = 0}

    var recyclerView: RecyclerView? = null
    var adapter: TabAdapter? = null
    var tabChangeListener: TabChangeListener? = null
    lateinit var ctx: Context


    /**
     * Only the first item starts selected, which matches defaultTab being 0.
     */
    val tabItems = arrayListOf(
        TabItem(R.mipmap.t_sy, "首页", R.mipmap.t1_sy, true),
        TabItem(R.mipmap.t_zx, "资讯", R.mipmap.t1_zx,false),
        TabItem(R.mipmap.t_library, "文件库", R.mipmap.t1_library.toInt(),false),
        TabItem(R.mipmap.t_vip, "VIP", R.mipmap.t1_vip.toInt(),false),
        TabItem(R.mipmap.t_wd, "我的",R.mipmap.t1_wd.toInt(), false)
    )

    constructor(context: Context) : super(context) {
        ctx = context
        setupTabs()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ctx = context
        setupTabs()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ctx = context
        setupTabs()
    }

    /**
     * Called from every constructor. Inflating with this as root attaches the layout straight into
     * the view, so rv is looked up on the returned root.
     */
    fun setupTabs() {
        // 将布局直接 inflate 到 this 里
        val root = LayoutInflater.from(ctx).inflate(R.layout.view_bottom_tab, this)

        // 从 root 中查 id
        recyclerView = root.findViewById(R.id.rv)

        adapter = TabAdapter(tabItems)
        // 一行展示所有 tab，用 GridLayoutManager 平铺
         recyclerView?.setupRecyclerView(adapter!!, GridLayoutManager(context, tabItems.size),4)
        // The listener is read at click time, so it may be set after construction. While it is
        // null, clicks do nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            tabChangeListener?.onTabSelected(position)
        }

    }


}
