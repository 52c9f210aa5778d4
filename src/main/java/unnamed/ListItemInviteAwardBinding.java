/*
 * Binds one invite-award list row. It keeps an InviteAwardItemRec and, on each rebind, writes the
 * item's add time, a masked login name and a formatted amount into three TextViews.
 * setInviteAwardItem and invalidateAll record dirty bits and request a rebind. executeBindings
 * then consumes the bits under the object lock and updates the views only when one is set. Rows
 * are created through the static inflate and bind methods, which check the root tag before
 * wrapping the view.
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
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec;

public class ListItemInviteAwardBinding extends ViewDataBinding {

    private InviteAwardItemRec mInviteAwardItem;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
          // views
    private final LinearLayout mRoot;
    private final TextView mAddTimeText;
    private final TextView mAmountText;
    private final TextView mLoginNameText;

    /**
     * 0x1 means a new item and 0x2 a full invalidate. The initial -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ListItemInviteAwardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Four slots: 0 is the root, 1 the login name, 2 the add time and 3 the amount. The
        // assignments below read them in a different order.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAddTimeText = (TextView) bindings[2];
        this.mAddTimeText.setTag(null);
        this.mAmountText = (TextView) bindings[3];
        this.mAmountText.setTag(null);
        this.mLoginNameText = (TextView) bindings[1];
        this.mLoginNameText.setTag(null);
        setRootTag(root);
        // The first pass runs even when no item has been set, so the three TextViews are filled
        // from null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own already passes the 0x3 check, so overwriting a pending 0x1
                // loses nothing.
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
        switch(variableId) {
            // Id 52 is mapped here to the award item; any other id returns false, and a wrong type
            // fails the cast.
            case 52 :
                setInviteAwardItem((com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec) variable);
                return true;
        }
        return false;
    }

    public void setInviteAwardItem(com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec InviteAwardItem) {
        this.mInviteAwardItem = InviteAwardItem;
        synchronized(this) {
            // Set under the lock so it is not lost if executeBindings is clearing the flags at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec getInviteAwardItem() {
        return mInviteAwardItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so edits to its fields show only after another
        // setInviteAwardItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set by a concurrent setter survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteAwardItemAddTime = null;
        com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec inviteAwardItem = mInviteAwardItem;
        java.lang.String inviteAwardItemLoginName = null;
        java.lang.String maskUtilsDInviteAwardItemLoginName = null;
        java.lang.String inviteAwardItemAmount = null;
        java.lang.String maskUtilsAInviteAwardItemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves add time, login name and amount null. The MaskUtils calls below
            // still run and receive null.
            if(inviteAwardItem != null) {
                // read inviteAwardItem.addTime
                inviteAwardItemAddTime = inviteAwardItem.getAddTime();
                // read inviteAwardItem.loginName
                inviteAwardItemLoginName = inviteAwardItem.getLoginName();
                // read inviteAwardItem.amount
                inviteAwardItemAmount = inviteAwardItem.getAmount();
            }


                // read MaskUtils.maskName(inviteAwardItem.loginName)
                maskUtilsDInviteAwardItemLoginName = MaskUtils.maskText(inviteAwardItemLoginName);
                // read MaskUtils.formatAmount(inviteAwardItem.amount)
                maskUtilsAInviteAwardItemAmount = MaskUtils.formatAmount(inviteAwardItemAmount);
        }
        // Worked example: setting an item gives flags 0x1, and 0x1 & 0x3 is nonzero, so all three
        // TextViews are rewritten in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAddTimeText, inviteAwardItemAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAmountText, maskUtilsAInviteAwardItemAmount);
            // The name shown is the result of MaskUtils.maskText, not the raw login name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLoginNameText, maskUtilsDInviteAwardItemLoginName);
        }
    }
    public static ListItemInviteAwardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteAwardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding generated for this layout.
        return (ListItemInviteAwardBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.list_item_invite_award, root, attachToRoot, bindingComponent);
    }
    public static ListItemInviteAwardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteAwardBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and left detached; bind then validates the root tag.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_invite_award, null, false), bindingComponent);
    }
    public static ListItemInviteAwardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteAwardBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; anything else throws with
        // the tag it found.
        if (!"layout/list_item_invite_award_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteAwardBinding(bindingComponent, view);
    }
}
