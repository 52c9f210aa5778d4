/*
 * Builds a RecyclerView's layout manager only once a view is at hand. Each factory makes a new
 * manager from that view's context on every call, since one manager instance can serve only one
 * RecyclerView.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Makes the layout manager of a bound RecyclerView.
 */
public abstract class LayoutManagerFactory {

    public abstract RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);

    /** A vertical list. */
    public static LayoutManagerFactory create() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /** A grid with the given number of columns. */
    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // spanCount is captured when grid() is called; for example, grid(3) gives three
                // columns to every view it is used for.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }
}
