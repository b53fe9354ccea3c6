package com.mivolio.aiwriter.adp

import android.widget.ImageView
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.beans.ChatBean
import com.mivolio.aiwriter.beans.ChatState
import com.mivolio.aiwriter.widget.twtextview.TypeWriterView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import typewriter.TypeWriterListener
import formatter.ContentFormatter

/**
 * Ask rows use view type 1 and answer rows view type 0; each ChatBean's item type must be one of
 * these.
 */
class ChatAdapter(dataList: ArrayList<ChatBean>) :
    BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder>(dataList) {

    var typeWriterListener: TypeWriterListener? = null
     var contentFormatter: ContentFormatter? = null

    init {
        addItemType(1, R.layout.recycle_item_ask)
        addItemType(
            0,
            R.layout.recycle_item_answer
        )
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        val chatBean = item
        val viewType = holder.itemViewType
        when (viewType) {
            1 -> {
                // Ask rows are static text, so their holders may be recycled freely.
                holder.setIsRecyclable(true)
                holder.setText(R.id.tv_ask, chatBean.content)
            }

            0 -> {
                // Answer holders are kept out of recycling so an in-progress typewriter animation
                // is not reused by another row.
                holder.setIsRecyclable(false)
                val tv_answer = holder.getView<TypeWriterView>(R.id.tv_answer)
                when (chatBean.chatState) {
                    ChatState.LOADING -> {
                        tv_answer.setText(chatBean.content)
                        // While loading, the copy label stays visible and the more-options icon is
                        // hidden.
                        holder.setGone(R.id.tv_copy, false)
                        holder.setGone(R.id.iv_more_op, true)
                        holder.setText(R.id.tv_md_answer, "")
                    }

                    ChatState.APPENDING -> {
                        if(chatBean.chatType == 1)
                        {
                            // Both branches are identical, so the chat type has no effect on how
                            // appended text is typed.
                            tv_answer.typeText(chatBean.appendText, true)
                        }else {
                            tv_answer.typeText(chatBean.appendText, true)
                        }
                        holder.setGone(R.id.tv_copy, true)
                        holder.setGone(R.id.iv_more_op, true)
                        holder.setText(R.id.tv_md_answer, "")
                    }

                    ChatState.COMPLETED -> {
                        holder.setGone(R.id.tv_copy, true)
                        holder.setVisible(R.id.iv_more_op, true)
                        // With endTyping set, any running animation is stopped and the full
                        // content is shown as markdown at once.
                        if (chatBean.endTyping == true) {
                            tv_answer.finishTyping()
                            tv_answer.setMarkDownText(chatBean.content)
                        } else {
                            // If text is typing or already finished, setComplete takes over and
                            // the bean moves to COMPLETED_FINISH, so the next bind takes the
                            // formatted path.
                            if (tv_answer.typing == true || tv_answer.finished == true) {
                                tv_answer.setComplete(chatBean.content)
                                chatBean.chatState = ChatState.COMPLETED_FINISH
                            } else {
                                // No animation has run, so the content is rendered directly
                                // without typing.
                                tv_answer.finishTyping()
                                tv_answer.setMarkDownText(chatBean.content)
                            }
                        }
                        holder.setText(R.id.tv_md_answer, "")
                    }

                    ChatState.COMPLETED_ANMI -> {
                        holder
                            .setGone(R.id.tv_copy, true)
                            .setGone(R.id.tv_md_answer, true)
                            .setVisible(R.id.iv_more_op, true)
                        tv_answer.setComplete(chatBean.content)
                        // The state is advanced here so later binds of this row show the formatted
                        // text instead of replaying completion.
                        chatBean.chatState = ChatState.COMPLETED_FINISH
                        holder.setText(R.id.tv_md_answer, "")
                    }

                    ChatState.COMPLETED_FINISH -> {
                        // In the final state the typewriter view is hidden and the formatted text
                        // view replaces it.
                        holder.setGone(R.id.tv_answer, true)
                            .setVisible(R.id.tv_md_answer, true)
                            .setVisible(R.id.iv_more_op, true)

                            // With no formatter set, this is null and the markdown text view gets
                            // no content.
                            val content = contentFormatter?.format(chatBean.content)
                        holder.setText(
                            R.id.tv_md_answer,
                            content
                        )
                    }
                }
                // The listener is reassigned on every bind; a null listener clears any earlier
                // one.
                tv_answer.setTypeWriterListener(typeWriterListener)
                // The progress bar shows only in the LOADING state.
                holder.setVisible(R.id.pb_loading, chatBean.chatState == ChatState.LOADING)
                // 加载模型
                when (chatBean.chatType) {
                    // Chat types 1 and 2 share the same logo and differ only in the model label;
                    // other types leave both untouched.
                    1 -> {
                        holder.setText(R.id.tv_model_name, "DeepSeek-V3")
                        holder.getView<ImageView>(R.id.iv_logo).setBackgroundResource(R.mipmap.chat_auto)
                    }

                    2 -> {
                        holder.setText(R.id.tv_model_name, "DeepSeek-R1")
                        holder.getView<ImageView>(R.id.iv_logo).setBackgroundResource(R.mipmap.chat_auto)
                    }
                    else->{

                    }
                }
            }
        }
    }
}
