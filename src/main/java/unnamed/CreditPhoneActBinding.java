/*
 * Binds a layout of a toolbar, a text view and a click-guarded button to a CreditPhoneControl. The
 * text view shows the control's vm tips. The button takes its enabled state, label and click
 * handler from the control and its vm. setViewControl and invalidateAll only set a dirty bit and
 * request a rebind; executeBindings later takes and clears the bits under the lock and pushes
 * values into the views. No observable object is registered, so changes made inside vm reach the
 * views only when a control is set again or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

public class CreditPhoneActBinding extends ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings finds all three views through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final android.widget.TextView mboundView1;
    private final com.erongdu.wireless.views.NoDoubleClickButton mboundView2;

    /**
     * Set through setViewControl or setVariable and may be null. With null, the next pass clears
     * the tips, empties the label, disables the button and removes its click handler.
     */
    private com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl viewControl;
    /**
     * Created on the first pass with a non-null control and reused after that, so a rebind only
     * retargets it instead of allocating a new listener.
     */
    private CreditPhoneActBinding.PhoneClickListener phoneClickListener;

    public CreditPhoneActBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding watches no observable objects, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);

        // Collects the three tagged views into indices 0 to 2; each view's binding tag is then
        // cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x2 & 0x3 is nonzero, so executeBindings rereads
                // and rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewControl or 0x2 from invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 122 is the id the switch labels viewControl. An object of another type throws
            // ClassCastException in the cast, and any other id returns false to show the variable
            // isn't part of this layout.
            case 122 : // viewControl
                setViewControl((com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewControl(com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl ViewControl) {
        this.viewControl = ViewControl;
        synchronized(this) {
            // Bit 0x1 records a new control; notifyPropertyChanged then informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during the pass sets fresh bits and
        // requests another pass, so its change isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewControlVmTips = null;
        com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl viewControl = this.viewControl;
        boolean viewControlVmIsEnable = false;
        CreditPhoneActBinding.PhoneClickListener viewControlSubmitPhoneInfoAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewControlVmBtnStr = null;
        com.torvanix.cashloan.module.mine.viewModel.CreditPhoneVM viewControlVm = null;

        // Both bits share one branch, so either a new control (0x1) or a full refresh (0x2)
        // rereads the listener and all three vm values.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null control, setViewControl on the shared listener returns the
                // listener itself, and vm is read only from a control that exists.
                if (viewControl != null) {
                    // read viewControl.submitPhoneInfo
                    viewControlSubmitPhoneInfoAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = (((phoneClickListener == null) ? (phoneClickListener = new CreditPhoneActBinding.PhoneClickListener()) : phoneClickListener).setViewControl(viewControl));
                    // read viewControl.vm
                    viewControlVm = viewControl.vm;
                }


                // A null vm leaves tips and label null and the enabled flag at false.
                if (viewControlVm != null) {
                    // read viewControl.vm.tips
                    viewControlVmTips = viewControlVm.getTips();
                    // read viewControl.vm.isEnable
                    viewControlVmIsEnable = viewControlVm.isEnable();
                    // read viewControl.vm.btnStr
                    viewControlVmBtnStr = viewControlVm.getBtnStr();
                }
        }
        // Applies the values read above: null text clears a view, and a null listener removes the
        // button's click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewControlVmTips);
            this.mboundView2.setEnabled(viewControlVmIsEnable);
            this.mboundView2.setOnClickListener(viewControlSubmitPhoneInfoAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, viewControlVmBtnStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewControl
        flag 1 (0x2L): null
    flag mapping end*/
    public static CreditPhoneActBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPhoneActBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditPhoneActBinding>inflate(inflater, com.torvanix.cashloan.R.layout.credit_phone_act, root, attachToRoot, bindingComponent);
    }
    public static CreditPhoneActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPhoneActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.credit_phone_act, null, false), bindingComponent);
    }
    public static CreditPhoneActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditPhoneActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws, so a binding
        // is never built over the wrong layout.
        if (!"layout/credit_phone_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPhoneActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewControl
        flag 1 (0x2L): null
    flag mapping end*/
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl value;
        public PhoneClickListener setViewControl(com.torvanix.cashloan.module.mine.viewControl.CreditPhoneControl value) {
            this.value = value;
            // A null control gives null, so executeBindings passes null to setOnClickListener and
            // detaches the handler instead of leaving one with no control to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to submitPhoneInfo. value is non-null while the listener
            // is attached, because the pass that stores null also detaches it.
            this.value.submitPhoneInfo(arg0);
        }
    }
}
