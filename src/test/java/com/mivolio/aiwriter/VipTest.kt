package com.mivolio.aiwriter

import android.os.Looper
import android.view.View
import backend.VipApi
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.dialog.VIPBackTipDialog
import com.mivolio.aiwriter.frm.VipFM
import com.mivolio.aiwriter.util.PayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J16: buying VIP in VipAct (VipFM) against the backend stand-in; payment itself answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val server = TestBackend.server

    @Before
    fun loggedOutNonVip() {
        // App holds these flags for the whole process, so values left by earlier tests are reset
        // here.
        App.token = null
        App.isLogin = false
        App.isVip = false
        App.userInfo = null
    }

    /** VipAct with the plans loaded from api/config; the clock moved on so the next click counts. */
    private fun openVip(): VipAct {
        val act = Robolectric.buildActivity(VipAct::class.java).setup().get()
        // The plan list fills only after the api/config request answers on the main looper.
        TestBackend.waitFor { act.vipFragment!!.typeAdapter.data.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return act
    }

    private fun orders() = VipApi.orders(server)

    @Test
    fun aChosenPlanIsOrderedAndLeftUnpaid() {
        TestBackend.login("13800010001")
        val fm = openVip().vipFragment!!
        // Position 2 is the year plan, which the button then prices at ￥198.
        fm.selfVB.recyclerView2.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Advances the clock again so the buy click that follows is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("立即开通 ￥198", fm.selfVB.buttonTextView.text.toString())
        // The new order will sit at index before, because orders only grow.
        val before = orders().size
        fm.selfVB.viewBuyClick.performClick()
        // payBack being set shows that the order request has answered.
        TestBackend.waitFor { fm.viewModel.payBack.get() != null }

        val order = orders()[before]
        assertEquals("year", order["member_type"])
        // The amount is stored in hundredths: 198 × 100 = 19800.
        assertEquals("19800", order["amount"])
        assertEquals("wx", order["pay_method"])
        assertEquals(false, order["paid"])
        assertEquals(order["order_no"], fm.viewModel.payOrderNo)
        // Even six seconds later the user is not VIP, because the order stays unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(App.isVip)
        assertEquals("成为会员，立享会员专属特权", fm.selfVB.tvVipState.text.toString())
    }

    @Test
    fun aPaidOrderMakesThePageShowVip() {
        TestBackend.login("13800010002")
        val fm = openVip().vipFragment!!
        fm.selfVB.viewBuyClick.performClick() // the lifetime plan is chosen at start
        // The order number arrives asynchronously; it is needed to mark the right order paid.
        TestBackend.waitFor { fm.viewModel.payOrderNo.isNotEmpty() }
        // Marked paid on the server first, so the app finds it paid once the callback fires.
        VipApi.markPaid(server, fm.viewModel.payOrderNo)

        // The pay channel reports success (the stand-in itself never does).
        val callback = PayUtils::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (callback.get(fm.payUtils) as PayUtils.IPayUtilCallback).onPaySuccess()
        // Runs delayed work queued after the success callback, then waits for the VIP flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        TestBackend.waitFor { App.isVip }
        // The lifetime plan shows as "永久会员" and makes its badge visible.
        assertEquals("永久会员", fm.selfVB.tvVipState.text.toString())
        assertEquals(View.VISIBLE, fm.selfVB.ivYJVip.visibility)
    }

    @Test
    fun withoutTheAgreementNoOrderIsSent() {
        TestBackend.login("13800010003")
        val fm: VipFM = openVip().vipFragment!!
        assertTrue(fm.selfVB.checkBox.isChecked) // api/config asks for the box to start ticked
        fm.selfVB.checkBox.performClick()
        // Only requests sent after this count are checked, so the config and plan requests made
        // earlier don't matter.
        val sent = server.requests().size
        fm.selfVB.viewBuyClick.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(server.requests().drop(sent).contains("POST /api/pay/member"))
    }

    @Test
    fun backAsNonVipAsksToStayAndClosingAnswers206() {
        // Nobody is logged in here; a non-VIP pressing back gets the stay dialog instead of
        // leaving.
        val act = openVip()
        act.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as VIPBackTipDialog
        assertTrue(dialog.isShowing)
        assertFalse(act.isFinishing)
        // Closing the dialog finishes with 206, the code StartTest's coupon flow reacts to.
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertEquals(206, shadowOf(act).resultCode)
        assertTrue(act.isFinishing)
    }

    @Test
    fun aChannelChosenOnBackBuysWithIt() {
        TestBackend.login("13800010004")
        val act = openVip()
        act.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as VIPBackTipDialog
        // Picks the Ali channel in the dialog, which must replace the page's default of wx.
        dialog.findViewById<View>(R.id.cbAli).performClick()
        val before = orders().size
        dialog.findViewById<View>(R.id.tvOpemVip).performClick()
        TestBackend.waitFor { orders().size > before }
        assertEquals("ali", orders()[before]["pay_method"])
        assertEquals("year", orders()[before]["member_type"]) // the dialog's offer is the third plan
        assertFalse(act.isFinishing)
    }

    /**
     * VIP is set after opening, so only the back handler's own check decides.
     */
    @Test
    fun backAsVipLeavesAtOnce() {
        val act = openVip()
        App.isVip = true
        act.onBackPressed()
        assertTrue(act.isFinishing)
        // No dialog was shown in this test, so the latest dialog is null.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
