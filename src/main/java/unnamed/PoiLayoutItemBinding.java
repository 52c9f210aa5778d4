/*
 * Shows a search result row's title and snippet from a PioSearchItemVM. Unlike the observed rows,
 * it watches nothing inside the item. The constructor declares zero observed objects,
 * onFieldChange always refuses, and setItem registers nothing. The texts therefore change only
 * after setItem or invalidateAll marks them dirty. Two more views are found by resource id and
 * exposed publicly without any binding expression.
 */
package unnamed;

import android.view.View;

import com.torvanix.cashloan.R;

public class PoiLayoutItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression are located by id instead of a binding tag: rl_layout
     * goes to slot 3 and iv_poi_item to slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_layout, 3);
        sViewsWithIds.put(R.id.iv_poi_item, 4);
    }
    // views
    public final android.widget.ImageView iconView;
    private final android.widget.LinearLayout root;
    public final android.widget.RelativeLayout rlLayout;
    public final android.widget.TextView snippetView;
    public final android.widget.TextView titleView;
    // variables
    private com.torvanix.cashloan.module.mine.viewModel.PioSearchItemVM item;
    // dirty bits: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public PoiLayoutItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, consistent with setItem never calling updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Found through sViewsWithIds, so there is no binding tag to clear, unlike the root and
        // the two text views.
        this.iconView = (android.widget.ImageView) bindings[4];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.rlLayout = (android.widget.RelativeLayout) bindings[3];
        this.snippetView = (android.widget.TextView) bindings[2];
        this.snippetView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 52:
                setItem((com.torvanix.cashloan.module.mine.viewModel.PioSearchItemVM) variable);
                return true;
        }
        return false;
    }

    /**
     * The item is stored unobserved. Later changes to its title or snippet stay unseen until
     * setItem is called again or the binding is invalidated.
     */
    public void setItem(com.torvanix.cashloan.module.mine.viewModel.PioSearchItemVM Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public com.torvanix.cashloan.module.mine.viewModel.PioSearchItemVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is no field change to map to a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSnippet = null;
        java.lang.String itemTitle = null;
        com.torvanix.cashloan.module.mine.viewModel.PioSearchItemVM item = this.item;

        // 0x3 is the item bit or the full-rebind bit. Title and snippet are always read and
        // written as a pair, and both become null when item is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.snippet
                    itemSnippet = item.getSnippet();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snippetView, itemSnippet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    public static PoiLayoutItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PoiLayoutItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_poi_layout through DataBindingUtil, which creates the binding from the
        // inflated root.
        return (PoiLayoutItemBinding)android.databinding.DataBindingUtil.<PoiLayoutItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.item_poi_layout, root, attachToRoot, bindingComponent);
    }
    public static PoiLayoutItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PoiLayoutItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.item_poi_layout, null, false), bindingComponent);
    }
    public static PoiLayoutItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PoiLayoutItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries item_poi_layout's layout tag.
        if (!"layout/item_poi_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiLayoutItemBinding(bindingComponent, view);
    }
}
