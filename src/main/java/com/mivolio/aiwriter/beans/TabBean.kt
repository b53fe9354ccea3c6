/*
 * Pairs a name with a select flag that can be changed after construction.
 */
package com.mivolio.aiwriter.beans

data class TabBean(
    val name: String,
    var select: Boolean
)
