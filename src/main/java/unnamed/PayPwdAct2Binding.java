/*
 * Binds the trade-password form layout to a TradePwdViewControl and its MineTradePwdVM view model,
 * keeping eight mapped views in step with both. Setting the control, or a change event from the
 * view model or from the control's titleText, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask
 * overlaps them. The four edit fields push typed text back into the view model through inverse
 * listeners. The get-code and submit views forward clicks to the control through two reusable
 * listener holders, and instances come from the static inflate and bind methods, which check the
 * root view's tag first.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.TradePwdViewControl;
import com.torvanix.cashloan.module.mine.viewModel.MineTradePwdVM;

public class PayPwdAct2Binding extends ViewDataBinding {
    /**
     * Both are null, so this layout has no included layouts and no id-only views, and mapBindings
     * collects only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listeners, one per edit field, are attached only on a full invalidation. Each reads
     * the field's current text and writes it into the view model, and does nothing while the
     * control or its viewModel is null.
     */
    private InverseBindingListener confirmPwdInputandroidTextAttrChanged;
    private InverseBindingListener newPwdInputandroidTextAttrChanged;
    private InverseBindingListener oldPwdInputandroidTextAttrChanged;
    private InverseBindingListener phoneNumInputandroidTextAttrChanged;
    /**
     * Cached click holders, created on the first bind that has a non-null control and re-pointed
     * at the current control on later binds.
     */
    private PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener mViewControlOnGetCodeClickAndroid;
    private SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener mViewControlOnSubmitClickAndroid;
    private TradePwdViewControl mViewControl;
    /**
     * Pending-change bits, read and written under this object's lock: 1 is a whole view model
     * change, 2 is titleText, 4 is a replaced control, 8/16/32/64/128/256 are single view model
     * properties, and 512 is a full invalidation.
     */
    private long mDirtyFlags;
    public final ClearEditText confirmPwdInput;
    public final TimeButton getCode;
    public final ClearEditText newPwdInput;
    public final ClearEditText oldPwdInput;
    private final LinearLayout oldPwdLayout;
    private final ClearEditText phoneNumInput;
    private final NoDoubleClickTextView submitView;
    public final ToolBar toolBar;

    public PayPwdAct2Binding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for the view model and slot 1 for the
        // control's titleText, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.confirmPwdInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pstr = TextViewBindingAdapter.getTextString(PayPwdAct2Binding.this.confirmPwdInput);
                TradePwdViewControl pviewControl = PayPwdAct2Binding.this.mViewControl;
                if ((pviewControl != null) && (pviewControl.viewModel != null)) {
                    pviewControl.viewModel.setConfirmPwd(pstr);
                }
            }
        };
        this.newPwdInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pstr = TextViewBindingAdapter.getTextString(PayPwdAct2Binding.this.newPwdInput);
                TradePwdViewControl pviewControl = PayPwdAct2Binding.this.mViewControl;
                if ((pviewControl != null) && (pviewControl.viewModel != null)) {
                    pviewControl.viewModel.setNewPwd(pstr);
                }
            }
        };
        this.oldPwdInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pstr = TextViewBindingAdapter.getTextString(PayPwdAct2Binding.this.oldPwdInput);
                TradePwdViewControl pviewControl = PayPwdAct2Binding.this.mViewControl;
                if ((pviewControl != null) && (pviewControl.viewModel != null)) {
                    pviewControl.viewModel.setOldPwd(pstr);
                }
            }
        };
        this.phoneNumInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pstr = TextViewBindingAdapter.getTextString(PayPwdAct2Binding.this.phoneNumInput);
                TradePwdViewControl pviewControl = PayPwdAct2Binding.this.mViewControl;
                if ((pviewControl != null) && (pviewControl.viewModel != null)) {
                    // Text from phoneNumInput is stored through setCode, and executeBindings reads
                    // it back with getCode to refill the same field.
                    pviewControl.viewModel.setCode(pstr);
                }
            }
        };
        // All bits are set first, then overwritten by invalidateAll below. The first pass
        // therefore runs with only bit 512, which lies inside every mask in executeBindings and so
        // refreshes every view.
        this.mDirtyFlags = -1;
        // Collects the eight tagged views into an array by index; each cast below expects the view
        // type at that index, and each view's binding tag is cleared right after its cast.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmPwdInput = ((ClearEditText) bindings[4]);
        (this.confirmPwdInput).setTag(null);
        this.getCode = ((TimeButton) bindings[6]);
        (this.getCode).setTag(null);
        this.newPwdInput = ((ClearEditText) bindings[3]);
        (this.newPwdInput).setTag(null);
        this.oldPwdInput = ((ClearEditText) bindings[2]);
        (this.oldPwdInput).setTag(null);
        this.oldPwdLayout = ((LinearLayout) bindings[1]);
        (this.oldPwdLayout).setTag(null);
        this.phoneNumInput = ((ClearEditText) bindings[5]);
        (this.phoneNumInput).setTag(null);
        this.submitView = ((NoDoubleClickTextView) bindings[7]);
        (this.submitView).setTag(null);
        this.toolBar = ((ToolBar) bindings[0]);
        (this.toolBar).setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, so any pending partial bits are folded into
        // one full refresh.
        synchronized (this) {
            (this).mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 512 right after invalidateAll, counts as a pending binding.
            if ((this).mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 122 is accepted, and its value must be a TradePwdViewControl or the
        // cast throws. Any other id leaves the binding unchanged and returns false.
        switch (variableId) {
            case 122:
                setViewControl(((TradePwdViewControl) variable));
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setViewControl(TradePwdViewControl ViewControl) {
        this.mViewControl = ViewControl;
        // Bit 4 appears in every mask used by executeBindings, so a new control refreshes all
        // views except the text watchers, which are attached only under bit 512.
        synchronized (this) {
            (this).mDirtyFlags |= 4;
        }
        // Observers of property 122 are notified before the rebind is scheduled.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public TradePwdViewControl getViewControl() {
        return this.mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 is
        // titleText. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0:
                handled = onViewModelChanged((MineTradePwdVM) object, fieldId);
                break;
            case 1:
                handled = onFieldValueChanged((ObservableField<String>) object, fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private boolean onViewModelChanged(MineTradePwdVM ViewModel, int fieldId) {
        boolean handled;
        // Maps each view model property id to one dirty bit, and id 0, meaning every property
        // changed, sets bit 1, which lies in all view model masks. For example, id 69 sets 16,
        // which only the 533 mask matches, so the next pass rewrites newPwdInput alone.
        switch (fieldId) {
            case 21:
                synchronized (this) {
                    (this).mDirtyFlags |= 64;
                }
                handled = true;
                break;
            case 22:
                synchronized (this) {
                    (this).mDirtyFlags |= 128;
                }
                handled = true;
                break;
            case 69:
                synchronized (this) {
                    (this).mDirtyFlags |= 16;
                }
                handled = true;
                break;
            case 0:
                synchronized (this) {
                    (this).mDirtyFlags |= 1;
                }
                handled = true;
                break;
            case 72:
                synchronized (this) {
                    (this).mDirtyFlags |= 8;
                }
                handled = true;
                break;
            case 28:
                synchronized (this) {
                    (this).mDirtyFlags |= 32;
                }
                handled = true;
                break;
            case 37:
                synchronized (this) {
                    (this).mDirtyFlags |= 256;
                }
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private boolean onFieldValueChanged(ObservableField<String> ObservableField, int fieldId) {
        boolean handled;
        // Only field id 0, a change of the whole value, marks bit 2 for the toolbar title; other
        // ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    (this).mDirtyFlags |= 2;
                }
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults (null text, false for enabled, and visibility 0, which is View.VISIBLE)
        // are what the views receive when the control or the view model is null.
        String toolbarTitle = null;
        String newPwd = null;
        MineTradePwdVM viewModel = null;
        PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener getCodeListener = null;
        SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener listener = null;
        boolean codeEnable = false;
        int oldPwdVisibility = 0;
        TradePwdViewControl viewControl = this.mViewControl;
        String oldPwd = null;
        String confirmPwd = null;
        String code = null;
        boolean enable = false;

        // 1023 covers all ten bits. 1021 excludes only bit 2, so a titleText-only change skips
        // re-reading the view model.
        if ((1023L & dirtyFlags) != 0L) {
            if ((1021L & dirtyFlags) != 0L) {
                if (viewControl != null) {
                    viewModel = viewControl.viewModel;
                }

                // Re-registering slot 0 moves the property listener to the current view model, or
                // drops it when viewModel is null.
                this.updateRegistration(0, viewModel);
                // Each property mask is 512+4+1 plus that property's own bit; here 533 =
                // 512+16+4+1, so newPwd is re-read on a full invalidation, a new control, a whole
                // view model change, or property 69.
                if ((533L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        newPwd = viewModel.getNewPwd();
                    }
                }

                if ((645L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        codeEnable = viewModel.isCodeEnable();
                    }
                }

                // 517 = 512+4+1 has no property bit of its own, so visibility is refreshed only on
                // a full invalidation, a new control, or a whole view model change.
                if ((517L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        oldPwdVisibility = viewModel.getOldPwdVisiable();
                    }
                }

                if ((525L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        oldPwd = viewModel.getOldPwd();
                    }
                }

                if ((549L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        confirmPwd = viewModel.getConfirmPwd();
                    }
                }

                if ((581L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        code = viewModel.getCode();
                    }
                }

                if ((773L & dirtyFlags) != 0L) {
                    if (viewModel != null) {
                        enable = viewModel.isEnable();
                    }
                }
            }

            // 516 reacts only to bit 512 or a new control. Both listeners stay null when the
            // control is null, and that null then clears both click handlers below.
            if ((516L & dirtyFlags) != 0L) {
                if (viewControl != null) {
                    if (this.mViewControlOnSubmitClickAndroid == null) {
                        this.mViewControlOnSubmitClickAndroid =
                                (new SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener());
                    }

                    // setValue returns the holder itself here because viewControl is non-null.
                    listener = (this.mViewControlOnSubmitClickAndroid).setValue(viewControl);
                    if (this.mViewControlOnGetCodeClickAndroid == null) {
                        this.mViewControlOnGetCodeClickAndroid =
                                (new PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener());
                    }

                    getCodeListener = (this.mViewControlOnGetCodeClickAndroid).setValue(viewControl);
                }
            }

            // Slot 1 follows the control's titleText, so later changes to that field arrive
            // through onFieldValueChanged as bit 2.
            if ((518L & dirtyFlags) != 0L) {
                ObservableField<String> title;
                if (viewControl != null) {
                    title = (viewControl).titleText;
                } else {
                    title = null;
                }

                this.updateRegistration(1, title);
                if (title != null) {
                    toolbarTitle = title.get();
                }
            }
        }

        // Each view is written under the same mask as the read that produced its value, so a view
        // is never set from a default that was not computed in this pass.
        if ((549L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPwdInput, confirmPwd);
        }

        // Attached only under bit 512. The listeners look up mViewControl each time they fire, so
        // a replaced control does not need them re-attached.
        if ((512L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.confirmPwdInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPwdInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.newPwdInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.oldPwdInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.phoneNumInputandroidTextAttrChanged);
        }

        if ((533L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.newPwdInput, newPwd);
        }

        if ((525L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.oldPwdInput, oldPwd);
        }

        // The layout that holds oldPwdInput is shown or hidden from the view model's value, and is
        // visible when there is no view model.
        if ((517L & dirtyFlags) != 0L) {
            (this.oldPwdLayout).setVisibility(oldPwdVisibility);
        }

        if ((581L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneNumInput, code);
        }

        if ((773L & dirtyFlags) != 0L) {
            (this.submitView).setEnabled(enable);
        }

        if ((516L & dirtyFlags) != 0L) {
            (this.submitView).setOnClickListener(listener);
            (this.getCode).setOnClickListener(getCodeListener);
        }

        if ((645L & dirtyFlags) != 0L) {
            (this.getCode).setEnabled(codeEnable);
        }

        if ((518L & dirtyFlags) != 0L) {
            // The title text, null when the control or its titleText is missing, goes to the
            // toolbar through BindingAdapters.setTitle.
            BindingAdapters.setTitle(this.toolBar, toolbarTitle);
        }
    }

    public static PayPwdAct2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayPwdAct2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.mine_settings_pay_pwd_act2, null, false), bindingComponent);
    }

    public static PayPwdAct2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PayPwdAct2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout, and the result is cast to
        // this class.
        return (PayPwdAct2Binding) DataBindingUtil.inflate(inflater, R.layout.mine_settings_pay_pwd_act2, root, attachToRoot, bindingComponent);
    }

    public static PayPwdAct2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayPwdAct2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, raises a
        // RuntimeException that names the tag found.
        if ("layout/mine_settings_pay_pwd_act2_0".equals(view.getTag())) {
            return new PayPwdAct2Binding(bindingComponent, view);
        }
        throw new RuntimeException(((StringBuilder) (new StringBuilder())).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
    }


    /**
     * Reusable click listener that forwards to the control's onGetCodeClick. setValue returns null
     * for a null control, so the view then receives no listener.
     */
    public static class PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener implements View.OnClickListener {
        private TradePwdViewControl value;

        public PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener() {
        }

        public PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener setValue(TradePwdViewControl value) {
            this.value = value;
            PrimaryClickListenerWithControlImplOnGetCodeClickAndroidViewViewOnClickListener result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            // value is the control most recently passed to setValue.
            this.value.onGetCodeClick(view);
        }
    }

    /**
     * Reusable click listener that forwards to the control's onSubmitClick, with the same
     * null-control rule as the get-code holder.
     */
    public static class SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener implements View.OnClickListener {
        private TradePwdViewControl value;

        public SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener() {
        }

        public SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener setValue(TradePwdViewControl value) {
            this.value = value;
            SecondaryClickListenerWithControlImplOnSubmitClickAndroidViewViewOnClickListener result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            this.value.onSubmitClick(view);
        }
    }

}
