/*
 * Looks up the purchase service in the package returned by PackageNameResolver. It returns that
 * service's package name, class name and certificate fingerprint in a RemoteServiceBean.
 */
package com.hihonor.iap.sdk.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.hihonor.iap.framework.utils.logger.IapLogUtils;
import com.hihonor.iap.sdk.ipc.bean.RemoteServiceBean;
import com.hihonor.iap.sdk.utils.ConfigUtil;

import java.util.List;

import resolver.PackageNameResolver;

public final class HonorApiAvailability {
    private static final String TAG = "HonorApiAvailability";

    /**
     * Resolves the purchase service, its package and its certificate fingerprint.
     *
     * @param context context
     * @return RemoteServiceBean
     */
    public static RemoteServiceBean queryRemoteService(Context context) {
        // Returned with none of its setters called when no service matches the intent.
        RemoteServiceBean remoteServiceBean = new RemoteServiceBean();
        Intent queryIntent = new Intent();
        // An IllegalArgumentException here is only logged, and the lookup continues with the
        // component set next. That call resolves the package name again outside the try.
        try {
            queryIntent.setPackage(PackageNameResolver.getPackageName(context));
        } catch (IllegalArgumentException e) {
            IapLogUtils.printlnError(TAG, e.toString());
        }
        queryIntent.setClassName(PackageNameResolver.getPackageName(context),
                "com.hihonor.iap.core.service.PurchaseService");
        List<ResolveInfo> resolveInfoList =
                context.getPackageManager().queryIntentServices(queryIntent,
                        PackageManager.GET_META_DATA);
        // Only the first match is read, and the fingerprint is taken from the package that
        // declares that service.
        if (resolveInfoList.size() > 0) {
            ResolveInfo availabilityInfo = resolveInfoList.iterator().next();
            String packageName = availabilityInfo.serviceInfo.applicationInfo.packageName;
            String signature = ConfigUtil.getCertFingerprint(context, packageName);
            remoteServiceBean.setPackageName(packageName);
            remoteServiceBean.setPackageServiceName(availabilityInfo.serviceInfo.name);
            remoteServiceBean.setPackageSignature(signature);
        }
        return remoteServiceBean;
    }

    public enum PackageStates {
        ENABLED,
        DISABLED,
        NOT_INSTALLED
    }
}
