/*
 * Base adapter for lists built on PhotoAdapter. It adds a lookup from an item to its position and
 * a slot where a click listener can be stored.
 */
package com.torvanix.cashloan.common;

import java.util.List;

import unnamed.ItemViewHolder;
import unnamed.PhotoAdapter;

public abstract class BaseItemAdapter<T, K extends ItemViewHolder> extends PhotoAdapter<T, K> {

    public OnItemClickListener onItemClickListener;

    public BaseItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemAdapter(List<T> data) {
        super(data);
    }

    /**
     * Returns -1 for a null item or for null or empty data. Otherwise it returns indexOf, which
     * gives the first equal item's index, or -1 if there is none.
     */
    public int getItemPosition(T item) {
        if (item == null || mData == null || mData.isEmpty()) {
            return -1;
        }
        return mData.indexOf(item);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
