/*
 * Groups a set of named configuration entries into immutable data classes, with one property per
 * entry on ConfigBean. Every nested entry type except StringConfig carries app_version, name and
 * remark strings next to a config value. The type of that config value differs per entry: a
 * String, an Int, a list of strings, or a nested Config class. Being data classes, they get
 * value-based equals, hashCode, toString and copy.
 */
package com.mivolio.aiwriter.beans

/**
 * Every property is a non-null val, so an instance cannot hold a missing entry as null. show_xy
 * and stream reuse the ShowXz type, so they share its shape and String config.
 */
data class ConfigBean(
    val auto_renewal_agreement: AutoRenewalAgreement,
    val contact: Contact,
    val pay_method: PayMethod,
    val privacy_agreement: PrivacyAgreement,
    val show_ai_question: ShowAiQuestion,
    val show_code_login: ShowCodeLogin,
    val show_mobile_login: ShowMobileLogin,
    val show_wechat_login: ShowWechatLogin,
    val show_xz: ShowXz,
    val show_xy: ShowXz,
    val stream: ShowXz,
    val vip_explain: VipExplain,
    val vip_privilege: VipPrivilege,
    val vip_service_agreement: VipServiceAgreement,
    val vip_type: VipType,
    val has_wx_service: HasWxService,
    val news_url: StringConfig
) {
    /**
     * Has only a config string and lacks the app_version, name and remark fields of the other
     * entries; news_url uses it.
     */
    data class StringConfig(
        val config: String
    )
    data class HasWxService(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class AutoRenewalAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class Contact(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        /**
         * Holds the qq and telephone contact values, both as plain strings.
         */
        data class Config(
            val qq: String,
            val telephone: String
        )
    }

    /**
     * Its config is a list of strings, which may be empty, rather than a single value.
     */
    data class PayMethod(
        val app_version: String,
        val config: List<String>,
        val name: String,
        val remark: String
    )

    data class PrivacyAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    /**
     * Its config is an Int, as in the three login entries that follow, whereas ShowXz keeps a
     * String config.
     */
    data class ShowAiQuestion(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowCodeLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowMobileLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowWechatLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowXz(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class VipExplain(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        data class Config(
            val content: String,
            val list: List<String>,
            val title: String
        )
    }

    data class VipPrivilege(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        /**
         * The list is declared as a mutable ArrayList even though the property itself is a
         * read-only val.
         */
        data class Config(
            val list: ArrayList<VipPri>,
            val title: String
        ) {
            /**
             * Pairs a description with an image string for one privilege.
             */
            data class VipPri(
                val desc: String,
                val image: String
            )
        }
    }

    data class VipServiceAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    /**
     * Holds one Config per offered option in a mutable ArrayList.
     */
    data class VipType(
        val app_version: String,
        val config: ArrayList<Config>,
        val name: String,
        val remark: String
    ) {
        /**
         * amount, day and origin are strings, so any arithmetic on them first needs parsing, for
         * example turning day "30" into 30.
         */
        data class Config(
            val amount: String,
            val day: String,
            val desc: String,
            val name: String,
            val origin: String,
            val type: String
        )
    }
}
