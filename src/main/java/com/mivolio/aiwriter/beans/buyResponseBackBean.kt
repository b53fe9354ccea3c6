/*
 * Carries a purchase response's prepay, signing, order and alipay fields.
 */
package com.mivolio.aiwriter.beans

data class buyResponseBackBean(
    val noncestr: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val order_no: String,
    val alipay: String
)
