package com.mivolio.aiwriter.beans

/**
 * 联系方式
 */
data class ContactBean(
    val qq: String, val telephone: String
)
