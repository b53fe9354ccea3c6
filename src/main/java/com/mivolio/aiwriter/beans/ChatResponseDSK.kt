/*
 * Holds nullable content, reasoning and question text, plus a non-null finish_status flag.
 */
package com.mivolio.aiwriter.beans

data class ChatResponseDSK(
    val content: String?,
    val reasoning_content: String?,
    val question: String?,
    val finish_status: Boolean
)
