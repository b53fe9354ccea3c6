/*
 * Holds a token response: access and refresh tokens, scope, session values and an integer
 * lifetime.
 */
package com.mivolio.aiwriter.beans

data class BaiduTransToken(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val session_key: String,
    val session_secret: String
)
