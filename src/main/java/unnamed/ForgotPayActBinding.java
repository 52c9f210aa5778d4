/*
 * Binds the pay-password reset screen's layout to a presenter and its view model, keeping seven
 * views in step in both directions. The static factories inflate or bind the layout. The
 * constructor takes the views from the mapped array and schedules a full pass, and setVmHolder
 * supplies the presenter. Property changes on the view model arrive through onFieldChange and set
 * bits in mDirtyFlags; executeBindings takes and clears those bits and updates only the affected
 * views. Text in the phone, name, id-number and code fields flows back through four watchers into
 * the view model, and the two buttons forward clicks to the presenter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;

/**
 * Shares no state beyond mVmHolder and mDirtyFlags between the watchers, the change handlers and
 * executeBindings; the view model is reached only through the presenter's forgotPayVM field.
 */
public class ForgotPayActBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings collects only the tagged views and no included layouts or
     * id-only views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.erongdu.wireless.views.editText.ClearEditText codeEdit;
    /**
     * phoneText is a plain TextView, yet it still gets a text watcher and two-way updates like the
     * edit fields.
     */
    private final android.widget.TextView phoneText;
    private final com.erongdu.wireless.views.editText.ClearEditText nameEdit;
    private final com.erongdu.wireless.views.editText.ClearEditText idNoEdit;
    private final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    public final com.erongdu.wireless.views.TimeButton codeButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolbar;
    // variables
    private ForgotPayPwdPresenter mVmHolder;
    // listeners
    private codeClickListener codeClickListener;
    private submitClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code
            //         is vm.setCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder
            ForgotPayPwdPresenter vmHolder = mVmHolder;
            // vmHolder.forgotPayVM
            com.torvanix.cashloan.module.user.viewModel.ForgotPayVM vmForgotPayVM = null;
            // vmHolder.forgotPayVM != null
            boolean vmForgotPayVMJavaLangObjectNull = false;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotPayVM = vmHolder.forgotPayVM;

                vmForgotPayVMJavaLangObjectNull = (vmForgotPayVM) != (null);
                if (vmForgotPayVMJavaLangObjectNull) {




                    vmForgotPayVM.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as codeWatcher, reading phoneText and writing the view model's phone.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            //         is vm.setPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder
            ForgotPayPwdPresenter vmHolder = mVmHolder;
            // vmHolder.forgotPayVM
            com.torvanix.cashloan.module.user.viewModel.ForgotPayVM vmForgotPayVM = null;
            // vmHolder.forgotPayVM != null
            boolean vmForgotPayVMJavaLangObjectNull = false;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotPayVM = vmHolder.forgotPayVM;

                vmForgotPayVMJavaLangObjectNull = (vmForgotPayVM) != (null);
                if (vmForgotPayVMJavaLangObjectNull) {




                    vmForgotPayVM.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as codeWatcher, reading nameEdit and writing the view model's name.
     */
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name
            //         is vm.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder
            ForgotPayPwdPresenter vmHolder = mVmHolder;
            // vmHolder.forgotPayVM
            com.torvanix.cashloan.module.user.viewModel.ForgotPayVM vmForgotPayVM = null;
            // vmHolder.forgotPayVM != null
            boolean vmForgotPayVMJavaLangObjectNull = false;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotPayVM = vmHolder.forgotPayVM;

                vmForgotPayVMJavaLangObjectNull = (vmForgotPayVM) != (null);
                if (vmForgotPayVMJavaLangObjectNull) {




                    vmForgotPayVM.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as codeWatcher, reading idNoEdit and writing the view model's no.
     */
    private android.databinding.InverseBindingListener noWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.no
            //         is vm.setNo((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idNoEdit);
            // localize variables for thread safety
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder
            ForgotPayPwdPresenter vmHolder = mVmHolder;
            // vmHolder.forgotPayVM != null
            boolean vmForgotPayVMJavaLangObjectNull = false;
            // vmHolder.forgotPayVM
            com.torvanix.cashloan.module.user.viewModel.ForgotPayVM vmForgotPayVM = null;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotPayVM = vmHolder.forgotPayVM;
                vmForgotPayVMJavaLangObjectNull = (vmForgotPayVM) != (null);
                if (vmForgotPayVMJavaLangObjectNull) {




                    vmForgotPayVM.setNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 view model replaced, 0x2 presenter set, 0x4 title, 0x8 phone, 0x10 name, 0x20 no,
     * 0x40 code, 0x80 codeEnable, 0x100 enable, 0x200 full invalidation. Starting at -1 marks
     * every bit pending until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ForgotPayActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument reserves a single observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        // Array indices match the casts below: 0 toolbar, 1 phone text, 2 name, 3 id number, 4
        // code, 5 code button, 6 submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[4]);
        // Each mapped view has its binding tag cleared once it has been taken from the array.
        this.codeEdit.setTag(null);
        this.phoneText = ((android.widget.TextView) bindings[1]);
        this.phoneText.setTag(null);
        this.nameEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[2]);
        this.nameEdit.setTag(null);
        this.idNoEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[3]);
        this.idNoEdit.setTag(null);
        this.submitButton = ((com.erongdu.wireless.views.NoDoubleClickButton) bindings[6]);
        this.submitButton.setTag(null);
        this.codeButton = ((com.erongdu.wireless.views.TimeButton) bindings[5]);
        this.codeButton.setTag(null);
        this.toolbar = ((com.erongdu.wireless.views.appbar.ToolBar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view and attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 alone is enough because every mask tested in executeBindings
                // contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 122 is handled; other ids return false, and a value that is not this
        // presenter type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 122 : // vmHolder
                setVmHolder((ForgotPayPwdPresenter) variable);
                break;
            default : 
                variableSet = false;
        }
        return variableSet;
    }

    public void setVmHolder(ForgotPayPwdPresenter vmHolder) {
        this.mVmHolder = vmHolder;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the view model from the new presenter and
            // rebuild both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public ForgotPayPwdPresenter getVmHolder() {
        return mVmHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in executeBindings; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvanix.cashloan.module.user.viewModel.ForgotPayVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvanix.cashloan.module.user.viewModel.ForgotPayVM ViewModel, int fieldId) {
        // Maps each property id to its own bit; unlisted ids return false and change nothing. For
        // example, a name change (id 66) sets 0x10, and 0x10 & 0x213 is nonzero, so only the name
        // is re-read and set.
        switch (fieldId) {
            case 0: { // whole view model
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: { // code
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 22: { // codeEnable
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 37: { // enable
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 66: { // name
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 70: { // no
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 75: { // phone
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 112: { // title
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock so that a change arriving mid-pass sets new
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ForgotPayPwdPresenter vmHolder = mVmHolder;
        com.torvanix.cashloan.module.user.viewModel.ForgotPayVM viewModel = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNo = null;
        boolean viewModelEnable = false;
        java.lang.String viewModelCode = null;
        boolean viewModelCodeEnable = false;
        java.lang.String viewModelPhone = null;
        codeClickListener vmHolderViewModelCodeClickListener = null;
        submitClickListener vmHolderViewModelSubmitClickListener = null;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (vmHolder != null) {
                // read vmHolder.forgotPayVM
                viewModel = vmHolder.forgotPayVM;
            }

            // Registering on every pass moves observation to the view model the presenter holds
            // now, or drops it when the presenter or its view model is null.
            updateRegistration(0, viewModel);


            // Each mask is the property's bit plus 0x1, 0x2 and 0x200; for name that is
            // 0x10|0x1|0x2|0x200 = 0x213. A code-only change (0x40) gives 0x40 & 0x213 = 0, so the
            // name is left untouched.
            if ((dirtyFlags & 0x213L) != 0) {

                    if (viewModel != null) {
                        // read vm.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x207L) != 0) {

                    if (viewModel != null) {
                        // read vm.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x223L) != 0) {

                    if (viewModel != null) {
                        // read vm.no
                        viewModelNo = viewModel.getNo();
                    }
            }
            // The enable bit here is 0x100, so the mask is 0x100|0x200|0x2|0x1 = 0x303; a null
            // view model leaves enable false, which disables the submit button.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewModel != null) {
                        // read vm.enable
                        viewModelEnable = viewModel.isEnable();
                    }
            }
            if ((dirtyFlags & 0x243L) != 0) {

                    if (viewModel != null) {
                        // read vm.code
                        viewModelCode = viewModel.getCode();
                    }
            }
            // With no view model codeEnable stays false, so the code button is disabled.
            if ((dirtyFlags & 0x283L) != 0) {

                    if (viewModel != null) {
                        // read vm.codeEnable
                        viewModelCodeEnable = viewModel.isCodeEnable();
                    }
            }
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (viewModel != null) {
                        // read vm.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }

                // read vmHolder != null
                boolean vmHolderJavaLangObjectNull = (vmHolder) != (null);
            // Listeners are rebuilt only on a new presenter or a full invalidation (0x202), after
            // all property reads; with a null presenter both locals stay null.
            if ((dirtyFlags & 0x202L) != 0) {

                if (vmHolderJavaLangObjectNull) {
                    // read this.codeClickListener
                    vmHolderViewModelCodeClickListener = (((codeClickListener == null) ? (codeClickListener = new codeClickListener()) : codeClickListener).setViewModel(vmHolder));
                    // read this.submitClickListener
                    vmHolderViewModelSubmitClickListener = (((submitClickListener == null) ? (submitClickListener = new submitClickListener()) : submitClickListener).setViewModel(vmHolder));
                }
            }
        }
        // Each setter step uses the same mask as its read step, so a value is only pushed when it
        // was also read this pass.
        if ((dirtyFlags & 0x243L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCode);
        }
        // The four watchers are attached only when 0x200 is set, which happens through
        // invalidateAll, so ordinary changes do not re-add them.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNoEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noWatcher);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelName);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNoEdit, viewModelNo);
        }
        // The submit button's enabled state follows the view model's enable value.
        if ((dirtyFlags & 0x303L) != 0) {

            this.submitButton.setEnabled(viewModelEnable);
        }
        // Installs the listeners built in the read phase; a null local removes the button's click
        // listener.
        if ((dirtyFlags & 0x202L) != 0) {

            this.submitButton.setOnClickListener(vmHolderViewModelSubmitClickListener);
            this.codeButton.setOnClickListener(vmHolderViewModelCodeClickListener);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            this.codeButton.setEnabled(viewModelCodeEnable);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            // The toolbar title is applied through BindingAdapters.setTitle.
            BindingAdapters.setTitle(this.toolbar, viewModelTitle);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate this layout.
     */
    public static ForgotPayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotPayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ForgotPayActBinding) DataBindingUtil.inflate(inflater, R.layout.user_forgot_pay_act, root, attachToRoot, bindingComponent);
    }

    public static ForgotPayActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes the result through bind, which checks the root tag.
     */
    public static ForgotPayActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_forgot_pay_act, null, false), bindingComponent);
    }

    public static ForgotPayActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotPayActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view throws here instead of being
        // cast wrongly in the constructor.
        if (!"layout/user_forgot_pay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgotPayActBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class submitClickListener implements android.view.View.OnClickListener{
        private ForgotPayPwdPresenter value;
        /**
         * Returns this only for a non-null presenter, so a null presenter leaves the submit button
         * with no listener.
         */
        public submitClickListener setViewModel(ForgotPayPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's submitValidation, using the presenter stored
            // by the last setViewModel.
            this.value.submitValidation(arg0); 
        }
    }
    public static class codeClickListener implements android.view.View.OnClickListener{
        private ForgotPayPwdPresenter value;
        /**
         * Same null rule as submitClickListener, applied to the code button.
         */
        public codeClickListener setViewModel(ForgotPayPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's sendVerifyCode.
            this.value.sendVerifyCode(arg0); 
        }
    }
}
