/*
 * Runs a chat screen: the view model's tvProText is sent as a question, the list gets a question
 * row and a loading answer row, and the last row of chatAdapter is then filled from the view
 * model's streamText and completeText and from handler messages 1001 and 1002. switchChatType sets
 * chat type 1 or 2, which picks the argument passed to sendQuestion and the colours of the two
 * toggle controls. The send icon follows isThinking and whether the input is empty. The header is
 * lifted by the soft keyboard height. Every reply path writes to the last row, so the send path
 * must add rows before any reply arrives.
 */
package com.mivolio.aiwriter.frm

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.act.VipAct
import com.mivolio.aiwriter.adp.ChatAdapter
import com.mivolio.aiwriter.base.BaseVMFragment
import com.mivolio.aiwriter.beans.ChatBean
import com.mivolio.aiwriter.beans.ChatState
import com.mivolio.aiwriter.databinding.FragmentChatBinding
import com.mivolio.aiwriter.ext.colorOf
import com.mivolio.aiwriter.ext.observe
import com.mivolio.aiwriter.ext.setClickListeners
import com.mivolio.aiwriter.ext.setupRecyclerView
import com.mivolio.aiwriter.ext.toast
import com.mivolio.aiwriter.util.BottomSmoothScroller
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.SoftKeyBoardListener
import com.mivolio.aiwriter.util.TopSmoothScroller
import com.mivolio.aiwriter.vm.FrmChatVM
import com.mivolio.aiwriter.widget.twtextview.TypeWriterView
import app.listener.ItemClickDispatcher
import event.UiEvent
import io.noties.markwon.Markwon
import typewriter.TypeWriterListener

class ChatFM : BaseVMFragment<FrmChatVM, FragmentChatBinding>() {

    /**
     * Starts empty. In this file only the send path adds rows, and only handleMessage replaces
     * one.
     */
    val chatAdapter = ChatAdapter(ArrayList())

    val smoothScroller by lazy {
        TopSmoothScroller(requireContext())
    }

    override fun getLayoutId() = R.layout.fragment_chat

    /**
     * Builds one Markwon renderer and hands it to the adapter as contentFormatter. pos is read but
     * not used here.
     */
    override fun initData() {
        val pos= mActivity?.intent?.getIntExtra("POSTITION",-1)
        val markwon=context?.let {
            Markwon.builder(it).build()
        }
        // contentFormatter stays null if the fragment has no context yet.
        chatAdapter.contentFormatter=markwon
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        binding.apply {
            setClickListeners(ivParam, llParam, llProText)
            // 触摸列表时收起软键盘
            recyclerView.setOnTouchListener { _, _ ->
                KeyboardUtils.hideSoftInput(mActivity)
                false
            }
        }
        SoftKeyBoardListener.setListener(
            mActivity as Activity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // The cast assumes head sits directly in a FrameLayout.
                    val params =
                        binding.head.layoutParams as FrameLayout.LayoutParams
                    // The keyboard height becomes the bottom margin of head, lifting it above the
                    // keyboard. keyBoardHide sets it back to 0.
                    params.bottomMargin = height
                    binding.head.layoutParams = params
                    Log.d("键盘S", height.toString())
                }
                override fun keyBoardHide(height: Int) {
                    val params =
                        binding.head.layoutParams as FrameLayout.LayoutParams

                    params.bottomMargin = 0
                    binding.head.layoutParams = params
                    Log.d("键盘H", height.toString())
                }
            })

        // A finished reply overwrites the last answer row: content gets the full text, appendText
        // is cleared and the state becomes COMPLETED_ANMI. data.last() throws on an empty list, so
        // this relies on the send path having added rows first.
        with(viewModel.completeText) {
            observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()){
                    val bean= chatAdapter.data.last()
                    if (bean.isAI()){
                        bean.content=it
                        bean.appendText=""
                        bean.chatState=ChatState.COMPLETED_ANMI
                        // data.size is used as the adapter position of the last data row. This
                        // matches only because initView puts one header row before the data: with
                        // 4 rows they sit at positions 1 to 4, and the last is at 4.
                        chatAdapter.notifyItemChanged(chatAdapter.data.size)
                    }
                }
            }
        }
        //中间的流
        with(viewModel.streamText) {
            // Each streamed chunk goes to the last answer row. The chunk is stored as appendText
            // and the state becomes APPENDING, and the chunk is typed straight into the row's
            // TypeWriterView instead of rebinding the row.
            observe(viewLifecycleOwner) { text ->
                if (!text.isNullOrEmpty()){
                    val bean= chatAdapter.data.last()
                    if (bean.isAI()){
                        bean.appendText=text
                        bean.chatState=ChatState.APPENDING
                        // getViewByPosition can return null, so the loading icon, stop button and
                        // typing each happen only when the row's view is found.
                        chatAdapter.getViewByPosition(chatAdapter.data.size, R.id.ivLoading)?.visibility = View.GONE
                        chatAdapter.getViewByPosition(chatAdapter.data.size, R.id.tvStopCreate)?.visibility = View.GONE
                        chatAdapter.getViewByPosition(chatAdapter.data.size, R.id.tvContent)?.let {
                            (it as TypeWriterView).typeText(text,true)
                        }
                    }
                }
            }
        }

        with(viewModel.isThinking) {
            // isThinking and the text watcher below both set the ivParam background, so whichever
            // fires last decides the icon.
            observe {
                if (it){
                    binding.ivParam.setBackgroundResource(R.mipmap.send_ing)
                }else{
                    binding.ivParam.setBackgroundResource(R.mipmap.send_disable)
                }
            }
        }

        binding.form.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty input shows the disabled icon and any text shows the enabled one; this does
            // not look at isThinking.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.ivParam.setBackgroundResource(R.mipmap.send_disable)
                }else{
                    binding.ivParam.setBackgroundResource(R.mipmap.send_enable)
                }
            }

        })
        with(viewModel.needVipEvent) {
            // Sent by the send path when the user is neither VIP nor has chat count left.
            // Logged-in users go to the VIP screen and others to login.
            observe {
                if (App.isLogin){
                    openActivity(VipAct::class.java)
                }else{
                    App.instance.toLogin()
                }
            }
        }

        chatAdapter.addChildClickViewIds(R.id.tvStopCreate, R.id.ivCopy)
        // Stop (tvStopCreate) and copy (ivCopy) of an answer row.
        chatAdapter.setOnItemChildClickListener(ItemClickDispatcher(2, this))


    }

    /**
     * The listener is set before the adapter is attached, so onLayoutChanged can scroll from the
     * first typed answer on.
     */
    override fun initView() {
        chatAdapter.typeWriterListener=typeWriterListener
        // With no item animator, the repeated notifyItemChanged calls made while an answer is
        // written play no change animation.
        binding.recyclerView.itemAnimator=null
        val headerView: View = View.inflate(context, R.layout.chat_header, null)
        chatAdapter.setHeaderView(headerView)

        binding.recyclerView.setupRecyclerView(chatAdapter)
        // Chat type 1 is the starting mode, so the first question is sent with "v3".
        switchChatType(1)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivSend -> {
                LogU.d("video-rm-logo-util-project", "提问点击")
                // While a reply is pending, a second question is refused with a toast.
                if (viewModel.isThinking.get() == true) {
                    "思考中…".toast()
                    return
                }
                LogU.d("video-rm-logo-util-project", "提问点击1")
                val searchTxt = viewModel.tvProText.get()
                val hasChatCount=App.chatCount
                if (!searchTxt.isNullOrEmpty()) {
                    // VIP users, or users with chat count above 0, may send. Otherwise
                    // needVipEvent fires. With chatCount 1 a non-VIP user sends once, the count
                    // drops to 0, and the next send fires the event.
                    if (App.isVip || hasChatCount > 0 ){
                        // Every earlier row is forced to a finished state with endTyping set, so
                        // only the new answer row will be animated.
                        chatAdapter.data.forEach {
                            it.appendText=""
                            it.endTyping=true
                            it.chatState=ChatState.COMPLETED_FINISH
                        }
                        KeyboardUtils.hideSoftInput(mActivity)
                        // Adds the question row, then a LOADING answer row tagged with the current
                        // chatType. The reply observers and handleMessage all write to that last
                        // row.
                        chatAdapter.data.add(ChatBean(1,searchTxt))
                        ChatBean(0,"思考中...",ChatState.LOADING).apply {
                            chatType=viewModel.chatType
                        }.let {
                            chatAdapter.data.add(it)
                        }
                        chatAdapter.notifyDataSetChanged()
                        // After the two rows are added, data.size is the adapter position of the
                        // new answer row, behind the header.
                        scrollToPosition(chatAdapter.data.size)
                        // Type 1 sends "v3" and type 2 sends "r1". Any other chatType sends
                        // nothing, yet the input is still cleared and the count still drops.
                        when(viewModel.chatType){
                            1->{
                                viewModel.sendQuestion("v3")
                            }
                            2->{
                                viewModel.sendQuestion("r1")
                            }
                        }
                        viewModel.tvProText.set("")
                        // The count drops on every send, including for VIP users.
                        App.chatCount--
                    }else{
                        viewModel.needVipEvent.notifyChange()
                    }
                } else {
                    "请输入聊天内容".toast()
                }
                LogU.d("video-rm-logo-util-project", "提问点击2")
            }
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.llV3Click -> {
                switchChatType(1)
            }
            R.id.llR1Click -> {
                switchChatType(2)
            }
        }
    }

    override fun bindViewModel(binding: FragmentChatBinding, viewModel: FrmChatVM) {
        binding.setVm(viewModel)
    }

    /**
     * 1001 写入回复内容，1002 结束回复状态
     * @param msg Message
     */
    override fun handleMessage(msg: Message?) {
        // 1001 replaces the last row with a new APPENDING bean. The bean uses pendingText as both
        // content and appendText, and pendingText is then cleared so the same text is not used
        // twice.
        if (msg?.what == 1001) {
            val chatBean = ChatBean(0, viewModel.pendingText, ChatState.APPENDING, viewModel.pendingText).apply {
                chatType=viewModel.chatType
            }
            chatAdapter.data[chatAdapter.data.size - 1] = chatBean
            viewModel.pendingText = ""
            chatAdapter.notifyItemChanged(chatAdapter.data.size)
            // One second after the text is written, 1002 marks the answer finished.
            handler?.sendEmptyMessageDelayed(1002, 1000)
        }else if (msg?.what == 1002){
            // Only an AI last row becomes COMPLETED. isThinking is cleared either way, which lets
            // the next question be sent.
            val lastChatBean = chatAdapter.data.last()
            if (lastChatBean.isAI()){
                lastChatBean.chatState=ChatState.COMPLETED
                chatAdapter.notifyItemChanged(chatAdapter.data.size)
            }
            viewModel.isThinking.set(false)
        }
    }

    /**
     * Fragment销毁，取消协程任务，防止内存泄漏
     */
    override fun onDestroyView() {
        // The view model is told streaming stopped and the view is gone before its chat and stream
        // jobs are cancelled.
        super.onDestroyView()
        viewModel.run {
            isStreaming=false
            isDestroyed=true
            chatJob?.cancel(null)
            streamJob?.cancel(null)
        }
    }

    /**
     * Builds a new BottomSmoothScroller on each call. If the RecyclerView has no layout manager,
     * nothing scrolls.
     */
    fun scrollToPosition(position: Int) {
        val linearSmoothScroller: RecyclerView.SmoothScroller = BottomSmoothScroller(requireContext())
        linearSmoothScroller.targetPosition = position
        binding.recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    private val typeWriterListener = object : TypeWriterListener{
        override fun onStart(text: String) {
        }

        override fun onProgress(text: String) {
        }

        // Each layout change while an answer is typed keeps the list scrolled to the last row,
        // whose adapter position is data.size.
        override fun onLayoutChanged() {
            scrollToPosition(chatAdapter.data.size)
        }

        override fun onComplete(text: String) {
        }

        override fun onFinish(text: String) {
        }
    }

    /**
     * Only 1 and 2 change colours. Another value is still stored as chatType but leaves the
     * controls unchanged.
     */
    private fun switchChatType(type:Int){
        // The two branches mirror each other: backgrounds of llParam/llProText and ivPro/ivSend
        // swap, and the white and black text colours of tvProText and tvTitle swap.
        viewModel.chatType = type
        when(viewModel.chatType){
            1->{
                binding.llParam.setBackgroundResource(R.drawable.shape_bg_gray_c14)
                binding.llProText.setBackgroundResource(R.drawable.shape_bg_blue_c14)
                binding.ivPro.setBackgroundResource(R.mipmap.dsk_r1_black)
                binding.ivSend.setBackgroundResource(R.mipmap.dsk_v3_blue)
                colorOf(R.color.white)?.run {
                    binding.tvTitle.setTextColor(this)
                }

                colorOf(R.color.black)?.run {
                    binding.tvProText.setTextColor(this)
                }
            }
            2->{
                binding.llParam.setBackgroundResource(R.drawable.shape_bg_blue_c14)
                binding.llProText.setBackgroundResource(R.drawable.shape_bg_gray_c14)
                binding.ivPro.setBackgroundResource(R.mipmap.dsk_r1_blue)
                binding.ivSend.setBackgroundResource(R.mipmap.dsk_v3_black)
                colorOf(R.color.white)?.run {
                    binding.tvProText.setTextColor(this)
                }

                colorOf(R.color.black)?.run {
                    binding.tvTitle.setTextColor(this)
                }
            }
        }
    }

    override fun onEvent(event: UiEvent?) {}

    companion object{
        const val DEFAULT_VALUE2=0
    }

}
