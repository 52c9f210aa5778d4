package com.torvanix.cashloan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;

import cn.tongdun.android.shell.FMAgent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.igexin.sdk.PushManager;
import com.torvanix.cashloan.helpers.SobotHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * The application: sets up the context holders, keeps every activity on the ActivityStack,
 * starts the outside SDKs (Umeng, Getui push, Sobot chat, Tongdun) and keeps the last location fix.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /** The last valid location fix (empty / 0.0 until one arrives). */
    public static String address = "";
    public static double latitude;
    public static double longitude;

    /** Receives the fix asked for with requestLocation. */
    public interface LocationCallback {
        void onLocationResult(AMapLocation location);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the AMap client for a fix; a valid one is kept in address / latitude / longitude. The
     * callback (may be null) gets every fix, failed ones too (error code != 0).
     *
     * @param once true for a single fix, false to keep locating
     */
    public static void requestLocation(final LocationCallback callback, final boolean once) {
        final AMapLocationClient client = new AMapLocationClient(instance);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(once).setNeedAddress(true));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() == 0) {
                    address = location.getAddress();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
                if (once) {
                    client.onDestroy();
                }
                if (callback != null) {
                    callback.onLocationResult(location);
                }
            }
        });
        client.startLocation();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.init(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        PushManager.getInstance().initialize(this);
        SobotHelper.INSTANCE.init(this);
        FMAgent.init(this, FMAgent.ENV_PRODUCTION);
        requestLocation(null, true);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
    }
}
