/*
 * A popup that shows the given strings in a two-column grid inflated from pop_job_select. The list
 * is loaded into jobAdapter once, at construction.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.StrJobAdapter
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.util.GeneralUtil

class JobPopup(context: Context, list: List<String>) : PopupWindow(context) {

    /**
     * Already filled with the constructor list, so callers only need to attach click handling.
     */
    val jobAdapter = StrJobAdapter()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_job_select, null)
        val rv = view.findViewById<RecyclerView>(R.id.rvJobs)
        rv.setupRecyclerView(jobAdapter, GridLayoutManager(context, 2))
        jobAdapter.setList(list)
        contentView = view
        // The width is the screen width minus 32 scaled units, for example 1080 − 32 × 3 = 984
        // pixels at scale 3.
        width = (ScreenUtils.getScreenWidth() - (32 * GeneralUtil.getScreenScale())).toInt()
        // The popup takes focus but ignores outside touches; the transparent background leaves the
        // layout's own drawing visible.
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
