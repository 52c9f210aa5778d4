/*
 * Fills the loan confirmation screen from a LoanApplyControl. The fourteen text fields, the two
 * protocol titles and withholdOpen each hold an observable slot (0-13, 14, 15, 16). A change in
 * any of them, or a new controller, raises 0x1 and asks for a rebind. Each executeBindings pass
 * re-registers all seventeen slots and rewrites every view, whichever bit is set, and the three
 * click listeners read the controller at click time.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.module.home.viewControl.LoanApplyControl;

/**
 * Binds home_loan_act to a LoanApplyControl (variable 122): 0 ToolBar, 1 container, 2-15 the texts
 * of the loan (amount, term, loanDate, channel, mobile, realAmount, totalAmount, fee, interest,
 * serviceFee, infoAuthFee, flowFee, lastDay, locationAddress), 16 borrow protocol title
 * (openLoanProtocol), 17 withhold protocol title (shown while withholdOpen; openWithholdProtocol),
 * 18 confirm button (confirmLoan).
 */
public class HomeLoanActBinder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Number of plain text views; the slot, view and field indices below are all derived from it.
     */
    private static final int TEXTS = 14;
    // views
    public final ToolBar toolBar;
    public final View container;
    private final TextView[] texts = new TextView[TEXTS];
    public final TextView borrowProtocol;
    public final TextView withholdProtocol;
    public final TextView confirmButton;
    // variables
    private LoanApplyControl control;
    // dirty bits: 0x1 a watched field changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HomeLoanActBinder(DataBindingComponent bindingComponent, View root) {
        // observed slots: 0-13 the texts, 14 borrowProtocolTitle, 15 withholdProtocolTitle, 16 withholdOpen
        super(bindingComponent, root, TEXTS + 3);
        // Nineteen tagged views: toolbar, container, 14 texts, two protocol titles and the confirm
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, TEXTS + 5, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.container = (View) bindings[1];
        this.container.setTag(null);
        // bindings[i + 2] goes to texts[i]. For example, i = 5 takes bindings[7], which
        // executeBindings fills from realAmount through slot 5.
        for (int i = 0; i < TEXTS; i++) {
            texts[i] = (TextView) bindings[i + 2];
            texts[i].setTag(null);
        }
        // Index TEXTS + 2 = 16 is the first view after the texts.
        this.borrowProtocol = (TextView) bindings[TEXTS + 2];
        this.borrowProtocol.setTag(null);
        this.withholdProtocol = (TextView) bindings[TEXTS + 3];
        this.withholdProtocol.setTag(null);
        this.confirmButton = (TextView) bindings[TEXTS + 4];
        this.confirmButton.setTag(null);
        // Listeners are set once here and check control on each tap, so a tap before setControl
        // does nothing.
        this.borrowProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (control != null) {
                    control.openLoanProtocol(v);
                }
            }
        });
        this.withholdProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (control != null) {
                    control.openWithholdProtocol(v);
                }
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (control != null) {
                    control.confirmLoan(v);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 122) {
            setControl((LoanApplyControl) variable);
            return true;
        }
        return false;
    }

    public void setControl(LoanApplyControl control) {
        this.control = control;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises 0x1 rather than a separate variable bit, since the next pass rebinds everything
        // anyway.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports fieldId 0, and a report from any of the seventeen slots
        // raises the single bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LoanApplyControl c = this.control;
        // The field order must match the text views' order, because index i ties field, slot and
        // view together. With no controller the array holds fourteen nulls, so the loop below
        // drops every earlier registration.
        ObservableField<String>[] fields = c == null ? new ObservableField[TEXTS] : new ObservableField[]{
                c.amount, c.term, c.loanDate, c.channel, c.mobile, c.realAmount, c.totalAmount, c.fee,
                c.interest, c.serviceFee, c.infoAuthFee, c.flowFee, c.lastDay, c.locationAddress};
        for (int i = 0; i < TEXTS; i++) {
            updateRegistration(i, fields[i]);
        }
        updateRegistration(TEXTS, c == null ? null : c.borrowProtocolTitle);
        updateRegistration(TEXTS + 1, c == null ? null : c.withholdProtocolTitle);
        updateRegistration(TEXTS + 2, c == null ? null : c.withholdOpen);
        // Returning after the registrations leaves the views as they were while no controller is
        // set.
        if (c == null) {
            return;
        }
        for (int i = 0; i < TEXTS; i++) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(texts[i], fields[i].get());
        }
        android.databinding.adapters.TextViewBindingAdapter.setText(borrowProtocol, c.borrowProtocolTitle.get());
        android.databinding.adapters.TextViewBindingAdapter.setText(withholdProtocol, c.withholdProtocolTitle.get());
        // Boolean.TRUE.equals treats null as false, so an unset withholdOpen hides the withhold
        // protocol with GONE, taking no space.
        withholdProtocol.setVisibility(Boolean.TRUE.equals(c.withholdOpen.get()) ? View.VISIBLE : View.GONE);
    }

    public static HomeLoanActBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_loan_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLoanActBinder(bindingComponent, view);
    }
}
