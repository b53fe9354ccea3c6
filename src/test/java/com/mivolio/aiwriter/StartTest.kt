package com.mivolio.aiwriter

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mivolio.aiwriter.act.SplashAct
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.frm.FileLibFM
import com.mivolio.aiwriter.frm.HomeFM
import com.mivolio.aiwriter.frm.MyFM
import com.mivolio.aiwriter.frm.VipFM
import com.mivolio.aiwriter.frm.WebNewsFM
import com.mivolio.aiwriter.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1: the launcher opens the main screen with its five tab pages; the first start asks for consent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = TestBackend.server

    @Test
    fun splashOpensMainActivityWithFiveTabsAndATabClickShowsItsPage() {
        val main = StartApp.startToMain(agree = true)
        // The page order is fixed: HomeFM at index 0 through MyFM at index 4, and the tab indices
        // used below depend on it.
        assertEquals(
            listOf(HomeFM::class, WebNewsFM::class, FileLibFM::class, VipFM::class, MyFM::class),
            main.fragments.map { it::class })
        // The tab strip is a RecyclerView with one adapter item per page, so position n matches
        // fragments[n].
        val tabs = main.binding.tabView.recyclerView!!
        assertEquals(5, tabs.adapter!!.itemCount)

        // Position 2 is the FileLibFM tab; the pager changes page asynchronously, hence the wait
        // before asserting.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestBackend.waitFor { main.binding.viewPager.currentItem == 2 }
        assertTrue(main.binding.tabView.tabItems[2].isSelected)
        // Exactly one tab may be selected: every tab other than index 2 must be unselected.
        assertTrue(main.binding.tabView.tabItems.filterIndexed { i, _ -> i != 2 }.none { it.isSelected })
        // isResumed shows the page really became active, not just that the pager index moved.
        assertTrue(main.fragments[2].isResumed)
    }

    /** Tabs that the tab config hides go with their pages: each tab left opens its own page, and back leaves. */
    @Test
    fun hiddenHomeAndNewsTabsLeaveTabsThatMatchThePages() {
        // Both extras set to false drop the Home and News tabs; the three that remain keep their
        // order, so tabItems[i] still matches fragments[i].
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_HOME_SHOW", false).putExtra("TAB_NEWS_SHOW", false)).setup().get()
        assertEquals(listOf("文件库", "VIP", "我的"), main.binding.tabView.tabItems.map { it.text })
        assertEquals(listOf(FileLibFM::class, VipFM::class, MyFM::class), main.fragments.map { it::class })
        assertTrue(main.binding.tabView.tabItems[0].isSelected)

        // With two tabs gone, position 2 is now MyFM, not FileLibFM as in the five-tab case.
        main.binding.tabView.recyclerView!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestBackend.waitFor { main.binding.viewPager.currentItem == 2 }
        assertTrue(main.fragments[2].isResumed)
        // The test expects back pressed on a non-first page to finish the activity rather than
        // return to page 0.
        main.binding.viewPager.setCurrentItem(1, false)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun firstStartShowsThePrivacyDialogAndDisagreeCloses() {
        // Each Robolectric test gets a fresh application, so the splash sees a first start and
        // shows the privacy dialog during setup.
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById<TextView>(R.id.btn_agree))
        // Refusing consent must finish the splash and start nothing, so nextStartedActivity stays
        // null.
        dialog.findViewById<TextView>(R.id.tv_disagree).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    /** J16 from the main screen: a non-VIP's later start opens VipAct; back with 206, the coupon shows once. */
    @Test
    fun aLaterStartOfANonVipOpensVipAndItsReturnShowsTheCouponOnce() {
        TestBackend.login("13800020001")
        // Marks the app as opened before; with a non-VIP user logged in, creating MainActivity
        // then starts VipAct for a result.
        SPUtil.putSecondOpenApp(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The peek leaves the intent in place while polling; the next line then takes it.
        TestBackend.waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val vip = shadowOf(main).nextStartedActivityForResult
        assertEquals(VipAct::class.java.name, vip.intent.component?.className)

        // Moves to page 3 first, so the later check shows that dismissing the coupon returns the
        // pager to page 0.
        main.binding.viewPager.setCurrentItem(3, false)
        // Result code 206 is what VipAct returns when closed from its back dialog, and it brings
        // up the coupon dialog.
        shadowOf(main).receiveResult(vip.intent, 206, null)
        val coupon = ShadowDialog.getLatestDialog()
        assertTrue(coupon.isShowing)
        coupon.findViewById<View>(R.id.iv_dismiss).performClick()
        assertFalse(coupon.isShowing)
        assertEquals(0, main.binding.viewPager.currentItem)
        // Delivers the same 206 a second time with request code -1; the coupon must stay hidden,
        // so it shows only once.
        main.handleActivityResult(-1, 206, null)
        assertFalse(coupon.isShowing)
    }
}
