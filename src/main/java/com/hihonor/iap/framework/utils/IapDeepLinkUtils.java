/*
 * Opens deep links through an implicit VIEW intent after confirming that some activity can receive
 * it, and maps a link's scheme to an Error constant. deeplinkOpen builds the intent, serializes it
 * and passes the string to isIntentResolvable, which parses it again and queries the package
 * manager. startActivity is called only when that query finds a match. Every failure path logs and
 * returns false instead of throwing.
 */
package com.hihonor.iap.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.iap.framework.utils.logger.IapLogUtils;

public class IapDeepLinkUtils {
    public static boolean isIntentResolvable(Context context, String deepLinkUrl) {
        IapLogUtils.printlnDebug("IapDeepLinkUtils", "checkIntent uri " + deepLinkUrl);

        try {
            // Clearing the component and selector makes resolution depend only on action, data and
            // categories, so a URI that names an explicit target is still matched against intent
            // filters. Adding BROWSABLE limits matches to activities whose filters declare that
            // category.
            Intent intent = Intent.parseUri(deepLinkUrl, 0);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            // The first ResolveInfo that carries activityInfo counts as success. A parse failure
            // or any other exception returns false.
            for (ResolveInfo activity : context.getPackageManager().queryIntentActivities(intent, 0)) {
                if (activity.activityInfo != null) {
                    IapLogUtils.printlnInfo("IapDeepLinkUtils",
                            "checkIntent find component "
                                    + activity.activityInfo.packageName
                                    + ","
                                    + activity.activityInfo.targetActivity);
                    return true;
                }
            }
        } catch (Exception e) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "checkIntent error = " + e.getMessage());
            return false;
        }
        return false;
    }

    public static boolean deeplinkOpen(Context context, String deepLinkUrl) {
        IapLogUtils.printlnDebug("IapDeepLinkUtils", context + ", deepLinkUrl = " + deepLinkUrl);
        if (context == null) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "deeplink error null context");
            return false;
        } else if (TextUtils.isEmpty(deepLinkUrl)) {
            IapLogUtils.printlnError("IapDeepLinkUtils", "deeplink error empty deepLinkUrl");
            return false;
        } else {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(deepLinkUrl));
                // FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because starting
                // an activity from such a context requires it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent is serialized with URI_INTENT_SCHEME, so the resolvability check
                // sees the same action, data and flags that will be launched.
                if (!isIntentResolvable(context, intent.toUri(Intent.URI_INTENT_SCHEME))) {
                    IapLogUtils.printlnWarn("IapDeepLinkUtils", "deeplink checkIntentComponent result false");
                    return false;
                }
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                IapLogUtils.printlnError("IapDeepLinkUtils", "deeplinkOpen startActivity Exception: " + e.getMessage());
                return false;
            }
        }
    }

    public static Error parseErrorMessage(String deepLinkUrl) {
        Uri uri = Uri.parse(deepLinkUrl);
        // The match is exact and case-sensitive on the parsed scheme. A URL with no scheme gives a
        // null scheme and so falls through to OTHER_APP_FAILED.
        if ("market".equals(uri.getScheme())) {
            return Error.APP_MARKET_FAILED;
        }
        if ("gamecenter".equals(uri.getScheme())) {
            return Error.GAME_CENTER_FAILED;
        }
        if ("hnt".equals(uri.getScheme())) {
            return Error.HONOR_THEME_FAILED;
        }
        return Error.OTHER_APP_FAILED;
    }

    public enum Error {
        APP_MARKET_FAILED,
        GAME_CENTER_FAILED,
        HONOR_THEME_FAILED,
        OTHER_APP_FAILED
    }
}
