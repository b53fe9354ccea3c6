/*
 * Immutable record with desc, id, image and name as strings, and ifshow and index as ints.
 */
package com.mivolio.aiwriter.beans

data class HomeUIItemsBean(
    val desc: String,
    val id: String,
    val ifshow: Int,
    val image: String,
    val index: Int,
    val name: String
)
