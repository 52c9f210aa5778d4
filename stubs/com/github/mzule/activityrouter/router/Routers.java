// Stand-in for ActivityRouter (not served). Routes come from the activities' own unnamed.Route
// annotations, read from the activities the manifest declares; the query's values become String
// extras of the intent. An address with no target is logged and not opened.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.Route;

public class Routers {
    private static final String TAG = "Routers";
    private static Map<String, Class<?>> routes;

    public static boolean open(Context context, String url) {
        return start(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return start(activity, url, requestCode);
    }

    /** Builds the intent for the address, or null when no activity declares its path. */
    public static Intent resolve(Context context, String url) {
        String address = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
        int q = address.indexOf('?');
        String path = q < 0 ? address : address.substring(0, q);
        Class<?> target = routes(context).get(path);
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(context, target);
        if (q >= 0) {
            String lastKey = null;
            for (String part : address.substring(q + 1).split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    lastKey = part.substring(0, eq);
                    intent.putExtra(lastKey, part.substring(eq + 1));
                } else if (lastKey != null) {
                    intent.putExtra(lastKey, intent.getStringExtra(lastKey) + "&" + part);
                }
            }
        }
        return intent;
    }

    private static boolean start(final Context context, final String url, final int requestCode) {
        final Intent intent = context == null ? null : resolve(context, url);
        if (intent == null) {
            Log.w(TAG, "no route for " + url);
            return false;
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
        return true;
    }

    private static synchronized Map<String, Class<?>> routes(Context context) {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    Class<?> type;
                    try {
                        type = Class.forName(info.name);
                    } catch (ClassNotFoundException e) {
                        Log.w(TAG, "declared but not built: " + info.name);
                        continue;
                    }
                    Route route = type.getAnnotation(Route.class);
                    if (route == null) {
                        continue;
                    }
                    addKey(route.path(), type);
                    addKey(route.mString(), type);
                    for (String value : route.value()) {
                        addKey(value, type);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, e);
            }
        }
        return routes;
    }

    private static void addKey(String address, Class<?> type) {
        if (!address.isEmpty()) {
            int q = address.indexOf('?');
            routes.put(q < 0 ? address : address.substring(0, q), type);
        }
    }
}
