/*
 * Finds the config entries whose type equals a given title and prepares their page contents as
 * list rows. Each row gets an itemType code from its type string and, for some types, a starting
 * content value. The entry's question and title feed the observable fields.
 */
package com.mivolio.aiwriter.vm

import androidx.databinding.ObservableField
import com.mivolio.aiwriter.base.BaseViewModel
import com.mivolio.aiwriter.beans.ArticleContentItem

class SuperArticleActVM : BaseViewModel() {

    /** 当前类型 */
    var currentType: String? = null
    /** 标题 */
    val titleField = ObservableField<String?>()
    /** 页面内容（带 itemType/默认值） */
    val pageContents = ObservableField<List<ArticleContentItem.PageContent>?>()
    /** 问题描述 */
    val questionField = ObservableField<String?>()

    /**
     * 根据类型加载并映射 pageContent
     * @param title 要匹配的类型
     * @param items page_configs 全部项
     */
    fun loadArticleItems(title: String, items: List<ArticleContentItem>?) {
        // A null or empty list returns before any field is touched, so the earlier values stay.
        if (items == null || items.isEmpty()) return
        // Every matching entry is processed, so when types are duplicated the last match sets all
        // three observable fields.
        items.forEach { item ->
            if (item.type == title) {
                questionField.set(item.question)
                titleField.set(item.title)
                // Rows are changed in place and those same objects are then published. A type
                // outside the when keeps whatever itemType it already had.
                item.pageContent.forEach { pc ->
                    when (pc.type) {
                        "input" -> pc.itemType = 0
                        "choose" -> {
                            pc.itemType = 1
                            // The first option is the default choice, so a "choose" row needs at
                            // least one entry in list.
                            pc.content = pc.list[0]
                        }
                        "num" -> {
                            pc.itemType = 2
                            pc.content = pc.defSelect.toString()
                        }
                        "upload" -> {
                            pc.itemType = 3
                            pc.content = pc.defProgress.toString()
                        }
                        "seeklist" -> {
                            pc.itemType = 4
                            pc.contentChoose = pc.list[0]
                            // Slider rows keep two values: the first option in contentChoose and
                            // the default progress as text, so a defProgress of 50 becomes "50".
                            pc.content = pc.defProgress.toString()
                        }
                        "edit" -> pc.itemType = 5
                        "inputlist" -> pc.itemType = 6
                        "page" -> {
                            pc.itemType = 7
                            pc.content = pc.defPage.toString()
                        }
                        "dialog" -> pc.itemType = 8
                        "crExample" -> pc.itemType = 9
                    }
                }
                pageContents.set(item.pageContent)
            }
        }
    }
}
