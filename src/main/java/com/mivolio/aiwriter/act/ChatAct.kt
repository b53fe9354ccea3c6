/*
 * Shows a full-screen chat screen with no view model, painting the status and navigation bars the
 * same light gray; a tap on the container view closes it.
 */
package com.mivolio.aiwriter.act

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.base.NoViewModule
import com.mivolio.aiwriter.databinding.ChatActBinding
import com.mivolio.aiwriter.ext.setClickListeners

class ChatAct : BaseVMActivity<ChatActBinding, NoViewModule>() {
    override fun getLayoutId(): Int {
        return R.layout.chat_act
    }

    override fun bindViewModel(
        binding: ChatActBinding,
        viewModel: NoViewModule
    ) {
    }

    override fun singleClick(v: View?) {
        // Compared by view reference, not by id; any other view reaching singleClick is ignored.
        if(v== selfVB.container){
            this@ChatAct.finish()
        }
    }

    override fun initData() {
        isFullscreen = true
        initStatusBar(true)
        setStatusBarColor(R.color.gray_F7F8FA)
        BarUtils.setNavBarColor(this,getColor(R.color.gray_F7F8FA))
    }

    override fun initViews() {

    }

    override fun normalClick(v: View?) {

    }

    override fun initListeners() {
        // The back view has to be registered here, or singleClick never receives its taps.
        setClickListeners(selfVB.container)
    }
}
