/*
 * Binds a credit-center row (icon font, title, status text) to an observed CreditCenterItemVM.
 * Notifications mark bits in mDirtyFlags, and executeBindings rereads only the getters whose mask
 * matches and writes the matching views. The completion flag becomes a visibility that hides the
 * status text while keeping its space. The status string itself is read together with the title
 * under the item bit.
 */
package unnamed;

import android.view.View;

public class TwoCreditCenterItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final com.torvanix.cashloan.views.iconfont.IconTextView iconView;
    private final android.widget.TextView statusView;
    private final android.widget.TextView titleView;
    // variables
    private com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM item;
    // dirty bits: 0x1 item, 0x2 iconFont, 0x4 completeV, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public TwoCreditCenterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled with the item in setItem.
        super(bindingComponent, root, 1);
        // Four views: root 0, icon 1, title 2, status 3. The casts below take title from index 2
        // and status from index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (com.torvanix.cashloan.views.iconfont.IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask (0xd, 0x9, 0xb), so overwriting other pending bits still
            // rewrites every view.
            mDirtyFlags = 0x8L;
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
                setItem((com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM Item) {
        // Moves slot 0 to the new item so its property changes reach onItemChanged.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-item change and sets 0x1, which every mask includes.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Id 27 maps to isCompleteV (0x4) and id 41 to iconFont (0x2). Unlisted ids return
            // false.
            case 27: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 41: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIconFont = 0;
        // Holds the View visibility constant derived from isCompleteV; it stays 0 only when the
        // completion mask is not dirty, and in that case it is not written.
        int androidDatabindingRequiresAPI11BoolIsCompleteVInVisibleVisible = 0;
        java.lang.String itemStatus = null;
        com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is item, completion or full rebind. Example: a completion-only change leaves
            // 0x4, which matches 0xd but not 0x9 or 0xb, so only the status visibility is
            // recomputed and the status text is not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean itemIsCompleteV = false;
                if (item != null) {
                    // read item.isCompleteV
                    itemIsCompleteV = item.isCompleteV();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemIsCompleteV) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the status text is hidden once the item is complete
                androidDatabindingRequiresAPI11BoolIsCompleteVInVisibleVisible = itemIsCompleteV ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // No property id maps to title or status, so they refresh only on setItem, a
            // whole-item change or a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                // isComplete supplies the status string shown in statusView, not a boolean.
                if (item != null) {
                    // read item.isComplete
                    itemStatus = item.isComplete();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // 0xb is item, iconFont or full rebind.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.iconFont
                    itemIconFont = item.getIconFont();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // With a null item the icon view receives 0.
            this.iconView.setText(itemIconFont);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, itemStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // INVISIBLE hides the status text but still reserves its space in the row's layout.
            this.statusView.setVisibility(androidDatabindingRequiresAPI11BoolIsCompleteVInVisibleVisible);
        }
    }
    public static TwoCreditCenterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoCreditCenterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_two_credit_center through DataBindingUtil, which creates the binding from
        // the inflated root.
        return (TwoCreditCenterItemBinding)android.databinding.DataBindingUtil.<TwoCreditCenterItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.item_two_credit_center, root, attachToRoot, bindingComponent);
    }
    public static TwoCreditCenterItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoCreditCenterItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.item_two_credit_center, null, false), bindingComponent);
    }
    public static TwoCreditCenterItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TwoCreditCenterItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries item_two_credit_center's layout tag.
        if (!"layout/item_two_credit_center_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoCreditCenterItemBinding(bindingComponent, view);
    }
}
