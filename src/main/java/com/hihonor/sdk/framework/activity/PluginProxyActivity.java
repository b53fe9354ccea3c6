/*
 * Hosts a plugin activity inside this host activity. It reads a plugin name, a launch class name
 * and a host-resources flag from saved state or the launch intent, finds the plugin APK and loads
 * the activity class through a class loader from PluginManager. Lifecycle, menu, key, touch,
 * permission and result callbacks go to the plugin through RequestDispatcher.invoke, which names
 * the matching Activity method; when no plugin is loaded, the host's own handling runs instead.
 * onCreate must run initPlugin before super.onCreate and before the plugin's own onCreate.
 * onSaveInstanceState and onRestoreInstanceState carry the three launch values across recreation,
 * and onKeyUp and onBackPressed share a flag that decides who handles back.
 */
package com.hihonor.sdk.framework.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;
import com.hihonor.appmarketjointsdk.androidx.annotation.Nullable;
import com.hihonor.sdk.framework.PluginManager;
import com.hihonor.sdk.utils.SdkLogUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import reflection.RequestDispatcher;

import pluginfile.PluginPathUtil;

/**
 * Host activity that loads a plugin activity and forwards its lifecycle and input callbacks to it.
 */
public abstract class PluginProxyActivity extends Activity {

    private static final String TAG = "PluginProxyActivity";

    /**
     * Created by initPlugin and cleared in onDestroy; most forwarding methods test it for null to
     * choose between the plugin and the host's default handling.
     */
    private IPluginActivity mPluginActivity = null;

    /**
     * Read from "USE_HOST_RESOURCES", defaulting to 0; only the value 1 makes initPlugin pass true
     * to the plugin's init.
     */
    private int mUseHostResources = 0;

    /**
     * Resolved from mPluginName in onCreate; stays null if the lookup throws, which onCreate then
     * reports as a parameter error.
     */
    private String mPluginApkFilePath = null;

    private String mPluginName = null;

    /**
     * Taken from "LAUNCH_COMPONENT"; when empty, initPlugin replaces it with the first activity
     * declared in the plugin package.
     */
    private String mPluginActivityName = null;

    /**
     * set when the back key was released, so the next back press goes to the plugin.
     */
    private final AtomicBoolean calledByKeyBack = new AtomicBoolean(false);

    /**
     * return plugin name.
     *
     * @return plugin name in manifest.
     */
    public abstract String getPluginName();

    /**
     * With a plugin loaded, only the plugin's dispatchTouchEvent runs and its Boolean result is
     * unboxed and returned; the host's dispatch runs only without a plugin.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != mPluginActivity) {
            return (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "dispatchTouchEvent",
                    mPluginActivity, new Class[]{MotionEvent.class}, new Object[]{ev});
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Inflation requested from the proxy goes through the plugin instance's inflater once it
     * exists, so layouts are inflated in the plugin's context.
     */
    public LayoutInflater getLayoutInflater() {
        if (null != mPluginActivity) {
            return mPluginActivity.getLayoutInflater();
        }

        return super.getLayoutInflater();
    }

    /**
     * return Plugin Object.
     *
     * @return Plugin Object.
     */
    public IPluginActivity getPlugin() {
        return mPluginActivity;
    }

    /**
     * Loads the plugin activity class and initializes it.
     *
     * @return error info, or null when there is none.
     */
    @SuppressLint("NewApi")
    public String initPlugin() {
        try {
            // Package info is fetched or built by PluginManager for the APK path; a null result
            // ends the method with an error string.
            PackageInfo packageInfo = PluginManager.getOrCreatePkgInfo(this, mPluginApkFilePath);
            if (null == packageInfo) {
                return "PackageInfo Not Found!";
            }

            // Without a launch component, the first declared activity is used, e.g. an APK listing
            // three activities starts activities[0].
            if (TextUtils.isEmpty(mPluginActivityName)) {
                ActivityInfo[] activities = packageInfo.activities;
                if (null == activities || 0 == activities.length) {
                    return "Activity Not Found!";
                }

                mPluginActivityName = activities[0].name;
            }

            // The class loader is looked up by the same APK path as the package info, so both
            // describe one plugin file.
            ClassLoader classLoader =
                    PluginManager.getOrCreateClassLoaderByPath(this, mPluginApkFilePath);
            if (null == classLoader) {
                return "ClassLoader Not Found!";
            }

            // The host intent's extras must be unmarshalled with the plugin loader, otherwise
            // Parcelable extras of plugin classes could not be read.
            getIntent().setExtrasClassLoader(classLoader);
            // The class is built with its no-arg constructor and must implement IPluginActivity; a
            // ClassCastException or instantiation error is rethrown by the catch below.
            mPluginActivity = (IPluginActivity) classLoader.loadClass(mPluginActivityName).newInstance();

            // The plugin is given the host as its proxy along with the loader and package info, so
            // its later calls can reach back into this activity.
            mPluginActivity.init(mPluginApkFilePath, this, classLoader, packageInfo,
                    (1 == mUseHostResources));

            ((Activity) mPluginActivity).setIntent(getIntent());

            // Null means success; onCreate tests for it before creating the plugin.
            return null;
        } catch (Throwable throwable) {
            // Every throwable, checked ones from newInstance included, leaves unchanged; onCreate
            // catches it and uses its message as the error text.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Forwards the activity result to the plugin.
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data  data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mPluginActivity) {
            try {
                // Result extras are prepared with the plugin loader from PluginManager, skipped
                // when no loader is set or the result carries no data.
                ClassLoader classLoader = PluginManager.currentClassLoader;
                if (null != classLoader && data != null) {
                    data.setExtrasClassLoader(classLoader);
                }
                // Reflection failures while forwarding the result are logged and not passed on, so
                // one failing plugin callback cannot crash the host.
                RequestDispatcher.invoke(Activity.class.getName(), "onActivityResult", mPluginActivity,
                        new Class[]{int.class, int.class, Intent.class}, new Object[]{requestCode, resultCode, data});
            } catch (Exception e) {
                SdkLogUtil.e(TAG, "invoke exception:" + e.getMessage());
            }
        }
    }

    /**
     * Forwards the back press to the plugin when it came from the back key.
     */
    @Override
    public void onBackPressed() {
        // compareAndSet consumes the flag, so each back key release forwards exactly one back
        // press to the plugin, which then decides whether to finish; back presses without a
        // preceding key release take the host path.
        if (calledByKeyBack.compareAndSet(true, false)) {
            try {
                RequestDispatcher.invoke(Activity.class.getName(), "onBackPressed", mPluginActivity, new Class[]{}, new Object[]{});
            } catch (Exception e) {
                SdkLogUtil.e(TAG, "invoke exception:" + e.getMessage());
            }
        } else {
            try {
                // noteStateNotSaved is looked up on the runtime FragmentManager class and invoked
                // reflectively; a failure, such as the method being absent, is only logged before
                // super.onBackPressed runs.
                FragmentManager fragmentManager = getFragmentManager();
                Method method = fragmentManager.getClass().getMethod("noteStateNotSaved");
                method.invoke(fragmentManager);
            } catch (Exception e) {
                SdkLogUtil.e(TAG, "noteStateNotSaved exception:" + e.getMessage());
            }
            try {
                // An IllegalStateException from the default back handling is caught and logged
                // instead of crashing the activity.
                super.onBackPressed();
            } catch (IllegalStateException e) {
                SdkLogUtil.e(TAG, "IllegalStateException:" + e.getMessage());
            }
        }
    }

    /**
     * Forwards the configuration change to the plugin.
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        SdkLogUtil.d(TAG, "HonorStandardProxyActivity - onConfigurationChanged");
        // The plugin sees the new configuration before the host's super call applies it.
        if (mPluginActivity != null) {
            ((Activity) mPluginActivity).onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Loads and creates the plugin activity, finishing when that fails.
     *
     * @param savedInstanceState savedInstanceState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        SdkLogUtil.d(TAG, "PluginProxyActivity onCreate intent = " + intent);
        // Saved state takes priority; the intent extras are used only on a fresh launch.
        Bundle bundle = savedInstanceState;
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else if (intent != null) {
            // The extras loader is set before getExtras so plugin classes inside the extras can be
            // unmarshalled.
            ClassLoader classLoader = PluginManager.currentClassLoader;
            if (null != classLoader) {
                intent.setExtrasClassLoader(classLoader);
            }
            bundle = intent.getExtras();
        }

        if (bundle != null) {
            mPluginName = bundle.getString("PLUGIN_NAME");
            mPluginActivityName = bundle.getString("LAUNCH_COMPONENT");
            // A missing "USE_HOST_RESOURCES" key gives 0, which means the plugin does not use host
            // resources.
            mUseHostResources = bundle.getInt("USE_HOST_RESOURCES", 0);
            SdkLogUtil.d(TAG, "PluginProxyActivity onCreate activity name = " + mPluginActivityName);
        }

        try {
            // Any exception from the path lookup is swallowed, leaving the path null so the next
            // check reports "Param error!".
            mPluginApkFilePath = PluginPathUtil.getPluginPath(this, mPluginName);
        } catch (Exception ignored) {
        }

        String errInfo;
        boolean isSuperCreated = false;
        // Errors are chosen in order: a missing name or path gives "Param error!", a path with no
        // file behind it gives the missing-file message, otherwise the result of initPlugin is
        // used.
        if (TextUtils.isEmpty(mPluginName) || TextUtils.isEmpty(mPluginApkFilePath)) {
            errInfo = "Param error!";
        } else if (new File(mPluginApkFilePath).exists()) {
            try {
                errInfo = initPlugin();
                SdkLogUtil.d(TAG, "PluginProxyActivity initPlugin mPluginActivity = " + mPluginActivity);
                SdkLogUtil.d(TAG, "PluginProxyActivity initPlugin errInfo = " + errInfo);
                // Order matters: preOnCreate runs before super.onCreate, and the plugin's
                // two-argument onCreate runs after it, receiving the same saved state and no
                // persistent state.
                if (errInfo == null) {
                    mPluginActivity.preOnCreate();
                    super.onCreate(savedInstanceState);
                    isSuperCreated = true;
                    ((Activity) mPluginActivity).onCreate(savedInstanceState, null);
                }
            } catch (Throwable throwable) {
                // A throw from initPlugin or from plugin creation becomes the error text, which
                // leads to finish below.
                errInfo = throwable.getMessage();
            }
        } else {
            errInfo = "plugin file not exsist!";
        }

        // super.onCreate has to run on every path, so it is called here when plugin creation did
        // not reach it. If fragments in the saved state cannot be instantiated, creation is
        // retried with no saved state, losing that restored state.
        if (!isSuperCreated) {
            try {
                super.onCreate(savedInstanceState);
            } catch (Fragment.InstantiationException e) {
                super.onCreate(null);
            }
        }

        // finish runs only after super.onCreate has completed, so a failed launch closes an
        // activity that was properly created.
        if (errInfo != null) {
            SdkLogUtil.d(TAG, "PluginProxyActivity.onCreate startPlugin errInfo = " + errInfo);
            SdkLogUtil.d(TAG, "attach info : mPluginName = " + mPluginName +
                    ", mPluginActivityName" + mPluginActivityName +
                    ", mPluginApkFilePath" + mPluginApkFilePath);
            finish();
        } else {
            SdkLogUtil.d(TAG, "PluginProxyActivity start successfully!");
        }
    }

    /**
     * Forwards the options menu creation to the plugin.
     *
     * @param menu menu
     * @return is it need to create menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (null != mPluginActivity) {
            return (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "onCreateOptionsMenu",
                    mPluginActivity, new Class[]{Menu.class}, new Object[]{menu});
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Forwards the destroy callback to the plugin and releases it.
     */
    @Override
    public void onDestroy() {
        // The host is destroyed first, then the plugin; clearing the reference afterwards makes
        // any later callback fall back to the host.
        super.onDestroy();

        if (null != mPluginActivity) {
            try {
                RequestDispatcher.invoke(Activity.class.getName(), "onDestroy", mPluginActivity, new Class[]{},
                        new Object[]{});
            } catch (Exception e) {
                SdkLogUtil.e(TAG, "invoke exception:" + e.getMessage());
            }

            mPluginActivity = null;
        }

        SdkLogUtil.d(TAG, "PluginProxyActivity onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The plugin gets the key first; only if it returns false does the host's onKeyDown handle
        // it, e.g. a back key the plugin ignores reaches super.onKeyDown.
        boolean bReturn = false;

        if (null != mPluginActivity) {
            bReturn = (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "onKeyDown",
                    mPluginActivity, new Class[]{int.class, KeyEvent.class}, new Object[]{keyCode, event});
        }

        if (!bReturn) {
            bReturn = super.onKeyDown(keyCode, event);
        }

        return bReturn;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The flag is set before super.onKeyUp, whose back key handling calls onBackPressed, so
        // that call sees the flag and forwards the press to the plugin.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            calledByKeyBack.set(true);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Forwards the menu item selection to the plugin.
     *
     * @param featureId featureId
     * @param item item
     * @return the plugin's result, or that of the default handling when no plugin is loaded.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (null != mPluginActivity) {
            return (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "onMenuItemSelected", mPluginActivity,
                    new Class[]{int.class, MenuItem.class}, new Object[]{featureId, item});
        }

        return super.onMenuItemSelected(featureId, item);
    }

    /**
     * Forwards the new intent to the plugin when it asks to clear top.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The host always handles the new intent, but the plugin receives it only when the
        // "CLEAR_TOP" extra is true; a missing extra counts as false.
        if (null != mPluginActivity && intent.getBooleanExtra("CLEAR_TOP", false)) {
            RequestDispatcher.invoke(Activity.class.getName(), "onNewIntent", mPluginActivity,
                    new Class[]{Intent.class}, new Object[]{intent});
        }
    }

    /**
     * Forwards the options item selection to the plugin.
     *
     * @param item item
     * @return whether the item was handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (null != mPluginActivity) {
            return (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "onOptionsItemSelected",
                    mPluginActivity, new Class[]{MenuItem.class}, new Object[]{item});
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Add the pause for 'PluginProxyActivity'.
     */
    @Override
    public void onPause() {
        // Pause, resume, start, stop and focus changes all run the host's super call before the
        // plugin's callback.
        super.onPause();
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onPause", mPluginActivity,
                    new Class[]{}, new Object[]{});
        }
    }

    /**
     * Add the prepare OptionsMenu for 'PluginProxyActivity'.
     *
     * @param menu menu
     * @return is it need to prepare menu
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (null != mPluginActivity) {
            return (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "onPrepareOptionsMenu",
                    mPluginActivity, new Class[]{Menu.class}, new Object[]{menu});
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Add the RequestPermissionsResult for 'PluginProxyActivity'.
     *
     * @param requestCode requestCode
     * @param permissions permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SdkLogUtil.d(TAG, "onRequestPermissionsResult requestCode = " + requestCode);
        // Exactly one side handles the permission result: the plugin when loaded, otherwise the
        // host.
        if (mPluginActivity != null) {
            RequestDispatcher.invoke(Activity.class.getName(), "onRequestPermissionsResult", mPluginActivity,
                    new Class[]{int.class, String[].class, int[].class}, new Object[]{requestCode, permissions, grantResults});
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * restore the Instance from plugin activity.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The host and plugin restore first; then the three launch values saved by
        // onSaveInstanceState are read back, and a missing "USE_HOST_RESOURCES" reads as 0.
        super.onRestoreInstanceState(savedInstanceState);
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onRestoreInstanceState", mPluginActivity,
                    new Class[]{Bundle.class}, new Object[]{savedInstanceState});
        }

        mPluginName = savedInstanceState.getString("PLUGIN_NAME");
        mPluginActivityName = savedInstanceState.getString("LAUNCH_COMPONENT");
        mUseHostResources = savedInstanceState.getInt("USE_HOST_RESOURCES");
    }

    /**
     * add the LifeCycle api for 'PluginProxyActivity'.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onResume", mPluginActivity,
                    new Class[]{}, new Object[]{});
        }
    }

    /**
     * save the Instance from plugin activity.
     *
     * @param outState outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The plugin writes its state first; the proxy's three keys are put afterwards, so they
        // replace any values the plugin stored under the same keys, and super runs last.
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onSaveInstanceState", mPluginActivity,
                    new Class[]{Bundle.class}, new Object[]{outState});
        }

        outState.putString("PLUGIN_NAME", mPluginName);
        outState.putString("LAUNCH_COMPONENT", mPluginActivityName);
        outState.putInt("USE_HOST_RESOURCES", mUseHostResources);

        super.onSaveInstanceState(outState);
    }

    /**
     * add the LifeCycle api for 'PluginProxyActivity'.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onStart", mPluginActivity,
                    new Class[]{}, new Object[]{});
        }
    }

    /**
     * add the LifeCycle api for 'PluginProxyActivity'.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onStop", mPluginActivity,
                    new Class[]{}, new Object[]{});
        }
    }

    /**
     * process the onTouchEvent from plugin activity.
     *
     * @param event event
     * @return the plugin activity's onTouchEvent result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != mPluginActivity) {
            return (Boolean) RequestDispatcher.invoke(Activity.class.getName(), "onTouchEvent", mPluginActivity,
                    new Class[]{MotionEvent.class}, new Object[]{event});
        }
        return super.onTouchEvent(event);
    }

    /**
     * process the onUserInteraction from plugin activity.
     */
    @Override
    public void onUserInteraction() {
        // The plugin's onUserInteraction replaces the host's; the host's version runs only when no
        // plugin is loaded.
        if (mPluginActivity != null) {
            RequestDispatcher.invoke(Activity.class.getName(), "onUserInteraction", mPluginActivity,
                    new Class[]{}, new Object[]{});
        } else {
            super.onUserInteraction();
        }
    }

    /**
     * process the onWindowFocusChanged from plugin activity.
     *
     * @param hasFocus hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (null != mPluginActivity) {
            RequestDispatcher.invoke(Activity.class.getName(), "onWindowFocusChanged", mPluginActivity,
                    new Class[]{boolean.class}, new Object[]{hasFocus});
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Bundle bundle;
        // For launches flagged as plugin-internal, the subclass's plugin name is stamped into the
        // extras so the started proxy can find the same APK. getExtras returns a copy, which is
        // why the bundle is written back with putExtras. An intent with no extras is sent
        // unchanged.
        if (intent.getBooleanExtra("PARAM_START_PLUGIN_INTERNAL_ACTIVITIE", false)) {
            bundle = intent.getExtras();
            if (bundle != null) {
                SdkLogUtil.d(TAG, "getPluginName() = " + getPluginName());
                bundle.putString("PLUGIN_NAME", getPluginName());
                intent.putExtras(bundle);
            }
        }

        super.startActivityForResult(intent, requestCode);

    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is without being declared; the method never returns normally, and its return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
