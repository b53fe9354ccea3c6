/*
 * Tests the home page under Robolectric against TestBackend.server: most tests host HomeFM in a
 * bare FragmentActivity and wait until the grid adapter holds more than one group. They then tap a
 * function cell or a header view and inspect the Intent the application was asked to start.
 * assertRoute checks three things on that Intent: the target class, TITLE_TEXT and ARTICLE_KEY.
 * The tall screen qualifier lets the nested lists lay out every cell, so tap can find cells by
 * their title. Login state is read from the process-wide App.isLogin flag, so the chat tests set
 * it before tapping.
 */
package com.mivolio.aiwriter

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.act.ChatAct
import com.mivolio.aiwriter.act.FileUploadAct
import com.mivolio.aiwriter.act.LoginAct
import com.mivolio.aiwriter.act.ManuscriptAct
import com.mivolio.aiwriter.act.PolishArticleAct
import com.mivolio.aiwriter.act.SuperArticleAct
import com.mivolio.aiwriter.act.WebUrlAct
import com.mivolio.aiwriter.act.WenanYouhuaAct
import com.mivolio.aiwriter.adp.HomeUIAdapter
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.beans.HomeUIBack
import com.mivolio.aiwriter.beans.HomeUIFuncList
import com.mivolio.aiwriter.frm.HomeFM
import com.mivolio.aiwriter.frm.WebNewsFM
import com.mivolio.aiwriter.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J2 home grid and its routes, J3 news page; a tall screen so the whole grid is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomeTest {
    private val server = TestBackend.server

    /**
     * Builds a started FragmentActivity and adds the fragment with commitNow, so the fragment's
     * view and binding exist when this returns.
     */
    private fun <F : Fragment> host(fm: F): F {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fm).commitNow()
        return fm
    }

    /**
     * Every outer item is cast to HomeUIFuncList, so any other item type in the adapter would
     * throw ClassCastException here.
     */
    private fun groups(home: HomeFM) =
        (home.binding.recyclerView.adapter as HomeUIAdapter).data.map { (it as HomeUIFuncList).ftype }

    /**
     * Consumes the next recorded Intent, so two calls in a row return different Intents.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The home page with the backend's grid laid out. */
    private fun loadedHome(): HomeFM {
        // HomeFM first shows the cached grid, which may hold only one group, so the test waits for
        // the backend's groups before tapping.
        val home = host(HomeFM())
        TestBackend.waitFor { groups(home).size > 1 }
        // Idling the main looper for a second lets the inner lists bind and lay out their cells
        // before tap searches them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return home
    }

    /** Taps the function titled [title] in the grid; returns the Intent it starts. */
    private fun tap(title: String): Intent {
        // Only laid-out children are searched, both outer rows and inner cells. If no title
        // matches, nothing is clicked; if several match, each one is clicked.
        val rv = loadedHome().binding.recyclerView
        for (i in 0 until rv.childCount) {
            // Outer rows without an rvListFuncs list, such as a header, are skipped.
            val inner = rv.getChildAt(i).findViewById<RecyclerView>(R.id.rvListFuncs) ?: continue
            for (j in 0 until inner.childCount) {
                val item = inner.getChildAt(j)
                if (item.findViewById<TextView>(R.id.tv_title).text.toString() == title) item.performClick()
            }
        }
        return started()
    }

    /**
     * Passing null for title or key asserts that the extra is absent.
     */
    private fun assertRoute(intent: Intent, screen: Class<*>, title: String?, key: String?) {
        assertEquals(screen.name, intent.component?.className)
        assertEquals(title, intent.getStringExtra("TITLE_TEXT"))
        assertEquals(key, intent.getStringExtra("ARTICLE_KEY"))
    }

    @Test
    fun gridShowsTheCachedDataThenTheBackendsFunctions() {
        val cached = HomeUIBack("", listOf(HomeUIFuncList("上次", "", listOf(HomeFuncsBean("旧", "", "", "", "old")))))
        // The cache is written before the fragment is hosted, so HomeFM can read it while it is
        // created.
        SPUtil.putHomeData(GsonUtils.toJson(cached))
        val home = host(HomeFM())
        // Checked at once, before any reply arrives, so this group can only come from the cached
        // JSON.
        assertEquals(listOf("上次"), groups(home))
        TestBackend.waitFor { groups(home).size > 1 }
        assertEquals(listOf("AI对话", "热门创作", "改写润色", "文案优化", "超级写手", "文档工具"), groups(home))
        // After the reply, the stored home data holds the backend's six groups instead of the one
        // cached group.
        assertEquals(6, SPUtil.getHomeData()!!.homeui.size)
    }

    @Test
    fun superArticleKeysOpenSuperArticleAct() =
        assertRoute(tap("调研报告"), SuperArticleAct::class.java, "调研报告", "researchReport")

    @Test
    fun polishKeysOpenPolishArticleAct() =
        assertRoute(tap("原创改写"), PolishArticleAct::class.java, "原创改写", "oriChange")

    @Test
    fun interpretKeysOpenFileUploadActOnTheirLeadingDigit() {
        val intent = tap("敏感词检测")
        assertRoute(intent, FileUploadAct::class.java, "敏感词检测", null)
        // The default of 0 tells a missing TYPE_FRAGMENT extra apart from the expected 3.
        assertEquals(3, intent.getIntExtra("TYPE_FRAGMENT", 0))
    }

    @Test
    fun chatOpensChatActWhenLoggedIn() {
        // App.isLogin is read when the cell is clicked, so it must be set before tap is called.
        App.isLogin = true
        assertRoute(tap("AI对话"), ChatAct::class.java, null, null)
    }

    @Test
    fun chatGoesToLoginWhenLoggedOut() {
        App.isLogin = false
        assertRoute(tap("AI对话"), LoginAct::class.java, null, null)
    }

    @Test
    fun copyKeysOpenWenanYouhuaAct() =
        assertRoute(tap("扩写"), WenanYouhuaAct::class.java, "文章优化", "docKuoxie")

    @Test
    fun otherSuperKeysOpenSuperArticleAct() =
        assertRoute(tap("策划方案"), SuperArticleAct::class.java, "策划方案", "superPlan")

    @Test
    fun anyOtherKeyOpensManuscriptAct() =
        assertRoute(tap("文章写作"), ManuscriptAct::class.java, "文章写作", "article")

    @Test
    fun headerChatEntryGoesToLoginWhenLoggedOut() {
        App.isLogin = false
        loadedHome().requireView().findViewById<TextView>(R.id.homeBanner).performClick()
        assertEquals(LoginAct::class.java.name, started().component?.className)
    }

    @Test
    fun newsPageLoadsTheStoredUrlAndALinkOpensWebUrlAct() {
        val url = server.baseUrl() + "news"
        // The URL is stored before WebNewsFM is hosted, and the shadow WebView then reports it as
        // the last loaded URL.
        SPUtil.putNewsUrl(url)
        val web = host(WebNewsFM()).binding.webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // Builds a minimal request that looks like a user tap: a main-frame GET with a gesture,
        // one path level below the news URL.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("$url/1")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client's override is called directly, with no page load. The link must start
        // WebUrlAct with the fixed news title and the tapped URL in WEB_URL.
        web.webViewClient.shouldOverrideUrlLoading(web, link)
        val intent = started()
        assertRoute(intent, WebUrlAct::class.java, "新闻资讯", null)
        assertEquals("$url/1", intent.getStringExtra("WEB_URL"))
    }
}
