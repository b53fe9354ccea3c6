/*
 * Shows short and long toasts through ToastUtils; a null message shows as empty text.
 */
package com.mivolio.aiwriter.util

import com.blankj.utilcode.util.ToastUtils

object Tos {
    fun showToastShort(msg: String?) {
        ToastUtils.showShort(msg ?: "")
    }

    fun showToastLong(msg: String?) {
        ToastUtils.showLong(msg ?: "")
    }
}
