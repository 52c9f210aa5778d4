package unnamed;

/**
 * Chooses, per list item, the layout and binding variable a RecyclerAdapter uses: bind() calls
 * adapter.addItemLayout(variableId, layoutId) for the item at the position.
 */
public abstract class ItemBinding<T> {

    public abstract void bind(RecyclerAdapter adapter, int position, T item);

    /** The layout used when bind() chose none. */
    public abstract int getLayoutId();
}
