/*
 * Gives page JavaScript an onNewsClick call, which logs the URL and opens WebUrlAct from the top
 * activity with it as WEB_URL.
 */
package com.mivolio.aiwriter.util

import android.content.Intent
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.mivolio.aiwriter.act.WebUrlAct

class JsBridge {

    @JavascriptInterface
    fun onNewsClick(url: String) {
        LogU.d("页面跳转  url=>$url")
        ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity(), WebUrlAct::class.java).putExtra("WEB_URL", url))
    }
}
