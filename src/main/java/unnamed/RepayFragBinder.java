/*
 * Keeps repay_frag in step with a RepayHomeControl. setCtrl or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then sets the three channel entries' visibility from the
 * control's switches and sends all four clicks to the control. No field of the control is
 * observed, so its switches are read only during a binding pass. The toolbar is mapped but this
 * binder never writes to it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.repay.viewControl.RepayHomeControl;

/**
 * Binds repay_frag to a RepayHomeControl: the three repayment channels (shown by the control's
 * switches) and the home button call the control. Bits: 0x1 control, 0x2 full rebind.
 */
public class RepayFragBinder extends ViewDataBinding {
    public final ToolBar toolBar;
    /**
     * mapBindings order: toolbar 0, bank 1, zfb 2, auto 3, home button 4.
     */
    private final android.widget.TextView bankEntry;
    private final android.widget.TextView zfbEntry;
    private final android.widget.TextView autoEntry;
    private final android.widget.Button homeButton;
    private RepayHomeControl ctrl;
    private long dirtyFlags = -1;

    public RepayFragBinder(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.bankEntry = (android.widget.TextView) bindings[1];
        this.bankEntry.setTag(null);
        this.zfbEntry = (android.widget.TextView) bindings[2];
        this.zfbEntry.setTag(null);
        this.autoEntry = (android.widget.TextView) bindings[3];
        this.autoEntry.setTag(null);
        this.homeButton = (android.widget.Button) bindings[4];
        this.homeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RepayFragBinder bind(View view, DataBindingComponent bindingComponent) {
        // A root without the repay_frag tag makes bind throw instead of binding the wrong layout.
        if (!"layout/repay_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayFragBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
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
        // Id 122 is the control variable; other ids are refused.
        if (variableId == 122) {
            setCtrl((RepayHomeControl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(RepayHomeControl ctrl) {
        this.ctrl = ctrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public RepayHomeControl getCtrl() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setCtrl during the pass leaves
            // its bit set for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final RepayHomeControl ctrl = this.ctrl;
        // With no control, the views keep whatever state they already had.
        if (ctrl == null) {
            return;
        }
        // An entry is shown only when its switch holds TRUE. Null or false hides it with GONE,
        // which also frees its space.
        bankEntry.setVisibility(Boolean.TRUE.equals(ctrl.showBank.get()) ? View.VISIBLE : View.GONE);
        zfbEntry.setVisibility(Boolean.TRUE.equals(ctrl.showZfb.get()) ? View.VISIBLE : View.GONE);
        autoEntry.setVisibility(Boolean.TRUE.equals(ctrl.showAuto.get()) ? View.VISIBLE : View.GONE);
        // Each listener closes over this pass's control, so a newly set control gets the clicks
        // only after the following pass.
        bankEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.onBankClick(v);
            }
        });
        zfbEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.onZfbClick(v);
            }
        });
        autoEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.onAutoClick(v);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.onHomeClick(v);
            }
        });
    }
}
