/*
 * Home-data callback for HomeFMVM: shows the received UI data, then stores it as JSON through
 * SPUtil.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aiwriter.beans.HomeUIBack
import com.mivolio.aiwriter.util.SPUtil
import com.mivolio.aiwriter.vm.HomeFMVM

/**
 * HomeFMVM 首页数据回调：更新并缓存
 */
class HomeDataSaveHandler(
    private val fmvm: HomeFMVM
) : (HomeUIBack?) -> Unit {

    override fun invoke(value: HomeUIBack?) {
        // A null value is set too and is still serialized and stored.
        fmvm.homeUi.set(value)
        // 以 JSON 缓存到本地
        val json = GsonUtils.toJson(value)
        SPUtil.putHomeData(json)
    }
}
