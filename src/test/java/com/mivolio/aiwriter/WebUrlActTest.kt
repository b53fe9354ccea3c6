/*
 * Opens WebUrlAct with the privacy URL and a title as extras, then checks the title bar and the
 * URL the WebView loaded.
 */
package com.mivolio.aiwriter

import android.content.Intent
import app.common.WebUrls
import com.mivolio.aiwriter.act.WebUrlAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: an agreement page opens in WebUrlAct under its title. */
@RunWith(RobolectricTestRunner::class)
class WebUrlActTest {
    private val server = TestBackend.server

    @Test
    fun showsTheTitleAndLoadsThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebUrlAct::class.java)
            .putExtra("WEB_URL", WebUrls.privacyUrl)
            .putExtra("TITLE_TEXT", "隐私政策")
        val act = Robolectric.buildActivity(WebUrlAct::class.java, intent).setup().get()
        assertEquals("隐私政策", act.titleBar.titleText)
        assertEquals(server.baseUrl() + "doc/privacy", shadowOf(act.binding.webView).lastLoadedUrl)
    }
}
