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

class SuperArticleAdapter : BaseMultiItemQuickAdapter<ArticleContentItem.PageContent, BaseViewHolder>(null) {

    init {
        // Each view type has its own item layout
        addItemType(0, 2131427430)
        addItemType(1, 2131427426)
        addItemType(2, 2131427431)
        addItemType(3, 2131427433)
        addItemType(4, 2131427429)
        addItemType(5, 2131427428)
        addItemType(6, 2131427430)
        addItemType(7, 2131427432)
        addItemType(8, 2131427427)
        addItemType(9, 2131427428)
    }


    override fun convert(holder: BaseViewHolder, item: ArticleContentItem.PageContent) {
        val pageContent = item
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val tvTitle = holder.getView<TextView>(R.id.title)
                if (pageContent.isBold) {
                    tvTitle.textSize = 17f
                    tvTitle.setTypeface(null, Typeface.BOLD)
                } else {
                    tvTitle.textSize = 15f
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                }
                val etInput = holder.getView<EditText>(2131230945)
                val layoutParams = etInput.layoutParams
                val newHeight = (GeneralUtil.getScreentPointOfApp() * pageContent.minHeight).toInt()
                layoutParams.height = newHeight
                etInput.layoutParams = layoutParams

                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.watch(TitleInputWatcher(pageContent))
                etInput.setText(pageContent.content)

                holder.setGone(2131231255, true)
                holder.getView<ImageView>(2131231018).loadImage(pageContent.icon)

            }

            1 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val recycleView = holder.getView<RecyclerView>(2131231255)
                val adapter = StyleOfArticleAdapter()
                pageContent.adapterRef = adapter
                recycleView.setupRecyclerView(adapter, GridLayoutManager(context, pageContent.horCount))
                adapter.setList(pageContent.list)
                adapter.setOnItemClickListener(StyleItemClickListener(pageContent, adapter))
            }

            2 -> {
                holder.setText(2131231403, pageContent.title)

                val btn1 = holder.getView<TextView>(2131231466)
                val btn2 = holder.getView<TextView>(2131231467)
                val btn3 = holder.getView<TextView>(2131231468)
                val btn4 = holder.getView<TextView>(2131231469)
                val btn5 = holder.getView<TextView>(2131231470)
                val btn6 = holder.getView<TextView>(2131231471)

                val seekbar = holder.getView<BubbleSeekBar>(2131231290)

                val vPoint = holder.getView<View>(2131231027)
                val tvNum = holder.getView<TextView>(2131231367)

                if (pageContent.numMin == 0) {
                    pageContent.numMin = 500
                    pageContent.numMax = 2000
                    seekbar.setRange(500F, 2000F)
                    seekbar.setProgress(pageContent.defSelect.toFloat())
                    // Shift the value marker in proportion to the default selection
                    val length = ScreenUtils.getScreenWidth() -
                            GeneralUtil.getScreentPointOfApp() * 85.5
                    val scale = (pageContent.defSelect - pageContent.numMin) / (2000f - 500f)
                    val vLayoutParams = vPoint.layoutParams
                    val  params =  vLayoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = (length * scale).toInt()
                    vPoint.layoutParams = params
                    tvNum.text = pageContent.defSelect.toString()
                }

                val swPad = holder.getView<Switch>(2131231336)

                swPad.setOnCheckedChangeListener(
                    FontSizeSwitchListener(seekbar, pageContent, btn1, btn2, btn3, btn4, btn5, btn6)
                )

                seekbar.setOnProgressChangedListener(LengthProgressListener(pageContent, vPoint, tvNum))

            }

            3 -> {
                val recycleView = holder.getView<RecyclerView>(2131231252)
                recycleView.setupRecyclerView(UploadIconAdapter(pageContent.uploadIcon.toMutableList()), LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false))
                if (pageContent.filePath.isNotNullOrEmpty()) {
                    holder.setGone(2131230993, true)
                        .setGone(2131230964, false)
                        .setText(2131231498, pageContent.fileName)
                        .setText(2131231499, pageContent.fileSize)
                        .setText(2131231500, "")
                        .setText(2131231488, pageContent.uploadDesc)
                } else {
                    holder.setGone(2131230993, false)
                        .setGone(2131230964, true)
                        .setText(2131231498, pageContent.fileName)
                        .setText(2131231499, pageContent.fileSize)
                        .setText(2131231500, "")
                        .setText(2131231488, pageContent.uploadDesc)
                }
            }

            4 -> {
                val etInput = holder.getView<EditText>(2131230945)
                val layoutParams = etInput.layoutParams
                val newHeight = (GeneralUtil.getScreentPointOfApp() * pageContent.minHeight).toInt()
                layoutParams.height = newHeight
                etInput.layoutParams = layoutParams

                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                val textNum = holder.getView<TextView>(2131231456)
                textNum.text = "0/" + pageContent.maxSize
                etInput.watch(CountedInputWatcher(pageContent, textNum))
                etInput.setText(pageContent.content)
                holder.getView<TextView>(2131231437)
                    .setOnClickListener(DialogClickListener(0, etInput))
            }

            5 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val etInput = holder.getView<EditText>(2131230945)
                val layoutParams = etInput.layoutParams
                val newHeight = (GeneralUtil.getScreentPointOfApp() * pageContent.minHeight).toInt()
                layoutParams.height = newHeight
                etInput.layoutParams = layoutParams
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                val textNum = holder.getView<TextView>(2131231456)
                textNum.text = "0/" + pageContent.maxSize
                etInput.watch(CountedInputWatcher(pageContent, textNum))
                etInput.setText(pageContent.content)
                holder.getView<TextView>(2131231437)
                    .setOnClickListener(ViewClickDispatcher(1, etInput))
            }

            6 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val etInput = holder.getView<EditText>(2131230945)
                val layoutParams = etInput.layoutParams
                val newHeight = (GeneralUtil.getScreentPointOfApp() * pageContent.minHeight).toInt()
                layoutParams.height = newHeight
                etInput.layoutParams = layoutParams
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.watch(TitleInputWatcher(pageContent))
                etInput.setText(pageContent.content)
                val recycleView = holder.getView<RecyclerView>(2131231255)
                val horScrollAdapter = HorScrollAdapter()
                pageContent.adapterRef = horScrollAdapter
                horScrollAdapter.setList(pageContent.list)
                recycleView.setupRecyclerView(
                    horScrollAdapter, StaggeredGridLayoutManager(
                        3,
                        LinearLayoutManager.HORIZONTAL
                    )
                )
                horScrollAdapter.setOnItemClickListener(ItemClickListener(etInput, horScrollAdapter, 1))
            }

            7 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val smallPic = holder.getView<ImageView>(2131231072)
                val bigPic = holder.getView<ImageView>(2131231058)
                holder.setText(2131231474, pageContent.content)
                smallPic.setOnClickListener(HolderClickListener(this, pageContent, holder))
                bigPic.setOnClickListener(PageIncrementListener(this, pageContent, holder))
            }

            8 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val etInput = holder.getView<EditText>(2131230945)
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.watch(TitleInputWatcher(pageContent))
                etInput.isEnabled = pageContent.canInput
                if (!pageContent.canInput) {
                    holder.getView<View>(2131231566).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                holder.getView<View>(2131231566).setOnClickListener(SelectClickListener(this, pageContent, holder))
                etInput.setText(pageContent.content)
            }

            9 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
            }
        }
    }


    /**
     * A recycled row's input keeps only the watcher of the item it is now bound to, so typing never
     * reaches an item it showed before.
     */
    private fun EditText.watch(watcher: TextWatcher) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        tag = watcher
        addTextChangedListener(watcher)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ArticleContentItem.PageContent,
        payloads: List<Any>
    ) {
        val pageContent = item
        super.convert(holder, pageContent, payloads)

        when (holder.itemViewType) {
            7 -> {
                val smallPic = holder.getView<ImageView>(2131231072)
                val bigPic = holder.getView<ImageView>(2131231058)
                holder.setText(2131231474, pageContent.content)
                val pageSize = pageContent.content?.toInt() ?: 1
                if (pageSize > pageContent.minPage) {
                    smallPic.setBackgroundResource(2131492960)
                } else {
                    smallPic.setBackgroundResource(2131492959)
                }
                if (pageSize < pageContent.maxPage) {
                    bigPic.setBackgroundResource(2131492865)
                } else {
                    bigPic.setBackgroundResource(2131492864)
                }

            }
        }

    }


}
