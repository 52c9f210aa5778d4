/*
 * A base adapter over a list and one row layout. onCreateViewHolder inflates the layout into a
 * holder, and onBindViewHolder passes that holder, with the item at its position, to the
 * subclass's convert.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout: subclasses fill each row in convert().
 */
public abstract class PhotoAdapter<T, K extends ItemViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> mData;

    protected int mLayoutResId;

    protected Context mContext;

    protected LayoutInflater mLayoutInflater;

    public PhotoAdapter(int layoutResId, List<T> data) {
        // A null list becomes an empty one, so getItemCount and remove never meet null. A given
        // list is kept by reference and shared with the caller.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public PhotoAdapter(List<T> data) {
        // Leaves the layout id at 0, so a subclass using this constructor must set mLayoutResId or
        // override getItemView before rows are created.
        this(0, data);
    }

    public List<T> getData() {
        return mData;
    }

    /** Removes the item at the position and updates the list. */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater are taken from the first parent seen here, so they are null until
        // the first holder is created.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        return createBaseViewHolder(getItemView(mLayoutResId, parent));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected View getItemView(int layoutId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutId, parent, false);
    }

    /** A plain ItemViewHolder; subclasses with their own holder type override this. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new ItemViewHolder(view);
    }

    protected abstract void convert(K helper, T item);
}
