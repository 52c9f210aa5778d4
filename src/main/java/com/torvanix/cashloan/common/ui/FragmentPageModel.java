package com.torvanix.cashloan.common.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tabbed ViewPager: the fragments, their manager and the tab titles, in the shape
 * TabPagerAdapter.bindTabs takes them.
 */
public class FragmentPageModel {

    public final List<Fragment> items = new ArrayList<>();

    public final FragmentManager manager;

    public final TabPagerAdapter.PageTitleProvider pageTitles;

    public FragmentPageModel(final String[] titles, FragmentManager fm) {
        this.manager = fm;
        this.pageTitles = new TabPagerAdapter.PageTitleProvider() {
            @Override
            public CharSequence getTitle(int position) {
                return titles[position];
            }
        };
    }
}
