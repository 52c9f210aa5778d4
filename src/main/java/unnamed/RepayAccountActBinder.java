/*
 * Keeps repay_account_act in step with a RepayAccountCtrl and its RepayAccountVM. setCtrl,
 * invalidateAll and changes to observed fields each set a dirty bit and request a rebind.
 * executeBindings then clears the bits and rewrites every view from the control. It observes the
 * control's tip and bank switch and the view model, so updates to them redraw the screen. The
 * dirty bits are read and written only under the binder's own lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.module.repay.viewControl.RepayAccountCtrl;
import com.torvanix.cashloan.module.repay.viewModel.RepayAccountVM;

/**
 * Binds repay_account_act to a RepayAccountCtrl: the tip, the bank or the Alipay account
 * (observed, they arrive from the server) and the copy button. Bits: 0x1 control, 0x2 full
 * rebind, 0x4 an observed value changed.
 */
public class RepayAccountActBinder extends ViewDataBinding {
    /**
     * Views come from mapBindings by index 0 to 8, and each one's tag is cleared once it is found.
     */
    public final ToolBar accountView;
    private final android.widget.TextView tipText;
    private final android.widget.LinearLayout bankLayout;
    private final android.widget.TextView bankText;
    private final android.widget.TextView bankCardText;
    private final android.widget.TextView nameText;
    private final android.widget.LinearLayout alipayLayout;
    private final android.widget.TextView alipayText;
    private final android.widget.Button copyButton;
    private RepayAccountCtrl ctrl;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind
     * bit.
     */
    private long dirtyFlags = -1;

    public RepayAccountActBinder(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed slots, matching registration ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, null);
        this.accountView = (ToolBar) bindings[0];
        this.accountView.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.bankLayout = (android.widget.LinearLayout) bindings[2];
        this.bankLayout.setTag(null);
        this.bankText = (android.widget.TextView) bindings[3];
        this.bankText.setTag(null);
        this.bankCardText = (android.widget.TextView) bindings[4];
        this.bankCardText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.alipayLayout = (android.widget.LinearLayout) bindings[6];
        this.alipayLayout.setTag(null);
        this.alipayText = (android.widget.TextView) bindings[7];
        this.alipayText.setTag(null);
        this.copyButton = (android.widget.Button) bindings[8];
        this.copyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RepayAccountActBinder bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with an exception.
        if (!"layout/repay_account_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayAccountActBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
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
        // Only variable id 122 is accepted and routed to setCtrl; every other id returns false.
        if (variableId == 122) {
            setCtrl((RepayAccountCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(RepayAccountCtrl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of the new variable before the rebind is scheduled.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public RepayAccountCtrl getCtrl() {
        return ctrl;
    }

    /** Any change of the tip, the account type or the account re-runs the bindings. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so a change made while
            // binding runs sets them again for another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final RepayAccountCtrl ctrl = this.ctrl;
        // With no control nothing is bound, and no observers are registered.
        if (ctrl == null) {
            return;
        }
        RepayAccountVM vm = ctrl.getVm();
        // Registration is redone on each pass, so if the control hands out a new field or view
        // model, the old one stops being observed.
        updateRegistration(0, ctrl.tipText);
        updateRegistration(1, ctrl.bankSelected);
        updateRegistration(2, vm);
        // A null or false switch counts as false. For example, bankSelected holding null hides the
        // bank layout and shows the Alipay one.
        boolean bank = Boolean.TRUE.equals(ctrl.bankSelected.get());
        tipText.setText(ctrl.tipText.get());
        bankLayout.setVisibility(bank ? View.VISIBLE : View.GONE);
        alipayLayout.setVisibility(bank ? View.GONE : View.VISIBLE);
        bankText.setText(vm.getBank());
        bankCardText.setText(vm.getBankCard());
        nameText.setText(vm.getName());
        alipayText.setText(vm.getAlipayAccount());
        // The listener captures this pass's control, so after setCtrl the button calls the new
        // control only once the next pass has run.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.copyAccount(v);
            }
        });
    }
}
