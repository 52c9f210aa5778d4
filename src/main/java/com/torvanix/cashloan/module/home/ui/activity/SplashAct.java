/*
 * Splash screen: onCreate shows a full-screen animated image, stores the channel code in DataStore
 * and queues a first-run check on a handler. The handler reads isFirstIn from the basic_params
 * preferences and sends itself a guide or main message; each of those runs its runnable no sooner
 * than 700 ms after startTime. The guide path opens the guide screen; the main path opens the main
 * screen with type 6, or, with the gesture lock on, opens the unlock screen for a result that
 * onActivityResult turns into the main screen or a plain finish.
 */
package com.torvanix.cashloan.module.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.BitmapUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.SharedPreferencesUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.AppConstants;
import com.torvanix.cashloan.common.UrlBuilder;

import java.lang.ref.WeakReference;

import unnamed.ChannelReader;
import unnamed.DataStore;
import unnamed.Route;

/**
 * 启动页 splash
 *
 */
@Route(path = "appCommon/splash")
public class SplashAct extends Activity {
    private static final int MSG_GUIDE = 0x01;
    private static final int MSG_MAIN = 0x02;
    private static final int MSG_CHECK_FIRST_IN = 0x99;
    /**
     * Static and set in onCreate; the handler measures elapsed splash time from it.
     */
    private static long startTime;
    /**
     * Minimum time the splash stays up; a check handled 300 ms after start waits another 400 ms.
     */
    private static final int MIN_SPLASH_MILLIS = 700;

    private SplashHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // 设置splash 页面
        ImageView image = new ImageView(this);
        image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        image.setImageBitmap(BitmapUtil.readBitmap(this, R.drawable.splash));
        image.setScaleType(ScaleType.FIT_XY);
        image.setAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_guide_in));
        setContentView(image);
        handler = new SplashHandler(this);
        // Recorded before startCheck, so elapsed time counts from the moment the first-run check
        // is queued.
        startTime = System.currentTimeMillis();
        startCheck();

        try {
            // A missing package name is only printed; the channel code is then not stored and the
            // splash carries on.
            String channelCode = AppConstants.getChannelCode(new ChannelReader(this).getChannel());
            DataStore.getInstance().put("channelCode", channelCode);
            System.err.println(DataStore.getInstance().get("channelCode", channelCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * 检查是否第一次启动
     */
    private void startCheck() {
        // Removing any pending check first keeps a single check in the queue.
        handler.removeMessages(MSG_CHECK_FIRST_IN);
        handler.sendEmptyMessage(MSG_CHECK_FIRST_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reaches the main screen; any other result closes the splash without
        // opening anything.
        if (resultCode == RESULT_OK) {
            Routers.open(this, UrlBuilder.build(String.format("appCommon/main?type=%1$s",
                    Integer.valueOf(6))));
            this.finish();
        } else {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        AppManager.exitApp();
    }

    private static class SplashHandler extends Handler {
        /**
         * Held weakly so a queued message or delayed runnable does not keep a finished splash
         * alive; the runnables check it for null.
         */
        WeakReference<SplashAct> activityRef;

        SplashHandler(SplashAct activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Computed for every message, though only the guide and main cases use it.
            long usedMillis = System.currentTimeMillis() - startTime;
            switch (msg.what) {
                case MSG_CHECK_FIRST_IN:
                    // 是否第一次启动
                    SharedPreferences sp = SharedPreferencesUtil.getPreferences(ContextHolder.getContext(),
                            "basic_params");
                    // Defaults to true, so a missing preference sends the user to the guide.
                    Boolean isFirstIn = (Boolean) SharedPreferencesUtil.get(sp, "isFirstIn", true);
                    if (!isFirstIn) {
                        this.sendEmptyMessage(MSG_MAIN);
                    } else {
                        this.sendEmptyMessage(MSG_GUIDE);
                    }
                    break;
                case MSG_GUIDE:
                    // Waits out the rest of the minimum: at 250 ms the runnable is posted 450 ms
                    // later, at 900 ms it runs next in the queue.
                    if (usedMillis < MIN_SPLASH_MILLIS) {
                        this.postDelayed(guideRunnable, MIN_SPLASH_MILLIS - usedMillis);
                    } else {
                        this.post(guideRunnable);
                    }
                    break;
                case MSG_MAIN:
                    if (usedMillis < MIN_SPLASH_MILLIS) {
                        this.postDelayed(mainRunnable, MIN_SPLASH_MILLIS - usedMillis);
                    } else {
                        this.post(mainRunnable);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Opens the main screen with type 6 and closes the splash. It does the same route as
         * onActivityResult on RESULT_OK. With the gesture lock on, it opens the unlock screen for a
         * result instead, so main opens once that is unlocked.
         */
        Runnable mainRunnable = new Runnable() {
            @Override
            public void run() {
                SplashAct activity = activityRef.get();
                // Skips the route if the activity has been collected or is already finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The unlock screen is opened for a result with request code 0, and the splash
                // stays open to receive it.
                if ((Boolean) DataStore.getInstance().get("isGestureOpened", false)) {
                    Routers.openForResult(activity, UrlBuilder.build("appCommon/gestureUnlock"), 0);
                    return;
                }
                //进入 首页
                Routers.open(activity, UrlBuilder.build(String.format("appCommon/main?type=%1$s",
                        Integer.valueOf(6))));
                activity.finish();
            }
        };

        Runnable guideRunnable = new Runnable() {
            @Override
            public void run() {
                SplashAct activity = activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // 进入GuideAct
                Routers.open(activity, UrlBuilder.build("appCommon/guide"));
                activity.finish();
            }
        };

    }
}
