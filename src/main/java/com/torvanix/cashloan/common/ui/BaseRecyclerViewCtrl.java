package com.torvanix.cashloan.common.ui;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.PageMo;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.torvanix.cashloan.common.SwipeLoadListener;

/**
 * Base of the list screens' controllers: the state ListViewModelBinding and
 * ViewPagerRecyclerBinding read (list model, swipe listener, placeholder, tips bar) and the paging
 * state of the list requests.
 */
public class BaseRecyclerViewCtrl {

    public ObservableField<SwipeLoadListener> listener = new ObservableField<>();

    public ObservableField<ItemListViewModel> viewModel = new ObservableField<>();

    /** The PlaceholderLayout status; 0 shows the list. */
    public ObservableInt placeholderState = new ObservableInt(0);

    public PlaceholderLayout.PlaceholderListener placeholderListener;

    public ObservableField<Boolean> tipsVisibility = new ObservableField<>(false);

    public PageMo pageMo = new PageMo();

    private SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }
}
