/*
 * Runs a report screen that collects text, a contact field and up to three images, then submits
 * them as a multipart request. The image grid's adapter list is the shared state: it holds cached
 * file paths plus an "add" entry that stands for the picker tile. Granting storage opens a file
 * manager, and the picked file is copied into a temp cache and put first in that list. Submitting
 * validates the fields, turns every non-"add" path into a multipart part and sends it through the
 * view model, whose reportCount update clears the form.
 */
package com.mivolio.aiwriter.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.vm.callbacks.IgnoreErrorHandler2
import app.vm.callbacks.ReportCountCallback
import app.vm.callbacks.reportSubmitRequest
import com.blankj.utilcode.util.FileIOUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.ReportImageviewAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActReportBinding
import com.mivolio.aiwriter.ext.isNotNullOrEmpty
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.util.FileUtil
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.ReportActVM
import event.UiEvent
import app.listener.AdapterClickDispatcher
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.InputStream

class ReportAct : BaseVMActivity<ActReportBinding, ReportActVM>() {

    companion object {
        /**
         * Insertion index for newly picked images, so the newest shows first; it is also passed to
         * the file manager.
         */
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    val imageAdapter = ReportImageviewAdapter()

    override fun getLayoutId(): Int {
        return R.layout.act_report
    }

    override fun bindViewModel(binding: ActReportBinding, viewModel: ReportActVM) {
    }

    override fun initData() {
        titleBar.setTitleText("举报")
        titleBar.setTitleBackgroundColor(R.color.white)
    }

    override fun normalClick(view: View?) {

    }

    override fun singleClick(view: View?) {
        when (view?.id) {
            R.id.tvReport -> {
                // Without login, validation is skipped and the app's login flow is opened instead.
                if (App.isLogin) {
                    val contentStr = selfVB.contentEdit.text.toString()
                    val titleStr = selfVB.titleEdit.text.toString()
                    if (TextUtils.isEmpty(contentStr)) {
                        showToast("举报内容不能为空")
                    } else if (TextUtils.isEmpty(titleStr)) {
                        showToast("联系人不能为空")
                    } else {
                        // A size of 1 means only the "add" tile remains, so no image has been
                        // picked.
                        if (imageAdapter.data.size == 1) {
                            showToast("上传的图片不能为空")
                        } else {
                            val vm = selfVM
                            val urls = imageAdapter.data
                            // Each path becomes a part under the field name "file[]", typed
                            // "image/" plus the file's type. toMediaTypeOrNull yields null for an
                            // unparsable type, and the body is then built without a type.
                            val filePaths = urls.mapNotNull { url ->
                                if (url != "add") {
                                    url as String
                                    val file = File(url)
                                    file.let {
                                        val mediaType: MediaType? =
                                            "image/${GeneralUtil.getFileType(url)}".toMediaTypeOrNull()
                                        val requestFile: RequestBody = file.asRequestBody(mediaType)
                                        MultipartBody.Part.createFormData(
                                            "file[]",
                                            GeneralUtil.getFileName(url),
                                            requestFile
                                        )
                                    }
                                } else null
                            }
                            // The result goes to ReportCountCallback, which feeds the reportCount
                            // observed in initViews. IgnoreErrorHandler2 handles failures.
                            vm.launchWithLoading(
                                { reportSubmitRequest(contentStr, titleStr, filePaths) },
                                ReportCountCallback(vm),
                                IgnoreErrorHandler2
                            )
                        }
                    }
                } else {
                    App.instance.toLogin()
                }
            }
        }
    }

    override fun initViews() {
        setClickListeners(selfVB.submitText)
        imageAdapter.apply {
            selfVB.recyclerView.setupRecyclerView(imageAdapter, GridLayoutManager(this@ReportAct, 3))
            setOnItemClickListener(AdapterClickDispatcher(1, this@ReportAct))
            addChildClickViewIds(R.id.ivDeleteIcon)
            // The delete icon drops its image; a full grid gets its "add" tile back.
            setOnItemChildClickListener { _, _, position ->
                removeAt(position)
                if (!data.contains("add")) addData("add")
            }
        }
        // After a successful submit, both fields are cleared and the grid is reset to the lone
        // "add" tile.
        selfVM.reportCount.observe {
            selfVB.titleEdit.setText("")
            selfVB.contentEdit.setText("")
            imageAdapter.setNewInstance(arrayListOf("add"))
            showToast("举报成功")
        }
        // Starts with just the picker tile, which is what the submit check treats as "no images".
        imageAdapter.setNewInstance(arrayListOf("add"))
    }

    override fun onEvent(event: UiEvent?) {

    }

    /**
     * Ties the file manager launch to the result handled in handleActivityResult.
     */
    private val requestCode = 1209
    override fun onStorageGranted() {
        GeneralUtil.openFileManager(this, requestCode, DEFAULT_POSITION)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode && data != null && data.data != null) {
            var inputStream: InputStream? = null
            // If no direct file path is resolved, it falls back to the file name of the real path.
            // The lambda is invoked on the spot to produce that fallback.
            val path: String = FileUtil.getFilePath(this, data.data) ?: {
                GeneralUtil.getFileName(
                    FileUtil.getRealPath(this, data.data)
                )
            }()
            val fileCachePath: String = GeneralUtil.getTempFileCacheDirPath(path)
            // The picked content is read through the content resolver and copied to the cache
            // path. The grid therefore only ever holds paths to local copies.
            contentResolver?.let { inputStream = it.openInputStream(data.data!!) }
            FileIOUtils.writeFileFromIS(fileCachePath, inputStream)
            if (fileCachePath.isNotNullOrEmpty() && path.isNotNullOrEmpty()) {
                // A cache file that was never written is reported as an unsupported format.
                if (File(fileCachePath).exists()) {
                    val urls = imageAdapter.data
                    // At most three entries: drop the last one before inserting the new image
                    if (urls.size == 3) {
                        urls.removeAt(2)
                        urls.add(DEFAULT_POSITION, fileCachePath)
                    } else {
                        urls.add(DEFAULT_POSITION, fileCachePath)
                    }
                    // The list was changed in place, so the adapter must be told to redraw.
                    imageAdapter.notifyDataSetChanged()

                } else {
                    showToast("格式暂不支持")
                }
            } else {
                showToast("文件获取失败，请确保您给了文件权限")
            }
        }
    }
}
