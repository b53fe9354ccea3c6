package com.mivolio.aiwriter.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import event.UiEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The pages' base: context fields, the init hooks in the order data -> view -> listeners, clicks
 * (plain and debounced), EventBus events and activity results.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    lateinit var mContext: Context
    var mActivity: Activity? = null
    var hostActivity: BaseActivity<*, *>? = null

    /**
     * Every message goes to handleMessage and is reported as handled; onDestroy drops the pending
     * ones.
     */
    val handler: Handler? = Handler(Looper.getMainLooper()) { handleMessage(it); true }

    private var lastClickTime = 0L

    abstract fun getLayoutId(): Int

    open fun initData() {}

    open fun initView() {}

    open fun setListeners() {}

    /** A page that shows a header view gets it here. */
    open fun initHeader(view: View?) {}

    /** Clicks of registered views, at most one per 500 ms. */
    open fun onSingleClick(view: View?) {}

    /** Every click of registered views. */
    open fun onViewClick(view: View?) {}

    open fun onEvent(event: UiEvent?) {}

    open fun handleMessage(msg: Message?) {}

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** The page is shown again (its tab or screen came back). */
    open fun onPageResume() {}

    open fun refreshUserInfo() {}

    open fun handleState(state: Any) {}

    open fun handleResult(result: Any) {}

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(mContext, cls))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
        // hostActivity stays null when the host is not a BaseActivity.
        hostActivity = activity as? BaseActivity<*, *>
    }

    /**
     * The init hooks run after the view exists, once for each creation of the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        setListeners()
    }

    override fun onClick(v: View?) {
        onViewClick(v)
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            onSingleClick(v)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUiEvent(event: UiEvent?) {
        onEvent(event)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the page, so the fragment registers only when it is not
        // yet registered. It is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onPageResume runs on every resume, not only the first.
        onPageResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode, data)
    }
}
