// Stand-in for the erongdu wireless tools library (not served): leaving the app. It closes the
// app's activities and never ends the process (the host, not the app, owns the JVM here).
package com.erongdu.wireless.tools.utils;

import android.app.Activity;
import android.os.SystemClock;

public class AppManager {
    /** Two presses of Back within this time leave the app. */
    private static final long EXIT_INTERVAL_MS = 2000;

    private static long lastBackPress;
    private static boolean backPressed;

    public static void exitApp() {
        ActivityStack.finishAll();
    }

    /** Finishes the activity on top of the stack, if any. */
    public static void finishCurrentActivity() {
        Activity activity = ActivityStack.currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** The first Back shows a hint; a second one within two seconds leaves the app. */
    public static void handleBackPressed() {
        long now = SystemClock.uptimeMillis();
        if (backPressed && now - lastBackPress < EXIT_INTERVAL_MS) {
            backPressed = false;
            exitApp();
        } else {
            backPressed = true;
            lastBackPress = now;
            ToastUtil.show("再按一次退出程序");
        }
    }
}
