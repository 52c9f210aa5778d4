/*
 * Fills one repayment record row from a RepayRecordItemVM: a time, a status message, four
 * formatted amounts, and two penalty views shown only when the record is punished. Nothing inside
 * the view model is observed, so the row refreshes only when setViewModel or invalidateAll sets a
 * bit and executeBindings runs. Either bit leads to the same full read of every getter and write
 * of every view. The views are private, so callers reach the row only through the view model
 * variable and the static inflate and bind methods.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.module.repay.viewModel.RepayRecordItemVM;

public class RepayRecordItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewIds = null;
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView repayTime;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView penaltyLabel;
    @NonNull
    private final android.widget.TextView msgText;
    @NonNull
    private final android.widget.TextView realAmountText;
    @NonNull
    private final android.widget.TextView feeText;
    @NonNull
    private final android.widget.TextView penaltyAmountText;
    // variables
    private RepayRecordItemVM viewModel;

    
    private long dirtyFlags = -1;
    public RepayRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight views, root included, are found by binding tags in slots 0 to 7. No listener slots
        // are reserved, because the view model is never registered.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repayTime = (android.widget.TextView) bindings[1];
        this.repayTime.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.penaltyLabel = (android.widget.TextView) bindings[3];
        this.penaltyLabel.setTag(null);
        this.msgText = (android.widget.TextView) bindings[4];
        this.msgText.setTag(null);
        this.realAmountText = (android.widget.TextView) bindings[5];
        this.realAmountText.setTag(null);
        this.feeText = (android.widget.TextView) bindings[6];
        this.feeText.setTag(null);
        this.penaltyAmountText = (android.widget.TextView) bindings[7];
        this.penaltyAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the first or a forced pass. The read and write blocks test 0x3, so
                // this bit has the same effect as setting a new view model.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Id 52 is the sole variable. Any other id returns false, so the caller can tell the
            // value was not applied.
            case 52 :
                setViewModel((RepayRecordItemVM) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call is made, so later changes inside the view model show only after
     * another setViewModel or invalidateAll.
     */
    public void setViewModel(@Nullable RepayRecordItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    public RepayRecordItemVM getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with nothing registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPenaltyAmout = null;
        String viewModelFee = null;
        String viewModelFeeValue = null;
        String viewModelAmount = null;
        String viewModelRepayTimeStr = null;
        int viewModelStatusColor = 0;
        String viewModelMsg = null;
        int penaltyLabelVisibi = 0;
        String viewModelAmountValue = null;
        String viewModelRealAmount = null;
        String viewModelPenaltyAmoutValue = null;
        boolean viewModelIsPunish = false;
        String viewModelRealAmountValue = null;
        int penaltyAmountTextVisibi = 0;
        RepayRecordItemVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model every string stays null, the status color stays 0 and
            // isPunish stays false. The penalty views then end up GONE, and both colored texts get
            // color 0, which as an ARGB int is fully transparent.
            if (viewModel != null) {
                // read viewModel.penaltyAmout
                viewModelPenaltyAmout = viewModel.getPenaltyAmout();
                // read viewModel.fee
                viewModelFee = viewModel.getFee();
                // read viewModel.getAmount()
                viewModelAmount = viewModel.getAmount();
                // read viewModel.repayTimeStr
                viewModelRepayTimeStr = viewModel.getRepayTimeStr();
                // read viewModel.statusColor
                viewModelStatusColor = viewModel.getStatusColor();
                // read viewModel.msg
                viewModelMsg = viewModel.getMsg();
                // read viewModel.realAmount
                viewModelRealAmount = viewModel.getRealAmount();
                // read viewModel.isPunish()
                viewModelIsPunish = viewModel.isPunish();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsPunish) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Only the four money values go through MaskUtils.formatAmount. The repay time and
                // the message are shown exactly as the view model returns them.
                viewModelPenaltyAmoutValue = com.erongdu.wireless.tools.utils.MaskUtils.formatAmount(viewModelPenaltyAmout);
                viewModelFeeValue = com.erongdu.wireless.tools.utils.MaskUtils.formatAmount(viewModelFee);
                viewModelAmountValue = com.erongdu.wireless.tools.utils.MaskUtils.formatAmount(viewModelAmount);
                viewModelRealAmountValue = com.erongdu.wireless.tools.utils.MaskUtils.formatAmount(viewModelRealAmount);
                // read viewModel.isPunish() ? View.VISIBLE : View.GONE
            penaltyLabelVisibi = ((viewModelIsPunish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isPunish() ? View.VISIBLE : View.GONE
            penaltyAmountTextVisibi = ((viewModelIsPunish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.repayTime, viewModelRepayTimeStr);
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountValue);
            this.penaltyLabel.setVisibility(penaltyLabelVisibi);
            TextViewBindingAdapter.setText(this.msgText, viewModelMsg);
            // The same status color goes to the message and to the penalty amount, so the two
            // always share one color.
            this.msgText.setTextColor(viewModelStatusColor);
            TextViewBindingAdapter.setText(this.realAmountText, viewModelRealAmountValue);
            TextViewBindingAdapter.setText(this.feeText, viewModelFeeValue);
            TextViewBindingAdapter.setText(this.penaltyAmountText, viewModelPenaltyAmoutValue);
            this.penaltyAmountText.setTextColor(viewModelStatusColor);
            this.penaltyAmountText.setVisibility(penaltyAmountTextVisibi);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isPunish() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isPunish() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static RepayRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepayRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RepayRecordItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.list_item_repay_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepayRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepayRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_repay_record, null, false), bindingComponent);
    }
    @NonNull
    public static RepayRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepayRecordItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from the repay record row layout.
        if (!"layout/list_item_repay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayRecordItemBinding(bindingComponent, view);
    }
}
