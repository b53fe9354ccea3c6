/*
 * Takes the first fenced code block from a proofreading reply, parses it as ProofErrorBack and
 * applies its errors to ProofreadingActVM. ApplyErrorCorrections runs on the IO dispatcher: it
 * wraps each originText in red font markup in correctionText and swaps it for correctText in
 * inputText. It then moves to Main, where UpdateCorrectedTexts writes the results to
 * correctionText and statusText. The error list is set only after that work returns, and any
 * failure is printed and shown as a toast.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.beans.ProofErrorBack
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.vm.ProofreadingActVM
import com.mivolio.aiwriter.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtractProofJsonCall(
    private val markdown: String,
    private val vm: ProofreadingActVM
) {
    suspend fun run() {
        try {
            // 尝试提取 ```json ... ``` 块
            val pattern = java.util.regex.Pattern.compile(
                "```(?:json)?\\s*([\\s\\S]*?)\\s*```",
                java.util.regex.Pattern.MULTILINE
            )
            val matcher = pattern.matcher(markdown)

            // The lazy group stops at the first closing fence, and the optional json tag and
            // surrounding whitespace are dropped. For example, a json-tagged fence around {"a":1}
            // yields {"a":1}. A reply with no fence changes nothing and shows no toast.
            if (matcher.find()) {
                val jsonStr = matcher.group(1)

                // 解析 JSON
                val jsonData = GsonUtils.fromJson<ProofErrorBack>(
                    jsonStr.trim(),
                    ProofErrorBack::class.java
                )

                LogU.d("===》》》", jsonData.toString())
                withContext(Dispatchers.IO) {
                    ApplyErrorCorrections(vm, jsonData).run()
                }
                // 更新 ViewModel 的错误列表
                vm.errorList.set(jsonData.errorList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("返回格式解析错误")
        }
    }

    class ApplyErrorCorrections(
        private val vm: ProofreadingActVM,
        private val js: ProofErrorBack
    ) {
        suspend fun run() {
            // If correctionText or inputText is null, it stays null, because the safe calls skip
            // every replacement.
            var origin = vm.correctionText.get()
            var correct: String? = vm.inputText
            // Errors are applied in list order, each replace hits every occurrence, and later
            // errors work on the text that earlier ones already changed.
            js.errorList.forEach { error ->
                origin = origin?.replace(
                    error.originText,
                    "<font color='red'>${error.originText}</font>"
                )
                correct = correct?.replace(
                    error.originText,
                    error.correctText
                )
            }
            withContext(Dispatchers.Main) {
                UpdateCorrectedTexts(vm, origin, correct).run()
            }
        }

        class UpdateCorrectedTexts(
            private val vm: ProofreadingActVM,
            private val origin: String?,
            private val correct: String?
        ) {
            suspend fun run() {
                vm.correctionText.set(origin)
                vm.statusText.set(correct)
            }
        }
    }
}
