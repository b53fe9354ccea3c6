/*
 * Pairs two strings, response first, then question; this order sets the constructor and
 * component1/component2 positions.
 */
package com.mivolio.aiwriter.beans

data class ArticleBean(
    val response: String,
    val question: String,
)
