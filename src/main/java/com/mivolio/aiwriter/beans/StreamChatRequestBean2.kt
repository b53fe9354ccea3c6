/*
 * Has the same fields as StreamChatRequestBean, but userId and token may be null and token has no
 * default.
 */
package com.mivolio.aiwriter.beans

data class StreamChatRequestBean2(
    val userId:String?,
    val uuid: String="",
    val token: String?
)
