/*
 * Helpers for a negated null-or-empty check and two shorthands to Tos.showToastShort.
 */
package com.mivolio.aiwriter.ext

import com.mivolio.aiwriter.util.Tos

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun showToast(msg: String?) = Tos.showToastShort(msg)

fun String.toast() = Tos.showToastShort(this)
