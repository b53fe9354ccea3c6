/*
 * Renders a chat in which user rows are plain text and AI rows go through a TypeWriterView driven
 * by each ChatBean's chatState. A reply moves from LOADING through APPENDING to COMPLETED or
 * COMPLETED_ANMI, and binding those states can rewrite chatState to COMPLETED_FINISH, so the next
 * bind shows a static markdown TextView instead.
 */
package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.ChatBean
import com.mivolio.aiwriter.beans.ChatState
import com.mivolio.aiwriter.widget.twtextview.TypeWriterView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import typewriter.TypeWriterListener
import io.noties.markwon.Markwon

class ChatAdapter(dataList: ArrayList<ChatBean>) :
    BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder>(dataList) {

    /**
     * Shared by every AI row and reattached on each bind.
     */
    var typeWriterListener: TypeWriterListener? = null
     /**
      * Used only by COMPLETED_FINISH rows; while it is null those rows get null text.
      */
     var contentFormatter: Markwon? = null

    init {
        // Type 1 is a user message and 0 an AI reply; convert handles no other type.
        addItemType(1, R.layout.item_chat_user)
        addItemType(
            0,
            R.layout.item_chat
        )
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        val chatBean = item
        when (holder.itemViewType) {
            1 -> {
                // AI rows below are marked non-recyclable so a TypeWriterView in mid-animation is
                // not rebound to another item.
                holder.setIsRecyclable(true)
                holder.setText(R.id.tvContentUser, chatBean.content)
            }

            0 -> {
                holder.setIsRecyclable(false)
                val tv_answer = holder.getView<TypeWriterView>(R.id.tvContent)
                when (chatBean.chatState) {
                    ChatState.LOADING -> {
                        // Shows the content received so far without animation, with the stop
                        // button shown and the copy icon hidden.
                        tv_answer.setText(chatBean.content)
                        holder.setGone(R.id.tvStopCreate, false)
                        holder.setGone(R.id.ivCopy, true)
                        holder.setText(R.id.tvContentComp, "")
                    }

                    ChatState.APPENDING -> {
                        if(chatBean.chatType == 1)
                        {
                            // Animates only the newly arrived appendText.
                            tv_answer.typeText(chatBean.appendText, true)
                        }else {
                            tv_answer.typeText(chatBean.appendText, true)
                        }
                        holder.setGone(R.id.tvStopCreate, true)
                        holder.setGone(R.id.ivCopy, true)
                        holder.setText(R.id.tvContentComp, "")
                    }

                    ChatState.COMPLETED -> {
                        holder.setGone(R.id.tvStopCreate, true)
                        holder.setVisible(R.id.ivCopy, true)
                        // endTyping cuts the animation short and shows the whole content as
                        // markdown.
                        if (chatBean.endTyping == true) {
                            tv_answer.finishTyping()
                            tv_answer.setMarkDownText(chatBean.content)
                        } else {
                            // A view that is still typing or has already finished gets the full
                            // content via setComplete, and the bean moves to COMPLETED_FINISH;
                            // otherwise the markdown is shown directly and the state stays
                            // COMPLETED.
                            if (tv_answer.typing == true || tv_answer.finished == true) {
                                tv_answer.setComplete(chatBean.content)
                                chatBean.chatState = ChatState.COMPLETED_FINISH
                            } else {
                                tv_answer.finishTyping()
                                tv_answer.setMarkDownText(chatBean.content)
                            }
                        }
                        holder.setText(R.id.tvContentComp, "")
                    }

                    ChatState.COMPLETED_ANMI -> {
                        holder
                            .setGone(R.id.tvStopCreate, true)
                            .setGone(R.id.tvContentComp, true)
                            .setVisible(R.id.ivCopy, true)
                        // Does the same handoff without checking the view; the state change makes
                        // this branch run once per item.
                        tv_answer.setComplete(chatBean.content)
                        chatBean.chatState = ChatState.COMPLETED_FINISH
                        holder.setText(R.id.tvContentComp, "")
                    }

                    ChatState.COMPLETED_FINISH -> {
                        holder.setGone(R.id.tvContent, true)
                            .setVisible(R.id.tvContentComp, true)
                            .setVisible(R.id.ivCopy, true)

                            // With a formatter this is the rendered markdown of the full content;
                            // tvContent is hidden in favor of tvContentComp.
                            val content = contentFormatter?.toMarkdown(chatBean.content)
                        holder.setText(
                            R.id.tvContentComp,
                            content
                        )
                    }
                }
                tv_answer.setTypeWriterListener(typeWriterListener)
                holder.setVisible(R.id.ivLoading, chatBean.chatState == ChatState.LOADING)
                // 加载模型
                when (chatBean.chatType) {
                    // Types 1 and 2 get different model-name labels but the same header image;
                    // other values leave both as the layout set them.
                    1 -> {
                        holder.setText(R.id.tvChatName, "DeepSeek-V3")
                        holder.getView<ImageView>(R.id.ivHeader).setBackgroundResource(R.mipmap.ai_chat_ap)
                    }

                    2 -> {
                        holder.setText(R.id.tvChatName, "DeepSeek-R1")
                        holder.getView<ImageView>(R.id.ivHeader).setBackgroundResource(R.mipmap.ai_chat_ap)
                    }
                    else->{

                    }
                }
            }
        }
    }
}
