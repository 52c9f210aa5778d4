/*
 * Binds the mine_invite_act layout to a MineInviteCtrl. It shows three observable values from the
 * controller (rate, a show flag and reward) and wires six clickable views to controller methods.
 * setCtrl, invalidateAll and changes in the watched fields set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and refreshes only the affected views. The rate
 * feeds two views, the show flag sets tvShare's visibility, and the reward becomes the text of
 * mboundView7. Five reusable listener classes forward clicks to the controller, and the sixth
 * click goes through a method reference created on each pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.MineInviteCtrl;
import com.torvanix.cashloan.views.iconfont.IconTextView;

public class MineInviteActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five image and icon views are found by resource id at indices 9 to 13. No binding writes
     * to them, and unlike the tagged views their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.iv_tip_invitation, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.iv_tip_award, 12);
        sViewsWithIds.put(R.id.iv_award, 13);
    }

    public final TextView mboundView1;
    public final IconTextView mboundView10;
    public final ImageView mboundView11;
    public final IconTextView mboundView12;
    public final ImageView mboundView13;
    private final RelativeLayout mboundView3;
    private final LeftRightLayout mboundView4;
    private final LeftRightLayout mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final LeftRightLayout mboundView8;
    public final ImageView mboundView9;
    private MineInviteCtrl mCtrl;
    /**
     * Each of these five listeners is created on first need and kept. Later passes only swap the
     * controller it points to.
     */
    private InviteDetailClickListener mCtrlDtoAndroidViewViewOnClickListener2;
    private InviteShareClickListener mCtrlDtoAndroidViewViewOnClickListener4;
    private InviteRewardClickListener mCtrlDtoAndroidViewViewOnClickListener1;
    private InviteRuleClickListener mCtrlDtoAndroidViewViewOnClickListener;
    private InviteRecordClickListener mCtrlDtoAndroidViewViewOnClickListener3;
    public final ToolBar toolBar;
    public final TextView tvShare;
    /**
     * Pending-work bits: 0x1 rate, 0x2 show flag, 0x4 reward, 0x8 controller, 0x10 full rebind.
     * The invalidateAll call in the constructor replaces the starting -1.
     */
    private long mDirtyFlags = -1;

    public MineInviteActBinding(DataBindingComponent bindingComponent, View root) {
        // Three observer slots: rate, show flag and reward.
        super(bindingComponent, root, 3);
        // 14 slots: indices 0 to 8 come from view tags and 9 to 13 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (IconTextView) bindings[10];
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView12 = (IconTextView) bindings[12];
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LeftRightLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LeftRightLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LeftRightLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.tvShare = (TextView) bindings[2];
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask used by executeBindings, so this bit alone refreshes
            // everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false and leaves the controller unchanged.
            case 122:
                setCtrl((MineInviteCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(MineInviteCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x8 is in every mask, so a new controller re-reads and re-registers all three fields
            // and rebinds every click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public MineInviteCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 0 rate, 1 show flag, 2 reward.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeShowFlag((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeReward((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRate(ObservableField<String> rate, int fieldId) {
        switch (fieldId) {
            // 0x1 reaches only the 0x19 mask, so a rate change updates mboundView1 and mboundView5
            // and nothing else.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowFlag(ObservableField<Boolean> showFlag, int fieldId) {
        switch (fieldId) {
            // 0x2 reaches only the 0x1a mask, which re-reads the flag and sets tvShare's
            // visibility.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeReward(ObservableField<String> reward, int fieldId) {
        switch (fieldId) {
            // 0x4 reaches only the 0x1c mask, which updates the text of mboundView7.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock as the setters keeps bits raised
        // during this pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ctrlShowFlagGet = null;
        java.lang.String mboundView1AndroidStringMineInviteRateNum1CtrlRateGet = null;
        java.lang.String ctrlRateGet = null;
        java.lang.String ctrlRewardGet = null;
        InviteShareClickListener ctrlDtoAndroidViewViewOnClickListener4 = null;
        MineInviteCtrl ctrl = mCtrl;
        InviteDetailClickListener ctrlDtoAndroidViewViewOnClickListener2 = null;
        int ctrlShowFlagVisibility = 0;
        InviteRewardClickListener ctrlDtoAndroidViewViewOnClickListener1 = null;
        InviteRuleClickListener ctrlDtoAndroidViewViewOnClickListener = null;
        InviteRecordClickListener ctrlDtoAndroidViewViewOnClickListener3 = null;
        android.databinding.ObservableField<java.lang.String> ctrlRate = null;
        android.databinding.ObservableField<java.lang.Boolean> ctrlShowFlag = null;
        android.databinding.ObservableField<java.lang.String> ctrlReward = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners are rebound only on a controller change or a full rebind. With a null
            // controller all five locals stay null, so the views below lose their listeners.
            if (((dirtyFlags & 0x18L) != 0) && ctrl != null) {
                if (mCtrlDtoAndroidViewViewOnClickListener2 == null) {
                    mCtrlDtoAndroidViewViewOnClickListener2 = new InviteDetailClickListener();
                }
                // setCtrl returns the same listener object when the controller is non-null. The
                // same pattern repeats for the other four listeners.
                ctrlDtoAndroidViewViewOnClickListener2 = mCtrlDtoAndroidViewViewOnClickListener2.setCtrl(ctrl);

                if (mCtrlDtoAndroidViewViewOnClickListener4 == null) {
                    mCtrlDtoAndroidViewViewOnClickListener4 = new InviteShareClickListener();
                }
                ctrlDtoAndroidViewViewOnClickListener4 = mCtrlDtoAndroidViewViewOnClickListener4.setCtrl(ctrl);

                if (mCtrlDtoAndroidViewViewOnClickListener1 == null) {
                    mCtrlDtoAndroidViewViewOnClickListener1 = new InviteRewardClickListener();
                }
                ctrlDtoAndroidViewViewOnClickListener1 = mCtrlDtoAndroidViewViewOnClickListener1.setCtrl(ctrl);

                if (mCtrlDtoAndroidViewViewOnClickListener == null) {
                    mCtrlDtoAndroidViewViewOnClickListener = new InviteRuleClickListener();
                }
                ctrlDtoAndroidViewViewOnClickListener = mCtrlDtoAndroidViewViewOnClickListener.setCtrl(ctrl);

                if (mCtrlDtoAndroidViewViewOnClickListener3 == null) {
                    mCtrlDtoAndroidViewViewOnClickListener3 = new InviteRecordClickListener();
                }
                ctrlDtoAndroidViewViewOnClickListener3 = mCtrlDtoAndroidViewViewOnClickListener3.setCtrl(ctrl);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ctrlRate = ctrl != null ? ctrl.rate : null;
                // Slot 0 now follows the rate field of the current controller.
                updateRegistration(0, ctrlRate);

                ctrlRateGet = ctrlRate != null ? ctrlRate.get() : null;
                // The rate value is the format argument of mine_invite_rate_num1. mboundView1 gets
                // the formatted text, while mboundView5 gets the raw value.
                mboundView1AndroidStringMineInviteRateNum1CtrlRateGet = mboundView1.getResources().getString(R.string.mine_invite_rate_num1, ctrlRateGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ctrlShowFlag = ctrl != null ? ctrl.showFlag : null;
                updateRegistration(1, ctrlShowFlag);

                ctrlShowFlagGet = ctrlShowFlag != null ? ctrlShowFlag.get() : null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (Boolean.TRUE.equals(ctrlShowFlagGet)) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // an unset flag leaves the view visible
                if (ctrlShowFlagGet != null) {
                    // FALSE gives GONE, which takes tvShare out of the layout rather than only
                    // hiding it.
                    ctrlShowFlagVisibility = ctrlShowFlagGet ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ctrlReward = ctrl != null ? ctrl.reward : null;
                // Slot 2 now follows the reward field of the current controller.
                updateRegistration(2, ctrlReward);

                ctrlRewardGet = ctrlReward != null ? ctrlReward.get() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringMineInviteRateNum1CtrlRateGet);
            // This is the same rate value as mboundView1, passed unformatted to setRightText.
            BindingAdapters.setRightText(this.mboundView5, ctrlRateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // tvShare shares, mboundView3 opens detail, mboundView4 reward, mboundView6 rule,
            // mboundView7 (the uncashed reward) bonus and mboundView8 record.
            this.tvShare.setOnClickListener(ctrlDtoAndroidViewViewOnClickListener4);
            this.mboundView3.setOnClickListener(ctrlDtoAndroidViewViewOnClickListener2);
            this.mboundView4.setOnClickListener(ctrlDtoAndroidViewViewOnClickListener1);
            this.mboundView6.setOnClickListener(ctrlDtoAndroidViewViewOnClickListener);
            // The method reference is built anew on each pass that reaches here and captures the
            // controller current at that time. A null controller clears the listener instead.
            this.mboundView7.setOnClickListener(ctrl == null ? null : ctrl::bonusClick);
            this.mboundView8.setOnClickListener(ctrlDtoAndroidViewViewOnClickListener3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The reward text is rewritten only when the reward field or the controller changes,
            // or on a full rebind.
            TextViewBindingAdapter.setText(this.mboundView7, ctrlRewardGet);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // This uses the same 0x1a mask as the block that read the flag, so each pass that
            // computed a visibility applies it here.
            this.tvShare.setVisibility(ctrlShowFlagVisibility);
        }
    }
    /**
     * The overloads without a component use the library's default component.
     */
    public static MineInviteActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineInviteActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineInviteActBinding)DataBindingUtil.<MineInviteActBinding>inflate(inflater, com.torvanix.cashloan.R.layout.mine_invite_act, root, attachToRoot, bindingComponent);
    }
    public static MineInviteActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineInviteActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.mine_invite_act, null, false), bindingComponent);
    }
    public static MineInviteActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineInviteActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag by throwing a RuntimeException,
        // before a binding is constructed.
        if (!"layout/mine_invite_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineInviteActBinding(bindingComponent, view);
    }


    /**
     * Forwards clicks on mboundView3 to detailClick. Like the other listener classes, setCtrl
     * returns null for a null controller, so no listener is installed without a target.
     */
    public static class InviteDetailClickListener implements android.view.View.OnClickListener {
        private MineInviteCtrl ctrl;

        public InviteDetailClickListener setCtrl(MineInviteCtrl dto) {
            this.ctrl = dto;
            return this.ctrl == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.detailClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView4 to rewardClick on the held controller.
     */
    public static class InviteRewardClickListener implements android.view.View.OnClickListener {
        private MineInviteCtrl ctrl;

        public InviteRewardClickListener setCtrl(MineInviteCtrl dto) {
            this.ctrl = dto;
            return this.ctrl == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.rewardClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView6 to ruleClick on the held controller.
     */
    public static class InviteRuleClickListener implements android.view.View.OnClickListener {
        private MineInviteCtrl ctrl;

        public InviteRuleClickListener setCtrl(MineInviteCtrl dto) {
            this.ctrl = dto;
            return this.ctrl == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.ruleClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView8 to recordClick on the held controller.
     */
    public static class InviteRecordClickListener implements android.view.View.OnClickListener {
        private MineInviteCtrl ctrl;

        public InviteRecordClickListener setCtrl(MineInviteCtrl dto) {
            this.ctrl = dto;
            return this.ctrl == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.recordClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvShare to shareClick. The show flag can remove tvShare with GONE, and
     * then it takes no clicks.
     */
    public static class InviteShareClickListener implements android.view.View.OnClickListener {
        private MineInviteCtrl ctrl;

        public InviteShareClickListener setCtrl(MineInviteCtrl dto) {
            this.ctrl = dto;
            return this.ctrl == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.shareClick(arg0);
        }
    }
}
