/*
 * Applies the fetched config to the VIP view model only when no local copy existed, then caches
 * the config and its news URL.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.util.LogU
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.FrmVipVM

class ConfigCacheCallback(val configBeanLocal: ConfigBean?,val vm:FrmVipVM) : (ConfigBean?) -> Unit {
    override fun invoke(p1: ConfigBean?) {
        if (configBeanLocal == null){vm.applyConfig(p1); LogU.d("走了缓存流量")}
        else LogU.d("缓存新数据")
        SPUtil.putAllConfig(GsonUtils.toJson(p1))
        // A null config or news entry stores the fixed default instead.
        var t = p1?.news_url?.config ?: "https://news.example/?zn=xn10"
        SPUtil.putNewsUrl(t)
    }
}
