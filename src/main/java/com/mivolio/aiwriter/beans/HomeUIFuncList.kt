/*
 * Groups HomeFuncsBean entries under an ftype string and a titleIcon string.
 */
package com.mivolio.aiwriter.beans

data class HomeUIFuncList(
    val ftype: String,
    val titleIcon: String,
    val listfunc: List<HomeFuncsBean>
)
