package com.mivolio.aiwriter.net

/**
 * Codes for failures that happen before a response envelope is read. 1000 also stands for a
 * cancelled request, which callers leave without a toast.
 */
enum class Error(val key: Int, val value: String) {
    /**
     * key is the code and value the message. The keys skip 1003 to 1005.
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试")
}
