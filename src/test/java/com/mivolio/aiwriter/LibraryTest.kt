/*
 * Tests the library page of saved results. Rows are inserted through the Room DAO off the main
 * thread, FileLibFM is hosted in an AppCompatActivity, and the tests wait for its HomeLibAdapter
 * to hold them. The Before hook deletes every row, so each test starts from an empty table.
 * Opening a row is checked twice: through the Intent extras, and by building DocResultAct from
 * that Intent. Deleting goes through a long click and the confirm view of the latest dialog, and
 * afterwards both the text file and the database row are gone.
 */
package com.mivolio.aiwriter

import androidx.appcompat.app.AppCompatActivity
import app.library.LibItem
import com.mivolio.aiwriter.act.DocResultAct
import com.mivolio.aiwriter.adp.HomeLibAdapter
import com.mivolio.aiwriter.db.AppDataBase
import com.mivolio.aiwriter.frm.FileLibFM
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
import java.io.File
import kotlin.concurrent.thread

/** J15: the library page lists saved results newest first, opens one, deletes one. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val dao = AppDataBase.INSTANCE.getDao()

    /** Room refuses the main thread. */
    private fun <T> db(block: () -> T): T {
        var r: T? = null
        thread { r = block() }.join()
        @Suppress("UNCHECKED_CAST") return r as T
    }

    @Before
    fun emptyLibrary() = db { dao.findAll().forEach(dao::delete) }

    /**
     * Writes a text file named after the title into filesDir and stores a LibItem pointing to it
     * with uid "uid-" plus the title. Titles must therefore differ, or files and uids collide.
     */
    private fun save(key: String, title: String): LibItem {
        val f = File(RuntimeEnvironment.getApplication().filesDir, "$title.txt").apply { writeText("$title 正文") }
        return LibItem(key, "2026-01-01", 0, title, f.path, f.name, "uid-$title").also { db { dao.insert(it) } }
    }

    private fun openPage(): Pair<FileLibFM, HomeLibAdapter> {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = FileLibFM()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fm).commitNow()
        // Returns the fragment and its list adapter, cast to HomeLibAdapter.
        return fm to fm.selfVB.recyclerView.adapter as HomeLibAdapter
    }

    private fun deleteRow(fm: FileLibFM, title: String) {
        // A long click on the row opens the confirm dialog, and the confirm view of the latest
        // dialog accepts it.
        fm.selfVB.recyclerView.rowWith(title).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun listsNewestFirstOpensAndDeletes() {
        val first = save("article", "标题一")
        val second = save("mgc", "标题二")
        val (fm, adapter) = openPage()
        TestBackend.waitFor { adapter.data.size == 2 }
        // The second save is listed first, which is the newest-first order.
        assertEquals(listOf("标题二", "标题一"), adapter.data.map { (it as LibItem).title })

        fm.selfVB.recyclerView.rowWith("标题一").performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.mivolio.aiwriter.act.DocResultAct", started.component?.className)
        assertTrue(started.getBooleanExtra("ISFROM_LIB", false))
        assertEquals(first.uid, started.getStringExtra("UID_OF_LIB"))
        // Starting the real activity from that Intent checks that it finds the saved row by its
        // uid and shows its title.
        val opened = Robolectric.buildActivity(DocResultAct::class.java, started).setup().get()
        assertEquals("标题一", opened.selfVM.docTitle.get())

        deleteRow(fm, "标题二")
        TestBackend.waitFor { adapter.data.size == 1 }
        // Deleting removes the item's text file as well as its database row.
        assertFalse(File(second.filePath).exists())
        assertEquals(listOf(first.uid), db { dao.findAll() }.map { it.uid })
    }

    @Test
    fun deletingTheLastItemLeavesAnEmptyList() {
        save("article", "唯一")
        val (fm, adapter) = openPage()
        TestBackend.waitFor { adapter.data.size == 1 }
        deleteRow(fm, "唯一")
        // The adapter must empty out rather than keep the deleted row.
        TestBackend.waitFor { adapter.data.isEmpty() }
        assertTrue(db { dao.findAll() }.isEmpty())
    }
}
