package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapters that give a RecyclerView its layout manager and its data-binding adapter.
 */
public class RecyclerBindingAdapters {

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.createLayoutManager(recyclerView));
    }

    /** The item binding an adapter is built from. */
    public static <T> ItemBinding<T> fromItemBinding(ItemBinding<T> itemBinding) {
        return itemBinding;
    }

    /**
     * Shows the items with the item binding. The adapter is kept while the item binding stays the
     * same; only its list is replaced.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items) {
        if (itemBinding == null) {
            return;
        }
        RecyclerAdapter<T> adapter;
        if (recyclerView.getAdapter() instanceof RecyclerAdapter
                && ((RecyclerAdapter<T>) recyclerView.getAdapter()).getItemBinding() == itemBinding) {
            adapter = (RecyclerAdapter<T>) recyclerView.getAdapter();
        } else {
            adapter = new RecyclerAdapter<>(itemBinding);
            recyclerView.setAdapter(adapter);
        }
        adapter.setItems(items);
    }
}
