/*
 * Binds the payment-password layout to a PayPwdCtrl: the control's pwd field sets the toolbar
 * title, its confirmPwd field sets the text of titleView, and text typed into pwdInput is handed
 * to the control's onPasswordChanged after each edit. Setting the control, or a change in either
 * observable field, sets bits in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits and refreshes only the matching views. Instances come from inflate or bind,
 * which check the root view's tag first.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.PasswordInputView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.PayPwdCtrl;

public class PayPwdActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached after-text holder, created on the first bind with a non-null control and re-pointed
     * at the current control afterwards.
     */
    private PasswordTextWatcher mViewControlAfterTextChanged;
    private PayPwdCtrl mViewControl;
    /**
     * Bits: 1 means pwd changed, 2 means confirmPwd changed, 4 means the control was replaced, and
     * 8 means a full invalidation. The masks add 8 and 4 to a field's own bit, for example 13 =
     * 8+4+1 for pwd.
     */
    private long mDirtyFlags;
    public final PasswordInputView pwdInput;
    private final TextView titleView;
    public final ToolBar toolBar;

    public PayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 follows the control's pwd field and 1 follows its confirmPwd
        // field.
        super(bindingComponent, root, 2);
        // Overwritten by invalidateAll below, so the first pass runs with bit 8, which every mask
        // in executeBindings contains.
        this.mDirtyFlags = -1;
        // Collects the three tagged views by index; each cast below expects the view type at that
        // index, and each binding tag is cleared after its cast.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleView = ((TextView) bindings[1]);
        (this.titleView).setTag(null);
        this.pwdInput = ((PasswordInputView) bindings[2]);
        (this.pwdInput).setTag(null);
        this.toolBar = ((ToolBar) bindings[0]);
        (this.toolBar).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 8, which folds any pending partial bits into one full refresh.
        synchronized (this) {
            (this).mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this).mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 122 is accepted, and its value must be a PayPwdCtrl or the cast
            // throws; any other id returns false.
            case 122:
                setViewControl(((PayPwdCtrl) variable));
                return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    public void setViewControl(PayPwdCtrl ViewControl) {
        this.mViewControl = ViewControl;
        synchronized (this) {
            (this).mDirtyFlags |= 4;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public PayPwdCtrl getViewControl() {
        return this.mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // Slot 0 is pwd and slot 1 is confirmPwd, as registered in executeBindings; other slots
        // are unhandled.
        switch (localFieldId) {
            case 0:
                handled = onPwdChanged((ObservableField<String>) object, fieldId);
                break;
            case 1:
                handled = onConfirmPwdChanged((ObservableField<String>) object, fieldId);
                break;
            default:
                handled = false;

        }

        return handled;
    }

    private boolean onPwdChanged(ObservableField<String> ObservableField, int fieldId) {
        boolean handled;
        switch (fieldId) {
            // Only field id 0, a change of the whole value, marks bit 1.
            case 0:
                synchronized (this) {
                    (this).mDirtyFlags |= 1;
                }
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private boolean onConfirmPwdChanged(ObservableField<String> ObservableField, int fieldId) {
        boolean handled;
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
        PayPwdCtrl viewControl;
        PasswordTextWatcher textWatcher;
        String pwdText;
        String confirmPwdText;
        // Bits are copied and cleared under the lock, so changes arriving during the update are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewControl = this.mViewControl;
        // 15 covers all four bits. When none is set, every value stays null and no view is touched
        // below.
        if ((15L & dirtyFlags) != 0L) {
            // With a null control the watcher stays null, so setTextWatcher below removes the
            // after-text callback.
            if ((12L & dirtyFlags) != 0L) {
                if (viewControl != null) {
                    if (this.mViewControlAfterTextChanged == null) {
                        this.mViewControlAfterTextChanged =
                                (new PasswordTextWatcher());
                    }

                    textWatcher = (this.mViewControlAfterTextChanged).setValue(viewControl);
                } else {
                    textWatcher = null;
                }
            } else {
                textWatcher = null;
            }

            if ((13L & dirtyFlags) != 0L) {
                ObservableField<String> pwd;
                if (viewControl != null) {
                    pwd = viewControl.pwd;
                } else {
                    pwd = null;
                }

                // Re-registering slot 0 moves the change listener to the current pwd field, or
                // drops it when there is none.
                this.updateRegistration(0, pwd);
                if (pwd != null) {
                    pwdText = pwd.get();
                } else {
                    pwdText = null;
                }
            } else {
                pwdText = null;
            }

            if ((14L & dirtyFlags) != 0L) {
                ObservableField<String> confirmPwd;
                if (viewControl != null) {
                    confirmPwd = viewControl.confirmPwd;
                } else {
                    confirmPwd = null;
                }

                // Slot 1 follows confirmPwd in the same way, so its later changes arrive as bit 2.
                this.updateRegistration(1, confirmPwd);
                if (confirmPwd != null) {
                    confirmPwdText = confirmPwd.get();
                } else {
                    confirmPwdText = null;
                }
            } else {
                confirmPwdText = null;
            }
        } else {
            pwdText = null;
            textWatcher = null;
            confirmPwdText = null;
        }

        if ((14L & dirtyFlags) != 0L) {
            // confirmPwd's value, or null, becomes the text of titleView.
            TextViewBindingAdapter.setText(this.titleView, confirmPwdText);
        }

        if ((12L & dirtyFlags) != 0L) {
            // No inverse listener is passed, so this binding never writes typed text into pwd; the
            // text reaches the control only through onPasswordChanged.
            TextViewBindingAdapter
                    .setTextWatcher(this.pwdInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, textWatcher,
                            (InverseBindingListener) null);
        }

        if ((13L & dirtyFlags) != 0L) {
            // pwd's value, or null, is passed to BindingAdapters.setTitle for the toolbar.
            BindingAdapters.setTitle(this.toolBar, pwdText);
        }
    }

    public static PayPwdActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayPwdActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.mine_settings_pay_pwd_act, null, false), bindingComponent);
    }

    public static PayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PayPwdActBinding) DataBindingUtil.inflate(inflater, R.layout.mine_settings_pay_pwd_act, root, attachToRoot, bindingComponent);
    }

    public static PayPwdActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, raises a
        // RuntimeException that names the tag found.
        if ("layout/mine_settings_pay_pwd_act_0".equals(view.getTag())) {
            return new PayPwdActBinding(bindingComponent, view);
        }
        throw new RuntimeException(((StringBuilder) (new StringBuilder())).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
    }


    /**
     * Reusable after-text callback that hands each edited text to the control's onPasswordChanged.
     * setValue returns null for a null control, so no callback is installed.
     */
    public static class PasswordTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private PayPwdCtrl value;

        public PasswordTextWatcher() {
        }

        public PasswordTextWatcher setValue(PayPwdCtrl value) {
            this.value = value;
            PasswordTextWatcher result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // value is the control most recently passed to setValue.
            this.value.onPasswordChanged(editable);
        }
    }

}
