package app.vm.callbacks

import com.mivolio.aiwriter.App
import com.mivolio.aiwriter.beans.LoginResponBean
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.LoginActVM

class LoginSuccessHandler(private val vm: LoginActVM) : (LoginResponBean?) -> Unit {
    override fun invoke(bean: LoginResponBean?) {
        // Stores the login and posts LOGIN_SUCCESS (MainActivity then loads the user info); the
        // screen closes after.
        GeneralUtil.loginSuccess(bean, "phone_auth")
        vm.loginUser.set(App.userInfo)
        vm.onLoginResult(3, bean?.user_id, null)
    }
}
