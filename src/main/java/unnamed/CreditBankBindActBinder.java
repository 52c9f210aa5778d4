/*
 * Shows the saved bank card, read-only, from a CreditBankInfoCtrl: its bankVM fills six text views
 * and its bankLoaded field sets whether the change-bank button is enabled. Two objects are
 * observed, the vm in slot 0 and bankLoaded in slot 1. Their changes, like a new controller, only
 * set bits in dirtyFlags and request a rebind. executeBindings reads just the values whose masks
 * match, passes the card and id numbers through MaskUtils.maskCardNo, and writes the results to
 * the views. Clicks on the button reach the controller through ChangeBankListener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.CreditBankInfoCtrl;
import com.torvanix.cashloan.module.mine.viewModel.CreditBankVM;

public class CreditBankBindActBinder extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ToolBar toolBar;
    /**
     * Supplies both the vm and bankLoaded. While it is null, the texts are bound as null and the
     * button has no click listener.
     */
    @Nullable
    private CreditBankInfoCtrl ctrl;
    // views
    @NonNull
    private final TextView cardNoText;
    @NonNull
    private final TextView bankNameText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView idNoText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final com.erongdu.wireless.views.NoDoubleClickButton changeBankBtn;
    // variables
    @Nullable
    private ChangeBankListener changeBankListener;
    // values
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * super receives 2 observed local fields, the vm and bankLoaded. mapBindings returns 8 views,
     * indexed as the casts below expect, and each view's tag is cleared after it is captured.
     * invalidateAll then schedules the first full bind.
     */
    public CreditBankBindActBinder(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardNoText = (android.widget.TextView) bindings[1];
        this.cardNoText.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.idNoText = (android.widget.TextView) bindings[4];
        this.idNoText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[6];
        this.remarkText.setTag(null);
        this.changeBankBtn = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[7];
        this.changeBankBtn.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-bind bit, and every mask in executeBindings contains it.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 122:
                setController((CreditBankInfoCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setController(@Nullable CreditBankInfoCtrl Controller) {
        this.ctrl = Controller;
        synchronized (this) {
            // Bit 0x4 falls inside the vm block mask 0x3fd, the listener mask 0x204 and the
            // bankLoaded mask 0x206. A new controller therefore refreshes all three paths.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Nullable
    public CreditBankInfoCtrl getController() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmFieldChange((CreditBankVM) object, fieldId);
            case 1:
                // Slot 1 is the bankLoaded field that executeBindings registers with
                // updateRegistration(1, ...).
                return onLoadedFieldChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a vm property id to its dirty bit and returns true. Field id 0 sets 0x1, which every vm
     * mask contains. Unlisted ids return false.
     */
    private boolean onVmFieldChange(CreditBankVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // vm.bankName
            case 12: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // vm.cardNo
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // vm.idNo
            case 42: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // vm.name
            case 66: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // vm.phone
            case 75: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // vm.remark
            case 95: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 is handled. It sets 0x2, which only the bankLoaded mask 0x206 contains, so
     * just the button's enabled state is refreshed.
     */
    private boolean onLoadedFieldChange(ObservableField<Boolean> LoadedField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears dirtyFlags under the lock, then writes only the views whose masks overlap.
     * Example: a bankLoaded change gives bits 0x2; 0x2 & 0x3fd is 0, so the vm block is skipped
     * and only the 0x206 branch runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String vmPhone = null;
        java.lang.Boolean controllerBankLoadedGet = null;
        java.lang.String vmCardNo = null;
        java.lang.String vmIdNo = null;
        CreditBankInfoCtrl ctrlRef = ctrl;
        java.lang.String vmRemark = null;
        CreditBankVM vm = null;
        java.lang.String vmBankName = null;
        java.lang.String vmName = null;
        ObservableField<Boolean> ctrlBankLoaded = null;
        ChangeBankListener ctrlOnChangeBankClickCtrl = null;

        if ((dirtyFlagsLocal & 0x3ffL) != 0) {


            // 0x3fd is 0x3ff without 0x2, so a bankLoaded change alone neither re-reads nor
            // re-registers the vm.
            if ((dirtyFlagsLocal & 0x3fdL) != 0) {
                if (ctrlRef != null) {
                    // read vm
                    vm = ctrlRef.bankVM;
                }
                updateRegistration(0, vm);


                if (((dirtyFlagsLocal & 0x285L) != 0)
                        && (vm != null)) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }

                // Unlike the other properties, this runs even without a vm, so maskCardNo receives
                // null in that case. The card number and the id number both pass through
                // maskCardNo before they are displayed.
                if ((dirtyFlagsLocal & 0x20dL) != 0) {
                    // read MaskUtils.block(vm.cardNo)
                    vmCardNo = vm != null ? vm.getCardNo() : null;
                    vmCardNo = MaskUtils.maskCardNo(vmCardNo);
                }

                if (((dirtyFlagsLocal & 0x215L) != 0)
                        && (vm != null)) {
                    // read vm.bankName
                    vmBankName = vm.getBankName();
                }

                if (((dirtyFlagsLocal & 0x305L) != 0)
                        && (vm != null)) {
                    // read vm.remark
                    vmRemark = vm.getRemark();
                }

                if ((dirtyFlagsLocal & 0x245L) != 0) {
                    // read MaskUtils.block(vm.idNo)
                    vmIdNo = vm != null ? vm.getIdNo() : null;
                    vmIdNo = MaskUtils.maskCardNo(vmIdNo);
                }

                if (((dirtyFlagsLocal & 0x225L) != 0)
                        && (vm != null)) {
                    // read vm.name
                    vmName = vm.getName();
                }
            }

            // The listener is built once and reused. If no controller is present, the local stays
            // null and the button's click handler is cleared below.
            if (((dirtyFlagsLocal & 0x204L) != 0)
                    && (ctrlRef != null)) {
                // read ctrl::onChangeBankClick
                if (changeBankListener == null) {
                    changeBankListener = new ChangeBankListener();
                }
                ctrlOnChangeBankClickCtrl = changeBankListener.setCtrl(ctrlRef);
            }

            // Runs when the controller changes (0x4), because the new controller may hold a
            // different field, when the field itself changes (0x2), or on a full bind.
            if ((dirtyFlagsLocal & 0x206L) != 0) {


                if (ctrlRef != null) {
                    // read ctrl.bankLoaded
                    ctrlBankLoaded = ctrlRef.bankLoaded;
                }
                // Observing the current bankLoaded lets its set calls reach onLoadedFieldChange.
                updateRegistration(1, ctrlBankLoaded);


                if (ctrlBankLoaded != null) {
                    // read ctrl.bankLoaded.get()
                    controllerBankLoadedGet = ctrlBankLoaded.get();
                }
            }
        }
        if ((dirtyFlagsLocal & 0x20dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoText, vmCardNo);
        }
        if ((dirtyFlagsLocal & 0x215L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, vmBankName);
        }
        if ((dirtyFlagsLocal & 0x225L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmName);
        }
        if ((dirtyFlagsLocal & 0x245L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNoText, vmIdNo);
        }
        if ((dirtyFlagsLocal & 0x285L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmPhone);
        }
        if ((dirtyFlagsLocal & 0x305L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, vmRemark);
        }
        if ((dirtyFlagsLocal & 0x206L) != 0) {

            // Uses the value read in the 0x206 branch, so the button's enabled state is updated
            // under the same mask that read it.
            this.changeBankBtn.setEnabled(controllerBankLoadedGet);
        }
        if ((dirtyFlagsLocal & 0x204L) != 0) {

            this.changeBankBtn.setOnClickListener(ctrlOnChangeBankClickCtrl);
        }
    }

    @NonNull
    public static CreditBankBindActBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditBankBindActBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditBankBindActBinder>inflate(inflater, R.layout.credit_bank_bind_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditBankBindActBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditBankBindActBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_bank_bind_act, null, false), bindingComponent);
    }

    @NonNull
    public static CreditBankBindActBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditBankBindActBinder bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from credit_bank_bind_act carries this tag. Any other view fails
        // with a RuntimeException that names its tag.
        if (!"layout/credit_bank_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankBindActBinder(bindingComponent, view);
    }

    // Inner Classes

    public static class ChangeBankListener implements View.OnClickListener {
        private CreditBankInfoCtrl ctrl;

        /**
         * Returns null for a null controller, so the caller's setOnClickListener removes the
         * handler.
         */
        public ChangeBankListener setCtrl(CreditBankInfoCtrl value) {
            this.ctrl = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the controller's onChangeBankClick.
            this.ctrl.onChangeBankClick(arg0);
        }
    }
}
