/*
 * Tests the article, report and optimise forms (ManuscriptAct, PolishArticleAct and
 * WenanYouhuaAct). A submit refuses empty input with a toast, sends logged-out users to LoginAct,
 * and sends users with neither VIP nor free uses to VipAct. Otherwise it starts DocResultAct with
 * the form's fields as extras. Before each test the home functions are loaded through HomeFMVM and
 * saved by HomeDataSaveHandler, with the user logged out, a non-VIP and without free uses. Tests
 * then set the App flags for the gate they check. The helpers idle the main looper before reading
 * the started intent or toast.
 */
package com.mivolio.aiwriter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vm.callbacks.HomeDataSaveHandler
import app.vm.callbacks.homeFuncsCoroutine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mivolio.aiwriter.act.DocResultAct
import com.mivolio.aiwriter.act.LoginAct
import com.mivolio.aiwriter.act.ManuscriptAct
import com.mivolio.aiwriter.act.PolishArticleAct
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.act.WenanYouhuaAct
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.HomeFMVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J7, J8, J9: the three forms hand their input to DocResultAct, behind the login and quota gate. */
@RunWith(RobolectricTestRunner::class)
class WriteTest {
    private val server = TestBackend.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** The home functions, loaded and cached as the home page does; nobody logged in. */
    @Before
    fun loadFunctions() {
        // App keeps these flags for the whole process, so each test starts from logged out with no
        // quota.
        App.isLogin = false
        App.isVip = false
        App.freeCount = 0
        val vm = HomeFMVM()
        // Loads the home functions the way the home page does; the handler stores them, and
        // SPUtil.getHomeData turns non-null once that is done.
        vm.launchWithLoading({ homeFuncsCoroutine() }, HomeDataSaveHandler(vm))
        TestBackend.waitFor { SPUtil.getHomeData() != null }
    }

    /**
     * TITLE_TEXT and ARTICLE_KEY are the extras every form reads; the key decides the doc type
     * sent on.
     */
    private fun <T : Activity> open(cls: Class<T>, title: String, key: String): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("TITLE_TEXT", title).putExtra("ARTICLE_KEY", key))
            .setup().get()

    /**
     * Idles so a click's posted startActivity runs; reading the intent also consumes it.
     */
    private fun nextStarted(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Uses the toast's plain text if set, otherwise walks its custom view depth-first and returns
     * the first TextView's text.
     */
    private fun toastText(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val text = ShadowToast.getTextOfLatestToast()
        if (!text.isNullOrEmpty()) return text
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowToast.getLatestToast()?.view)
    }

    /** A tap on a row, as the list's item listener gets it. */
    private fun tapRow(adapter: BaseQuickAdapter<*, *>, list: View, position: Int) {
        // Calls the adapter's listener directly instead of touching a row; the !! fails if no
        // listener is set.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
    }

    @Test
    fun articleFormOpensTheResultWithItsFields() {
        // Logs in and loads the user info, so the gate passes without relying on the App flags
        // alone.
        TestBackend.login("13800000101", loadInfo = true)
        val act = open(ManuscriptAct::class.java, "文章写作", "article")
        act.selfVB.etDocTitle.setText("春天的花")
        act.selfVB.etKeyWord.setText("樱花")
        act.selfVB.tvGenerateDoc.performClick()
        val intent = nextStarted()!!
        assertEquals(DocResultAct::class.java.name, intent.component?.className)
        assertEquals("文章写作", intent.getStringExtra("TITLE_TEXT"))
        assertEquals("春天的花", intent.getStringExtra("DOC_WRITE_TITLE"))
        assertEquals("樱花", intent.getStringExtra("DOC_WRITE_KEY_WORD"))
        assertEquals("article", intent.getStringExtra("DOC_TYPE_KEY"))
        // Count and style are not touched, so their defaults, 800 and "正式", are what the result
        // receives.
        assertEquals(800, intent.getIntExtra("DOC_WRITE_COUNT", 0))
        assertEquals("正式", intent.getStringExtra("SELECT_STYLE_POSITION"))
    }

    @Test
    fun reportFormPassesThePickedCareerAndItsOwnTitle() {
        TestBackend.login("13800000102", loadInfo = true)
        val act = open(PolishArticleAct::class.java, "汇报材料", "report")
        act.selfVB.editText2.setText("本季度完成了三个项目")
        // Opens the career popup; its row 2 is "程序员".
        act.selfVB.viewJobSelectClick.performClick()
        val popup = act.careerPopup!!
        tapRow(popup.jobAdapter, popup.contentView, 2)
        act.selfVB.tvGenerateDoc.performClick()
        val intent = nextStarted()!!
        assertEquals(DocResultAct::class.java.name, intent.component?.className)
        assertEquals("汇报材料", intent.getStringExtra("TITLE_TEXT"))
        // In this form the main text goes out as DOC_WRITE_TITLE.
        assertEquals("本季度完成了三个项目", intent.getStringExtra("DOC_WRITE_TITLE"))
        assertEquals("report", intent.getStringExtra("DOC_TYPE_KEY"))
        assertEquals("程序员", intent.getStringExtra("SELECT_CAREER_POSITION"))
        assertEquals("正式", intent.getStringExtra("SELECT_STYLE_POSITION"))
    }

    @Test
    fun styleDialogChoicesReachTheResultOfTheOptimiseForm() {
        TestBackend.login("13800000103", loadInfo = true)
        val act = open(WenanYouhuaAct::class.java, "文章优化", "docKuoxie")
        act.selfVB.editText2.setText("短短一句话")
        // Tapping row 0 of the edit list opens editDialog; its count, style and language picks
        // apply only after tvConfirmEdit.
        tapRow(act.editAdapter, act.selfVB.rvEdit, 0)
        val dialog = act.editDialog
        tapRow(dialog.numAdapter, act.selfVB.rvEdit, 3)
        tapRow(dialog.styleAdapter, act.selfVB.rvEdit, 2)
        tapRow(dialog.languageAdapter, act.selfVB.rvEdit, 1)
        dialog.findViewById<View>(R.id.tvConfirmEdit).performClick()
        act.selfVB.tvGenerateDoc.performClick()
        val intent = nextStarted()!!
        assertEquals(DocResultAct::class.java.name, intent.component?.className)
        // The key docKuoxie arrives as doc type kuoxie with the title "文案扩写".
        assertEquals("kuoxie", intent.getStringExtra("DOC_TYPE_KEY"))
        assertEquals("文案扩写", intent.getStringExtra("DOC_WRITE_TITLE"))
        assertEquals("短短一句话", intent.getStringExtra("WENAN_YOUHUA_CONTENT"))
        // Count row 3 maps to "1000", style row 2 to "幽默" and language row 1 to "英文".
        assertEquals("1000", intent.getStringExtra("WENAN_YOUHUA_ZS"))
        assertEquals("幽默", intent.getStringExtra("SELECT_STYLE_POSITION"))
        assertEquals("英文", intent.getStringExtra("WENAN_YOUHUA_YY"))
        assertNull(intent.getStringExtra("WENAN_YOUHUA_QD"))
    }

    @Test
    fun emptyInputIsRefusedWithAToast() {
        // Logged in with one free use, so only the empty-input check can stop a submit.
        App.isLogin = true
        App.freeCount = 1
        open(ManuscriptAct::class.java, "文章写作", "article").selfVB.tvGenerateDoc.performClick()
        assertEquals("题目不能为空", toastText())
        open(PolishArticleAct::class.java, "原创改写", "oriChange").selfVB.tvGenerateDoc.performClick()
        assertEquals("题目不能为空", toastText())
        open(WenanYouhuaAct::class.java, "文章优化", "docGaixie").selfVB.tvGenerateDoc.performClick()
        assertEquals("文案内容不能为空", toastText())
        // None of the three refused submits started an activity.
        assertNull(nextStarted())
    }

    @Test
    fun loggedOutUsersAreSentToLogin() {
        // Still logged out from the setup, so a filled form goes to LoginAct.
        val manuscript = open(ManuscriptAct::class.java, "文章写作", "article")
        manuscript.selfVB.etDocTitle.setText("题目")
        manuscript.selfVB.tvGenerateDoc.performClick()
        assertEquals(LoginAct::class.java.name, nextStarted()?.component?.className)
        val polish = open(PolishArticleAct::class.java, "原创改写", "oriChange")
        polish.selfVB.editText2.setText("内容")
        polish.selfVB.tvGenerateDoc.performClick()
        assertEquals(LoginAct::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun withoutVipOrQuotaTheFormsOpenVip() {
        // Logged in, but the setup left the user a non-VIP with no free uses, so each form goes to
        // VipAct.
        App.isLogin = true
        val manuscript = open(ManuscriptAct::class.java, "文章写作", "article")
        manuscript.selfVB.etDocTitle.setText("题目")
        manuscript.selfVB.tvGenerateDoc.performClick()
        assertEquals(VipAct::class.java.name, nextStarted()?.component?.className)
        val polish = open(PolishArticleAct::class.java, "原创改写", "oriChange")
        polish.selfVB.editText2.setText("内容")
        polish.selfVB.tvGenerateDoc.performClick()
        assertEquals(VipAct::class.java.name, nextStarted()?.component?.className)
        val wenan = open(WenanYouhuaAct::class.java, "文章优化", "docRunse")
        wenan.selfVB.editText2.setText("内容")
        wenan.selfVB.tvGenerateDoc.performClick()
        assertEquals(VipAct::class.java.name, nextStarted()?.component?.className)
    }
}
