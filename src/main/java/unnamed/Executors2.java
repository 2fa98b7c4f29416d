/*
 * Groups small static helpers: executors, Android log shortcuts, trace-name trimming, reflection
 * error reporting, map filling and icon clickability. defaultExecutor, direct and directExecutor
 * all return one shared executor that runs work at once on the caller's thread, while
 * mainExecutorService hands out a scheduled executor that runs work on the main thread.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class Executors2 {
    public static final long traceTag = 1L << 12;
    public static Method traceEndMethod;

    /**
     * Runs each task on the thread that calls execute, so the task finishes before execute returns
     * and any exception it throws reaches the caller.
     */
    private static final Executor DIRECT = Runnable::run;

    private Executors2() {}

    public static Executor defaultExecutor() {
        return DIRECT;
    }

    public static Executor direct() {
        return DIRECT;
    }

    public static Executor directExecutor() {
        return DIRECT;
    }

    public static ScheduledExecutorService mainExecutorService() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Trace section names are limited to 127 characters. */
    public static String sectionName(String label) {
        // A label of 200 characters comes back as its first 127; a label of 127 characters or
        // fewer comes back unchanged.
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /**
     * If the reflected method itself threw, its own exception surfaces: a RuntimeException cause
     * is rethrown as it is, and any other cause is wrapped in a new RuntimeException. Every other
     * exception is only logged at verbose level.
     */
    public static void reportReflectionError(Exception exception, String methodName) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    public static void putParam(String key, String value, Map map) {
        // Null and empty values are skipped, so any earlier value under the same key stays in the
        // map.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /** Makes the icon focusable, clickable and long-clickable according to its listeners. */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        // Clickability comes from click listeners already on the view, so set the click listener
        // before calling this. The long-click listener is only checked for null and is not
        // attached here.
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = onLongClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(iconView,
                focusable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
