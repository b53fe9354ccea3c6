package login

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Holds the one-click login page's screen and helper for its buttons: "other login method"
 * (ViewClickDispatcher type 2) and close (DialogClickListener type 1).
 */
class LoginHelper(@JvmField val context: Activity, @JvmField val authHelper: PhoneNumberAuthHelper)
