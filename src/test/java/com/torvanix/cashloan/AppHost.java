package com.torvanix.cashloan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.ActivityStack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Accounts;
import stubserver.StandInServer;
import unnamed.DataStore;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for tests and the start example: launches the app and follows its screens. */
public class AppHost {
    /** Starts a stand-in server and points the app's server setting at it. */
    public static StandInServer server() throws Exception {
        // state a new process would not have: the device's last fix and what the app kept of it
        com.amap.api.location.AMapLocationClient.setDeviceLocation(null);
        MyApplication.address = "";
        MyApplication.latitude = 0;
        MyApplication.longitude = 0;
        StandInServer server = new StandInServer();
        String root = server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("server_root", root).commit();
        return server;
    }

    /**
     * A user the server knows, already logged in on this device (as after an earlier login): the
     * stored session is what AuthNavigator.onLoginSuccess stores. Returns the server's user.
     */
    public static Accounts.User signedIn(StandInServer server, String phone, String password) {
        Accounts.User user = server.accounts.byPhone(phone);
        if (user == null) {
            user = server.accounts.register(phone, password);
        }
        String[] session = server.accounts.login(user);
        JsonObject mo = new JsonObject();
        mo.addProperty("token", session[0]);
        mo.addProperty("refreshToken", session[1]);
        mo.addProperty("userId", String.valueOf(user.id));
        mo.addProperty("username", phone);
        DataStore.getInstance().put(new Gson().fromJson(mo, OauthTokenMo.class));
        DataStore.getInstance().put("isLand", true);
        return user;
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
        // the most recent comes first; the older ones are dropped
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = next == null ? i : next;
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
        // in steps, so that a reply that starts another call gets that call's reply handled too
        for (long done = 0; done < millis; done += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(Math.min(50, millis - done), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }
    /**
     * Logs in through the login screen (userInfoManage/login) as a user does: types phone,
     * password and the captcha it draws, taps login and waits for the stored session. A phone the
     * server doesn't know is registered with the password first. Returns the screen the app opens
     * after the login (MainAct), or null when the login failed.
     */
    public static Activity login(StandInServer server, String phone, String pwd) throws Exception {
        if (server.accounts.byPhone(phone) == null) {
            server.accounts.register(phone, pwd);
        }
        com.github.mzule.activityrouter.router.Routers.open(RuntimeEnvironment.getApplication(),
                com.torvanix.cashloan.common.UrlBuilder.build("userInfoManage/login?type=0"));
        Activity login = followScreen(10);
        unnamed.UserLoginActBinding binding = binding(login);
        binding.phoneInput.setText(phone);
        binding.pwdInput.setText(pwd);
        binding.codeInput.setText(unnamed.CaptchaProvider.getInstance().getCode());
        ShadowLooper.idleMainLooper();
        binding.getViewModel().checkPhoneAndRegister(binding.toolBar);
        for (int i = 0; i < 30 && DataStore.getInstance().get(OauthTokenMo.class) == null; i++) {
            settle(100);
        }
        return followScreen(10);
    }

    /**
     * As follow, but skips intents with no component (e.g. the permission request MainAct makes),
     * so the app's own screen is started.
     */
    public static Activity followScreen(long millis) throws Exception {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = null;
        // the most recent comes first; the older ones are dropped
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next == null && i.getComponent() != null) {
                next = i;
            }
        }
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens a route as the app does (through the router) and runs what its first replies post. */
    public static Activity open(String route) throws Exception {
        com.github.mzule.activityrouter.router.Routers.open(RuntimeEnvironment.getApplication(),
                com.torvanix.cashloan.common.UrlBuilder.build(route));
        Activity activity = followScreen(10);
        settle(600);
        return activity;
    }

    /** The data binding of an activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The texts a user sees under the view, in order: hidden views and what they hold are left out. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of every dialog still showing. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** Taps the confirm button of the last dialog shown: its first visible button not labelled 取消. */
    public static void confirmDialog() {
        List<View> views = new ArrayList<>();
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int n = 0; n < views.size(); n++) {
            View view = views.get(n);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view instanceof Button && !"取消".contentEquals(((Button) view).getText())) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError("no confirm button");
    }

    /** Runs what the app's calls post until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle(100);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** The views of the type under view (itself included), in order. */
    public static <V extends View> List<V> views(View view, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The first text view on screen under view that shows exactly this text, or null. */
    public static View withText(View view, String text) {
        for (TextView t : views(view, TextView.class)) {
            if (text.equals(t.getText().toString()) && t.isShown()) {
                return t;
            }
        }
        return null;
    }
}
