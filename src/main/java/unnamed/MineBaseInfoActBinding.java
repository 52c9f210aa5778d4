/*
 * Binds the mine_base_info_act layout to a MineBaseInfoControl. The control's baseInfoVM supplies
 * the name, the masked credit and bank numbers, the linker and the phone texts. Its infoIncomplete
 * field decides whether the name and credit rows are clickable and show an icon_enter drawable.
 * Setters and observable callbacks only set bits in the shared dirtyFlags mask and request a
 * rebind; executeBindings later copies and clears that mask under the object lock and updates only
 * the views whose bits are set. Row clicks go through reusable holder listeners to onPersonClick,
 * onBankClick or onLinkerClick of the current control.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl;
import com.torvanix.cashloan.module.mine.viewModel.MineBaseInfoVM;

public class MineBaseInfoActBinding extends ViewDataBinding {
    /**
     * Both are passed to mapBindings as null, so only the tagged views of this layout are
     * collected.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray includedViewIds = null;

    /**
     * Bit layout: 0x1 infoIncomplete, 0x2 whole baseInfoVM, 0x4 viewControl, 0x8 name, 0x10
     * creditno, 0x20 linker, 0x40 bankno, 0x80 phone, 0x100 full invalidation. It starts at -1
     * (all bits), but the constructor's invalidateAll replaces it with 0x100 before any pass runs.
     */
    private long dirtyFlags = -1;
    /**
     * Listener holders are created on first need in executeBindings and then reused, with only
     * their stored control swapped.
     */
    private RowClickListenerB rowClickListenerB;
    private RowClickListenerA rowClickListenerA;
    private final LinearLayout nameRow;
    private final TextView nameValue;
    private final LinearLayout creditRow;
    private final TextView creditValue;
    private final LinearLayout linkerRow;
    private final TextView linkerValue;
    private final LinearLayout bankRow;
    private final TextView bankValue;
    private final TextView phoneValue;
    private RowClickListenerC rowClickListenerC;
    public final ToolBar toolBar;
    private MineBaseInfoControl viewControl;

    /**
     * Handles observable slot 1, the current baseInfoVM. fieldId 0 means the whole object changed
     * and sets 0x2, which every text mask contains. A single property sets only its own bit: a
     * name change (66) sets 0x8, and 0x8 is only in the name mask 0x10e. Unknown ids return false,
     * so they cause no rebind.
     */
    private boolean onLocalViewModelBaseInfoVM(MineBaseInfoVM LocalViewModelBaseInfoVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // bankno
            case 13: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // creditno
            case 32: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // linker
            case 53: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // name
            case 66: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // phone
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
     * Handles slot 0, the infoIncomplete field; only fieldId 0, a replaced value, marks 0x1.
     */
    private boolean onLocalViewModelInfoIncomplete(ObservableField<Boolean> LocalViewModelInfoIncomplete, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public MineBaseInfoActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching the two onFieldChange cases.
        super(bindingComponent, root, 2);
        // Collects the 10 tagged views of root into an array by index. The casts below rely on
        // index 0 being the toolbar and indexes 1 to 9 being the rows and value texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, includedViewIds);
        this.nameRow = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tag that mapBindings used to locate each view.
        this.nameRow.setTag(null);
        this.nameValue = (android.widget.TextView) bindings[2];
        this.nameValue.setTag(null);
        this.creditRow = (android.widget.LinearLayout) bindings[3];
        this.creditRow.setTag(null);
        this.creditValue = (android.widget.TextView) bindings[4];
        this.creditValue.setTag(null);
        this.linkerRow = (android.widget.LinearLayout) bindings[5];
        this.linkerRow.setTag(null);
        this.linkerValue = (android.widget.TextView) bindings[6];
        this.linkerValue.setTag(null);
        this.bankRow = (android.widget.LinearLayout) bindings[7];
        this.bankRow.setTag(null);
        this.bankValue = (android.widget.TextView) bindings[8];
        this.bankValue.setTag(null);
        this.phoneValue = (android.widget.TextView) bindings[9];
        this.phoneValue.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is part of every update mask and so
                // forces all views to refresh.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 122 (viewControl) is accepted; any other id returns false, so the caller can
        // tell that the layout has no such variable.
        switch (variableId) {
            // viewControl
            case 122 :
                setViewControl((MineBaseInfoControl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewControl(MineBaseInfoControl ViewControl) {
        this.viewControl = ViewControl;
        synchronized(this) {
            // 0x4 is in every view mask, so the next pass re-reads everything from the new control
            // and moves both observable registrations onto its fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public MineBaseInfoControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration, and it picks the handler
        // whose return value decides whether a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLocalViewModelInfoIncomplete((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onLocalViewModelBaseInfoVM((MineBaseInfoVM) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelInfoIncomplete = null;
        Drawable personDrawableValueGet = null;
        RowClickListenerA androidViewViewOnClickListenerRowClickListenerAViewControl = null;
        String viewModelCreditno = null;
        String viewModelName = null;
        Boolean viewModelInfoIncompleteGet = null;
        MineBaseInfoControl viewControl = this.viewControl;
        RowClickListenerB androidViewViewOnClickListenerRowClickListenerBViewControl = null;
        Drawable creditDrawableValueGet = null;
        RowClickListenerC androidViewViewOnClickListenerRowClickListenerCViewControl = null;
        String viewModelLinker = null;
        String viewModelBank = null;
        MineBaseInfoVM viewModelBaseInfoVM = null;
        String viewModelPhone = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x105 is infoIncomplete, viewControl or full invalidation: the inputs of the click
            // state and right drawables of the name and credit rows.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewControl != null) {
                    if (rowClickListenerA == null) {
                        rowClickListenerA = new RowClickListenerA();
                    }
                    androidViewViewOnClickListenerRowClickListenerAViewControl = rowClickListenerA.setValue(viewControl);

                    viewModelInfoIncomplete = viewControl.infoIncomplete;
                }
                // Runs even with null, so a missing control leaves no observer on an old
                // infoIncomplete field.
                updateRegistration(0, viewModelInfoIncomplete);

                if (viewModelInfoIncomplete != null) {
                    viewModelInfoIncompleteGet = viewModelInfoIncomplete.get();
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if(viewModelInfoIncompleteGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Both rows get icon_enter when the value is true and no drawable when it is
                // false. If the value is absent, both stay null and the right drawable is cleared.
                if (viewModelInfoIncompleteGet != null) {
                    personDrawableValueGet = viewModelInfoIncompleteGet ? DynamicUtil.getDrawableFromResource(nameValue, R.drawable.icon_enter) : null;

                    creditDrawableValueGet = viewModelInfoIncompleteGet ? DynamicUtil.getDrawableFromResource(creditValue, R.drawable.icon_enter) : null;
                }
            }
            // 0x1fe is every bit except infoIncomplete, so any change to the control or its
            // baseInfoVM re-registers slot 1 and may re-read texts.
            if ((dirtyFlags & 0x1feL) != 0) {
                if (viewControl != null) {
                    viewModelBaseInfoVM = viewControl.baseInfoVM;
                }
                updateRegistration(1, viewModelBaseInfoVM);

                // Each getter runs only for its own bit or a wider one (0x2, 0x4, 0x100). For
                // example, dirty bits 0x20 pass the linker mask 0x126 but fail 0x116, 0x146, 0x10e
                // and 0x186, so only the linker is read.
                if ((dirtyFlags & 0x126L) != 0 && viewModelBaseInfoVM != null) {
                    viewModelLinker = viewModelBaseInfoVM.getLinker();
                }
                if ((dirtyFlags & 0x116L) != 0) {
                    // The two card numbers go through MaskUtils.maskCardNo even without a view
                    // model, which then receives null.
                    viewModelCreditno = MaskUtils.maskCardNo(viewModelBaseInfoVM != null ? viewModelBaseInfoVM.getCreditno() : null);
                }
                if ((dirtyFlags & 0x146L) != 0) {
                    viewModelBank = MaskUtils.maskCardNo(viewModelBaseInfoVM != null ? viewModelBaseInfoVM.getBankno() : null);
                }
                if ((dirtyFlags & 0x10eL) != 0 && viewModelBaseInfoVM != null) {
                    viewModelName = viewModelBaseInfoVM.getName();
                }
                if ((dirtyFlags & 0x186L) != 0 && viewModelBaseInfoVM != null) {
                    viewModelPhone = viewModelBaseInfoVM.getPhone();
                }
            }
            // Listeners B and C depend only on the control, so they are refreshed just on 0x4 or
            // 0x100. With a null control they stay null, and the bank and linker rows lose their
            // listeners.
            if ((dirtyFlags & 0x104L) != 0 && viewControl != null) {
                if (rowClickListenerB == null) {
                    rowClickListenerB = new RowClickListenerB();
                }
                androidViewViewOnClickListenerRowClickListenerBViewControl = rowClickListenerB.setValue(viewControl);

                if (rowClickListenerC == null) {
                    rowClickListenerC = new RowClickListenerC();
                }
                androidViewViewOnClickListenerRowClickListenerCViewControl = rowClickListenerC.setValue(viewControl);
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Listener A serves both the name and credit rows, so both reach onPersonClick. The
            // third argument sets their clickable state from infoIncomplete.
            ViewBindingAdapter.setOnClick(this.nameRow, androidViewViewOnClickListenerRowClickListenerAViewControl, viewModelInfoIncompleteGet);
            TextViewBindingAdapter.setDrawableRight(this.nameValue, personDrawableValueGet);
            ViewBindingAdapter.setOnClick(this.creditRow, androidViewViewOnClickListenerRowClickListenerAViewControl, viewModelInfoIncompleteGet);
            TextViewBindingAdapter.setDrawableRight(this.creditValue, creditDrawableValueGet);
        }
        if ((dirtyFlags & 0x10eL) != 0) {
            TextViewBindingAdapter.setText(this.nameValue, viewModelName);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            TextViewBindingAdapter.setText(this.creditValue, viewModelCreditno);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The linker row uses C (onLinkerClick) and the bank row uses B (onBankClick).
            this.linkerRow.setOnClickListener(androidViewViewOnClickListenerRowClickListenerCViewControl);
            this.bankRow.setOnClickListener(androidViewViewOnClickListenerRowClickListenerBViewControl);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            TextViewBindingAdapter.setText(this.linkerValue, viewModelLinker);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            TextViewBindingAdapter.setText(this.bankValue, viewModelBank);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            TextViewBindingAdapter.setText(this.phoneValue, viewModelPhone);
        }
    }
    // Listener Stub Implementations
    public static class RowClickListenerC implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl value;
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the control stored by the most recent setValue.
            this.value.onLinkerClick(arg0); 
        }
        /**
         * Returns this only when a control is given. A null control yields a null listener, and
         * executeBindings installs that null on the row.
         */
        public RowClickListenerC setValue(com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RowClickListenerB implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBankClick(arg0); 
        }
        public RowClickListenerB setValue(com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RowClickListenerA implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPersonClick(arg0); 
        }
        public RowClickListenerA setValue(com.torvanix.cashloan.module.mine.viewControl.MineBaseInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static MineBaseInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineBaseInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding together, attaching the
        // view to root only when attachToRoot is true.
        return (MineBaseInfoActBinding)DataBindingUtil.<MineBaseInfoActBinding>inflate(inflater, R.layout.mine_base_info_act, root, attachToRoot, bindingComponent);
    }
    public static MineBaseInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineBaseInfoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.mine_base_info_act, null, false), bindingComponent);
    }
    public static MineBaseInfoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineBaseInfoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, null included, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/mine_base_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineBaseInfoActBinding(bindingComponent, view);
    }
}
