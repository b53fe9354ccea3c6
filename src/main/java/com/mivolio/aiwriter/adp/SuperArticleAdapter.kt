package com.mivolio.aiwriter.adp

import android.graphics.Typeface
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.loader.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import common.hasFilePath

import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.beans.ArticleContentItem
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ui.bindAdapter
import ui.loadImage

import action.EditClickListener

import listener.ClearInputListener
import listener.CountedInputWatcher
import listener.LengthProgressListener
import listener.LengthSwitchListener
import listener.SelectClickListener
import listener.SelectableInputWatcher
import listener.StyleItemClickListener
import listener.SuggestInputWatcher
import listener.SuggestItemClickListener
import listener.TitleInputWatcher
import listener.TitledCountedInputWatcher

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
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                }
                val etInput = holder.getView<EditText>(2131230945)
                val layoutParams = etInput.layoutParams
                val newHeight = (GeneralUtil.getScreentPointOfApp() * pageContent.minHeight).toInt()
                layoutParams.height = newHeight
                etInput.layoutParams = layoutParams

                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.addTextChangedListener(TitleInputWatcher(pageContent))

                holder.setGone(2131231255, true)
                holder.getView<ImageView>(2131231018).loadImage(pageContent.icon)

            }

            1 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val recycleView = holder.getView<RecyclerView>(2131231255)
                val adapter = StyleOfArticleAdapter()
                pageContent.setAdapterRef(adapter)
                recycleView.bindAdapter(adapter, GridLayoutManager(context, pageContent.horCount))
                adapter.s(pageContent.list)
                adapter.d = StyleItemClickListener(pageContent, adapter)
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
                    LengthSwitchListener(seekbar, pageContent, btn1, btn2, btn3, btn4, btn5, btn6)
                )

                seekbar.setOnProgressChangedListener(LengthProgressListener(pageContent, vPoint, tvNum))

            }

            3 -> {
                val recycleView = holder.getView<RecyclerView>(2131231252)
                recycleView.bindAdapter(UploadIconAdapter(pageContent.uploadIcon), LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false))
                if (hasFilePath(pageContent.filePath)) {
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
                etInput.addTextChangedListener(CountedInputWatcher(pageContent, textNum))
                holder.getView<TextView>(2131231437)
                    .setOnClickListener(ClearInputListener(0, etInput))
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
                etInput.addTextChangedListener(TitledCountedInputWatcher(pageContent, textNum))
                holder.getView<TextView>(2131231437)
                    .setOnClickListener(EditClickListener(1, etInput))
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
                etInput.addTextChangedListener(SuggestInputWatcher(pageContent))
                val recycleView = holder.getView<RecyclerView>(2131231255)
                val horScrollAdapter = HorScrollAdapter()
                pageContent.setAdapterRef(horScrollAdapter)
                horScrollAdapter.s(pageContent.list)
                recycleView.bindAdapter(
                    horScrollAdapter, StaggeredGridLayoutManager(
                        3,
                        LinearLayoutManager.HORIZONTAL
                    )
                )
                horScrollAdapter.d = SuggestItemClickListener(etInput, horScrollAdapter, 1)
            }

            7 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val smallPic = holder.getView<ImageView>(2131231072)
                val bigPic = holder.getView<ImageView>(2131231058)
                holder.setText(2131231474, pageContent.content)
                smallPic.setOnClickListener { view: View ->
                    pageContent.content = pageContent.content?.toInt()?.minus(1).toString()
                    notifyItemChanged(holder.layoutPosition, true)
                }
                bigPic.setOnClickListener { view: View ->
                    pageContent.content = pageContent.content?.toInt()?.plus(1).toString()
                    notifyItemChanged(holder.layoutPosition, true)
                }
            }

            8 -> {
                holder.setText(R.id.title, pageContent.title)
                    .setText(2131231332, pageContent.subTitle)
                val etInput = holder.getView<EditText>(2131230945)
                etInput.hint = pageContent.hint
                etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pageContent.maxSize))
                etInput.addTextChangedListener(SelectableInputWatcher(pageContent, etInput))
                etInput.isEnabled = pageContent.canInput
                if (!pageContent.canInput) {
                    holder.getView<View>(2131231566).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                holder.getView<View>(2131231566).setOnClickListener(SelectClickListener(this, pageContent, holder))
                etInput.setText(pageContent.content)
            }
        }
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
