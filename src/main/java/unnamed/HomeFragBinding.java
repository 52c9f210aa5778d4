/*
 * Binds the home_frag layout to a HomeCtrl. It collects 38 views from the inflated tree, then
 * pushes the controller's observable fields into those views and attaches the controller's click
 * methods to buttons. Each observable read from the controller is registered under a local id from
 * 0 to 15, and a change to it sets bit 1 << id in mDirtyFlags; setting the controller sets 0x10000
 * and invalidateAll sets 0x20000. executeBindings takes and clears those bits under the object
 * lock, re-reads only the fields whose masks match, and then writes them into the views. Three
 * text views also copy user edits back into loanMoney, loanDay and lastdate through inverse
 * listeners.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torvanix.cashloan.R;

/**
 * Holds the only reference to the controller in mHomectrl, and the mDirtyFlags bit set that
 * decides which parts of executeBindings run. Every mutation of mDirtyFlags happens inside
 * synchronized(this), because observable callbacks and the rebind pass can run on different
 * threads.
 */
public class HomeFragBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts, so mapBindings is given nothing to
     * expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Views
     * that do carry expressions (slots 0 to 17) are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, since the id-to-slot
        // table is the same for all inflations of the layout.
        sViewsWithIds = new SparseIntArray();
        // Worked trace: swipe_target maps to 18, so mapBindings stores that view at bindings[18],
        // and the constructor casts it to VerticalScrollView and keeps it as scrollView. Changing
        // a slot number here without changing the matching cast below would assign the wrong view.
        sViewsWithIds.put(R.id.swipe_target, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.rl_lend_title_content, 20);
        sViewsWithIds.put(R.id.rl_msg_prompt, 21);
        sViewsWithIds.put(R.id.tv_msg_prompt, 22);
        sViewsWithIds.put(R.id.rl_lend_crad, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.magic_indicator, 25);
        sViewsWithIds.put(R.id.notice_ten_show, 26);
        sViewsWithIds.put(R.id.ll_notice_show, 27);
        sViewsWithIds.put(R.id.rl_action, 28);
        sViewsWithIds.put(R.id.hsb_selected_money, 29);
        sViewsWithIds.put(R.id.rl_day, 30);
        sViewsWithIds.put(R.id.hsb_selected_day, 31);
        sViewsWithIds.put(R.id.rl_btn, 32);
        sViewsWithIds.put(R.id.tv_repay_date, 33);
        sViewsWithIds.put(R.id.lin_gw, 34);
        sViewsWithIds.put(R.id.arrival_amount_tv, 35);
        sViewsWithIds.put(R.id.service_cost, 36);
        sViewsWithIds.put(R.id.service_msg_img, 37);
    }
    // views
    public final android.widget.TextView arrivalAmountText;
    /**
     * Private because only executeBindings touches it: its text comes from auditStr, its enabled
     * state and clickability from auditClick, and its click handler calls borrowNotify.
     */
    private final com.erongdu.wireless.views.NoDoubleClickTextView auditButton;
    public final android.widget.TextView borrowText;
    private final android.widget.RelativeLayout costDialogLayout;
    /**
     * Private; its only binding is the applyClick listener, which is rebound only when the
     * controller is set or invalidateAll runs.
     */
    private final com.erongdu.wireless.views.NoDoubleClickTextView applyButton;
    private final android.widget.LinearLayout checkLayout;
    private final android.widget.TextView lastDateText;
    /**
     * Private; its text follows repayStr, its enabled state follows repayClick, and a click calls
     * repayment on the controller.
     */
    private final com.erongdu.wireless.views.NoDoubleClickTextView repayButton;
    private final android.widget.TextView checkText;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView gwText;
    public final android.widget.LinearLayout gwLayout;
    public final android.widget.LinearLayout homeLayout;
    private final android.widget.LinearLayout loanLayout;
    public final android.widget.TextView loanDayText;
    public final android.widget.TextView loanMoneyText;
    public final android.widget.TextView noticeShowText;
    /**
     * Gets its layout manager once, from the 0x20000 branch. Padding, clip and list type follow
     * the view model (bits 0x8 and 0x10), and the adapter is rebuilt when the item list itself
     * changes (bit 0x20).
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.RelativeLayout btnLayout;
    public final android.widget.LinearLayout dayLayout;
    public final android.widget.TextView feeText;
    public final android.widget.TextView repayDateText;
    public final android.widget.TextView msgPromptText;
    public final android.widget.ImageView serviceMsgImage;
    public final android.widget.TextView serviceCostText;
    public final android.widget.TextView realAmountText;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final android.widget.RelativeLayout lendCardLayout;
    public final android.widget.RelativeLayout lendTitleLayout;
    public final android.widget.LinearLayout msgPromptLayout;
    /**
     * Public so that callers can reach the scroll view directly; no binding expression in this
     * class writes to it.
     */
    public final com.torvanix.cashloan.views.VerticalScrollView scrollView;
    /**
     * Private; its only binding is the SwipeLoadListener held in controller.listener, applied when
     * bit 0x8000 is set.
     */
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Neither seek bar is written by executeBindings. They are exposed so callers can read or
     * configure them, and nothing here copies their values into loanDay or loanMoney.
     */
    public final com.torvanix.cashloan.views.HomeSeekBar selectedDaySeekBar;
    public final com.torvanix.cashloan.views.HomeSeekBar selectedMoneySeekBar;
    public final com.torvanix.cashloan.views.NoticeWheelView noticeWheelView;
    public final android.support.v4.view.ViewPager viewPager;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // variables
    private com.torvanix.cashloan.module.home.viewControl.HomeCtrl mHomectrl;
    // listeners
    private OnClickListenerImpl mModelInApplyAndroidViewViewOnClickListener;
    /**
     * Each listener cache is created on first use and then reused across rebinds. setValue only
     * swaps the controller it points at, so rebinding does not allocate new listener objects.
     */
    private OnClickListenerImpl1 mModelInCostDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelInBorrowNotifyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelInRepaymentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelInGwClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelInBrrowClickAndroidViewViewOnClickListener;
    /**
     * Two-way binding for lastDateText: when its text changes, the current text is read back and
     * stored into the controller's lastdate field. It is attached to the view only in the 0x20000
     * branch of executeBindings.
     */
    private android.databinding.InverseBindingListener lastDateInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastdate.get()
            //         is model.lastdate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastDateText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.lastdate != null
            boolean modelLastdateJavaLangObjectNull = false;
            // model
            com.torvanix.cashloan.module.home.viewControl.HomeCtrl model = mHomectrl;
            // model.lastdate
            android.databinding.ObservableField<java.lang.String> modelLastdate = null;

            // mHomectrl is copied into a local first, so a concurrent setHomectrl cannot swap the
            // controller between the null check and the dereference. If no controller is set, the
            // edited text is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLastdate = model.lastdate;

                modelLastdateJavaLangObjectNull = (modelLastdate) != (null);
                // A controller whose lastdate field is null also drops the edit rather than
                // throwing.
                if (modelLastdateJavaLangObjectNull) {

                    modelLastdate.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as lastDateInverseListener, for loanDayText and loanDay. The typed text is
     * written into the field, and writing it marks bit 0x80 through onLoanDayChange if the field
     * is registered.
     */
    private android.databinding.InverseBindingListener loanDayInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.loanDay.get()
            //         is model.loanDay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loanDayText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.loanDay
            android.databinding.ObservableField<java.lang.String> modelLoanDay = null;
            // model.loanDay != null
            boolean modelLoanDayJavaLangObjectNull = false;
            // model
            com.torvanix.cashloan.module.home.viewControl.HomeCtrl model = mHomectrl;

            modelJavaLangObjectNull = (model) != (null);
            // Null controller or null loanDay field means the text change is ignored; nothing else
            // reacts to it here.
            if (modelJavaLangObjectNull) {

                modelLoanDay = model.loanDay;

                modelLoanDayJavaLangObjectNull = (modelLoanDay) != (null);
                if (modelLoanDayJavaLangObjectNull) {

                    modelLoanDay.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern again, for loanMoneyText and loanMoney; writing the field marks bit 0x400
     * through onLoanMoneyChange.
     */
    private android.databinding.InverseBindingListener loanMoneyInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.loanMoney.get()
            //         is model.loanMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loanMoneyText);
            // localize variables for thread safety
            // model
            com.torvanix.cashloan.module.home.viewControl.HomeCtrl model = mHomectrl;
            // model.loanMoney
            android.databinding.ObservableField<java.lang.String> modelLoanMoney = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.loanMoney != null
            boolean modelLoanMoneyJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // Reads the controller from the local snapshot taken above, so the two null checks and
            // the set all work on the same object.
            if (modelJavaLangObjectNull) {

                modelLoanMoney = model.loanMoney;

                modelLoanMoneyJavaLangObjectNull = (modelLoanMoney) != (null);
                if (modelLoanMoneyJavaLangObjectNull) {

                    modelLoanMoney.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * Order matters: mapBindings must run before the casts, setRootTag must tag the root before
     * any rebind, and invalidateAll comes last so that the first pass sees every view already
     * assigned.
     */
    public HomeFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 passed to the base class is the number of local observable slots, matching the
        // ids 0 to 15 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 16);
        // Fills an array of 38 slots: slots 0 to 17 are views found through binding tags, and
        // slots 18 to 37 are the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.arrivalAmountText = (android.widget.TextView) bindings[35];
        this.auditButton = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[14];
        // Views in slots 0 to 17 have their binding tag cleared once they are collected. Views in
        // slots 18 and up were found by id and are left untouched.
        this.auditButton.setTag(null);
        this.borrowText = (android.widget.TextView) bindings[10];
        this.borrowText.setTag(null);
        this.costDialogLayout = (android.widget.RelativeLayout) bindings[16];
        this.costDialogLayout.setTag(null);
        this.applyButton = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[5];
        this.applyButton.setTag(null);
        this.checkLayout = (android.widget.LinearLayout) bindings[6];
        this.checkLayout.setTag(null);
        this.lastDateText = (android.widget.TextView) bindings[7];
        this.lastDateText.setTag(null);
        this.repayButton = (com.erongdu.wireless.views.NoDoubleClickTextView) bindings[8];
        this.repayButton.setTag(null);
        this.checkText = (android.widget.TextView) bindings[9];
        this.checkText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[19];
        this.gwText = (android.widget.TextView) bindings[11];
        this.gwText.setTag(null);
        this.gwLayout = (android.widget.LinearLayout) bindings[34];
        this.homeLayout = (android.widget.LinearLayout) bindings[2];
        this.homeLayout.setTag(null);
        this.loanLayout = (android.widget.LinearLayout) bindings[12];
        this.loanLayout.setTag(null);
        this.loanDayText = (android.widget.TextView) bindings[4];
        this.loanDayText.setTag(null);
        this.loanMoneyText = (android.widget.TextView) bindings[3];
        this.loanMoneyText.setTag(null);
        this.noticeShowText = (android.widget.TextView) bindings[27];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.recyclerView.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[28];
        this.btnLayout = (android.widget.RelativeLayout) bindings[32];
        this.dayLayout = (android.widget.LinearLayout) bindings[30];
        this.feeText = (android.widget.TextView) bindings[17];
        this.feeText.setTag(null);
        this.repayDateText = (android.widget.TextView) bindings[33];
        this.msgPromptText = (android.widget.TextView) bindings[22];
        this.serviceMsgImage = (android.widget.ImageView) bindings[37];
        this.serviceCostText = (android.widget.TextView) bindings[36];
        this.realAmountText = (android.widget.TextView) bindings[15];
        this.realAmountText.setTag(null);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25];
        this.lendCardLayout = (android.widget.RelativeLayout) bindings[23];
        this.lendTitleLayout = (android.widget.RelativeLayout) bindings[20];
        this.msgPromptLayout = (android.widget.LinearLayout) bindings[21];
        // bindings[18] is the swipe_target view from the sViewsWithIds table; a cast here must
        // match the view type declared for that id in the layout.
        this.scrollView = (com.torvanix.cashloan.views.VerticalScrollView) bindings[18];
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.selectedDaySeekBar = (com.torvanix.cashloan.views.HomeSeekBar) bindings[31];
        this.selectedMoneySeekBar = (com.torvanix.cashloan.views.HomeSeekBar) bindings[29];
        this.noticeWheelView = (com.torvanix.cashloan.views.NoticeWheelView) bindings[26];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[24];
        // Slot 0 is the toolbar, which carries a binding tag but receives no binding expression in
        // executeBindings.
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view again.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x20000. Because every update mask in
        // executeBindings includes that bit, the first pass still refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are discarded. That is
                // harmless, because 0x20000 alone already matches every mask in executeBindings.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not when this call
        // returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an unprocessed 0x20000 or 0x10000, counts as pending.
            // executeBindings clears the flags to 0 as soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 122 is the variable id this binding uses for the controller. setHomectrl also passes the
        // same number to notifyPropertyChanged.
        switch(variableId) {
            // binding variable id of the HomeCtrl
            case 122 :
                setHomectrl((com.torvanix.cashloan.module.home.viewControl.HomeCtrl) variable);
                break;
            default:
                // Unknown ids leave the binding unchanged and report false, so a caller can tell
                // the variable does not belong to this layout.
                variableSet = false;
        }
        return variableSet;
    }

    public void setHomectrl(com.torvanix.cashloan.module.home.viewControl.HomeCtrl Homectrl) {
        // The field is written outside the lock; the lock only guards mDirtyFlags, and
        // executeBindings reads mHomectrl once into a local.
        this.mHomectrl = Homectrl;
        synchronized(this) {
            // Bit 0x10000 is part of every update mask, so a new controller, or null, makes the
            // next pass re-read every field and rebuild every listener.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 122 changed.
        notifyPropertyChanged(122);
        // Schedules the pass in which updateRegistration moves each observable slot from the old
        // controller's fields to the new controller's.
        super.requestRebind();
    }

    public com.torvanix.cashloan.module.home.viewControl.HomeCtrl getHomectrl() {
        return mHomectrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local id that updateRegistration gave the observable.
        // The id selects which on*Change method runs, and each of those sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onFeeChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHomeShowChange((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onRepayClickChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onHomectrlViewModel((com.torvanix.cashloan.common.ui.ItemListViewModel) object, fieldId);
            case 4 :
                return onHomectrlViewModelFieldChange((android.databinding.ObservableField<com.torvanix.cashloan.common.ui.ItemListViewModel>) object, fieldId);
            case 5 :
                return onHomectrlViewModelItemsChange((android.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 6 :
                return onCheckShowChange((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onLoanDayChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onRepayStrChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onRealAmountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onLoanMoneyChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onAuditStrChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onLoanShowChange((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onAuditClickChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onLastDateChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onListenerChange((android.databinding.ObservableField<com.torvanix.cashloan.common.SwipeLoadListener>) object, fieldId);
        }
        // Ids outside 0 to 15 are not registered by this class, so they report no change and
        // request no rebind.
        return false;
    }
    /**
     * Local id 0. Only fieldId 0, the id ObservableField reports when its value is set, marks bit
     * 0x1; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onFeeChange(android.databinding.ObservableField<java.lang.String> Fee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1. Bit 0x2 re-reads homeShow and re-applies homeLayout's visibility.
     */
    private boolean onHomeShowChange(android.databinding.ObservableField<java.lang.Integer> HomeShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2. Bit 0x4 re-reads repayClick and re-applies repayButton's enabled state.
     */
    private boolean onRepayClickChange(android.databinding.ObservableField<java.lang.Boolean> RepayClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3, registered on the ItemListViewModel object itself. Bit 0x8 re-reads type,
     * padding and clipToPadding, and also rebuilds the adapter, since both masks 0x30018 and
     * 0x30038 include it.
     */
    private boolean onHomectrlViewModel(com.torvanix.cashloan.common.ui.ItemListViewModel HomectrlViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4, the ObservableField that holds the view model. Bit 0x10 is in both masks as
     * well, so replacing the view model refreshes layout settings and items together.
     */
    private boolean onHomectrlViewModelFieldChange(android.databinding.ObservableField<com.torvanix.cashloan.common.ui.ItemListViewModel> HomectrlViewModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5. Bit 0x20 is in mask 0x30038 but not in 0x30018, so a change to the item list
     * rebuilds the adapter without resetting padding or list type.
     */
    private boolean onHomectrlViewModelItemsChange(android.databinding.ObservableList<java.lang.Object> HomectrlViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6. Bit 0x40 drives the visibility of both checkLayout and checkText from the same
     * checkShow value.
     */
    private boolean onCheckShowChange(android.databinding.ObservableField<java.lang.Integer> CheckShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7. Also reached when loanDayInverseListener stores typed text, which then rebinds
     * loanDayText from loanDay.
     */
    private boolean onLoanDayChange(android.databinding.ObservableField<java.lang.String> LoanDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8. Bit 0x100 re-applies repayStr as repayButton's text.
     */
    private boolean onRepayStrChange(android.databinding.ObservableField<java.lang.String> RepayStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9. Bit 0x200 re-applies realAmount to realAmountText.
     */
    private boolean onRealAmountChange(android.databinding.ObservableField<java.lang.String> RealAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 10. Also reached when loanMoneyInverseListener stores typed text.
     */
    private boolean onLoanMoneyChange(android.databinding.ObservableField<java.lang.String> LoanMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 11. Bit 0x800 re-applies auditStr as auditButton's text.
     */
    private boolean onAuditStrChange(android.databinding.ObservableField<java.lang.String> AuditStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 12. Bit 0x1000 re-applies loanShow as loanLayout's visibility.
     */
    private boolean onLoanShowChange(android.databinding.ObservableField<java.lang.Integer> LoanShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 13. Bit 0x2000 drives auditButton's enabled and clickable state, and also rebuilds
     * the borrowNotify listener, because both are in the same 0x32000 block.
     */
    private boolean onAuditClickChange(android.databinding.ObservableField<java.lang.Boolean> AuditClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 14, for the lastdate field; also reached through lastDateInverseListener.
     */
    private boolean onLastDateChange(android.databinding.ObservableField<java.lang.String> LastDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 15. Bit 0x8000 passes the current SwipeLoadListener to swipeToLoadLayout.
     */
    private boolean onListenerChange(android.databinding.ObservableField<com.torvanix.cashloan.common.SwipeLoadListener> Listener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose mask matches the snapshot of dirty
     * flags into locals, then writes those locals into the views. Every mask ORs a field's own bit
     * with 0x30000, so a new controller or invalidateAll forces that part to run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A change that arrives while this pass runs
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.databinding.ObservableList viewModelItems = null;
        java.lang.Integer loanShowGet = null;
        java.lang.Integer checkShowGet = null;
        java.lang.Boolean repayClickGet = null;
        java.lang.String realAmountGet = null;
        com.torvanix.cashloan.common.ui.ItemListViewModel viewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealAmount = null;
        com.torvanix.cashloan.module.home.viewControl.HomeCtrl homectrl = mHomectrl;
        java.lang.String feeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepayStr = null;
        java.lang.Integer homeShowGet = null;
        java.lang.String loanDayGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelLoanShow = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoanDay = null;
        android.databinding.ObservableField<com.torvanix.cashloan.common.SwipeLoadListener> viewModelListener = null;
        java.lang.String loanMoneyGet = null;
        android.databinding.ObservableField<com.torvanix.cashloan.common.ui.ItemListViewModel> viewModelField = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCheckShow = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelRepayClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelLastDate = null;
        ItemBinding viewModelItemView = null;
        java.lang.Boolean auditClickGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelAuditClick = null;
        int viewModelType = 0;
        android.databinding.ObservableField<java.lang.String> viewModelFee = null;
        java.lang.String lastDateGet = null;
        float viewModelPaddingTop = 0f;
        com.torvanix.cashloan.common.SwipeLoadListener listenerGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoanMoney = null;
        boolean viewModelClipToPadding = false;
        android.databinding.ObservableField<java.lang.String> viewModelAuditStr = null;
        java.lang.String repayStrGet = null;
        java.lang.String auditStrGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelHomeShow1 = null;
        OnClickListenerImpl homectrlApplyClickListener = null;
        OnClickListenerImpl1 homectrlCostDialogListener = null;
        OnClickListenerImpl2 homectrlRepaymentListener = null;
        OnClickListenerImpl3 homectrlGwClickListener = null;
        OnClickListenerImpl4 homectrlBrrowClickListener = null;
        OnClickListenerImpl5 homectrlBorrowNotifyListener = null;

        // 0x3ffff covers bits 0 to 17, every bit this class defines; if none is set, no value is
        // read.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Worked case: a fee change alone leaves flags at 0x1, and 0x1 & 0x30001 is non-zero,
            // so only this block and the feeText update run. A flag value of 0x2 would skip both.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.fee
                        viewModelFee = homectrl.fee;
                    }
                    // Registers fee under local id 0, even when it is null. This drops the
                    // listener on any previously registered observable, so the binding follows
                    // only the current controller's field.
                    updateRegistration(0, viewModelFee);


                    if (viewModelFee != null) {
                        // read homectrl.fee.get()
                        feeGet = viewModelFee.get();
                    }
            }
            // Mask 0x30002 is repeated in the write phase below, so homeShowGet is only used when
            // this block has filled it.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.homeShow
                        viewModelHomeShow1 = homectrl.homeShow;
                    }
                    updateRegistration(1, viewModelHomeShow1);


                    if (viewModelHomeShow1 != null) {
                        // read homectrl.homeShow.get()
                        homeShowGet = viewModelHomeShow1.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.repayClick
                        viewModelRepayClick = homectrl.repayClick;
                    }
                    updateRegistration(2, viewModelRepayClick);


                    if (viewModelRepayClick != null) {
                        // read homectrl.repayClick.get()
                        repayClickGet = viewModelRepayClick.get();
                    }
            }
            // Only a new controller or invalidateAll matches here. The five cached listeners are
            // re-pointed at homectrl, and they stay null when homectrl is null.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (homectrl != null) {
                        // read homectrl::applyClick
                        homectrlApplyClickListener = (((mModelInApplyAndroidViewViewOnClickListener == null) ? (mModelInApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelInApplyAndroidViewViewOnClickListener).setValue(homectrl));
                        // read homectrl::costDialog
                        homectrlCostDialogListener = (((mModelInCostDialogAndroidViewViewOnClickListener == null) ? (mModelInCostDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelInCostDialogAndroidViewViewOnClickListener).setValue(homectrl));
                        // read homectrl::repayment
                        homectrlRepaymentListener = (((mModelInRepaymentAndroidViewViewOnClickListener == null) ? (mModelInRepaymentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelInRepaymentAndroidViewViewOnClickListener).setValue(homectrl));
                        // read homectrl::gwClick
                        homectrlGwClickListener = (((mModelInGwClickAndroidViewViewOnClickListener == null) ? (mModelInGwClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelInGwClickAndroidViewViewOnClickListener).setValue(homectrl));
                        // read homectrl::brrowClick
                        homectrlBrrowClickListener = (((mModelInBrrowClickAndroidViewViewOnClickListener == null) ? (mModelInBrrowClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelInBrrowClickAndroidViewViewOnClickListener).setValue(homectrl));
                    }
            }
            // Bits 0x8, 0x10 and 0x20 all pass this mask. The field, the view model and the item
            // list are re-registered in that order, because each is read from the one before.
            if ((dirtyFlags & 0x30038L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.viewModel
                        viewModelField = homectrl.viewModel;
                    }
                    // Registered before the view model is read, so a later replacement of the view
                    // model inside this field fires local id 4.
                    updateRegistration(4, viewModelField);


                    if (viewModelField != null) {
                        // read homectrl.viewModel.get()
                        viewModel = viewModelField.get();
                    }
                    // A null view model unregisters slot 3, and then items and itemView stay null
                    // too.
                    updateRegistration(3, viewModel);


                    if (viewModel != null) {
                        // read homectrl.viewModel.items
                        viewModelItems = viewModel.items;
                        // read homectrl.viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                    // Registering the item list makes list mutations set bit 0x20, which rebuilds
                    // the adapter.
                    updateRegistration(5, viewModelItems);


                    // Nested test: an item-list change alone, 0x20, skips this, so type, padding
                    // and clipToPadding keep the values already applied.
                    if ((dirtyFlags & 0x30018L) != 0) {

                            if (viewModel != null) {
                                // read homectrl.viewModel.type
                                viewModelType = viewModel.type;
                                // read homectrl.viewModel.getPaddingTop()
                                viewModelPaddingTop = viewModel.getPaddingTop();
                                // read homectrl.viewModel.clipToPadding
                                viewModelClipToPadding = viewModel.clipToPadding;
                            }
                    }
            }
            // The borrowNotify listener is rebuilt here rather than in the 0x30000 block, so an
            // auditClick change (0x2000) also re-points it, and it is applied together with the
            // enabled state.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (homectrl != null) {
                        // read homectrl::borrowNotify
                        homectrlBorrowNotifyListener = (((mModelInBorrowNotifyAndroidViewViewOnClickListener == null) ? (mModelInBorrowNotifyAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelInBorrowNotifyAndroidViewViewOnClickListener).setValue(homectrl));
                        // read homectrl.auditClick
                        viewModelAuditClick = homectrl.auditClick;
                    }
                    // With no controller, slot 13 is cleared and auditClickGet stays null.
                    updateRegistration(13, viewModelAuditClick);


                    if (viewModelAuditClick != null) {
                        // read homectrl.auditClick.get()
                        auditClickGet = viewModelAuditClick.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.checkShow
                        viewModelCheckShow = homectrl.checkShow;
                    }
                    updateRegistration(6, viewModelCheckShow);


                    if (viewModelCheckShow != null) {
                        // read homectrl.checkShow.get()
                        checkShowGet = viewModelCheckShow.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.loanDay
                        viewModelLoanDay = homectrl.loanDay;
                    }
                    updateRegistration(7, viewModelLoanDay);


                    if (viewModelLoanDay != null) {
                        // read homectrl.loanDay.get()
                        loanDayGet = viewModelLoanDay.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.repayStr
                        viewModelRepayStr = homectrl.repayStr;
                    }
                    updateRegistration(8, viewModelRepayStr);


                    if (viewModelRepayStr != null) {
                        // read homectrl.repayStr.get()
                        repayStrGet = viewModelRepayStr.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.realAmount
                        viewModelRealAmount = homectrl.realAmount;
                    }
                    updateRegistration(9, viewModelRealAmount);


                    if (viewModelRealAmount != null) {
                        // read homectrl.realAmount.get()
                        realAmountGet = viewModelRealAmount.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.loanMoney
                        viewModelLoanMoney = homectrl.loanMoney;
                    }
                    updateRegistration(10, viewModelLoanMoney);


                    if (viewModelLoanMoney != null) {
                        // read homectrl.loanMoney.get()
                        loanMoneyGet = viewModelLoanMoney.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.auditStr
                        viewModelAuditStr = homectrl.auditStr;
                    }
                    updateRegistration(11, viewModelAuditStr);


                    if (viewModelAuditStr != null) {
                        // read homectrl.auditStr.get()
                        auditStrGet = viewModelAuditStr.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.loanShow
                        viewModelLoanShow = homectrl.loanShow;
                    }
                    updateRegistration(12, viewModelLoanShow);


                    if (viewModelLoanShow != null) {
                        // read homectrl.loanShow.get()
                        loanShowGet = viewModelLoanShow.get();
                    }
            }
            // Bit 0x4000 belongs to lastdate; the field is kept in a local named
            // viewModelLastDate, but it is read from homectrl.lastdate.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.lastdate
                        viewModelLastDate = homectrl.lastdate;
                    }
                    updateRegistration(14, viewModelLastDate);


                    if (viewModelLastDate != null) {
                        // read homectrl.lastdate.get()
                        lastDateGet = viewModelLastDate.get();
                    }
            }
            // Bit 0x8000 re-reads the listener held in homectrl.listener; listenerGet stays null
            // when either the controller or the field is null.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (homectrl != null) {
                        // read homectrl.listener
                        viewModelListener = homectrl.listener;
                    }
                    updateRegistration(15, viewModelListener);


                    if (viewModelListener != null) {
                        // read homectrl.listener.get()
                        listenerGet = viewModelListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30000L) != 0) {

            // These five listeners are null when no controller is set, because setValue returns
            // null in that case, so the views lose their click handlers.
            this.gwText.setOnClickListener(homectrlGwClickListener);
            this.costDialogLayout.setOnClickListener(homectrlCostDialogListener);
            this.applyButton.setOnClickListener(homectrlApplyClickListener);
            this.repayButton.setOnClickListener(homectrlRepaymentListener);
            this.borrowText.setOnClickListener(homectrlBrrowClickListener);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The Integer from homeShow is passed straight to setVisibility.
            this.homeLayout.setVisibility(homeShowGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Hands the current SwipeLoadListener, possibly null, to the project's
            // BindingAdapters.setSwipeLoadListener for swipeToLoadLayout.
            BindingAdapters.setSwipeLoadListener(this.swipeToLoadLayout, listenerGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.loanLayout.setVisibility(loanShowGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.auditButton.setEnabled(auditClickGet);
            // Sets the borrowNotify listener and marks the button clickable according to the same
            // auditClick value that set its enabled state.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.auditButton, homectrlBorrowNotifyListener, (java.lang.Boolean) auditClickGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // auditButton's label comes from auditStr, and it has its own bit, so a label change
            // does not touch its enabled state.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auditButton, auditStrGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // One value drives both views, so the two always share the same visibility.
            this.checkLayout.setVisibility(checkShowGet);
            this.checkText.setVisibility(checkShowGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastDateText, lastDateGet);
        }
        // Only invalidateAll sets bit 0x20000, so text watchers, the layout manager and typefaces
        // are applied on the first pass and again after each invalidateAll, never on a field
        // change.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Only the InverseBindingListener is passed; the three callback slots are null, so a
            // text change only calls lastDateInverseListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastDateText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastDateInverseListener);
            // Gives the recycler view the layout manager built by LayoutManagerFactory.create.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            // Loads the typeface from the path stored in the font_path string resource, using the
            // view's own Resources.
            this.loanDayText.setTypeface(BindingAdapters.loadTypeface(this.loanDayText.getResources().getString(R.string.font_path)));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loanDayText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loanDayInverseListener);
            // loanMoneyText gets the same font_path typeface as loanDayText.
            this.loanMoneyText.setTypeface(BindingAdapters.loadTypeface(this.loanMoneyText.getResources().getString(R.string.font_path)));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loanMoneyText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loanMoneyInverseListener);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // repayButton's enabled state follows repayClick.
            this.repayButton.setEnabled(repayClickGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repayButton, repayStrGet);
        }
        if ((dirtyFlags & 0x30018L) != 0) {

            // The three list settings come from the view model and keep their defaults (false, 0f,
            // 0) when the view model is null.
            this.recyclerView.setClipToPadding(viewModelClipToPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, viewModelPaddingTop);
            BindingAdapters.setListType(this.recyclerView, viewModelType);
        }
        if ((dirtyFlags & 0x30038L) != 0) {

            // The adapter is built from the view model's itemView and fed its items; both are null
            // when no view model is present.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.fromItemBinding(viewModelItemView), viewModelItems);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Writing this text triggers loanDayInverseListener once the watcher is attached, so
            // the text is copied back into loanDay.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loanDayText, loanDayGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.realAmountText, realAmountGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // feeText follows fee.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, feeGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Last write of the pass; as with loanDayText, the watcher copies the new text back
            // into loanMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loanMoneyText, loanMoneyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that the next click is forwarded to; it is replaced whenever setValue is
         * called.
         */
        private com.torvanix.cashloan.module.home.viewControl.HomeCtrl value;
        public OnClickListenerImpl setValue(com.torvanix.cashloan.module.home.viewControl.HomeCtrl value) {
            this.value = value;
            // Returning null for a null controller makes executeBindings pass null to
            // setOnClickListener, so the view has no handler rather than one that would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to applyClick on the controller; applied
            // to applyButton.
            this.value.applyClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl: a reusable holder whose setValue returns null for a null
     * controller.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.home.viewControl.HomeCtrl value;
        public OnClickListenerImpl1 setValue(com.torvanix.cashloan.module.home.viewControl.HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Applied to costDialogLayout, so taps on that layout reach costDialog.
            this.value.costDialog(arg0); 
        }
    }
    /**
     * Cached in mModelInRepaymentAndroidViewViewOnClickListener and re-pointed on every controller
     * change.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.home.viewControl.HomeCtrl value;
        public OnClickListenerImpl2 setValue(com.torvanix.cashloan.module.home.viewControl.HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Applied to repayButton; clicks go to repayment.
            this.value.repayment(arg0); 
        }
    }
    /**
     * Holder for the gwClick target.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.home.viewControl.HomeCtrl value;
        public OnClickListenerImpl3 setValue(com.torvanix.cashloan.module.home.viewControl.HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Applied to gwText; clicks go to gwClick.
            this.value.gwClick(arg0); 
        }
    }
    /**
     * Holder for the brrowClick target.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.home.viewControl.HomeCtrl value;
        public OnClickListenerImpl4 setValue(com.torvanix.cashloan.module.home.viewControl.HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Applied to borrowText; clicks go to brrowClick.
            this.value.brrowClick(arg0); 
        }
    }
    /**
     * Unlike the other five, rebuilt in the 0x32000 block, so it is refreshed whenever auditClick
     * changes as well as when the controller changes.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.home.viewControl.HomeCtrl value;
        public OnClickListenerImpl5 setValue(com.torvanix.cashloan.module.home.viewControl.HomeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Applied to auditButton through ViewBindingAdapter.setOnClick; clicks go to
            // borrowNotify.
            this.value.borrowNotify(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent; whether the result is attached to root is decided by
     * attachToRoot.
     */
    public static HomeFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates home_frag and returns the binding for it.
        return android.databinding.DataBindingUtil.<HomeFragBinding>inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is detached and layout params from a parent
     * are not applied.
     */
    public static HomeFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.home_frag, null, false), bindingComponent);
    }
    /**
     * Binds an existing view tree with the default component.
     */
    public static HomeFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/home_frag_0"; any other tag, including null, throws
        // instead of mapping views at wrong slots.
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor collects the views and schedules the first rebind, which runs every
        // block because invalidateAll set bit 0x20000.
        return new HomeFragBinding(bindingComponent, view);
    }
}
