/*
 * Binds the second home page's title to a HomeTwoCtrl. Its title field sits in observable slot 0,
 * and a change there, a new controller or a full invalidation sets a dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits, re-registers slot 0 against the current
 * controller's field and writes the text. creditView is only exposed, not bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.home.viewControl.HomeTwoCtrl;
import com.torvanix.cashloan.views.TasksCompletedView;

/**
 * Binds the home_two_frag layout to a HomeTwoCtrl: the title text follows homeCtrl.title; the
 * credit ring (creditView, found by id) is filled by the controller itself.
 */
public class HomeTwoFragBinder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id rather than by binding tag; creditView lands at index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.creditView, 2);
    }

    private HomeTwoCtrl mHomeCtrl;

    // dirty bits: 0x1 homeCtrl.title, 0x2 homeCtrl, 0x4 full rebind
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final TextView titleText;

    public final TasksCompletedView creditView;

    public HomeTwoFragBinder(DataBindingComponent bindingComponent, View root) {
        // One observable slot: 0 = homeCtrl.title.
        super(bindingComponent, root, 1);
        // Three entries: 0 root and 1 title, both tagged, and 2 creditView, found by id, so its
        // tag is left as is.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.creditView = (TasksCompletedView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            // 122 is the id of the homeCtrl variable. Other ids return false.
            case 122:
                setHomeCtrl((HomeTwoCtrl) variable);
                return true;
        }
        return false;
    }

    public void setHomeCtrl(HomeTwoCtrl homeCtrl) {
        // Raises 0x2; the title is re-read and re-registered on the next pass.
        this.mHomeCtrl = homeCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public HomeTwoCtrl getHomeCtrl() {
        return mHomeCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is homeCtrl.title; fieldId 0 is how ObservableField.set reports a change.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a title change during the write raises 0x1
            // for another pass.
            mDirtyFlags = 0;
        }
        HomeTwoCtrl homeCtrl = mHomeCtrl;
        String title = null;

        // Any of the three bits triggers the same work, so a title change and a new controller are
        // handled alike.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no controller the slot is registered with null, which drops the old
            // controller's title.
            ObservableField<String> titleField = homeCtrl != null ? homeCtrl.title : null;
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
            // A null title, from no controller or an unset field, clears the text.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public static HomeTwoFragBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of home_two_frag carries this tag. Any other view throws before binding.
        if (!"layout/home_two_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTwoFragBinder(bindingComponent, view);
    }
}
