/*
 * Keeps a process-wide record of activities by registering itself for lifecycle callbacks on the
 * Application passed to setApplicationContext, which must run before anything is tracked. Each
 * callback updates shared static state (a creation-ordered list, two counters and a weak reference
 * to the newest activity) and then forwards to an optional listener. getForegroundActivity uses
 * that state to find a live top activity: first the weak reference, then the list from newest to
 * oldest, and finally a reflective read of the framework's activity records.
 * finishAllActivityAndKillSelf finishes the tasks of the tracked activities and then ends the
 * process.
 */
package com.hihonor.appmarketjointsdk.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;
import com.hihonor.appmarketjointsdk.androidx.annotation.Nullable;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import lifecycle.ActivityLifecycleListener;

/**
 * 应用
 *
 */
@SuppressLint("StaticFieldLeak")
@Keep
public class AppTraces implements Application.ActivityLifecycleCallbacks {
    /**
     * Tag shared by every log line in this class.
     */
    private static final String TAG = "ActivityStack";

    /**
     * Activities in creation order; they are added in onActivityCreated and removed in
     * onActivityDestroyed, so the last element is the newest activity not yet destroyed.
     */
    private static final LinkedList<Activity> activityList = new LinkedList<>();

    /**
     * Creations minus destructions; onActivityDestroyed logs when it falls to zero or below.
     */
    public static int activityCreateCount = 0;

    /**
     * Starts minus stops, so it stays positive while any activity is started; for example, two
     * starts and one stop leave 1.
     */
    public static int activityStartCount = 0;

    /**
     * Assigned by setApplicationContext and null until then.
     */
    @Keep
    public static Application application;

    @Keep
    public static Resources resources;

    /**
     * Optional receiver of forwarded callbacks; while it is null, callbacks only update the
     * tracking state.
     */
    private static ActivityLifecycleListener mActivityLifecycleListener = null;

    /**
     * Held weakly so it does not keep an activity alive; it is replaced on each creation but not
     * cleared on destroy, which is why getTopActivity checks isFinishing and isDestroyed.
     */
    private static WeakReference<Activity> currentShowActivity = null;

    /**
     * Builds a new list rather than reordering the tracked one; for example, [A, B, C] becomes [C,
     * B, A], and an empty record gives an empty list.
     */
    private static LinkedList<Activity> getReverseList() {
        LinkedList<Activity> list = new LinkedList<>();
        if (!activityList.isEmpty()) {
            // 遍历，倒序放入列表
            for (int idx = activityList.size() - 1; idx >= 0; idx--) {
                list.add(activityList.get(idx));
            }
        }
        return list;
    }

    /**
     * 获取顶端的activity
     */
    private static Activity getTopActivity() {
        // Fast path: the most recently created activity, if it is still referenced and alive.
        if (null != currentShowActivity && null != currentShowActivity.get()) {
            Activity activity = currentShowActivity.get();
            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }

        // Newest first, skipping finishing or destroyed entries; with C finishing in [A, B, C], B
        // is returned.
        for (Activity activity : getReverseList()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }

        // 通过反射方式去获取栈顶的Activity
        return getTopActivityByReflect();
    }

    /**
     * 获取顶端的Acitivity
     */
    public static Activity getForegroundActivity() {
        // May return null when the reference, the list and the reflective lookup all fail.
        return getTopActivity();
    }

    /**
     * 注册
     */
    private static void register(Application application) {
        // A fresh instance suffices because all tracked state is static.
        application.registerActivityLifecycleCallbacks(new AppTraces());
    }

    /**
     * 设置监听
     */
    public static void setApplicationContext(Application application) {
        // A null application throws on getResources, before any callback is registered.
        AppTraces.application = application;
        AppTraces.resources = application.getResources();
        register(application);
    }

    /**
     * 结束所有的activity
     */
    public static void finishAllActivityAndKillSelf() {
        // finishAffinity is called on every tracked activity before the process is killed, and any
        // Throwable is caught and logged.
        try {
            Iterator<Activity> iterator = activityList.iterator();
            while (iterator.hasNext()) {
                iterator.next().finishAffinity();
            }
            Process.killProcess(Process.myPid());
            // 结束进程之后就一定不会执行到这了
            System.exit(0);
            AmJointLog.d(TAG, "主动退出kill");
        } catch (Throwable e) {
            AmJointLog.e(TAG, "finishAllActivityAndKillSelf:", e);
        }
    }

    /**
     * 设置生命周期回调
     */
    public static void setLifecycleListener(ActivityLifecycleListener listener) {
        // Replaces any earlier listener; passing null stops forwarding.
        mActivityLifecycleListener = listener;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        AmJointLog.d(TAG, "app onActivityCreated");
        activityCreateCount++;
        activityList.add(activity);
        // The new activity becomes the first candidate for getTopActivity, even before it is
        // started.
        currentShowActivity = new WeakReference<Activity>(activity);
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The log below prints this count under the label activityResumeCount.
        activityStartCount++;
        AmJointLog.d(TAG, "app onActivityStarted " + activity);

        AmJointLog.d(TAG,"app onActivityStarted, mActivityCount=" + activityCreateCount + ","
                + "activityResumeCount= " + activityStartCount);
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AmJointLog.d(TAG, "app onActivityResumed " + activity.getClass().getName());
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AmJointLog.d(TAG, "app onActivityPaused " + activity.getClass().getName());
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Paired with the increment in onActivityStarted.
        activityStartCount--;
        AmJointLog.d(TAG, "app onActivityStopped " + activity);

        AmJointLog.d(TAG,"app onActivityStopped, mActivityCount=" + activityCreateCount + "," +
                "activityResumeCount= " + activityStartCount);
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        AmJointLog.d(TAG, "app onActivitySaveInstanceState, activity= " + activity.getClass().getName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AmJointLog.d(TAG, "app onActivityDestroyed " + activity);
        activityCreateCount--;
        // Removes only the first matching entry; the counter above drops whether or not the
        // activity was in the list.
        activityList.remove(activity);
        if (activityCreateCount <= 0) {
            AmJointLog.d(TAG, "app Destroyed");
        }
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (mActivityLifecycleListener != null) {
            mActivityLifecycleListener.onActivityPreCreated(activity, savedInstanceState);
        }
    }

    /**
     * 通过反射方式获取栈顶activity
     *
     * @return 栈顶activity，未找到时为null
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static Activity getTopActivityByReflect() {
        // Reads the ActivityThread's activity map and returns the activity of the first record
        // whose paused flag is false; the listed reflective exceptions are logged with their
        // message and lead to null.
        try {
            @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app" +
                    ".ActivityThread");
            Method currentActivityThreadMethod =
                    activityThreadClass.getMethod("currentActivityThread");
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);
            Field fieldActivity = activityThreadClass.getDeclaredField("mActivities");
            fieldActivity.setAccessible(true);
            Map<?, ?> activityMap = (Map<?, ?>) fieldActivity.get(currentActivityThread);
            // Map iteration order decides which activity is returned when several records are
            // unpaused.
            for (Object activityRecord : activityMap.values()) {
                Field pausedField = activityRecord.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField =
                            activityRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException | NoSuchFieldException exception) {
            AmJointLog.w(TAG, exception.getMessage());
        }
        // Reached when no record is unpaused or a lookup failed.
        return null;
    }

}
