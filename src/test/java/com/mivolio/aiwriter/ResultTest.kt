/*
 * Runs the document result screens end to end against TestBackend.server. Before each test it logs
 * in with a random phone and mounts external storage, then starts DocResultAct or
 * SuperDocResultAct with the extras a form would pass. open waits until the view model has a
 * result and has stopped generating, then advances the main looper 60 seconds so the typewriter
 * view holds the whole text. The checks cover: what the backend was asked, as "METHOD path"
 * strings from server.requests; the saved Room library row and file; the function buttons at fixed
 * child positions; streaming during regeneration; back navigation; and an exhausted quota.
 */
package com.mivolio.aiwriter

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.dialog.ExportDialog
import app.library.LibItem
import backend.BackendServer
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.mivolio.aiwriter.act.DocResultAct
import com.mivolio.aiwriter.act.SuperDocResultAct
import com.mivolio.aiwriter.base.BaseActivity
import com.mivolio.aiwriter.databinding.ActDocResultBinding
import com.mivolio.aiwriter.db.AppDataBase
import com.mivolio.aiwriter.vm.DocResultActVM
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/** J7-J10, J11, J13, J15: the result screens generate through the backend stand-in, show and keep the text. */
@RunWith(RobolectricTestRunner::class)
class ResultTest {
    private val server = TestBackend.server
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        // Mounted storage lets the export step write into the external documents path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The suffix is drawn from 1000 to 9999 inclusive, so phones run from 13900001000 to
        // 13900009999 and a test seldom reuses another test's account.
        TestBackend.login("1390000" + (1000..9999).random())
    }

    /**
     * setClass changes the passed Intent, so each call needs a new one; articleIntent builds one
     * on every call.
     */
    private fun <A : BaseActivity<ActDocResultBinding, DocResultActVM>> open(cls: Class<A>, intent: Intent): A {
        val act = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
        // An empty or null result, or a generation still running, keeps the wait going.
        TestBackend.waitFor { !act.selfVM.resultLiveData.value.isNullOrEmpty() && !act.selfVM.isGenerating }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // the text types out
        return act
    }

    /** Room refuses the main thread. */
    private fun libRows(): List<LibItem> =
        Executors.newSingleThreadExecutor().submit<List<LibItem>> { AppDataBase.INSTANCE.getDao().findAll() }.get()

    private fun clickFunction(act: BaseActivity<ActDocResultBinding, DocResultActVM>, index: Int) {
        // Index is a child position in the function list: the tests use 0 to copy, 1 to export and
        // 4 to regenerate.
        act.selfVB.recyclerView.getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun articleIntent() = Intent()
        .putExtra("TITLE_TEXT", "写作文")
        .putExtra("DOC_WRITE_COUNT", 300)
        .putExtra("DOC_WRITE_TITLE", "春天的校园")
        .putExtra("DOC_TYPE_KEY", "composition")
        .putExtra("DOC_WRITE_KEY_WORD", "樱花")
        .putExtra("SELECT_STYLE_POSITION", "抒情")

    @Test
    fun writesFromTheFormsExtrasShowsAndSavesToTheLibrary() {
        val act = open(DocResultAct::class.java, articleIntent())
        val text = act.selfVM.resultLiveData.value!!
        // The generated text echoes the title, keyword and style passed as extras.
        assertTrue(text.contains("春天的校园") && text.contains("樱花") && text.contains("抒情"))
        assertTrue(act.selfVB.typeWriterView.text.toString().contains("樱花"))
        assertTrue(server.requests().contains("POST /api/articleresponse"))

        // Saved to the library: the row and its text file; the library opens it without a request.
        lateinit var row: LibItem
        // The lambda fills row as a side effect and waits until the newest saved row has the
        // composition key.
        TestBackend.waitFor { libRows().lastOrNull()?.also { row = it }?.key == "composition" }
        assertEquals(text, FileIOUtils.readFile2String(row.filePath))
        // The request count is taken before the library opens the row and compared after, so
        // opening from the library must make no request.
        val asked = server.requests().size
        val lib = open(DocResultAct::class.java, Intent().putExtra("ISFROM_LIB", true).putExtra("UID_OF_LIB", row.uid))
        assertEquals(asked, server.requests().size)
        assertTrue(lib.selfVB.typeWriterView.text.toString().contains("樱花"))
        // The screen opened from the library shows four function items.
        assertEquals(4, lib.selfVB.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun copyExportTxtAndRegenerate() {
        val act = open(DocResultAct::class.java, articleIntent())
        val text = act.selfVM.resultLiveData.value!!
        clickFunction(act, 0)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())

        clickFunction(act, 1)
        val export = ShadowDialog.getLatestDialog() as ExportDialog
        // The first export option writes a text file into aiWriterbp under the external documents
        // path, named starting with the title.
        export.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val files = File(PathUtils.getExternalDocumentsPath(), "aiWriterbp").listFiles()!!
        assertTrue(files.any { it.name.startsWith("春天的校园") && FileIOUtils.readFile2String(it) == text })

        // POST /api/article requests are counted before regenerating, and the wait needs exactly
        // one more.
        val articles = server.requests().count { it == "POST /api/article" }
        clickFunction(act, 4)
        TestBackend.waitFor { server.requests().count { it == "POST /api/article" } == articles + 1 && !act.selfVM.isGenerating }
        assertTrue(act.selfVM.resultLiveData.value!!.contains("春天的校园"))
    }

    @Test
    fun regenerateWhileStreamingShowsOnlyTheNewText() {
        // Built without open so the test can act while the first text is still streaming.
        val act = Robolectric.buildActivity(DocResultAct::class.java, articleIntent().setClass(app, DocResultAct::class.java)).setup().get()
        TestBackend.waitFor { !act.selfVM.streamText.value.isNullOrEmpty() }
        val first = server.polledQuestions().first()
        val polledBefore = server.polledQuestions().size
        val parts = mutableListOf<String>()
        // observeForever delivers the current value at once, which is why parts is cleared on the
        // next line.
        act.selfVM.streamText.observeForever { parts.add(it ?: "") }
        parts.clear() // the value already shown
        clickFunction(act, 4)
        TestBackend.waitFor { !act.selfVM.resultLiveData.value.isNullOrEmpty() && !act.selfVM.isGenerating }
        // At most the poll already on its way at the tap is for the first question.
        assertTrue(server.polledQuestions().drop(polledBefore).count { it == first } <= 1)
        // Only the new text's parts, in order, were shown.
        assertTrue(act.selfVM.resultLiveData.value!!.startsWith(parts.joinToString("")))
    }

    @Test
    fun backWhileGeneratingAsksFirst() {
        val act = Robolectric.buildActivity(DocResultAct::class.java, articleIntent().setClass(app, DocResultAct::class.java)).setup().get()
        // Generation is still running right after setup, so back must open a ConfirmDialog instead
        // of finishing.
        assertTrue(act.selfVM.isGenerating)
        act.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertFalse(act.isFinishing)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun superArticleAndMarkedWords() {
        val act = open(SuperDocResultAct::class.java, Intent()
            .putExtra("TITLE_TEXT", "超级写手")
            .putExtra("DOC_TYPE_KEY", "superArticle")
            .putExtra("QUESTION_OF_SUPERARTICLE", "写一份露营装备清单")
            .putExtra("QUESTION_OF_NUM", "200"))
        assertTrue(act.selfVB.typeWriterView.text.toString().contains("露营装备清单"))

        // For the mgc key, the screen reads the file and marks some words with bold spans: "最好"
        // must be bold and "可靠" must not.
        val file = File(app.cacheDir, "mark.txt").apply { writeText("这是最好的产品，品质可靠。") }
        val marked = open(SuperDocResultAct::class.java, Intent()
            .putExtra("DOC_TYPE_KEY", "mgc")
            .putExtra("FILE_URL_OR_PATH", file.path))
        val shown = marked.selfVB.typeWriterView.text as Spanned
        val at = shown.indexOf("最好")
        assertTrue(shown.getSpans(at, at + 2, StrongEmphasisSpan::class.java).isNotEmpty())
        assertFalse(shown.indexOf("可靠").let { i -> shown.getSpans(i, i + 2, StrongEmphasisSpan::class.java).isNotEmpty() })
    }

    @Test
    fun interpretsAnUploadedFile() {
        val file = File(app.cacheDir, "report.txt").apply { writeText("露营需要帐篷。露营需要睡袋。还要带水。") }
        val act = open(SuperDocResultAct::class.java, Intent()
            .putExtra("DOC_TYPE_KEY", "reportInterpret")
            .putExtra("FILE_URL_OR_PATH", file.path)
            .putExtra("QUESTION_OF_SUPERARTICLE", "总结这份报告"))
        val text = act.selfVB.typeWriterView.text.toString()
        assertTrue(text.contains("总结这份报告") && text.contains("露营需要帐篷") && text.contains("露营"))
        // Interpreting a file takes three requests: creating a task, uploading the file and
        // chatting about it.
        assertTrue(server.requests().containsAll(listOf("POST /api/createTask", "POST /api/uploadFile", "POST /api/uploadChat")))
    }

    @Test
    fun withoutQuotaTheErrorEndsTheGeneration() {
        // FREE_QUOTA full generations use up the account's free allowance, so the next one gets an
        // error.
        repeat(BackendServer.FREE_QUOTA) { open(DocResultAct::class.java, articleIntent()) }
        val act = Robolectric.buildActivity(DocResultAct::class.java, articleIntent().setClass(app, DocResultAct::class.java)).setup().get()
        TestBackend.waitFor { !act.selfVM.isGenerating }
        // The error must end the generation with loading off and no result.
        assertEquals(false, act.selfVM.loading.get())
        assertTrue(act.selfVM.resultLiveData.value.isNullOrEmpty())
    }
}
