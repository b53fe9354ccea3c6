/*
 * Loads every library item through the database dao, then on the main thread reverses the list
 * order and stores it in libItems.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.db.AppDataBase
import com.mivolio.aiwriter.vm.FileLibFMVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

suspend fun FileLibFMVM.findAllLibItems() {
    val all = AppDataBase.INSTANCE.getDao().findAll()
    withContext(Dispatchers.Main) {
        Collections.reverse(all)
        libItems.set(all)
    }

}
