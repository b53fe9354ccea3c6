/*
 * Pairs an integer icon value with a text string.
 */
package com.mivolio.aiwriter.beans

data class ExportBean(
    val icon: Int,
    val text: String
)
