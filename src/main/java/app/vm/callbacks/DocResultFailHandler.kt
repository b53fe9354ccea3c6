/*
 * Failure callback that resets the shared requesting flag and DocResultActVM's loading state,
 * showing nothing.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.AppException
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlin.jvm.internal.Ref

/**
 * DocResultActVM 请求失败回调
 * 重置 requesting, 恢复加载状态
 */
class DocResultFailHandler(
    private val vm: DocResultActVM,
    private val requesting: Ref.BooleanRef
) : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        // Written through the Ref, so its creator sees the reset.
        requesting.element = false
        vm.loading.set(false)
    }
}
