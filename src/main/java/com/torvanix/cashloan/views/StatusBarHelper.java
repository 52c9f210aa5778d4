/*
 * Tints an activity's status bar and navigation bar with one colour resource on Lollipop and
 * later. The two enable flags must be set before setTintResource, which reads them once and leaves
 * a disabled bar as it is.
 */
package com.torvanix.cashloan.views;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and the navigation bar of an activity with one tint.
 */
public class StatusBarHelper {

    private final Activity activity;

    private boolean statusBarTintEnabled;

    private boolean navigationBarTintEnabled;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.statusBarTintEnabled = enabled;
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        this.navigationBarTintEnabled = enabled;
    }

    /** Applies the colour resource to the bars whose tint is enabled. */
    public void setTintResource(int colorRes) {
        // Window.setStatusBarColor and setNavigationBarColor exist only from API 21, so older
        // devices keep their default bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar backgrounds, and the colours set
        // below would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (statusBarTintEnabled) {
            // A translucent status bar flag stops the colour from showing, so it is cleared before
            // the colour is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
        if (navigationBarTintEnabled) {
            window.setNavigationBarColor(color);
        }
    }
}
