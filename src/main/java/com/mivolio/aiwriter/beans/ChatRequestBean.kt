/*
 * Carries a question, its id and its type, with open defaulting to 0.
 */
package com.mivolio.aiwriter.beans

data class ChatRequestBean(
    val question_id: String,
    val question: String,
    val type: String,
    var open: Int = 0
)
