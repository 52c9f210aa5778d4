/*
 * First-run guide: a full-screen pager of pageCount images taken from the guideImages array, with
 * a row of dots that tracks the page. initData must run before initPages, which fills the page
 * list, sets the adapter and then builds the dots; the typed array is recycled only after that. On
 * the last page a bottom button appears; it and the skip text both call the adapter's logic with
 * the last index and 200L. Back exits the app.
 */
package com.torvanix.cashloan.module.home.ui.activity;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.AppManager;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.home.viewModel.ViewPagerAdapter;

import java.util.ArrayList;

import unnamed.Route;

/**
 * 引导页
 *
 */
@Route(path = "appCommon/guide")
public class GuideAct extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private ArrayList<View> pageViews;
    private ArrayList<ImageView> pointViews;
    private LinearLayout pointContainer;
    private TypedArray guideImages;
    private RelativeLayout bottomButtonLayout;
    private TextView skipButton;
    /**
     * Index of the dot shown as selected; starts at 0 to match the first dot drawn current in
     * initPoints.
     */
    private int currentPoint;
    /**
     * Must not exceed the drawables in guideImages, since initPages reads one per index.
     */
    private int pageCount = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature and flags are set before super.onCreate and setContentView, as
        // requestWindowFeature must precede adding content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        guideImages = getResources().obtainTypedArray(R.array.guideImages);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pointContainer = (LinearLayout) findViewById(R.id.guide_bottom_point);
        bottomButtonLayout = (RelativeLayout) findViewById(R.id.rl_btn);
        skipButton = (TextView) findViewById(R.id.guide_tv_tg);
        initData();
        initPages();
        // Recycled only after initPages has taken all its drawables; the array is not read again.
        guideImages.recycle();
        bottomButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners pass the last page index, for example 2 when pageCount is 3.
                pagerAdapter.logic(v, pageCount - 1, 200L);
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerAdapter.logic(v, pageCount - 1, 200L);
            }
        });
    }

    private void initData() {
        pageViews = new ArrayList<>();
        pointViews = new ArrayList<>();
        pagerAdapter = new ViewPagerAdapter(pageViews);
    }

    private void initPages() {
        ImageView image;
        // One params object is shared by every page image, since each page fills the pager.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < pageCount; i++) {
            image = new ImageView(this);
            image.setLayoutParams(params);
            image.setScaleType(ScaleType.FIT_XY);
            image.setImageDrawable(guideImages.getDrawable(i));
            pageViews.add(image);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        initPoints();
    }

    private void initPoints() {
        ImageView image;
        LayoutParams params;
        for (int i = 0; i < pageCount; i++) {
            image = new ImageView(this);
            // Each dot is 36 by 36 pixels with 5 pixels of padding on every side.
            params = new LayoutParams(36, 36);
            image.setPadding(5, 5, 5, 5);
            image.setLayoutParams(params);
            if (i == 0) {
                image.setImageResource(R.drawable.guide_point_cur);
            } else {
                image.setImageResource(R.drawable.guide_point);
            }
            pointContainer.addView(image);
            pointViews.add(image);
        }
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        updatePoint(index);
        // The bottom button shows only on the last page, index 2 of 3, and swiping back hides it
        // again.
        if (index == pageCount - 1) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
        } else {
            bottomButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = (Integer) v.getTag();
        scrollToPage(id);
        updatePoint(id);
    }

    private void scrollToPage(int id) {
        if (id >= 0 && id < pageCount) {
            viewPager.setCurrentItem(id);
        }
    }

    private void updatePoint(int id) {
        // Ignores indexes outside 0 to pageCount-1 and repeats of the current page, then swaps the
        // two dot images; moving from 0 to 2 resets dot 0 and marks dot 2.
        if (id >= 0 && id <= pageCount - 1 && currentPoint != id) {
            pointViews.get(currentPoint).setImageResource(R.drawable.guide_point);
            pointViews.get(id).setImageResource(R.drawable.guide_point_cur);
            currentPoint = id;
        }
    }

    @Override
    public void onBackPressed() {
        AppManager.exitApp();
    }
}
