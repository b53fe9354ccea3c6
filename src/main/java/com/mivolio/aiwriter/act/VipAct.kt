/*
 * Shows the VIP purchase screen, which hosts a VipFM fragment, and keeps users who are not VIP
 * from simply leaving. For those users, pressing back opens a VIPBackTipDialog. A channel picked
 * there is passed to the fragment, which selects it and presses its buy button. Closing the dialog
 * ends the screen with result code 206. backDialog is lateinit, so it must be built in initViews
 * before initListeners or onBackPressed touch it.
 */
package com.mivolio.aiwriter.act

import android.view.View

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.databinding.ActVipBinding
import com.mivolio.aiwriter.databinding.FragmentVipBinding
import com.mivolio.aiwriter.dialog.VIPBackTipDialog
import com.mivolio.aiwriter.frm.VipFM
import com.mivolio.aiwriter.vm.FrmVipVM

import event.UiEvent

class VipAct : BaseVMActivity<ActVipBinding, FrmVipVM>() {
    var vipFragment : VipFM?= null
    lateinit var backDialog: VIPBackTipDialog

    override fun getLayoutId(): Int {
        return R.layout.act_vip
    }

    override fun bindViewModel(binding: ActVipBinding, viewModel: FrmVipVM) {

    }

    override fun onBackPressed() {
        // VIP users leave through the normal back handling; everyone else stays and sees the
        // dialog.
        if (App.isVip) return super.onBackPressed()
        backDialog.show()

        // Syncs the fragment's pay type with the dialog's current channel as the dialog opens.
        vipFragment?.selectPayType(backDialog.payChannel)
    }

    override fun onEvent(event: UiEvent?) {}

    override fun initViews() {
        titleBar.visibility = View.GONE
        backDialog = VIPBackTipDialog(this)
    }

    override fun initListeners() {
        backDialog.callback = object : VIPBackTipDialog.TipCallback {
            override fun onChannelSelected(channel: String) {
                // Selecting first, then clicking viewBuyClick, makes the purchase use the channel
                // just chosen.
                vipFragment?.selectPayType(channel)
                
                (vipFragment?.selfVB as FragmentVipBinding?)?.viewBuyClick?.callOnClick()
            }

            override fun onClose() {
                // The caller receives 206 as the result code in onActivityResult.
                setResult(206)
                finish()
            }
        }
    }

    override fun initData() {
        // This is a non-null cast, so it throws if the layout has no VipFM at fmVip.
        vipFragment = supportFragmentManager.findFragmentById(R.id.fmVip) as VipFM
    }

    override fun onDestroy() {
        super.onDestroy()
        // The back dialog closes with the screen, so its window does not outlive it.
        backDialog.dismiss()
    }

    override fun singleClick(v: View?) {

    }

    override fun normalClick(v: View?) {

    }
}
