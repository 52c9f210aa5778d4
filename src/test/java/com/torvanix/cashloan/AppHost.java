package com.torvanix.cashloan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.erongdu.wireless.tools.utils.ActivityStack;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import stubserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for tests and the start example: launches the app and follows its screens. */
public class AppHost {
    /** Starts a stand-in server and points the app's server setting at it. */
    public static StandInServer server() throws Exception {
        StandInServer server = new StandInServer();
        String root = server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("server_root", root).commit();
        return server;
    }

    /** Launches the manifest's MAIN/LAUNCHER activity. */
    public static Activity launch() throws Exception {
        ActivityStack.finishAll(); // activities of an earlier test's application
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Runs the main looper for the given time, then starts the activity the app asked for last (null if none). */
    public static Activity follow(long millis) throws Exception {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Waits (really) for a background thread of the app, then runs what it posted. */
    public static void settle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper(Duration.ofMillis(millis).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
