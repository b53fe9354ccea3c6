/*
 * Loads plugin APKs into the host app at runtime and installs plugin images shipped in assets or
 * placed as downloaded updates. installPlugin compares the versions stored in preferences with the
 * asset file name and any update file, decides whether to put a new plugin file in place, and
 * returns 0, 1 or 2. getOrCreateClassLoaderByPath then parses the plugin's package info and builds
 * a PathClassLoader over it. It also injects the plugin's resources into the host and activates
 * registered proxy content providers against that loader. Static maps cache package info by path
 * and class loaders by package and version, and currentClassLoader records the loader returned
 * last.
 */
package com.hihonor.sdk.framework;

import resource.ResourceLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.sdk.framework.activity.IPluginActivity;
import com.hihonor.sdk.framework.provider.PluginProxyProvider;
import com.hihonor.sdk.utils.SdkLogUtil;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import plugin.ApkPackageUtil;
import plugin.PluginInstaller;
import plugin.PluginPathUtil;
import plugin.PluginPrefsHolder;

@Keep
public class PluginManager {
    public static final String PLUGIN_NAME = "hihonor_gcjointsdk.img";
    /**
     * Set on every successful getOrCreateClassLoaderByPath call, whether the loader came from the
     * cache or was just built.
     */
    public static ClassLoader currentClassLoader;
    /**
     * Keyed by plugin file path and never evicted here. The cached PackageInfo is the same object
     * whose ApplicationInfo gets rewritten when a loader is built.
     */
    public static final ConcurrentHashMap<String, PackageInfo> packageInfoMap = new ConcurrentHashMap<>();
    private static final String TAG = "PluginManager";
    /**
     * Holds each loader under two keys: packageName plus versionCode, and the bare packageName.
     * The bare-name entry points at the loader created most recently for that package.
     */
    private static final HashMap<String, ClassLoader> classLoaderMap = new HashMap<>();

    private static final ArrayList<IPluginActivity> sInstances = new ArrayList<>();
    /**
     * Each provider registered through add receives every class loader created afterwards. A
     * provider added after a loader was built is not activated until another loader is created.
     */
    private static final ArrayList<PluginProxyProvider> contentProviderProxies = new ArrayList<>();

    public static void add(IPluginActivity ins) {
        sInstances.add(ins);
    }

    /* 清空 LayoutInflater 静态缓存的构造函数 */
    @SuppressLint("SoonBlockedPrivateApi")
    private static boolean clearLayoutInflateCache() {
        // Clears LayoutInflater's private static constructor cache by reflection, so views
        // inflated after a plugin loader is replaced are looked up again rather than built from
        // constructors of the old loader. It returns false if the field is missing, inaccessible
        // or of another type, which hidden API restrictions can cause, and the caller ignores the
        // result.
        try {
            Field mConstructorMapField = LayoutInflater.class.getDeclaredField("sConstructorMap");

            mConstructorMapField.setAccessible(true);

            HashMap<String, Constructor<? extends View>> mConstructorMap =
                    (HashMap<String, Constructor<? extends View>>) mConstructorMapField.get(null);

            mConstructorMap.clear();

            return true;
        } catch (Exception e) {
            SdkLogUtil.e(TAG, "clearLayoutInflateCache exception:" + e.getMessage());
        }

        return false;
    }

    /**
     * 根据插件名 获取ClassLoader
     *
     * @param hostContext Context
     * @param pluginName  插件名
     * @return ClassLoader
     */
    public static ClassLoader getClassLoader(Context hostContext, String pluginName) {
        return getOrCreateClassLoaderByPath(hostContext, PluginPathUtil.getPluginPath(hostContext, pluginName));
    }

    /**
     * 根据插件apk路径 获取ClassLoader
     *
     * @param hostContext      Context
     * @param pluginSourcePath 插件apk路径
     * @return ClassLoader
     */
    public static ClassLoader getOrCreateClassLoaderByPath(Context hostContext, String pluginSourcePath) {
        try {
            PackageInfo pluginInfo = getOrCreatePkgInfo(hostContext, pluginSourcePath);
            // The key is plain string concatenation; for example, package com.example.plugin at
            // versionCode 12 gives com.example.plugin12.
            String key = pluginInfo.packageName + pluginInfo.versionCode;
            ClassLoader classLoader = classLoaderMap.get(key);
            if (classLoader == null) {
                // A loader under the bare package name but none under the new key means another
                // version was loaded earlier. The inflater cache is cleared and only the bare-name
                // entry is removed, so the old versioned entry stays in the map.
                ClassLoader oldClassLoader = classLoaderMap.get(pluginInfo.packageName);
                if (oldClassLoader != null) {
                    clearLayoutInflateCache();
                    classLoaderMap.remove(pluginInfo.packageName);
                }

                // Native libraries are searched in the host's private lib directory, which getDir
                // creates if absent. The host class loader is the parent, so classes it already
                // provides are found there first.
                String libPath = hostContext.getDir("lib", Context.MODE_PRIVATE).getCanonicalPath();

                // 根据插件APK构建类加载器
                classLoader = new PathClassLoader(pluginSourcePath, libPath, hostContext.getClassLoader());
                classLoaderMap.put(key, classLoader);
                classLoaderMap.put(pluginInfo.packageName, classLoader);

                //资源添加
                ResourceLoader.injectResources(hostContext, hostContext.getResources(), pluginSourcePath);

                // 修改ApplicationInfo
                ApplicationInfo appInfo = pluginInfo.applicationInfo;
                // Mutates the PackageInfo cached in packageInfoMap, so later readers of it see the
                // plugin file as the source path.
                appInfo.sourceDir = pluginSourcePath;
                appInfo.publicSourceDir = pluginSourcePath;

                // This loop runs only when a new loader was built; returning a cached loader does
                // not reactivate providers.
                for (PluginProxyProvider subContentProvider : contentProviderProxies) {
                    subContentProvider.createAndActivateRealContentProvider(classLoader);
                }
            }

            currentClassLoader = classLoader;
            return classLoader;
        } catch (IOException e) {
            // getCanonicalPath can throw IOException, which is rethrown unchecked, so callers
            // receive the original exception without a declared throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * 根据插件apk路径 获取PackageInfo
     *
     * @param context          Context
     * @param pluginSourcePath 插件apk路径
     * @return PackageInfo
     */
    public static PackageInfo getOrCreatePkgInfo(Context context, String pluginSourcePath) {
        // Parsing happens once per path, so a later call with the same path returns the cached
        // object even if the file on disk has changed.
        PackageInfo packageInfo = packageInfoMap.get(pluginSourcePath);
        if (packageInfo == null) {
            packageInfo = ApkPackageUtil.getPackageInfo(context, PackageManager.GET_ACTIVITIES, pluginSourcePath);
            if (packageInfo == null) {
                // A null parse result becomes a RuntimeException, so callers never receive null.
                throw new RuntimeException("Get Package Info Failed!");
            }
            packageInfoMap.put(pluginSourcePath, packageInfo);
        }

        return packageInfo;
    }

    public static List<IPluginActivity> getPluginActivityList() {
        // Returns the live list, so changes made through add and remove are visible through it.
        return sInstances;
    }
    /** 安装插件
     *
     * @param context       context
     * @param pluginName    pluginName
     * @param assertImgName assertImgName
     * @param force         force                      */
    public static synchronized int installPlugin(Context context, String pluginName,
                                                 String assertImgName, boolean force) {
        // Returns 2 when a plugin was installed from assets or from an update, 1 when the current
        // install is kept, and 0 when an install was needed but failed or the update file was
        // missing. It throws when neither an asset nor a recorded version exists.
        long beginTime = System.currentTimeMillis();
        Pattern pluginPattern = PluginPathUtil.getPluginPattern(pluginName);
        int status = 0;
        String assertPluginName = null;
        String assertPluginVersion = null;
        Matcher matcher = null;
        boolean isSuccess = true;
        String[] pluginFileList = null;

        // When a specific image name is given and exists in assets/gcjoint, only that name is
        // matched. If opening it fails, the whole gcjoint listing is scanned instead.
        if (!TextUtils.isEmpty(assertImgName)) {
            try (InputStream ignored = context.getAssets().open("gcjoint" + File.separator + assertImgName)) {
                pluginFileList = new String[]{assertImgName};
            } catch (IOException e) {
                SdkLogUtil.e("PluginLoader", "installPlugin exception:" + e.getMessage());
            }
        }

        if(pluginFileList == null) {
            try {
                pluginFileList = context.getAssets().list("gcjoint");
            } catch (IOException e) {
                SdkLogUtil.e("PluginLoader", "installPlugin error 2 " + e.getMessage());
            }
        }

        if (pluginFileList != null) {
            int fileNum = pluginFileList.length;
            for (int index = 0; index < fileNum; index++) {
                // The first name matching the plugin pattern wins. Group 0, the whole file name,
                // is what gets installed, and group 2 is parsed as the version; for example, a
                // group 2 of 105 gives assetVersion 105.
                matcher = pluginPattern.matcher(pluginFileList[index]);
                if (matcher.matches()) {
                    // 可以用这个变量assertPluginName判断插件是否存在于assert目录中
                    assertPluginName = matcher.group(0);
                    assertPluginVersion = matcher.group(2);
                    break;
                }
            }
        }

        // 默认值当前无版本信息
        int CUR_VERSION_INVALID = Integer.MIN_VALUE;
        int curVersion =
                PluginPrefsHolder.getInstance(context).preferences.getInt("cur_version_of_" + pluginName,
                        CUR_VERSION_INVALID);

        // assetVersion表示 assets目录中存在的库所对应的版本
        int assetVersion = Integer.MIN_VALUE;
        // Without a matching asset, the method can continue only if a current version is already
        // recorded.
        if (null != assertPluginVersion) {
            assetVersion = Integer.parseInt(assertPluginVersion);
        } else if (CUR_VERSION_INVALID == curVersion) {
            throw new RuntimeException(
                    "请检查 apk assets/nearme目录下是否正确放置了oppo_game_service_xxx.so包。");
        }

        // 默认值 当前无版本信息
        int INVALID_VERSION = Integer.MIN_VALUE;
        // updateVersion表示 插件可能的更新版本信息
        int updateVersion =
                PluginPrefsHolder.getInstance(context).preferences.getInt("update_version_of_" + pluginName,
                        INVALID_VERSION);
        String pluginDir = PluginPathUtil.getUpdatePluginPath(context, updateVersion, pluginName);
        // An update version whose file is missing is treated as absent, so it cannot win the
        // comparison below.
        if (!TextUtils.isEmpty(pluginDir) && !new File(pluginDir).exists()) {
            updateVersion = INVALID_VERSION;
        }

        // With curVersion 3, assetVersion 5 and updateVersion 7, the update branch runs. With no
        // update, assetVersion 5 beats 3 and the assets branch runs. If both are 3 or lower,
        // status becomes 1. Equal asset and update versions go to the assets branch.
        boolean isUpdate = updateVersion > curVersion;
        boolean isAssets = assetVersion > curVersion;
        if (isUpdate || isAssets) {
            // 需要更新
            if (assetVersion < updateVersion) {
                SdkLogUtil.d("PluginLoader", "installPlugin from update curVersion = " + curVersion
                        + " updateVersion = " + updateVersion);
                String updateFilePath = PluginPathUtil.getUpdatePluginPath(context, updateVersion, pluginName);
                File updatePluginFile = new File(updateFilePath);
                if (updatePluginFile.exists()) {
                    try {
                        int curVersionCode = ApkPackageUtil.getVersionCode(context,
                                PluginPathUtil.getVersionedPluginPath(context, curVersion, pluginName));
                        int updateVersionCode = ApkPackageUtil.getVersionCode(context, updateFilePath);
                        // A version code of -1 counts as unknown. The update is skipped only when
                        // both codes are known and the update's code is not higher, so an
                        // unreadable code on either side lets the update proceed.
                        boolean isCurVersionCodeValid = -1 != curVersionCode;
                        boolean isUpdateVersionCodeValid = -1 != updateVersionCode;
                        boolean isNotNewer = updateVersionCode <= curVersionCode;
                        // 两个版本号都有效且更新包不比当前新时跳过更新
                        boolean isSkipUpdate = isCurVersionCodeValid && isUpdateVersionCodeValid && isNotNewer;
                        if (!isSkipUpdate) {
                            String targetFilePath =
                                    PluginPathUtil.getVersionedPluginPath(context, updateVersion, pluginName);
                            isSuccess = PluginInstaller.updateFromFile(context, targetFilePath, updateFilePath, pluginName,
                                    updateVersion, true);
                        } else {
                            // Nothing is installed, so the current plugin stays in place and in use.
                            isSuccess = false;
                            // Leaving isSuccess false keeps the deletion step below from running.
                            // Status 1 reports the same result as an up-to-date install.
                            status = 1;
                        }
                    } catch (IOException e) {
                        SdkLogUtil.e("PluginLoader", "updatePlugin exception:" + e.getMessage());
                        isSuccess = false;
                    }
                } else {
                    // With no update file nothing is installed, and status stays 0.
                    isSuccess = false;
                }
            } else {
                SdkLogUtil.d("PluginLoader",
                        "installPlugin from assert curVersion = " + curVersion + " assertVersion = " + assetVersion);
                // 从 assets 目录安装插件
                if (TextUtils.isEmpty(assertPluginName)) {
                    throw new RuntimeException(
                            "make sure there is ${pluginName}_xxx.img in assets/gcjoint");
                }
                isSuccess = PluginInstaller.installFromAssets(context, assertPluginName, pluginName, curVersion,
                        assetVersion, force);
            }

            if (isSuccess) {
                // 安装成功，清除旧版本
                if (CUR_VERSION_INVALID != curVersion) {
                    try {
                        new File(PluginPathUtil.getVersionedPluginPath(context, curVersion, pluginName)).delete();
                    } catch (IOException e) {
                        SdkLogUtil.e("PluginLoader", "delete exception:" + e.getMessage());
                    }
                }

                status = 2;
            }
        } else {
            SdkLogUtil.d("PluginLoader", "installPlugin already installed curVersion = " + curVersion);
            status = 1;
        }

        SdkLogUtil.d("PluginLoader",
                "installPlugin status = " + status + " time cost is = " + (System.currentTimeMillis() - beginTime));
        return status;
    }

    public static void loadApkResource(Context hostContext, String sourcePath) {
        ResourceLoader.injectResources(hostContext, hostContext.getResources(), sourcePath);
    }

    /**
     * 加载资源
     *
     * @param hostContext hostContext
     * @param pluginName  pluginName
     */
    public static void loadResource(Context hostContext, String pluginName) {
        // Unlike loadApkResource, any Throwable from resolving the path or injecting resources is
        // logged and swallowed.
        try {
            String pluginPath = PluginPathUtil.getPluginPath(hostContext, pluginName);
            ResourceLoader.injectResources(hostContext, hostContext.getResources(), pluginPath);
        } catch (Throwable e) {
            SdkLogUtil.e(TAG, "loadResource exception:" + e.getMessage());
        }
    }

    public static void remove(IPluginActivity activity) {
        sInstances.remove(activity);
    }

    public static void add(PluginProxyProvider subContentProvider) {
        contentProviderProxies.add(subContentProvider);
    }

    // 不包装地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing a
        // checked exception undeclared. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) throwable;
    }
}
