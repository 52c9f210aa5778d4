/*
 * Binds the repayment-details layout to a RepayDetailsCtrl controller. It caches 18 views, watches
 * the controller's observable fields, its list view-model and its RepayDetailsVM, and pushes their
 * values into text views, view visibility, a RecyclerView and the repay button. Change callbacks
 * only set bits in mDirtyFlags and return true. The inherited rebind machinery then runs
 * executeBindings, which takes and clears those bits, reads only the values whose bits are set and
 * writes only the views that depend on them. Until a controller is supplied through setCtrl or
 * setVariable, every read yields null and the button is disabled.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl;
import com.torvanix.cashloan.module.repay.viewModel.RepayDetailsVM;

public class RepayDetailsActBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed publicly along with toolBar; the remaining views are driven only by executeBindings.
     */
    public final NoDoubleClickButton repayButton;
    /**
     * Created lazily on the first bind that has a controller, then re-pointed at each new
     * controller instead of being reallocated.
     */
    private ClickHandler clickHandler;
    public final ToolBar toolBar;
    private final TextView amountText;
    private final TextView bankText;
    private final TextView creditTimeText;
    /**
     * Source of every bound value; executeBindings reads its fields and getVm() on each pass that
     * needs them.
     */
    private RepayDetailsCtrl ctrl;
    private final TextView feeText;
    /**
     * Bit map of pending work. Bits 1 to 64 are the controller's list view-model value, viewModel
     * field, item list, realRepayShow, canRepay, repayShow and isPass. 128 is the whole VM, 256 a
     * new controller, and 512 to 524288 single VM properties. 1048576 means refresh everything.
     */
    private long mDirtyFlags;
    private final LinearLayout passLayout;
    private final TextView passFeeText;
    private final RelativeLayout canRepayLayout;
    private final TextView realAmountText;
    private final LinearLayout realRepayShowLayout;
    private final TextView realRepayAmountText;
    private final TextView realRepayTimeText;
    private final RecyclerView recyclerView;
    private final TextView repayAmountText;
    private final LinearLayout repayShowLayout;
    private final TextView repayTimeText;
    private final TextView timeLimitText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RepayDetailsActBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observer slots, matching localFieldId 0 to 7 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // Immediately replaced by invalidateAll below, so the first pending state is the
        // full-refresh bit alone.
        this.mDirtyFlags = -1;
        // 18 views are mapped, indexed 0 to 17. Each cast below must match the element type at
        // that index in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.repayButton = (NoDoubleClickButton) bindings[17];
        // Clearing the tags the binding used for lookup leaves each view with no tag afterwards.
        this.repayButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.repayShowLayout = (LinearLayout) bindings[10];
        this.repayShowLayout.setTag(null);
        this.repayAmountText = (TextView) bindings[11];
        this.repayAmountText.setTag(null);
        this.repayTimeText = (TextView) bindings[12];
        this.repayTimeText.setTag(null);
        this.realRepayShowLayout = (LinearLayout) bindings[13];
        this.realRepayShowLayout.setTag(null);
        this.realRepayAmountText = (TextView) bindings[14];
        this.realRepayAmountText.setTag(null);
        this.realRepayTimeText = (TextView) bindings[15];
        this.realRepayTimeText.setTag(null);
        this.canRepayLayout = (RelativeLayout) bindings[16];
        this.canRepayLayout.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.realAmountText = (TextView) bindings[3];
        this.realAmountText.setTag(null);
        this.feeText = (TextView) bindings[4];
        this.feeText.setTag(null);
        this.passLayout = (LinearLayout) bindings[5];
        this.passLayout.setTag(null);
        this.passFeeText = (TextView) bindings[6];
        this.passFeeText.setTag(null);
        this.timeLimitText = (TextView) bindings[7];
        this.timeLimitText.setTag(null);
        this.creditTimeText = (TextView) bindings[8];
        this.creditTimeText.setTag(null);
        this.bankText = (TextView) bindings[9];
        this.bankText.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Tags the root with this binding so the library can later find it from the view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views before that runs.
        invalidateAll();
    }

    public void invalidateAll() {
        // Assigns rather than ORs. The single bit 1048576 is enough because every mask tested in
        // executeBindings includes it.
        synchronized (this) {
            this.mDirtyFlags = 1048576;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings to consume it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 122 is accepted, as the controller. Any other id returns false so the
     * caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 122:
                setCtrl((RepayDetailsCtrl) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCtrl(RepayDetailsCtrl ctrl) {
        // Stored before the flag is set, so a rebind that has already been scheduled sees the new
        // controller.
        this.ctrl = ctrl;
        synchronized (this) {
            // Bit 256 is part of every controller-derived mask, so a new controller causes every
            // value, registration and the click listener to be redone.
            this.mDirtyFlags |= 256;
        }
        // Tells listeners on this binding itself that its property 122 changed.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public RepayDetailsCtrl getCtrl() {
        return this.ctrl;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 list view-model, 1 viewModel field,
     * 2 items, 3 realRepayShow, 4 canRepay, 5 repayShow, 6 isPass, 7 VM.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue((ItemListViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ObservableField) object, fieldId);
            case 2:
                return onChangeItems((ObservableList) object, fieldId);
            case 3:
                return onChangeRealRepayShow((ObservableField) object, fieldId);
            case 4:
                return onChangeCanRepay((ObservableField) object, fieldId);
            case 5:
                return onChangeRepayShow((ObservableField) object, fieldId);
            case 6:
                return onChangeIsPass((ObservableField) object, fieldId);
            case 7:
                return onChangeVm((RepayDetailsVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelValue(ItemListViewModel ViewModelValue, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed object as a whole changed. Other property ids are
            // ignored and return false, so no rebind is requested for them.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ObservableField<ItemListViewModel> ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Any list change arrives with fieldId 0 and sets bit 4. That bit reruns only the adapter
     * update, not the list type.
     */
    private boolean onChangeItems(ObservableList Items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRealRepayShow(ObservableField<Boolean> RealRepayShow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Both canRepay and isPass hold Integers; their bits only drive setVisibility on their
     * layouts.
     */
    private boolean onChangeCanRepay(ObservableField<Integer> CanRepay, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRepayShow(ObservableField<Boolean> RepayShow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsPass(ObservableField<Integer> IsPass, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps each property id of RepayDetailsVM to its own bit, so a single changed property
     * refreshes one text view. Example: id 88 sets 1024; mask 1049984 = 1048576+1024+256+128
     * intersects it, so only getRealAmount and realAmountText run. Id 0 sets 128, which is in
     * every VM mask, so every VM text is reread.
     */
    private boolean onChangeVm(RepayDetailsVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 31:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 39:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 73:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 88:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 89:
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 90:
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 97:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 98:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 109:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Works in two phases. First it reads values from the controller and moves observer
     * registrations, then it writes them to the views. Both phases use the same masks, so a view
     * is never written from a local that was skipped in the read phase.
     */
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelType = 0;
        ItemListViewModel ViewModelValue = null;
        Boolean realRepayShow = null;
        Integer canRepay = null;
        Boolean repayShow = null;
        Integer passFlag = null;
        String realRepayAmount = null;
        String realAmount = null;
        String bank = null;
        String amount = null;
        String repayAmount = null;
        String repayTimeStr = null;
        String realRepayTime = null;
        String creditTimeStr = null;
        String timeLimit = null;
        String passFeeStr = null;
        String fee = null;
        ClickHandler clickHandler = null;
        boolean vmNotNull = false;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and trigger a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RepayDetailsCtrl ctrl = this.ctrl;
        ObservableList Items = null;
        ItemBinding ItemBinding = null;
        // 2097151 is all 21 bits, so the read phase runs whenever anything is pending.
        if ((2097151 & dirtyFlags) != 0) {
            // 1048832 = full refresh + new controller. With a null controller the local stays
            // null, and the listener is cleared at the write below.
            if ((1048832 & dirtyFlags) != 0 && ctrl != null) {
                if (this.clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickHandler = clickHandler;
                } else {
                    clickHandler = this.clickHandler;
                }
                // Re-pointing the cached handler means the view keeps the same listener object
                // across controllers.
                clickHandler = clickHandler.wrap(ctrl);
            }
            // 1048839 = full + controller + bits 1, 2 and 4: anything along the chain controller →
            // viewModel field → value → items.
            if ((1048839 & dirtyFlags) != 0) {
                ObservableField viewModelField;
                if (ctrl != null) {
                    viewModelField = ctrl.viewModel;
                } else {
                    viewModelField = null;
                }
                // Moves observer slot 1 to the current controller's field; a null argument drops
                // the old registration, so a replaced controller stops causing rebinds.
                updateRegistration(1, viewModelField);
                if (viewModelField != null) {
                    ViewModelValue = (ItemListViewModel) viewModelField.get();
                }
                // Slot 0 follows whatever object the field now holds. When the field is set to a
                // new value, both that value and its items list (slot 2) are re-registered.
                updateRegistration(0, ViewModelValue);
                if (ViewModelValue != null) {
                    Items = ViewModelValue.items;
                    ItemBinding = ViewModelValue.itemView;
                }
                updateRegistration(2, Items);
                // 1048835 leaves out bit 4, so the list type is reread only when the view-model
                // itself changes, not when its items do.
                if ((1048835 & dirtyFlags) != 0 && ViewModelValue != null) {
                    viewModelType = ViewModelValue.type;
                }
            } else {
                viewModelType = 0;
                Items = null;
                ItemBinding = null;
            }
            // Each controller field uses the mask full + 256 + its own bit, here 1048576+256+8 for
            // realRepayShow.
            if ((1048840 & dirtyFlags) != 0) {
                ObservableField realRepayShowField;
                if (ctrl != null) {
                    realRepayShowField = ctrl.realRepayShow;
                } else {
                    realRepayShowField = null;
                }
                updateRegistration(3, realRepayShowField);
                if (realRepayShowField != null) {
                    realRepayShow = (Boolean) realRepayShowField.get();
                }
            }
            if ((1048848 & dirtyFlags) != 0) {
                ObservableField canRepayField;
                if (ctrl != null) {
                    canRepayField = ctrl.canRepay;
                } else {
                    canRepayField = null;
                }
                updateRegistration(4, canRepayField);
                if (canRepayField != null) {
                    canRepay = (Integer) canRepayField.get();
                }
            }
            if ((1048864 & dirtyFlags) != 0) {
                ObservableField repayShowField;
                if (ctrl != null) {
                    repayShowField = ctrl.repayShow;
                } else {
                    repayShowField = null;
                }
                updateRegistration(5, repayShowField);
                if (repayShowField != null) {
                    repayShow = (Boolean) repayShowField.get();
                }
            }
            if ((1048896 & dirtyFlags) != 0) {
                ObservableField isPassField;
                if (ctrl != null) {
                    isPassField = ctrl.isPass;
                } else {
                    isPassField = null;
                }
                updateRegistration(6, isPassField);
                if (isPassField != null) {
                    passFlag = (Integer) isPassField.get();
                }
            }
            // 2097024 covers bits 128 through 1048576: the VM as a whole, any VM property, a new
            // controller or a full refresh.
            if ((2097024 & dirtyFlags) != 0) {
                RepayDetailsVM Vm;
                if (ctrl != null) {
                    Vm = ctrl.getVm();
                } else {
                    Vm = null;
                }
                // Slot 7 tracks the VM returned by getVm(), so swapping VMs moves the listener to
                // the new one.
                updateRegistration(7, Vm);
                // Every VM getter mask is full + 256 + 128 + the property bit. Example: 1311104 =
                // 1048576+262144+256+128, where 262144 is property 89.
                if ((1311104 & dirtyFlags) != 0 && Vm != null) {
                    realRepayAmount = Vm.getRealRepayAmount();
                }
                if ((1049984 & dirtyFlags) != 0 && Vm != null) {
                    realAmount = Vm.getRealAmount();
                }
                if ((1081728 & dirtyFlags) != 0 && Vm != null) {
                    bank = Vm.getBank();
                }
                if ((1049472 & dirtyFlags) != 0 && Vm != null) {
                    amount = Vm.getAmount();
                }
                if ((1114496 & dirtyFlags) != 0 && Vm != null) {
                    repayAmount = Vm.getRepayAmount();
                }
                if ((1180032 & dirtyFlags) != 0 && Vm != null) {
                    repayTimeStr = Vm.getRepayTimeStr();
                }
                if ((1573248 & dirtyFlags) != 0 && Vm != null) {
                    realRepayTime = Vm.getRealRepayTime();
                }
                if ((1065344 & dirtyFlags) != 0 && Vm != null) {
                    creditTimeStr = Vm.getCreditTimeStr();
                }
                if ((1057152 & dirtyFlags) != 0 && Vm != null) {
                    timeLimit = Vm.getTimeLimit();
                }
                if ((1053056 & dirtyFlags) != 0 && Vm != null) {
                    passFeeStr = Vm.getPassFeeStr();
                }
                if ((1051008 & dirtyFlags) != 0 && Vm != null) {
                    fee = Vm.getFee();
                }
                // 1048960 = full + controller + VM. The repay button is enabled exactly when the
                // controller currently returns a VM.
                if ((1048960 & dirtyFlags) != 0) {
                    vmNotNull = Vm != null;
                }
            }
        }
        if ((1048960 & dirtyFlags) != 0) {
            this.repayButton.setEnabled(vmNotNull);
        }
        if ((1048832 & dirtyFlags) != 0) {
            // A null handler here removes any previous listener from the button.
            this.repayButton.setOnClickListener(clickHandler);
        }
        if ((1048835 & dirtyFlags) != 0) {
            BindingAdapters.setListType(this.recyclerView, viewModelType);
        }
        // Tested against the full-refresh bit alone, so the layout manager is created once after
        // construction and again only after invalidateAll.
        if ((1048576 & dirtyFlags) != 0) {
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((1048839 & dirtyFlags) != 0) {
            // The adapter is rebuilt from the item layout binding and the current list whenever
            // any link of the list chain changes.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.fromItemBinding(ItemBinding), Items);
        }
        if ((1048864 & dirtyFlags) != 0) {
            // The Boolean is unboxed and shows or hides the planned-repayment block.
            BindingAdapters.setVisible(this.repayShowLayout, repayShow.booleanValue());
        }
        if ((1114496 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.repayAmountText, repayAmount);
        }
        if ((1180032 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.repayTimeText, repayTimeStr);
        }
        if ((1048840 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.realRepayShowLayout, realRepayShow.booleanValue());
        }
        if ((1311104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.realRepayAmountText, realRepayAmount);
        }
        if ((1573248 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.realRepayTimeText, realRepayTime);
        }
        if ((1048848 & dirtyFlags) != 0) {
            // The Integer is unboxed and passed straight to setVisibility, so the controller's
            // field holds a view visibility value rather than a flag.
            this.canRepayLayout.setVisibility(canRepay);
        }
        if ((1049472 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
        if ((1049984 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.realAmountText, realAmount);
        }
        if ((1051008 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.feeText, fee);
        }
        if ((1048896 & dirtyFlags) != 0) {
            // Same pattern as canRepay: isPass supplies a visibility value for the pass-fee block.
            this.passLayout.setVisibility(passFlag);
        }
        if ((1053056 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passFeeText, passFeeStr);
        }
        if ((1057152 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.timeLimitText, timeLimit);
        }
        if ((1065344 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.creditTimeText, creditTimeStr);
        }
        if ((1081728 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.bankText, bank);
        }
    }

    public static RepayDetailsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepayDetailsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RepayDetailsActBinding) DataBindingUtil.inflate(inflater, R.layout.repay_details_act, root, attachToRoot, bindingComponent);
    }

    public static RepayDetailsActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepayDetailsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.repay_details_act, null, false), bindingComponent);
    }

    public static RepayDetailsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepayDetailsActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted; any other view throws with
        // its actual tag in the message.
        if ("layout/repay_details_act_0".equals(view.getTag())) {
            return new RepayDetailsActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * One instance serves as the button's listener and forwards each click to whichever controller
     * was last wrapped.
     */
    public static class ClickHandler implements View.OnClickListener {
        private RepayDetailsCtrl ctrl;

        /**
         * Returns null for a null controller so the result can be set as a cleared listener.
         * executeBindings calls it only with a non-null controller.
         */
        public ClickHandler wrap(RepayDetailsCtrl ctrl) {
            this.ctrl = ctrl;
            if (ctrl == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            // Hands the clicked view to the controller's applyClick, which decides what the click
            // does.
            this.ctrl.applyClick(view);
        }
    }
}
