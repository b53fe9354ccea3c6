/*
 * Keeps showType, text and showArr fixed, while cacheSize and switchState can be reassigned in
 * place.
 */
package com.mivolio.aiwriter.beans

data class SetBean(
    val showType: Int,
    val text: String,
    val showArr: Boolean,
    var cacheSize: String,
    var switchState: Boolean
)
