/*
 * Describes an article form: a title, type, request key and question plus a list of page entries,
 * each a MultiItemEntity whose itemType lets a multi-type list adapter choose its view.
 */
package com.mivolio.aiwriter.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ArticleContentItem(
    val pageContent: List<PageContent>,
    val title: String,
    val type: String,
    val reqKey: String,
    val question: String//具体问题
){
    data class PageContent(
        val defSelect: Int,
        val icon: String,
        val hint: String,
        val list: List<String>,
        val listB: List<SuperArticleListB>,
        val maxSize: Int,
        val minHeight: Int,
        val must: Boolean,
        val subTitle: String,
        val title: String,
        val type: String,
        val horCount: Int,
        val defProgress: Int,
        val desc: String,
        val minPage: Int,
        val maxPage: Int,
        val defPage: Int,//页面默认显示项
        val canInput: Boolean,
        val isBold: Boolean,
        val reqKey: String,
        val uploadIcon: List<String>,
        val uploadDesc: String,
        override var itemType: Int
    ):MultiItemEntity{
        /**
         * These body fields hold the user's entries and stay outside equals, hashCode, copy and
         * toString, so entries with equal settings compare equal whatever was typed.
         */
        var adapterRef: Any? = null
        var numMin = 0
        var content: String = ""
        var contentChoose: String = ""
        var numMax = 2000
        var filePath = ""
        var fileName = ""
        var fileSize = ""
    }
}
