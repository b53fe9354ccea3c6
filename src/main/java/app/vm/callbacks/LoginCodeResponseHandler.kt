/*
 * Success callback that takes a LoginResponseCodeBean and does nothing with it.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.LoginResponseCodeBean

object LoginCodeResponseHandler : (LoginResponseCodeBean?) -> Unit {
    override fun invoke(p1: LoginResponseCodeBean?) {
        // 不处理返回结果
    }
}
