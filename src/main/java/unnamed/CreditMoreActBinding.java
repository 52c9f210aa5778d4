/*
 * Binds the extra-details form to a CreditMoreController and the CreditMoreVM returned by its
 * getViewModel. It shows four text fields, keeps the submit button's enabled state in step with
 * the view model's enable flag, and routes submit clicks to save. setViewControl,
 * onViewModelChanged and invalidateAll record changes as bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits and refreshes only the views whose masks include a set bit. Four
 * InverseBindingListener fields carry edits from the inputs back to the view model, and instances
 * come from the credit_more_act layout through the static inflate and bind methods.
 */
package unnamed;

import android.view.View;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.CreditMoreController;
import com.torvanix.cashloan.module.mine.viewModel.CreditMoreVM;

@SuppressWarnings("unchecked")
public class CreditMoreActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no id table or included layouts are needed.
        sViewsWithIds = null;
    }
    /**
     * Controller whose getViewModel supplies every bound value; while it is null the fields show
     * null text, the button is disabled and edits are not stored.
     */
    private CreditMoreController viewControl;
    /**
     * Click adapter created on the first bind that has a controller, then reused and retargeted
     * through setValue.
     */
    private MoreClickListener clickListener;
    // views
    private final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    private final com.erongdu.wireless.views.editText.ClearEditText taobaoInput;
    private final com.erongdu.wireless.views.editText.ClearEditText emailInput;
    private final com.erongdu.wireless.views.editText.ClearEditText qqInput;
    private final com.erongdu.wireless.views.editText.ClearEditText wechatInput;
    private final com.erongdu.wireless.views.NoDoubleClickTextView submitButton;
    // listeners
    private android.databinding.InverseBindingListener taobaoListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taobao
            //         is viewModel.setTaobao((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(taobaoInput);
            // viewControl
            CreditMoreController viewControl = CreditMoreActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditMoreVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            // Runs when taobaoInput's text changes: the text is read first, then the controller
            // and the view model from getViewModel are null-checked, so if either is missing the
            // edit is not stored.
            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.getViewModel();

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setTaobao(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as taobaoListener, reading emailInput and storing through setEmail.
     */
    private android.databinding.InverseBindingListener emailListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewControl
            CreditMoreController viewControl = CreditMoreActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditMoreVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.getViewModel();

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, reading qqInput and storing through setQq.
     */
    private android.databinding.InverseBindingListener qqListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.qq
            //         is viewModel.setQq((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(qqInput);
            // viewControl
            CreditMoreController viewControl = CreditMoreActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditMoreVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.getViewModel();

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setQq(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, reading wechatInput and storing through setWechat.
     */
    private android.databinding.InverseBindingListener wechatListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wechat
            //         is viewModel.setWechat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wechatInput);
            // viewControl
            CreditMoreController viewControl = CreditMoreActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditMoreVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.getViewModel();

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setWechat(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, described by the flag mapping at the end of the class and guarded by
     * this object's monitor. They start as all ones (-1) until the constructor's invalidateAll
     * narrows them to 0x80.
     */
    private long mDirtyFlags = -1L;

    public CreditMoreActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Declares one observable slot for the view model and collects six views, in slot order
        // from the toolbar root at 0 to the submit button at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolBar = ((com.erongdu.wireless.views.appbar.ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        this.taobaoInput = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[1]);
        this.taobaoInput.setTag(null);
        this.emailInput = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[2]);
        this.emailInput.setTag(null);
        this.qqInput = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[3]);
        this.qqInput.setTag(null);
        this.wechatInput = ((com.erongdu.wireless.views.editText.ClearEditText) bindings[4]);
        this.wechatInput.setTag(null);
        this.submitButton = ((com.erongdu.wireless.views.NoDoubleClickTextView) bindings[5]);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask in executeBindings contains it, so the
                // next pass refreshes every view, attaches the watchers and sets the click
                // listener.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 122 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
            // 122: viewControl
            if (122 == variableId) {
                setViewControl((CreditMoreController) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    /**
     * Sets bit 0x2, which every value mask and the click mask 0x82 contain, so the controller's
     * view model, texts, enabled state and save listener are all re-read. It then notifies
     * property 122 and schedules a rebind.
     */
    public void setViewControl(CreditMoreController viewControl) {
        this.viewControl = viewControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public CreditMoreController getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model registered in executeBindings, is the only observed slot; other
        // slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CreditMoreVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit; the bit order does not follow the id order. For
     * example, id 37 (enable) sets 0x40, which only the 0xc3 mask tests, so only setEnabled runs.
     * Id 106 (taobao) sets 0x4. Unknown ids return false.
     */
    private boolean onViewModelChanged(CreditMoreVM viewModel, int fieldId) {
        switch (fieldId) {
            // viewModel
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.email
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // viewModel.enable
            case 37: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // viewModel.qq
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // viewModel.taobao
            case 106: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.wechat
            case 124: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQq = null;
        java.lang.String viewModelTaobao = null;
        java.lang.String viewModelWechat = null;
        java.lang.String viewModelEmail = null;
        boolean viewModelEnable = false;
        CreditMoreController viewControl = this.viewControl;
        // viewControl::save
        MoreClickListener viewControlSaveAndroidViewView = null;
        // viewModel
        CreditMoreVM viewModel = null;

        // 0xff covers all eight flags, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


                // The save adapter depends only on the controller bit or the initial bit (0x82 =
                // 0x80|0x2). With a null controller the local stays null, and the later
                // setOnClickListener clears the button's listener.
                if ((dirtyFlags & 0x82L) != 0 && viewControl != null) {
                    if (clickListener == null) {
                        clickListener = new MoreClickListener();
                    }
                    viewControlSaveAndroidViewView = clickListener.setValue(viewControl);
                }

                // viewModel
                viewModel = viewControl != null ? viewControl.getViewModel() : null;
                updateRegistration(0, viewModel);

                // Each getter's mask combines its own bit with the view model, controller and
                // initial bits; qq uses 0x93 = 0x80|0x10|0x2|0x1.
                if ((dirtyFlags & 0x93L) != 0 && viewModel != null) {
                    viewModelQq = viewModel.getQq();
                }
                if ((dirtyFlags & 0x87L) != 0 && viewModel != null) {
                    viewModelTaobao = viewModel.getTaobao();
                }
                if ((dirtyFlags & 0xa3L) != 0 && viewModel != null) {
                    viewModelWechat = viewModel.getWechat();
                }
                if ((dirtyFlags & 0x8bL) != 0 && viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // enable uses 0xc3 = 0x80|0x40|0x2|0x1; with no view model viewModelEnable keeps
                // its false default.
                if ((dirtyFlags & 0xc3L) != 0 && viewModel != null) {
                    viewModelEnable = viewModel.isEnable();
                }
        }
        if ((dirtyFlags & 0x87L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taobaoInput, viewModelTaobao);
        }
        // Runs only when 0x80 is set, which is the first pass or a pass after another
        // invalidateAll, and attaches the four inverse listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taobaoInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taobaoListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qqInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qqListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatListener);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qqInput, viewModelQq);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechatInput, viewModelWechat);
        }
        // With a null view model this disables the submit button, because the boolean local was
        // never read from a view model.
        if ((dirtyFlags & 0xc3L) != 0) {
            this.submitButton.setEnabled(viewModelEnable);
        }
        // Replaces the button's listener with the current adapter, or removes it when the
        // controller is null.
        if ((dirtyFlags & 0x82L) != 0) {
            this.submitButton.setOnClickListener(viewControlSaveAndroidViewView);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static CreditMoreActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditMoreActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates credit_more_act and creates the matching binding for the
        // inflated root.
        return (CreditMoreActBinding)android.databinding.DataBindingUtil.<CreditMoreActBinding>inflate(inflater, R.layout.credit_more_act, root, attachToRoot, bindingComponent);
    }
    public static CreditMoreActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditMoreActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.credit_more_act, null, false), bindingComponent);
    }
    public static CreditMoreActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditMoreActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/credit_more_act_0; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/credit_more_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditMoreActBinding(bindingComponent, view);
    }

    /**
     * Forwards submit-button clicks to save on the stored controller. setValue returns null for a
     * null controller, so the button gets no listener in that case.
     */
    public static class MoreClickListener implements View.OnClickListener {
        private CreditMoreController value;

        public MoreClickListener setValue(CreditMoreController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.save(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewControl
        flag 2 (0x4L): viewModel.taobao
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.qq
        flag 5 (0x20L): viewModel.wechat
        flag 6 (0x40L): viewModel.enable
        flag 7 (0x80L): null
    flag mapping end*/
}
