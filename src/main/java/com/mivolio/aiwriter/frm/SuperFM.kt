/*
 * Shows the input form for one writing task chosen by `type` and turns what the user enters into a
 * request for a result screen. `initView` fills the list from the view model and wires the upload
 * action. A document picked through the system picker is checked in `handleActivityResult`, shown
 * in the first list item and copied into the app cache. `onClick` checks login and VIP or
 * free-count status, validates the document, web address or typed text for the type, and then
 * starts the result activity. `viewModel.titleText` is the shared hand-off: `handleActivityResult`
 * sets or clears it, and `onClick` reads or overwrites it before passing it on as
 * FILE_URL_OR_PATH.
 */
package com.mivolio.aiwriter.frm

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.UriUtils
import app.dialog.LoadingDialog
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.ProofreadingAct
import com.mivolio.aiwriter.act.SuperDocResultAct
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.adp.SuperArticleAdapter
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.databinding.FragmentSuperBinding
import com.mivolio.aiwriter.ext.isNotNullOrEmpty
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.toast
import com.mivolio.aiwriter.util.FileUtil
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.Tos
import com.mivolio.aiwriter.vm.SuperFMVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `type` picks the button label, the list content and the request built on click; only 11–13,
 * 21–23, 31, 33, 41–43, 51 and 53 are handled, and any other value leaves the label unchanged and
 * the list unloaded.
 */
class SuperFM(val type: Int) : BaseVMFragment<SuperFMVM, FragmentSuperBinding>() {

    /**
     * Holds the form items; item 0 receives the picked file's details, and `onClick` reads
     * `content`, `type` and `reqKey` from all items.
     */
    val articleAdapter = SuperArticleAdapter()

    /** Shown while the system file picker is being opened. */
    val loadingDialog: LoadingDialog? by lazy { hostActivity?.let { LoadingDialog(it) } }

    companion object {
        const val UNSET_TYPE = 0
    }

    override fun getLayoutId() = R.layout.fragment_super

    override fun bindViewModel(binding: FragmentSuperBinding, viewModel: SuperFMVM) {}

    /**
     * The RecyclerView is set up before observing, so the first emission of `pageContents` reaches
     * an attached adapter; each emission replaces the adapter data with `setList`.
     */
    override fun initView() {
        initRecyclerView()
        setClickListeners(selfVB.textView)
        viewModel.pageContents.observe {
            articleAdapter.setList(it)
        }
        articleAdapter.addChildClickViewIds(R.id.tvUpload)
        // The listener ignores adapter, view and position, so a tap on `tvUpload` in any row opens
        // the same picker, and the result always goes to item 0.
        articleAdapter.setOnItemChildClickListener { _, _, _ ->
            // the picked file comes back in handleActivityResult
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // Any MIME type is offered, so the file type is only checked later, by extension, in
            // `handleActivityResult`.
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 1202)
        }
        // Each branch shows a different button label, and all of them load the list for the same
        // `type`.
        when (type) {
            31, 33 -> {
                selfVB.textView.text = "立即检测"
                viewModel.loadPageContents(type)
            }

            51, 53 -> {
                selfVB.textView.text = "一键纠错"
                viewModel.loadPageContents(type)
            }

            11, 12, 13 -> {
                selfVB.textView.text = "开始解读"
                viewModel.loadPageContents(type)
            }

            21, 22, 23 -> {
                selfVB.textView.text = "开始解读"
                viewModel.loadPageContents(type)
            }

            41, 42, 43 -> {
                selfVB.textView.text = "开始提炼"
                viewModel.loadPageContents(type)
            }
        }
    }

    private fun initRecyclerView() {
        selfVB.recyclerView.setupRecyclerView(articleAdapter)
    }


    /**
     * A null result, a null URI or any request code other than 1202 is ignored. Otherwise the
     * extension and size are checked first. Then item 0 and `titleText` are updated at once, and
     * the copy runs on the IO dispatcher afterwards.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        if (result == null) {
            return
        }
        val uri = result.data
        if (uri != null && requestCode == 1202) {
            val file = UriUtils.uri2File(uri)
            val pickedPath = FileUtil.getFilePath(requireContext(), uri)
            // The extension comes from the path resolved by `FileUtil`; when there is no
            // extension, the `run` block below rejects the file.
            val ext = FileUtils.getFileExtension(pickedPath)
            ext?.let {
                when (it) {
                    "txt" -> {
                        // The limit is 30 × 1024 = 30720 bytes, so a 31000-byte txt file is
                        // rejected and nothing else changes.
                        if (file.length() > 30 * 1024) {
                            "txt文档不能大小超过30K".toast()
                            return
                        }
                    }

                    "docx" -> {
                        // docx and pdf share a 51200-byte limit; every other extension reaches the
                        // `else` branch and is rejected with a toast.
                        if (file.length() > 50 * 1024) {
                            "word文档不能大小超过50K".toast()
                            return
                        }
                    }

                    "pdf" -> {
                        if (file.length() > 50 * 1024) {
                            "pdf文档不能大小超过50K".toast()
                            return
                        }
                    }

                    else -> {
                        val tip = "仅支持word,txt,excel格式哦"
                        if (tip.isNotNullOrEmpty()) {
                            Tos.showToastLong(tip)
                        }
                        return
                    }
                }
            } ?: run {
                val tip = "仅支持word,txt,excel格式哦"
                if (tip.isNotNullOrEmpty()) {
                    Tos.showToastLong(tip)
                }
                return
            }
            val dirTemp = PathUtils.getExternalAppCachePath() + "/temp"
            // The whole picked path is appended to the temp directory, not just the file name, so
            // the copy lands in a path nested under temp.
            val copyPath = dirTemp + "/" + pickedPath
            // This needs the adapter to hold at least one item, because the file's name, size and
            // copy path are written into position 0.
            articleAdapter.getItem(0).apply {
                filePath = copyPath
                fileName = FileUtils.getFileName(pickedPath)
                fileSize = GeneralUtil.getFileSize(file.length())
            }
            articleAdapter.notifyItemChanged(0)
            // `titleText` is set before the copy finishes; if the copy fails, it is reset to empty
            // below.
            viewModel.titleText.set(copyPath)
            //copy
            GeneralUtil.deleteWhenExist(copyPath)
            GeneralUtil.mkDirs(dirTemp)
            // The copy runs in `lifecycleScope`, so it is cancelled if the fragment's lifecycle
            // ends first.
            lifecycleScope.launch {
                val copyReturn = withContext(Dispatchers.IO) {
                    // copies the picked document into the cache path
                    try {
                        // An exception while opening or writing the stream becomes false, so every
                        // failure ends in the same toast below.
                        requireContext().contentResolver.openInputStream(uri).use { input ->
                            FileIOUtils.writeFileFromIS(copyPath, input)
                        }
                    } catch (e: Exception) {
                        false
                    }
                }
                // Clearing `titleText` makes the document check in `onClick` fail, so no request
                // is sent with a copy that does not exist.
                if (!copyReturn) {
                    val tip = "没有权限，请手动将文件转移至文档(Documents)下"
                    if (tip.isNotNullOrEmpty()) {
                        Tos.showToastLong(tip)
                    }
                    viewModel.titleText.set("")
                }
            }
        }
    }

    /**
     * The checks run in a fixed order: login, then the VIP or free-count gate, then validation for
     * the type. Each failure returns before any file is written or any activity is started.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGenerateDoc -> {
                LogU.d("测试测试sfm=" + type)
                if (!App.isLogin) {
                    App.instance.toLogin()
                    return
                }
                //检查权限
                if (!App.isVip && App.freeCount <= 0) {
                    openActivity(VipAct::class.java)
                    return
                }
                //检查内容
                var question: String? = viewModel.question
                // last digit of type: 1 = picked document, 2 = web address, 3 = typed text
                when (type) {
                    31, 33 -> {
                        if (type == 31) {
                            if (viewModel.titleText.get().isNullOrEmpty()) {
                                "请选择文档".toast()
                                return
                            }
                        } else {
                            var contentText: String? = ""
                            // Only the last item's content is kept; with items whose contents are
                            // "a" and "b", `contentText` ends up as "b".
                            for (content in articleAdapter.data) {
                                contentText = content.content
                            }
                            if (contentText.isNullOrEmpty()) {
                                "请输入内容".toast()
                                return
                            }
                            // The typed text is always written to the same tempupload.txt, deleted
                            // first, so each click replaces the text from the previous one.
                            val dirTemp = PathUtils.getExternalAppCachePath() + "/temp/"
                            GeneralUtil.mkDirs(dirTemp)
                            val tempFilePath = dirTemp + "tempupload.txt"
                            GeneralUtil.deleteWhenExist(tempFilePath)
                            FileIOUtils.writeFileFromString(tempFilePath, contentText)
                            viewModel.titleText.set(tempFilePath)
                        }
                        val intent = Intent(context, SuperDocResultAct::class.java)
                        // TITLE_TEXT is copied unchanged from the hosting activity's intent.
                        val titleText = mActivity?.intent?.getStringExtra("TITLE_TEXT")
                        intent.putExtra("TITLE_TEXT", titleText)
                        // DOC_TYPE_KEY is taken from the view model's `type`, not from this
                        // fragment's `type` field.
                        intent.putExtra("DOC_TYPE_KEY", viewModel.type)
                        intent.putExtra("FILE_URL_OR_PATH", viewModel.titleText.get())
                        startActivity(intent)
                    }

                    // This branch checks input the same way as 31/33 but opens `ProofreadingAct`.
                    51, 53 -> {
                        if (type == 51) {
                            if (viewModel.titleText.get().isNullOrEmpty()) {
                                "请选择文档".toast()
                                return
                            }
                        } else {
                            var contentText: String? = ""
                            for (content in articleAdapter.data) {
                                contentText = content.content
                            }
                            if (contentText.isNullOrEmpty()) {
                                "请输入内容".toast()
                                return
                            }
                            val dirTemp = PathUtils.getExternalAppCachePath() + "/temp/"
                            GeneralUtil.mkDirs(dirTemp)
                            val tempFilePath = dirTemp + "tempupload.txt"
                            GeneralUtil.deleteWhenExist(tempFilePath)
                            FileIOUtils.writeFileFromString(tempFilePath, contentText)
                            viewModel.titleText.set(tempFilePath)
                        }
                        val intent = Intent(context, ProofreadingAct::class.java)
                        val titleText = mActivity?.intent?.getStringExtra("TITLE_TEXT")
                        intent.putExtra("TITLE_TEXT", titleText)
                        intent.putExtra("DOC_TYPE_KEY", viewModel.type)
                        intent.putExtra("FILE_URL_OR_PATH", viewModel.titleText.get())
                        startActivity(intent)
                    }

                    11, 12, 13 -> {

                        if (type == 11) {
                            if (viewModel.titleText.get().isNullOrEmpty()) {
                                "请选择文档".toast()
                                return
                            }
                        } else if (type == 12) {
                            // The URL and placeholder come from the last item only, even when that
                            // item has no URL, so the address has to be in the last item.
                            var urlInExistContent = ""
                            var reqkeyInExistContent = ""
                            for (content in articleAdapter.data) {
                                urlInExistContent =
                                    RegexUtils.getMatches(
                                        "(http|https)://[A-Za-z0-9_\\-\\+.:?&@=/%#,;]*",
                                        content.content
                                    )?.firstOrNull() ?: ""
                                reqkeyInExistContent = content.reqKey
                            }
                            if (urlInExistContent.isNullOrEmpty()) {
                                "请输入网页地址".toast()
                                return
                            }
                            // The URL replaces the item's placeholder in the prompt and is also
                            // passed on as FILE_URL_OR_PATH.
                            question = question?.replace(reqkeyInExistContent, urlInExistContent)
                            viewModel.titleText.set(urlInExistContent)
                        } else {
                            var contentText: String? = ""
                            for (content in articleAdapter.data) {
                                contentText = content.content
                            }
                            if (contentText.isNullOrEmpty()) {
                                "请输入内容".toast()
                                return
                            }
                            val dirTemp = PathUtils.getExternalAppCachePath() + "/temp/"
                            GeneralUtil.mkDirs(dirTemp)
                            val tempFilePath = dirTemp + "tempupload.txt"
                            GeneralUtil.deleteWhenExist(tempFilePath)
                            FileIOUtils.writeFileFromString(tempFilePath, contentText)
                            viewModel.titleText.set(tempFilePath)
                        }
                        val intent = Intent(context, SuperDocResultAct::class.java)
                        val titleText = mActivity?.intent?.getStringExtra("TITLE_TEXT")
                        intent.putExtra("TITLE_TEXT", titleText)
                        intent.putExtra("DOC_TYPE_KEY", viewModel.type)
                        intent.putExtra("FILE_URL_OR_PATH", viewModel.titleText.get())
                        // Only this branch passes the prompt without a word-count suffix; 31/33
                        // and 51/53 pass no prompt at all.
                        intent.putExtra("QUESTION_OF_SUPERARTICLE", question)
                        startActivity(intent)
                    }

                    21, 22, 23 -> {
                        // 1000 is the default word count; a "num" item whose content does not
                        // parse as an integer also falls back to 1000.
                        var realCount = 1000
                        val items = articleAdapter.data
                        if (type == 21) {
                            for (item in items) {
                                // For 21, only "num" items are read; the document itself comes
                                // from `titleText`, which the picker set.
                                if (item.type == "num") {
                                    realCount = item.content?.toIntOrNull() ?: 1000
                                }
                            }
                            if (viewModel.titleText.get().isNullOrEmpty()) {
                                "请选择文档".toast()
                                return
                            }
                        } else if (type == 22) {
                            var urlInExistContent = ""
                            var reqkeyInExistContent = ""
                            // Unlike 12, only "edit_nt" items are searched for the URL, so "num"
                            // items in the same list don't override it.
                            for (item in items) {
                                if (item.type == "num") {
                                    realCount = item.content?.toIntOrNull() ?: 1000
                                } else if (item.type == "edit_nt") {
                                    urlInExistContent =
                                        RegexUtils.getMatches(
                                            "(http|https)://[A-Za-z0-9_\\-\\+.:?&@=/%#,;]*",
                                            item.content
                                        )?.firstOrNull() ?: ""
                                    reqkeyInExistContent = item.reqKey
                                }
                            }
                            if (urlInExistContent.isNullOrEmpty()) {
                                "请输入网页地址".toast()
                                return
                            }
                            question = question?.replace(reqkeyInExistContent, urlInExistContent)
                            viewModel.titleText.set(urlInExistContent)
                        } else {
                            var contentText: String? = ""
                            for (item in items) {
                                if (item.type == "num") {
                                    realCount = item.content?.toIntOrNull() ?: 1000
                                } else if (item.type == "edit_nt") {
                                    contentText = item.content
                                }
                            }
                            if (contentText.isNullOrEmpty()) {
                                "请输入内容".toast()
                                return
                            }
                            val dirTemp = PathUtils.getExternalAppCachePath() + "/temp/"
                            GeneralUtil.mkDirs(dirTemp)
                            val tempFilePath = dirTemp + "tempupload.txt"
                            GeneralUtil.deleteWhenExist(tempFilePath)
                            FileIOUtils.writeFileFromString(tempFilePath, contentText)
                            viewModel.titleText.set(tempFilePath)
                        }
                        // A count above 2000 gives "about N characters, at most 5000"; otherwise
                        // it gives "at least N characters". For example, 1500 gives "at least
                        // 1500" and 3000 gives "about 3000, at most 5000". Exactly 2000 takes the
                        // "at least" form.
                        val userRealInput =
                            if (realCount > 2000) "${question}字数在${realCount}字左右，最多不超过5000字。" else "${question}字数不少于${realCount}字。"
                        val intent = Intent(context, SuperDocResultAct::class.java)
                        val titleText = mActivity?.intent?.getStringExtra("TITLE_TEXT")
                        intent.putExtra("TITLE_TEXT", titleText)
                        intent.putExtra("DOC_TYPE_KEY", viewModel.type)
                        intent.putExtra("FILE_URL_OR_PATH", viewModel.titleText.get())
                        intent.putExtra("QUESTION_OF_SUPERARTICLE", userRealInput)
                        startActivity(intent)
                    }

                    41, 42, 43 -> {
                        var realCount = 1000
                        val items = articleAdapter.data
                        if (type == 41) {
                            // Each "choose" item replaces its own placeholder in the prompt with
                            // the selected content, or with an empty string when the content is
                            // null.
                            for (item in items) {
                                if (item.type == "num") {
                                    realCount = item.content?.toIntOrNull() ?: 1000
                                } else if (item.type == "choose") {
                                    question = question?.replace(item.reqKey, item.content ?: "")
                                }
                            }
                            if (viewModel.titleText.get().isNullOrEmpty()) {
                                "请选择文档".toast()
                                return
                            }
                        } else if (type == 42) {
                            var urlInExistContent = ""
                            var reqkeyInExistContent = ""
                            for (item in items) {
                                if (item.type == "num") {
                                    realCount = item.content?.toIntOrNull() ?: 1000
                                } else if (item.type == "edit_nt") {
                                    urlInExistContent =
                                        RegexUtils.getMatches(
                                            "(http|https)://[A-Za-z0-9_\\-\\+.:?&@=/%#,;]*",
                                            item.content
                                        )?.firstOrNull() ?: ""
                                    reqkeyInExistContent = item.reqKey
                                } else if (item.type == "choose") {
                                    question = question?.replace(item.reqKey, item.content ?: "")
                                }
                            }
                            if (urlInExistContent.isNullOrEmpty()) {
                                "请输入网页地址".toast()
                                return
                            }
                            // The URL placeholder is replaced after the loop, so the "choose"
                            // replacements made inside the loop are already in `question`.
                            question = question?.replace(reqkeyInExistContent, urlInExistContent)
                            viewModel.titleText.set(urlInExistContent)
                        } else {
                            var contentText: String? = ""
                            for (item in items) {
                                if (item.type == "num") {
                                    realCount = item.content?.toIntOrNull() ?: 1000
                                } else if (item.type == "edit_nt") {
                                    contentText = item.content
                                } else if (item.type == "choose") {
                                    question = question?.replace(item.reqKey, item.content ?: "")
                                }
                            }
                            // Text typed into "edit_nt" items is checked here; "num" and "choose"
                            // items only shape the prompt.
                            if (contentText.isNullOrEmpty()) {
                                "请输入内容".toast()
                                return
                            }
                            val dirTemp = PathUtils.getExternalAppCachePath() + "/temp/"
                            GeneralUtil.mkDirs(dirTemp)
                            val tempFilePath = dirTemp + "tempupload.txt"
                            GeneralUtil.deleteWhenExist(tempFilePath)
                            FileIOUtils.writeFileFromString(tempFilePath, contentText)
                            viewModel.titleText.set(tempFilePath)
                        }
                        // The word-count suffix is added the same way as for 21–23, after all
                        // placeholders have been replaced.
                        val userRealInput =
                            if (realCount > 2000) "${question}字数在${realCount}字左右，最多不超过5000字。" else "${question}字数不少于${realCount}字。"
                        val intent = Intent(context, SuperDocResultAct::class.java)
                        val titleText = mActivity?.intent?.getStringExtra("TITLE_TEXT")
                        intent.putExtra("TITLE_TEXT", titleText)
                        intent.putExtra("DOC_TYPE_KEY", viewModel.type)
                        intent.putExtra("FILE_URL_OR_PATH", viewModel.titleText.get())
                        intent.putExtra("QUESTION_OF_SUPERARTICLE", userRealInput)
                        startActivity(intent)
                    }
                }
            }
        }
    }

}
