/*
 * Binds the registration screen layout to a RegisterPresenter through that presenter's public
 * registerVM field, which supplies the phone, code and password texts and the enabled state of the
 * submit and send-code buttons. setViewModel and RegisterVM property notifications set bits in
 * mDirtyFlags under a lock. executeBindings then turns those bits into targeted view updates, and
 * three inverse listeners copy what the user types back into RegisterVM. Five nested listener
 * classes route clicks on the image, the two side texts, the protocol row, submit and send-code to
 * presenter methods. The static inflate and bind methods are the entry points that build an
 * instance.
 */
package unnamed;

import android.view.View;

import com.torvanix.cashloan.R;

/**
 * Dirty bits: 0x1 means RegisterVM notified as a whole, 0x2 the viewModel was set, 0x4 phone, 0x8
 * code, 0x10 codeEnable, 0x20 pwd, 0x40 enable and 0x80 full invalidation. Every mask in
 * executeBindings contains 0x80, so a full invalidation refreshes every view.
 */
public class UserRegisterActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by tag: imageCodeInput at slot 10, agreementCheck at
     * slot 11 and protocolLayout at slot 12. No data is bound to any of these three in this class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_img_yzm, 10);
        sViewsWithIds.put(R.id.reg_cb, 11);
        sViewsWithIds.put(R.id.protocol, 12);
    }
    public final com.erongdu.wireless.views.editText.ClearEditText imageCodeInput;
    public final android.widget.ImageView codeImage;
    private final com.erongdu.wireless.views.editText.ClearEditText phoneInput;
    private final com.erongdu.wireless.views.editText.ClearEditText codeInput;
    private final com.erongdu.wireless.views.editText.ClearEditText pwdInput;
    private final android.widget.TextView leftText;
    private final android.widget.TextView rightText;
    private final android.widget.LinearLayout imageLayout;
    public final com.erongdu.wireless.views.NoDoubleClickButton submitButton;
    public final android.widget.LinearLayout protocolLayout;
    public final android.widget.CheckBox agreementCheck;
    public final com.erongdu.wireless.views.TimeButton sendCodeButton;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    /**
     * The listeners are created lazily on the first rebind with a non-null presenter and then
     * reused. One TextClickListener instance serves both leftText and rightText.
     */
    private unnamed.UserRegisterActBinding.TextClickListener mViewModelOpenLoginAndroidViewViewOnClickListener;
    private unnamed.UserRegisterActBinding.CodeClickListener mViewModelSendCodeAndroidViewViewOnClickListener;
    private unnamed.UserRegisterActBinding.ImageClickListener mViewModelRefreshCaptchaAndroidViewViewOnClickListener;
    private unnamed.UserRegisterActBinding.ProtocolClickListener mViewModelShowProtocolAndroidViewViewOnClickListener;
    private unnamed.UserRegisterActBinding.SubmitClickListener mViewModelSubmitAndroidViewViewOnClickListener;
    /**
     * May be null. Then every text binds as null, both buttons are disabled and all click
     * listeners are removed on the next pass.
     */
    private RegisterPresenter mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerVM.phone
            //         is viewModel.registerVM.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerVM != null
            boolean viewModelRegisterVMJavaLangObjectNull = false;
            // viewModel
            RegisterPresenter viewModel = mViewModel;
            // viewModel.registerVM
            com.torvanix.cashloan.module.user.viewModel.RegisterVM viewModelRegisterVM = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterVM = viewModel.registerVM;

                viewModelRegisterVMJavaLangObjectNull = (viewModelRegisterVM) != (null);
                if (viewModelRegisterVMJavaLangObjectNull) {

                    viewModelRegisterVM.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for codeInput, storing the text through registerVM.setCode.
     */
    private android.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerVM.code
            //         is viewModel.registerVM.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerVM != null
            boolean viewModelRegisterVMJavaLangObjectNull = false;
            // viewModel
            RegisterPresenter viewModel = mViewModel;
            // viewModel.registerVM
            com.torvanix.cashloan.module.user.viewModel.RegisterVM viewModelRegisterVM = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterVM = viewModel.registerVM;

                viewModelRegisterVMJavaLangObjectNull = (viewModelRegisterVM) != (null);
                if (viewModelRegisterVMJavaLangObjectNull) {

                    viewModelRegisterVM.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for pwdInput, storing the text through registerVM.setPwd.
     */
    private android.databinding.InverseBindingListener pwdInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerVM.pwd
            //         is viewModel.registerVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerVM != null
            boolean viewModelRegisterVMJavaLangObjectNull = false;
            // viewModel
            RegisterPresenter viewModel = mViewModel;
            // viewModel.registerVM
            com.torvanix.cashloan.module.user.viewModel.RegisterVM viewModelRegisterVM = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterVM = viewModel.registerVM;

                viewModelRegisterVMJavaLangObjectNull = (viewModelRegisterVM) != (null);
                if (viewModelRegisterVMJavaLangObjectNull) {

                    viewModelRegisterVM.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit set of the bindings that still have to be rebound
    private long mDirtyFlags = -1L;

    /**
     * The 1 given to the superclass is the single observable local field, id 0, which holds the
     * RegisterVM.
     */
    public UserRegisterActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Thirteen views are collected: slots 0 to 9 come from binding tags and slots 10 to 12
        // from the id table. The three id-found views are the only ones whose tags are not cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imageCodeInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[10];
        this.codeImage = (android.widget.ImageView) bindings[5];
        this.codeImage.setTag(null);
        this.phoneInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[1];
        this.phoneInput.setTag(null);
        this.codeInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        this.codeInput.setTag(null);
        this.pwdInput = (com.erongdu.wireless.views.editText.ClearEditText) bindings[4];
        this.pwdInput.setTag(null);
        this.leftText = (android.widget.TextView) bindings[6];
        this.leftText.setTag(null);
        this.rightText = (android.widget.TextView) bindings[7];
        this.rightText.setTag(null);
        this.imageLayout = (android.widget.LinearLayout) bindings[9];
        this.imageLayout.setTag(null);
        this.submitButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[8];
        this.submitButton.setTag(null);
        this.protocolLayout = (android.widget.LinearLayout) bindings[12];
        this.agreementCheck = (android.widget.CheckBox) bindings[11];
        this.sendCodeButton = (com.erongdu.wireless.views.TimeButton) bindings[3];
        this.sendCodeButton.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // Makes the first pass write every text and enabled state, attach the three text watchers
        // and set the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it, because that bit alone already matches every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any notification, setViewModel or invalidateAll until executeBindings zeroes the
     * flags.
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
     * Accepts only id 122, the same viewModel id the login binding uses. Other ids return false,
     * and a value that is not a RegisterPresenter throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // viewModel
            case 122 :
                setViewModel((RegisterPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 so the next pass refreshes the listeners, re-registers registerVM and re-reads
     * every RegisterVM value. It then notifies property 122 and schedules the rebind.
     */
    public void setViewModel(RegisterPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public RegisterPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the RegisterVM registered in executeBindings. A true result tells the
     * superclass to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterVM((com.torvanix.cashloan.module.user.viewModel.RegisterVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a RegisterVM property id to a bit: 0 sets 0x1, 75 (phone) sets 0x4, 21 (code) sets 0x8,
     * 22 (codeEnable) sets 0x10, 82 (pwd) sets 0x20 and 37 (enable) sets 0x40. Phone and pwd use
     * the same ids as in the login binding. Any other id returns false and triggers nothing.
     */
    private boolean onChangeViewModelRegisterVM(com.torvanix.cashloan.module.user.viewModel.RegisterVM ViewModelRegisterVM, int fieldId) {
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
        else if (fieldId == 21) {
            // code
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // codeEnable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // pwd
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // enable
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then reads values into locals before writing
     * any view. Example: codeEnable turning true sends field 22 and sets 0x10. Only mask 0x93
     * matches, so isCodeEnable is read and sendCodeButton is enabled, while the three texts, the
     * submit state and the listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelRegisterVMCodeEnable = false;
        boolean viewModelRegisterVMEnable = false;
        unnamed.UserRegisterActBinding.TextClickListener viewModelOpenLoginAndroidViewViewOnClickListener = null;
        // viewModel.registerVM.code
        java.lang.String viewModelRegisterVMCode = null;
        unnamed.UserRegisterActBinding.CodeClickListener viewModelSendCodeAndroidViewViewOnClickListener = null;
        unnamed.UserRegisterActBinding.ImageClickListener viewModelRefreshCaptchaAndroidViewViewOnClickListener = null;
        // viewModel.registerVM != null
        boolean viewModelRegisterVMJavaLangObjectNull = false;
        unnamed.UserRegisterActBinding.ProtocolClickListener viewModelShowProtocolAndroidViewViewOnClickListener = null;
        unnamed.UserRegisterActBinding.SubmitClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        // viewModel.registerVM
        com.torvanix.cashloan.module.user.viewModel.RegisterVM viewModelRegisterVM = null;
        // viewModel.registerVM.pwd
        java.lang.String viewModelRegisterVMPwd = null;
        RegisterPresenter viewModel = mViewModel;
        // viewModel.registerVM.phone
        java.lang.String viewModelRegisterVMPhone = null;

        // Nothing is read unless at least one of the eight bits is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // Listeners are refreshed only on a new presenter (0x2) or a full invalidation (0x80).
            if ((dirtyFlags & 0x82L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null presenter this block is skipped and the five listener locals stay
                // null, which later clears the listeners on the views.
                if (viewModelJavaLangObjectNull) {
                    {
                        // read viewModel::openLogin
                        viewModelOpenLoginAndroidViewViewOnClickListener = (((mViewModelOpenLoginAndroidViewViewOnClickListener == null) ? (mViewModelOpenLoginAndroidViewViewOnClickListener = new unnamed.UserRegisterActBinding.TextClickListener()) : mViewModelOpenLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::sendCode
                        viewModelSendCodeAndroidViewViewOnClickListener = (((mViewModelSendCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendCodeAndroidViewViewOnClickListener = new unnamed.UserRegisterActBinding.CodeClickListener()) : mViewModelSendCodeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::refreshCaptcha
                        viewModelRefreshCaptchaAndroidViewViewOnClickListener = (((mViewModelRefreshCaptchaAndroidViewViewOnClickListener == null) ? (mViewModelRefreshCaptchaAndroidViewViewOnClickListener = new unnamed.UserRegisterActBinding.ImageClickListener()) : mViewModelRefreshCaptchaAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showProtocol
                        viewModelShowProtocolAndroidViewViewOnClickListener = (((mViewModelShowProtocolAndroidViewViewOnClickListener == null) ? (mViewModelShowProtocolAndroidViewViewOnClickListener = new unnamed.UserRegisterActBinding.ProtocolClickListener()) : mViewModelShowProtocolAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::submit
                        viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new unnamed.UserRegisterActBinding.SubmitClickListener()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
            }
                // registerVM is read directly from the presenter's field on each pass that gets
                // here. A registerVM replaced inside the presenter is therefore picked up on the
                // next rebind of any kind.
                if (viewModel != null) {
                    // read viewModel.registerVM
                    viewModelRegisterVM = viewModel.registerVM;
                }
                // Registration as local field 0 routes RegisterVM notifications into
                // onChangeViewModelRegisterVM. With a null presenter, null is registered.
                updateRegistration(0, viewModelRegisterVM);
                // read viewModel.registerVM != null
                viewModelRegisterVMJavaLangObjectNull = (viewModelRegisterVM) != (null);
            // pwd depends on mask 0xa3, which is 0x80 | 0x20 | 0x2 | 0x1.
            if ((dirtyFlags & 0xa3L) != 0) {
                if (viewModelRegisterVMJavaLangObjectNull) {
                    {
                        // read viewModel.registerVM.pwd
                        viewModelRegisterVMPwd = viewModelRegisterVM.getPwd();
                    }
                }
            }
            // code depends on mask 0x8b, which is 0x80 | 0x8 | 0x2 | 0x1.
            if ((dirtyFlags & 0x8bL) != 0) {
                if (viewModelRegisterVMJavaLangObjectNull) {
                    {
                        // read viewModel.registerVM.code
                        viewModelRegisterVMCode = viewModelRegisterVM.getCode();
                    }
                }
            }
            // phone depends on mask 0x87, which is 0x80 | 0x4 | 0x2 | 0x1.
            if ((dirtyFlags & 0x87L) != 0) {
                if (viewModelRegisterVMJavaLangObjectNull) {
                        // read viewModel.registerVM.phone
                        viewModelRegisterVMPhone = viewModelRegisterVM.getPhone();
                }
            }
            // enable depends on mask 0xc3, which is 0x80 | 0x40 | 0x2 | 0x1. A null registerVM
            // leaves it false, which disables submitButton.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (viewModelRegisterVMJavaLangObjectNull) {
                        // read viewModel.registerVM.enable
                        viewModelRegisterVMEnable = viewModelRegisterVM.isEnable();
                }
            }
            // codeEnable depends on mask 0x93, which is 0x80 | 0x10 | 0x2 | 0x1. A null registerVM
            // leaves it false, which disables sendCodeButton.
            if ((dirtyFlags & 0x93L) != 0) {
                if (viewModelRegisterVMJavaLangObjectNull) {
                        // read viewModel.registerVM.codeEnable
                        viewModelRegisterVMCodeEnable = viewModelRegisterVM.isCodeEnable();
                }
            }
        }
        // Each view update below uses the same mask as the read of its value, so a view is never
        // set from a default the pass did not compute.
        if ((dirtyFlags & 0x87L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelRegisterVMPhone);
        }
        // Text watchers are attached only when 0x80 is set, that is after invalidateAll, such as
        // the call in the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            // codeInput shows registerVM.getCode(), or null when registerVM is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelRegisterVMCode);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            // pwdInput shows registerVM.getPwd(), or null when registerVM is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, viewModelRegisterVMPwd);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // submitButton follows RegisterVM.isEnable(), while sendCodeButton below follows the
            // separate codeEnable flag.
            this.submitButton.setEnabled(viewModelRegisterVMEnable);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            this.sendCodeButton.setEnabled(viewModelRegisterVMCodeEnable);
        }
        // With a null presenter every listener local is null, so these calls remove click handling
        // from all six views.
        if ((dirtyFlags & 0x82L) != 0) {

            this.codeImage.setOnClickListener(viewModelRefreshCaptchaAndroidViewViewOnClickListener);
            this.leftText.setOnClickListener(viewModelOpenLoginAndroidViewViewOnClickListener);
            // leftText and rightText share one listener, so both call openLogin.
            this.rightText.setOnClickListener(viewModelOpenLoginAndroidViewViewOnClickListener);
            // imageLayout is the clickable row that calls showProtocol.
            this.imageLayout.setOnClickListener(viewModelShowProtocolAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.sendCodeButton.setOnClickListener(viewModelSendCodeAndroidViewViewOnClickListener);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent. Those with a parent go
     * through DataBindingUtil, and the parentless ones inflate the layout and hand it to bind.
     */
    public static unnamed.UserRegisterActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.UserRegisterActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<unnamed.UserRegisterActBinding>inflate(inflater, R.layout.user_register_act, root, attachToRoot, bindingComponent);
    }
    public static unnamed.UserRegisterActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.UserRegisterActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_act, null, false), bindingComponent);
    }
    public static unnamed.UserRegisterActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static unnamed.UserRegisterActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's expected tag. A null tag fails too, so bind
        // only accepts views inflated from this layout.
        if (!"layout/user_register_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new unnamed.UserRegisterActBinding(bindingComponent, view);
    }

    /**
     * Attached to submitButton and forwards its clicks to submit. Like every nested listener here,
     * setValue returns null for a null presenter, so no view is given a listener without a
     * presenter.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter value;

        public SubmitClickListener setValue(RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Not null-checked. The listener is only attached after setValue with a non-null
            // presenter, and executeBindings never resets it to null.
            this.value.submit(view);
        }
    }

    /**
     * Attached to imageLayout and forwards its clicks to showProtocol.
     */
    public static class ProtocolClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter value;

        public ProtocolClickListener setValue(RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.showProtocol(view);
        }
    }

    /**
     * Attached to codeImage and forwards its clicks to refreshCaptcha.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter value;

        public ImageClickListener setValue(RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.refreshCaptcha(view);
        }
    }

    /**
     * Attached to sendCodeButton, whose enabled state comes from codeEnable, and forwards its
     * clicks to sendCode.
     */
    public static class CodeClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter value;

        public CodeClickListener setValue(RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.sendCode(view);
        }
    }

    /**
     * A single instance of this listener is attached to both leftText and rightText, and it
     * forwards their clicks to openLogin.
     */
    public static class TextClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter value;

        public TextClickListener setValue(RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.openLogin(view);
        }
    }
}
