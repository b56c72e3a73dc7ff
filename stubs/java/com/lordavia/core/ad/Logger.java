package com.lordavia.core.ad;

import android.util.Log;

/**
 * Stand-in for the ad library's logger (the library can't be had here): writes warnings to
 * android.util.Log while enabled.
 */
public final class Logger {
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void log(String tag, String message, Exception e) {
        if (enabled) {
            Log.w(tag, message, e);
        }
    }
}
