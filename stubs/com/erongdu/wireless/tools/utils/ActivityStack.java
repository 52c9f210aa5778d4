// Stand-in for the erongdu wireless tools library (not served): the stack of live activities.
package com.erongdu.wireless.tools.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final List<Activity> STACK = new ArrayList<>();

    /** Adds an activity once; a second add of the same one is ignored. */
    public static synchronized void add(Activity activity) {
        if (!STACK.contains(activity)) {
            STACK.add(activity);
        }
    }

    public static synchronized void remove(Activity activity) {
        STACK.remove(activity);
    }

    /** The activity added last that is still on the stack, or null. */
    public static synchronized Activity currentActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /** Finishes every activity on the stack. */
    public static synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(STACK)) {
            activity.finish();
        }
        STACK.clear();
    }
}
