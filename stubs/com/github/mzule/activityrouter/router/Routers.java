// Stand-in for ActivityRouter (not served). Routes come from the unnamed.Route annotations of the
// activities the manifest declares and of their static methods (method(Context, Bundle)); the
// query's values become String extras of the intent (or the method's Bundle). An address with no
// target is logged and not opened.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.Route;

public class Routers {
    private static final String TAG = "Routers";
    private static Map<String, Class<?>> routes;
    private static Map<String, Method> methods;

    public static boolean open(Context context, String url) {
        return start(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return start(activity, url, requestCode);
    }

    /** Builds the intent for the address, or null when no activity declares its path. */
    public static Intent resolve(Context context, String url) {
        Class<?> target = routes(context).get(path(url));
        return target == null ? null : query(new Intent(context, target), url);
    }

    /** The address's route key: without scheme and query. */
    private static String path(String url) {
        String address = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
        int q = address.indexOf('?');
        return q < 0 ? address : address.substring(0, q);
    }

    /** Puts the address's query values into the intent as String extras. */
    private static Intent query(Intent intent, String url) {
        int q = url.indexOf('?');
        if (q >= 0) {
            String lastKey = null;
            for (String part : url.substring(q + 1).split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    lastKey = part.substring(0, eq);
                    // Every query value becomes a String extra here, while ActivityRouter can put
                    // int, long, boolean and other typed extras for the parameters its Router
                    // annotation names.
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
        // routes(context), run by resolve, also reads the method routes
        final Method method = intent != null || context == null ? null : methods.get(path(url));
        if (intent == null && method == null) {
            Log.w(TAG, "no route for " + url);
            return false;
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (method != null) {
                    Bundle extras = query(new Intent(), url).getExtras();
                    try {
                        method.invoke(null, context, extras == null ? new Bundle() : extras);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                } else if (requestCode >= 0 && context instanceof Activity) {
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
            methods = new HashMap<>();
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
                    addKeys(routes, type.getAnnotation(Route.class), type);
                    for (Method method : type.getDeclaredMethods()) {
                        addKeys(methods, method.getAnnotation(Route.class), method);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, e);
            }
        }
        return routes;
    }

    private static <T> void addKeys(Map<String, T> into, Route route, T target) {
        if (route == null) {
            return;
        }
        addKey(into, route.path(), target);
        addKey(into, route.mString(), target);
        for (String value : route.value()) {
            addKey(into, value, target);
        }
    }

    private static <T> void addKey(Map<String, T> into, String address, T target) {
        if (!address.isEmpty()) {
            int q = address.indexOf('?');
            // Keys are matched as literal text, so a ":name" path placeholder, which
            // ActivityRouter matches against any segment and turns into an extra, matches here
            // only an address holding that exact text.
            into.put(q < 0 ? address : address.substring(0, q), target);
        }
    }
}
