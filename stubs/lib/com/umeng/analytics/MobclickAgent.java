// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common), with the two members the app calls.
// The published 9.8.9 classes are Java 7 class files without stack map frames, so a JVM (and with it
// Robolectric) refuses to load them (VerifyError). The real calls report a click event or a sign-in to
// Umeng's servers; nothing in the app reads them back, so the stand-in drops them.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }
}
