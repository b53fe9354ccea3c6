/*
 * Logs through android.util.Log under tags prefixed with IAP_, and splits long debug and info
 * messages into 3000-character chunks. Debug output depends on the shared static LOG_OPEN flag,
 * which setLogOpen sets. Info, warn and error always print, and only debug and info are split.
 */
package com.hihonor.iap.framework.utils.logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class IapLogUtils {

    public static boolean LOG_OPEN = false;

    public static List<String> splitMessage(String message) {
        List<String> messageList;
        int messageLen = message.length();
        // For a 7000-character message n is 2, which gives parts [0,3000), [3000,6000) and the
        // remainder [6000,7000). When the length is an exact multiple, such as 3000, the final
        // part is an empty string.
        if (messageLen >= 3000) {
            int len = 3000;
            int n = messageLen / len;
            messageList = new ArrayList<String>(n + 1);
            int i = 0;
            while (i < n) {
                String part = message.substring(i * len, (i + 1) * len);
                messageList.add(part);
                i++;
            }
            messageList.add(message.substring(i * len));
        } else {
            messageList = new ArrayList<String>(1);
            messageList.add(message);
        }
        return messageList;
    }

    public static boolean isDebug(Context context) {
        if (context == null) {
            return false;
        } else if (context.getApplicationInfo() == null) {
            return false;
        } else {
            // True only when the application's manifest marks it debuggable; a null context or a
            // null ApplicationInfo gives false.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    public static void printlnDebug(@NonNull String tag, @NonNull String msg) {
        if (LOG_OPEN) {
            if (msg.length() > 3000) {
                for (String temp : splitMessage(msg)) {
                    Log.d("IAP_" + tag, temp);
                }
            } else {
                Log.d("IAP_" + tag, msg);
            }
        }
    }

    public static void printlnError(@NonNull String tag, @NonNull String msg) {
        Log.e("IAP_" + tag, msg);
    }

    public static void printlnInfo(@NonNull String tag, @NonNull String msg) {
        if (msg.length() > 3000) {
            for (String temp : splitMessage(msg)) {
                Log.i("IAP_" + tag, temp);
            }
        } else {
            Log.i("IAP_" + tag, msg);
        }
    }

    public static void printlnWarn(@NonNull String tag, @NonNull String msg) {
        Log.w("IAP_" + tag, msg);
    }

    public static void setLogOpen(Boolean isOpen) {
        // The argument is unboxed, so null throws NullPointerException.
        IapLogUtils.LOG_OPEN = isOpen;
    }
}
