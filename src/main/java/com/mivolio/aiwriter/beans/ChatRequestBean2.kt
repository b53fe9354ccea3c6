/*
 * Carries content with user, token, version and channel data; every field except uuid is nullable.
 */
package com.mivolio.aiwriter.beans

data class ChatRequestBean2(
    val userId: String?,
    val uuid: String = "",
    val content: String?,
    val token: String?,
    val versionName: String?,
    val channel: String?
)
