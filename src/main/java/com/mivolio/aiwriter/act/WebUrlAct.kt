/*
 * Loads the WEB_URL extra with JavaScript on and a JsBridge exposed to the page as the object
 * android. A missing URL loads an empty string.
 */
package com.mivolio.aiwriter.act

import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.databinding.ActWebUrlBinding
import com.mivolio.aiwriter.util.JsBridge

/**
 * Shows the page of the WEB_URL extra under the TITLE_TEXT title; back first goes back in the page
 * history.
 */
class WebUrlAct : BaseVMActivity<ActWebUrlBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.act_web_url

    override fun bindViewModel(binding: ActWebUrlBinding, viewModel: BaseViewModel) {}

    override fun initViews() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        selfVB.webView.settings.javaScriptEnabled = true
        // The bridge is added before loadUrl, so the first page can already call it.
        selfVB.webView.addJavascriptInterface(JsBridge(), "android")
        selfVB.webView.loadUrl(intent.getStringExtra("WEB_URL") ?: "")
    }

    override fun onBackPressed() {
        if (selfVB.webView.canGoBack()) {
            selfVB.webView.goBack()
        } else {
            // With no page history left, back closes the screen.
            super.onBackPressed()
        }
    }
}
