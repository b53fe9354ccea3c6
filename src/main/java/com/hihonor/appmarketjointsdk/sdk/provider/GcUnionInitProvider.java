/*
 * Uses a content provider purely as a startup hook: Android creates providers when the app process
 * starts, before Application.onCreate. onCreate can therefore register lifecycle tracking and
 * queue the plugin install without any call from the host app. The data methods expose nothing and
 * return null or 0.
 */
package com.hihonor.appmarketjointsdk.sdk.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;
import com.hihonor.appmarketjointsdk.androidx.annotation.Nullable;
import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;

import java.util.concurrent.Executor;

import dispatcher.JointDispatcher;
import dispatcher.PluginInstallTask;
import process.ProcessUtils;
import concurrent.ExecutorHolder;

public class GcUnionInitProvider extends ContentProvider {

    public GcUnionInitProvider() {
    }

    @Override
    public final boolean onCreate() {
        // Treats the provider's context as the Application; AppTraces receives it below as the
        // application context.
        Application application = (Application) getContext();
        // Only the main process installs the plugin, and only once
        if (application.getApplicationInfo().packageName.equals(ProcessUtils.getProcessName(application))
            && !JointDispatcher.pluginInstalled) {
            // The flag is set before the install task is queued, so a later pass through this
            // method does not queue another task even if the first has not finished.
            JointDispatcher.pluginInstalled = true;
            AppTraces.setLifecycleListener(JointDispatcher.lifecycleListener);
            AppTraces.setApplicationContext(application);
            AmJointLog.i("AMJointDispatcherClient", "installPlugin");
            PluginInstallTask installTask = new PluginInstallTask();
            Executor executor = ExecutorHolder.executor;
            if (executor != null) {
                executor.execute(installTask);
            }
        } else {
            AmJointLog.i("AMJointDispatcherClient", "setApplication, child process not register!");
        }
        // Returns true in every branch, including child processes, because the provider itself
        // loaded; returning false would report a failed provider load.
        return true;
    }

    @Override
    @Nullable
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    @Nullable
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
        @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public final String getType(@NonNull Uri uri) {
        return null;
    }
}
