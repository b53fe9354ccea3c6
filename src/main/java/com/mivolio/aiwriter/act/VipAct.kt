package com.mivolio.aiwriter.act

import android.view.View

import androidx.databinding.ViewDataBinding

import app.dialog.InputDialog

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.base.BaseVMActivity
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.databinding.ActVipBinding
import com.mivolio.aiwriter.databinding.FragmentVipBinding
import com.mivolio.aiwriter.frm.VipFM
import com.mivolio.aiwriter.vm.FrmVipVM

import event.UiEvent

class VipAct : BaseVMActivity() {
    var vipFragment : VipFM?= null
    lateinit var backDialog: InputDialog

    override fun getLayoutId(): Int {
        return R.layout.act_vip
    }

    override fun bindData(binding: ViewDataBinding, viewModel: BaseViewModel?) {
        binding as ActVipBinding
        viewModel as FrmVipVM

    }

    override fun onBackPressed() {
        // Members leave at once; everyone else gets the dialog instead of the normal back
        // behaviour.
        if (App.isVip) return super.onBackPressed()
        backDialog.show()

        // Copies the pay type the dialog currently shows into the fragment so both screens start
        // on the same choice.
        vipFragment?.selectPayType(backDialog.selectedPayType)
    }

    override fun onEvent(event: UiEvent) {}

    override fun initViews() {
        hideTitleBar(true)
        backDialog = InputDialog(this)
    }

    override fun initListeners() {
        backDialog.payTypeListener = object : InputDialog.PayListener{
            override fun onPaySelected(payType: String) {
                // Picking a type in the dialog applies it to the fragment, then starts payment by
                // clicking the fragment's pay button.
                vipFragment?.selectPayType(payType)
                
                (vipFragment?.selfVB as FragmentVipBinding?)?.btnPay?.callOnClick()
            }

            override fun onPayClosed() {
                // Closing the dialog reports 206 to the caller and ends the screen.
                setResult(206)
                finish()
            }
        }
    }

    override fun initData() {
        // This is a non-null cast, so it throws if the layout has no VipFM at vip_frm.
        vipFragment = supportFragmentManager.findFragmentById(R.id.vip_frm) as VipFM
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fails if the dialog was never created
        backDialog
    }

    override fun singeClick(v: View?) {

    }

    override fun normalClick(v: View) {

    }
}
