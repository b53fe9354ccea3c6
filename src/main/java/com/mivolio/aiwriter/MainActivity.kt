/*
 * Hosts the app's main screen: a bottom tab bar switches pages in a pager whose pages come from
 * two intent extras that can drop the home or news page. Tab taps are the only way to change page.
 * View-model data drives updates to the user-data and VIP pages. It also opens the VIP screen for
 * a result and routes activity results to the pages. The coupon dialog is created in initViews and
 * must exist before initListeners sets its dismiss listener, since lateinit access would otherwise
 * throw.
 */
package com.mivolio.aiwriter

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.vm.callbacks.CachePageConfigs
import app.vm.callbacks.IgnoreUploadError
import app.vm.callbacks.PageConfigFetch
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.base.BaseFragment
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActMainBinding
import com.mivolio.aiwriter.ext.initAdapter
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.frm.FileLibFM
import com.mivolio.aiwriter.frm.HomeFM
import com.mivolio.aiwriter.frm.MyFM
import com.mivolio.aiwriter.frm.VipFM
import com.mivolio.aiwriter.frm.WebNewsFM
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.MainVM
import com.mivolio.aiwriter.widget.BottomTabView
import app.dialog.OptionDialog
import event.UiEvent
import login.LoginHelper

class MainActivity : BaseVMActivity<ActMainBinding, MainVM>() {

    /**
     * Pages in pager order, so an index here equals the tab position; onBackPressed and
     * handleActivityResult rely on that.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Set once the coupon dialog has shown, so a later 206 result skips it and falls through to
     * the request-code branches.
     */
    var couponShown = false

    lateinit var homeCouponDialog: OptionDialog


    override fun getLayoutId(): Int = R.layout.act_main

    override fun initViews() {
        homeCouponDialog = OptionDialog(this@MainActivity)
    }

    override fun initData() {
        isFullscreen = true
        initStatusBar(true)

        App.instance.mainActivity = this

        if (App.instance.authHelper != null) {
            val authHelper = App.instance.authHelper
            LoginHelper(this@MainActivity, authHelper!!)
        }

        fragments.clear()

        // Both extras default to true, so with neither set the pager holds five pages: home, news,
        // file library, VIP and my. With home hidden it holds four, and news becomes page 0.
        val showHome = intent.getBooleanExtra("TAB_HOME_SHOW", true)
        val showNews = intent.getBooleanExtra("TAB_NEWS_SHOW", true)

        if (showHome) {
            fragments.add(HomeFM())
        } else {
            // Without its page the home tab goes too, so tab positions still match the pages.
            binding.tabView.tabItems.removeAt(0)
        }

        if (!showNews) {
            // Hide the news tab and shrink the grid to the remaining tabs
            binding.tabView.apply {
               tabItems.find { it.text == "资讯" }?.let {
                  tabItems.remove(it)
               }
            }
        } else {
            fragments.add(WebNewsFM())
        }
        // The grid spans the tabs that are left, and the first of them starts selected.
        binding.tabView.apply {
            (recyclerView?.layoutManager as GridLayoutManager).spanCount = tabItems.size
            tabItems[0].isSelected = true
        }

        fragments.apply {
            add(FileLibFM())
            add(VipFM())
            add(MyFM())
        }

        binding.viewPager.apply {
            initAdapter(this@MainActivity, fragments)
            // A limit equal to the page count keeps every page retained instead of recreated when
            // jumping between distant tabs.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
        }
    }

    override fun singleClick(it: View?) {}
    override fun normalClick(it: View?) {}

    override fun initListeners() {
        binding.tabView.apply {
            tabChangeListener = object : BottomTabView.TabChangeListener {
                override fun onTabSelected(position: Int) {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
        }

        // Each new usage count makes the my page reload user data and the VIP page refresh its
        // user info.
        viewModel.chatUsageCount.observe {
            fragments.forEach {
                if (it is MyFM) it.viewModel.refreshUserData()
                else if (it is VipFM) it.refreshUserInfo()
            }
        }

        viewModel.showSecondOpenDialog.observe {
            if (it) {
                val intent = Intent(this, VipAct::class.java)
                // The VIP screen is opened for a result, so its outcome comes back through
                // handleActivityResult.
                resultLauncher?.launch(intent)
            }
        }



        // Dismissing the coupon dialog jumps to page 0, which is the news page when home is
        // hidden.
        homeCouponDialog.dismissListener = object : OptionDialog.DismissListener {
            override fun onDismiss() {
                binding.viewPager.setCurrentItem(0, false)
            }
        }

        viewModel.launchWithLoading(
            { PageConfigFetch.run() },
            CachePageConfigs,
            IgnoreUploadError
        )
    }

    fun refreshData() {
        viewModel.loadUserInfo()
    }


    override fun bindViewModel(binding: ActMainBinding, viewModel: MainVM) {
        // Ad config loads with mode 1 until the stored flag is set, then with mode 4.
        if (!SPUtil.getHasUploadADZZ()) {
            this.viewModel.loadAdConfig(1, null, null)
        } else {
            this.viewModel.loadAdConfig(4, null, null)
        }
    }

    override fun onBackPressed() {
        // Back on the news page at index 1 steps back through the web view's history and closes
        // the activity once that history is empty. Any other page has the default back.
        if (binding.viewPager.currentItem == 1 && fragments[1] is WebNewsFM) {
            if ((fragments[1] as WebNewsFM).binding.webView.canGoBack()) {
                (fragments[1] as WebNewsFM).binding.webView.goBack()
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onResume() {
        super.onResume()
        // User info reloads on every return to the foreground, not just on first start.
        viewModel.loadUserInfo()
    }

    override fun onEvent(data: UiEvent?) {
        // A null event has a null action and matches neither branch.
        when (data?.action) {
            "LOGIN_SUCCESS" -> {
                viewModel.loadUserInfo()
            }
            "LOGIN_OUT" -> logout()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The first 206 result in this activity instance shows the coupon dialog and is not passed
        // on to any page.
        if (resultCode == 206 && !couponShown) {
            homeCouponDialog.show()
            couponShown = true
        } else if (requestCode == 100001) {
            // Results of this request only go to the VIP page
            fragments.forEach {
                if (it is VipFM) it.handleActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        } else {
            // Every other result goes to all pages in order; each page must be a BaseFragment or
            // the cast throws.
            fragments.forEach {
                (it as BaseFragment).handleActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Clears the in-memory login state on App and the stored login bean, token and user id.
     * Nothing on screen is refreshed here.
     */
    fun logout() {
        App.userInfo = null
        App.isLogin = false
        App.isVip = false
        SPUtil.putLoginInfoBean(null)
        SPUtil.putToken(null)
        SPUtil.putUserId()
    }
}
