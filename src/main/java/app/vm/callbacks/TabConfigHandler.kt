/*
 * Splash callback that copies each tab entry's show flag onto SplashActVM by key.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.TabConfig
import com.mivolio.aiwriter.vm.SplashActVM

/**
 * SplashActVM 标签配置回调
 */
class TabConfigHandler(
    private val vm: SplashActVM
) : (List<TabConfig>?) -> Unit {

    override fun invoke(value: List<TabConfig>?) {
        // A null list leaves all three flags unchanged.
        if (value != null) {
            for (tab in value) {
                // Unknown keys are ignored; if a key repeats, its last entry wins. Example: "xz"
                // sets showAd.
                when (tab.key) {
                    "ai_question" -> vm.showGuide = tab.show
                    "xz" -> vm.showAd = tab.show
                    "show_news" -> vm.jumped = tab.show
                }
            }
        }
    }
}
