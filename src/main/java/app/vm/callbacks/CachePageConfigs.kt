/*
 * Saves a non-empty page config list to the disk cache as JSON under PAGE_CONFIGS; null or empty
 * lists change nothing.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils

object CachePageConfigs : Function1<List<*>?, Unit> {
    override fun invoke(it: List<*>?) {
        if (it != null && it.size > 0) {
            CacheDiskUtils.getInstance().put("PAGE_CONFIGS", GsonUtils.toJson(it))
        }
    }
}
