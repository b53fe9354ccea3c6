/*
 * Robolectric tests that open ChatAct, find its ChatFM and ask a question through the form and
 * send tap. They then run the main looper until the answer row has finished typing. Each test
 * checks the list contents, the clipboard, how many poll requests reached TestBackend's server, or
 * which activity was started. Login state is set up through TestBackend.login or by setting App
 * flags directly.
 */
package com.mivolio.aiwriter

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.mivolio.aiwriter.act.ChatAct
import com.mivolio.aiwriter.frm.ChatFM
import com.mivolio.aiwriter.widget.twtextview.TypeWriterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J6: chat with model V3 or R1 in ChatAct/ChatFM against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val server = TestBackend.server


    /** Runs the main looper with its clock moving (typing and polling wait on it) until [done]. */
    private fun runUntil(done: () -> Boolean) {
        // A 15-second wall-clock limit makes a condition that never comes true fail with "timed
        // out" instead of hanging.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the looper clock 50 ms so that coroutine delays and typing steps
            // fire, and the short sleep lets background work progress.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private fun openChat(): ChatFM {
        val act = Robolectric.buildActivity(ChatAct::class.java).setup().get()
        return act.supportFragmentManager.findFragmentById(R.id.fmChat) as ChatFM
    }

    /** Picks R1; the next tap counts only after the page's 500 ms click guard. */
    private fun chooseR1(fm: ChatFM) {
        fm.binding.llParam.performClick()
        Thread.sleep(600)
    }

    private fun ask(fm: ChatFM, question: String) {
        fm.binding.form.setText(question)
        // The tap sends whatever text was just set on form.
        fm.binding.ivParam.performClick()
    }

    /** A view of the answer row (the last row; the header is row 0). */
    private fun answerView(fm: ChatFM, id: Int): View? = fm.chatAdapter.getViewByPosition(fm.chatAdapter.data.size, id)

    /**
     * Returns empty while the TypeWriterView is absent or still typing, so a check only ever sees
     * finished text.
     */
    private fun typedAnswer(fm: ChatFM) = (answerView(fm, R.id.tvContent) as? TypeWriterView)?.takeIf { !it.typing }?.text?.toString() ?: ""

    @Test
    fun v3AnswerTypesOutInTheList() {
        TestBackend.login("13900000061", loadInfo = true)
        val fm = openChat()
        ask(fm, "如何写好一篇游记？")
        // The answers contain this marker, so its presence means the whole answer has been typed.
        runUntil { typedAnswer(fm).contains("个要点") }
        assertTrue(typedAnswer(fm).contains("关于“如何写好一篇游记”"))
        assertEquals("如何写好一篇游记？", fm.chatAdapter.data[0].content)
        // chatCount has to read 2 once the V3 answer has been shown.
        assertEquals(2, App.chatCount)
        assertFalse(fm.viewModel.isThinking.get()!!)
    }

    @Test
    fun r1AnswerArrivesByPolling() {
        TestBackend.login("13900000062", loadInfo = true)
        val fm = openChat()
        chooseR1(fm)
        ask(fm, "周末去哪里露营")
        runUntil { typedAnswer(fm).contains("个要点") }
        assertTrue(typedAnswer(fm).contains("DeepSeek-R1的思路"))
        // More than one call to the response endpoint shows that the R1 answer arrived through
        // repeated polls.
        assertTrue(server.requests().count { it == "POST /api/baidu/deepseek/response" } > 1)
    }

    @Test
    fun copyPutsTheAnswerOnTheClipboard() {
        TestBackend.login("13900000063", loadInfo = true)
        App.isVip = true
        val fm = openChat()
        ask(fm, "写一句生日祝福")
        runUntil { typedAnswer(fm).contains("个要点") }
        answerView(fm, R.id.ivCopy)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(fm.chatAdapter.data.last().content, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(fm.chatAdapter.data.last().content.contains("生日祝福"))
    }

    @Test
    fun stopEndsTheAnswer() {
        TestBackend.login("13900000064", loadInfo = true)
        val fm = openChat()
        chooseR1(fm)
        ask(fm, "介绍一下长城")
        // Waits until the answer row shows its stop button, then taps it.
        runUntil { answerView(fm, R.id.tvStopCreate) != null }
        answerView(fm, R.id.tvStopCreate)!!.performClick()
        val polls = { server.requests().count { it == "POST /api/baidu/deepseek/response" } }
        val pollsAtStop = polls()
        // Thirty rounds of 100 ms of looper time, about three seconds, for any late poll or reply
        // to land.
        repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        assertEquals("已取消创作...", typedAnswer(fm))
        assertFalse(fm.viewModel.isThinking.get()!!)
        // One extra poll is allowed for a request that was already sent when stop was tapped.
        assertTrue(polls() <= pollsAtStop + 1)
    }

    @Test
    fun noQuotaAndNotVipOpensVipAndSendsNothing() {
        TestBackend.login("13900000065", loadInfo = true)
        // The quota is zeroed after login, and the request count taken before asking shows that
        // nothing is sent.
        App.chatCount = 0
        val fm = openChat()
        val sent = server.requests().size
        ask(fm, "你好")
        ShadowLooper.idleMainLooper()
        assertEquals("com.mivolio.aiwriter.act.VipAct", shadowOf(fm.requireActivity()).nextStartedActivity.component!!.className)
        assertEquals(sent, server.requests().size)
        assertTrue(fm.chatAdapter.data.isEmpty())
    }

    @Test
    fun loggedOutGoesToLogin() {
        // No login call here: the flags are cleared directly, and the started LoginAct is read
        // from the application's shadow instead of the activity's.
        App.isLogin = false
        App.isVip = false
        App.chatCount = 0
        val fm = openChat()
        ask(fm, "你好")
        ShadowLooper.idleMainLooper()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.mivolio.aiwriter.act.LoginAct", started.component!!.className)
    }
}
