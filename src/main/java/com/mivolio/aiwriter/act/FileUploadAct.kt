/*
 * Hosts a ViewPager2 of SuperFM pages under a row of tabs. fragmentType, read from the intent,
 * picks the page codes: three pages for types 1, 2 and 4, and two for types 3 and 5. Tab clicks
 * move the pager, and the page callback marks the matching tab selected, which keeps the two in
 * step. Storage grants and activity results go only to pages whose type code has 1 as its second
 * digit.
 */
package com.mivolio.aiwriter.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.TabAdapter
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.beans.TabBean
import com.mivolio.aiwriter.databinding.ActFileUploadBinding
import com.mivolio.aiwriter.ext.initAdapter
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.frm.SuperFM
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.vm.FileUploadActVM
import event.UiEvent
import app.fileops.StorageGrantFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class FileUploadAct : BaseVMActivity<ActFileUploadBinding, FileUploadActVM>() {

    val tabAdapter = TabAdapter()
    val fragments = ArrayList<Fragment>()
   /**
    * Only values 1 to 5 produce pages.
    */
   var fragmentType = 1
    override fun getLayoutId() = R.layout.act_file_upload
    override fun initListeners() {

        tabAdapter.setOnItemClickListener { _, _, position ->
            selfVB.viewPager.currentItem = position
        }
        selfVB.viewPager.registerOnPageChangeCallback(pageCallBack)
    }

    override fun initViews() {
        fragments.clear()
        selfVB.viewPager.apply {
            when (fragmentType) {
                1 -> {
                    // Page codes have two digits: the first is fragmentType and the second is the
                    // slot. Types 3 and 5 skip slot 2, which matches their two-tab list below.
                    fragments.add(SuperFM(11))
                    fragments.add(SuperFM(12))
                    fragments.add(SuperFM(13))
                }

                2 ->{
                    fragments.add(SuperFM(21))
                    fragments.add(SuperFM(22))
                    fragments.add(SuperFM(23))
                }
                3 -> {
                    fragments.add(SuperFM(31))
                    fragments.add(SuperFM(33))
                }

                4-> {
                    fragments.add(SuperFM(41))
                    fragments.add(SuperFM(42))
                    fragments.add(SuperFM(43))
                }
                5->{
                    fragments.add(SuperFM(51))
                    fragments.add(SuperFM(53))
                }
            }
            initAdapter(this@FileUploadAct, fragments)
            // With at most three pages, a limit of 3 keeps every page retained once it is created.
            offscreenPageLimit = 3
        }
        if(fragmentType==3||fragmentType==5){
            tabAdapter.setList(
                arrayListOf(
                    TabBean("上传文档", true), TabBean("文本输入", false)
                )
            )
        }else{
            tabAdapter.setList(
                arrayListOf(
                    TabBean("上传文档", true), TabBean("网页链接", false), TabBean("文本输入", false)
                )
            )
        }

        // The column count equals the tab count, 2 or 3, so the tabs fill exactly one row.
        selfVB.recyclerView.setupRecyclerView(tabAdapter, GridLayoutManager(this, tabAdapter.data.size)
        )
    }

    override fun initData() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        // This runs before initViews, which reads fragmentType. Unknown values add no
        // fragments.
        fragmentType=intent.getIntExtra("TYPE_FRAGMENT", 1)
        LogU.d("进入的分类"+fragmentType)
        setStatusBarColor(R.color.gray_F7F8FA)
    }

    override fun bindViewModel(binding: ActFileUploadBinding, viewModel: FileUploadActVM) {

    }

    override fun onStorageGranted() {
        fragments.forEach {
            val fm=it as SuperFM
            // Takes the second character of the code, so 21 gives 1 and 23 gives 3. Only the first
            // slot (11, 21, 31, 41, 51) runs onRWGranted, which is launched on Main in that
            // fragment's lifecycleScope.
            if (Integer.parseInt(fm.type.toString()[1].toString()) == 1) {
                fm.lifecycleScope.launch(Dispatchers.Main) { StorageGrantFlow(fm).onRWGranted() }
            }
        }

    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fragments.forEach {
            val fm=it as SuperFM
            // Uses the same first-slot filter, so only that page receives activity results.
            if (Integer.parseInt(fm.type.toString()[1].toString()) == 1) {
                fm.handleActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback registered in initListeners.
        selfVB.viewPager.unregisterOnPageChangeCallback(pageCallBack)
    }

    override fun normalClick(v: View?) {

    }

    override fun singleClick(v: View?) {

    }

    override fun onEvent(event: UiEvent?) {
    }

    val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Marks only the tab at the selected position, so exactly one tab shows as selected.
            tabAdapter.data.forEachIndexed { index, tab ->
                tab.select = index == position
                tabAdapter.notifyDataSetChanged()
            }
        }
    }
}
