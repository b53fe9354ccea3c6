/*
 * Binds ArticleContentItem.PageContent entries to form rows, picking one of ten item layouts by
 * view type: text inputs, a grid of choices, a length slider, an upload card, a page counter and a
 * dialog picker. The full convert copies the entry's fields into the views. It then hands the
 * entry itself to listener objects, so those listeners work against the same PageContent the
 * adapter holds. Inputs are wired through the private watch extension before setText, so a
 * recycled EditText drops the previous row's watcher first. The payload overload refreshes only
 * the page-counter row and its enabled or disabled icons.
 */
package com.mivolio.aiwriter.adp

import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import com.mivolio.aiwriter.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.beans.ArticleContentItem
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.mivolio.aiwriter.ext.isNotNullOrEmpty
import com.mivolio.aiwriter.ext.loadImage
import com.mivolio.aiwriter.ext.setupRecyclerView

import app.listener.ViewClickDispatcher

import app.listeners.CountedInputWatcher
import app.listeners.DialogClickListener
import app.listeners.FontSizeSwitchListener
import app.listeners.HolderClickListener
import app.listeners.ItemClickListener
import app.listeners.LengthProgressListener
import app.listeners.PageIncrementListener
import app.listeners.SelectClickListener
import app.listeners.StyleItemClickListener
import app.listeners.TitleInputWatcher

/**
 * The base class is given null data, so the adapter starts with no rows until a list is set. Types
 * 0 and 6 share one input layout, and types 5 and 9 share one edit layout.
 */
class SuperArticleAdapter : BaseMultiItemQuickAdapter<ArticleContentItem.PageContent, BaseViewHolder>(null) {

    init {
        // Each view type has its own item layout
        addItemType(0, R.layout.incert_type_input)
        addItemType(1, R.layout.incert_type_choose)
        addItemType(2, R.layout.incert_type_num)
        addItemType(3, R.layout.incert_type_upload)
        addItemType(4, R.layout.incert_type_edit_ntitle)
        addItemType(5, R.layout.incert_type_edit)
        // Type 6 reuses the type 0 layout; its horizontal suggestion list goes into the same
        // rvList that type 0 hides.
        addItemType(6, R.layout.incert_type_input)
        addItemType(7, R.layout.incert_type_page)
        addItemType(8, R.layout.incert_type_dialog)
        // Type 9 reuses the type 5 edit layout but is bound with title and subtitle only, so its
        // input gets no height, hint, filter or watcher here.
        addItemType(9, R.layout.incert_type_edit)
    }


    /**
     * Full bind, dispatched on holder.itemViewType as registered in init. A type outside 0..9
     * matches no branch and leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: ArticleContentItem.PageContent) {
        val pageContent = item
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
                val tvTitle = holder.getView<TextView>(R.id.title)
                // Both branches set size and weight, so a recycled title never keeps the other
                // state: bold is 17sp, normal is 15sp.
                if (pageContent.isBold) {
                    tvTitle.textSize = 17f
                    tvTitle.setTypeface(null, Typeface.BOLD)
                } else {
                    tvTitle.textSize = 15f
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                }
                val etInput = holder.getView<EditText>(R.id.etInput)
                val layoutParams = etInput.layoutParams
                // The height is minHeight times the screen scale factor, e.g. minHeight 120 at
                // scale 1.5 gives 180 px. The params are assigned back so the view lays itself out
                // again.
                layoutParams.height = (GeneralUtil.getScreenScale() * pageContent.minHeight).toInt()
                etInput.layoutParams = layoutParams

                etInput.hint = pageContent.hint
                // The length filter caps both typed and programmatically set text at maxSize
                // characters, and it replaces any filters declared in the layout.
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.watch(TitleInputWatcher(pageContent))
                // The content is set after the watcher is attached, so the new watcher also sees
                // this restored text.
                etInput.setText(pageContent.content)

                // This layout is shared with type 6, so the list that type 6 fills is hidden for
                // plain inputs.
                holder.setGone(R.id.rvList, true)
                holder.getView<ImageView>(R.id.iconTitle).loadImage(pageContent.icon)

            }

            1 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
                val recycleView = holder.getView<RecyclerView>(R.id.rvList)
                // A new child adapter is created on every bind and stored as adapterRef, so the
                // entry points at the adapter most recently bound to it.
                val adapter = StyleOfArticleAdapter()
                pageContent.adapterRef = adapter
                // The grid has horCount columns.
                recycleView.setupRecyclerView(adapter, GridLayoutManager(context, pageContent.horCount))
                adapter.setList(pageContent.list)
                // The click listener receives both the entry and the child adapter it belongs to.
                adapter.setOnItemClickListener(StyleItemClickListener(pageContent, adapter))
            }

            2 -> {
                holder.setText(R.id.textView9, pageContent.title)

                val btn1 = holder.getView<TextView>(R.id.tvNum1)
                val btn2 = holder.getView<TextView>(R.id.tvNum2)
                val btn3 = holder.getView<TextView>(R.id.tvNum3)
                val btn4 = holder.getView<TextView>(R.id.tvNum4)
                val btn5 = holder.getView<TextView>(R.id.tvNum5)
                val btn6 = holder.getView<TextView>(R.id.tvNum6)

                val seekbar = holder.getView<BubbleSeekBar>(R.id.seekBar)

                val vPoint = holder.getView<View>(R.id.imageView12)
                val tvNum = holder.getView<TextView>(R.id.textView13)

                // A numMin of 0 marks an entry whose slider is not yet set up; the range is then
                // fixed at 500 to 2000. Because numMin becomes 500, this block runs only on an
                // entry's first bind, and later binds skip it.
                if (pageContent.numMin == 0) {
                    pageContent.numMin = 500
                    pageContent.numMax = 2000
                    seekbar.setRange(500F, 2000F)
                    seekbar.setProgress(pageContent.defSelect.toFloat())
                    // Shift the value marker in proportion to the default selection
                    val length = ScreenUtils.getScreenWidth() -
                            GeneralUtil.getScreenScale() * 85.5
                    // This is float division because the divisor is a float. For example,
                    // defSelect 1250 gives (1250 - 500) / 1500 = 0.5. With a 1080 px screen at
                    // scale 3, the track is 1080 - 256.5 = 823.5, so the marker margin is 411 px.
                    val scale = (pageContent.defSelect - pageContent.numMin) / (2000f - 500f)
                    val params = vPoint.layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = (length * scale).toInt()
                    vPoint.layoutParams = params
                    tvNum.text = pageContent.defSelect.toString()
                }

                val swPad = holder.getView<Switch>(R.id.switchNum)

                // The switch listener gets the slider, the entry and all six number buttons.
                swPad.setOnCheckedChangeListener(
                    FontSizeSwitchListener(seekbar, pageContent, btn1, btn2, btn3, btn4, btn5, btn6)
                )

                // Slider changes go to a listener holding the entry, the marker view and the
                // number label.
                seekbar.setOnProgressChangedListener(LengthProgressListener(pageContent, vPoint, tvNum))

            }

            3 -> {
                val recycleView = holder.getView<RecyclerView>(R.id.rvIcons)
                // The icon list is copied into a new MutableList for a fresh horizontal
                // UploadIconAdapter on each bind.
                recycleView.setupRecyclerView(UploadIconAdapter(pageContent.uploadIcon.toMutableList()), LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false))
                // A non-empty filePath shows the uploaded-file card and hides the empty-upload
                // group; otherwise the reverse. The texts set are the same in both branches, and
                // only visibility differs.
                if (pageContent.filePath.isNotNullOrEmpty()) {
                    holder.setGone(R.id.groupUnLoad, true)
                        .setGone(R.id.flHasUploadFileLay, false)
                        .setText(R.id.tvUpFileName, pageContent.fileName)
                        .setText(R.id.tvUpFileSize, pageContent.fileSize)
                        .setText(R.id.tvUpload, "")
                        .setText(R.id.tvSupportType, pageContent.uploadDesc)
                } else {
                    holder.setGone(R.id.groupUnLoad, false)
                        .setGone(R.id.flHasUploadFileLay, true)
                        .setText(R.id.tvUpFileName, pageContent.fileName)
                        .setText(R.id.tvUpFileSize, pageContent.fileSize)
                        .setText(R.id.tvUpload, "")
                        .setText(R.id.tvSupportType, pageContent.uploadDesc)
                }
            }

            // Type 4 has no title or subtitle.
            4 -> {
                val etInput = holder.getView<EditText>(R.id.etInput)
                val layoutParams = etInput.layoutParams
                layoutParams.height = (GeneralUtil.getScreenScale() * pageContent.minHeight).toInt()
                etInput.layoutParams = layoutParams

                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                val textNum = holder.getView<TextView>(R.id.tvInputedNum)
                // The counter starts at "0/maxSize", e.g. "0/500", before setText runs.
                textNum.text = "0/" + pageContent.maxSize
                etInput.watch(CountedInputWatcher(pageContent, textNum))
                etInput.setText(pageContent.content)
                // The clear button gets a DialogClickListener with code 0 and this input.
                holder.getView<TextView>(R.id.tvClear)
                    .setOnClickListener(DialogClickListener(0, etInput))
            }

            // Same as type 4 plus title and subtitle, but the clear button uses
            // ViewClickDispatcher with code 1.
            5 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
                val etInput = holder.getView<EditText>(R.id.etInput)
                val layoutParams = etInput.layoutParams
                layoutParams.height = (GeneralUtil.getScreenScale() * pageContent.minHeight).toInt()
                etInput.layoutParams = layoutParams
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                val textNum = holder.getView<TextView>(R.id.tvInputedNum)
                textNum.text = "0/" + pageContent.maxSize
                etInput.watch(CountedInputWatcher(pageContent, textNum))
                etInput.setText(pageContent.content)
                holder.getView<TextView>(R.id.tvClear)
                    .setOnClickListener(ViewClickDispatcher(1, etInput))
            }

            6 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
                val etInput = holder.getView<EditText>(R.id.etInput)
                val layoutParams = etInput.layoutParams
                layoutParams.height = (GeneralUtil.getScreenScale() * pageContent.minHeight).toInt()
                etInput.layoutParams = layoutParams
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.watch(TitleInputWatcher(pageContent))
                etInput.setText(pageContent.content)
                val recycleView = holder.getView<RecyclerView>(R.id.rvList)
                val horScrollAdapter = HorScrollAdapter()
                // As with type 1, the entry keeps a reference to the adapter created in this bind.
                pageContent.adapterRef = horScrollAdapter
                horScrollAdapter.setList(pageContent.list)
                // With horizontal orientation the span count means rows, so suggestions fill three
                // rows and scroll sideways.
                recycleView.setupRecyclerView(
                    horScrollAdapter, StaggeredGridLayoutManager(
                        3,
                        LinearLayoutManager.HORIZONTAL
                    )
                )
                // Item clicks get the input, the suggestion adapter and the value 1.
                horScrollAdapter.setOnItemClickListener(ItemClickListener(etInput, horScrollAdapter, 1))
            }

            7 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
                val smallPic = holder.getView<ImageView>(R.id.ivMin)
                val bigPic = holder.getView<ImageView>(R.id.ivAdd)
                // The page count is kept as text in content.
                holder.setText(R.id.tvPage, pageContent.content)
                // Both buttons receive this adapter, the entry and the holder. Their icon
                // backgrounds are not set here; the payload overload sets them.
                smallPic.setOnClickListener(HolderClickListener(this, pageContent, holder))
                bigPic.setOnClickListener(PageIncrementListener(this, pageContent, holder))
            }

            8 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
                val etInput = holder.getView<EditText>(R.id.etInput)
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.watch(TitleInputWatcher(pageContent))
                // When canInput is false the input is disabled.
                etInput.isEnabled = pageContent.canInput
                if (!pageContent.canInput) {
                    // The click overlay is widened to match its parent, so taps on the row reach
                    // SelectClickListener.
                    holder.getView<View>(R.id.viewOpenDialogClick).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                holder.getView<View>(R.id.viewOpenDialogClick).setOnClickListener(SelectClickListener(this, pageContent, holder))
                // The text is restored last, after the watcher, the enabled state and the overlay
                // are in place.
                etInput.setText(pageContent.content)
            }

            9 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(R.id.subTitle, pageContent.subTitle)
            }
        }
    }


    /**
     * A recycled row's input keeps only the watcher of the item it is now bound to, so typing never
     * reaches an item it showed before.
     */
    private fun EditText.watch(watcher: TextWatcher) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The watcher lives in the view's tag, so these inputs must not use their tag for anything
        // else.
        tag = watcher
        addTextChangedListener(watcher)
    }

    /**
     * Partial refresh; only type 7 is handled and other types keep their views as they are.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ArticleContentItem.PageContent,
        payloads: List<Any>
    ) {
        val pageContent = item
        super.convert(holder, pageContent, payloads)

        when (holder.itemViewType) {
            7 -> {
                val smallPic = holder.getView<ImageView>(R.id.ivMin)
                val bigPic = holder.getView<ImageView>(R.id.ivAdd)
                holder.setText(R.id.tvPage, pageContent.content)
                // The text content is parsed as an Int, and null counts as 1. With minPage 1 and
                // maxPage 5, "3" enables both icons, "1" disables minus and "5" disables plus.
                val pageSize = pageContent.content?.toInt() ?: 1
                if (pageSize > pageContent.minPage) {
                    smallPic.setBackgroundResource(R.mipmap.min_enable)
                } else {
                    smallPic.setBackgroundResource(R.mipmap.min_disable)
                }
                if (pageSize < pageContent.maxPage) {
                    bigPic.setBackgroundResource(R.mipmap.add_enable)
                } else {
                    bigPic.setBackgroundResource(R.mipmap.add_disable)
                }

            }
        }

    }


}
