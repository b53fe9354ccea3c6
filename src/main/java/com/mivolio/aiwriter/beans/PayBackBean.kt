/*
 * Immutable record of eight fields, all strings except the Int fields partnerid and timestamp.
 */
package com.mivolio.aiwriter.beans

data class PayBackBean(
    val appid: String,
    val noncestr: String,
    val order_no: String,
    val partnerid: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val alipay: String
)
