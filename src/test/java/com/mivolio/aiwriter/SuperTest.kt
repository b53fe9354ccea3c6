package com.mivolio.aiwriter

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.act.FileUploadAct
import com.mivolio.aiwriter.act.ProofreadingAct
import com.mivolio.aiwriter.act.SuperArticleAct
import com.mivolio.aiwriter.act.SuperDocResultAct
import com.mivolio.aiwriter.frm.SuperFM
import com.mivolio.aiwriter.net.apiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** J11-J14: the super-article form, document and link interpretation, marking and proofreading hand on to the result screen. */
@RunWith(RobolectricTestRunner::class)
class SuperTest {
    private val server = TestBackend.server
    /**
     * A getter, so each use reads the current test's application rather than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        // Reports external storage as mounted to any code that checks its state before reading or
        // writing files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        TestBackend.login("1370000" + (1000..9999).random())
        App.isVip = false
        // One free use lets a non-VIP through the quota gate for the single submit each test
        // makes.
        App.freeCount = 1
        // Without this cache entry, a form must fetch its configs, as the first test waits for;
        // cacheConfigs puts it back.
        CacheDiskUtils.getInstance().remove("PAGE_CONFIGS")
    }

    /** The page configs cached as the main screen caches them. */
    private fun cacheConfigs() {
        // Runs the API call synchronously and stores its data as JSON under the same key, the way
        // the app's own cache holds it.
        CacheDiskUtils.getInstance().put("PAGE_CONFIGS", GsonUtils.toJson(runBlocking { apiService.getPageConfigs("") }.data))
    }

    /** Lays the view out so that a list binds all its rows. */
    private fun <V : View> laidOut(v: V): V {
        // Runs posts queued for the next 100 ms, then measures exactly 1080 wide by 8000 tall,
        // enough height that every row binds and findViewHolderForAdapterPosition returns
        // non-null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 8000)
        return v
    }

    /**
     * The !! fails the test if the position has no bound holder, for example before laidOut.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.type(position: Int, text: String) = row(position).findViewById<EditText>(R.id.etInput).setText(text)

    /**
     * Idling first lets a click's posted startActivity run; nextStartedActivity also consumes the
     * intent, so a second call returns a later one or null.
     */
    private fun started(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Uses the toast's plain text, or falls back to the android.R.id.message TextView when the
     * toast carries a custom view.
     */
    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
    }

    /**
     * ARTICLE_KEY picks the form from the page configs by its type, as the longForm test shows
     * with a type it adds itself.
     */
    private fun superArticle(key: String) = Robolectric.buildActivity(SuperArticleAct::class.java,
        Intent(app, SuperArticleAct::class.java).putExtra("TITLE_TEXT", "超级写手").putExtra("ARTICLE_KEY", key)).setup().get()

    /** FileUploadAct for a tool, on one of its tabs. */
    private fun tool(type: Int, tab: Int): Pair<FileUploadAct, SuperFM> {
        // TYPE_FRAGMENT picks the tool: the tests use 1 for interpretation, 3 for marking and 5
        // for proofreading.
        val act = Robolectric.buildActivity(FileUploadAct::class.java,
            Intent(app, FileUploadAct::class.java).putExtra("TITLE_TEXT", "工具").putExtra("TYPE_FRAGMENT", type)).setup().get()
        // The pager has to be laid out before its fragments create views; only then can the tab's
        // list be waited for and laid out in turn.
        laidOut(act.selfVB.viewPager)
        val fm = act.fragments[tab] as SuperFM
        TestBackend.waitFor { fm.view != null }
        laidOut(fm.selfVB.recyclerView)
        return act to fm
    }

    @Test
    fun superArticleFromTheFetchedFormRefusesAnEmptyItemThenOpensTheResult() {
        val act = superArticle("workSummary")
        // The form is fetched because the cache was cleared, so rows exist only once pageContents
        // is set.
        TestBackend.waitFor { act.selfVM.pageContents.get() != null }
        val rows = laidOut(act.selfVB.recyclerView)
        // In this screen the title bar's titleText acts as the submit button.
        act.selfVB.titleText.performClick()
        // The first required item is empty, so submitting shows a toast and starts nothing.
        assertEquals("岗位不能为空", toast())
        assertNull(started())

        rows.type(1, "产品经理")  // row 0 is the header
        // Row 2 is left as it is, and the submit below still goes through.
        rows.type(3, "完成需求评审")
        act.selfVB.titleText.performClick()
        val intent = started()!!
        assertEquals(SuperDocResultAct::class.java.name, intent.component?.className)
        // The question is the form's template with the typed items substituted and the count of
        // 1000 appended.
        assertEquals("请以产品经理的身份写一份周工作总结，主要工作内容如下：完成需求评审。字数不少于1000字。",
            intent.getStringExtra("QUESTION_OF_SUPERARTICLE"))
        assertEquals("1000", intent.getStringExtra("QUESTION_OF_NUM"))
        assertEquals("workSummary", intent.getStringExtra("DOC_TYPE_KEY"))
    }

    @Test
    fun superArticleFromTheCachedFormTakesASuggestionAndAPickedOption() {
        // With configs cached, the form builds at once and no wait is needed.
        cacheConfigs()
        val act = superArticle("researchReport")
        val rows = laidOut(act.selfVB.recyclerView)
        rows.type(1, "大学生消费习惯")
        laidOut(rows.row(2).findViewById<RecyclerView>(R.id.rvList)).row(1).performClick()  // "上班族"
        // Opens an AlertDialog of options; clickOnItem(1) picks the second, whose text ends up as
        // the report structure in the question.
        rows.row(3).findViewById<View>(R.id.viewOpenDialogClick).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        act.selfVB.titleText.performClick()
        assertEquals("请写一篇关于“大学生消费习惯”的调研报告，调研对象为上班族，报告结构：现状、问题、原因、对策。字数不少于1000字。",
            started()!!.getStringExtra("QUESTION_OF_SUPERARTICLE"))
    }

    /** A form longer than the screen: an input that scrolling binds to another item shows and edits that item only. */
    @Test
    fun aScrolledLongFormKeepsEachInputOnItsOwnItem() {
        val all = runBlocking { apiService.getPageConfigs("") }.data!!
        val edit = all.first { it.type == "workSummary" }.pageContent.first { it.type == "edit" }
        // Copies the first config and gives it twelve edit items from workSummary, each with its
        // own title and reqKey {k0}..{k11}, under the new type longForm.
        val long = all[0].copy(type = "longForm", pageContent = List(12) { edit.copy(title = "第${it + 1}项", reqKey = "{k$it}") })
        CacheDiskUtils.getInstance().put("PAGE_CONFIGS", GsonUtils.toJson(all + long))
        val act = superArticle("longForm")
        val list = act.selfVB.recyclerView
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 holds item 0, because row 0 is the header.
        list.type(1, "第一项")
        // Scrolling through positions 2..12 recycles holders, so inputs that once showed item 0
        // get rebound to other items.
        for (position in 2..12) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Keeps only holders at positions above 1, that is items other than item 0; each must come
        // back empty after rebinding.
        val shown = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filter { it.adapterPosition > 1 }
        assertTrue(shown.isNotEmpty())
        shown.forEach {
            val input = it.itemView.findViewById<EditText>(R.id.etInput)
            assertEquals("", input.text.toString())
            input.setText("第${it.adapterPosition}项的内容")
        }
        // Position p maps to item p − 1; for example, position 5 typed "第5项的内容" lands in item 4.
        val typed = shown.associate { it.adapterPosition - 1 to "第${it.adapterPosition}项的内容" } + (0 to "第一项")
        // Every item not typed must stay empty, which proves that a reused input wrote only to the
        // item it is currently bound to.
        assertEquals(List(12) { typed[it] ?: "" }, act.selfVM.pageContents.get()!!.map { it.content })
    }

    @Test
    fun aPickedDocumentWithinTheLimitGoesToInterpretation() {
        cacheConfigs()
        // Tool 1, tab 0 is the document tab of interpretation.
        val (act, fm) = tool(1, 0)
        // Submitting with no document picked only shows a toast.
        fm.selfVB.textView.performClick()
        assertEquals("请选择文档", toast())

        Robolectric.setupContentProvider(Docs::class.java, "docs")
        // Writes the file, registers its stream for the URI, taps upload (which must ask for
        // ACTION_GET_CONTENT) and answers RESULT_OK with that URI.
        fun pick(name: String, text: String) {
            val file = File(app.filesDir, name).apply { writeText(text) }
            val uri = Uri.parse("content://docs/$name")
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            fm.selfVB.recyclerView.row(0).findViewById<View>(R.id.tvUpload).performClick()
            val request = shadowOf(act).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // 11 × 1024 copies of a three-byte UTF-8 character make a 33,792-byte file, above 30 ×
        // 1024 = 30,720, so the pick is refused.
        pick("big.txt", "长".repeat(11 * 1024))
        assertEquals("txt文档不能大小超过30K", toast())
        // A refused pick leaves titleText empty.
        assertTrue(fm.viewModel.titleText.get().isNullOrEmpty())

        pick("report.txt", "今年营收增长两成。利润率保持稳定。")
        // titleText holds the path of the app's own copy; the copy is written asynchronously,
        // hence the wait on its content.
        val copy = fm.viewModel.titleText.get()!!
        TestBackend.waitFor { FileIOUtils.readFile2String(copy) == "今年营收增长两成。利润率保持稳定。" }
        fm.selfVB.textView.performClick()
        val intent = started()!!
        assertEquals(SuperDocResultAct::class.java.name, intent.component?.className)
        // The copy's path, not the content URI, is what reaches the result screen.
        assertEquals(copy, intent.getStringExtra("FILE_URL_OR_PATH"))
        assertEquals("reportInterpret", intent.getStringExtra("DOC_TYPE_KEY"))
        assertEquals("请解读这份报告，提炼核心观点和关键数据。", intent.getStringExtra("QUESTION_OF_SUPERARTICLE"))
    }

    @Test
    fun aLinkGoesToInterpretationInTheQuestion() {
        cacheConfigs()
        // Tab 1 of interpretation takes a link typed into the list's first row.
        val (_, fm) = tool(1, 1)
        // The URL sits between other words; only the URL reaches FILE_URL_OR_PATH and the
        // question.
        fm.selfVB.recyclerView.type(0, "看看 https://example.com/q3/report 这篇")
        fm.selfVB.textView.performClick()
        val intent = started()!!
        assertEquals("https://example.com/q3/report", intent.getStringExtra("FILE_URL_OR_PATH"))
        assertEquals("请解读网页https://example.com/q3/report中的报告，提炼核心观点和关键数据。",
            intent.getStringExtra("QUESTION_OF_SUPERARTICLE"))
    }

    @Test
    fun aTypedTextGoesToMarkingAsAFile() {
        cacheConfigs()
        // Tool 3, tab 1 takes typed text for marking.
        val (_, fm) = tool(3, 1)
        fm.selfVB.recyclerView.type(0, "这是全网第一的产品")
        fm.selfVB.textView.performClick()
        val intent = started()!!
        assertEquals(SuperDocResultAct::class.java.name, intent.component?.className)
        assertEquals("mgc", intent.getStringExtra("DOC_TYPE_KEY"))
        // The typed text reaches the result screen written to a file, whose path is passed instead
        // of the text.
        assertEquals("这是全网第一的产品", FileIOUtils.readFile2String(intent.getStringExtra("FILE_URL_OR_PATH")))
    }

    @Test
    fun proofreadingListsTheErrorsOfTheTextAndPassesTheCorrectedTextOn() {
        cacheConfigs()
        // Proofreading goes to ProofreadingAct first instead of straight to the result screen.
        val (_, fm) = tool(5, 1)
        fm.selfVB.recyclerView.type(0, "我们的的目标是再接再励，迫不急待地前进。")
        fm.selfVB.textView.performClick()
        val toProofread = started()!!
        assertEquals(ProofreadingAct::class.java.name, toProofread.component?.className)

        // Builds ProofreadingAct from the captured intent so that it receives the same extras the
        // tool sent.
        val act = Robolectric.buildActivity(ProofreadingAct::class.java, toProofread).setup().get()
        TestBackend.waitFor { act.errorAdapter.data.size == 3 }
        val rows = laidOut(act.selfVB.recyclerView)
        assertEquals("“再接再励”  应为  “再接再厉”", (rows.row(1) as TextView).text.toString())
        // contentText hands on the corrected text, with all three corrections applied, written to
        // a file.
        act.selfVB.contentText.performClick()
        val intent = started()!!
        assertEquals(SuperDocResultAct::class.java.name, intent.component?.className)
        assertEquals("contentProofread", intent.getStringExtra("DOC_TYPE_KEY"))
        assertEquals("我们的目标是再接再厉，迫不及待地前进。", FileIOUtils.readFile2String(intent.getStringExtra("FILE_URL_OR_PATH")))
    }
}

/** A document provider as the system picker hands out: the name and path of files in the app's files dir. */
class Docs : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query ignores projection, selection and sort and returns one row: the last path
     * segment as the display name and, in _data, that name resolved in the files dir, which is
     * where pick wrote it.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, "_data")).apply {
            addRow(arrayOf(uri.lastPathSegment, File(context!!.filesDir, uri.lastPathSegment!!).path))
        }
    /**
     * Type, insert, delete and update are not needed for the picker flow and do nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
