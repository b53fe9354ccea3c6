// Stand-in for the callback type of Aliyun's one-click phone login (see PhoneNumberAuthHelper here). The app only
// ever clears it, so it has no members.
package com.mobile.auth.gatewayauth;

/**
 * The SDK's interface declares onTokenSuccess and onTokenFailed.
 */
public interface TokenResultListener {
}
