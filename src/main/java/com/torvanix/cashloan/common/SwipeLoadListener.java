package com.torvanix.cashloan.common;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * a() forwards to refresh() and b() forwards to loadMore(), so subclasses only implement the named
 * methods.
 */
public abstract class SwipeLoadListener implements com.aspsine.swipetoloadlayout.b, com.aspsine.swipetoloadlayout.c {

    public abstract void setLayout(SwipeToLoadLayout layout);

    @Override
    public void a() {
        refresh();
    }

    @Override
    public void b() {
        loadMore();
    }

    public abstract void refresh();

    public abstract void loadMore();

}
