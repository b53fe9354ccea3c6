/*
 * Holds two RecyclerView helpers, also used by the library tests, and the tests of the My page and
 * the screens it leads to. layOut forces a fixed 1080 by 6000 pixel measure and layout so every
 * row exists as a child view. rowWith returns the first child whose text search finds a match. The
 * tests log in through TestBackend and store the token, host MyFM or start SettingAct, AboutAct,
 * ServiceAct and ReportAct, and click rows by their visible text. They then check the next started
 * activity, stored settings and what the backend recorded.
 */
package com.mivolio.aiwriter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.MyApi
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.mivolio.aiwriter.act.AboutAct
import com.mivolio.aiwriter.act.AllVIFileAct
import com.mivolio.aiwriter.act.ReportAct
import com.mivolio.aiwriter.act.ServiceAct
import com.mivolio.aiwriter.act.SettingAct
import com.mivolio.aiwriter.frm.MyFM
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Lays the list out tall enough to hold every row. */
internal fun RecyclerView.layOut() {
    // EXACTLY specs force these sizes whatever the list's own layout params, and 6000 pixels is
    // tall enough to create every row as a child.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
}

/** The list row that shows [text]. */
internal fun RecyclerView.rowWith(text: String): View {
    layOut()
    // findViewsWithText matches case-insensitively on contained text, so any row containing the
    // text counts. first throws NoSuchElementException when no row matches.
    return (0 until childCount).map(::getChildAt).first { row ->
        arrayListOf<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }
}

/** J17-J20: the My page, its menu, settings, about, customer service and report. */
@RunWith(RobolectricTestRunner::class)
class MyTest {
    private val server = TestBackend.server
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Stores the token the backend issued, the same way the app keeps a login, and returns it for
     * later replay.
     */
    private fun login(phone: String): String = TestBackend.login(phone).also { SPUtil.putToken(it) }

    private fun myPage(): MyFM {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return MyFM().also { act.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    /**
     * Gives the class name of the next started activity, or null if it has no component.
     */
    private fun started() = shadowOf(app).nextStartedActivity.component?.className

    @Test
    fun headerLogsInWhenLoggedOutAndOpensVip() {
        // Clearing both the token and the flag makes the header take its logged-out paths.
        SPUtil.putToken(null); App.isLogin = false
        val fm = myPage()
        val header = fm.selfVB.recyclerView.rowWith("会员")
        header.findViewById<View>(R.id.viewLoginClick).performClick()
        assertEquals("com.mivolio.aiwriter.act.LoginAct", started())
        Thread.sleep(600) // the header's clicks are debounced
        header.findViewById<View>(R.id.viewOpenVipOrCenter).performClick()
        assertEquals("com.mivolio.aiwriter.act.VipAct", started())
    }

    @Test
    fun showsTheUserAndStoresThePushSwitch() {
        login("13800000011")
        val fm = myPage()
        // MyFM loads the user info itself, so the test waits until the logged-in phone appears.
        TestBackend.waitFor { App.userInfo?.mobile == "13800000011" }
        fm.selfVB.recyclerView.rowWith("消息推送").findViewById<Switch>(R.id.switch_tip).performClick()
        // One click must leave push enabled, so the switch is expected to start off.
        assertTrue(SPUtil.getMessagePushState())
        fm.selfVB.recyclerView.rowWith("设置").performClick()
        assertEquals(SettingAct::class.java.name, started())
    }

    @Test
    fun deleteAccountAsksThenEndsTheSessionAndLogsOut() {
        // The token is kept to replay after the account is deleted.
        val token = login("13800000012")
        val fm = myPage()
        fm.selfVB.recyclerView.rowWith("注销账号").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.waitFor { !App.isLogin }
        App.token = token
        // The deleted account's old token is refused with 4010.
        assertEquals(4010, runBlocking { apiService.getUserInfo() }.responseCode)
    }

    @Test
    fun settingsClearsTheCacheOpensAboutAndLogsOut() {
        login("13800000013")
        // A value of 1000 characters makes the cache non-empty before it is cleared.
        CacheDiskStaticUtils.put("k", "v".repeat(1000))
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        act.binding.recyclerView.rowWith("清理缓存").performClick()
        assertEquals(0L, CacheDiskStaticUtils.getCacheSize())
        act.binding.recyclerView.rowWith("关于我们").performClick()
        assertEquals(AboutAct::class.java.name, started())
        val about = Robolectric.buildActivity(AboutAct::class.java).setup().get()
        about.binding.executePendingBindings()
        assertTrue(about.binding.aboutTextView.text.contains("1.0.0"))

        // When logged in, subtitleText is shown and acts as the logout entry; clicking it finishes
        // the activity and clears the login.
        act.binding.executePendingBindings()
        assertEquals(View.VISIBLE, act.binding.subtitleText.visibility)
        act.binding.subtitleText.performClick()
        TestBackend.waitFor { act.isFinishing }
        assertFalse(App.isLogin)
    }

    @Test
    fun customerServiceShowsTheBackendsContacts() {
        val act = Robolectric.buildActivity(ServiceAct::class.java).setup().get()
        // Bindings are executed inside each poll, so values loaded from the backend reach the text
        // views before they are read.
        TestBackend.waitFor { act.binding.executePendingBindings(); act.binding.phoneText.text.isNotEmpty() }
        assertTrue(act.binding.phoneText.text.contains("400-000-1234"))
        assertTrue(act.binding.emailText.text.contains("800012345"))
    }

    private fun pick(act: ReportAct, name: String) {
        val rv = act.binding.recyclerView
        rv.layOut()
        // The "add" entry in the image data is the picker cell, and its adapter position finds the
        // view holder to click.
        rv.findViewHolderForAdapterPosition(act.imageAdapter.data.indexOf("add"))!!.itemView.performClick()
        val asked = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(AllVIFileAct::class.java.name, asked.component?.className)
        // Writes a three-byte file and returns its file Uri as a RESULT_OK reply to the picker
        // request, as AllVIFileAct would.
        val img = File(app.filesDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(act).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(img)))
    }

    @Test
    fun aReportWithTwoImagesReachesTheBackend() {
        login("13800000014")
        // Storage permissions are granted before the activity starts, so picking images is not
        // blocked by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val act = Robolectric.buildActivity(ReportAct::class.java).setup().get()
        pick(act, "a.png")
        pick(act, "b.png")
        act.binding.contentEdit.setText("内容有误导")
        act.binding.titleEdit.setText("13800000014")
        act.binding.submitText.performClick()
        TestBackend.waitFor { MyApi.complaints(server).isNotEmpty() }
        val c = MyApi.complaints(server).last()
        assertEquals("内容有误导", c.content())
        assertEquals("13800000014", c.contact())
        // The backend records the uploaded images keyed by file name, so both picked names must
        // arrive.
        assertEquals(setOf("a.png", "b.png"), c.images().keys)
        // After a successful send the form is reset: the content is emptied and only the "add"
        // cell remains.
        TestBackend.waitFor { act.binding.contentEdit.text.isEmpty() }
        assertEquals(listOf<Any?>("add"), act.imageAdapter.data)
    }

    @Test
    fun aReportWithoutContentIsNotSent() {
        login("13800000015")
        val act = Robolectric.buildActivity(ReportAct::class.java).setup().get()
        act.binding.titleEdit.setText("13800000015")
        act.binding.submitText.performClick()
        // Running the main looper until idle lets any posted work finish, so the missing request
        // is not just a delayed one.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.requests().contains("POST /api/complaint"))
        // A rejected form keeps what was typed.
        assertEquals("13800000015", act.binding.titleEdit.text.toString())
    }
}
