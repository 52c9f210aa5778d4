/*
 * Binds the password-reset screen's layout to a presenter and its view model, keeping six views in
 * step in both directions. The static factories inflate or bind the layout. The constructor pulls
 * the views out of the mapped array and schedules a full pass, and setVmHolder supplies the
 * presenter. Changes to the view model's observable properties arrive through onFieldChange, which
 * sets bits in mDirtyFlags; executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Text typed into the three edit fields flows back through the
 * watchers into the view model's setters, and the two buttons forward clicks to the presenter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;

/**
 * Holds one view model through the presenter's forgotVM field; all state shared between the
 * watchers, the change handlers and executeBindings is mVmHolder plus mDirtyFlags.
 */
public class ForgotActBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both left null, mapBindings has no included layouts and no id-only views to collect, so
     * only the tagged views below are mapped.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.erongdu.wireless.views.editText.ClearEditText pwdEdit;
    private final com.erongdu.wireless.views.editText.ClearEditText codeEdit;
    public final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    public final com.erongdu.wireless.views.editText.ClearEditText phoneEdit;
    public final com.erongdu.wireless.views.TimeButton codeButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolbar;
    // variables
    private ForgotPwdPresenter mVmHolder;
    // listeners
    private codeClickListener codeClickListener;
    private submitClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener pwdWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd
            //         is vm.setPwd((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            // localize variables for thread safety
            // vmHolder
            ForgotPwdPresenter vmHolder = mVmHolder;
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder.forgotVM
            com.torvanix.cashloan.module.user.viewModel.ForgotVM vmForgotVM = null;
            // vmHolder.forgotVM != null
            boolean vmForgotVMJavaLangObjectNull = false;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotVM = vmHolder.forgotVM;

                vmForgotVMJavaLangObjectNull = (vmForgotVM) != (null);
                if (vmForgotVMJavaLangObjectNull) {




                    vmForgotVM.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as pwdWatcher, but for codeEdit and the view model's code.
     */
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code
            //         is vm.setCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // vmHolder
            ForgotPwdPresenter vmHolder = mVmHolder;
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder.forgotVM
            com.torvanix.cashloan.module.user.viewModel.ForgotVM vmForgotVM = null;
            // vmHolder.forgotVM != null
            boolean vmForgotVMJavaLangObjectNull = false;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotVM = vmHolder.forgotVM;

                vmForgotVMJavaLangObjectNull = (vmForgotVM) != (null);
                if (vmForgotVMJavaLangObjectNull) {




                    vmForgotVM.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as pwdWatcher, but for phoneEdit and the view model's phone.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            //         is vm.setPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // vmHolder
            ForgotPwdPresenter vmHolder = mVmHolder;
            // vmHolder != null
            boolean vmHolderJavaLangObjectNull = false;
            // vmHolder.forgotVM
            com.torvanix.cashloan.module.user.viewModel.ForgotVM vmForgotVM = null;
            // vmHolder.forgotVM != null
            boolean vmForgotVMJavaLangObjectNull = false;



            vmHolderJavaLangObjectNull = (vmHolder) != (null);
            if (vmHolderJavaLangObjectNull) {


                vmForgotVM = vmHolder.forgotVM;

                vmForgotVMJavaLangObjectNull = (vmForgotVM) != (null);
                if (vmForgotVMJavaLangObjectNull) {




                    vmForgotVM.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 view model replaced, 0x2 presenter set, 0x4 title, 0x8
     * phone, 0x10 code, 0x20 codeEnable, 0x40 pwd, 0x80 enable, 0x100 full invalidation. The
     * starting value of -1 marks every bit pending until the constructor's invalidateAll narrows
     * it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ForgotActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, slot 0, which updateRegistration and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1);
        // Array indices match the casts below: 0 toolbar, 1 phone field, 2 code field, 3 code
        // button, 4 password field, 5 submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.pwdEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[4]);
        // Each mapped view has its tag cleared after being taken from the array, so the layout's
        // binding markers do not stay on the views.
        this.pwdEdit.setTag(null);
        this.codeEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[2]);
        this.codeEdit.setTag(null);
        this.submitButton = ((com.erongdu.wireless.views.NoDoubleClickButton) bindings[5]);
        this.submitButton.setTag(null);
        this.phoneEdit = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[1]);
        this.phoneEdit.setTag(null);
        this.codeButton = ((com.erongdu.wireless.views.TimeButton) bindings[3]);
        this.codeButton.setTag(null);
        this.toolbar = ((com.erongdu.wireless.views.appbar.ToolBar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 122 is accepted; any other id returns false so the caller knows it was
        // not handled, and the cast throws ClassCastException if a non-presenter object arrives.
        boolean variableSet = true;
        switch (variableId) {
            case 122 : // vmHolder
                setVmHolder((ForgotPwdPresenter) variable);
                break;
            default : 
                variableSet = false;
        }
        return variableSet;
    }

    public void setVmHolder(ForgotPwdPresenter vmHolder) {
        this.mVmHolder = vmHolder;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild both click listeners and re-read the view model
            // from the new presenter; notifyPropertyChanged lets observers of this binding see the
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public ForgotPwdPresenter getVmHolder() {
        return mVmHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the view model registered in executeBindings; a true
        // result tells the base class the change matters, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvanix.cashloan.module.user.viewModel.ForgotVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvanix.cashloan.module.user.viewModel.ForgotVM ViewModel, int fieldId) {
        // Maps each property id to its own dirty bit; ids not listed return false and cause no
        // rebind. For example, id 21 sets 0x10, and only the steps whose masks contain 0x10
        // (reading and setting the code) run on the next pass.
        switch (fieldId) {
            case 0: { // whole view model
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: { // code
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 22: { // codeEnable
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 37: { // enable
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 75: { // phone
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 82: { // pwd
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        boolean viewModelEnable = false;
        java.lang.String viewModelCode = null;
        ForgotPwdPresenter vmHolder = mVmHolder;
        java.lang.String viewModelTitle = null;
        com.torvanix.cashloan.module.user.viewModel.ForgotVM viewModel = null;
        java.lang.String viewModelPwd = null;
        boolean viewModelCodeEnable = false;
        codeClickListener vmHolderViewModelCodeClickListener = null;
        submitClickListener vmHolderViewModelSubmitClickListener = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // read vmHolder != null
                boolean vmHolderJavaLangObjectNull = (vmHolder) != (null);
            // 0x102 is set only by a new presenter or a full invalidation; property changes alone
            // leave the listeners as they are.
            if ((dirtyFlags & 0x102L) != 0) {

                // With a null presenter both listener locals stay null, so the buttons lose their
                // click listeners below.
                if (vmHolderJavaLangObjectNull) {
                    // read this.codeClickListener
                    vmHolderViewModelCodeClickListener = (((codeClickListener == null) ? (codeClickListener = new codeClickListener()) : codeClickListener).setViewModel(vmHolder));
                    // read this.submitClickListener
                    vmHolderViewModelSubmitClickListener = (((submitClickListener == null) ? (submitClickListener = new submitClickListener()) : submitClickListener).setViewModel(vmHolder));
                }
            }

            if (vmHolderJavaLangObjectNull) {
                // read vmHolder.forgotVM
                viewModel = vmHolder.forgotVM;
            }

            // Registering slot 0 on every pass moves observation to whichever view model the
            // presenter now holds, or drops it when there is none.
            updateRegistration(0, viewModel);


            // Each mask is the property's own bit plus 0x1, 0x2 and 0x100, because a new view
            // model, a new presenter or a full invalidation can change every value. For phone,
            // 0x8|0x1|0x2|0x100 = 0x10b; a pwd-only change (0x40) gives 0x40 & 0x10b = 0, so the
            // phone is not re-read.
            if ((dirtyFlags & 0x10bL) != 0) {

                    if (viewModel != null) {
                        // read vm.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read vm.enable
                        viewModelEnable = viewModel.isEnable();
                    }
            }
            if ((dirtyFlags & 0x113L) != 0) {

                    if (viewModel != null) {
                        // read vm.code
                        viewModelCode = viewModel.getCode();
                    }
            }
            if ((dirtyFlags & 0x107L) != 0) {

                    if (viewModel != null) {
                        // read vm.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // When the view model is null the pwd local keeps null, and the field is then set with
            // null text.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (viewModel != null) {
                        // read vm.pwd
                        viewModelPwd = viewModel.getPwd();
                    }
            }
            if ((dirtyFlags & 0x123L) != 0) {

                    if (viewModel != null) {
                        // read vm.codeEnable
                        viewModelCodeEnable = viewModel.isCodeEnable();
                    }
            }
        }
        if ((dirtyFlags & 0x143L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, viewModelPwd);
        }
        // Text watchers are attached only when 0x100 is set, which invalidateAll sets, so they are
        // not re-added on ordinary property changes.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCode);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.submitButton.setEnabled(viewModelEnable);
        }
        // Uses the same 0x102 mask as the read step, so the listener locals built there are the
        // ones installed here.
        if ((dirtyFlags & 0x102L) != 0) {

            this.submitButton.setOnClickListener(vmHolderViewModelSubmitClickListener);
            this.codeButton.setOnClickListener(vmHolderViewModelCodeClickListener);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            this.codeButton.setEnabled(viewModelCodeEnable);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // The title goes to the toolbar through BindingAdapters.setTitle rather than a direct
            // view call.
            BindingAdapters.setTitle(this.toolbar, viewModelTitle);
        }
    }

    /**
     * Uses the default binding component and hands inflation to DataBindingUtil with this layout.
     */
    public static ForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ForgotActBinding) DataBindingUtil.inflate(inflater, R.layout.user_forgot_act, root, attachToRoot, bindingComponent);
    }

    public static ForgotActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and routes the result through bind, which checks the root tag.
     */
    public static ForgotActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_forgot_act, null, false), bindingComponent);
    }

    public static ForgotActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout throws here
        // instead of being cast wrongly in the constructor.
        if (!"layout/user_forgot_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgotActBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class submitClickListener implements android.view.View.OnClickListener{
        private ForgotPwdPresenter value;
        /**
         * Returns this only when a presenter is given, so a null presenter yields null and no
         * listener is installed.
         */
        public submitClickListener setViewModel(ForgotPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's submitReset using whatever presenter the last
            // setViewModel stored.
            this.value.submitReset(arg0); 
        }
    }
    public static class codeClickListener implements android.view.View.OnClickListener{
        private ForgotPwdPresenter value;
        /**
         * Same rule as submitClickListener: null in, null out, so the code button gets no listener
         * without a presenter.
         */
        public codeClickListener setViewModel(ForgotPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's sendCode.
            this.value.sendCode(arg0); 
        }
    }
}
