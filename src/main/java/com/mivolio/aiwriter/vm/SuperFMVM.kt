/*
 * Reads the cached "PAGE_CONFIGS" JSON from disk on each call and picks the entries whose type
 * equals the function id as text. It publishes their page contents with itemType codes and default
 * content, and keeps the matching entry's reqKey and question in the plain type and question
 * fields.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.ArticleContentItem

/**
 * 根据 func_type 从 page_configs 中获取配置，并设置 pageContent 列表。
 */
class SuperFMVM : BaseViewModel() {
    /** 当前配置的页面内容列表 */
    val pageContents= ObservableField<List<ArticleContentItem.PageContent>?>()

    val titleText= ObservableField<String?>()

    var question = "";

    var type = "";
    /**
     * 根据 func_type 从 page_configs 获取对应配置，并为每个 pageContent
     * 项设置正确的 itemType，然后写入 pageContents。
     * @param funcType 功能类型 ID（对应 ArticleContentItem.type）
     */
    fun loadPageContents(funcType: Int) {
        val cached: List<ArticleContentItem>? = GsonUtils.fromJson(
            CacheDiskUtils.getInstance().getString("PAGE_CONFIGS"),
            GsonUtils.getListType(ArticleContentItem::class.java)
        )
        // Types are compared as strings, so funcType 3 matches an entry with type "3".
        val typeKey = funcType.toString()
        // A null or empty parse result returns with no field changed.
        if (cached == null || cached.size <= 0) return
        // A later entry with the same type overwrites type, question and pageContents. Here codes
        // 3 and 4 go to "fileChoose" and "edit_nt", which get no default content.
        cached.forEach { item ->
            if (item.type == typeKey) {
                // 保存额外字段
                type = item.reqKey
                question = item.question
                // 为每项内容设置 itemType 及默认值
                item.pageContent.forEach { pc ->
                    when (pc.type) {
                        "input" -> pc.itemType = 0
                        "choose" -> { pc.itemType = 1; pc.content = pc.list[0] }
                        "num" -> { pc.itemType = 2; pc.content = pc.defSelect.toString() }
                        "fileChoose" -> pc.itemType = 3
                        "edit_nt" -> pc.itemType = 4
                        "edit" -> pc.itemType = 5
                        "inputlist" -> pc.itemType = 6
                        "page" -> { pc.itemType = 7; pc.content = pc.defPage.toString() }
                        "dialog" -> pc.itemType = 8
                        "crExample" -> pc.itemType = 9
                    }
                }
                pageContents.set(item.pageContent)
            }
        }
    }
}
