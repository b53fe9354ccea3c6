/*
 * Reads the text file on the IO dispatcher, shows it, then sends it to the chat API with a prompt
 * asking for JSON corrections. A failed read shows the error text and sends nothing. An empty
 * reply is ignored, and request failures show a toast.
 */
package app.vm.callbacks

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileIOUtils
import com.mivolio.aiwriter.beans.ChatRequestBean
import com.mivolio.aiwriter.beans.DSKV3SingleBack
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.ext.showToast
import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.ProofreadingActVM
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 批改 扩展函数
 */
suspend fun ProofreadingActVM.proofreading(txpath: String) {
    var content = ""
    var hasError = false
    withContext(Dispatchers.IO) {
        try {
            // A null read result is turned into an exception so it takes the same error path as a
            // missing file.
            content = FileIOUtils.readFile2String(File(txpath)) ?: throw java.io.FileNotFoundException(txpath)
        } catch (e: Exception) {
            content = "读取内容错误 文件不存在"
            hasError = true
        }
    }
    // Content is shown even on failure, where it holds the error text.
    correctionText.set(content)

    inputText = content

    if (hasError) {
        return
    }

    val question = StringBuilder()
        .append("请校对如下文本：")
        .append("```")
        .append(content)
        .append("```")
        .append("，只以Json格式返回，严格按照json格式参考如下：{\"errorList\":[{\"originText\":\"声声不息\",\"correctText\":\"生生不息\"}]}")
        .toString()
    launchWithLoading({
        val uuid = UUID.randomUUID().toString()
        val bean = ChatRequestBean(uuid, question, "")
        apiService.dskv3(bean)
    }, { back: DSKV3SingleBack? ->
        if (!TextUtils.isEmpty(back?.response)) {
            val response = back?.response ?: ""
            // Extraction is launched separately, so the success callback does not wait for it.
            viewModelScope.launch {
                ExtractProofJsonCall(response, this@proofreading).run()
            }
        }
    }, {
        showToast(it.errorMsg)
    }, true)
}
