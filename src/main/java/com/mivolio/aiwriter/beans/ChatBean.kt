/*
 * Holds one chat message and its streaming state for a multi-item list adapter.
 */
package com.mivolio.aiwriter.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatBean(
    val sender: Int, // 0 for AI
    var content: String,
    var chatState: ChatState = ChatState.COMPLETED,
    var appendText: String = "",
    var endTyping: Boolean = false
) : MultiItemEntity {
    /**
     * The sender code doubles as the adapter's view type, so AI rows use type 0.
     */
    override val itemType = sender
    var chatType: Int = 1

    //是机器人
    fun isAI(): Boolean {
        return sender == 0
    }

    fun isLoading(): Boolean {
        return chatState == ChatState.LOADING
    }
}
