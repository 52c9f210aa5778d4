/*
 * Binds a person-details form layout to a controller object and the view model it holds, keeping
 * the two in step in both directions. The constructor looks up every view once, and later changes
 * only record dirty bits and ask for a rebind. Those changes come from setViewControl or from
 * property callbacks on the observed view model; each ORs a bit into mDirtyFlags under a lock.
 * executeBindings then takes a snapshot of the bits, clears them and updates only the views whose
 * masks match. Three text-watch listeners copy typed name, card number and address detail back
 * into the view model, and seven small listener classes each forward a click to one controller
 * method.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;

/**
 * The super call passes 1 as the count of observable local fields, because only the controller's
 * view model is watched; it is registered as local field 0 in executeBindings and reported back
 * through onFieldChange case 0.
 */
public class CreditPersonBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag; the three entries fill slots 23 to 25 of the 26-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Must be assigned before the constructor runs, since mapBindings reads both static tables
        // on every construction.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes the constructor reads, for example slot 23
        // becomes personInfoTitle; changing one side without the other puts the wrong view or null
        // in a field.
        sViewsWithIds.put(R.id.person_info_show, 23);
        sViewsWithIds.put(R.id.tv_positive, 24);
        sViewsWithIds.put(R.id.tv_opposite, 25);
    }

    /**
     * Public, so the hosting screen can reach it directly; executeBindings only passes it whether
     * the opposite-side card image is null.
     */
    public final android.widget.ImageView cardOppositeDeleteIcon;

    /**
     * Counterpart of cardOppositeDeleteIcon for the positive-side card image, driven by whether
     * that image value is null.
     */
    public final android.widget.ImageView cardPositiveDeleteIcon;

    /**
     * Receives the result of a null check on the face image value each time the face bits are
     * dirty.
     */
    public final android.widget.ImageView faceDeleteIcon;

    /**
     * Source of every bound value and click target; it may be null, in which case all view-model
     * reads are skipped and the views get null text and null click listeners.
     */
    private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController viewControl;
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the marriage value and opens the marriage picker on click.
     */
    private final android.widget.TextView mboundView11;
    /**
     * Shows the live-time value and opens the live-time picker on click.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Card positive image slot; it and mboundView4 get the same image value with the same
     * placeholder drawable.
     */
    private final android.widget.ImageView mboundView14;
    /**
     * Card opposite image slot, paired with mboundView5, which gets the same image value.
     */
    private final android.widget.ImageView mboundView17;
    /**
     * Face image slot, paired with mboundView20, which gets the same image value.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView20;
    /**
     * Submit button; its enabled state, label text and click listener all come from
     * executeBindings.
     */
    private final com.erongdu.wireless.views.NoDoubleClickTextView mboundView22;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;

    /**
     * Shows the address value; clicking it forwards to the controller's openMap.
     */
    private final android.widget.TextView addressText;
    public final android.widget.RelativeLayout addressTextLayout;
    /**
     * Two-way bound: text flows in from the view model's card number and back out through
     * cardNoEditandroidTextAttrChanged.
     */
    private final com.erongdu.wireless.views.editText.ClearEditText cardNoEdit;
    public final android.widget.RelativeLayout educationLayout;
    /**
     * One-way bound education label whose colour and clickability follow the view model's enable
     * flag.
     */
    private final android.widget.TextView educationText;
    /**
     * Two-way bound to the view model's address detail, and also enabled or disabled by the enable
     * flag.
     */
    public final com.erongdu.wireless.views.editText.ClearEditText addressDetailEdit;
    /**
     * Two-way bound to the view model's name; its text colour follows the enable flag.
     */
    private final com.erongdu.wireless.views.editText.ClearEditText nameEdit;
    /**
     * Taken from an id-mapped slot, so the constructor never clears its tag and no binding
     * expression writes to it.
     */
    public final android.widget.TextView oppositeHint;
    public final android.widget.TextView personInfoTitle;
    public final android.widget.TextView positiveHint;
    public final android.widget.RelativeLayout liveTimeLayout;
    /**
     * Sits in slot 0 of the bindings array, the root of the layout.
     */
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // listeners
    private OnClickListenerImpl mViewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener;
    /**
     * Each cached listener field below is created once on first need and then only re-pointed at
     * the current controller through setValue, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl1 mViewControlMarriagePickMarriageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewControlSubmitSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewControlAddressOpenMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewControlStartOcrScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewControlEducationPickEducationAndroidViewViewOnClickListener;
    /**
     * Runs when the user edits the address detail field; it reads the current text and writes it
     * into the view model only if both the controller and its view model are non-null, otherwise
     * the edit stays in the view and is not recorded anywhere.
     */
    private android.databinding.InverseBindingListener addressDetailEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.creditPersonVM.addressDetail
            //         is viewControl.creditPersonVM.setAddressDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressDetailEdit);
            // Reads the field once into a local so that a concurrent setViewControl cannot swap
            // the controller between the null check and its use.
            com.torvanix.cashloan.module.mine.viewControl.CreditPersonController viewControlNotNull = viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.creditPersonVM != null
            boolean creditPersonVMJavaLangObjectNull = false;
            com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM creditPersonVM = null;
            // viewControl
            viewControlJavaLangObjectNull = (viewControlNotNull) != (null);
            // viewControl != null
            if (viewControlJavaLangObjectNull) {
                // viewControl.creditPersonVM
                creditPersonVM = viewControlNotNull.creditPersonVM;
                // viewControl.creditPersonVM != null
                creditPersonVMJavaLangObjectNull = (creditPersonVM) != (null);
                // viewControl.creditPersonVM != null
                if (creditPersonVMJavaLangObjectNull) {
                    // viewControl.creditPersonVM.setAddressDetail((java.lang.String) callbackArg_0)
                    creditPersonVM.setAddressDetail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path as the address detail listener, but for the card number field and the
     * view model's setCardNo.
     */
    private android.databinding.InverseBindingListener cardNoEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.creditPersonVM.CardNo
            //         is viewControl.creditPersonVM.setCardNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNoEdit);
            // Local copy taken for the same reason as in the address detail listener.
            com.torvanix.cashloan.module.mine.viewControl.CreditPersonController viewControlNotNull = viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.creditPersonVM != null
            boolean creditPersonVMJavaLangObjectNull = false;
            com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM creditPersonVM = null;
            // viewControl
            viewControlJavaLangObjectNull = (viewControlNotNull) != (null);
            // viewControl != null
            if (viewControlJavaLangObjectNull) {
                // viewControl.creditPersonVM
                creditPersonVM = viewControlNotNull.creditPersonVM;
                // viewControl.creditPersonVM != null
                creditPersonVMJavaLangObjectNull = (creditPersonVM) != (null);
                // viewControl.creditPersonVM != null
                if (creditPersonVMJavaLangObjectNull) {
                    // viewControl.creditPersonVM.setCardNo((java.lang.String) callbackArg_0)
                    creditPersonVM.setCardNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back listener for the name field; it calls setName on the view model under the same
     * two null checks.
     */
    private android.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.creditPersonVM.Name
            //         is viewControl.creditPersonVM.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // Local copy so that one controller instance is used for both the check and the call.
            com.torvanix.cashloan.module.mine.viewControl.CreditPersonController viewControlNotNull = viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.creditPersonVM != null
            boolean creditPersonVMJavaLangObjectNull = false;
            com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM creditPersonVM = null;
            // viewControl
            viewControlJavaLangObjectNull = (viewControlNotNull) != (null);
            // viewControl != null
            if (viewControlJavaLangObjectNull) {
                // viewControl.creditPersonVM
                creditPersonVM = viewControlNotNull.creditPersonVM;
                // viewControl.creditPersonVM != null
                creditPersonVMJavaLangObjectNull = (creditPersonVM) != (null);
                // viewControl.creditPersonVM != null
                if (creditPersonVMJavaLangObjectNull) {
                    // viewControl.creditPersonVM.setName((java.lang.String) callbackArg_0)
                    creditPersonVM.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending changes, guarded by synchronized(this). The bits are: 0x1 view model
     * replaced, 0x2 controller set, 0x4 enable, 0x8 faceImg, 0x10 cardPositive, 0x20 cardOpposite,
     * 0x40 name, 0x80 cardNo, 0x100 education, 0x200 address, 0x400 addressDetail, 0x800 marriage,
     * 0x1000 liveTime, and 0x2000 rebind everything. Starting at -1L marks every bit pending until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the inflated layout whose child views carry binding tags; the mapBindings
     * array has 26 slots, slots 0 to 22 from tags and 23 to 25 from sViewsWithIds.
     */
    public CreditPersonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills the array in one pass over the view tree, so no findViewById calls are needed
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addressDetailEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[10];
        // Clearing each tag once it has been read leaves the views' tag slots free for other use;
        // views from id-mapped slots never had a binding tag, which is why 200 to 202 skip this
        // step.
        this.addressDetailEdit.setTag(null);
        this.addressText = (android.widget.TextView) bindings[9];
        this.addressText.setTag(null);
        this.addressTextLayout = (android.widget.RelativeLayout) bindings[13];
        this.addressTextLayout.setTag(null);
        this.cardNoEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[7];
        this.cardNoEdit.setTag(null);
        this.cardOppositeDeleteIcon = (android.widget.ImageView) bindings[18];
        this.cardOppositeDeleteIcon.setTag(null);
        this.cardPositiveDeleteIcon = (android.widget.ImageView) bindings[15];
        this.cardPositiveDeleteIcon.setTag(null);
        this.educationLayout = (android.widget.RelativeLayout) bindings[16];
        this.educationLayout.setTag(null);
        this.educationText = (android.widget.TextView) bindings[8];
        this.educationText.setTag(null);
        this.faceDeleteIcon = (android.widget.ImageView) bindings[21];
        this.faceDeleteIcon.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameEdit = (com.erongdu.wireless.views.editText.ClearEditText) bindings[6];
        this.nameEdit.setTag(null);
        this.oppositeHint = (android.widget.TextView) bindings[25];
        this.personInfoTitle = (android.widget.TextView) bindings[23];
        this.positiveHint = (android.widget.TextView) bindings[24];
        this.liveTimeLayout = (android.widget.RelativeLayout) bindings[19];
        this.liveTimeLayout.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Ends construction with every bit pending, so the first executeBindings writes all values
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static CreditPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must be exactly the layout marker string; a view from any other layout, or
     * one with no tag, throws RuntimeException before any cast could fail.
     */
    public static CreditPersonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/credit_person_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPersonBinding(bindingComponent, view);
    }

    public static CreditPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPersonBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters from XML
        // are not resolved against a parent here.
        return bind(inflater.inflate(R.layout.credit_person_act, null, false), bindingComponent);
    }

    public static CreditPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns the binding instance
        // for it; the cast narrows the returned type.
        return (CreditPersonBinding) DataBindingUtil.<CreditPersonBinding>inflate(inflater, R.layout.credit_person_act, root, attachToRoot, bindingComponent);
    }

    /**
     * Turns a view-model property id into its dirty bit and returns true so the caller schedules a
     * rebind; ids it does not know return false and cause no rebind. For example, a change with
     * fieldId 66 sets 0x40, and in executeBindings only the 0x2043 mask matches, so just the name
     * field is rewritten.
     */
    private boolean onChangeVmCreditPersonVM(com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM VmCreditPersonVM, int fieldId) {
        // _all
        if (fieldId == 0) {
            // Each write to mDirtyFlags is locked because callbacks and executeBindings may run on
            // different threads.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // address
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // addressDetail
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // cardNo
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cardOpposite
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cardPositive
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // education
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // enable
        else if (fieldId == 37) {
            // The enable bit is one of three bits in the 0x2007 mask, which drives colours,
            // enabled states, clickable flags and the submit label at once.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // faceImg
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // liveTime
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // marriage
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // name
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Plain assignment rather than OR: every mask in executeBindings includes 0x2000, so this
     * single bit already covers every other bit it replaces.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning a change has been recorded but not yet written to
     * the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 122 is the only variable id this binding accepts; any other id leaves state untouched and
     * returns false so the caller can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewControl
        if (122 == variableId) {
            setViewControl((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the controller sets bit 0x2, which is in every read mask, so all view-model values
     * are read again from the new controller's view model and all click listeners are re-pointed.
     */
    public void setViewControl(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController viewControl) {
        this.viewControl = viewControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 122 changed, then schedules the rebind.
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.mine.viewControl.CreditPersonController getViewControl() {
        return viewControl;
    }

    /**
     * Routes observable callbacks by local field id; only id 0, the view model registered in
     * executeBindings, is handled, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreditPersonVM((com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM) object, fieldId);
        }
        return false;
    }

    /**
     * Runs on rebind: it takes a snapshot of the dirty bits, then reads the view-model values for
     * each dirty mask, then writes the views. Reading everything first means each getter is called
     * at most once per pass, even where two views show the same value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCreditPersonVMCardPositiveJavaLangObjectNull = false;
        boolean vmCreditPersonVMFaceImgJavaLangObjectNull = false;
        java.lang.String vmCreditPersonVMCardNo = null;
        boolean vmCreditPersonVMIsEnable = false;
        java.lang.String vmCreditPersonVMMarriage = null;
        int vmCreditPersonVMIsEnableViewColorBlackViewColorGrey = 0;
        java.lang.String vmCreditPersonVMLiveTime = null;
        java.lang.String vmCreditPersonVMAddressDetail = null;
        java.lang.String vmCreditPersonVMAddress = null;
        com.torvanix.cashloan.module.mine.viewControl.CreditPersonController viewControl = this.viewControl;
        int vmCreditPersonVMIsEnableViewColorHintGreyViewColorGrey = 0;
        int vmCreditPersonVMIsEnableViewColorBlackViewColorGrey3 = 0;
        boolean vmCreditPersonVMIsEnableBooleanTrueBooleanFalse = false;
        int vmCreditPersonVMIsEnableViewColorBlackViewColorGrey2 = 0;
        java.lang.String vmCreditPersonVMEducation = null;
        int vmCreditPersonVMIsEnableViewColorBlackViewColorGrey1 = 0;
        java.lang.String vmCreditPersonVMFaceImg = null;
        boolean vmCreditPersonVMCardOppositeJavaLangObjectNull = false;
        java.lang.String vmCreditPersonVMIsEnableSubmitText = null;
        java.lang.String vmCreditPersonVMCardPositive = null;
        java.lang.String vmCreditPersonVMCardOpposite = null;
        java.lang.String vmCreditPersonVMName = null;
        com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM vmCreditPersonVM = null;
        OnClickListenerImpl5 viewControlStartOcrScanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewControlEducationPickEducationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewControlMarriagePickMarriageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewControlSubmitSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewControlAddressOpenMapAndroidViewViewOnClickListener = null;

        // 0x3fff covers all fourteen defined bits, so the read phase is skipped only when nothing
        // at all is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // These three listeners are paired with enable-driven clickable flags in the write
            // phase, so they are rebuilt on the same 0x2007 mask; with a null controller they stay
            // null.
            if (((dirtyFlags & 0x2007L) != 0) && (viewControl) != (null)) {
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::startOcrScan
                if ((mViewControlStartOcrScanAndroidViewViewOnClickListener) == (null)) {
                    mViewControlStartOcrScanAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                // setValue returns null when given a null controller, so a view never receives a
                // listener that would dereference null.
                viewControlStartOcrScanAndroidViewViewOnClickListener = mViewControlStartOcrScanAndroidViewViewOnClickListener.setValue(viewControl);
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::startFaceScan
                if ((mViewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener) == (null)) {
                    mViewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener = mViewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener.setValue(viewControl);
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::pickEducation
                if ((mViewControlEducationPickEducationAndroidViewViewOnClickListener) == (null)) {
                    mViewControlEducationPickEducationAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                viewControlEducationPickEducationAndroidViewViewOnClickListener = mViewControlEducationPickEducationAndroidViewViewOnClickListener.setValue(viewControl);
            }
            // read viewControl.creditPersonVM
            if (viewControl != null) {
                vmCreditPersonVM = viewControl.creditPersonVM;
            }
            // Registers the current view model as observable local field 0, or unregisters when it
            // is null; property callbacks from it then reach onFieldChange.
            updateRegistration(0, vmCreditPersonVM);

            // 0x2083 is rebind-all, cardNo, controller and view model; 0x2000, 0x2 and 0x1 recur
            // in each mask below because any of them can mean the value is stale.
            if ((dirtyFlags & 0x2083L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.CardNo
                    vmCreditPersonVMCardNo = vmCreditPersonVM.getCardNo();
                }
            }
            if ((dirtyFlags & 0x2007L) != 0) {

                    // With no view model the enable flag stays false, so the form is shown in its
                    // disabled colours and the submit button is disabled.
                    if (vmCreditPersonVM != null) {
                        // read viewControl.creditPersonVM.isEnable
                        vmCreditPersonVMIsEnable = vmCreditPersonVM.isEnable();
                    }

                    if((dirtyFlags & 0x2007L) != 0) {
                        if(vmCreditPersonVMIsEnable) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                        // read viewControl.creditPersonVM.isEnable ? @color/text_black : @color/text_grey
                        vmCreditPersonVMIsEnableViewColorBlackViewColorGrey = vmCreditPersonVMIsEnable ? DynamicUtil.getColorFromResource(addressDetailEdit, R.color.text_black) : DynamicUtil.getColorFromResource(addressDetailEdit, R.color.text_grey);
                        // read viewControl.creditPersonVM.isEnable ? @color/text_black : @color/hint_grey
                        vmCreditPersonVMIsEnableViewColorHintGreyViewColorGrey = vmCreditPersonVMIsEnable ? DynamicUtil.getColorFromResource(educationText, R.color.text_black) : DynamicUtil.getColorFromResource(educationText, R.color.hint_grey);
                        // read viewControl.creditPersonVM.isEnable ? @color/text_black : @color/text_grey
                        vmCreditPersonVMIsEnableViewColorBlackViewColorGrey3 = vmCreditPersonVMIsEnable ? DynamicUtil.getColorFromResource(addressText, R.color.text_black) : DynamicUtil.getColorFromResource(addressText, R.color.text_grey);
                        // read viewControl.creditPersonVM.isEnable ? true : false
                        vmCreditPersonVMIsEnableBooleanTrueBooleanFalse = (vmCreditPersonVMIsEnable) ? (true) : (false);
                        // read viewControl.creditPersonVM.isEnable ? @color/text_black : @color/text_grey
                        vmCreditPersonVMIsEnableViewColorBlackViewColorGrey2 = vmCreditPersonVMIsEnable ? DynamicUtil.getColorFromResource(cardNoEdit, R.color.text_black) : DynamicUtil.getColorFromResource(cardNoEdit, R.color.text_grey);
                        // read viewControl.creditPersonVM.isEnable ? @color/text_black : @color/text_grey
                        vmCreditPersonVMIsEnableViewColorBlackViewColorGrey1 = vmCreditPersonVMIsEnable ? DynamicUtil.getColorFromResource(nameEdit, R.color.text_black) : DynamicUtil.getColorFromResource(nameEdit, R.color.text_grey);
                        // read viewControl.creditPersonVM.isEnable ? @string/person_submit : @string/person_submit_done
                        vmCreditPersonVMIsEnableSubmitText = vmCreditPersonVMIsEnable ? mboundView22.getResources().getString(R.string.person_submit) : mboundView22.getResources().getString(R.string.person_submit_done);
            }
            if ((dirtyFlags & 0x2803L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.Marriage
                    vmCreditPersonVMMarriage = vmCreditPersonVM.getMarriage();
                }
            }
            if ((dirtyFlags & 0x3003L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.LiveTime
                    vmCreditPersonVMLiveTime = vmCreditPersonVM.getLiveTime();
                }
            }
            if ((dirtyFlags & 0x2403L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.AddressDetail
                    vmCreditPersonVMAddressDetail = vmCreditPersonVM.getAddressDetail();
                }
            }
            if ((dirtyFlags & 0x2203L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.Address
                    vmCreditPersonVMAddress = vmCreditPersonVM.getAddress();
                }
            }
            if ((dirtyFlags & 0x2103L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.Education
                    vmCreditPersonVMEducation = vmCreditPersonVM.getEducation();
                }
            }
            // 0x200b adds the faceImg bit 0x8 to the common bits.
            if ((dirtyFlags & 0x200bL) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.FaceImg
                    vmCreditPersonVMFaceImg = vmCreditPersonVM.getFaceImg();
                }
                // read viewControl.creditPersonVM.FaceImg == null
                vmCreditPersonVMFaceImgJavaLangObjectNull = (vmCreditPersonVMFaceImg) == (null);
            }
            if ((dirtyFlags & 0x2013L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.CardPositive
                    vmCreditPersonVMCardPositive = vmCreditPersonVM.getCardPositive();
                }
                // read viewControl.creditPersonVM.CardPositive == null
                vmCreditPersonVMCardPositiveJavaLangObjectNull = (vmCreditPersonVMCardPositive) == (null);
            }
            if ((dirtyFlags & 0x2023L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.CardOpposite
                    vmCreditPersonVMCardOpposite = vmCreditPersonVM.getCardOpposite();
                }
                // read viewControl.creditPersonVM.CardOpposite == null
                vmCreditPersonVMCardOppositeJavaLangObjectNull = (vmCreditPersonVMCardOpposite) == (null);
            }
            if ((dirtyFlags & 0x2043L) != 0) {
                if (vmCreditPersonVM != null) {
                    // read viewControl.creditPersonVM.Name
                    vmCreditPersonVMName = vmCreditPersonVM.getName();
                }
            }
            // These four listeners depend only on the controller, not on the enable flag, so they
            // are rebuilt only for bits 0x2 and 0x2000.
            if (((dirtyFlags & 0x2002L) != 0) && (viewControl) != (null)) {
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::pickLiveTime
                if ((mViewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener) == (null)) {
                    mViewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener = mViewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener.setValue(viewControl);
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::pickMarriage
                if ((mViewControlMarriagePickMarriageAndroidViewViewOnClickListener) == (null)) {
                    mViewControlMarriagePickMarriageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewControlMarriagePickMarriageAndroidViewViewOnClickListener = mViewControlMarriagePickMarriageAndroidViewViewOnClickListener.setValue(viewControl);
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::submit
                if ((mViewControlSubmitSubmitAndroidViewViewOnClickListener) == (null)) {
                    mViewControlSubmitSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewControlSubmitSubmitAndroidViewViewOnClickListener = mViewControlSubmitSubmitAndroidViewViewOnClickListener.setValue(viewControl);
                // read android.view.View.OnClickListener((com.torvanix.cashloan.module.mine.viewControl.CreditPersonController) viewControl)::openMap
                if ((mViewControlAddressOpenMapAndroidViewViewOnClickListener) == (null)) {
                    mViewControlAddressOpenMapAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewControlAddressOpenMapAndroidViewViewOnClickListener = mViewControlAddressOpenMapAndroidViewViewOnClickListener.setValue(viewControl);
            }
        }
        // The write phase repeats the read-phase masks, so every view is written only from values
        // that were read in this same pass.
        if ((dirtyFlags & 0x2007L) != 0) {
            // Enabling and colouring go together so a disabled field both rejects input and looks
            // inactive.
            this.addressDetailEdit.setEnabled(vmCreditPersonVMIsEnableBooleanTrueBooleanFalse);
            this.addressDetailEdit.setTextColor(vmCreditPersonVMIsEnableViewColorBlackViewColorGrey);
            // ViewBindingAdapter.setOnClick sets both the listener and the clickable flag, so when
            // enable is false the view is not clickable and ignores taps.
            ViewBindingAdapter.setOnClick(this.mboundView1, viewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener, vmCreditPersonVMIsEnable);
            this.mboundView22.setEnabled(vmCreditPersonVMIsEnable);
            TextViewBindingAdapter.setText(this.mboundView22, vmCreditPersonVMIsEnableSubmitText);
            ViewBindingAdapter.setOnClick(this.mboundView3, viewControlStartOcrScanAndroidViewViewOnClickListener, vmCreditPersonVMIsEnable);
            this.nameEdit.setTextColor(vmCreditPersonVMIsEnableViewColorBlackViewColorGrey1);
            this.cardNoEdit.setTextColor(vmCreditPersonVMIsEnableViewColorBlackViewColorGrey2);
            this.educationText.setTextColor(vmCreditPersonVMIsEnableViewColorHintGreyViewColorGrey);
            ViewBindingAdapter.setOnClick(this.educationText, viewControlEducationPickEducationAndroidViewViewOnClickListener, vmCreditPersonVMIsEnable);
            this.addressText.setEnabled(vmCreditPersonVMIsEnableBooleanTrueBooleanFalse);
            this.addressText.setTextColor(vmCreditPersonVMIsEnableViewColorBlackViewColorGrey3);
            ViewBindingAdapter.setOnClick(this.liveTimeLayout, viewControlPersonInfoStartFaceScanAndroidViewViewOnClickListener, vmCreditPersonVMIsEnable);
            ViewBindingAdapter.setOnClick(this.educationLayout, viewControlStartOcrScanAndroidViewViewOnClickListener, vmCreditPersonVMIsEnable);
            ViewBindingAdapter.setOnClick(this.addressTextLayout, viewControlStartOcrScanAndroidViewViewOnClickListener, vmCreditPersonVMIsEnable);
        }
        if ((dirtyFlags & 0x2403L) != 0) {
            // Text is pushed into the view only when it is dirty; this keeps a rebind caused by
            // some other bit from overwriting what the user is typing.
            TextViewBindingAdapter.setText(this.addressDetailEdit, vmCreditPersonVMAddressDetail);
        }
        // The text watchers are installed only on a full rebind, since they capture the binding's
        // own listener fields and do not depend on any bound value.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(addressDetailEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressDetailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(cardNoEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cardNoEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x200bL) != 0) {
            // Passes true when there is no face image value; the same null flag is used for both
            // card delete icons below.
            BindingAdapters.setVisible(this.faceDeleteIcon, vmCreditPersonVMFaceImgJavaLangObjectNull);
            // Both face image views load the same value, with the face icon drawable as the
            // placeholder.
            BindingAdapters.loadImage(this.mboundView2, vmCreditPersonVMFaceImg, DynamicUtil.getDrawableFromResource(this.mboundView2, R.drawable.icon_face), (Drawable) null);
            BindingAdapters.loadImage(this.mboundView20, vmCreditPersonVMFaceImg, DynamicUtil.getDrawableFromResource(this.mboundView20, R.drawable.icon_face), (Drawable) null);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
            BindingAdapters.setVisible(this.cardOppositeDeleteIcon, vmCreditPersonVMCardOppositeJavaLangObjectNull);
            // The opposite-side card value goes to two image views, each with the opposite-card
            // placeholder drawable.
            BindingAdapters.loadImage(this.mboundView17, vmCreditPersonVMCardOpposite, DynamicUtil.getDrawableFromResource(this.mboundView17, R.drawable.icon_card_opposite), (Drawable) null);
            BindingAdapters.loadImage(this.mboundView5, vmCreditPersonVMCardOpposite, DynamicUtil.getDrawableFromResource(this.mboundView5, R.drawable.icon_card_opposite), (Drawable) null);
        }
        if ((dirtyFlags & 0x2013L) != 0) {
            BindingAdapters.setVisible(this.cardPositiveDeleteIcon, vmCreditPersonVMCardPositiveJavaLangObjectNull);
            // The positive-side card value is loaded into both of its image views with the
            // positive-card placeholder.
            BindingAdapters.loadImage(this.mboundView14, vmCreditPersonVMCardPositive, DynamicUtil.getDrawableFromResource(this.mboundView14, R.drawable.icon_card_positive), (Drawable) null);
            BindingAdapters.loadImage(this.mboundView4, vmCreditPersonVMCardPositive, DynamicUtil.getDrawableFromResource(this.mboundView4, R.drawable.icon_card_positive), (Drawable) null);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView11.setOnClickListener(viewControlMarriagePickMarriageAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewControlLiveTimePickLiveTimeAndroidViewViewOnClickListener);
            // The submit button gets its listener here, separately from its enabled state, which
            // is set in the 0x2007 block.
            this.mboundView22.setOnClickListener(viewControlSubmitSubmitAndroidViewViewOnClickListener);
            this.addressText.setOnClickListener(viewControlAddressOpenMapAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2803L) != 0) {
            // Marriage, live time, name, card number, education and address each rewrite their
            // view only when their own bit, or one of the shared bits, is set.
            TextViewBindingAdapter.setText(this.mboundView11, vmCreditPersonVMMarriage);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmCreditPersonVMLiveTime);
        }
        if ((dirtyFlags & 0x2043L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, vmCreditPersonVMName);
        }
        if ((dirtyFlags & 0x2083L) != 0) {
            TextViewBindingAdapter.setText(this.cardNoEdit, vmCreditPersonVMCardNo);
        }
        if ((dirtyFlags & 0x2103L) != 0) {
            TextViewBindingAdapter.setText(this.educationText, vmCreditPersonVMEducation);
        }
        if ((dirtyFlags & 0x2203L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, vmCreditPersonVMAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller this stub forwards to; setValue swaps it so one stub instance serves
         * every rebind.
         */
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener rather than
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's live-time picker.
            this.value.pickLiveTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl1 setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's marriage picker.
            this.value.pickMarriage(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl2 setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the submit button click to the controller's submit.
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl3 setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the address click to the controller's openMap.
            this.value.openMap(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl4 setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's startFaceScan.
            this.value.startFaceScan(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl5 setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's startOcrScan.
            this.value.startOcrScan(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value;
        public OnClickListenerImpl6 setValue(com.torvanix.cashloan.module.mine.viewControl.CreditPersonController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's education picker.
            this.value.pickEducation(arg0); 
        }
    }
}
