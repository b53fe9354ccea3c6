/*
 * Shows the news page whose address is stored in preferences inside a web view. Each link tapped
 * on that page opens in a separate WebUrlAct screen titled 新闻资讯, instead of loading in place.
 */
package com.mivolio.aiwriter.frm

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.mivolio.aiwriter.ext.setClickListeners
import com.blankj.utilcode.util.ActivityUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.WebUrlAct
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.databinding.FmWebUrlBinding
import com.mivolio.aiwriter.util.SPUtil
import event.UiEvent

class WebNewsFM : BaseVMFragment<BaseViewModel, FmWebUrlBinding>() {

    /**
     * Returning true stops the web view from loading the link itself. The URL, which is null when
     * the request is null, is passed as the WEB_URL extra, and the new screen is started from the
     * current top activity.
     */
    class NewsLinkWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), WebUrlAct::class.java)
                    .putExtra("WEB_URL", url)
                    .putExtra("TITLE_TEXT", "新闻资讯")
            )
            return true
        }
    }

    /**
     * JavaScript and DOM storage are enabled, the page is scaled to the view's width and the cache
     * is bypassed, so each load fetches the page again. The second client replaces the plain one
     * set first. The initial loadUrl call does not pass through shouldOverrideUrlLoading, so only
     * the start page is shown here.
     */
    override fun initData() {
        selfVB.webView.webViewClient = WebViewClient()
        val url = SPUtil.getNewsUrl()
        val webSettings = selfVB.webView.settings
        webSettings.javaScriptEnabled = true//允许JS执行
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true//首次打开不放大
        webSettings.useWideViewPort = true//首次如游览器放大
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        selfVB.webView.webViewClient = NewsLinkWebViewClient()
        selfVB.webView.loadUrl(url)
    }

    override fun setListeners() {
        setClickListeners(selfVB.imageView)
    }

    override fun initView() {}

    override fun onViewClick(view: View?) {}

    override fun onSingleClick(view: View?) {
        when (view) {
            selfVB.imageView -> {
                // The same as the back key: the web view's history first, then the screen closes.
                requireActivity().onBackPressed()
            }
        }
    }

    override fun bindViewModel(binding: FmWebUrlBinding, viewModel: BaseViewModel) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_web_url
    }

    override fun onEvent(event: UiEvent?) {

    }
}
