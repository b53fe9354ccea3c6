/*
 * Writes debug logs, and a null message is logged as the text null.
 */
package com.mivolio.aiwriter.util

import android.util.Log

object LogU {
    fun d(msg: String?) = d("LogU", msg)

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
