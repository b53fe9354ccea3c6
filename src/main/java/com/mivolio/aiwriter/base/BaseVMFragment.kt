package com.mivolio.aiwriter.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivolio.aiwriter.R
import com.mivolio.aiwriter.widget.TitleBar
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclasses must extend this class directly with concrete type arguments, because the ViewModel
 * class is read from the immediate generic superclass.
 */
abstract class BaseVMFragment<VM: BaseViewModel, VB: ViewDataBinding> : BaseFragment() {

    lateinit var viewModel: VM
    lateinit var binding: VB
    val selfVB: VB get() = binding

    lateinit var rootContainer: ViewGroup

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Final so every subclass gets the same frame: base layout, optional bound content, ViewModel,
     * then bindViewModel.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // view 辅助
        val view: View = inflater.inflate(R.layout.fragment_base, container, false)
        rootContainer = view as ViewGroup
        // 状态
        val statusView: View = rootContainer.findViewById<View>(R.id.empty_base_fm)
        // titleBar
        val titleBar = rootContainer.findViewById<TitleBar>(R.id.title_bar)

        // view 辅助
        if (getLayoutId() != DEFAULT_VALUE) {
            // xml转view
            val childView: View = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
            // 绑定
            binding = DataBindingUtil.bind(childView)!!
            // 生命周期
            binding.lifecycleOwner = this
            // The child was inflated without a parent, so it has no usable layout params; it is
            // set to fill the base container.
            childView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 添加view
            rootContainer.addView(childView)
        }

        // 用第一个泛型参数创建 ViewModel
        val genericSuperclass: Type? = this.javaClass.genericSuperclass
        // When this check fails, viewModel stays uninitialized and bindViewModel below throws.
        if (genericSuperclass is ParameterizedType) {
            viewModel = ViewModelProvider(
                this.viewModelStore, this.defaultViewModelProviderFactory
            )[genericSuperclass.actualTypeArguments[0] as Class<VM>]

            // Observers are tied to the view lifecycle so they stop when the view is destroyed.
            viewModel.uiChange().stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
            viewModel.uiChange().resultLiveData().observe(viewLifecycleOwner) { handleResult(it) }
        }

        // Without content (getLayoutId() returns DEFAULT_VALUE) there is no binding to hand on.
        if (getLayoutId() != DEFAULT_VALUE) bindViewModel(binding, viewModel)
        return rootContainer
    }

    abstract fun bindViewModel(binding: VB, viewModel: VM)
}
