/*
 * The list shows the view model's settingItems, and each row's showType picks its action. The
 * subtitle view sends the unregister request, and both of its callbacks get the view model. The
 * screen finishes once loggedOut turns true.
 */
package com.mivolio.aiwriter.act

import android.view.View
import app.vm.callbacks.SettingRefreshCallback
import app.vm.callbacks.SettingRefreshErrorHandler
import app.vm.callbacks.unregisterRequest
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.SettingItemAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.SetBean
import com.mivolio.aiwriter.databinding.ActSettingBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.vm.SettingActVM

/**
 * 设置: clear the cache, about, and log out (shown only when logged in).
 */
class SettingAct : BaseVMActivity<ActSettingBinding, SettingActVM>() {
    private val adapter = SettingItemAdapter()

    override fun getLayoutId(): Int = R.layout.act_setting

    override fun bindViewModel(binding: ActSettingBinding, viewModel: SettingActVM) {
        binding.setSettingActVM(viewModel)
    }

    override fun initData() {
        titleBar.setTitleText("设置")
    }

    override fun initViews() {
        selfVB.recyclerView.setupRecyclerView(adapter)
        // This uses the current value; the observer added in initListeners handles later changes.
        adapter.setList(selfVM.settingItems.get())
        setClickListeners(selfVB.subtitleText)
    }

    override fun initListeners() {
        selfVM.settingItems.observe { adapter.setList(it) }
        selfVM.loggedOut.observe { if (it) finish() }
        adapter.setOnItemClickListener { _, _, position ->
            when ((adapter.getItem(position) as SetBean).showType) {
                1 -> {
                    // This empties the default disk cache of the utility library.
                    CacheDiskStaticUtils.clear()
                    // The sizes are read when the list is built, so it is built again.
                    selfVM.settingItems.set(SettingActVM.buildSettingItems())
                    showToast("清理完成")
                }
                2 -> openActivity(AboutAct::class.java)
            }
        }
    }

    override fun singleClick(v: View?) {
        // Only the subtitle view is registered here, and the click is debounced, so a quick double
        // tap sends one request.
        if (v == selfVB.subtitleText) {
            selfVM.launchWithLoading(
                { unregisterRequest() },
                SettingRefreshCallback(selfVM),
                SettingRefreshErrorHandler(selfVM)
            )
        }
    }
}
