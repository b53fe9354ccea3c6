package com.mivolio.aiwriter.act

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.VideoAndImageAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.databinding.ActViFileAllBinding
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.util.GeneralUtil
import java.io.File

/**
 * The phone's pictures (TITLE_TYPE 0) or videos, newest first; a tap returns the file as the
 * result's data.
 */
class AllVIFileAct : BaseVMActivity<ActViFileAllBinding, BaseViewModel>() {
    private val adapter = VideoAndImageAdapter()

    override fun getLayoutId(): Int = R.layout.act_vi_file_all

    override fun bindViewModel(binding: ActViFileAllBinding, viewModel: BaseViewModel) {}

    override fun initViews() {
        // A missing extra counts as 0, pictures; any other value lists videos.
        val type = intent.getIntExtra("TITLE_TYPE", 0)
        titleBar.setTitleText(if (type == 0) "选择图片" else "选择视频")
        selfVB.recyclerView.setupRecyclerView(adapter, GridLayoutManager(this, 4))
        // The list is read once, while the screen is created.
        adapter.setList(GeneralUtil.getAllVIFiles(this, type))
        adapter.setOnItemClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(adapter.getItem(position).path))))
            finish()
        }
    }
}
