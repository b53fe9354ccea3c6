/*
 * Holds three non-null string identifiers: conversation_id, id and request_id.
 */
package com.mivolio.aiwriter.beans

data class UploadBackBean(
    val conversation_id: String,
    val id: String,
    val request_id: String
)
