/*
 * Pages a fixed list of views, and a tap on the last page starts a one-time hand-off. The hand-off
 * stores isFirstIn as false in the basic_params preferences, waits, opens the main route with type
 * 6 and finishes the activity that was current at the tap. Every page gets the same click
 * listener, but only the last page acts on it.
 */
package com.torvanix.cashloan.module.home.viewModel;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.SharedPreferencesUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;

import java.util.ArrayList;

/**
 * adapter
 */
public class ViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> views;

    /**
     * Set on the first qualifying tap and never cleared, so repeated taps on the last page start
     * only one background thread.
     */
    private boolean started;

    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity works as the check because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap waits 1000 ms; with five views, only a tap on index 4 leads anywhere.
                logic(v, position, 1000l);
            }
        });
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    public void logic(View v, final int position, final long time){
        if (position == views.size() - 1 && !started) {
            started = true;
            final Activity activity = ActivityStack.currentActivity();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //记录已经进过引导页
                        SharedPreferencesUtil.putValue(SharedPreferencesUtil.getPreferences(ContextHolder.getContext(), "basic_params"), "isFirstIn", false);
                        // The wait runs off the main thread; an interrupt here skips both the
                        // navigation and the finish.
                        Thread.sleep(time);
                        Routers.open(activity, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 6)));
                        activity.finish();
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }

                }
            }).start();
        }
    }
}
