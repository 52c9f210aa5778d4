/*
 * Connects the login screen layout to a LoginPresenter and the LoginVM it returns from getLoginVM.
 * The static inflate and bind methods build the binding, the constructor collects the views, and
 * setViewModel stores the presenter and schedules a rebind. LoginVM property notifications reach
 * onFieldChange, which turns each property id into a bit in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values and click
 * listeners into the views. Typed text flows the other way, through two inverse listeners that
 * write phone and password back into LoginVM, and four nested listener classes forward clicks to
 * presenter methods.
 */
package unnamed;

import android.view.View;

import com.torvanix.cashloan.R;

/**
 * Dirty bits used throughout: 0x1 means LoginVM notified as a whole, 0x2 the viewModel variable
 * was set, 0x4 phone, 0x8 pwd, 0x10 stepEnable and 0x20 full invalidation. Every mask tested in
 * executeBindings contains 0x20, so a full invalidation refreshes every view.
 */
public class UserLoginActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by id rather than by binding tag, with their slot in the
     * bindings array: codeInput goes to slot 8 and registerText to slot 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_img_yzm, 8);
        sViewsWithIds.put(R.id.register_tv, 9);
    }
    public final com.erongdu.wireless.views.editText.ClearEditText phoneInput;
    public final com.erongdu.wireless.views.editText.ClearEditText pwdInput;
    public final com.erongdu.wireless.views.editText.ClearEditText codeInput;
    public final android.widget.ImageView clearImage;
    private final android.widget.LinearLayout loginLayout;
    private final android.widget.TextView forgotPwdText;
    private final com.erongdu.wireless.views.NoDoubleClickButton loginButton;
    private final android.widget.LinearLayout registerLayout;
    public final android.widget.TextView registerText;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    /**
     * Each listener is created on the first rebind that has a non-null presenter and is reused
     * after that. Later rebinds only swap the presenter it points at through setValue.
     */
    private unnamed.UserLoginActBinding.TextClickListener mViewModelOpenForgotPwdAndroidViewViewOnClickListener;
    private unnamed.UserLoginActBinding.LayoutClickListener mViewModelOpenRegisterAndroidViewViewOnClickListener;
    private unnamed.UserLoginActBinding.LoginClickListener mViewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener;
    private unnamed.UserLoginActBinding.ImageClickListener mViewModelRefreshCaptchaAndroidViewViewOnClickListener;
    /**
     * May be null. In that case every value read in executeBindings falls back to null, false or
     * GONE, and every click listener to null.
     */
    private LoginPresenter mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginVM.phone
            //         is viewModel.loginVM.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.loginVM != null
            boolean viewModelLoginVMJavaLangObjectNull = false;
            // viewModel
            LoginPresenter viewModel = mViewModel;
            // viewModel.loginVM
            com.torvanix.cashloan.module.user.viewModel.LoginVM viewModelLoginVM = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getLoginVM is called on every change rather than cached, so a LoginVM replaced
                // inside the presenter receives input at once, even before the next rebind.
                viewModelLoginVM = viewModel.getLoginVM();

                viewModelLoginVMJavaLangObjectNull = (viewModelLoginVM) != (null);
                if (viewModelLoginVMJavaLangObjectNull) {

                    viewModelLoginVM.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the password field: the text of pwdInput goes into LoginVM.setPwd, and nothing
     * is stored when the presenter or LoginVM is null.
     */
    private android.databinding.InverseBindingListener pwdInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginVM.pwd
            //         is viewModel.loginVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);
            // viewModel.loginVM != null
            boolean viewModelLoginVMJavaLangObjectNull = false;
            // viewModel
            LoginPresenter viewModel = mViewModel;
            // viewModel.loginVM
            com.torvanix.cashloan.module.user.viewModel.LoginVM viewModelLoginVM = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoginVM = viewModel.getLoginVM();

                viewModelLoginVMJavaLangObjectNull = (viewModelLoginVM) != (null);
                if (viewModelLoginVMJavaLangObjectNull) {

                    viewModelLoginVM.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit set of the bindings that still have to be rebound
    private long mDirtyFlags = -1L;

    /**
     * The 1 given to the superclass is the count of observable local fields. It matches the single
     * local field id 0 that LoginVM uses in updateRegistration and onFieldChange.
     */
    public UserLoginActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's ten views into an array. Tagged views land at their tag index, and
        // the two id-mapped views land at slots 8 and 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.phoneInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        // Binding tags are cleared on the tagged views once they are collected. codeInput and
        // registerText were found by id, so no setTag call is made for them.
        this.phoneInput.setTag(null);
        this.pwdInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[3];
        this.pwdInput.setTag(null);
        this.codeInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[8];
        this.clearImage = (android.widget.ImageView) bindings[4];
        this.clearImage.setTag(null);
        this.loginLayout = (android.widget.LinearLayout) bindings[1];
        this.loginLayout.setTag(null);
        this.forgotPwdText = (android.widget.TextView) bindings[5];
        this.forgotPwdText.setTag(null);
        this.loginButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[6];
        this.loginButton.setTag(null);
        this.registerLayout = (android.widget.LinearLayout) bindings[7];
        this.registerLayout.setTag(null);
        this.registerText = (android.widget.TextView) bindings[9];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Makes the first executeBindings apply every value and attach both text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, since 0x20 alone selects every update. requestRebind runs
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change notification, setViewModel or invalidateAll until the next
     * executeBindings sets the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 122, the viewModel, is accepted. Any other id returns false so the caller
     * can tell the variable is not part of this layout. A value that is not a LoginPresenter fails
     * at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // viewModel
            case 122 :
                setViewModel((LoginPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which pulls the listeners, the LoginVM registration and every LoginVM-derived
     * value into the next pass. It then announces property 122 to observers of this binding and
     * schedules the rebind instead of running it now.
     */
    public void setViewModel(LoginPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public LoginPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the LoginVM registered in executeBindings. Returning true asks the
     * superclass for a rebind, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginVM((com.torvanix.cashloan.module.user.viewModel.LoginVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a LoginVM property id to a dirty bit: 0 sets 0x1, 75 (phone) sets 0x4, 82 (pwd) sets
     * 0x8 and 105 (stepEnable) sets 0x10. Any other id returns false. isLogin has no bit of its
     * own, so loginLayout visibility refreshes only through 0x1, 0x2 or 0x20.
     */
    private boolean onChangeViewModelLoginVM(com.torvanix.cashloan.module.user.viewModel.LoginVM ViewModelLoginVM, int fieldId) {
        if (fieldId == 0) {
            // whole object
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // phone
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // pwd
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // stepEnable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so changes that arrive during the update stay
     * pending for the next pass. It reads all needed values into locals before touching any view.
     * Example: a phone change alone gives 0x4, which matches only mask 0x27, so only phone is read
     * and only phoneInput gets setText. pwd, stepEnable, visibility and the listeners are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginVMPwd = null;
        int viewModelLoginVMIsLoginViewVISIBLEViewGONE = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.loginVM
        com.torvanix.cashloan.module.user.viewModel.LoginVM viewModelLoginVM = null;
        unnamed.UserLoginActBinding.TextClickListener viewModelOpenForgotPwdAndroidViewViewOnClickListener = null;
        // viewModel.loginVM != null
        boolean viewModelLoginVMJavaLangObjectNull = false;
        unnamed.UserLoginActBinding.LayoutClickListener viewModelOpenRegisterAndroidViewViewOnClickListener = null;
        unnamed.UserLoginActBinding.LoginClickListener viewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener = null;
        // viewModel.loginVM.stepEnable
        boolean viewModelLoginVMStepEnable = false;
        // viewModel.loginVM.isLogin
        boolean viewModelLoginVMIsLogin = false;
        unnamed.UserLoginActBinding.ImageClickListener viewModelRefreshCaptchaAndroidViewViewOnClickListener = null;
        LoginPresenter viewModel = mViewModel;
        // viewModel.loginVM.phone
        java.lang.String viewModelLoginVMPhone = null;

        // Nothing is read from the presenter unless at least one of the bits 0x1 to 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners are refreshed only when the presenter itself changed (0x2) or on full
            // invalidation (0x20), never on LoginVM property changes alone.
            if ((dirtyFlags & 0x22L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel is known to be non-null inside this branch, so each setValue returns
                // the listener itself.
                if (viewModelJavaLangObjectNull) {
                    {
                        // read viewModel::openForgotPwd
                        viewModelOpenForgotPwdAndroidViewViewOnClickListener = (((mViewModelOpenForgotPwdAndroidViewViewOnClickListener == null) ? (mViewModelOpenForgotPwdAndroidViewViewOnClickListener = new unnamed.UserLoginActBinding.TextClickListener()) : mViewModelOpenForgotPwdAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openRegister
                        viewModelOpenRegisterAndroidViewViewOnClickListener = (((mViewModelOpenRegisterAndroidViewViewOnClickListener == null) ? (mViewModelOpenRegisterAndroidViewViewOnClickListener = new unnamed.UserLoginActBinding.LayoutClickListener()) : mViewModelOpenRegisterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::checkPhoneAndRegister
                        viewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener = (((mViewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener == null) ? (mViewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener = new unnamed.UserLoginActBinding.LoginClickListener()) : mViewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::refreshCaptcha
                        viewModelRefreshCaptchaAndroidViewViewOnClickListener = (((mViewModelRefreshCaptchaAndroidViewViewOnClickListener == null) ? (mViewModelRefreshCaptchaAndroidViewViewOnClickListener = new unnamed.UserLoginActBinding.ImageClickListener()) : mViewModelRefreshCaptchaAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
            }
                // LoginVM is re-read and re-registered on every pass that reaches this point, so a
                // LoginVM swapped inside the presenter is picked up as soon as any bit is set.
                // With a null presenter, null is registered.
                if (viewModel != null) {
                    // read viewModel.loginVM
                    viewModelLoginVM = viewModel.getLoginVM();
                }
                // Registering LoginVM as local field 0 is what routes its property notifications
                // back to onChangeViewModelLoginVM.
                updateRegistration(0, viewModelLoginVM);
                // read viewModel.loginVM != null
                viewModelLoginVMJavaLangObjectNull = (viewModelLoginVM) != (null);
            // pwd depends on mask 0x2b, which is 0x20 | 0x8 | 0x2 | 0x1. It stays null when
            // LoginVM is null.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModelLoginVMJavaLangObjectNull) {
                    {
                        // read viewModel.loginVM.pwd
                        viewModelLoginVMPwd = viewModelLoginVM.getPwd();
                    }
                }
            }
            // phone depends on mask 0x27, which is 0x20 | 0x4 | 0x2 | 0x1.
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModelLoginVMJavaLangObjectNull) {
                    // read viewModel.loginVM.phone
                    viewModelLoginVMPhone = viewModelLoginVM.getPhone();
                }
            }
            // stepEnable depends on mask 0x33, which is 0x20 | 0x10 | 0x2 | 0x1. A null LoginVM
            // leaves it false, and that later disables loginButton.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModelLoginVMJavaLangObjectNull) {
                    // read viewModel.loginVM.stepEnable
                    viewModelLoginVMStepEnable = viewModelLoginVM.isStepEnable();
                }
            }
            // isLogin depends on mask 0x23, which is 0x20 | 0x2 | 0x1. A null LoginVM counts as
            // false and gives GONE.
            if ((dirtyFlags & 0x23L) != 0) {
                    // read isLogin
                    viewModelLoginVMIsLogin = viewModelLoginVM != null ? viewModelLoginVM.isLogin() : false;
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelLoginVMIsLogin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isLogin ? View.VISIBLE : View.GONE
                    viewModelLoginVMIsLoginViewVISIBLEViewGONE = viewModelLoginVMIsLogin ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is written under the same mask that read its value, so no view is ever set
        // from a local this pass left at its default.
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelLoginVMPhone);
        }
        // Text watchers are attached only when 0x20 is set, that is after invalidateAll, including
        // the call in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // A null pwd is passed through when LoginVM is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, viewModelLoginVMPwd);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // loginLayout is VISIBLE only when LoginVM.isLogin() returns true. It is GONE
            // otherwise, including when the presenter or LoginVM is null.
            this.loginLayout.setVisibility(viewModelLoginVMIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // loginButton is enabled or disabled by LoginVM.isStepEnable().
            this.loginButton.setEnabled(viewModelLoginVMStepEnable);
        }
        // With a null presenter all four locals are still null here, so these calls remove click
        // handling from the four views.
        if ((dirtyFlags & 0x22L) != 0) {

            this.forgotPwdText.setOnClickListener(viewModelOpenForgotPwdAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(viewModelCheckPhoneAndRegisterAndroidViewViewOnClickListener);
            this.registerLayout.setOnClickListener(viewModelOpenRegisterAndroidViewViewOnClickListener);
            // clearImage clicks go to the presenter's refreshCaptcha method.
            this.clearImage.setOnClickListener(viewModelRefreshCaptchaAndroidViewViewOnClickListener);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent. Those taking a parent
     * ViewGroup go through DataBindingUtil, while the parentless ones inflate with no parent and
     * then pass the view to bind.
     */
    public static unnamed.UserLoginActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.UserLoginActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<unnamed.UserLoginActBinding>inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }
    public static unnamed.UserLoginActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.UserLoginActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
    }
    public static unnamed.UserLoginActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.UserLoginActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, so a binding is never built over
        // a different view tree. A null tag also fails the check.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new unnamed.UserLoginActBinding(bindingComponent, view);
    }

    /**
     * Each nested listener holds one presenter and forwards onClick to one presenter method; this
     * one handles clearImage and calls refreshCaptcha. setValue returns null for a null presenter,
     * so the view gets no listener instead of one that would dereference null.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener {
        private LoginPresenter value;

        public ImageClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is not checked here. It is non-null whenever executeBindings attached this
            // listener, because setValue returns null otherwise.
            this.value.refreshCaptcha(view);
        }
    }

    /**
     * Attached to loginButton and forwards its clicks to checkPhoneAndRegister.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener {
        private LoginPresenter value;

        public LoginClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.checkPhoneAndRegister(view);
        }
    }

    /**
     * Attached to registerLayout and forwards its clicks to openRegister.
     */
    public static class LayoutClickListener implements android.view.View.OnClickListener {
        private LoginPresenter value;

        public LayoutClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.openRegister(view);
        }
    }

    /**
     * Attached to forgotPwdText and forwards its clicks to openForgotPwd.
     */
    public static class TextClickListener implements android.view.View.OnClickListener {
        private LoginPresenter value;

        public TextClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.openForgotPwd(view);
        }
    }
}
