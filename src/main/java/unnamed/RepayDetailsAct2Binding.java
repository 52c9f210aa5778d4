/*
 * Binds a repayment-details layout of thirteen views to a RepayDetailsCtrl2 controller and the
 * RepayDetailsVM view model that the controller returns. Changes are tracked as bits in one shared
 * dirty-flag field, guarded by synchronized(this): setCtrl, the observable callbacks and
 * invalidateAll set bits, and executeBindings snapshots them and updates only the views whose bits
 * are set. The controller's canRepay and isPass observables drive layout visibility. The view
 * model's getters supply the texts, with the card number masked. Both buttons get one reused click
 * listener that forwards to the controller.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2;
import com.torvanix.cashloan.module.repay.viewModel.RepayDetailsVM;

public class RepayDetailsAct2Binding extends android.databinding.ViewDataBinding {

    /**
     * Both are passed to mapBindings as null, so no included layouts and no id-only views are
     * collected; the thirteen views come only from their tagged positions.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * firstButton, secondButton and toolBar are public; the remaining views are reachable only
     * through bindings.
     */
    public final com.erongdu.wireless.views.NoDoubleClickButton firstButton;
    public final com.erongdu.wireless.views.NoDoubleClickButton secondButton;
    private final android.widget.TextView amountText;
    private final android.widget.LinearLayout canRepayLayout;
    private final android.widget.TextView timeLimitText;
    private final android.widget.TextView amountHint;
    private final android.widget.LinearLayout passLayout;
    private final android.widget.TextView penalDayText;
    private final android.widget.LinearLayout passFeeLayout;
    private final android.widget.TextView passFeeText;
    private final android.widget.TextView repayAmountText;
    private final android.widget.TextView cardNoText;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;

    /**
     * Every expression in executeBindings reads from this controller; it starts as null until
     * setCtrl or setVariable supplies one.
     */
    private com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2 ctrl;
    /**
     * Created on the first bind that has a non-null controller, then reused, so later rebinds only
     * swap the controller it points to.
     */
    private unnamed.RepayDetailsAct2Binding.ApplyClickListener clickListener;

    public RepayDetailsAct2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for canRepay, 1 for isPass and 2 for the view
        // model, matching the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 3);
        // The 13 is the view count; each view's index in bindings is fixed by its tag in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.firstButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[12];
        // Tags are cleared once the views are mapped, so the views carry no binding marker after
        // construction.
        this.firstButton.setTag(null);
        this.secondButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[11];
        this.secondButton.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.canRepayLayout = (android.widget.LinearLayout) bindings[10];
        this.canRepayLayout.setTag(null);
        this.timeLimitText = (android.widget.TextView) bindings[2];
        this.timeLimitText.setTag(null);
        this.amountHint = (android.widget.TextView) bindings[3];
        this.amountHint.setTag(null);
        this.passLayout = (android.widget.LinearLayout) bindings[4];
        this.passLayout.setTag(null);
        this.penalDayText = (android.widget.TextView) bindings[5];
        this.penalDayText.setTag(null);
        this.passFeeLayout = (android.widget.LinearLayout) bindings[6];
        this.passFeeLayout.setTag(null);
        this.passFeeText = (android.widget.TextView) bindings[7];
        this.passFeeText.setTag(null);
        this.repayAmountText = (android.widget.TextView) bindings[8];
        this.repayAmountText.setTag(null);
        this.cardNoText = (android.widget.TextView) bindings[9];
        this.cardNoText.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // The root tag is what a later lookup of this binding from the root view relies on.
        setRootTag(root);
        // Forces one full pass so that every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. 0x400 is present in every mask tested
                // in executeBindings, so this single bit refreshes all views.
                mDirtyFlags = 0x400L;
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
                // 122 is the only variable id this binding takes; any other id returns false so
                // the caller knows the variable was not set here.
                case 122 :
                    setCtrl((com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2) variable);
                break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setCtrl(com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2 ctrl) {
        this.ctrl = ctrl;
        synchronized(this) {
            // 0x8 is present in every mask in executeBindings, because every value is reached
            // through the controller.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2 getCtrl() {
        return this.ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onCanRepayChange((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onIsPassChange((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVmChange((com.torvanix.cashloan.module.repay.viewModel.RepayDetailsVM) object, fieldId);
        }
        return false;
    }
    private boolean onCanRepayChange(android.databinding.ObservableField<java.lang.Integer> ctrlCanRepay, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (the whole field) is handled; any other id returns false and leaves
            // the flags unchanged.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onIsPassChange(android.databinding.ObservableField<java.lang.Integer> ctrlIsPass, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Each view-model property id sets its own bit. For example, id 7 sets 0x10, which only the
     * 0x41c mask checks, so only the two amount texts are refreshed.
     */
    private boolean onVmChange(com.torvanix.cashloan.module.repay.viewModel.RepayDetailsVM vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole view model
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7: {
                // amount
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 15: {
                // cardNo
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 73: {
                // passFeeStr
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 74: {
                // penal_day
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 97: {
                // repayAmount
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 109: {
                // timeLimit
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags are cleared in one locked step. A change arriving
        // mid-pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeLimit = null;
        java.lang.String vmRepayAmount = null;
        java.lang.String vmPassFeeStr = null;
        RepayDetailsCtrl2 ctrl = this.ctrl;
        java.lang.Integer ctrlCanRepayGet = null;
        java.lang.String vmPenalDay = null;
        boolean vmNotNull = false;
        unnamed.RepayDetailsAct2Binding.ApplyClickListener ctrlClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String vmCardNoMaskCardNoVmCardNo = null;
        java.lang.Integer ctrlIsPassGet = null;
        java.lang.String vmAmount = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400. When none is set, every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // When the controller is null, the listener variable stays null, and the buttons are
            // later given a null listener.
            if ((dirtyFlags & 0x408L) != 0 && ctrl != null) {
                unnamed.RepayDetailsAct2Binding.ApplyClickListener listener;
                if (this.clickListener == null) {
                    listener = new unnamed.RepayDetailsAct2Binding.ApplyClickListener();
                    this.clickListener = listener;
                } else {
                    listener = this.clickListener;
                }
                // setCtrl returns null for a null controller and the listener itself otherwise.
                ctrlClickListenerAndroidViewViewOnClickListener = listener.setCtrl(ctrl);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableField<Integer> ctrlCanRepay = null;
                if (ctrl != null) {
                    ctrlCanRepay = ctrl.canRepay;
                }
                // updateRegistration moves slot 0 from any previously watched observable to this
                // one. Passing null just drops the old registration.
                updateRegistration(0, ctrlCanRepay);
                if (ctrlCanRepay != null) {
                    ctrlCanRepayGet = ctrlCanRepay.get();
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                ObservableField<Integer> ctrlIsPass = null;
                if (ctrl != null) {
                    ctrlIsPass = ctrl.isPass;
                }
                updateRegistration(1, ctrlIsPass);
                if (ctrlIsPass != null) {
                    ctrlIsPassGet = ctrlIsPass.get();
                }
            }
            // 0x7fc is every bit except canRepay (0x1) and isPass (0x2), which never require
            // reading the view model.
            if ((dirtyFlags & 0x7fcL) != 0) {
                RepayDetailsVM vm = null;
                if (ctrl != null) {
                    // The view model is fetched again and re-registered in slot 2, so replacing it
                    // on the controller is picked up when the controller bit is set.
                    vm = ctrl.getVm();
                }
                updateRegistration(2, vm);
                // 0x42c is the full bit, the timeLimit bit (0x20), the controller bit (0x8) and
                // the view-model bit (0x4). A timeLimit change alone (0x20) therefore re-reads
                // only this getter.
                if ((dirtyFlags & 0x42cL) != 0 && vm != null) {
                    vmTimeLimit = vm.getTimeLimit();
                }
                if ((dirtyFlags & 0x50cL) != 0 && vm != null) {
                    vmRepayAmount = vm.getRepayAmount();
                }
                if ((dirtyFlags & 0x48cL) != 0 && vm != null) {
                    vmPassFeeStr = vm.getPassFeeStr();
                }
                if ((dirtyFlags & 0x44cL) != 0 && vm != null) {
                    vmPenalDay = vm.getPenal_day();
                }
                if ((dirtyFlags & 0x40cL) != 0) {
                    // There is no vm-null guard here, since the null test itself is the value
                    // being computed.
                    vmNotNull = vm != null;
                }
                if ((dirtyFlags & 0x41cL) != 0 && vm != null) {
                    vmAmount = vm.getAmount();
                }
                if ((dirtyFlags & 0x60cL) != 0) {
                    // maskCardNo is called with null when the view model is null, so its handling
                    // of null decides what cardNoText shows.
                    vmCardNoMaskCardNoVmCardNo = MaskUtils.maskCardNo(vm != null ? vm.getCardNo() : null);
                }
            }
        }

        // Both buttons are enabled only while the controller yields a non-null view model.
        if ((dirtyFlags & 0x40cL) != 0) {
            this.firstButton.setEnabled(vmNotNull);
            this.secondButton.setEnabled(vmNotNull);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The same listener instance serves both buttons, so either button triggers the same
            // controller call.
            this.firstButton.setOnClickListener(ctrlClickListenerAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(ctrlClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41cL) != 0) {
            // amountText and amountHint always show the same string.
            TextViewBindingAdapter.setText(this.amountText, vmAmount);
            TextViewBindingAdapter.setText(this.amountHint, vmAmount);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The Integer from canRepay is passed directly as the View visibility constant.
            this.canRepayLayout.setVisibility(ctrlCanRepayGet);
        }
        if ((dirtyFlags & 0x42cL) != 0) {
            TextViewBindingAdapter.setText(this.timeLimitText, vmTimeLimit);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // Both pass-related layouts share the single isPass value, so they always show or hide
            // together.
            this.passLayout.setVisibility(ctrlIsPassGet);
            this.passFeeLayout.setVisibility(ctrlIsPassGet);
        }
        if ((dirtyFlags & 0x44cL) != 0) {
            TextViewBindingAdapter.setText(this.penalDayText, vmPenalDay);
        }
        if ((dirtyFlags & 0x48cL) != 0) {
            TextViewBindingAdapter.setText(this.passFeeText, vmPassFeeStr);
        }
        if ((dirtyFlags & 0x50cL) != 0) {
            TextViewBindingAdapter.setText(this.repayAmountText, vmRepayAmount);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            TextViewBindingAdapter.setText(this.cardNoText, vmCardNoMaskCardNoVmCardNo);
        }
    }

    public static RepayDetailsAct2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; this overload delegates to the four-argument version
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepayDetailsAct2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates repay_details_act2 and returns the binding for it, which is
        // cast to this type.
        return (RepayDetailsAct2Binding) DataBindingUtil.inflate(inflater, R.layout.repay_details_act2, root, attachToRoot, bindingComponent);
    }

    public static RepayDetailsAct2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepayDetailsAct2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.repay_details_act2, null, false), bindingComponent);
    }

    public static RepayDetailsAct2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepayDetailsAct2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag; any other view fails fast with a
        // RuntimeException instead of being cast into wrong views.
        if (!"layout/repay_details_act2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayDetailsAct2Binding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class ApplyClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the controller that receives clicks; setCtrl replaces it on each bind.
         */
        private com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2 value;
        public ApplyClickListener setCtrl(com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current controller's applyClick.
            this.value.applyClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
