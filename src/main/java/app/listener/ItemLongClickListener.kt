package app.listener

import com.chad.library.adapter.base.listener.OnItemLongClickListener
import app.library.LibItem
import com.mivolio.aiwriter.frm.FileLibFM

/**
 * Long presses of the library list: remembers the row and asks before deleting it.
 */
object ItemLongClickListener {
    /**
     * Returning true consumes the press, so no item click follows.
     */
    fun bindData(fm: FileLibFM) = OnItemLongClickListener { adapter, _, position ->
        fm.selectedPosition = position
        fm.selectedItem = adapter.getItem(position) as LibItem
        // The row is stored before the dialog opens. A null confirmDialog just skips the question.
        fm.confirmDialog?.show("确定删除该文件吗？", fm.deleteConfirmListener)
        true
    }
}
