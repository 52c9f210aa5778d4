/*
 * Binds the bank-card form layout to a CreditBankBindCtrl and to the CreditBankVM it exposes as
 * bankVM, in both directions. Setting the controller, or a change in a vm property, only ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads just the vm properties whose masks match, and pushes them into the views. Text typed
 * into five of the views flows back through the InverseBindingListener fields into the vm setters.
 * Four click listener classes forward clicks to controller methods, and the static inflate and
 * bind methods build an instance from the credit_bank_act layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.CreditBankBindCtrl;
import com.torvanix.cashloan.module.mine.viewModel.CreditBankVM;

/**
 * Holds the eleven views taken from the layout root, the current controller, and the bit set that
 * records which parts of the screen are stale.
 */
public class CreditBankActBinder extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ClearEditText cardNoEdit;
    @NonNull
    public final TimeButton sendCodeBtn;
    @NonNull
    public final ToolBar toolBar;
    /**
     * Read by the inverse watchers and by executeBindings. While it is null the vm cannot be
     * reached, so typed text is not stored and bound views receive null text.
     */
    @Nullable
    private CreditBankBindCtrl ctrl;
    // views
    @NonNull
    private final TextView nameText;
    @NonNull
    private final NoDoubleClickButton submitBtn;
    @NonNull
    private final TextView idNoText;
    @NonNull
    private final TextView cardLabel;
    @NonNull
    private final LinearLayout bankPickerLayout;
    @NonNull
    private final TextView bankNameText;
    @NonNull
    private final ClearEditText phoneEdit;
    @NonNull
    private final ClearEditText codeEdit;
    // variables
    @Nullable
    private SendCodeListener sendCodeListener;
    @Nullable
    private SubmitListener submitListener;
    @Nullable
    private OpenCameraListener openCameraListener;
    @Nullable
    private ShowBankPickerListener showBankPickerListener;
    /**
     * Runs when cardNoEdit's text changes and writes that text into bankVM through setCardNo.
     * Because of the ctrl and bankVM null checks, an edit made while either is missing is not
     * stored anywhere.
     */
    @NonNull
    private InverseBindingListener cardNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindText = TextViewBindingAdapter.getTextString(cardNoEdit);

            // Copying the field once means both null checks and the setter call use the same
            // controller reference.
            CreditBankBindCtrl ctrlRef = ctrl;

            if ((ctrlRef != null) ? (true) : (false)) {
                CreditBankVM bankVM = ctrlRef.bankVM;

                if ((bankVM == null) ? (false) : (true)) {
                    bankVM.setCardNo(bindText);
                }
            }
        }
    };
    /**
     * Follows the same path as cardNoWatcher, taking the text from nameText and passing it to
     * setName.
     */
    @NonNull
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindText = TextViewBindingAdapter.getTextString(nameText);

            CreditBankBindCtrl ctrlRef = ctrl;

            if ((ctrlRef != null) ? (true) : (false)) {
                CreditBankVM bankVM = ctrlRef.bankVM;

                if ((bankVM == null) ? (false) : (true)) {
                    bankVM.setName(bindText);
                }
            }
        }
    };
    /**
     * Follows the same path as cardNoWatcher, taking the text from idNoText and passing it to
     * setIdNo.
     */
    @NonNull
    private InverseBindingListener idNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindText = TextViewBindingAdapter.getTextString(idNoText);

            CreditBankBindCtrl ctrlRef = ctrl;

            if ((ctrlRef != null) ? (true) : (false)) {
                CreditBankVM bankVM = ctrlRef.bankVM;

                if ((bankVM == null) ? (false) : (true)) {
                    bankVM.setIdNo(bindText);
                }
            }
        }
    };
    /**
     * Follows the same path as cardNoWatcher, taking the text from phoneEdit and passing it to
     * setPhone.
     */
    @NonNull
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindText = TextViewBindingAdapter.getTextString(phoneEdit);

            CreditBankBindCtrl ctrlRef = ctrl;

            if ((ctrlRef != null) ? (true) : (false)) {
                CreditBankVM bankVM = ctrlRef.bankVM;

                if ((bankVM == null) ? (false) : (true)) {
                    bankVM.setPhone(bindText);
                }
            }
        }
    };
    /**
     * Follows the same path as cardNoWatcher, taking the text from codeEdit and passing it to
     * setCode.
     */
    @NonNull
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindText = TextViewBindingAdapter.getTextString(codeEdit);

            CreditBankBindCtrl ctrlRef = ctrl;

            if ((ctrlRef != null) ? (true) : (false)) {
                CreditBankVM bankVM = ctrlRef.bankVM;

                if ((bankVM == null) ? (false) : (true)) {
                    bankVM.setCode(bindText);
                }
            }
        }
    };
    // values
    private long dirtyFlags = -1;

    static {
        // With neither included layouts nor id-only views, mapBindings receives null for both
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The 1 passed to super is the number of observed local fields; only the vm is observed, in
     * slot 0. mapBindings returns 11 views, indexed as the casts below expect. Each view's tag is
     * cleared once the view is captured. setRootTag then links the root to this binding, and
     * invalidateAll schedules the first full bind.
     */
    public CreditBankActBinder(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardNoEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[4];
        this.cardNoEdit.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.submitBtn = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[10];
        this.submitBtn.setTag(null);
        this.idNoText = (android.widget.TextView) bindings[2];
        this.idNoText.setTag(null);
        this.cardLabel = (android.widget.TextView) bindings[3];
        this.cardLabel.setTag(null);
        this.bankPickerLayout = (android.widget.LinearLayout) bindings[5];
        this.bankPickerLayout.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[6];
        this.bankNameText.setTag(null);
        this.phoneEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[7];
        this.phoneEdit.setTag(null);
        this.codeEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[8];
        this.codeEdit.setTag(null);
        this.sendCodeBtn = (com.erongdu.wireless.views.TimeButton) bindings[9];
        this.sendCodeBtn.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-bind bit, and every mask in executeBindings includes it. The next
            // pass therefore refreshes every view and attaches the text watchers. Assigning
            // instead of OR-ing discards finer bits, which 0x400 already covers.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, so pending work is reported even before invalidateAll sets
            // 0x400. The value returns to 0 only when executeBindings takes the bits.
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
            // 122 is the only variable id this binding accepts. Any other id returns false,
            // telling the caller the variable was not set here. A value of another type fails the
            // cast with a ClassCastException.
            case 122:
                setController((CreditBankBindCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setController(@Nullable CreditBankBindCtrl Controller) {
        this.ctrl = Controller;
        synchronized (this) {
            // Bit 0x2 is part of every vm mask and of the listener mask 0x402 in executeBindings.
            // A new controller therefore re-reads the vm and re-points all four click listeners.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's controller property that it changed, before the rebind
        // is requested.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Nullable
    public CreditBankBindCtrl getController() {
        return ctrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the vm that executeBindings registers with updateRegistration(0, vm).
                // No other slot exists, so any other localFieldId returns false.
                return onVmFieldChange((CreditBankVM) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a vm property id into one dirty bit and returns true so a rebind follows. An unlisted
     * id returns false and leaves the flags unchanged. Field id 0 sets 0x1, which every vm mask
     * includes, so all vm-backed views refresh at once.
     */
    private boolean onVmFieldChange(CreditBankVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // vm.again
            case 4: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // vm.bankName
            case 12: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // vm.cardNo
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // vm.code
            case 21: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // vm.enable
            case 37: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // vm.idNo
            case 42: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // vm.name
            case 66: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
        }
        return false;
    }

    /**
     * Copies dirtyFlags and zeroes it under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost. Each view is written only when its mask
     * overlaps the copied bits. Example: a phone change sets 0x80; 0x80 & 0x483 is nonzero, and no
     * other write mask contains 0x80, so only phoneEdit gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean vmIsEnable = false;
        java.lang.String textViewTextJavaLangStringSubmitBtnAgainCharSequenceResources =
                null;
        java.lang.String textViewTextJavaLangStringCardLabelCardNoCh = null;
        java.lang.String vmCardNo = null;
        CreditBankVM vm = null;
        java.lang.String vmPhone = null;
        java.lang.String vmCode = null;
        java.lang.String vmIdNo = null;
        java.lang.String vmName = null;
        CreditBankBindCtrl ctrlRef = ctrl;
        java.lang.String vmBankName = null;
        SubmitListener ctrlSubmitCtrlRe = null;
        ShowBankPickerListener ctrlShowBankPickerCtrlRefA = null;
        OpenCameraListener ctrlOnOpenCameraCtrlRefA = null;
        SendCodeListener ctrlSendCodeCtrlRefAndro = null;

        // 0x7ff covers every bit from 0x1 up to 0x400, so any pending change enters this block and
        // fetches the vm from the current controller.
        if ((dirtyFlagsLocal & 0x7ffL) != 0) {


            if (ctrlRef != null) {
                // read vm
                vm = ctrlRef.bankVM;
            }
            // Registers the current vm as observed slot 0 so its property changes reach
            // onFieldChange. With no controller, vm stays null here.
            updateRegistration(0, vm);


            // Each property is read only if its own bit, 0x1, 0x2 or 0x400 is set. Otherwise its
            // local stays null, but the matching setText below checks the same mask and is
            // skipped, so that null is never written.
            if (((dirtyFlagsLocal & 0x503L) != 0)
                    && (vm != null)) {
                // read vm.code
                vmCode = vm.getCode();
            }

            if (((dirtyFlagsLocal & 0x483L) != 0)
                    && (vm != null)) {
                // read vm.phone
                vmPhone = vm.getPhone();
            }

            if (((dirtyFlagsLocal & 0x423L) != 0)
                    && (vm != null)) {
                // read vm.cardNo
                vmCardNo = vm.getCardNo();
            }

            if (((dirtyFlagsLocal & 0x603L) != 0)
                    && (vm != null)) {
                // read vm.isEnable
                vmIsEnable = vm.isEnable();
            }

            if (((dirtyFlagsLocal & 0x443L) != 0)
                    && (vm != null)) {
                // read vm.bankName
                vmBankName = vm.getBankName();
            }

            // The again flag picks the texts for the submit button and the card label. True gives
            // bank_bind_again and bank_bank_card, false gives save and bank_card_no. With no vm
            // the flag stays false, so the false pair is shown.
            if ((dirtyFlagsLocal & 0x413L) != 0) {
                boolean vmAgain = false;

                if (vm != null) {
                    // read vm.again
                    vmAgain = vm.isAgain();
                }
                if ((dirtyFlagsLocal & 0x413L) != 0) {
                    if (vmAgain) {
                        dirtyFlagsLocal |= 0x1000L | 0x4000L;
                    } else {
                        dirtyFlagsLocal |= 0x800L | 0x2000L;
                    }
                }


                // read vm.again ? CharSequenceResources : CharSequenceResources
                textViewTextJavaLangStringSubmitBtnAgainCharSequenceResources = ((vmAgain) ? (submitBtn.getResources().getString(R.string.bank_bind_again)) : (submitBtn.getResources().getString(R.string.save)));
                // read vm.again ? CharSequenceResources : CharSequenceResources
                textViewTextJavaLangStringCardLabelCardNoCh = ((vmAgain) ? (cardLabel.getResources().getString(R.string.bank_bank_card)) : (cardLabel.getResources().getString(R.string.bank_card_no)));
            }

            if (((dirtyFlagsLocal & 0x40bL) != 0)
                    && (vm != null)) {
                // read vm.idNo
                vmIdNo = vm.getIdNo();
            }

            if (((dirtyFlagsLocal & 0x407L) != 0)
                    && (vm != null)) {
                // read vm.name
                vmName = vm.getName();
            }

            // If ctrlRef is null this block is skipped and the four listener locals stay null. The
            // setOnClickListener calls below then remove click handling from all four views.
            if (((dirtyFlagsLocal & 0x402L) != 0)
                    && (ctrlRef != null)) {
                // read ctrl::sendCode
                if (sendCodeListener == null) {
                    sendCodeListener = new SendCodeListener();
                }
                ctrlSendCodeCtrlRefAndro = sendCodeListener.setCtrl(ctrlRef);
                // read ctrl::submit
                if (submitListener == null) {
                    submitListener = new SubmitListener();
                }
                ctrlSubmitCtrlRe = submitListener.setCtrl(ctrlRef);
                // read ctrl::onOpenCamera
                if (openCameraListener == null) {
                    openCameraListener = new OpenCameraListener();
                }
                ctrlOnOpenCameraCtrlRefA = openCameraListener.setCtrl(ctrlRef);
                // read ctrl::showBankPicker
                if (showBankPickerListener == null) {
                    showBankPickerListener = new ShowBankPickerListener();
                }
                ctrlShowBankPickerCtrlRefA = showBankPickerListener.setCtrl(ctrlRef);
            }
        }
        // Same mask that guarded the getCardNo read, so the text is replaced only when cardNo, the
        // vm or the controller changed, or on a full bind.
        if ((dirtyFlagsLocal & 0x423L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoEdit, vmCardNo);
        }
        // The watchers are attached only on a full bind, which follows each invalidateAll. With
        // the three callbacks null, each text change reaches only the matching
        // InverseBindingListener and so goes into the vm.
        if ((dirtyFlagsLocal & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNoEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cardNoWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNoText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, idNoWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
        }
        if ((dirtyFlagsLocal & 0x407L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmName);
        }
        // With no vm, vmIsEnable stays false and the submit button is disabled.
        if ((dirtyFlagsLocal & 0x603L) != 0) {

            this.submitBtn.setEnabled(vmIsEnable);
        }
        // bankPickerLayout gets the onOpenCamera forwarder and bankNameText gets the
        // showBankPicker one. All four listeners are reset together each time the controller
        // changes or a full bind runs.
        if ((dirtyFlagsLocal & 0x402L) != 0) {

            this.submitBtn.setOnClickListener(ctrlSubmitCtrlRe);
            this.bankPickerLayout.setOnClickListener(ctrlOnOpenCameraCtrlRefA);
            this.bankNameText.setOnClickListener(ctrlShowBankPickerCtrlRefA);
            this.sendCodeBtn.setOnClickListener(ctrlSendCodeCtrlRefAndro);
        }
        // Both texts come from the same again flag, so the submit button and the card label always
        // switch together.
        if ((dirtyFlagsLocal & 0x413L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitBtn, textViewTextJavaLangStringSubmitBtnAgainCharSequenceResources);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabel, textViewTextJavaLangStringCardLabelCardNoCh);
        }
        if ((dirtyFlagsLocal & 0x40bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNoText, vmIdNo);
        }
        if ((dirtyFlagsLocal & 0x443L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, vmBankName);
        }
        if ((dirtyFlagsLocal & 0x483L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, vmPhone);
        }
        if ((dirtyFlagsLocal & 0x503L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmCode);
        }
    }

    /**
     * Uses the default component registered with DataBindingUtil. attachToRoot controls whether
     * the inflated tree is added to root.
     */
    @NonNull
    public static CreditBankActBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditBankActBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that is built through the
        // constructor above.
        return android.databinding.DataBindingUtil.<CreditBankActBinder>inflate(inflater, R.layout.credit_bank_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditBankActBinder inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The inflated view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditBankActBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind still applies.
        return bind(inflater.inflate(R.layout.credit_bank_act, null, false), bindingComponent);
    }

    @NonNull
    public static CreditBankActBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditBankActBinder bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries the tag layout/credit_bank_act_0. Any
        // other view fails here with a RuntimeException that names its tag.
        if (!"layout/credit_bank_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankActBinder(bindingComponent, view);
    }

    // Inner Classes

    public static class OpenCameraListener implements View.OnClickListener {
        /**
         * Set through setCtrl, which executeBindings calls on each bind that has a controller.
         */
        private CreditBankBindCtrl ctrl;

        /**
         * Returning null for a null controller lets the result go straight to setOnClickListener,
         * clearing the handler instead of installing one with nothing to call.
         */
        public OpenCameraListener setCtrl(CreditBankBindCtrl value) {
            this.ctrl = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the controller's onOpenCamera.
            this.ctrl.onOpenCamera(arg0);
        }
    }

    public static class ShowBankPickerListener implements View.OnClickListener {
        private CreditBankBindCtrl ctrl;

        public ShowBankPickerListener setCtrl(CreditBankBindCtrl value) {
            this.ctrl = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the controller's showBankPicker.
            this.ctrl.showBankPicker(arg0);
        }
    }

    public static class SendCodeListener implements View.OnClickListener {
        private CreditBankBindCtrl ctrl;

        /**
         * Uses the same null-returning rule as OpenCameraListener.setCtrl.
         */
        public SendCodeListener setCtrl(CreditBankBindCtrl value) {
            this.ctrl = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the controller's sendCode, which is wired to
            // sendCodeBtn.
            this.ctrl.sendCode(arg0);
        }
    }

    public static class SubmitListener implements View.OnClickListener {
        private CreditBankBindCtrl ctrl;

        public SubmitListener setCtrl(CreditBankBindCtrl value) {
            this.ctrl = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the controller's submit, which is wired to submitBtn.
            this.ctrl.submit(arg0);
        }
    }
}
