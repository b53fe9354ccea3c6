package com.mivolio.aiwriter.beans

/**
 * 联系方式
 */
data class lxBean(
    val qq: String, val telephone: String
)
