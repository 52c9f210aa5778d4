/*
 * Binds the credit person form layout to a CreditPersonControl and its CreditPersonVM through
 * Android data binding. A new control from setViewControl, or a property change that the view
 * model reports through onFieldChange, sets bits in the shared word mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears that word, reads only the view model values whose
 * bits are set, and writes them into the views. The name, card number and address detail edits
 * also push typed text back into the view model through inverse listeners. The enable flag sets
 * text colors, enabled state, clickability and the submit label, and six small listener classes
 * pass clicks on to the control.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.CreditPersonControl;
import com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM;

public class CreditPersonFourActBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 23–29 of the bindings array, for views that are reached by ID and not
     * by a binding tag; slots 0–22 come from tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_person_msg, 23);
        sViewsWithIds.put(R.id.person_info_show, 24);
        sViewsWithIds.put(R.id.tv_positive, 25);
        sViewsWithIds.put(R.id.rl_opposite_name, 26);
        sViewsWithIds.put(R.id.tv_opposite, 27);
        sViewsWithIds.put(R.id.rl_face_parent, 28);
        sViewsWithIds.put(R.id.rl_face_name, 29);
    }

    /**
     * Public views are exposed to callers; views with a tag are cleared in the constructor and
     * then driven by executeBindings, while ID-only views such as personMsgLayout are never
     * touched here.
     */
    public final ClearEditText addressDetailEdit;
    public final ImageView faceIcon;
    public final ImageView cardOppositeIcon;
    public final ImageView cardPositiveIcon;
    public final LinearLayout personMsgLayout;
    public final TextView titleText;
    public final RelativeLayout cardPositiveLayout;
    public final RelativeLayout faceLayout;
    public final RelativeLayout cardOppositeLayout;
    public final RelativeLayout cardOppositeRow;
    public final RelativeLayout faceRow;
    public final RelativeLayout submitRow;
    public final ToolBar toolBar;
    public final TextView oppositeLabel;
    public final TextView positiveLabel;
    /**
     * Private views are written only by executeBindings, so callers change them through the view
     * model and not directly.
     */
    private final LinearLayout personInfoLayout;
    private final TextView marriageText;
    private final TextView liveTimeText;
    private final ImageView cardPositivePreview;
    private final ImageView cardOppositePreview;
    private final ImageView facePreview;
    private final ImageView facePreviewAlt;
    private final NoDoubleClickTextView submitButton;
    private final LinearLayout addressLayout;
    private final ImageView cardPositivePreviewAlt;
    private final ImageView cardOppositePreviewAlt;
    private final ClearEditText nameEdit;
    private final ClearEditText cardNoEdit;
    private final TextView addressText;
    private final TextView submitText;
    /**
     * Listener objects are created lazily on the first rebind that has a control, then reused and
     * re-pointed by init on later rebinds.
     */
    private LiveTimeClickListener liveTimeClick;
    private MarriageClickListener marriageClick;
    private SubmitClickListener submitClick;
    private FaceAuthClickListener faceAuthClick;
    private OpenMapClickListener openMapClick;
    private EducationClickListener educationClick;
    /**
     * Variable with binding id 122; a null control leaves every listener and view model value null
     * or false in executeBindings.
     */
    private CreditPersonControl viewControl;
    /**
     * Two-way binding for addressDetailEdit: on each text change the current text is written to
     * personVM.addressDetail; if the control or its personVM is null, the text is dropped.
     */
    private InverseBindingListener addressDetailEditetAddressDetailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.personVM.addressDetail
            //         is viewControl.personVM.setAddressDetail((java.lang.String) callbackArg)
            String callbackArg = TextViewBindingAdapter.getTextString(addressDetailEdit);
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl
            CreditPersonControl viewControl = getViewControl();
            // viewControl.personVM
            CreditPersonVM viewControlPersonVM = null;
            // viewControl.personVM != null
            boolean viewControlPersonVMJavaLangObjectNull = false;

            // Both null checks are needed because either the control or its personVM field may be
            // unset when the user types.
            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {

                viewControlPersonVM = viewControl.personVM;

                viewControlPersonVMJavaLangObjectNull = (viewControlPersonVM) != (null);
                if (viewControlPersonVMJavaLangObjectNull) {

                    // Writing back may make the view model report addressDetail (bit 0x400), which
                    // schedules a rebind that sets the same text again.
                    viewControlPersonVM.setAddressDetail(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Two-way binding for nameEdit into personVM.name, with the same null guards as the address
     * detail listener.
     */
    private InverseBindingListener nameEditetNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.personVM.name
            //         is viewControl.personVM.setName((java.lang.String) callbackArg)
            String callbackArg = TextViewBindingAdapter.getTextString(nameEdit);
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.personVM
            CreditPersonVM viewControlPersonVM = null;
            // viewControl
            CreditPersonControl viewControl = getViewControl();
            // viewControl.personVM != null
            boolean viewControlPersonVMJavaLangObjectNull = false;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {

                viewControlPersonVM = viewControl.personVM;

                viewControlPersonVMJavaLangObjectNull = (viewControlPersonVM) != (null);
                if (viewControlPersonVMJavaLangObjectNull) {

                    viewControlPersonVM.setName(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Two-way binding for cardNoEdit into personVM.cardNo; text typed while no control or personVM
     * is set is not stored.
     */
    private InverseBindingListener cardNoEdittCardNoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewControl.personVM.cardNo
            //         is viewControl.personVM.setCardNo((java.lang.String) callbackArg)
            String callbackArg = TextViewBindingAdapter.getTextString(cardNoEdit);
            // viewControl.personVM
            CreditPersonVM viewControlPersonVM = null;
            // viewControl.personVM != null
            boolean viewControlPersonVMJavaLangObjectNull = false;
            // viewControl
            CreditPersonControl viewControl = getViewControl();
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;

            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {

                viewControlPersonVM = viewControl.personVM;

                viewControlPersonVMJavaLangObjectNull = (viewControlPersonVM) != (null);
                if (viewControlPersonVMJavaLangObjectNull) {

                    viewControlPersonVM.setCardNo(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 whole personVM, 0x2 viewControl, 0x4 enable, 0x8 faceImg, 0x10 cardPositive,
     * 0x20 cardOpposite, 0x40 name, 0x80 cardNo, 0x100 education, 0x200 address, 0x400
     * addressDetail, 0x800 marriage, 0x1000 liveTime, 0x2000 full rebind; -1 stands only until
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CreditPersonFourActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which is slot 0, used for personVM in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 30 views of the layout into an array indexed by binding tag or by the
        // sViewsWithIds slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.addressDetailEdit = (ClearEditText) bindings[10];
        // Clearing the binding tag after lookup leaves the view's tag free for other uses; views
        // found only by ID keep theirs.
        this.addressDetailEdit.setTag(null);
        this.faceIcon = (ImageView) bindings[21];
        this.faceIcon.setTag(null);
        this.cardOppositeIcon = (ImageView) bindings[18];
        this.cardOppositeIcon.setTag(null);
        this.cardPositiveIcon = (ImageView) bindings[15];
        this.cardPositiveIcon.setTag(null);
        this.personMsgLayout = (LinearLayout) bindings[23];
        this.personInfoLayout = (LinearLayout) bindings[1];
        this.personInfoLayout.setTag(null);
        this.marriageText = (TextView) bindings[11];
        this.marriageText.setTag(null);
        this.liveTimeText = (TextView) bindings[12];
        this.liveTimeText.setTag(null);
        this.cardPositivePreview = (ImageView) bindings[14];
        this.cardPositivePreview.setTag(null);
        this.cardOppositePreview = (ImageView) bindings[17];
        this.cardOppositePreview.setTag(null);
        this.facePreview = (ImageView) bindings[2];
        this.facePreview.setTag(null);
        this.facePreviewAlt = (ImageView) bindings[20];
        this.facePreviewAlt.setTag(null);
        this.submitButton = (NoDoubleClickTextView) bindings[22];
        this.submitButton.setTag(null);
        this.addressLayout = (LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.cardPositivePreviewAlt = (ImageView) bindings[4];
        this.cardPositivePreviewAlt.setTag(null);
        this.cardOppositePreviewAlt = (ImageView) bindings[5];
        this.cardOppositePreviewAlt.setTag(null);
        this.nameEdit = (ClearEditText) bindings[6];
        this.nameEdit.setTag(null);
        this.cardNoEdit = (ClearEditText) bindings[7];
        this.cardNoEdit.setTag(null);
        this.addressText = (TextView) bindings[8];
        this.addressText.setTag(null);
        this.submitText = (TextView) bindings[9];
        this.submitText.setTag(null);
        this.titleText = (TextView) bindings[24];
        this.cardPositiveLayout = (RelativeLayout) bindings[19];
        this.cardPositiveLayout.setTag(null);
        this.faceLayout = (RelativeLayout) bindings[29];
        this.cardOppositeLayout = (RelativeLayout) bindings[28];
        this.cardOppositeRow = (RelativeLayout) bindings[16];
        this.cardOppositeRow.setTag(null);
        this.faceRow = (RelativeLayout) bindings[26];
        this.submitRow = (RelativeLayout) bindings[13];
        this.submitRow.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.oppositeLabel = (TextView) bindings[27];
        this.positiveLabel = (TextView) bindings[25];
        // Marks the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x2000 is in every mask that executeBindings tests,
            // so every view is rebound.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x2000, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout.
        switch (variableId) {
            // viewControl
            case 122:
                // The cast throws ClassCastException if a value of another type is passed with id
                // 122.
                setViewControl((CreditPersonControl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewControl(CreditPersonControl ViewControl) {
        // The field is set before the flag so a rebind already under way on another thread sees
        // the new control no later than the bit.
        this.viewControl = ViewControl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewControl variable has changed.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public CreditPersonControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable registered, so any other slot is ignored and returns
            // false.
            case 0 :
                return onChangeViewControlPersonVM((CreditPersonVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewControlPersonVM(CreditPersonVM ViewControlPersonVM, int fieldId) {
        // all fields
        if (fieldId == 0) {
            // Field id 0 means the view model reported that all of its properties changed; bit 0x1
            // is in every per-property mask, so every value is re-read.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each known property id sets its own bit; for example a cardNo change (15) sets 0x80,
        // which matches the masks 0x2083 and 0x3fff, so only cardNoEdit text is reloaded.
        switch (fieldId) {
            // address
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // addressDetail
            case 3: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // cardNo
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // cardOpposite
            case 16: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // cardPositive
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // education
            case 35: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // enable
            case 37: {
                // The enable bit 0x4 is in mask 0x2007, so it recomputes colors, enabled state,
                // clickability, the submit label and the face-auth and education listeners
                // together.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // faceImg
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // liveTime
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // marriage
            case 58: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // name
            case 66: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock; changes that arrive during the rest of
        // this pass set fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewControl.personVM.marriage
        String viewControlPersonVMMarriage = null;
        // viewControl.personVM.education
        String viewControlPersonVMEducation = null;
        // viewControl.personVM.name
        java.lang.String viewControlPersonVMName = null;
        // viewControl.personVM.enable
        boolean viewControlPersonVMEnable = false;
        // viewControl.personVM.address
        java.lang.String viewControlPersonVMAddress = null;
        LiveTimeClickListener liveTimeClickJavaUtilNullViewControl = null;
        int nameEditAndroidColorTextBlackNameEditAndroidColorTextGrey = 0;
        MarriageClickListener marriageClickJavaUtilNullViewControl = null;
        SubmitClickListener submitClickJavaUtilNullViewControl = null;
        // viewControl
        CreditPersonControl viewControl = getViewControl();
        // viewControl.personVM.faceImg == null
        boolean viewControlPersonVMFaceImgNull = false;
        // viewControl.personVM.cardNo
        java.lang.String viewControlPersonVMCardNo = null;
        // viewControl.personVM
        CreditPersonVM viewControlPersonVM = null;
        // viewControl.personVM.liveTime
        java.lang.String viewControlPersonVMLiveTime = null;
        // viewControl.personVM.cardPositive == null
        boolean viewControlPersonVMCardPositiveNull = false;
        OpenMapClickListener openMapClickJavaUtilNullViewControl = null;
        java.lang.String viewControlPersonVMFaceImg = null;
        int cardNoEditAndroidColorTextBlackCardNoEdit = 0;
        java.lang.String viewControlPersonVMCardOpposite = null;
        java.lang.String viewControlPersonVMCardPositive = null;
        // viewControl.personVM.enable ? @color/text_black : @color/text_grey
        int viewControlPersonVMEnable1AndroidColorTextBlackAndroidColorTextGrey = 0;
        String viewControlPersonVMEnable1PersonChanelButtonGetStringPersonSubmitPersonChanelButtonGetString = null;
        java.lang.String viewControlPersonVMAddressDetail = null;
        int addressTextAndroidColorTextBlackAddressTextAndroidColorHintGrey = 0;
        int submitTextAndroidColorTextBlackSubmitTextAndroidColorTextGrey = 0;
        FaceAuthClickListener faceAuthClickJavaUtilNullViewControl = null;
        EducationClickListener educationClickJavaUtilNullViewControl = null;
        boolean viewControlPersonVMCardOppositeNull = false;


        // 0x3fff covers the low 14 bits; if none are set there is nothing to read and all view
        // writes below are skipped by their own masks.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // A null control leaves personVM null, and every value read below keeps its default of
            // null or false.
            if (viewControl != null) {
                // read viewControl.personVM
                viewControlPersonVM = viewControl.personVM;
            }
            // Points observable slot 0 at the current personVM, so its property changes arrive in
            // onFieldChange, including after the control gets a different view model.
            updateRegistration(0, viewControlPersonVM);
            // 0x2083 = full rebind 0x2000 | cardNo 0x80 | control 0x2 | whole view model 0x1; the
            // other single-property reads follow this same pattern with their own bit.
            if ((dirtyFlags & 0x2083L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.cardNo
                    viewControlPersonVMCardNo = viewControlPersonVM.getCardNo();
                }
            }
            // With a null personVM, enable stays false, so the form shows the grey colors, the
            // person_submit_done label and disabled inputs.
            if ((dirtyFlags & 0x2007L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.enable
                    viewControlPersonVMEnable = viewControlPersonVM.isEnable();
                }
                if ((dirtyFlags & 0x2007L) != 0) {
                    // These bits are set only on the local copy after the flags were cleared, so
                    // they do not reach mDirtyFlags or later passes.
                    if (viewControlPersonVMEnable) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewControl.personVM.enable ? @color/text_black : @color/text_grey
                viewControlPersonVMEnable1AndroidColorTextBlackAndroidColorTextGrey = ((viewControlPersonVMEnable) ? (DynamicUtil.getColorFromResource(addressDetailEdit, R.color.text_black)) : (DynamicUtil.getColorFromResource(addressDetailEdit, R.color.text_grey)));
                // read viewControl.personVM.enable ? @color/text_black : @color/hint_grey
                addressTextAndroidColorTextBlackAddressTextAndroidColorHintGrey = ((viewControlPersonVMEnable) ? (DynamicUtil.getColorFromResource(addressText, R.color.text_black)) : (DynamicUtil.getColorFromResource(addressText, R.color.hint_grey)));
                // read viewControl.personVM.enable ? @color/text_black : @color/text_grey
                submitTextAndroidColorTextBlackSubmitTextAndroidColorTextGrey = ((viewControlPersonVMEnable) ? (DynamicUtil.getColorFromResource(submitText, R.color.text_black)) : (DynamicUtil.getColorFromResource(submitText, R.color.text_grey)));
                // read viewControl.personVM.enable ? @color/text_black : @color/text_grey
                cardNoEditAndroidColorTextBlackCardNoEdit = ((viewControlPersonVMEnable) ? (DynamicUtil.getColorFromResource(cardNoEdit, R.color.text_black)) : (DynamicUtil.getColorFromResource(cardNoEdit, R.color.text_grey)));
                // read viewControl.personVM.enable ? @color/text_black : @color/text_grey
                nameEditAndroidColorTextBlackNameEditAndroidColorTextGrey = ((viewControlPersonVMEnable) ? (DynamicUtil.getColorFromResource(nameEdit, R.color.text_black)) : (DynamicUtil.getColorFromResource(nameEdit, R.color.text_grey)));
                // read viewControl.personVM.enable ? @string/person_submit : @string/person_submit_done
                viewControlPersonVMEnable1PersonChanelButtonGetStringPersonSubmitPersonChanelButtonGetString = ((viewControlPersonVMEnable) ? (submitButton.getResources().getString(R.string.person_submit)) : (submitButton.getResources().getString(R.string.person_submit_done)));
            }
            // 0x2803 adds the marriage bit 0x800 to the shared control, view-model and full-rebind
            // bits.
            if ((dirtyFlags & 0x2803L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.marriage
                    viewControlPersonVMMarriage = viewControlPersonVM.getMarriage();
                }
            }
            if ((dirtyFlags & 0x3003L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.liveTime
                    viewControlPersonVMLiveTime = viewControlPersonVM.getLiveTime();
                }
            }
            if ((dirtyFlags & 0x2403L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.addressDetail
                    viewControlPersonVMAddressDetail = viewControlPersonVM.getAddressDetail();
                }
            }
            if ((dirtyFlags & 0x2203L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.address
                    viewControlPersonVMAddress = viewControlPersonVM.getAddress();
                }
            }
            if ((dirtyFlags & 0x2103L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.education
                    viewControlPersonVMEducation = viewControlPersonVM.getEducation();
                }
            }
            // 0x200b includes the faceImg bit 0x8; the null test below is computed even with no
            // view model, giving true because the value stays null.
            if ((dirtyFlags & 0x200bL) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.faceImg
                    viewControlPersonVMFaceImg = viewControlPersonVM.getFaceImg();
                }

                // read viewControl.personVM.faceImg == null
                viewControlPersonVMFaceImgNull = (viewControlPersonVMFaceImg) == (null);
            }
            // 0x2013 includes the cardPositive bit 0x10; a missing image makes cardPositiveNull
            // true.
            if ((dirtyFlags & 0x2013L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.cardPositive
                    viewControlPersonVMCardPositive = viewControlPersonVM.getCardPositive();
                }

                // read viewControl.personVM.cardPositive == null
                viewControlPersonVMCardPositiveNull = (viewControlPersonVMCardPositive) == (null);
            }
            // 0x2023 includes the cardOpposite bit 0x20, handled like cardPositive.
            if ((dirtyFlags & 0x2023L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.cardOpposite
                    viewControlPersonVMCardOpposite = viewControlPersonVM.getCardOpposite();
                }

                // read viewControl.personVM.cardOpposite == null
                viewControlPersonVMCardOppositeNull = (viewControlPersonVMCardOpposite) == (null);
            }
            if ((dirtyFlags & 0x2043L) != 0) {
                if (viewControlPersonVM != null) {
                    // read viewControl.personVM.name
                    viewControlPersonVMName = viewControlPersonVM.getName();
                }
            }
            // These four listeners depend only on the control (0x2002), so an enable change does
            // not rebuild them.
            if ((dirtyFlags & 0x2002L) != 0) {
                if (viewControl != null) {
                    // init stores the control and returns the listener, or null when the control
                    // is null, so a missing control clears the click handler.
                    if (liveTimeClick == null) {
                        liveTimeClick = new LiveTimeClickListener();
                    }
                    liveTimeClickJavaUtilNullViewControl = liveTimeClick.init(viewControl);

                    if (marriageClick == null) {
                        marriageClick = new MarriageClickListener();
                    }
                    marriageClickJavaUtilNullViewControl = marriageClick.init(viewControl);

                    if (submitClick == null) {
                        submitClick = new SubmitClickListener();
                    }
                    submitClickJavaUtilNullViewControl = submitClick.init(viewControl);

                    if (openMapClick == null) {
                        openMapClick = new OpenMapClickListener();
                    }
                    openMapClickJavaUtilNullViewControl = openMapClick.init(viewControl);
                }
            }
            // The face-auth and education listeners are rebuilt under 0x2007 because the same
            // block that applies them also applies the enable flag.
            if ((dirtyFlags & 0x2007L) != 0) {
                if (viewControl != null) {
                    if (faceAuthClick == null) {
                        faceAuthClick = new FaceAuthClickListener();
                    }
                    faceAuthClickJavaUtilNullViewControl = faceAuthClick.init(viewControl);

                    if (educationClick == null) {
                        educationClick = new EducationClickListener();
                    }
                    educationClickJavaUtilNullViewControl = educationClick.init(viewControl);
                }
            }
        }

        // When enable is false, the edits, the submit button and submitText are disabled and each
        // setOnClick passes clickable false for its view.
        if ((dirtyFlags & 0x2007L) != 0) {
            this.addressDetailEdit.setTextColor(viewControlPersonVMEnable1AndroidColorTextBlackAndroidColorTextGrey);
            this.addressDetailEdit.setEnabled(viewControlPersonVMEnable);
            // personInfoLayout, addressLayout, cardPositiveLayout, cardOppositeRow and submitRow
            // all get the face-auth listener.
            ViewBindingAdapter.setOnClick(this.personInfoLayout, faceAuthClickJavaUtilNullViewControl, viewControlPersonVMEnable);
            this.submitButton.setEnabled(viewControlPersonVMEnable);
            TextViewBindingAdapter.setText(this.submitButton, viewControlPersonVMEnable1PersonChanelButtonGetStringPersonSubmitPersonChanelButtonGetString);
            ViewBindingAdapter.setOnClick(this.addressLayout, faceAuthClickJavaUtilNullViewControl, viewControlPersonVMEnable);
            this.nameEdit.setTextColor(nameEditAndroidColorTextBlackNameEditAndroidColorTextGrey);
            this.cardNoEdit.setTextColor(cardNoEditAndroidColorTextBlackCardNoEdit);
            this.addressText.setTextColor(addressTextAndroidColorTextBlackAddressTextAndroidColorHintGrey);
            // addressText gets the education picker listener and, below, shows personVM.education.
            ViewBindingAdapter.setOnClick(this.addressText, educationClickJavaUtilNullViewControl, viewControlPersonVMEnable);
            this.submitText.setTextColor(submitTextAndroidColorTextBlackSubmitTextAndroidColorTextGrey);
            this.submitText.setEnabled(viewControlPersonVMEnable);
            ViewBindingAdapter.setOnClick(this.cardPositiveLayout, faceAuthClickJavaUtilNullViewControl, viewControlPersonVMEnable);
            ViewBindingAdapter.setOnClick(this.cardOppositeRow, faceAuthClickJavaUtilNullViewControl, viewControlPersonVMEnable);
            ViewBindingAdapter.setOnClick(this.submitRow, faceAuthClickJavaUtilNullViewControl, viewControlPersonVMEnable);
        }
        // Address detail text is written only under its own mask, so enable changes do not reset
        // what the user typed.
        if ((dirtyFlags & 0x2403L) != 0) {

            TextViewBindingAdapter.setText(this.addressDetailEdit, viewControlPersonVMAddressDetail);
        }
        // Text watchers are attached only on a full rebind (0x2000), normally the first pass after
        // construction; they are not re-added when the control changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addressDetailEdit, (null), (null), (null), addressDetailEditetAddressDetailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (null), (null), (null), nameEditetNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardNoEdit, (null), (null), (null), cardNoEdittCardNoAttrChanged);
        }
        // Face images: the marker icon gets the result of the faceImg == null test, and both
        // previews load faceImg with icon_face as the fallback drawable.
        if ((dirtyFlags & 0x200bL) != 0) {

            // For example, with faceImg null the icon gets true and the previews get a null path
            // plus the icon_face drawable.
            BindingAdapters.setVisible(this.faceIcon, viewControlPersonVMFaceImgNull);
            BindingAdapters.loadImage(this.facePreview, viewControlPersonVMFaceImg, DynamicUtil.getDrawableFromResource(facePreview, R.drawable.icon_face), null);
            BindingAdapters.loadImage(this.facePreviewAlt, viewControlPersonVMFaceImg, DynamicUtil.getDrawableFromResource(facePreviewAlt, R.drawable.icon_face), null);
        }
        // Back card images use the same pattern, with icon_card_opposite as the fallback drawable.
        if ((dirtyFlags & 0x2023L) != 0) {

            BindingAdapters.setVisible(this.cardOppositeIcon, viewControlPersonVMCardOppositeNull);
            BindingAdapters.loadImage(this.cardOppositePreview, viewControlPersonVMCardOpposite, DynamicUtil.getDrawableFromResource(cardOppositePreview, R.drawable.icon_card_opposite), null);
            BindingAdapters.loadImage(this.cardOppositePreviewAlt, viewControlPersonVMCardOpposite, DynamicUtil.getDrawableFromResource(cardOppositePreviewAlt, R.drawable.icon_card_opposite), null);
        }
        // Front card images use the same pattern, with icon_card_positive as the fallback
        // drawable.
        if ((dirtyFlags & 0x2013L) != 0) {

            BindingAdapters.setVisible(this.cardPositiveIcon, viewControlPersonVMCardPositiveNull);
            BindingAdapters.loadImage(this.cardPositivePreview, viewControlPersonVMCardPositive, DynamicUtil.getDrawableFromResource(cardPositivePreview, R.drawable.icon_card_positive), null);
            BindingAdapters.loadImage(this.cardPositivePreviewAlt, viewControlPersonVMCardPositive, DynamicUtil.getDrawableFromResource(cardPositivePreviewAlt, R.drawable.icon_card_positive), null);
        }
        // Plain click listeners that do not depend on enable; submitButton can still be disabled
        // by setEnabled above.
        if ((dirtyFlags & 0x2002L) != 0) {

            this.marriageText.setOnClickListener(marriageClickJavaUtilNullViewControl);
            this.liveTimeText.setOnClickListener(liveTimeClickJavaUtilNullViewControl);
            this.submitButton.setOnClickListener(submitClickJavaUtilNullViewControl);
            // submitText gets the openMap listener and, below, shows personVM.address.
            this.submitText.setOnClickListener(openMapClickJavaUtilNullViewControl);
        }
        if ((dirtyFlags & 0x2803L) != 0) {

            TextViewBindingAdapter.setText(this.marriageText, viewControlPersonVMMarriage);
        }
        if ((dirtyFlags & 0x3003L) != 0) {

            TextViewBindingAdapter.setText(this.liveTimeText, viewControlPersonVMLiveTime);
        }
        if ((dirtyFlags & 0x2043L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewControlPersonVMName);
        }
        if ((dirtyFlags & 0x2083L) != 0) {

            TextViewBindingAdapter.setText(this.cardNoEdit, viewControlPersonVMCardNo);
        }
        if ((dirtyFlags & 0x2103L) != 0) {

            // Each setText sits under its own property mask, so only views whose value may have
            // changed are written.
            TextViewBindingAdapter.setText(this.addressText, viewControlPersonVMEducation);
        }
        if ((dirtyFlags & 0x2203L) != 0) {

            // A null address, for example when no control is set, is passed through to the adapter
            // as null.
            TextViewBindingAdapter.setText(this.submitText, viewControlPersonVMAddress);
        }
    }

    /**
     * Inflates the layout with the default binding component; the binding comes from the inflated
     * root.
     */
    public static CreditPersonFourActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.credit_person_four_act and creates the binding for it.
     */
    public static CreditPersonFourActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CreditPersonFourActBinding) DataBindingUtil.<CreditPersonFourActBinding>inflate(inflater, R.layout.credit_person_four_act, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    public static CreditPersonFourActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, then binds the root; layout params from a parent
     * are not applied.
     */
    public static CreditPersonFourActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_person_four_act, null, false), bindingComponent);
    }

    public static CreditPersonFourActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Needs the root view of this layout, since the root carries the matching layout tag.
     */
    public static CreditPersonFourActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was changed, fails here with
        // RuntimeException.
        if (!"layout/credit_person_four_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPersonFourActBinding(bindingComponent, view);
    }

    /**
     * Click handler for the face-auth target; shared by several views and re-pointed on each
     * rebind that includes 0x2007.
     */
    public static class FaceAuthClickListener implements android.view.View.OnClickListener {
        private CreditPersonControl value;

        /**
         * Returning null for a null control lets the binding clear the view's click handler in
         * place of one that would forward to null.
         */
        public FaceAuthClickListener init(CreditPersonControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the control, so one handler serves every view it is
            // attached to.
            this.value.startFaceAuth(arg0);
        }
    }

    /**
     * Click handler for addressText that opens the control's education picker.
     */
    public static class EducationClickListener implements android.view.View.OnClickListener {
        private CreditPersonControl value;

        public EducationClickListener init(CreditPersonControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEducationPicker(arg0);
        }
    }

    /**
     * Click handler for marriageText that opens the control's marriage picker.
     */
    public static class MarriageClickListener implements android.view.View.OnClickListener {
        private CreditPersonControl value;

        public MarriageClickListener init(CreditPersonControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMarriagePicker(arg0);
        }
    }

    /**
     * Click handler for liveTimeText that opens the control's live-time picker.
     */
    public static class LiveTimeClickListener implements android.view.View.OnClickListener {
        private CreditPersonControl value;

        public LiveTimeClickListener init(CreditPersonControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLiveTimePicker(arg0);
        }
    }

    /**
     * Click handler for submitText that calls the control's openMap.
     */
    public static class OpenMapClickListener implements android.view.View.OnClickListener {
        private CreditPersonControl value;

        public OpenMapClickListener init(CreditPersonControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMap(arg0);
        }
    }

    /**
     * Click handler for submitButton that sends the person info through the control.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private CreditPersonControl value;

        public SubmitClickListener init(CreditPersonControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitPersonInfo(arg0);
        }
    }
}
