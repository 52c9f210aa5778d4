/*
 * Controller for the find screen's recycler list: it installs a swipe listener that keeps the
 * layout, turns load-more off, and ends each pull-down refresh straight away.
 */
package com.torvanix.cashloan.module.find.viewCtrl;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;

import unnamed.FindFragBinder;

/**
 * 发现viewController
 *
 */
public class FindCtrl extends BaseRecyclerViewCtrl {
    private FindFragBinder binding;

    public FindCtrl(FindFragBinder binding) {
        this.binding = binding;
        initListener();
    }

    private void initListener() {
        // The base class's listener field receives these callbacks; setLayout has to run before a
        // refresh can reach the layout.
        listener.set(new SwipeLoadListener() {
            @Override
            public void setLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
                // With load-more disabled the layout offers only pull-down refresh, which is why
                // loadMore is left empty.
                swipeToLoadLayout.setLoadMoreEnabled(false);
            }

            @Override
            public void refresh() {
                reqFindData();
            }

            @Override
            public void loadMore() {
            }
        });
    }

    private void reqFindData() {
        // The find pages are static: nothing to load, so the pull-down ends at once.
        if (getSwipeLayout() != null) {
            getSwipeLayout().setRefreshing(false);
        }
    }
}
