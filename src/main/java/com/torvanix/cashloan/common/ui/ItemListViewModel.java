/*
 * Base view model for a RecyclerView list. The bound items live in an observable list, so changes
 * to it reach the bound view. The itemView binding hands each row to selectView, which subclasses
 * implement. Top padding is worked out from clipToPadding, and the click listener is stored for
 * subclasses to read.
 */
package com.torvanix.cashloan.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

import unnamed.ItemBinding;
import unnamed.RecyclerAdapter;

public abstract class ItemListViewModel<T> extends BaseObservable {

    private RecyclerAdapter.OnItemClickListener onItemClickListener;

    public boolean clipToPadding = true;//解决RecyclerView顶部的空白区域,true为没有空白,false为有空白
    public int type = 0;

    public final ObservableList<T> items = new ObservableArrayList<>();

    public final ItemBinding<T> itemView = new ItemBinding<T>() {

        @Override
        public void bind(RecyclerAdapter adapter, int position, T item) {
            selectView(adapter, position, item);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }
    };

    protected abstract void selectView(RecyclerAdapter adapter, int position, T item);

    protected RecyclerAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(RecyclerAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Returns 0 when clipToPadding is true. Otherwise it returns the x20 dimension, already
     * converted to pixels by getDimension.
     */
    public float getPaddingTop() {
        return (clipToPadding ? 0.0F : ContextHolder.getContext().getResources().getDimension(R.dimen.x20));
    }
}
