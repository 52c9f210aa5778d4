/*
 * Binds one swipeable message row. It keeps a Message and, on rebind, writes its title, send time
 * and body and shows or hides the content view from tempShow. Unlike the other rows, it registers
 * the Message as an observable, so a change notification from the Message reaches onFieldChange.
 * onFieldChange marks a dirty bit and leads to a rebind without another setMessage call.
 * executeBindings then refreshes only the views covered by the set bits, so a tempShow change
 * alone touches just the content view's visibility.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.greendao.bean.Message;

public class ListItemMessageBinding extends ViewDataBinding {

    private Message mMessage;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 8, so mapBindings also
     * returns them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.msg_root_item, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.iv_messageIcon, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
    }
          // views
    public final TextView mDeleteButton;
    public final ImageView mIconView;
    public final RelativeLayout mMsgRootItem;
    private final SwipeMenuLayout mSwipeLayout;
    private final TextView mBodyText;
    public final RelativeLayout mTitleLayout;
    public final TextView mTitleText;
    public final TextView mSendTimeText;
    private final View mContentView;

    /**
     * 0x1 means a new or wholly changed Message, 0x2 a tempShow change and 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ListItemMessageBinding(DataBindingComponent component, View root) {
        // The 1 reserves one observer slot, used by updateRegistration with local id 0.
        super(component, root, 1);
        // Nine slots: 0 to 4 come from binding tags and 5 to 8 from the id map above. Only the
        // tagged views have their tags cleared below.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds);
        this.mDeleteButton = (TextView) bindings[8];
        this.mIconView = (ImageView) bindings[7];
        this.mSwipeLayout = (SwipeMenuLayout) bindings[0];
        this.mSwipeLayout.setTag(null);
        this.mContentView = (View) bindings[1];
        this.mContentView.setTag(null);
        this.mBodyText = (TextView) bindings[4];
        this.mBodyText.setTag(null);
        this.mMsgRootItem = (RelativeLayout) bindings[5];
        this.mTitleLayout = (RelativeLayout) bindings[6];
        this.mSendTimeText = (TextView) bindings[3];
        this.mSendTimeText.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x5 checks, so every view is rebound.
                mDirtyFlags = 0x4L;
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
            case 52 :
                setMessage((com.torvanix.cashloan.greendao.bean.Message) variable);
                return true;
        }
        return false;
    }

    public void setMessage(com.torvanix.cashloan.greendao.bean.Message Message) {
        // Moves the listener from the previous Message to the new one before storing it. A null
        // argument only unregisters the old one.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Under the lock so the bit survives a concurrent clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.torvanix.cashloan.greendao.bean.Message getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the Message registered in setMessage; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return updateMessageDirty((com.torvanix.cashloan.greendao.bean.Message) object, fieldId);
        }
        return false;
    }
    private boolean updateMessageDirty(com.torvanix.cashloan.greendao.bean.Message Message, int fieldId) {
        // 0: whole object changed, 107: tempShow changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the row is dirty, so it schedules a rebind.
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids affect nothing shown here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Atomic copy and clear, so notifications arriving during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageMsgbody = null;
        java.lang.String messageSendTime = null;
        com.torvanix.cashloan.greendao.bean.Message message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.Boolean messageTempShow = null;

        // 0x7 covers all three bits. The texts are read only under 0x5, meaning a new Message or a
        // full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(message != null) {
                    // read message.msgbody
                    messageMsgbody = message.getMsgbody();
                    // read message.sendTime
                    messageSendTime = message.getSendTime();
                    // read message.title
                    messageTitle = message.getTitle();
                }
            }
            // tempShow is read for any dirty bit, since all three can change the content view's
            // visibility.
            if(message != null) {
                // read message.tempShow
                messageTempShow = message.getTempShow();
            }
        }
        // Worked example: a tempShow-only notification gives flags 0x2. 0x2 & 0x7 is nonzero, so
        // visibility updates; 0x2 & 0x5 is zero, so the texts are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            // a missing message or tempShow counts as false
            BindingAdapters.setVisible(this.mContentView, messageTempShow != null && messageTempShow.booleanValue());
        }
        // Skipped on a tempShow-only change, so the null text locals never overwrite the current
        // texts in that case.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBodyText, messageMsgbody);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSendTimeText, messageSendTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, messageTitle);
        }
    }
    public static ListItemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding generated for this layout.
        return (ListItemMessageBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.list_item_message, root, attachToRoot, bindingComponent);
    }
    public static ListItemMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_message, null, false), bindingComponent);
    }
    public static ListItemMessageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws.
        if (!"layout/list_item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMessageBinding(bindingComponent, view);
    }
}
