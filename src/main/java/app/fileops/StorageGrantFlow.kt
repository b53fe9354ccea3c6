/*
 * Shows the fragment's loading dialog, opens the system file manager with request code 1202 on the
 * IO dispatcher, then dismisses the dialog.
 */
package app.fileops

import com.mivolio.aiwriter.frm.SuperFM
import com.mivolio.aiwriter.util.GeneralUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageGrantFlow(private val fm: SuperFM) {
    suspend fun onRWGranted() {
        fm.loadingDialog?.show()
        withContext(Dispatchers.IO) {
            GeneralUtil.openFileManagerSys(fm.hostActivity, 1202)
        }
        fm.loadingDialog?.dismiss()
    }
}
