/*
 * Parses a fixed proofreading reply, a JSON object wrapped in a markdown code fence, into
 * ProofErrorBack and logs the result. initViews calls initAdapter, which does this parsing once;
 * the other lifecycle overrides are empty.
 */
package com.mivolio.aiwriter.act

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.ProofErrorBack
import com.mivolio.aiwriter.databinding.ActTestUiBinding
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.vm.TestActVM
import event.UiEvent
import java.util.regex.Pattern

class TestAct : BaseVMActivity<ActTestUiBinding, TestActVM>() {
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.act_test_ui
    }

    override fun singleClick(view: View?) {

    }

    override fun normalClick(view: View?) {
    }

    override fun initViews() {
        initAdapter()
    }

    override fun bindViewModel(binding: ActTestUiBinding, viewModel: TestActVM) {

    }


    override fun onEvent(uiEvent: UiEvent?) {

    }

    private fun initAdapter() {
        val raw = """
            ```json
            {
              "errorList": [
                {
                  "originText": "万干",
                  "correctText": "万千"
                },
                {
                  "originText": "苏冉",
                  "correctText": "苏醒"
                },
                {
                  "originText": "彭然心动",
                  "correctText": "怦然心动"
                },
                {
                  "originText": "名刻入怀",
                  "correctText": "铭刻入怀"
                }
              ]
            }
            ```
        """.trimIndent()
        // 提取 JSON 内容
        fun extractJsonFromMarkdown(raw: String): String? {
            // Matches a fence with an optional "json" tag and captures lazily up to the first
            // closing fence, dropping whitespace next to both fences; for the sample, group 1 is
            // the text from "{" to the final "}".
            val pattern = Pattern.compile(
                "```(?:json)?\\s*([\\s\\S]*?)\\s*```",
                Pattern.MULTILINE
            )
            val matcher = pattern.matcher(raw)
            // Returns null when no fenced block is found, which skips parsing.
            return if (matcher.find()) matcher.group(1) else null
        }
        // Any Gson or parsing exception is caught and only logged, so bad input cannot crash the
        // screen.
        try {
            val text = extractJsonFromMarkdown(raw)
            if (text != null) {
                val json = GsonUtils.fromJson(text.trim(), ProofErrorBack::class.java)
                LogU.d("===》》》",json.toString())
            }
        }catch (e:Exception){
            LogU.d("===》》》解析错误Markdown", "video-rm-logo-util-project")
        }



    }

}
