// Stand-in for Aliyun's one-click phone login helper (a sign-in service, not rebuilt), with the members the app
// calls. One-click login is never available here: no login page is ever shown, so the app logs in through
// LoginAct with an SMS code instead.
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {
    private TokenResultListener authListener;

    /** Closes the one-click login page; none is ever open here. */
    public void quitLoginPage() {
    }

    /**
     * The listener is kept but never called; the SDK calls it with token results.
     */
    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }
}
