/*
 * Shows the result of proofreading a recognised file. The file path arrives as an intent extra and
 * is handed to the view model's `proofreading` call in its coroutine scope. Two observers push
 * results back to the screen: `correctionText` is rendered as HTML into the title view, and
 * `errorList` fills the error list. The correct-document action writes the view model's
 * `statusText` to a temp file in the app's external cache and opens `SuperDocResultAct` with that
 * file's path, forwarding the title and document-type extras.
 */
package com.mivolio.aiwriter.act

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.vm.callbacks.proofreading
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.ErrorAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActProofreadingBinding
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.ProofreadingActVM
import event.UiEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProofreadingAct : BaseVMActivity<ActProofreadingBinding, ProofreadingActVM>() {
    override fun getLayoutId(): Int = R.layout.act_proofreading
    val errorAdapter = ErrorAdapter()

    override fun initData() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        setStatusBarColor(R.color.gray_F7F8FA)
        titleBar.setTitleBackgroundColor(R.color.gray_F7F8FA)
    }

    override fun initListeners() {
        setClickListeners(selfVB.contentText)
        // The corrected text arrives as HTML markup, so it is parsed into styled text instead of
        // being shown raw.
        viewModel.correctionText.observe {
            selfVB.titleText.text = Html.fromHtml(it)
        }
        viewModel.errorList.observe {
            errorAdapter.setList(it)
        }
        val filePath = intent.getStringExtra("FILE_URL_OR_PATH")
        // Without a path nothing is launched, so both observers keep their initial content and
        // only the toast is shown.
        if (TextUtils.isEmpty(filePath)){
            showToast("未获取到识别内容地址")
        }else{
            // The path is non-empty by this point, so the empty-string fallback only satisfies the
            // nullable type.
            viewModel.viewModelScope.launch { viewModel.proofreading(filePath?:"") }
        }
    }

    override fun initViews() {
        selfVB.recyclerView.setupRecyclerView(errorAdapter)
    }

    override fun onEvent(event: UiEvent?) {

    }

    override fun normalClick(v: View?) {}
    override fun singleClick(v: View?) {
        if (v?.id == R.id.tvCorrectDoc) {
            lifecycleScope.launch(Dispatchers.Main) {
                val text = viewModel.statusText.get()
                // A null or empty status text means nothing was recognised, so no file is written
                // and no screen opens.
                if ((text?.length ?: 0) > 0) {
                    // The file name is fixed, so each run reuses the same cache file, and the old
                    // copy is deleted before the new text is written.
                    val cachePath = PathUtils.getExternalAppCachePath() + "/temp/"
                    val tempFile = File(cachePath, "tempCorrect.txt")
                    GeneralUtil.deleteWhenExist(tempFile.path)
                    FileIOUtils.writeFileFromString(tempFile, viewModel.statusText.get())
                    startActivity(
                        Intent(this@ProofreadingAct, SuperDocResultAct::class.java)
                            .putExtra("TITLE_TEXT", intent?.getStringExtra("TITLE_TEXT"))
                            .putExtra("DOC_TYPE_KEY", intent?.getStringExtra("DOC_TYPE_KEY"))
                            .putExtra("FILE_URL_OR_PATH", tempFile.path)
                    )
                } else {
                    showToast("未识别到内容")
                }
            }
        }
    }

    override fun bindViewModel(binding: ActProofreadingBinding, viewModel: ProofreadingActVM) {
    }
}
