/*
 * Suspend extension that reads a text file on the IO dispatcher, posts its content and saves it as
 * a library entry.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.vm.DocResultActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocResultActVM.wbjd(txpath: String) {
    var content = ""
    withContext(Dispatchers.IO) {
        content = readTextFile(txpath)
    }
    resultLiveData.postValue(content)
    saveLibBean(content)
}
