/*
 * Builds the personal centre: a list of the view model's default items under a data-bound header
 * with the avatar, a permanent-VIP badge and partly coloured text. The same refresh, a list reset
 * to defaultItems followed by refreshUserData, runs from refreshUserInfo on login and logout
 * events and from onReloadData. onResume calls refreshUserData alone. The two header click areas
 * go to onSingleClick, which opens login or VipAct. ConfirmListener runs UnRegisterUserCall with a
 * loading state and passes the result and the error to RefreshMyVmOnResult and RefreshMyVmOnError.
 */
package com.mivolio.aiwriter.frm

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mivolio.aiwriter.adp.ItemClickListener
import app.vm.callbacks.RefreshMyVmOnError
import app.vm.callbacks.RefreshMyVmOnResult
import app.vm.callbacks.UnRegisterUserCall
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.adp.MyActListAdapter
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.databinding.FragmentMyBinding
import com.mivolio.aiwriter.databinding.HeaderOfMyBinding
import com.mivolio.aiwriter.ext.colorOf
import com.mivolio.aiwriter.ext.hide
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.loadImage
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.show
import com.mivolio.aiwriter.vm.FrmMyVM
import app.dialog.ConfirmDialog
import event.UiEvent

/**
 * 个人中心
 */
class MyFM : BaseVMFragment<FrmMyVM, FragmentMyBinding>() {
    var confirmDialog: ConfirmDialog? = null
    private var headerBinding: HeaderOfMyBinding? = null

    private val adapter = MyActListAdapter()
    override fun initView() {
        // The list items are set before the header is inflated and added.
        adapter.setList(viewModel.defaultItems())
        val headContainer = LayoutInflater.from(mContext).inflate(R.layout.header_of_my, null)
        // The header is inflated without a parent and bound by hand, so it can be added as an
        // adapter header and get the view model.
        headerBinding = DataBindingUtil.bind(headContainer)
        adapter.addHeaderView(headerBinding!!.root)
        // Both clickable header areas send their clicks to onSingleClick.
        setClickListeners(
            headContainer.findViewById(R.id.viewLoginClick),
            headContainer.findViewById(R.id.viewOpenVipOrCenter)
        )
        headerBinding?.setViewModel(viewModel)
        selfVB.recyclerView.setupRecyclerView(adapter)
        headerBinding?.tvInfo?.apply {
            // The span runs from index 2 to the end of this 9-character text, so characters 2 to
            // 8, the space and the text after it, are black and the first two keep the view's
            // colour.
            SpannableString("会员 畅享全部特权").let {
                val color = colorOf(R.color.black)
                it.setSpan(
                    ForegroundColorSpan(color!!),
                    2,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = it
            }
        }
    }

    override fun setListeners() {
        adapter.setOnItemClickListener(ItemClickListener.bindData(this))
        // An empty URL shows the bundled default avatar, and any other value is loaded from the
        // URL.
        viewModel.avatarUrl.observe {
            if (it.isEmpty()) {
                headerBinding?.ivHeaderImage?.setImageResource(R.mipmap.header_ofmy_default)
            } else {
                headerBinding?.ivHeaderImage?.loadImage(it, true)
            }
        }
        viewModel.vipLevel.observe {
            // Only an exact match with this level string shows the badge, and every other level
            // hides it.
            if (it == "永久会员") {
                headerBinding?.ivYJVip?.show()
            } else {
                headerBinding?.ivYJVip?.hide()
            }
        }
    }

    override fun initData() {
        confirmDialog = ConfirmDialog(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun bindViewModel(binding: FragmentMyBinding, vm: FrmMyVM) {

    }

    override fun onResume() {
        super.onResume()
        // Only user data is refreshed here; the list items are not reset.
        viewModel.refreshUserData()
    }

    /**
     * It holds the fragment to reach its view model, and the result and error handlers both get
     * that view model.
     */
    class ConfirmListener(val fm: MyFM) : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
            fm.viewModel.launchWithLoading(
                { UnRegisterUserCall.run() },
                RefreshMyVmOnResult(fm.viewModel),
                RefreshMyVmOnError(fm.viewModel)
            )
        }

        override fun onCancel() {
        }

    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            // A tap while already logged in does nothing.
            R.id.viewLoginClick -> if (!App.isLogin) App.instance.toLogin()
            // The VIP area opens VipAct whether or not the user is logged in.
            R.id.viewOpenVipOrCenter -> openActivity(VipAct::class.java)
            else -> {}
        }
    }

    override fun onEvent(event: UiEvent?) {
        // The header follows the login state.
        when (event?.action) {
            "LOGIN_SUCCESS", "LOGIN_OUT" -> refreshUserInfo()
        }
    }

    /**
     * It does the same two steps as refreshUserInfo.
     */
    fun onReloadData() {
        adapter.setList(viewModel.defaultItems())
        viewModel.refreshUserData()
    }

    companion object {}

    /**
     * It is called from onEvent on LOGIN_SUCCESS and LOGIN_OUT, and the item list is reset before
     * user data is requested.
     */
    override fun refreshUserInfo() {
        adapter.setList(viewModel.defaultItems())
        viewModel.refreshUserData()
    }

    override fun initHeader(view: View?) {
    }

}
