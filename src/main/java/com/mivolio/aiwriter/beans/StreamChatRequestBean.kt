/*
 * Carries userId and uuid; token defaults to App.token when the bean is built, or to an empty
 * string if that is null.
 */
package com.mivolio.aiwriter.beans

import com.mivolio.aiwriter.App

data class StreamChatRequestBean(
    val userId:String,
    val uuid: String="",
    val token: String=App.token?:""
)
