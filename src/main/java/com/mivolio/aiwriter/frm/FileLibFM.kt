/*
 * Shows the stored library items in a list and deletes a chosen item together with its file. The
 * view model's libItems stream fills the adapter, and onResume reloads that stream on an IO
 * coroutine. deleteConfirmListener acts on selectedItem and selectedPosition, so onConfirm does
 * nothing unless selectedItem is set first. It deletes the file and then the database row off the
 * main thread. It then removes the matching adapter row on the main thread and clears the
 * selection.
 */
package com.mivolio.aiwriter.frm

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.mivolio.aiwriter.adp.ItemClickListener
import app.listener.ItemLongClickListener
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.adp.HomeLibAdapter
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.databinding.FmFileLibBinding
import com.mivolio.aiwriter.db.AppDataBase
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.FileLibFMVM
import app.dialog.ConfirmDialog
import event.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vm.callbacks.findAllLibItems
import app.library.LibItem

class FileLibFM : BaseVMFragment<FileLibFMVM, FmFileLibBinding>() {
    var confirmDialog: ConfirmDialog? = null
    private val adapter = HomeLibAdapter()

    //当前点击哪一个.
    var selectedPosition = -1
    var selectedItem: LibItem? = null

    override fun setListeners() {
        viewModel.libItems.observe {
            adapter.setList(it)
        }
        adapter.setOnItemClickListener(ItemClickListener.bindData(this))
        adapter.setOnItemLongClickListener(ItemLongClickListener.bindData(this))
    }

    override fun initData() {
    }

    override fun initView() {
        confirmDialog = ConfirmDialog(requireContext())
        selfVB.recyclerView.setupRecyclerView(adapter)
    }

    override fun bindViewModel(binding: FmFileLibBinding, vm: FileLibFMVM) {}

    override fun getLayoutId(): Int {
        return R.layout.fm_file_lib
    }

    override fun initHeader(view: View?) {}

    override fun onEvent(event: UiEvent?) {}

    override fun onSingleClick(v: View?) {}

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // The list is reloaded on every resume, so items added elsewhere appear when returning to
        // this screen. Room is read off the main thread.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.findAllLibItems()
        }
    }

    val deleteConfirmListener = object : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {

            lifecycleScope.launch(Dispatchers.IO) {
                // The selection is read on the IO thread, so a null item ends the coroutine before
                // anything is deleted.
                if (selectedItem == null) return@launch
                // The file on disk is removed before its database row.
                GeneralUtil.deleteWhenExist(selectedItem!!.filePath)
                AppDataBase.INSTANCE.getDao().delete(selectedItem!!)
                withContext(Dispatchers.Main) {
                    // The position only gates the removal, and the row index comes from indexOf on
                    // the item itself. For example, with selectedPosition 3, data size 5 and the
                    // item now at index 2, removeAt(2) runs; if the item is absent, indexOf gives
                    // -1 and nothing is removed.
                    if (selectedPosition > -1 && adapter.data.size > selectedPosition) {
                        adapter.data.indexOf(selectedItem!!).takeIf { it != -1 }?.let {
                            adapter.removeAt(it)
                        }
                    }
                }
                // Cleared only after the main-thread block returns, so that block still sees the
                // selected item.
                selectedPosition = -1
                selectedItem = null

            }
        }

        override fun onCancel() {

        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
