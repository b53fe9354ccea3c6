package com.mivolio.aiwriter.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.listener.ItemClickDispatcher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.LoadingDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.contract.CommonActResultContract
import com.mivolio.aiwriter.databinding.ActivityBaseBinding
import com.mivolio.aiwriter.widget.TitleBar
import event.UiEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

/** The name most screens extend; Java callers use BaseActivity. */
typealias BaseVMActivity<VB, VM> = BaseActivity<VB, VM>

/**
 * The screens' base: the activity_base frame (title bar over the content), the binding and the view
 * model (the generic argument that is a BaseViewModel), the init hooks in the order
 * bind -> data -> views -> listeners, clicks (plain and debounced), EventBus events, the loading
 * dialog and activity results.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    View.OnClickListener {

    lateinit var selfVB: VB
    lateinit var selfVM: VM
    lateinit var baseBinding: ActivityBaseBinding
    var resultLauncher: ActivityResultLauncher<Any>? = null
    var isFullscreen = false
    private var loadingDialog: LoadingDialog? = null
    private var lastClickTime = 0L

    val binding: VB get() = selfVB
    val viewModel: VM get() = selfVM
    val titleBar: TitleBar get() = baseBinding.root.findViewById(R.id.tb_base_title)

    abstract fun getLayoutId(): Int

    abstract fun bindViewModel(binding: VB, viewModel: VM)

    open fun initData() {}

    open fun initViews() {}

    open fun initListeners() {}

    /** Clicks of registered views, at most one per 500 ms. */
    open fun singleClick(v: View?) {}

    /** Every click of registered views. */
    open fun normalClick(v: View?) {}

    open fun onEvent(event: UiEvent?) {}

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** Runs once storage permission is there, after requestStoragePermission. */
    open fun onStorageGranted() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base frame is set first, because the screen's own layout is then inflated into its
        // fl_container and attached at once.
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        selfVB = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), baseBinding.root.findViewById(R.id.fl_container), true)
        selfVB.lifecycleOwner = this
        // The view model class is read from the direct superclass's generic arguments. A screen
        // must therefore extend BaseActivity with concrete types; a subclass of a screen fails
        // this cast.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        @Suppress("UNCHECKED_CAST")
        val vmClass = types.first { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) } as Class<VM>
        // ViewModelProvider returns the same instance across configuration changes, so view model
        // state outlives a rotation.
        selfVM = ViewModelProvider(this)[vmClass]
        selfVM.uiState.showLoading.observe(this) { show ->
            if (show) showLoading() else dismissLoading()
        }
        // The launcher is registered in onCreate, because the activity result API refuses
        // registration once the activity is started.
        resultLauncher = registerForActivityResult(CommonActResultContract(), ItemClickDispatcher(0, this))
        // bindViewModel comes before the init hooks, so the layout already sees the view model
        // when they run.
        bindViewModel(selfVB, selfVM)
        initData()
        initViews()
        initListeners()
        // EventBus registers last, so no event reaches a screen before its init hooks have run.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The loading dialog is dismissed here so that it does not outlive the window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUiEvent(event: UiEvent?) {
        onEvent(event)
    }

    override fun onClick(v: View?) {
        normalClick(v)
        // normalClick gets every click. singleClick gets one only when at least 500 ms have passed
        // since the last click that reached it.
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            singleClick(v)
        }
    }

    /** Dark status bar icons when [lightMode]; a fullscreen screen has no title bar and draws under a transparent status bar. */
    fun initStatusBar(lightMode: Boolean) {
        if (isFullscreen) {
            titleBar.visibility = View.GONE
            BarUtils.transparentStatusBar(this)
        }
        BarUtils.setStatusBarLightMode(this, lightMode)
    }

    /** The status bar in a colour resource. */
    fun setStatusBarColor(@ColorRes color: Int) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, color))
    }

    fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code with every permission granted goes on. A refusal, or a cancelled
        // request with empty results, does nothing.
        if (requestCode == DEFAULT_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            onStorageGranted()
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 1001

        private val STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Goes on to onStorageGranted when storage may be used; otherwise tells the user why and asks.
         */
        @JvmStatic
        fun requestStoragePermission(activity: BaseActivity<*, *>, reason: String) {
            if (STORAGE.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                activity.onStorageGranted()
            } else {
                ToastUtils.showLong(reason)
                ActivityCompat.requestPermissions(activity, STORAGE, DEFAULT_REQUEST_CODE)
            }
        }
    }
}
