/*
 * Binds one invite-record list row. It keeps an InviteRecordItemRec and, on rebind, sets the
 * icon's visibility from the item, shows the masked invitee name and shows the invite time. Unlike
 * the award and withdraw rows, its views are public fields that callers can reach directly.
 * Setters and invalidateAll set dirty bits and request a rebind, and executeBindings reads and
 * clears those bits under the lock before touching any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec;

public class ListItemInviteRecordBinding extends ViewDataBinding {

    private InviteRecordItemRec mInviteRecordItem;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
          // views
    public final ImageView mIconView;
    private final LinearLayout mRoot;
    public final TextView mNameText;
    public final TextView mTimeText;

    /**
     * 0x1 marks a new item and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ListItemInviteRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Slot 0 is the root, 1 the name, 2 the time and 3 the icon.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.mIconView = (ImageView) bindings[3];
        this.mIconView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNameText = (TextView) bindings[1];
        this.mNameText.setTag(null);
        this.mTimeText = (TextView) bindings[2];
        this.mTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it alone satisfies the 0x3 check.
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
            // Id 52 carries the record item; any other id is refused with false.
            case 52 :
                setInviteRecordItem((com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec) variable);
                return true;
        }
        return false;
    }

    public void setInviteRecordItem(com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec InviteRecordItem) {
        this.mInviteRecordItem = InviteRecordItem;
        synchronized(this) {
            // The lock keeps this bit from racing with the clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // The rebind is scheduled, not run inline, so several changes are folded into one pass.
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec getInviteRecordItem() {
        return mInviteRecordItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the item appear only after it is set again or the
        // binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed atomically, so a setter running meanwhile keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, so with no item the icon is shown.
        int inviteRecordItemVisibility = 0;
        java.lang.String inviteRecordItemInviteTime = null;
        com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec inviteRecordItem = mInviteRecordItem;
        java.lang.String maskUtilsDInviteRecordItemInviteName = null;
        java.lang.String inviteRecordItemInviteName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the visibility at 0 and both strings null; maskText is still
            // called with null.
            if(inviteRecordItem != null) {
                // read inviteRecordItem.Visibility
                inviteRecordItemVisibility = inviteRecordItem.getVisibility();
                // read inviteRecordItem.inviteTime
                inviteRecordItemInviteTime = inviteRecordItem.getInviteTime();
                // read inviteRecordItem.inviteName
                inviteRecordItemInviteName = inviteRecordItem.getInviteName();
            }


                // read MaskUtils.maskName(inviteRecordItem.inviteName)
                maskUtilsDInviteRecordItemInviteName = MaskUtils.maskText(inviteRecordItemInviteName);
        }
        // Worked example: an item whose getVisibility returns View.GONE (8) hides the icon on the
        // next pass, while a null item gives 0 and the icon stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
            // The int goes straight to setVisibility, so the item is expected to return
            // View.VISIBLE, INVISIBLE or GONE.
            this.mIconView.setVisibility(inviteRecordItemVisibility);
            // The name is shown only after MaskUtils.maskText has processed it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, maskUtilsDInviteRecordItemInviteName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, inviteRecordItemInviteTime);
        }
    }
    public static ListItemInviteRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding generated for this layout.
        return (ListItemInviteRecordBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.list_item_invite_record, root, attachToRoot, bindingComponent);
    }
    public static ListItemInviteRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteRecordBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation with no parent; bind checks the tag afterwards.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_invite_record, null, false), bindingComponent);
    }
    public static ListItemInviteRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInviteRecordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws, naming the tag it actually found.
        if (!"layout/list_item_invite_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteRecordBinding(bindingComponent, view);
    }
}
