/*
 * Listeners that write a form's input back into its PageContent item, always as a String. Text
 * watchers copy typed text into content, and one also refreshes a counter. The slider listener
 * stores the progress and moves a marker under it. The select listener stores the picked option
 * and redraws the row.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivolio.aiwriter.adp.SuperArticleAdapter
import com.mivolio.aiwriter.beans.ArticleContentItem
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar

/** Keeps a form item's content equal to what is typed into its input. */
open class TitleInputWatcher(private val item: ArticleContentItem.PageContent) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * A null Editable is stored as an empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        item.content = s?.toString() ?: ""
    }
}

/** As TitleInputWatcher, and shows "typed/max" in the counter. */
class CountedInputWatcher(
    private val item: ArticleContentItem.PageContent,
    private val counter: TextView
) : TitleInputWatcher(item) {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        // The count is read from content after super has stored it. For example, 12 characters
        // with maxSize 200 show "12/200".
        counter.text = "${item.content.length}/${item.maxSize}"
    }
}

/** The word-count slider: the item's content is the count, the marker and its label follow it. */
class LengthProgressListener(
    private val item: ArticleContentItem.PageContent,
    private val point: View,
    private val number: TextView
) : BubbleSeekBar.OnProgressChangedListener {
    override fun onProgressChanged(progress: Int, progressFloat: Float) {
        item.content = progress.toString()
        // The marker can travel the screen width minus 85.5 times GeneralUtil.getScreenScale().
        val length = ScreenUtils.getScreenWidth() - GeneralUtil.getScreenScale() * 85.5
        // This is the position within the range. For example, numMin 100, numMax 1100 and progress
        // 600 give 500/1000 = 0.5. coerceAtLeast(1) keeps numMin == numMax from dividing by zero.
        val scale = (progress - item.numMin) / (item.numMax - item.numMin).coerceAtLeast(1).toFloat()
        val params = point.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = (length * scale).toInt()
        // The params are assigned back so the view lays out again with the new margin.
        point.layoutParams = params
        number.text = progress.toString()
    }

    override fun getProgressOnActionUp() {}

    override fun getProgressOnFinally() {}
}

/** The "dialog" item: picks one of the item's options into its content. */
class SelectClickListener(
    private val adapter: SuperArticleAdapter,
    private val item: ArticleContentItem.PageContent,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val options = item.list.toTypedArray()
        AlertDialog.Builder(v.context)
            .setTitle(item.title)
            .setItems(options) { _, which ->
                item.content = options[which]
                // This rebinds only this row so it shows the new content; the position is read at
                // the pick.
                adapter.notifyItemChanged(holder.layoutPosition)
            }
            .show()
    }
}
