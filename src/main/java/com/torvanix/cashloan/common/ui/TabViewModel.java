/*
 * Base view model for a tabbed screen. It builds a FragmentPageModel from the titles and the
 * FragmentManager, and holds a loading flag that starts at false. Subclasses react to
 * onTabSelected.
 */
package com.torvanix.cashloan.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;

public abstract class TabViewModel extends BaseObservable {

    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public FragmentPageModel tabs;

    public TabViewModel(String[] titles, FragmentManager fm) {
        tabs = new FragmentPageModel(titles, fm);
    }

    abstract public void onTabSelected(int position);
}
