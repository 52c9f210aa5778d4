/*
 * Connects the views of the home_info_frag layout to a HomeCtrl. The constructor finds and stores
 * the views, and setHomeCtrl stores the controller and marks it dirty. executeBindings then copies
 * the controller's observable fields into view visibilities, texts, typefaces and the enabled
 * state of the action text. When one of those observables changes, onFieldChange sets that
 * source's bit in mDirtyFlags, and the base class schedules another executeBindings pass.
 * Listeners and the binding pass share mDirtyFlags under the instance lock; each pass takes the
 * bits, clears them and updates only the views whose mask overlaps them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.FormatUtils;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.home.viewControl.HomeCtrl;
import com.torvanix.cashloan.module.home.viewModel.HomeVM;
import com.erongdu.wireless.tools.utils.MaskUtils;

public class HomeInfoFragBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null and resolves every view from this layout
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression. They sit at indexes 15 and 16 of the
     * bindings array, after the tagged views at 0–14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView10, 16);
    }

    /**
     * The only bindable variable. executeBindings reads it once into a local; while it is null,
     * every observable read yields null.
     */
    private HomeCtrl mHomeCtrl;

    /**
     * Bit layout: 0x1–0x2000 are the fourteen observable slots (slot n sets bit 1<<n), 0x4000 is a
     * new controller, 0x8000 and 0x10000 are HomeVM properties 113 and 29, and 0x20000 is a full
     * invalidation. The starting value -1 marks everything pending until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public final LinearLayout overdueLayout;

    private final RelativeLayout rootLayout;

    private final TextView tvStr1Text;

    private final LinearLayout checkShowLayout;

    private final LinearLayout notOverdueLayout;

    private final TextView penaltyAmountText;

    private final LinearLayout homeShowLayout;

    private final TextView actionText;

    private final TextView loanText;

    private final LinearLayout checkShowDetailLayout;

    private final TextView amountText;

    private final TextView penaltyPlusText;

    public final TextView textView10;

    public final TextView lastDateText;

    public final TextView totalText;

    public final TextView textView8;

    public final TextView applySuccessText;


    public HomeInfoFragBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of observable slots, matching localFieldId 0–13 in onFieldChange and
        // the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 14);
        // The array has 17 entries: indexes 0–14 come from binding tags in the layout, and 15–16
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.overdueLayout = (LinearLayout) bindings[13];
        // Clearing the tag removes the binding marker that mapBindings used to find the view. The
        // two id-only views at indexes 15 and 16 are never given this call.
        this.overdueLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStr1Text = (TextView) bindings[1];
        this.tvStr1Text.setTag(null);
        this.checkShowLayout = (LinearLayout) bindings[10];
        this.checkShowLayout.setTag(null);
        this.notOverdueLayout = (LinearLayout) bindings[11];
        this.notOverdueLayout.setTag(null);
        this.penaltyAmountText = (TextView) bindings[14];
        this.penaltyAmountText.setTag(null);
        this.homeShowLayout = (LinearLayout) bindings[2];
        this.homeShowLayout.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.loanText = (TextView) bindings[5];
        this.loanText.setTag(null);
        this.checkShowDetailLayout = (LinearLayout) bindings[6];
        this.checkShowDetailLayout.setTag(null);
        this.amountText = (TextView) bindings[7];
        this.amountText.setTag(null);
        this.penaltyPlusText = (TextView) bindings[8];
        this.penaltyPlusText.setTag(null);
        this.textView10 = (TextView) bindings[16];
        this.lastDateText = (TextView) bindings[12];
        this.lastDateText.setTag(null);
        this.totalText = (TextView) bindings[3];
        this.totalText.setTag(null);
        this.textView8 = (TextView) bindings[15];
        this.applySuccessText = (TextView) bindings[9];
        this.applySuccessText.setTag(null);
        // Marks the root view as owned by this binding, so it can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first pass, which fills every view and loads the typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough, because 0x20000 is in every view mask in
                // executeBindings. It is also the only bit that reloads typefaces.
                mDirtyFlags = 0x20000L;
        }
        // The base class decides when executeBindings actually runs; this call only asks for it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over from a listener, setHomeCtrl or invalidateAll counts as work still
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 122 is accepted, the same id setHomeCtrl reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        switch (variableId) {
            case 122 :
                setHomeCtrl((HomeCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHomeCtrl(HomeCtrl HomeCtrl) {
        this.mHomeCtrl = HomeCtrl;
        synchronized(this) {
            // 0x4000 is in every view mask except the typeface one, so a new controller re-reads
            // all its observables without reloading fonts.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the controller variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public HomeCtrl getHomeCtrl() {
        return mHomeCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that observable, and the
        // cast matches the type registered in that slot. Unknown slots return false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onHomeShowChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onAuthInfoChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCheckShowChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onLoginInfoChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsLoginChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onIsOverdueChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onTvStr1Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onHomeVmChanged((com.torvanix.cashloan.module.home.viewModel.HomeVM) object, fieldId);
            case 8 :
                return onLoanShowChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onPenaltyAmountChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onAmountChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onIsClickChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onLastDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onIsNOverdueChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onHomeShowChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        // fieldId 0 means the whole observable changed, and only that sets the slot's bit. Any
        // other id returns false and is ignored.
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
    private boolean onAuthInfoChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onCheckShowChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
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
    private boolean onLoginInfoChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onIsLoginChanged(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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
    private boolean onIsOverdueChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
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
    private boolean onTvStr1Changed(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
     * Besides a whole-object change, the view model also reports property ids 29 and 113. Bit
     * 0x10000 appears only in mask 0x34080, which drives applySuccessText. Bit 0x8000 appears only
     * in mask 0x2c89a, which drives totalText.
     */
    private boolean onHomeVmChanged(com.torvanix.cashloan.module.home.viewModel.HomeVM HomeVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 113: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoanShowChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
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
    private boolean onPenaltyAmountChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onAmountChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onIsClickChanged(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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
    private boolean onLastDateChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onIsNOverdueChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> homeShow = null;
        Integer checkShowGet = null;
        Boolean isLoginGet = null;
        Integer homeShowGet = null;
        // The controller is read once, so every branch of this pass works from the same object
        // even if setHomeCtrl runs meanwhile.
        HomeCtrl homeCtrl = mHomeCtrl;
        HomeVM homeVM = null;
        String amountFormatted;
        Integer isOverdueGet;
        Integer isNOverdueGet;
        String tvstr1Get;
        String applySuccessTemplate;
        String penaltyAmountPlus;
        Integer loanShowGet;
        String lastDateFormatted;
        String penaltyAmountFormatted;

        // 0x3ffff covers the eighteen stored bits. Higher bits are only ever set on the local copy
        // further down, as branch markers.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Example: 0x24001 = full invalidation 0x20000 + new controller 0x4000 + homeShow slot
            // 0x1. Each later mask is built the same way from its own sources.
            if ((dirtyFlags & 0x24001L) != 0) {
                if (homeCtrl != null) {
                    homeShow = homeCtrl.homeShow;
                }
                // Runs even when homeShow is null, so a listener left on a previous controller's
                // field in slot 0 is dropped.
                updateRegistration(0, homeShow);
                if (homeShow != null) {
                    homeShowGet = homeShow.get();
                }
            }
            if ((dirtyFlags & 0x24004L) != 0) {
                ObservableField<Integer> checkShow;
                if (homeCtrl != null) {
                    checkShow = homeCtrl.checkShow;
                } else {
                    checkShow = null;
                }
                updateRegistration(2, checkShow);
                if (checkShow != null) {
                    checkShowGet = checkShow.get();
                }
            }
            // isLogin picks what totalText shows, so it is re-read whenever any source of that
            // text changes: slots 1, 3, 4, 7 and 11 (0x2, 0x8, 0x10, 0x80, 0x800), HomeVM property
            // 113 (0x8000), a new controller or a full invalidation.
            if ((dirtyFlags & 0x2c89aL) != 0) {
                ObservableField<Boolean> isLogin;
                if (homeCtrl != null) {
                    isLogin = homeCtrl.isLogin;
                } else {
                    isLogin = null;
                }
                updateRegistration(4, isLogin);
                if (isLogin != null) {
                    isLoginGet = isLogin.get();
                }
                // Records the login state as branch bits on the local copy only, so the second
                // phase below can tell which dependent fields to read.
                if ((dirtyFlags & 0x2c89aL) != 0) {
                    if (isLoginGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // 0x24810 is the set of sources for actionText's enabled state: isLogin (0x10),
                // isClick (0x800), a new controller and a full invalidation.
                if ((dirtyFlags & 0x24810L) != 0) {
                    if (isLoginGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x24020L) != 0) {
                ObservableField<Integer> isOverdue;
                if (homeCtrl != null) {
                    isOverdue = homeCtrl.isOverdue;
                } else {
                    isOverdue = null;
                }
                updateRegistration(5, isOverdue);
                if (isOverdue != null) {
                    isOverdueGet = isOverdue.get();
                } else {
                    isOverdueGet = null;
                }
            } else {
                isOverdueGet = null;
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                ObservableField<String> tvstr1;
                if (homeCtrl != null) {
                    tvstr1 = homeCtrl.tvstr1;
                } else {
                    tvstr1 = null;
                }
                updateRegistration(6, tvstr1);
                if (tvstr1 != null) {
                    tvstr1Get = tvstr1.get();
                } else {
                    tvstr1Get = null;
                }
            } else {
                tvstr1Get = null;
            }
            // 0x34080 covers a new view model in slot 7, its property 29 (0x10000), a new
            // controller and a full invalidation.
            if ((dirtyFlags & 0x34080L) != 0) {
                if (homeCtrl != null) {
                    homeVM = homeCtrl.getHomeVM();
                } else {
                    homeVM = null;
                }
                // Registers the view model itself in slot 7, so its property changes arrive
                // through onHomeVmChanged.
                updateRegistration(7, homeVM);
                String homeVMCount = homeVM != null ? homeVM.getCount() : null;
                // The count is inserted into the home_success_apply string resource. Without a
                // view model the format argument is null.
                applySuccessTemplate = applySuccessText.getResources().getString(R.string.home_success_apply, homeVMCount);
            } else {
                applySuccessTemplate = null;
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                ObservableField<Integer> loanShow;
                if (homeCtrl != null) {
                    loanShow = homeCtrl.loanShow;
                } else {
                    loanShow = null;
                }
                updateRegistration(8, loanShow);
                if (loanShow != null) {
                    loanShowGet = loanShow.get();
                } else {
                    loanShowGet = null;
                }
            } else {
                loanShowGet = null;
            }
            if ((dirtyFlags & 0x24200L) != 0) {
                ObservableField<String> penaltyAmount;
                if (homeCtrl != null) {
                    penaltyAmount = homeCtrl.penalty_amount;
                } else {
                    penaltyAmount = null;
                }
                updateRegistration(9, penaltyAmount);
                // The raw value is passed to the amount formatter, or null when there is no
                // observable. penaltyPlusText shows the same formatted text with a leading "+".
                penaltyAmountFormatted = MaskUtils.formatAmount(penaltyAmount != null
                        ? (Object) penaltyAmount.get() : (Object) null);
                penaltyAmountPlus = "+" + penaltyAmountFormatted;
            } else {
                penaltyAmountFormatted = null;
                penaltyAmountPlus = null;
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                ObservableField<String> amount;
                if (homeCtrl != null) {
                    amount = homeCtrl.amount;
                } else {
                    amount = null;
                }
                updateRegistration(10, amount);
                // Same formatting path as the penalty amount, for amountText.
                amountFormatted = MaskUtils.formatAmount(amount != null ? (Object) amount.get() : (Object) null);
            } else {
                amountFormatted = null;
            }
            if ((dirtyFlags & 0x25000L) != 0) {
                ObservableField<String> lastdate;
                if (homeCtrl != null) {
                    lastdate = homeCtrl.lastdate;
                } else {
                    lastdate = null;
                }
                updateRegistration(12, lastdate);
                // The stored date text is passed to FormatUtils.formatDate, or null when there is
                // no observable.
                lastDateFormatted = FormatUtils.formatDate(lastdate != null ? lastdate.get() : null);
            } else {
                lastDateFormatted = null;
            }
            if ((dirtyFlags & 0x26000L) != 0) {
                ObservableField<Integer> isNOverdue;
                if (homeCtrl != null) {
                    isNOverdue = homeCtrl.isNOverdue;
                } else {
                    isNOverdue = null;
                }
                updateRegistration(13, isNOverdue);
                if (isNOverdue != null) {
                    isNOverdueGet = isNOverdue.get();
                } else {
                    isNOverdueGet = null;
                }
            } else {
                isNOverdueGet = null;
            }
        } else {
            penaltyAmountFormatted = null;
            amountFormatted = null;
            isOverdueGet = null;
            isNOverdueGet = null;
            homeVM = null;
            tvstr1Get = null;
            applySuccessTemplate = null;
            homeShowGet = null;
            isLoginGet = null;
            penaltyAmountPlus = null;
            checkShowGet = null;
            loanShowGet = null;
            lastDateFormatted = null;
        }

        // 0x400000 / 0x800000: isLogin false / true; 0x1000000 / 0x2000000: the same for the action state
        String loginInfoGet;
        boolean notClicked;
        Boolean isClickGet;
        // 0x2c00000 means at least one of the three login branch bits was set above. Without them,
        // none of the login-dependent fields is read.
        if ((dirtyFlags & 0x2c00000L) != 0) {
            // The login-info text is needed only when isLogin was false (0x400000).
            if ((dirtyFlags & 0x400000L) != 0) {
                ObservableField<String> isLoginInfo;
                if (homeCtrl != null) {
                    isLoginInfo = homeCtrl.isLoginInfo;
                } else {
                    isLoginInfo = null;
                }
                updateRegistration(3, isLoginInfo);
                if (isLoginInfo != null) {
                    loginInfoGet = isLoginInfo.get();
                } else {
                    loginInfoGet = null;
                }
            } else {
                loginInfoGet = null;
            }
            // The click flag is needed only when the user is logged in, for either totalText
            // (0x800000) or actionText (0x2000000).
            if ((dirtyFlags & 0x2800000L) != 0) {
                ObservableField<Boolean> isClick;
                if (homeCtrl != null) {
                    isClick = homeCtrl.isClick;
                } else {
                    isClick = null;
                }
                updateRegistration(11, isClick);
                if (isClick != null) {
                    isClickGet = isClick.get();
                } else {
                    isClickGet = null;
                }
                // For actionText, the click state is split into 0x80000 (clicked) and 0x40000 (not
                // clicked).
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (isClickGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // For totalText, the click state is split into 0x200000 (clicked, show auth info)
                // and 0x100000 (not clicked, show the total).
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (isClickGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // notClicked is computed only for the actionText branch. Elsewhere it stays false,
                // so the action stays disabled.
                if ((dirtyFlags & 0x2000000L) != 0 && isClickGet != null) {
                    notClicked = !isClickGet;
                } else {
                    notClicked = false;
                }
            } else {
                notClicked = false;
                isClickGet = null;
            }
        } else {
            loginInfoGet = null;
            notClicked = false;
            isClickGet = null;
        }
        // Example: isLogin true and isClick false gives notClicked true, so the action is enabled.
        // isLogin false or isClick true gives false. A null isLogin or an unrelated pass also
        // gives false.
        boolean actionEnabled = (dirtyFlags & 0x24810L) != 0 && isLoginGet != null ? (!isLoginGet ? false : notClicked) : false;

        String authInfoGet;
        // Set only when logged in and clicked, so the auth-info field is listened to only in that
        // state.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableField<String> isAuthInfo;
            if (homeCtrl != null) {
                isAuthInfo = homeCtrl.isAuthInfo;
            } else {
                isAuthInfo = null;
            }
            updateRegistration(1, isAuthInfo);
            if (isAuthInfo != null) {
                authInfoGet = isAuthInfo.get();
            } else {
                authInfoGet = null;
            }
        } else {
            authInfoGet = null;
        }

        String totalDisplay;
        // Set only when logged in and not clicked. The total starts here and survives the next two
        // blocks only in that state.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (homeCtrl != null) {
                homeVM = homeCtrl.getHomeVM();
            }
            // Same slot 7 as the earlier registration, so re-registering the same view model keeps
            // a single listener.
            updateRegistration(7, homeVM);
            totalDisplay = MaskUtils.formatAmount(homeVM != null ? (Object) homeVM.getTotal() : (Object) null);
        } else {
            totalDisplay = null;
        }
        // Logged in: auth info when clicked, otherwise the total; logged out: login info
        if ((dirtyFlags & 0x800000L) != 0 && isClickGet != null) {
            if (isClickGet) {
                totalDisplay = authInfoGet;
            }
        } else {
            // Example: isLogin false sets 0x400000 but not 0x800000, so the value is cleared here.
            // The next block then replaces it with the login info.
            totalDisplay = null;
        }
        // The last overwrite: logged out gives the login info, logged in keeps the value chosen
        // above, and any other case clears it.
        if ((dirtyFlags & 0x2c89aL) != 0 && isLoginGet != null) {
            if (!isLoginGet) {
                totalDisplay = loginInfoGet;
            }
        } else {
            totalDisplay = null;
        }

        // The Integer from the observable is passed straight to setVisibility as a View visibility
        // code. The two views share one source, so they show and hide together.
        if ((dirtyFlags & 0x24020L) != 0) {
            this.overdueLayout.setVisibility(isOverdueGet);
            this.penaltyPlusText.setVisibility(isOverdueGet);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            // The remaining setters each run only when their own mask overlaps this pass's bits.
            // Views whose sources did not change are left as they are.
            TextViewBindingAdapter.setText(this.tvStr1Text, tvstr1Get);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            this.checkShowLayout.setVisibility(checkShowGet);
            this.checkShowDetailLayout.setVisibility(checkShowGet);
        }
        if ((dirtyFlags & 0x26000L) != 0) {
            this.notOverdueLayout.setVisibility(isNOverdueGet);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            TextViewBindingAdapter.setText(this.penaltyAmountText, penaltyAmountFormatted);
            TextViewBindingAdapter.setText(this.penaltyPlusText, penaltyAmountPlus);
        }
        // Fonts are loaded only on a full invalidation, such as the first pass after construction.
        // The font_path string resource names the font for all five amount-related texts.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.penaltyAmountText.setTypeface(BindingAdapters.loadTypeface(this.penaltyAmountText.getResources().getString(R.string.font_path)));
            this.loanText.setTypeface(BindingAdapters.loadTypeface(this.loanText.getResources().getString(R.string.font_path)));
            this.amountText.setTypeface(BindingAdapters.loadTypeface(this.amountText.getResources().getString(R.string.font_path)));
            this.penaltyPlusText.setTypeface(BindingAdapters.loadTypeface(this.penaltyPlusText.getResources().getString(R.string.font_path)));
            this.totalText.setTypeface(BindingAdapters.loadTypeface(this.totalText.getResources().getString(R.string.font_path)));
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            this.homeShowLayout.setVisibility(homeShowGet);
        }
        if ((dirtyFlags & 0x24810L) != 0) {
            // The enabled state is applied through the project's BindingAdapters helper, with the
            // value computed above.
            BindingAdapters.setEnabled((View) this.actionText, actionEnabled);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            this.loanText.setVisibility(loanShowGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountFormatted);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            TextViewBindingAdapter.setText(this.lastDateText, lastDateFormatted);
        }
        if ((dirtyFlags & 0x2c89aL) != 0) {
            // Writes the single value left in totalDisplay after the login and click branches
            // above.
            TextViewBindingAdapter.setText(this.totalText, totalDisplay);
        }
        if ((dirtyFlags & 0x34080L) != 0) {
            // Shows the resource string with the view model's count filled in, refreshed when slot
            // 7, property 29 or the controller changes.
            TextViewBindingAdapter.setText(this.applySuccessText, applySuccessTemplate);
        }
    }
    /**
     * With a parent, inflation goes through DataBindingUtil using the default binding component.
     * The parent supplies layout parameters, and attachToRoot decides whether the view is added to
     * it.
     */
    public static HomeInfoFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInfoFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeInfoFragBinding)DataBindingUtil.<HomeInfoFragBinding>inflate(inflater, R.layout.home_info_frag, root, attachToRoot, bindingComponent);
    }
    public static HomeInfoFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInfoFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.home_info_frag, null, false), bindingComponent);
    }
    public static HomeInfoFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeInfoFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one from a
        // different layout, raises a RuntimeException instead of being mapped.
        if (!"layout/home_info_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeInfoFragBinding(bindingComponent, view);
    }
}
