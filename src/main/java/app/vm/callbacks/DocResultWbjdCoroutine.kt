package app.vm.callbacks

import com.mivolio.aiwriter.util.ViewUtil
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun DocResultActVM.wbjd(txpath: String) {
    var content = ""
    withContext(Dispatchers.IO) {
        // A read failure becomes the displayed content instead of throwing.
        content = try {
            ViewUtil.readFileText(File(txpath))
        } catch (e: Exception) {
            "读取内容错误" + e
        }
    }
    // postValue is used because this may resume off the main thread.
    contentLiveData.postValue(content)
    onContentLoaded(content)
}
