/*
 * On creation the screen sets its title and requests the contact config under the loading dialog.
 * ContactInfoHandler receives the reply along with the bound view model, which the layout shows.
 */
package com.mivolio.aiwriter.act

import app.vm.callbacks.ContactErrorToast
import app.vm.callbacks.ContactInfoHandler
import app.vm.callbacks.getContactConfig
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActServiceBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.vm.ContactActVM

/**
 * 联系客服: the contacts of the app config (GET api/config).
 */
class ServiceAct : BaseVMActivity<ActServiceBinding, ContactActVM>() {
    override fun getLayoutId(): Int = R.layout.act_service

    override fun bindViewModel(binding: ActServiceBinding, viewModel: ContactActVM) {
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        titleBar.setTitleText("联系客服")
        // The request is made in initData, so each creation of the screen requests again.
        selfVM.launchWithLoading({ selfVM.getContactConfig() }, ContactInfoHandler(selfVM), ContactErrorToast)
    }
}
