/*
 * Groups a title, its content, an Int num and a String realCnt, all fixed once built.
 */
package com.mivolio.aiwriter.beans

data class SuperArticleListB(
    val title: String,
    val content: String,
    val num: Int,
    val realCnt: String
)
