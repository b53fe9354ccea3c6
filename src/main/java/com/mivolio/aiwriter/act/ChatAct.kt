package com.mivolio.aiwriter.act

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.base.NoViewModule
import com.mivolio.aiwriter.databinding.ChatActBinding
import click.setClickListeners
import event.UiEvent

class ChatAct : BaseVMActivity<ChatActBinding, NoViewModule>() {
    override fun getLayoutId(): Int {
        return R.layout.chat_act
    }

    override fun setupToolbar(toolbarButtonEvent: UiEvent) {
    }

    override fun bindViewModel(
        binding: ChatActBinding,
        viewModel: NoViewModule
    ) {
    }

    override fun singeClick(v: View?) {
        // Compared by view identity, so only this exact back view closes the screen.
        if(v== selfVB.rlLeftBtnClick){
            this@ChatAct.finish()
        }
    }

    override fun initData() {
        // Immersive mode comes first; then the status and navigation bars are given the same
        // background color as the page.
        enableImmersiveMode()
        setStatusBarColorRes(R.color.bgF9F9FB)
        BarUtils.setNavBarColor(this,getColor(R.color.bgF9F9FB))
    }

    override fun initViews() {

    }

    override fun normalClick(v: View?) {

    }

    override fun initListeners() {
        // The back view has to be registered here, or singeClick never receives its taps.
        setClickListeners(selfVB.rlLeftBtnClick)
    }
}
