/*
 * Pairs one non-null question string with one non-null response string.
 */
package com.mivolio.aiwriter.beans

data class DSKV3SingleBack(
    val question: String,
    val response: String
)
