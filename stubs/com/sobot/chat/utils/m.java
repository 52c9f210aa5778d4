// Stand-in for the Sobot chat SDK's log helper (not served; the code calls it
// com.sobot.chat.utils.m and its error log e(String)).
package com.sobot.chat.utils;

import android.util.Log;

public class m {
    private static final String TAG = "sobot_log";

    /** Logs at error level. */
    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
