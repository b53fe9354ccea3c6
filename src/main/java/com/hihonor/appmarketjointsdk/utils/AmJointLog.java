/*
 * Wraps android.util.Log in static helpers that tag each line, add the caller's source position
 * when one can be found, and gate debug output. A static initializer reads a system property once,
 * and together with enable() it sets OPEN_LOG. Only the d() overloads check OPEN_LOG; v, i, w and
 * e always print. Every public method ends in print(), which looks up a stack frame for the given
 * class name, adds the tag prefix, joins the text and picks the Log call by level.
 */
package com.hihonor.appmarketjointsdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;

import java.lang.reflect.Method;

/**
 * 日志打印工具类
 */
@Keep
public class AmJointLog {
    /**
     * Prefix added to caller class names to form log tags. The single-argument overloads pass this
     * string itself as the class name, and print() adds no prefix to a tag that already contains
     * it, so their tag is exactly this value.
     */
    private static final String TAG = "HonorAmJoint";

    private static final String EMPTY = "";
    /**
     * Set once from the system property in the static block. enable() cannot clear it, so when it
     * is true debug output stays on whatever enable() is given.
     */
    private static final boolean isDevelop;
    private static boolean LOG_ENABLE;
    private static boolean OPEN_LOG;

    static {
        isDevelop = isDevelop();
        // LOG_ENABLE still holds its default false here, so at class load OPEN_LOG equals
        // isDevelop.
        OPEN_LOG = LOG_ENABLE || isDevelop;
    }

    /**
     * 返回调试模式信息
     *
     * @return 是否打印调试日志
     */
    private static boolean isDevelop() {
        boolean isDebugEnable = false;
        try {
            // SystemProperties.get is reached by reflection, and because get is static the
            // receiver passed to invoke is ignored. Boolean.parseBoolean returns true only for
            // "true" in any case, so an unset property, any other value, or any Throwable during
            // the lookup leaves debug logging off.
            final Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            final Method getMethod = systemPropertiesClass.getMethod("get", String.class);
            final String debugSwitch = (String) getMethod.invoke(systemPropertiesClass,
                "debug.amjonit.log.enable");
            Log.d("LogConfigUtils", "invokeLogDebug = " + debugSwitch);
            isDebugEnable = Boolean.parseBoolean(debugSwitch);
        } catch (Throwable e) {
            Log.w("LogConfigUtils", e);
        }
        Log.d("LogConfigUtils", "isDebugEnable = " + isDebugEnable);
        return isDebugEnable;
    }

    /**
     * 打印debug级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param message   打印的消息
     */
    public static void d(String className, String message) {
        if (OPEN_LOG) {
            print(className, Log.DEBUG, message);
        }
    }

    /**
     * 打印error级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param message   打印的消息
     * @param throwable 堆栈信息
     */
    public static void e(String className, String message, Throwable throwable) {
        // The throwable's message is appended directly after the text with no separator between
        // them; a null message from the throwable appends the word null.
        if (throwable != null) {
            message += EMPTY + throwable.getMessage();
        }
        print(className, Log.ERROR, message);
    }

    /**
     * 开启日志,默认情况下是关闭的
     *
     * @param enable 是否打印
     */
    public static void enable(Boolean enable) {
        // The argument is unboxed, so null throws NullPointerException. Passing false turns debug
        // output off only when the system property did not turn it on.
        LOG_ENABLE = enable;
        OPEN_LOG = enable || isDevelop;
    }

    /**
     * 获取log描述
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @return 描述
     */
    private static String getPosition(String className) {
        // Builds a suffix such as "(Foo.java:42)" from the matched frame. Null means no frame
        // matched, and print() then falls back to the tag-and-message form.
        StackTraceElement stackTraceElement = getTargetStack(className);
        if (stackTraceElement == null) {
            return null;
        } else {
            return "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber()
                    + ")";
        }
    }

    /**
     * 从堆栈中获得指定类名对应的堆栈信息
     *
     * @param className 类名
     * @return 指定类名对应的堆栈信息
     */
    private static StackTraceElement getTargetStack(String className) {
        StackTraceElement[] steArray = Thread.currentThread().getStackTrace();

        // Walks the stack from the innermost frame outward and returns the first frame whose fully
        // qualified class name contains className as a substring. "Foo" therefore matches a.b.Foo,
        // and also any other class whose name contains Foo.
        for (StackTraceElement stackTraceElement : steArray) {
            if (stackTraceElement.getClassName().contains(className)) {
                return stackTraceElement;
            }
        }
        return null;
    }

    /**
     * 打印信息
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param type      日志类型
     * @param messages  日志内容
     */
    private static void print(String className, int type, String... messages) {
        // 将内容格式化
        String preStr = EMPTY;
        // The call position is looked up by the class's own name, before the tag prefix.
        String pos = getPosition(className);
        // A tag that already contains TAG is kept as it is; otherwise "Foo" becomes
        // "HonorAmJoint-Foo", and that value is the tag passed to Log below.
        if (!className.contains(TAG)) {
            className = TAG + "-" + className;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < messages.length; i++) {
            sb.append(messages[i]);
            if (i != messages.length - 1) {
                sb.append(", ");
            }
        }

        // 拼接方法位置
        if (!TextUtils.isEmpty(pos)) {
            String content = sb.toString();
            preStr += content + getStartLine(pos);
        } else {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(className)) {
                builder.append(className);
                if (!TextUtils.isEmpty(sb.toString())) {
                    builder.append(": ");
                    builder.append(sb);
                }
            } else {
                builder.append(sb);
            }
            preStr = builder.toString();
        }

        // Only the five Log level constants print; any other type value drops the line without
        // output.
        switch (type) {
            case Log.VERBOSE:
                Log.v(className, preStr);
                break;
            case Log.DEBUG:
                Log.d(className, preStr);
                break;
            case Log.INFO:
                Log.i(className, preStr);
                break;
            case Log.WARN:
                Log.w(className, preStr);
                break;
            case Log.ERROR:
                Log.e(className, preStr);
                break;
            default:
                break;
        }
    }

    /**
     * 返回位置描述
     *
     * @param pos 位置描述
     * @return 位置描述
     */
    private static String getStartLine(String pos) {
        return pos;
    }

    /**
     * 打印verbose级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param message   打印的消息
     */
    public static void v(String className, String message) {
        print(className, Log.VERBOSE, message);
    }

    /**
     * 打印warn级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param message   打印的消息
     * @param throwable 堆栈信息
     */
    public static void w(String className, String message, Throwable throwable) {
        if (throwable != null) {
            message += EMPTY + throwable.getMessage();
        }
        print(className, Log.WARN, message);
    }

    /**
     * 打印info级别的日志
     *
     * @param message 打印的消息
     */
    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String className, String message) {
        print(className, Log.INFO, message);
    }

    /**
     * 打印verbose级别的日志
     *
     * @param message 打印的消息
     */
    public static void v(String message) {
        v(TAG, message);
    }

    /**
     * 打印debug级别的日志
     *
     * @param message 打印的消息
     */
    public static void d(String message) {
        d(TAG, message);
    }

    /**
     * 打印error级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param throwable 堆栈信息
     */
    public static void e(String className, Throwable throwable) {
        String content = EMPTY;
        if (throwable != null) {
            content += throwable.getMessage();
        }
        print(className, Log.ERROR, content);
    }

    /**
     * 打印warn级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param throwable 堆栈信息
     */
    public static void w(String className, Throwable throwable) {
        String content = EMPTY;
        if (throwable != null) {
            content += throwable.getMessage();
        }
        print(className, Log.WARN, content);
    }

    /**
     * 打印error级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param message   打印的消息
     */
    public static void e(String className, String message) {
        print(className, Log.ERROR, message);
    }

    /**
     * 打印warn级别的日志
     *
     * @param className 类名，一般可直接使用class.getSimpleName()
     * @param message   打印的消息
     */
    public static void w(String className, String message) {
        w(className, message, null);
    }

    /**
     * 打印error级别的日志
     *
     * @param message 打印的消息
     */
    public static void e(String message) {
        e(TAG, message);
    }

    /**
     * 打印warn级别的日志
     *
     * @param message 消息
     */
    public static void w(String message) {
        w(TAG, message);
    }
}
