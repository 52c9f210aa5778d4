/*
 * Binds a work-information form to a WorkInfoControl and its workVM in both directions.
 * executeBindings copies company name, phone, address, address detail, work time and work photo
 * from workVM into six of the mapped views. It also wires three click listeners that forward to
 * the control's openWorkPhoto, openMap and showWorkTimePicker. Five InverseBindingListener
 * watchers, attached on a full refresh, copy the text of five views back into the matching workVM
 * setters. workVM is registered in observable slot 0, so its property callbacks reach
 * onChangeViewControlVm, which sets one bit per property so the next pass rewrites only the
 * affected view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.torvanix.cashloan.R;

public class CreditWorkActBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Maps the view with id R.id.textView to index 7 of the bindings array, which becomes tvTitle;
     * that view is found by id rather than by a binding tag, so the constructor clears no tag on
     * it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
    }

    public final android.widget.TextView tvWorkPhoto;
    private final com.erongdu.wireless.views.editText.ClearEditText etCompanyName;
    private final com.erongdu.wireless.views.editText.ClearEditText etCompanyPhone;
    private final android.widget.TextView tvCompanyAddress;
    private final com.erongdu.wireless.views.editText.ClearEditText etAddressDetail;
    private final android.widget.TextView tvWorkTime;
    public final android.widget.TextView tvTitle;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;

    /**
     * May be null; the next pass then clears the bound texts and removes the click handlers, and
     * the watchers drop any edits until a control is set.
     */
    private com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl;
    /**
     * The three click listeners are created on the first pass with a non-null control, then
     * retargeted in place whenever the control changes.
     */
    private CreditWorkActBinding.WorkPhotoClickListener workPhotoListener;
    private CreditWorkActBinding.CompanyAddressClickListener companyAddressListener;
    private CreditWorkActBinding.WorkTimeClickListener workTimeListener;
    /**
     * Runs when etCompanyName's text changes and hands the text to workVM.setCompanyName; a null
     * control or null workVM drops the edit. If that setter reports the companyName property,
     * onChangeViewControlVm sets 0x4 and the next pass writes the name back into the field.
     */
    private android.databinding.InverseBindingListener companyNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.vm.companyName
            //         is viewControl.vm.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCompanyName);
            // localize variables for thread safety
            // viewControl
            com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl = CreditWorkActBinding.this.viewControl;
            // viewControl.vm != null
            boolean viewControlVmJavaLangObjectNull = false;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.vm
            com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM viewControlVm = null;



            // workVM is read only after the control is known to be non-null, and the setter runs
            // only when workVM is non-null too.
            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlVm = viewControl.workVM;

                viewControlVmJavaLangObjectNull = (viewControlVm) != (null);
                if (viewControlVmJavaLangObjectNull) {




                    viewControlVm.setCompanyName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the company-name watcher, for etCompanyPhone into setCompanyPhone; a reported
     * companyPhone change comes back as dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener companyPhoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.vm.companyPhone
            //         is viewControl.vm.setCompanyPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCompanyPhone);
            // localize variables for thread safety
            // viewControl
            com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl = CreditWorkActBinding.this.viewControl;
            // viewControl.vm != null
            boolean viewControlVmJavaLangObjectNull = false;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.vm
            com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM viewControlVm = null;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlVm = viewControl.workVM;

                viewControlVmJavaLangObjectNull = (viewControlVm) != (null);
                if (viewControlVmJavaLangObjectNull) {




                    viewControlVm.setCompanyPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Watches tvCompanyAddress, a plain TextView rather than an edit field, so any code that
     * changes its text also updates setCompanyAddress.
     */
    private android.databinding.InverseBindingListener companyAddressWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.vm.companyAddress
            //         is viewControl.vm.setCompanyAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCompanyAddress);
            // localize variables for thread safety
            // viewControl.vm
            com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM viewControlVm = null;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.vm != null
            boolean viewControlVmJavaLangObjectNull = false;
            // viewControl
            com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl = CreditWorkActBinding.this.viewControl;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlVm = viewControl.workVM;

                viewControlVmJavaLangObjectNull = (viewControlVm) != (null);
                if (viewControlVmJavaLangObjectNull) {




                    viewControlVm.setCompanyAddress(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies etAddressDetail's text into setAddressDetail, which pairs with bit 0x20 when workVM
     * reports addressDetail.
     */
    private android.databinding.InverseBindingListener addressDetailWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.vm.addressDetail
            //         is viewControl.vm.setAddressDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressDetail);
            // localize variables for thread safety
            // viewControl.vm
            com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM viewControlVm = null;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.vm != null
            boolean viewControlVmJavaLangObjectNull = false;
            // viewControl
            com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl = CreditWorkActBinding.this.viewControl;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlVm = viewControl.workVM;

                viewControlVmJavaLangObjectNull = (viewControlVm) != (null);
                if (viewControlVmJavaLangObjectNull) {




                    viewControlVm.setAddressDetail(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors tvWorkTime's text into setWorkTimeStr; the same view's click goes to
     * showWorkTimePicker through WorkTimeClickListener.
     */
    private android.databinding.InverseBindingListener workTimeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.vm.workTimeStr
            //         is viewControl.vm.setWorkTimeStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvWorkTime);
            // localize variables for thread safety
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.vm != null
            boolean viewControlVmJavaLangObjectNull = false;
            // viewControl.vm
            com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM viewControlVm = null;
            // viewControl
            com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl = CreditWorkActBinding.this.viewControl;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlVm = viewControl.workVM;

                viewControlVmJavaLangObjectNull = (viewControlVm) != (null);
                if (viewControlVmJavaLangObjectNull) {




                    viewControlVm.setWorkTimeStr(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public CreditWorkActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observable slot that updateRegistration(0, workVM) fills in
        // executeBindings.
        super(bindingComponent, root, 1);

        // Eight views land in indices 0 to 7. Indices 0 to 6 come from binding tags, which are
        // cleared below, and index 7 comes from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds);
        this.tvWorkPhoto = (android.widget.TextView) bindings[5];
        this.tvWorkPhoto.setTag(null);
        this.etCompanyName = (com.erongdu.wireless.views.editText.ClearEditText) bindings[1];
        this.etCompanyName.setTag(null);
        this.etCompanyPhone = (com.erongdu.wireless.views.editText.ClearEditText) bindings[2];
        this.etCompanyPhone.setTag(null);
        this.tvCompanyAddress = (android.widget.TextView) bindings[3];
        this.tvCompanyAddress.setTag(null);
        this.etAddressDetail = (com.erongdu.wireless.views.editText.ClearEditText) bindings[4];
        this.etAddressDetail.setTag(null);
        this.tvWorkTime = (android.widget.TextView) bindings[6];
        this.tvWorkTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, the full-refresh bit, so the first pass
        // reads everything and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x100 mask attaches the watchers, and every other mask in
                // executeBindings includes 0x100, so a full refresh rereads and rewrites every
                // bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter, a workVM callback or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 122 is the id labeled viewControl; a mismatched object type fails the cast, and any
            // other id returns false.
            case 122 : // viewControl
                setViewControl((com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewControl(com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl ViewControl) {
        this.viewControl = ViewControl;
        synchronized(this) {
            // 0x2 marks a new control. It appears in every vm mask and in the listener mask 0x102,
            // because a new control can carry another workVM and needs new click targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the workVM given to updateRegistration(0,
        // ...); a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlVm((com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a workVM property id into one dirty bit and returns true so a rebind is scheduled; an
     * unknown id returns false and nothing is redrawn. Id 0 means all properties and sets 0x1,
     * which every vm mask contains. Example: companyPhone (id 26) sets 0x8, and among the apply
     * masks only 0x10b contains 0x8, so etCompanyPhone is the only view rewritten.
     */
    private boolean onChangeViewControlVm(com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM ViewControlVm, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 125: { // workPhoto
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 25: { // companyName
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26: { // companyPhone
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 3: { // addressDetail
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 24: { // companyAddress
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 127: { // workTimeStr
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set while this pass runs request another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewControlVmCompanyName = null;
        java.lang.String viewControlVmWorkPhoto = null;
        // The control field is read once, so the whole pass works against one control even if
        // setViewControl runs meanwhile.
        com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl viewControl = this.viewControl;
        CreditWorkActBinding.WorkPhotoClickListener viewControlOpenWorkPhotoAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = null;
        com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM viewControlVm = null;
        java.lang.String viewControlVmCompanyAddress = null;
        java.lang.String viewControlVmWorkTimeStr = null;
        CreditWorkActBinding.CompanyAddressClickListener viewControlOpenMapAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewControlVmAddressDetail = null;
        java.lang.String viewControlVmCompanyPhone = null;
        CreditWorkActBinding.WorkTimeClickListener viewControlShowWorkTimePickerAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits, so any dirty bit enters the read phase. Values left null
        // here are applied only where their own mask matches below.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Listeners are rebuilt only for a new control (0x2) or a full refresh (0x100). A
                // vm property change skips this, and the matching 0x102 step below is skipped too,
                // so the attached listeners stay in place.
                if ((dirtyFlags & 0x102L) != 0 && viewControl != null) {
                    // read viewControl.openWorkPhoto
                    viewControlOpenWorkPhotoAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = (((workPhotoListener == null) ? (workPhotoListener = new CreditWorkActBinding.WorkPhotoClickListener()) : workPhotoListener).setViewControl(viewControl));
                    // read viewControl.openMap
                    viewControlOpenMapAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = (((companyAddressListener == null) ? (companyAddressListener = new CreditWorkActBinding.CompanyAddressClickListener()) : companyAddressListener).setViewControl(viewControl));
                    // read viewControl.showWorkTimePicker
                    viewControlShowWorkTimePickerAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener = (((workTimeListener == null) ? (workTimeListener = new CreditWorkActBinding.WorkTimeClickListener()) : workTimeListener).setViewControl(viewControl));
                }


                // workVM is reread on every pass that reaches here, since a new control may hold a
                // different one.
                if (viewControl != null) {
                    // read viewControl.vm
                    viewControlVm = viewControl.workVM;
                }
                // Puts the current workVM in slot 0 in place of the previous one; with a null
                // control nothing is left registered, so no property callbacks arrive.
                updateRegistration(0, viewControlVm);


                // 0x107 is full refresh, companyName, new control and whole vm. Example: dirty 0x4
                // gives 0x4 & 0x107 = 0x4, so the name is read, while 0x4 & 0x143 = 0 skips the
                // photo.
                if ((dirtyFlags & 0x107L) != 0) {
                        if (viewControlVm != null) {
                            // read viewControl.vm.companyName
                            viewControlVmCompanyName = viewControlVm.getCompanyName();
                        }
                }
                // 0x143 = 0x100 | 0x40 (workPhoto) | 0x2 | 0x1. Each mask below pairs one property
                // bit with these three shared bits: 0x20 for addressDetail, 0x10 for
                // companyAddress, 0x80 for workTimeStr and 0x8 for companyPhone.
                if ((dirtyFlags & 0x143L) != 0) {
                        if (viewControlVm != null) {
                            // read viewControl.vm.workPhoto
                            viewControlVmWorkPhoto = viewControlVm.getWorkPhoto();
                        }
                }
                if ((dirtyFlags & 0x123L) != 0) {
                        if (viewControlVm != null) {
                            // read viewControl.vm.addressDetail
                            viewControlVmAddressDetail = viewControlVm.getAddressDetail();
                        }
                }
                if ((dirtyFlags & 0x113L) != 0) {
                        if (viewControlVm != null) {
                            // read viewControl.vm.companyAddress
                            viewControlVmCompanyAddress = viewControlVm.getCompanyAddress();
                        }
                }
                if ((dirtyFlags & 0x183L) != 0) {
                        if (viewControlVm != null) {
                            // read viewControl.vm.workTimeStr
                            viewControlVmWorkTimeStr = viewControlVm.getWorkTimeStr();
                        }
                }
                if ((dirtyFlags & 0x10bL) != 0) {
                        if (viewControlVm != null) {
                            // read viewControl.vm.companyPhone
                            viewControlVmCompanyPhone = viewControlVm.getCompanyPhone();
                        }
                }
        }
        // workPhoto flows one way only: its text is shown, but no watcher writes it back into
        // workVM.
        if ((dirtyFlags & 0x143L) != 0) {

            TextViewBindingAdapter.setText(this.tvWorkPhoto, viewControlVmWorkPhoto);
        }
        // Listeners that stayed null because the control is null are passed on as null, which
        // removes the old click handlers.
        if ((dirtyFlags & 0x102L) != 0) {

            this.tvWorkPhoto.setOnClickListener(viewControlOpenWorkPhotoAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener);
            this.tvCompanyAddress.setOnClickListener(viewControlOpenMapAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener);
            this.tvWorkTime.setOnClickListener(viewControlShowWorkTimePickerAndroidViewViewAndroidXDatabindingOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            TextViewBindingAdapter.setText(this.etCompanyName, viewControlVmCompanyName);
        }
        // Runs only when 0x100 is set, that is on construction and after invalidateAll. Each
        // watcher then copies its own view's text back into workVM.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three casted nulls leave the plain before-, on- and after-change callbacks
            // unset; only the inverse listener is supplied.
            TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCompanyPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvCompanyAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressDetailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvWorkTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, workTimeWatcher);
        }
        // Written only when 0x10b matches; for example, a workTimeStr change (0x80) leaves
        // etCompanyPhone untouched.
        if ((dirtyFlags & 0x10bL) != 0) {

            TextViewBindingAdapter.setText(this.etCompanyPhone, viewControlVmCompanyPhone);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // The address text comes from workVM and returns to it through companyAddressWatcher,
            // both keyed to bit 0x10.
            TextViewBindingAdapter.setText(this.tvCompanyAddress, viewControlVmCompanyAddress);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            TextViewBindingAdapter.setText(this.etAddressDetail, viewControlVmAddressDetail);
        }
        // tvWorkTime takes workTimeStr under mask 0x183, that is full refresh, workTimeStr, new
        // control or whole vm.
        if ((dirtyFlags & 0x183L) != 0) {

            TextViewBindingAdapter.setText(this.tvWorkTime, viewControlVmWorkTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewControl.vm
        flag 1 (0x2L): viewControl
        flag 2 (0x4L): viewControl.vm.companyName
        flag 3 (0x8L): viewControl.vm.companyPhone
        flag 4 (0x10L): viewControl.vm.companyAddress
        flag 5 (0x20L): viewControl.vm.addressDetail
        flag 6 (0x40L): viewControl.vm.workPhoto
        flag 7 (0x80L): viewControl.vm.workTimeStr
        flag 8 (0x100L): null
    flag mapping end*/
    public static CreditWorkActBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditWorkActBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding itself.
        return DataBindingUtil.<CreditWorkActBinding>inflate(inflater, com.torvanix.cashloan.R.layout.credit_work_act, root, attachToRoot, bindingComponent);
    }
    public static CreditWorkActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditWorkActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and its root is passed to bind.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.credit_work_act, null, false), bindingComponent);
    }
    public static CreditWorkActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditWorkActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException, so the eight casts
        // in the constructor only run on matching views.
        if (!"layout/credit_work_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditWorkActBinding(bindingComponent, view);
    }
    /**
     * Forwards tvWorkTime clicks to showWorkTimePicker on the bound control.
     */
    public static class WorkTimeClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl value;
        public WorkTimeClickListener setViewControl(com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl value) {
            this.value = value;
            // Returning null for a null control makes executeBindings detach the handler rather
            // than leave one that would call a null control.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showWorkTimePicker(arg0);
        }
    }
    /**
     * Forwards tvCompanyAddress clicks to the control's openMap; it is rebuilt under the same
     * 0x102 condition as the other two listeners.
     */
    public static class CompanyAddressClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl value;
        public CompanyAddressClickListener setViewControl(com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMap(arg0);
        }
    }
    /**
     * Forwards tvWorkPhoto clicks to openWorkPhoto; like its siblings it is attached only while a
     * non-null control is bound.
     */
    public static class WorkPhotoClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl value;
        public WorkPhotoClickListener setViewControl(com.torvanix.cashloan.module.mine.viewControl.WorkInfoControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkPhoto(arg0);
        }
    }
}
