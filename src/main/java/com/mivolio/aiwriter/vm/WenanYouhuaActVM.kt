package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import option.OptionItem

/**
 * 文案优化 ViewModel
 * 管理选项数据
 */
class WenanYouhuaActVM : BaseViewModel() {

    @JvmField
    var selectedKey = ObservableField("gaixe")

    /**
     * Each entry's second value is the key that optionsForKey uses for the matching option.
     */
    val options: ArrayList<OptionItem> = arrayListOf(
        OptionItem("中等", "qd"),
        OptionItem("默认", "fg"),
        OptionItem("默认", "yy"),
        OptionItem("默认", "sz"),
        OptionItem("800-1200", "zs")
    )

    companion object {
        // Builds a new list on every call; each key's order of additions is the display order. An
        // unmatched key returns an empty list.
        fun optionsForKey(key: String): ArrayList<OptionItem> {
            val out = ArrayList<OptionItem>()
            fun qd() = OptionItem("强度", "qd")
            fun fg() = OptionItem("风格", "fg")
            fun yy() = OptionItem("语言", "yy")
            fun sz() = OptionItem("受众", "sz")
            fun zs() = OptionItem("字数", "zs")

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
