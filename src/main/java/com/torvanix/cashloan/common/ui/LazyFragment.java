/*
 * Runs onLazyLoad once the fragment is both visible and has its activity created, in whichever
 * order those two events arrive.
 */
package com.torvanix.cashloan.common.ui;

import android.os.Bundle;

/**
 * Fragment的懒加载抽象类,当fragment可见且已创建时再开始加载数据
 */

public abstract class LazyFragment extends BaseFragment {

    private boolean created;
    private boolean visible;
    private boolean loaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        tryLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        tryLoad();
    }

    public abstract void onLazyLoad();

    public boolean tryLoad() {
        return tryLoadForced(false);
    }

    /**
     * The order of calls does not matter. For example, if the visible hint comes before
     * onActivityCreated, that first call returns false and onActivityCreated then loads. Even with
     * force set, the fragment must still be visible and created.
     */
    public boolean tryLoadForced(boolean force) {
        if (visible && created && (!loaded || force)) {
            onLazyLoad();
            loaded = true;
            return true;
        }
        return false;
    }

}
