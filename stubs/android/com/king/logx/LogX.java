// Stand-in for LogX (not served by any registry; used by the served zxing-lite / camera-scan): the
// calls they make, written to android.util.Log (message formatted with String.format when args
// are given).
package com.king.logx;

import android.util.Log;

public final class LogX {

    /**
     * The tag is fixed here, whereas LogX derives it from the calling class.
     */
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }

    public static void e(Throwable t, String msg, Object... args) {
        Log.e(TAG, format(msg, args), t);
    }

    private static String format(String msg, Object... args) {
        return args.length > 0 ? String.format(msg, args) : msg;
    }
}
