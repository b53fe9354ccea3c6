package com.mivolio.aiwriter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.ext.setupRecyclerView
import app.listener.AdapterClickDispatcher
import tab.TabItem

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
    @JvmField
    var tabChangeListener: TabChangeListener? = null
    lateinit var ctx: Context


    /**
     * Only the first item starts selected, which matches defaultTab being 0.
     */
    @JvmField
    val tabItems = arrayListOf(
        TabItem(R.mipmap.icon_main_home_n, "首页", R.mipmap.icon_main_home_s, true),
        TabItem(R.mipmap.icon_main_zixun_n, "资讯", R.mipmap.icon_main_zixun_s,false),
        TabItem(R.mipmap.icon_main_lib_n, "文件库", R.mipmap.icon_main_lib_s,false),
        TabItem(R.mipmap.icon_main_vip_n, "VIP", R.mipmap.icon_main_vip_s,false),
        TabItem(R.mipmap.icon_main_my_n, "我的",R.mipmap.icon_main_my_s, false)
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
     * the view, so the list is looked up on the returned root.
     */
    fun setupTabs() {
        // 将布局直接 inflate 到 this 里
        val root = LayoutInflater.from(ctx).inflate(R.layout.act_main_btm_tabs, this)

        // 从 root 中查 id
        recyclerView = root.findViewById(R.id.recyclerView)

        adapter = TabAdapter(tabItems)
        // 一行展示所有 tab，用 GridLayoutManager 平铺
         recyclerView?.setupRecyclerView(adapter!!, GridLayoutManager(context, tabItems.size))
        // The listener is read at click time, so it may be set after construction; the tab
        // highlight moves first.
        adapter?.setOnItemClickListener(AdapterClickDispatcher(5, this))

    }


}
