/*
 * Binds the credit_accumulation_fund_act layout to a CreditAccumulationCtrl. The constructor
 * captures the three views and schedules a full bind. setViewControl stores the controller and
 * requests a rebind. executeBindings then copies the controller's creditVM tips, button text and
 * enabled state onto the text view and button, and routes the button's click to openCreditFund.
 * Bits in mDirtyFlags record pending work: the setters and invalidateAll set them under the object
 * lock, and executeBindings consumes them. No observable is registered, so later changes inside
 * creditVM show only after another setViewControl or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CreditAccumulationFundBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views found by id,
     * so mapBindings locates every bound view by its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // variables
    private com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl mViewControl;
    /**
     * The tips text view and the button are private because only executeBindings writes to them;
     * the toolbar is public.
     */
    private final android.widget.TextView mboundView1;
    private final com.erongdu.wireless.views.NoDoubleClickButton mboundView2;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;

    // OnDirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CreditAccumulationFundBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array from the tags in root: slot 0 holds the toolbar, 1 the tips text
        // view and 2 the button, and each view's tag is cleared once it is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the controller changed; both
                // lie inside the 0x3 mask in executeBindings, so either one rewrites all four view
                // properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 122 is accepted and routed to setViewControl; any other id returns
            // false so the caller learns this layout has no such variable.
            switch(variableId) {
        
            case 122 :
                setViewControl((com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewControl(com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl ViewControl) {
        this.mViewControl = ViewControl;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags. A
            // null controller is allowed and later binds null texts, a disabled button and no
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observables and so receives no field
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter running during the rest
            // of this method leaves fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewControlCreditVMBtnStr = null;
        java.lang.String viewControlCreditVMTips = null;
        com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl viewControl = mViewControl;
        boolean viewControlCreditVMIsEnable = false;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.torvanix.cashloan.module.mine.viewModel.CreditAccumulationVM viewControlCreditVM = null;

        // Example: after setViewControl(ctrl) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so
        // every value is read from ctrl.creditVM; if the controller or its creditVM is null the
        // locals keep their null/false defaults.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewControl
                viewControl = mViewControl;


                if (viewControl != null) {
                    // read viewControl.creditVM
                    viewControlCreditVM = viewControl.creditVM;
                }

            if ((dirtyFlags & 0x3L) != 0) {

                if(viewControl != null) {
                    // read (viewControl) ? viewControl.openCreditFund
                    androidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener)).setValue(viewControl);
                }
            }

                if (viewControlCreditVM != null) {
                    // read viewControl.creditVM.isEnable()
                    viewControlCreditVMIsEnable = viewControlCreditVM.isEnable();
                    // read viewControl.creditVM.tips
                    viewControlCreditVMTips = viewControlCreditVM.getTips();
                    // read viewControl.creditVM.btnStr
                    viewControlCreditVMBtnStr = viewControlCreditVM.getBtnStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewControlCreditVMTips);
            this.mboundView2.setEnabled(viewControlCreditVMIsEnable);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewControlCreditVMBtnStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl value;
        /**
         * Stores the target and returns this, or returns null for a null target so that no
         * listener gets installed.
         */
        public OnClickListenerImpl setValue(com.torvanix.cashloan.module.mine.viewControl.CreditAccumulationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openCreditFund on the controller stored at the last
            // bind.
            this.value.openCreditFund(arg0); 
        }
    }

    public static CreditAccumulationFundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditAccumulationFundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CreditAccumulationFundBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.credit_accumulation_fund_act, root, attachToRoot, bindingComponent);
    }
    public static CreditAccumulationFundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditAccumulationFundBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.credit_accumulation_fund_act, null, false), bindingComponent);
    }
    public static CreditAccumulationFundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditAccumulationFundBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag layout/credit_accumulation_fund_act_0; any
        // other view, including an untagged one, is rejected with a RuntimeException.
        if (!"layout/credit_accumulation_fund_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditAccumulationFundBinding(bindingComponent, view);
    }
}
