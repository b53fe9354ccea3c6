/*
 * Reads a text file off the main thread, then submits its content to markedText, sending results
 * to MgcSuccessHandler or MgcErrorHandler.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocResultActVM.docResultMgc(txpath: String) {
    // If the read fails, readTextFile returns an error message, and that message is still
    // submitted.
    val content: String = withContext(Dispatchers.IO) {
        readTextFile(txpath)
    }
    launchWithLoading<String>(
        block = {
            markedText(content)
        },
        success = MgcSuccessHandler(this),
        error = MgcErrorHandler,
        showLoading = false
    )
}
