/*
 * Immutable login result with user_id, nick_name, img, token, a vip flag and vip_limit_time as a
 * string.
 */
package com.mivolio.aiwriter.beans

data class LoginResponBean(
    val img: String,
    val nick_name: String,
    val token: String,
    val user_id: String,
    val vip: Boolean,
    val vip_limit_time: String
)
