/*
 * Loads a library entry by uid, stores it on DocResultActVM, and posts its file's text as the
 * result.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.FileIOUtils
import com.mivolio.aiwriter.db.AppDataBase
import com.mivolio.aiwriter.vm.DocResultActVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询文库条目并在主线程显示其内容
 */
suspend fun findLibItemCoroutine(vm: DocResultActVM, uid: String?) {
    // The query and the file read run on the caller's dispatcher, not Main.
    val lib = AppDataBase.INSTANCE.getDao().queryByUid(uid)
    vm.libItem.set(lib)
    val ct = FileIOUtils.readFile2String(lib?.filePath)
    withContext(Dispatchers.Main) {
        vm.resultLiveData.postValue(ct)
    }
}
