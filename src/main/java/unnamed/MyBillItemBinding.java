/*
 * Keeps a bill row (icon, account, info, time, money) in step with an observed MineLendRecordVM.
 * Whole-item and per-property notifications set bits in mDirtyFlags. executeBindings snapshots and
 * clears these bits, reads only the getters whose mask matches, and writes only those views. The
 * income flag drives two derived values, the icon background drawable and the money text color,
 * which are written in the same step. iconView and infoView are public for direct access by
 * callers; the other views stay private. Static inflate and bind factories create instances and
 * check the root tag.
 */
package unnamed;

import android.view.View;

import com.torvanix.cashloan.R;

public class MyBillItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView iconView;
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView accountView;
    public final android.widget.TextView infoView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView moneyView;
    // variables
    private com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM item;
    // dirty bits: 0x1 item, 0x2 income, 0x4 account, 0x8 info, 0x10 time, 0x20 money, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public MyBillItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six views: the root at index 0, then icon, account, info, time and money at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.accountView = (android.widget.TextView) bindings[2];
        this.accountView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[3];
        this.infoView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[5];
        this.moneyView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x40, so the first pass writes all five child views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so overwriting other pending bits
            // loses nothing.
            mDirtyFlags = 0x40L;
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
            // Same id-52 contract as the other rows: only this id sets the item, and anything else
            // returns false.
            case 52:
                setItem((com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM Item) {
        // Moves observation slot 0 to this record so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-item change; bit 0x1 is in every mask, so every view is
            // refreshed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property ids map as follows: 1 account (0x4), 44 income (0x2), 45 info (0x8), 65
            // money (0x20), 108 time (0x10). Unlisted ids return false.
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 45: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 65: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 108: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so changes during the pass mark a new pass rather
        // than being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAccount = null;
        java.lang.String itemInfo = null;
        java.lang.String itemTime = null;
        // With a null item, income stays false and the row takes the non-income branch (logo icon,
        // green amount) while every text becomes null.
        int moneyTextColor = 0;
        java.lang.String itemMoney = null;
        boolean itemIncome = false;
        android.graphics.drawable.Drawable iconBackground = null;
        com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM item = this.item;

        // 0x7f is the union of the seven named bits and skips the whole read phase when none is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask is the item bit 0x1 plus the full-rebind bit 0x40 plus one property
                // bit: 0x45 account, 0x49 info, 0x51 time, 0x61 money, 0x43 income. Example: a
                // time-only change leaves 0x10, and 0x10 & 0x51 is nonzero while every other mask
                // gives zero, so only the time text is refreshed.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (item != null) {
                        // read item.account
                        itemAccount = item.getAccount();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (item != null) {
                        // read item.info
                        itemInfo = item.getInfo();
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (item != null) {
                        // read item.money
                        itemMoney = item.getMoney();
                    }
                }
                // The drawable and color resources are resolved through DynamicUtil against the
                // view that receives them: iconView for the drawable and moneyView for the color.
                if ((dirtyFlags & 0x43L) != 0) {
                    if (item != null) {
                        // read item.income
                        itemIncome = item.isIncome();
                    }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (itemIncome) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // income records show the card icon, others the logo
                iconBackground = itemIncome ? android.databinding.DynamicUtil.getDrawableFromResource(iconView, R.drawable.icon_mybill_card) : android.databinding.DynamicUtil.getDrawableFromResource(iconView, R.drawable.icon_mybill_logo);
                // income amounts in red, others in green
                moneyTextColor = itemIncome ? android.databinding.DynamicUtil.getColorFromResource(moneyView, R.color.red) : android.databinding.DynamicUtil.getColorFromResource(moneyView, R.color.widget_text_green);
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {
            // The icon is set as the view's background, not its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, iconBackground);
            this.moneyView.setTextColor(moneyTextColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, itemAccount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The money text and its color sit under different masks. A money-only change (0x20)
            // updates the amount but keeps the color from the last income evaluation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, itemMoney);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemInfo);
        }
    }
    public static MyBillItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyBillItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_my_bill through DataBindingUtil, which creates the binding from the
        // inflated root.
        return (MyBillItemBinding)android.databinding.DataBindingUtil.<MyBillItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.item_my_bill, root, attachToRoot, bindingComponent);
    }
    public static MyBillItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyBillItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.item_my_bill, null, false), bindingComponent);
    }
    public static MyBillItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyBillItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries item_my_bill's layout tag.
        if (!"layout/item_my_bill_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBillItemBinding(bindingComponent, view);
    }
}
