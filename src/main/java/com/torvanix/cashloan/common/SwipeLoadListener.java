package com.torvanix.cashloan.common;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * onRefresh() forwards to refresh() and onLoadMore() forwards to loadMore(), so subclasses only implement the named
 * methods.
 */
public abstract class SwipeLoadListener implements OnRefreshListener, OnLoadMoreListener {

    public abstract void setLayout(SwipeToLoadLayout layout);

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    public abstract void refresh();

    public abstract void loadMore();

}
