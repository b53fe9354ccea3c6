/*
 * Top-level holder pairing a banner string with a list of HomeUIFuncList groups.
 */
package com.mivolio.aiwriter.beans

data class HomeUIBack(
    val banner: String,
    val homeui: List<HomeUIFuncList>
)
