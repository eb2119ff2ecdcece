/*
 * Writes info and error messages to logcat under the DebugLog tag while the enabled flag is true.
 */
package com.prisanex.vipfun.util;

import android.util.Log;

public class Logger {

    private static boolean enabled = true;

    public static void logInfo(String message) {
        if(enabled) {
            Log.i("DebugLog", message);
        }
    }

    public static void logError(String message) {
        if(enabled) {
            Log.e("DebugLog", message);
        }
    }

}
