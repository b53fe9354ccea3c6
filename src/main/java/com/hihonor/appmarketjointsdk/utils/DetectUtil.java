/*
 * Delegates emulator, proxy and root checks to the secure library's DetectUtil of the same name.
 * When that library throws UnsupportedFunctionException, the wrapper logs the error and reports
 * false; any other exception passes through to the caller.
 */
package com.hihonor.appmarketjointsdk.utils;

import android.content.Context;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.secure.android.common.detect.exception.UnsupportedFunctionException;

@Keep
public class DetectUtil {
    @Keep
    public static boolean isEmulator() {
        boolean value;
        try {
            value = com.hihonor.secure.android.common.detect.DetectUtil.isEmulator();
        } catch (UnsupportedFunctionException e) {
            AmJointLog.e("detect", "unsupported isEmulator : " + e.getLocalizedMessage());
            value = false;
        }
        return value;
    }

    @Keep
    public static boolean isProxy(Context context) {
        boolean value;
        try {
            value = com.hihonor.secure.android.common.detect.DetectUtil.isProxy(context);
        } catch (UnsupportedFunctionException e) {
            AmJointLog.e("detect", "unsupported isProxy : " + e.getLocalizedMessage());
            value = false;
        }
        return value;
    }

    @Keep
    public static boolean isRooted() {
        boolean value;
        try {
            value = com.hihonor.secure.android.common.detect.DetectUtil.isRooted();
        } catch (UnsupportedFunctionException e) {
            AmJointLog.e("detect", "unsupported isRooted : " + e.getLocalizedMessage());
            value = false;
        }
        return value;
    }
}
