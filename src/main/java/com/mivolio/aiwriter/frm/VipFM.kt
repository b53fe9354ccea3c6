/*
 * Shows the membership purchase screen: a grid of membership types, a grid of privileges, the
 * payment method choice and the user's current membership state. setListeners wires the view-model
 * observables so that a new type list selects a default type, and a pay response starts payment
 * through PayUtils. A successful payment then waits 5000 ms, reloads the user info and passes the
 * order number to createOrder through payMessage. initData must run before setListeners, because
 * setListeners registers the pay callback on payUtils. User state is read from App's static fields
 * and redrawn by refreshUserInfo on resume, on show and whenever the selected index changes.
 */
package com.mivolio.aiwriter.frm

import android.content.Intent
import android.os.Message
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.mivolio.aiwriter.ext.isNotNullOrEmpty
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.showToast
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.MainActivity
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.adp.VipRightAdapter
import com.mivolio.aiwriter.adp.VipTypeItemAdapter
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.databinding.FragmentVipBinding
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.PayUtils
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.FrmVipVM
import com.mivolio.aiwriter.vm.MainVM
import app.fileops.VipAgreementSpan
import app.listener.AdapterClickDispatcher
import app.vm.callbacks.basicUserInfoRequest
import app.vm.callbacks.ConfigCacheCallback
import app.vm.callbacks.ErrorToastHandler
import app.vm.callbacks.NoopErrorHandler
import app.vm.callbacks.PayBackHandler
import app.vm.callbacks.payMemberCoroutine
import app.vm.callbacks.SilentErrorHandler
import app.vm.callbacks.VipInfoCallback
import app.vm.callbacks.vipUiDataRequest
import event.UiEvent
import com.mivolio.aiwriter.ext.loadImage
import com.mivolio.aiwriter.ext.setupRecyclerView

class VipFM : BaseVMFragment<FrmVipVM, FragmentVipBinding>() {

    /**
     * Created in initData from the host activity; reading it before then throws, because it is
     * lateinit.
     */
    lateinit var payUtils: PayUtils

    /**
     * Item clicks go through AdapterClickDispatcher; the vipTypes observer and selectPayType also
     * fire that listener by hand to select a type.
     */
    @JvmField
    val typeAdapter = VipTypeItemAdapter()

    val rightAdapter = VipRightAdapter()

    /**
     * Buying needs a login and a ticked agreement checkbox; otherwise the user is sent to login,
     * or a toast asks them to accept the membership agreement first. The order parameters come
     * straight from the view model's period, amount and pay type fields, and each !! throws if its
     * field is still unset.
     */
    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.viewBuyClick -> {
                if (App.isLogin) {
                    if (selfVB.checkBox.isChecked) {
                        val vm = viewModel
                        val params = mutableMapOf<String, String>()
                        params["member_type"] = vm.vipPeriod.get()!!
                        params["amount"] = vm.vipStatus.get()!!
                        params["pay_method"] = vm.payType.get()!!
                        vm.launchWithLoading(
                            { payMemberCoroutine(params) },
                            PayBackHandler(vm),
                            ErrorToastHandler,
                            showLoading = true
                        )
                    } else {
                        showToast("请先阅读并同意会员服务协议")
                    }
                } else {
                    App.instance.toLogin()
                }
            }

            // view3 only acts for logged-out users, sending them to login.
            R.id.view3 -> {
                if (!App.isLogin) {
                    App.instance.toLogin()
                }
            }
        }
    }


    override fun initData() {
        payUtils = PayUtils(mActivity)
    }

    /**
     * Message 2033 is the delayed one posted by onPaySuccess. The user info reload depends on the
     * host: in MainActivity its MainVM reloads it, and in VipAct this fragment's view model
     * requests it. Setting payMessage to the stored order number then fires the payMessage
     * observer, which creates the order record.
     */
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 2033) {
            when (mActivity) {
                is MainActivity -> {
                    ((mActivity as MainActivity).viewModel as MainVM).loadUserInfo()
                }

                is VipAct -> {
                    val vm = viewModel
                    vm.launchWithLoading({ basicUserInfoRequest() }, VipInfoCallback(vm), SilentErrorHandler)
                }
            }
            viewModel.payMessage.set(viewModel.payOrderNo)
            hostActivity?.dismissLoading()
            showToast("开通成功")
        }
    }

    override fun setListeners() {
        setClickListeners(
            selfVB.viewWeChatPay,
            selfVB.viewAliPay,
            selfVB.viewBuyClick,
            selfVB.rlLeftBack,
            selfVB.viewHonorPayBg,
            selfVB.view3
        )
        val vm = viewModel
        // When the type list arrives, the index of the last entry whose type is lifetime is
        // chosen, or NONE (the first entry) if there is none. For example, types [month, year,
        // lifetime] select index 2.
        vm.vipTypes.observe {
            typeAdapter.setList(it)
            var vipType = NONE
            it.forEachIndexed { index, vipType1 ->
                if (vipType1.type == "lifetime") {
                    vipType = index
                }
            }
            LogU.d("打印坐标$vipType")
            // Selects the default type through the click listener, so selection, button text and
            // order fields update together. This relies on the listener set further down in this
            // method being installed before the list arrives.
            typeAdapter.getOnItemClickListener()?.onItemClick(typeAdapter, selfVB.recyclerView2, vipType)
            refreshUserInfo()
        }
        vm.vipPrivileges.observe {
            rightAdapter.setList(it)
        }
        typeAdapter.setOnItemClickListener(AdapterClickDispatcher(4, this))
        // Each pay response is turned into JSON and handed to PayUtils together with the current
        // pay type, which starts the chosen payment.
        vm.payBack.observe {
            payUtils.payMoney(GsonUtils.toJson(it), vm.payType.get())
        }
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            // The loading indicator shown here stays up until handleMessage dismisses it, 5000 ms
            // later.
            override fun onPaySuccess() {
                hostActivity?.showLoading()
                // handled by handleMessage after the delay
                handler?.sendEmptyMessageDelayed(2033, 5000)
            }

            override fun onPayFailure() {
            }
        })
        // Null or empty order numbers are ignored, so only a non-empty value set by handleMessage
        // leads to createOrder with the logged-in user's id.
        vm.payMessage.observe { it ->
            if (it.isNotNullOrEmpty()) {
                val vm = viewModel
                vm.createOrder(2, App.userInfo?.user_id, it)
            }
        }
        vm.agreePayShown.observe {
            selfVB.checkBox.isChecked = it
        }

        vm.selectedVipIndex.observe {
            refreshUserInfo()
        }

        selfVB.agreementTextView.setMovementMethod(LinkMovementMethod.getInstance())
        val str = "点击按钮即同意「会员服务协议」"
        val spannableString = SpannableString(str)
        // The span starts at index 7, the opening bracket, and runs to the end of the text, so
        // only 「会员服务协议」 is clickable. The LinkMovementMethod set above is what lets the span
        // receive taps.
        spannableString.setSpan(VipAgreementSpan(this), 7, str.length, 33)
        vm.agreementText.set(spannableString)
        // Cached config is applied at once, so the screen has data before the network request
        // returns; the request's callback receives the same cached config, which may be null.
        val config = SPUtil.getAllConfig()
        if (config != null) {
            vm.applyConfig(config)
            LogU.d("走了缓存vip")
        }
        vm.launchWithLoading({ vipUiDataRequest() }, ConfigCacheCallback(config, vm), NoopErrorHandler)
    }

    override fun initView() {
        selfVB.rvRights.setupRecyclerView(rightAdapter, GridLayoutManager(requireContext(), 4))
        if (mActivity is VipAct) {
            selfVB.rlLeftBack.visibility = View.VISIBLE
        }
        // The checkbox starts from the stored preference; the agreePayShown observer can override
        // it later.
        selfVB.checkBox.isChecked = SPUtil.getFmShowBox()
        selfVB.recyclerView2.setupRecyclerView(typeAdapter, GridLayoutManager(requireContext(), 3))
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.viewAliPay -> {
                setPayMethod(2)
            }

            R.id.viewWeChatPay -> {
                setPayMethod(1)
            }

            R.id.rlLeftBack -> {
                mActivity?.onBackPressed()
            }
        }
    }

    override fun onEvent(event: UiEvent?) {}

    override fun bindViewModel(binding: FragmentVipBinding, viewModel: FrmVipVM) {
        binding.setViewModel(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onPageResume() {
        refreshUserInfo()
    }

    fun onShow() {
        refreshUserInfo()
    }

    /**
     * Any value other than wx selects the second method. If at least three types are loaded, the
     * third one (index 2) is selected through the click listener; with fewer, the selection is
     * left as it is.
     */
    fun selectPayType(payType: String) {
        if (payType == "wx") {
            setPayMethod(1)
        } else {
            setPayMethod(2)
        }
        if (2 < typeAdapter.data.size) {
            typeAdapter.getOnItemClickListener()?.onItemClick(typeAdapter, selfVB.recyclerView2, 2)
        }
    }


    /**
     * 1 selects the first method and any other number the second. The chosen option gets the _s
     * background and the other gets _n, and payType holds the string that a buy click sends as
     * pay_method.
     */
    fun setPayMethod(method: Int) {
        if (method == 1) {
            selfVB.viewWeChatPay.setBackgroundResource(R.drawable.shape_bg_c8_vip_s)
            selfVB.viewAliPay.setBackgroundResource(R.drawable.shape_bg_c8_vip_n)
            viewModel.payType.set("wx")
        } else {
            selfVB.viewWeChatPay.setBackgroundResource(R.drawable.shape_bg_c8_vip_n)
            selfVB.viewAliPay.setBackgroundResource(R.drawable.shape_bg_c8_vip_s)
            viewModel.payType.set("ali")
        }
    }

    /**
     * With no user info, a logged-out placeholder and the default avatar are shown. A VIP whose
     * vip_end_time contains "21" is shown as a lifetime member with the lifetime badge. Any other
     * VIP sees 有效期至： followed by the end time, with neither badge. Non-VIPs see the non-member
     * badge and the join prompt.
     */
    override fun refreshUserInfo() {
        if (App.userInfo != null) {
            selfVB.ivHeader.loadImage(App.userInfo?.avatar_url, true)
            selfVB.tvNickName.text = App.userInfo?.nick_name
            if (App.isVip) {
                if (App.userInfo?.vip_end_time?.contains("21") == true) {
                    selfVB.tvVipState.text = "永久会员"
                    selfVB.ivYJVip.visibility = View.VISIBLE
                    selfVB.ivFeiVip.visibility = View.GONE
                } else {
                    selfVB.tvVipState.text = "有效期至：${App.userInfo?.vip_end_time}"
                    selfVB.ivYJVip.visibility = View.GONE
                    selfVB.ivFeiVip.visibility = View.GONE
                }
            } else {
                selfVB.ivYJVip.visibility = View.GONE
                selfVB.ivFeiVip.visibility = View.VISIBLE
                selfVB.tvVipState.text = "成为会员，立享会员专属特权"
            }
        } else {
            selfVB.tvNickName.text = "尚未开通会员"
            selfVB.tvVipState.text = "成为会员，立享会员专属特权"
            selfVB.ivHeader.setImageResource(R.mipmap.header_ofmy_default)
            selfVB.ivYJVip.visibility = View.GONE
            selfVB.ivFeiVip.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Selection index used when no lifetime type exists.
         */
        const val NONE = 0
    }
}
