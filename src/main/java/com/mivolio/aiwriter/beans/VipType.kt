/*
 * Groups an Int index, name, remark, a list of tip strings, a Double total and a type string, all
 * read-only.
 */
package com.mivolio.aiwriter.beans

data class VipType(
    val index: Int,
    val name: String,
    val remark: String,
    val tips: List<String>,
    val total: Double,
    val type: String
)
