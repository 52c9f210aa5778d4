/*
 * Binds one withdrawal list row. It keeps an InviteWithdrawItemRec and, on each rebind, writes the
 * item's add time and a formatted amount into two TextViews. setInviteWithdrawItem and
 * invalidateAll mark dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the object lock and updates the views only if a bit was set. Instances come from the
 * static inflate and bind methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec;

public class ListItemInviteWithdrawBinding extends ViewDataBinding {

    private InviteWithdrawItemRec mInviteWithdrawItem;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
          // views
    private final LinearLayout mRoot;
    private final TextView mAddTimeText;
    private final TextView mAmountText;

    /**
     * 0x1 marks a new item and 0x2 a full invalidate; the constructor turns the initial -1 into
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemInviteWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Three slots: 0 is the root, 1 the add time and 2 the amount.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAddTimeText = (TextView) bindings[1];
        this.mAddTimeText.setTag(null);
        this.mAmountText = (TextView) bindings[2];
        this.mAmountText.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both TextViews even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, since that bit alone passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 52 stores the withdraw item; other ids return false and leave the binding unchanged.
        switch(variableId) {
            case 52 :
                setInviteWithdrawItem((com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec) variable);
                return true;
        }
        return false;
    }

    public void setInviteWithdrawItem(com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec InviteWithdrawItem) {
        this.mInviteWithdrawItem = InviteWithdrawItem;
        // Guarded so the bit is not lost against the clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // Only schedules the rebind, so back-to-back updates produce a single pass.
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec getInviteWithdrawItem() {
        return mInviteWithdrawItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so field edits inside it need another setInviteWithdrawItem or
        // invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together, so bits set during binding carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteWithdrawItemAddTime = null;
        com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec inviteWithdrawItem = mInviteWithdrawItem;
        java.lang.String maskUtilsAInviteWithdrawItemAmount = null;
        java.lang.String inviteWithdrawItemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, and formatAmount is still called with null.
            if(inviteWithdrawItem != null) {
                // read inviteWithdrawItem.addTime
                inviteWithdrawItemAddTime = inviteWithdrawItem.getAddTime();
                // read inviteWithdrawItem.amount
                inviteWithdrawItemAmount = inviteWithdrawItem.getAmount();
            }


                // read MaskUtils.formatAmount(inviteWithdrawItem.amount)
                maskUtilsAInviteWithdrawItemAmount = MaskUtils.formatAmount(inviteWithdrawItemAmount);
        }
        // Worked example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // texts are rewritten even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAddTimeText, inviteWithdrawItemAddTime);
            // The amount shown is the result of MaskUtils.formatAmount, not the raw string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAmountText, maskUtilsAInviteWithdrawItemAmount);
        }
    }
    public static ListItemInviteWithdrawBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteWithdrawBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding generated for this layout.
        return (ListItemInviteWithdrawBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.list_item_invite_withdraw, root, attachToRoot, bindingComponent);
    }
    public static ListItemInviteWithdrawBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteWithdrawBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent so the row is detached; bind then validates the root.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_invite_withdraw, null, false), bindingComponent);
    }
    public static ListItemInviteWithdrawBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteWithdrawBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag, throwing with the tag
        // found.
        if (!"layout/list_item_invite_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteWithdrawBinding(bindingComponent, view);
    }
}
