/*
 * Holds the selected mode key plus a default value for each option code, and maps a mode key to
 * the ordered (label, code) option pairs it uses.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel

/**
 * 文案优化 ViewModel
 * 管理选项数据
 */
class WenanYouhuaActVM : BaseViewModel() {

    /**
     * Observable so bound views update; it starts at "gaixie", one of the keys optionsForKey
     * matches.
     */
    @JvmField
    var selectedKey = ObservableField("gaixie")

    /**
     * The second element is the option code shared with optionsForKey; the first is a default
     * value, e.g. "800-1200" for "zs".
     */
    val options: ArrayList<Pair<String?, String>> = arrayListOf(
        Pair("中等", "qd"),
        Pair("默认", "fg"),
        Pair("默认", "yy"),
        Pair("默认", "sz"),
        Pair("800-1200", "zs")
    )

    companion object {
        @JvmStatic
        fun optionsForKey(key: String): ArrayList<Pair<String?, String>> {
            val out = ArrayList<Pair<String?, String>>()
            fun qd() = Pair("强度", "qd")
            fun fg() = Pair("风格", "fg")
            fun yy() = Pair("语言", "yy")
            fun sz() = Pair("受众", "sz")
            fun zs() = Pair("字数", "zs")

            // An unmatched key leaves out empty; "kuoxie" yields zs, fg, yy in that order.
            when (key) {
                "gaixie" -> { out += qd(); out += fg(); out += yy(); out += sz() }
                "kuoxie" -> { out += zs(); out += fg(); out += yy() }
                "suoxie" -> { out += zs(); out += fg(); out += sz() }
                "runse"  -> { out += qd(); out += fg(); out += sz() }
                "xuxie"  -> { out += zs(); out += fg(); out += sz() }
            }
            return out
        }
    }
}
