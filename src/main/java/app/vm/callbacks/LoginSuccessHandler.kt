package app.vm.callbacks

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.LoginResponBean
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.LoginActVM

class LoginSuccessHandler(private val vm: LoginActVM) : (LoginResponBean?) -> Unit {
    override fun invoke(bean: LoginResponBean?) {
        // Must run first so App.userInfo is filled before it is read.
        GeneralUtil.loginSuccess(bean, "phone_auth")
        vm.loginUser.set(App.userInfo)
        vm.onLoginResult(3, bean?.user_id, null)
    }
}
