/*
 * Connects the invite-friend screen to an InviteShareControl. setViewControl (or setVariable with
 * id 122) stores the controller, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * reads and clears the bits under the object's lock. Once a controller is present, it sets the
 * fixed toolbar title and routes share-button clicks to the controller's showShareDialog.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.module.mine.viewControl.InviteShareControl;

/**
 * Binds invite_friend_act: the QR code image (filled by InviteShareControl) and the share button,
 * which opens its share dialog. Bits: 0x1 controller, 0x2 full rebind.
 */
public class InviteFriendActBinder extends ViewDataBinding {
    public final ToolBar toolBar;
    public final ImageView contentView;
    private final NoDoubleClickTextView shareView;
    private InviteShareControl viewControl;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first executeBindings sees a full rebind.
     */
    private long dirtyFlags = -1;

    public InviteFriendActBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped, and their indexes in the returned array decide which cast below
        // applies to which slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.contentView = (ImageView) bindings[1];
        this.contentView.setTag(null);
        this.shareView = (NoDoubleClickTextView) bindings[2];
        this.shareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static InviteFriendActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view fails with a
        // RuntimeException naming the tag it had.
        if (!"layout/invite_friend_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFriendActBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (variableId == 122) {
            setViewControl((InviteShareControl) variable);
            return true;
        }
        return false;
    }

    public void setViewControl(InviteShareControl viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final InviteShareControl ctrl = this.viewControl;
        // Either bit starts the binding. With no controller yet the bits are still cleared, so
        // nothing is bound until setViewControl sets 0x1 again.
        if ((flags & 0x3L) != 0 && ctrl != null) {
            toolBar.setTitle("邀请好友");
            // The listener holds the controller captured at bind time; a later controller replaces
            // it only through the next rebind.
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctrl.showShareDialog(v);
                }
            });
        }
    }
}
