/*
 * Pairs a string key with a show flag; neither can be changed after construction.
 */
package com.mivolio.aiwriter.beans

data class TabConfig(
    val key: String,
    val show: Boolean
)
