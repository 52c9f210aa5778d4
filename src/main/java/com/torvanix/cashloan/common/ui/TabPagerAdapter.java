/*
 * ViewPager adapter that serves fragments from a caller-owned list, with titles from an optional
 * provider. The static binding adapter builds a new adapter from the XML attributes items, manager
 * and pageTitles, and installs it on the pager.
 */
package com.torvanix.cashloan.common.ui;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private PageTitleProvider titleProvider;

    /**
     * The list is held by reference, so getCount reflects its size at the time of the call.
     */
    @NonNull
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, @NonNull List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setTitleProvider(@Nullable PageTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no provider, tabs get a null title.
        if (titleProvider == null)
            return null;

        return titleProvider.getTitle(position);
    }

    /**
     * Because requireAll is false, any missing attribute arrives as null. Items and manager are
     * still required, and the method throws IllegalArgumentException if either is null. Each call
     * replaces the pager's adapter.
     */
    @BindingAdapter(requireAll = false, value = {"items", "manager", "pageTitles"})
    public static void bindTabs(ViewPager viewPager, List<Fragment> items,
                                FragmentManager fm, PageTitleProvider titleProvider) {
        if (fm == null) {
            throw new IllegalArgumentException("FragmentManager must not be null");
        }

        if (items == null)
            throw new IllegalArgumentException("items must not be null");

        TabPagerAdapter adapter = new TabPagerAdapter(fm, items);
        adapter.setTitleProvider(titleProvider);// 如果无title则传入null
        viewPager.setAdapter(adapter);
    }

    public interface PageTitleProvider {
        CharSequence getTitle(int position);
    }
}
