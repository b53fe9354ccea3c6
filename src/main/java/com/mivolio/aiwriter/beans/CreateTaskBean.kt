/*
 * Holds conversation and request ids; file_id is the only field that can change.
 */
package com.mivolio.aiwriter.beans

data class CreateTaskBean(
    val conversation_id: String,
    val request_id: String,
    var file_id: String
)
