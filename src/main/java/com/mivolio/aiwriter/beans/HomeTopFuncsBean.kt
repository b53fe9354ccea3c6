/*
 * Holds an entry's int type, name and res; only selected can change after construction.
 */
package com.mivolio.aiwriter.beans

data class HomeTopFuncsBean(
    val type: Int,
    val name: String,
    val res: Int,
    var selected: Boolean,
)
