/*
 * Holds the observable state of the VIP purchase screen and fills it from a ConfigBean.
 * applyConfig copies the plan and privilege lists, builds the styled explanation text, writes the
 * service, agreement and stream flags to SPUtil, and mirrors the agreement flag into
 * agreePayShown. The other fields start from fixed defaults, such as pay type "wx" and plan index
 * 1.
 */
package com.mivolio.aiwriter.vm

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.beans.PayBackBean
import com.mivolio.aiwriter.util.SPUtil

class FrmVipVM : BaseViewModel() {
    /** 当前按钮文案，默认“立即开通” */
    @JvmField
    val buttonText = ObservableField<CharSequence>("立即开通")
    @JvmField
    val agreementText = ObservableField<CharSequence>()
    /** 当前选中的支付方式，默认 wx */
    val payType = ObservableField("wx")

    val vipTypes = ObservableField<ArrayList<ConfigBean.VipType.Config>>()

    val vipPrivileges = ObservableField<ArrayList<ConfigBean.VipPrivilege.Config.VipPri>>()
    @JvmField
    val vipTitle = ObservableField("会员尊享  4+权益")
    @JvmField
    val vipStatus = ObservableField<String>("0")
    @JvmField
    val vipPeriod = ObservableField("lifetime")
    /** VIP说明文本 */
    @JvmField
    val explainText = ObservableField<CharSequence>()
    /** 支付返回bean */
    val payBack = ObservableField<PayBackBean>()
    val payMessage = ObservableField("")
    /** 当前订单号 */
    var payOrderNo = ""
    /** 是否显示勾选支付 */
    val agreePayShown = ObservableField(false)
    var selectedValue = ""
    /** 选中的 VIP 类型索引，默认 1 */
    val selectedVipIndex = ObservableField<Int>(1)

    fun applyConfig(bean: ConfigBean?) {
        // 设置 VIP types
        vipTypes.set(bean?.vip_type?.config)
        vipPrivileges.set(bean?.vip_privilege?.config?.list)
        // 权益说明（带样式）
        val title = bean?.vip_explain?.config?.title ?: ""
        val content = bean?.vip_explain?.config?.content ?: ""
        // Each list entry gets its own trailing newline, and a null bean or list leaves this
        // empty.
        var privileges = ""
        bean?.vip_explain?.config?.list?.forEach {
            privileges += it + "\n"
        }
        // The layout is title, blank line, content, blank line, list, and the span offsets below
        // rely on this order.
        val allText = "$title\n\n$content\n\n$privileges"
        val spannable = SpannableString(allText)
        // The title range [0, title.length) gets a fixed colour, bold style and a 17 dp size; the
        // true flag makes the size device-independent.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1A1920")),0,title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD),0,title.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(17,true),0,title.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Runs from the end of the title to title.length + content.length + 2, so it covers the
        // two newlines and the content. Title "VIP" and content "abc" give 3..8, which is
        // "\n\nabc", and the list keeps the default styling.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#1A1920")),title.length,title.length + content.length + 2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        explainText.set(spannable)
        // Elvis binds tighter than ==, so a missing config counts as "0", and only the exact
        // string "1" turns a flag on.
        SPUtil.putHasWxChatService(if (bean?.has_wx_service?.config ?: "0" == "1") true else false)
        SPUtil.putFmShowAgreePay(if (bean?.show_xy?.config ?: "0" == "1") true else false)
        // A null bean, or any value other than "1", stores stream type 2.
        SPUtil.putChatSteamType(if (bean?.stream?.config != "1") 2 else 1)
        agreePayShown.set(if (bean?.show_xy?.config ?: "0" == "1") true else false)
    }

    /**
     * Stand-in for the ad service's purchase report (type 2) of a paid order: the ad service is not
     * rebuilt, so this reports nothing.
     */
    fun createOrder(type: Int, userId: String?, orderNo: String) {}
}
