/*
 * Ties the change-login-password form to a SettingsUpdatePwdViewControl. setViewControl (or
 * setVariable with id 122) stores the controller and marks bit 0x1. executeBindings then copies
 * the view model's old password, new password, confirmation and code into the four edits. It
 * attaches watchers that write each edit's text back into that view model after every change, and
 * sends code-button and submit clicks to the controller. The controller must be set before a
 * binding run for anything to be shown or wired.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.SettingsUpdatePwdViewControl;
import com.torvanix.cashloan.module.mine.viewModel.SettingsUpdatePwdVM;

/**
 * Binds mine_settings_update_pwd_act to a SettingsUpdatePwdViewControl: the four edits write into
 * its view model as they change; the code button and submit call the controller. Bits: 0x1
 * controller, 0x2 full rebind.
 */
public class MineSettingsUpdatePwdActBinder extends ViewDataBinding {
    public final ToolBar toolBar;
    public final TimeButton codeButton;
    private final EditText oldPwdEdit;
    private final EditText newPwdEdit;
    private final EditText confirmPwdEdit;
    private final EditText codeEdit;
    private final NoDoubleClickTextView submitView;
    private SettingsUpdatePwdViewControl viewControl;
    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public MineSettingsUpdatePwdActBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven views are mapped, and the casts below rely on their order in the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.oldPwdEdit = (EditText) bindings[1];
        this.oldPwdEdit.setTag(null);
        this.newPwdEdit = (EditText) bindings[2];
        this.newPwdEdit.setTag(null);
        this.confirmPwdEdit = (EditText) bindings[3];
        this.confirmPwdEdit.setTag(null);
        this.codeEdit = (EditText) bindings[4];
        this.codeEdit.setTag(null);
        this.codeButton = (TimeButton) bindings[5];
        this.codeButton.setTag(null);
        this.submitView = (NoDoubleClickTextView) bindings[6];
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MineSettingsUpdatePwdActBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/mine_settings_update_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsUpdatePwdActBinder(bindingComponent, view);
    }

    public static MineSettingsUpdatePwdActBinder inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller places the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.mine_settings_update_pwd_act, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 122) {
            setViewControl((SettingsUpdatePwdViewControl) variable);
            return true;
        }
        return false;
    }

    public void setViewControl(SettingsUpdatePwdViewControl viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public SettingsUpdatePwdViewControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final SettingsUpdatePwdViewControl ctrl = this.viewControl;
        // If neither bit is set, or there is no controller yet, nothing is bound, and the bits
        // stay cleared until a later setViewControl.
        if ((flags & 0x3L) == 0 || ctrl == null) {
            return;
        }
        // The view model is read once here, and the watchers below keep writing to this instance
        // until the next binding run.
        final SettingsUpdatePwdVM vm = ctrl.getViewModel();
        // The edits are filled before this run adds its watchers, so these initial values are not
        // echoed back by them.
        oldPwdEdit.setText(vm.getPwd());
        newPwdEdit.setText(vm.getNewPwd());
        confirmPwdEdit.setText(vm.getConfirmPwd());
        codeEdit.setText(vm.getCode());
        // Each watcher stores the whole current text, so the view model holds what the field
        // shows; for example, typing "a" then "b" leaves "ab".
        oldPwdEdit.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vm.setPwd(s.toString());
            }
        });
        newPwdEdit.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vm.setNewPwd(s.toString());
            }
        });
        confirmPwdEdit.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vm.setConfirmPwd(s.toString());
            }
        });
        codeEdit.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vm.setCode(s.toString());
            }
        });
        // The click handlers use the controller captured above rather than the field, so they stay
        // with the controller of this binding run.
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.onGetCodeClick(v);
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.onSubmitClick(v);
            }
        });
        toolBar.setTitle(R.string.mine_settings_update_login_pwd);
    }

    /** A TextWatcher that acts after each change only. */
    private abstract static class Watcher implements TextWatcher {
        /**
         * Gives the two earlier callbacks empty bodies, leaving afterTextChanged as the only
         * method a subclass must write.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
