/*
 * Binds a tips text view and a click-guarded button to a ZmxyControl and its zmxyVM. zmxyVM is
 * observed through slot 0, so its tipsStr, enable and btnStr property callbacks each set one dirty
 * bit in onChangeViewControlZmxyVm. The next executeBindings then rewrites only the matching view
 * property. The button's click handler forwards to goCredit and is rebuilt only when the control
 * changes or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

public class CreditZmxyActBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final android.widget.TextView mboundView1;
    private final com.erongdu.wireless.views.NoDoubleClickButton mboundView2;

    /**
     * May be null; the next pass then clears the tips and label, disables the button and removes
     * its click handler.
     */
    private com.torvanix.cashloan.module.mine.viewControl.ZmxyControl viewControl;
    private CreditZmxyActBinding.ZmxyClickListener zmxyClickListener;

    public CreditZmxyActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the observable slot that updateRegistration(0, zmxyVm) fills in
        // executeBindings.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, the full-refresh bit, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch(variableId) {
            // 122 is the id labeled viewControl; other ids return false, and an object of the
            // wrong type fails the cast.
            case 122 : // viewControl
                setViewControl((com.torvanix.cashloan.module.mine.viewControl.ZmxyControl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewControl(com.torvanix.cashloan.module.mine.viewControl.ZmxyControl ViewControl) {
        this.viewControl = ViewControl;
        synchronized(this) {
            // 0x2 marks a new control, which may bring a different zmxyVM and needs the click
            // listener retargeted.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.viewControl.ZmxyControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlZmxyVm((com.torvanix.cashloan.module.mine.viewModel.CreditZmxyVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps zmxyVM property ids to dirty bits: 0 (all properties) sets 0x1, which every vm mask
     * contains, and enable, tipsStr and btnStr set 0x8, 0x4 and 0x10. Returning true asks for a
     * rebind; an unknown id returns false.
     */
    private boolean onChangeViewControlZmxyVm(com.torvanix.cashloan.module.mine.viewModel.CreditZmxyVM ViewControlZmxyVm, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 37: { // enable
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 111: { // tipsStr
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 14: { // btnStr
                synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass leaves fresh bits
            // and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zmxyVmTipsStr = null;
        boolean zmxyVmIsEnable = false;
        com.torvanix.cashloan.module.mine.viewModel.CreditZmxyVM zmxyVm = null;
        com.torvanix.cashloan.module.mine.viewControl.ZmxyControl viewControl = this.viewControl;
        java.lang.String zmxyVmBtnStr = null;
        CreditZmxyActBinding.ZmxyClickListener viewControlGoCreditAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so any change enters the read phase; the later masks decide
        // what is actually written.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (viewControl != null) {
                    // read viewControl.zmxyVM
                    zmxyVm = viewControl.zmxyVM;
                }
                // Puts the current zmxyVM in slot 0 in place of the previous one; with a null vm
                // nothing is observed until a control with a vm is set.
                updateRegistration(0, zmxyVm);


                // 0x2b = 0x20 | 0x8 | 0x2 | 0x1. Example: after a tipsStr change only 0x4 is set,
                // and 0x4 & 0x2b = 0, so isEnable isn't read and the button's enabled state is
                // left alone.
                if ((dirtyFlags & 0x2bL) != 0) {
                        if (zmxyVm != null) {
                            // read viewControl.zmxyVM.isEnable
                            zmxyVmIsEnable = zmxyVm.isEnable();
                        }
                }
                if ((dirtyFlags & 0x27L) != 0) {
                        if (zmxyVm != null) {
                            // read viewControl.zmxyVM.tipsStr
                            zmxyVmTipsStr = zmxyVm.getTipsStr();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                        if (zmxyVm != null) {
                            // read viewControl.zmxyVM.btnStr
                            zmxyVmBtnStr = zmxyVm.getBtnStr();
                        }
                }
                // 0x22 holds only full refresh and new control, so zmxyVM property changes never
                // rebuild the listener.
                if ((dirtyFlags & 0x22L) != 0 && viewControl != null) {
                    // read viewControl.goCredit
                    viewControlGoCreditAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = (((zmxyClickListener == null) ? (zmxyClickListener = new CreditZmxyActBinding.ZmxyClickListener()) : zmxyClickListener).setViewControl(viewControl));
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, zmxyVmTipsStr);
        }
        // Applied under the same 0x22 condition that built the listener; a null listener removes
        // the handler.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setOnClickListener(viewControlGoCreditAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener);
        }
        // The default false reaches the button only on a pass whose mask matched and whose vm was
        // null.
        if ((dirtyFlags & 0x2bL) != 0) {

            this.mboundView2.setEnabled(zmxyVmIsEnable);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, zmxyVmBtnStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewControl.zmxyVM
        flag 1 (0x2L): viewControl
        flag 2 (0x4L): viewControl.zmxyVM.tipsStr
        flag 3 (0x8L): viewControl.zmxyVM.isEnable
        flag 4 (0x10L): viewControl.zmxyVM.btnStr
        flag 5 (0x20L): null
    flag mapping end*/
    public static CreditZmxyActBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditZmxyActBinding>inflate(inflater, com.torvanix.cashloan.R.layout.credit_zmxy_act, root, attachToRoot, bindingComponent);
    }
    public static CreditZmxyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.credit_zmxy_act, null, false), bindingComponent);
    }
    public static CreditZmxyActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditZmxyActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before any view is cast.
        if (!"layout/credit_zmxy_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditZmxyActBinding(bindingComponent, view);
    }
    /**
     * Forwards button clicks to the control's goCredit.
     */
    public static class ZmxyClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.ZmxyControl value;
        public ZmxyClickListener setViewControl(com.torvanix.cashloan.module.mine.viewControl.ZmxyControl value) {
            this.value = value;
            // A null control gives null, so the pass detaches the handler instead of keeping one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goCredit(arg0);
        }
    }
}
