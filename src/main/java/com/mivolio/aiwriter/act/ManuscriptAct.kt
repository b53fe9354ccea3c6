/*
 * Collects a writing prompt for one writing function and passes it to DocResultAct. initListeners
 * wires the slider, switch, grids and keyboard listener, then looks up the function for the
 * ARTICLE_KEY extra in stored home data and sets it into the view model's selectedFunc. The
 * selectedFunc observer relabels the fields, shows or hides the style, keyword and length groups,
 * and fills the two grid adapters. On a generate tap, singleClick checks login, the input text and
 * then VIP or free count, and sends the input, both grid selections and the slider value as
 * extras.
 */
package com.mivolio.aiwriter.act

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.StyleOfArticleAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.HomeFuncsBean
import com.mivolio.aiwriter.databinding.FragmentManuscriptBinding
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.util.SoftKeyBoardListener
import com.mivolio.aiwriter.vm.ManuscriptActVM
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar
import event.UiEvent

class ManuscriptAct : BaseVMActivity<FragmentManuscriptBinding, ManuscriptActVM>() {
    /**
     * Shown in tvTitle; it comes from the same TITLE_TEXT extra as pageTitle, with a different
     * fallback.
     */
    private var headerTitle: String? = null
    /**
     * Forwarded unchanged as TITLE_TEXT to DocResultAct.
     */
    private var pageTitle: String = "写文章"
    /**
     * Style grid adapter; its selectedPosition is read when generating.
     */
    private val articleStyleAdapter = StyleOfArticleAdapter()
    /**
     * Holds typeList for "novel" or gradeList for "composition", so its single selection is sent
     * as both SELECT_TYPE_POSITION and SELECT_GRADE_POSITION.
     */
    @JvmField
    val novelTypeAdapter = StyleOfArticleAdapter()
    /**
     * These mirror the slider's current range, which is 20–2000 or 2000–5000, and
     * onProgressChanged uses them to place the label.
     */
    private var progressMin = 20f
    private var progressMax = 2000f

    companion object {
        const val DEFAULT_INDEX = 0

        // Each flag hides its section when true
        fun updateViewVisibility(act: ManuscriptAct, hideStyle: Boolean, hideKeyWord: Boolean, hideTextLength: Boolean) {
            // All three groups are set on every call, so a section hidden for an earlier function
            // shows again unless this call hides it too.
            act.selfVB.groupStyle.visibility = if (hideStyle) View.GONE else View.VISIBLE
            act.selfVB.groupKeyWord.visibility = if (hideKeyWord) View.GONE else View.VISIBLE
            act.selfVB.groupTextlength.visibility = if (hideTextLength) View.GONE else View.VISIBLE
        }
    }

    override fun bindViewModel(binding: FragmentManuscriptBinding, vm: ManuscriptActVM) {
    }

    override fun getLayoutId() = R.layout.fragment_manuscript

    override fun initData() {
        headerTitle = intent.getStringExtra("TITLE_TEXT") ?: "标题"
        pageTitle = intent.getStringExtra("TITLE_TEXT") ?: "写文章"
        selfVB.tvTitle.text = headerTitle
        titleBar.setTitleBackgroundColor(R.color.gray_fafafa)
        setStatusBarColor(R.color.gray_fafafa)
    }

    override fun initListeners() {
        setClickListeners(selfVB.tvGenerateDoc, selfVB.clBgView, selfVB.tvRightTitle, selfVB.rlLeftBack)
        selfVB.switchNum.setOnCheckedChangeListener { _, isLong ->
            // checked switches the slider to the long range
            progressMin = if (isLong) 2000f else 20f
            progressMax = if (isLong) 5000f else 2000f
            // The current value is re-applied after the range changes so the slider redraws with
            // the new bounds.
            selfVB.seekBar.setRange(progressMin, progressMax)
            selfVB.seekBar.setProgress(selfVB.seekBar.progressFloat)
        }
        selfVB.seekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun getProgressOnActionUp() {
            }

            override fun getProgressOnFinally() {
            }

            override fun onProgressChanged(progress: Int, progressFloat: Float) {
                // moves the progress label along with the thumb
                var seekbarDistance = ScreenUtils.getScreenWidth() - GeneralUtil.getScreenScale() * 85.5
                // The long range divides by its span of 3000, and the short range divides by
                // progressMax. For example, progress 800 in the short range gives (800−20)/2000 =
                // 0.39, and 3500 in the long range gives (3500−2000)/3000 = 0.5.
                val percent = (if (progressMax == 5000f) {
                    (progress - progressMin) / 3000
                } else {
                    (progress - progressMin) / progressMax
                })
                val params = selfVB.imageView12.layoutParams as ConstraintLayout.LayoutParams
                // The start margin is the travel width times the fraction; with a travel width of
                // 900 px and 0.39 this gives 351 px.
                params.marginStart = (seekbarDistance * percent).toInt()
                selfVB.imageView12.layoutParams = params
                selfVB.textView13.text = progress.toString()
            }
        })
        // Only one item is selected at a time; the full refresh redraws the old and new
        // highlights.
        articleStyleAdapter.setOnItemClickListener { _, _, position ->
            articleStyleAdapter.selectedPosition = position
            articleStyleAdapter.notifyDataSetChanged()
        }
        novelTypeAdapter.setOnItemClickListener { _, _, position ->
            novelTypeAdapter.selectedPosition = position
            novelTypeAdapter.notifyDataSetChanged()
        }
        // The starting value of 800 lies inside the short range set above.
        selfVB.seekBar.setProgress(800f)

        // Each known key sets its own labels and visibility. An unknown or null function skips the
        // when but still runs the style and hint steps below; for null this hides groupStyle and
        // clears the hint.
        selfVM.selectedFunc.observe {
            when (it?.key) {
                "offiAccount" -> {
                    selfVB.tvTypeName.text = "文章主题"
                    updateViewVisibility(this, false, false, false)
                }

                "oriChange" -> {
                    selfVB.tvTypeName.text = "改写内容"
                    updateViewVisibility(this, false, true, false)
                }

                "script" -> {
                    selfVB.tvTypeName.text = "短视频主题"
                    updateViewVisibility(this, false, true, true)
                }

                "speech" -> {
                    selfVB.tvTypeName.text = "演讲主题"
                    updateViewVisibility(this, false, false, false)
                }

                "composition" -> {
                    // Composition reuses etKeyWord for the essay topic and hides etDocTitle, which
                    // is why singleClick reads etKeyWord for this key.
                    selfVB.textView10.text = "作文题目"
                    selfVB.textView18.text = "体裁"
                    selfVB.tvTypeNameNovel.text = "年级"
                    selfVB.tvTypeName.textSize = 14f
                    selfVB.tvTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    selfVB.groupNovel.visibility = View.VISIBLE
                    selfVB.groupTitle.visibility = View.GONE
                    selfVB.etDocTitle.visibility = View.GONE
                    selfVB.etKeyWord.hint = "请输入作文题目"
                    selfVB.imageView51.setBackgroundResource(R.mipmap.icon_grade)
                    // For composition the second grid lists grades instead of novel types.
                    novelTypeAdapter.setList(it?.gradeList)
                    // The slider is reset to 800 for this function.
                    selfVB.seekBar.setProgress(800f)
                    updateViewVisibility(this, false, false, false)
                }

                "article" -> {
                    selfVB.tvMulTitleTip.visibility = View.VISIBLE
                    selfVB.tvTypeName.text = "文章主题"
                    updateViewVisibility(this, false, false, false)
                }

                "ad" -> {
                    selfVB.tvTypeName.text = "广告主题"
                    updateViewVisibility(this, false, false, false)
                }

                "news" -> {
                    selfVB.tvTypeName.text = "文稿主题"
                    updateViewVisibility(this, false, false, false)
                }

                "novel" -> {
                    selfVB.imageView51.setBackgroundResource(R.mipmap.style_icon)
                    selfVB.tvTypeName.text = "主题"
                    selfVB.tvTypeName.textSize = 14f
                    selfVB.tvTypeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    selfVB.tvMulTitleTip.visibility = View.VISIBLE
                    selfVB.tvMulTitleTip.textSize = 14f
                    selfVB.tvMulTitleTip.paintFlags = 0

                    // For novel the second grid lists the function's typeList.
                    novelTypeAdapter.setList(it?.typeList)
                    selfVB.groupNovel.visibility = View.VISIBLE
                    updateViewVisibility(this, false, true, true)
                }

                "zhihu" -> {
                    selfVB.tvTypeName.text = "知乎问题"
                    updateViewVisibility(this, false, false, true)
                }

                "comment" -> {
                    selfVB.tvTypeName.text = "电影名称"
                    updateViewVisibility(this, false, false, true)
                }

                "redbook" -> {
                    selfVB.tvTypeName.text = "创作主题"
                    updateViewVisibility(this, true, false, false)
                }

                "worksumry" -> {
                    selfVB.tvMulTitleTip.visibility = View.VISIBLE
                    selfVB.tvTypeName.text = "工作总结"
                    updateViewVisibility(this, false, false, false)
                }

                "orImprove" -> {
                    selfVB.tvTypeName.text = "润色内容"
                    updateViewVisibility(this, false, true, false)
                }
            }
            // This runs after the when, so an empty or null styleList hides groupStyle even when
            // updateViewVisibility just showed it.
            if (!it?.styleList.isNullOrEmpty()) {
                articleStyleAdapter.setList(it?.styleList)
            } else {
                selfVB.groupStyle.visibility = View.GONE
            }

            selfVB.etDocTitle.hint = it?.hint

        }

        // While the keyboard is open, tvRightTitle acts as a second generate button, which
        // singleClick handles like tvGenerateDoc.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // 键盘显示
                selfVB.tvRightTitle.visibility = View.VISIBLE
            }

            override fun keyBoardHide(height: Int) {
                selfVB.tvRightTitle.visibility = View.GONE
            }
        })

        // The observer above is registered before this value is set; if no function matches the
        // key, the value is null.
        selfVM.selectedFunc.set(findMode(intent.getStringExtra("ARTICLE_KEY")))
    }

    override fun initViews() {
        selfVB.rvArticleStyle.setupRecyclerView(articleStyleAdapter, GridLayoutManager(this, 3))
        selfVB.rvNovelTypes.setupRecyclerView(novelTypeAdapter, GridLayoutManager(this, 3))
    }

    private fun findMode(key: String?): HomeFuncsBean? {
        // Every homeui entry's listfunc is flattened into one list; if no home data is stored, the
        // list is empty and the result is null.
        val allData = SPUtil.getHomeData()?.homeui?.flatMap { it.listfunc } ?: emptyList()
        // the last entry with a matching key wins
        return allData.lastOrNull { it.key == key }
    }

    /**
     * A tap on the background hides the soft keyboard.
     */
    override fun normalClick(view: View?) {
        when (view?.id) {
            R.id.clBgView -> {
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    /**
     * The checks run in order: login, then non-empty input, then reading the selections, then VIP
     * status or remaining free count.
     */
    override fun singleClick(view: View?) {
        when (view?.id) {
            R.id.tvGenerateDoc, R.id.tvRightTitle -> {
                if (App.isLogin) {
                    var inputText = selfVB.etDocTitle.text.toString()
                    val func = selfVM.selectedFunc.get()
                    // Composition takes its required text from etKeyWord; all other functions take
                    // it from etDocTitle.
                    if (func?.key == "composition") {
                        inputText = selfVB.etKeyWord.text.toString()
                    }
                    if (inputText.isEmpty()) {
                        showToast("题目不能为空");
                        return
                    }
                    val key = selfVM.selectedFunc.get()?.key
                    // Each selection is the item at the adapter's selectedPosition, and an empty
                    // grid gives "" instead of indexing an empty list.
                    val typeSelectPosition = if (novelTypeAdapter.data.isNotEmpty()) novelTypeAdapter.data[novelTypeAdapter.selectedPosition] as String? else ""
                    val styleSelectPosition = if (articleStyleAdapter.data.isNotEmpty()) articleStyleAdapter.data[articleStyleAdapter.selectedPosition] as String? else ""
                    if (App.isVip || App.freeCount > 0) {
                        // When the slider itself is GONE, a fixed count of 1000 is sent; otherwise
                        // its current integer progress is used.
                        val writeCount = if (selfVB.seekBar.visibility == View.GONE) {
                            1000
                        } else {
                            selfVB.seekBar.progress
                        }
                        startActivity(
                            Intent(this, DocResultAct::class.java)
                                .putExtra("TITLE_TEXT", pageTitle)
                                .putExtra("DOC_WRITE_COUNT", writeCount)
                                .putExtra("DOC_WRITE_TITLE", inputText)
                                .putExtra("DOC_TYPE_KEY", key)
                                .putExtra("DOC_WRITE_KEY_WORD", selfVB.etKeyWord.text.toString())
                                .putExtra("SELECT_STYLE_POSITION", styleSelectPosition)
                                .putExtra("SELECT_TYPE_POSITION", typeSelectPosition)
                                .putExtra("SELECT_GRADE_POSITION", typeSelectPosition)//年级位置
                        )
                    } else {
                        // A logged-in user who is not VIP and has no free count left is sent to
                        // VipAct, and nothing is generated.
                        openActivity(VipAct::class.java)
                    }
                } else {
                    // A user who is not logged in is sent to login before any input check.
                    App.instance.toLogin()
                }
            }

            R.id.rlLeftBack -> {
                // The custom back control uses the default back handling.
                super.onBackPressed()
            }
        }
    }

    override fun onEvent(event: UiEvent?) {
    }
}
