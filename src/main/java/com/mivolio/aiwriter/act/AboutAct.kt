/*
 * Sets the title and writes the version text into aboutText, which the layout shows through the
 * view model bound just before.
 */
package com.mivolio.aiwriter.act

import com.blankj.utilcode.util.AppUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActAboutBinding
import com.mivolio.aiwriter.vm.AboutActVM

/**
 * 关于我们: the app's name and version.
 */
class AboutAct : BaseVMActivity<ActAboutBinding, AboutActVM>() {
    override fun getLayoutId(): Int = R.layout.act_about

    override fun bindViewModel(binding: ActAboutBinding, viewModel: AboutActVM) {
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        titleBar.setTitleText("关于我们")
        // For example, a versionName of 1.2.0 shows 版本号：V1.2.0.
        selfVM.aboutText.set("版本号：V" + AppUtils.getAppVersionName())
    }
}
