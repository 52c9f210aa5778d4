/*
 * Two-way binds the user_reset_pwd_act password form to a ResetPwdPresenter and the ResetPwdVM it
 * returns. Typing in any of the three fields fires that field's inverse listener, which copies the
 * text into the matching VM setter. The VM's own change notices arrive in onFieldChange, which
 * turns each field id into a dirty bit. executeBindings then re-reads only the VM values whose
 * bits are set, writes them into the fields, sets the submit button's enabled state from isEnable,
 * and routes its clicks to the presenter's onSubmit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.user.viewModel.ResetPwdVM;

public class ResetPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ClearEditText pwdOldEdit;
    private final ClearEditText pwdNewEdit;
    private final ClearEditText pwdConfirmEdit;
    private final NoDoubleClickButton submitButton;
    // views
    public final ToolBar toolBar;
    // variables
    private ResetPwdPresenter viewModel;
    private ClickListener clickListener;
    /**
     * Installed as pwdOldEdit's text watcher in executeBindings. It pushes the field's current
     * text into the VM and does nothing while the presenter or its VM is null.
     */
    private InverseBindingListener pwdOldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resetPwdVM.pwdOld
            //         is viewModel.resetPwdVM.setPwdOld(pwdOld)
            java.lang.String pwdOldJavaLangObjectNull = null;
            ResetPwdPresenter viewModel = ResetPwdBinding.this.viewModel;
            if (viewModel != null) {
                ResetPwdVM resetPwdVM = viewModel.getResetPwdVM();
                if (resetPwdVM != null) {
                    // read com.torvanix.cashloan.module.user.viewModel.ResetPwdVM.pwdOld
                    pwdOldJavaLangObjectNull = TextViewBindingAdapter.getTextString(pwdOldEdit);
                    resetPwdVM.setPwdOld(pwdOldJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Same flow as pwdOldListener, copying pwdNewEdit's text into setPwdNew.
     */
    private InverseBindingListener pwdNewListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resetPwdVM.pwdNew
            //         is viewModel.resetPwdVM.setPwdNew(pwdNew)
            java.lang.String pwdNewJavaLangObjectNull = null;
            ResetPwdPresenter viewModel = ResetPwdBinding.this.viewModel;
            if (viewModel != null) {
                ResetPwdVM resetPwdVM = viewModel.getResetPwdVM();
                if (resetPwdVM != null) {
                    // read com.torvanix.cashloan.module.user.viewModel.ResetPwdVM.pwdNew
                    pwdNewJavaLangObjectNull = TextViewBindingAdapter.getTextString(pwdNewEdit);
                    resetPwdVM.setPwdNew(pwdNewJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Same flow as pwdOldListener, copying pwdConfirmEdit's text into setPwdConfirm.
     */
    private InverseBindingListener pwdConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resetPwdVM.pwdConfirm
            //         is viewModel.resetPwdVM.setPwdConfirm(pwdConfirm)
            java.lang.String pwdConfirmJavaLangObjectNull = null;
            ResetPwdPresenter viewModel = ResetPwdBinding.this.viewModel;
            if (viewModel != null) {
                ResetPwdVM resetPwdVM = viewModel.getResetPwdVM();
                if (resetPwdVM != null) {
                    // read com.torvanix.cashloan.module.user.viewModel.ResetPwdVM.pwdConfirm
                    pwdConfirmJavaLangObjectNull = TextViewBindingAdapter.getTextString(pwdConfirmEdit);
                    resetPwdVM.setPwdConfirm(pwdConfirmJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Bits: 0x1 whole VM, 0x2 new presenter, 0x4 pwdOld, 0x8 pwdNew, 0x10 pwdConfirm, 0x20 enable,
     * 0x40 full rebind. The initial -1 sets them all until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ResetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field, slot 0. executeBindings fills that slot with the
        // current ResetPwdVM so its notices reach onFieldChange.
        super(bindingComponent, root, 1);
        // Five slots: toolbar 0, the old, new and confirm fields 1 to 3, and the submit button 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.pwdOldEdit = (ClearEditText) bindings[1];
        this.pwdOldEdit.setTag(null);
        this.pwdNewEdit = (ClearEditText) bindings[2];
        this.pwdNewEdit.setTag(null);
        this.pwdConfirmEdit = (ClearEditText) bindings[3];
        this.pwdConfirmEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings and is the only bit that installs
                // the text watchers, so this assignment refreshes every view.
                mDirtyFlags = 0x40L;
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
        switch (variableId) {
            case 122 :
                setViewModel((ResetPwdPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ResetPwdPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public ResetPwdPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered ResetPwdVM. Notices for any other local field
                // return false and set no bit.
                return onChangeViewModelResetPwdVM((ResetPwdVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResetPwdVM(ResetPwdVM ViewModelResetPwdVM, int fieldId) {
        switch (fieldId) {
            // Field id 0 is handled as a change to the whole VM. Bit 0x1 appears in all four value
            // masks, so every VM value is re-read and rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // enable
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // pwdConfirm
            case 83: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // pwdNew
            case 84: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // pwdOld
            case 85: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pwdNew = null;
        java.lang.String pwdConfirm = null;
        boolean viewModelResetPwdVMEnable = false;
        java.lang.String pwdOld = null;
        ResetPwdPresenter viewModel = this.viewModel;
        ClickListener viewModelOnSubmitListener = null;
        ResetPwdVM viewModelResetPwdVM = null;

        // 0x7f covers all seven bits, so any pending change re-reads the VM.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                // read viewModel.resetPwdVM
                viewModelResetPwdVM = viewModel.getResetPwdVM();
            }
            // Runs even when the VM is null, so slot 0 follows whatever VM the presenter returns
            // on this pass.
            updateRegistration(0, viewModelResetPwdVM);
            // 0x4b is 0x40 | 0x8 | 0x2 | 0x1. pwdNew is re-read on a full rebind, a new presenter,
            // a whole-VM change or its own change, while a change only to pwdOld (0x4) leaves it
            // alone.
            if ((dirtyFlags & 0x4bL) != 0) {

                if (viewModelResetPwdVM != null) {
                    // read viewModel.resetPwdVM.pwdNew
                    pwdNew = viewModelResetPwdVM.getPwdNew();
                }
            }
            // 0x63 combines enable's bit 0x20 with 0x40, 0x2 and 0x1.
            if ((dirtyFlags & 0x63L) != 0) {

                if (viewModelResetPwdVM != null) {
                    // read viewModel.resetPwdVM.enable
                    viewModelResetPwdVMEnable = viewModelResetPwdVM.isEnable();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                if (viewModelResetPwdVM != null) {
                    // read viewModel.resetPwdVM.pwdConfirm
                    pwdConfirm = viewModelResetPwdVM.getPwdConfirm();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {

                if (viewModelResetPwdVM != null) {
                    // read viewModel.resetPwdVM.pwdOld
                    pwdOld = viewModelResetPwdVM.getPwdOld();
                }
            }
            // 0x42 holds no VM bits, so the click listener is rebuilt only on a full rebind or a
            // new presenter. A VM field change such as enable (0x20) leaves the existing listener
            // in place.
            if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {

                    // read (viewModel)::onSubmit
                if (clickListener == null) {
                    clickListener = new ClickListener();
                }
                viewModelOnSubmitListener = clickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.pwdOldEdit, pwdOld);
        }
        // The text watchers depend only on 0x40. They are installed on the first pass, which the
        // constructor's invalidateAll forces, and again on any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pwdOldEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdOldListener);
            TextViewBindingAdapter.setTextWatcher(this.pwdNewEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdNewListener);
            TextViewBindingAdapter.setTextWatcher(this.pwdConfirmEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdConfirmListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.pwdNewEdit, pwdNew);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.pwdConfirmEdit, pwdConfirm);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Example: a pwdNew notice sets 0x8 through onFieldChange, and 0x8 & 0x63 is zero, so
            // the button's enabled state stays as it is until the VM reports enable (0x20).
            this.submitButton.setEnabled(viewModelResetPwdVMEnable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null presenter the listener is null here, which removes the button's click
            // handler.
            this.submitButton.setOnClickListener(viewModelOnSubmitListener);
        }
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ResetPwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_reset_pwd_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_reset_pwd_act, null, false), bindingComponent);
    }
    @NonNull
    public static ResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from user_reset_pwd_act before the constructor casts its
        // children.
        if (!"layout/user_reset_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetPwdBinding(bindingComponent, view);
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private ResetPwdPresenter value;
        /**
         * One holder is created lazily and reused. Returning null for a null presenter lets the
         * button's listener be cleared.
         */
        public ClickListener setValue(ResetPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmit(view);
        }
    }
}
