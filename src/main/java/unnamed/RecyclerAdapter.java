/*
 * Binds each item with data binding. For every position, select() lets the ItemBinding pick a
 * layout and variable id through addItemLayout, falling back to getLayoutId. The layout id doubles
 * as the view type, so onCreateViewHolder inflates exactly that layout. onBindViewHolder repeats
 * the choice to learn the variable, sets the item on it and runs the binding at once. When the
 * list is an ObservableList, its callback forwards each change to the matching notify call.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A data-binding list adapter: for each item the ItemBinding picks a layout and the binding
 * variable that receives the item. An ObservableList keeps the list up to date.
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    private final ItemBinding<T> itemBinding;

    private List<T> items = new ArrayList<>();

    /**
     * variableId and layoutId hold only the most recent position's choice, and every select()
     * overwrites them.
     */
    private int variableId;

    private int layoutId;

    private OnItemClickListener onItemClickListener;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    // Moves are reported as a full refresh rather than as an item move.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public RecyclerAdapter(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<T> getItemBinding() {
        return itemBinding;
    }

    /**
     * Sets the layout of the item being bound and the binding variable that receives the item.
     */
    public RecyclerAdapter addItemLayout(int variableId, int layoutId) {
        this.variableId = variableId;
        this.layoutId = layoutId;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        // Setting the same list again does nothing, so its callback is never added twice.
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
        }
        // A null list becomes an empty one, and the callback moves from the old observable list to
        // the new one.
        this.items = items == null ? new ArrayList<T>() : items;
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).addOnListChangedCallback(listCallback);
        }
        notifyDataSetChanged();
    }

    private void select(int position) {
        // Reset so that a bind() calling no addItemLayout falls back to getLayoutId. variableId is
        // not reset and keeps its previous value in that case.
        layoutId = 0;
        itemBinding.bind(this, position, items.get(position));
        if (layoutId == 0) {
            layoutId = itemBinding.getLayoutId();
        }
    }

    @Override
    public int getItemViewType(int position) {
        select(position);
        return layoutId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Run again because the shared fields may hold another position's choice since
        // getItemViewType was called.
        select(position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(variableId, items.get(position));
        // Binds now instead of on the next frame, so the row is measured with this item's values.
        binding.executePendingBindings();
        final OnItemClickListener listener = onItemClickListener;
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows any later inserts and
                    // removals.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
            // A recycled row may still hold an old listener, and setting one made it clickable;
            // both are undone here.
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
