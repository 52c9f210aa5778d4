/*
 * Keeps one list-row view tree (padding strip, icon, title, tips) in step with an observed
 * MineItemVM. setItem, or a property notification from that item, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose mask intersects them. The constructor locates the views and calls
 * invalidateAll, so the first pass writes every view. Instances come from the static inflate and
 * bind factories, which insist on the layout's root tag.
 */
package unnamed;

import android.view.View;

public class MineItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.view.View paddingView;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView tipsView;
    // variables
    private com.torvanix.cashloan.module.mine.viewModel.MineItemVM item;
    // dirty bits: 0x1 item, 0x2 item's isTipsShow, 0x4 item's tips, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public MineItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed objects; the single slot, index 0, is filled
        // by updateRegistration in setItem.
        super(bindingComponent, root, 1);
        // 5 is the number of views in the layout; mapBindings returns them in index order with the
        // root at 0, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is reset once the view
        // is stored.
        this.root.setTag(null);
        this.paddingView = (android.view.View) bindings[1];
        this.paddingView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[4];
        this.tipsView.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills all four child views even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost, because
            // 0x8 lies inside every mask executeBindings tests (0x9, 0xb, 0xd).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 52 is the only variable id accepted; any other id returns false so the caller can
            // tell the value was not applied.
            case 52:
                setItem((com.torvanix.cashloan.module.mine.viewModel.MineItemVM) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.torvanix.cashloan.module.mine.viewModel.MineItemVM Item) {
        // Points observation slot 0 at the new item, replacing whatever it watched before, so this
        // item's property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 52 changed; it does not touch the views
        // itself.
        notifyPropertyChanged(52);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    public com.torvanix.cashloan.module.mine.viewModel.MineItemVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the item registered in setItem, the only slot the constructor
                // declared.
                return onItemChanged((com.torvanix.cashloan.module.mine.viewModel.MineItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.torvanix.cashloan.module.mine.viewModel.MineItemVM Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed, so it sets the item bit, which every mask
            // in executeBindings includes.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Ids 49 and 110 map to the isTipsShow (0x2) and tips (0x4) bits. Unlisted ids return
            // false and request no rebind.
            case 49: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 110: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When item is null these defaults reach the views: no icon drawable, false for padding,
        // title 0, null tips and visibility 0.
        int itemIsTipsShow = 0;
        android.graphics.drawable.Drawable itemIcon = null;
        int itemTitle = 0;
        java.lang.String itemTips = null;
        boolean itemIsPading = false;
        java.lang.String itemTitleString = null;
        com.torvanix.cashloan.module.mine.viewModel.MineItemVM item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is item or full rebind; 0xb adds isTipsShow and 0xd adds tips. Example: a
            // tips-only change leaves 0x4, which misses 0x9 and 0xb but hits 0xd, so only the tips
            // text is reread and rewritten.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.isPading
                    itemIsPading = item.isPading();
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Runs even with a null item, passing title 0 to SpanUtil.getStringRes.
                itemTitleString = SpanUtil.getStringRes(itemTitle);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // The int from getIsTipsShow goes straight to tipsView.setVisibility, so it is
                // used as a View visibility value.
                if (item != null) {
                    // read item.isTipsShow
                    itemIsTipsShow = item.getIsTipsShow();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.tips
                    itemTips = item.getTips();
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Padding, icon and title share the item bit, so all three are rewritten even when
            // only one of them differs.
            BindingAdapters.setVisible(this.paddingView, itemIsPading);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tipsView.setVisibility(itemIsTipsShow);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, itemTips);
        }
    }
    public static MineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_mine through DataBindingUtil, which creates the binding from the inflated
        // root.
        return (MineItemBinding)android.databinding.DataBindingUtil.<MineItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.item_mine, root, attachToRoot, bindingComponent);
    }
    public static MineItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.item_mine, null, false), bindingComponent);
    }
    public static MineItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries item_mine's layout tag, so a view from another layout is
        // never bound with this class.
        if (!"layout/item_mine_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineItemBinding(bindingComponent, view);
    }
}
