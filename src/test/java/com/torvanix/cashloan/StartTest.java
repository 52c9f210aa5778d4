package com.torvanix.cashloan;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvanix.cashloan.module.home.ui.activity.GuideAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private boolean firstIn() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", Context.MODE_PRIVATE)
                .getBoolean("isFirstIn", true);
    }

    @Test
    public void firstRunShowsGuideAfterSplashAndStoresChannel() throws Exception {
        long start = SystemClock.uptimeMillis();
        Activity splash = AppHost.launch();
        Activity guide = AppHost.follow(800);
        assertTrue(guide instanceof GuideAct);
        assertTrue("the splash stays for 700 ms", SystemClock.uptimeMillis() - start >= 700);
        assertTrue(splash.isFinishing());
        assertEquals("official", DataStore.getInstance().get("channelCode", ""));
    }

    @Test
    public void guideDotsFollowPageAndSkipLeavesGuide() throws Exception {
        AppHost.launch();
        Activity guide = AppHost.follow(800);
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        LinearLayout dots = guide.findViewById(R.id.guide_bottom_point);
        View button = guide.findViewById(R.id.rl_btn);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        pager.setCurrentItem(1);
        assertEquals(R.drawable.guide_point_cur, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.guide_point, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        pager.setCurrentItem(0);
        assertEquals(View.GONE, button.getVisibility());

        guide.findViewById(R.id.guide_tv_tg).performClick();
        AppHost.settle(400);
        assertFalse(firstIn());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backOnGuideClosesTheAppsActivities() throws Exception {
        Activity splash = AppHost.launch();
        Activity guide = AppHost.follow(800);
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        assertTrue(splash.isFinishing());
    }
}
