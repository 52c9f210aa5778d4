// Stand-in for the erongdu wireless tools library (not served): leaving the app. It closes the
// app's activities and never ends the process (the host, not the app, owns the JVM here).
package com.erongdu.wireless.tools.utils;

public class AppManager {
    public static void exitApp() {
        ActivityStack.finishAll();
    }
}
