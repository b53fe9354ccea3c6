/*
 * Wraps a single immutable string dd, so equality compares only that value.
 */
package com.mivolio.aiwriter.beans

data class LoginResponseCodeBean(
    val dd: String
)
