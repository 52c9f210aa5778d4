/*
 * Binds one loan-progress list row. It holds the seven views of the row layout and stores a
 * LoanProgressVM. On each rebind it copies the view model's state text, loan time, remark and icon
 * into the row, then colours and shows the two connector lines. Setting the view model or calling
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, and pushes values to the views only when a bit was set.
 * The static inflate and bind methods create instances from the row layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM;

public class ListItemHomeProgressBinding extends ViewDataBinding {

    private LoanProgressVM mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
          // views
    private final LinearLayout mRoot;
    private final ImageView mStateIcon;
    private final TextView mLine1;
    private final TextView mLine2;
    private final TextView mRemarkText;
    private final TextView mLoanTimeText;
    private final TextView mStateText;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemHomeProgressBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // mapBindings fills seven slots from the binding tags in the row layout: slot 0 is the
        // root and slots 1 to 6 are the views bound below. A different view type in a slot makes
        // the cast fail.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, so the view no longer carries the binding
        // marker.
        this.mRoot.setTag(null);
        this.mStateIcon = (ImageView) bindings[1];
        this.mStateIcon.setTag(null);
        this.mLine1 = (TextView) bindings[2];
        this.mLine1.setTag(null);
        this.mLine2 = (TextView) bindings[3];
        this.mLine2.setTag(null);
        this.mStateText = (TextView) bindings[4];
        this.mStateText.setTag(null);
        this.mLoanTimeText = (TextView) bindings[5];
        this.mLoanTimeText.setTag(null);
        this.mRemarkText = (TextView) bindings[6];
        this.mRemarkText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame reflects the current view model, even when
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because 0x2 alone also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 52 belongs to this layout; any other id returns false so the caller
        // knows it was not taken. A value of the wrong type throws ClassCastException from the
        // cast.
        switch(variableId) {
            case 52 :
                setViewModel((com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Taken under the lock so the bit cannot be lost while executeBindings is copying and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }
    public com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not registered as an observable, so changes inside it reach the row
        // only after another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable viewModelState = null;
        android.text.Spannable viewModelLoanTime = null;
        java.lang.String viewModelRemark = null;
        boolean viewModelIsEnd = false;
        com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM viewModel = mViewModel;
        boolean viewModelIsGrey1 = false;
        boolean viewModelIsGrey2 = false;
        android.graphics.drawable.Drawable viewModelStateIcon = null;
        int line1Color = 0;
        boolean viewModelNotEnd = false;
        int viewModelLine2ColorViewModelIsGrey21line_color_nomalViewModelIsGrey21line_color = 0;

        // 0x3 is true for a new view model or a full invalidate; every value below is computed
        // only in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all locals keep their defaults: state, loan time, remark and
            // icon stay null, and isGrey_1, isGrey_2 and isEnd stay false.
            if(viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
                // read viewModel.loanTime
                viewModelLoanTime = viewModel.getLoanTime();
                // read viewModel.remark
                viewModelRemark = viewModel.getRemark();
                // read viewModel.isEnd
                viewModelIsEnd = viewModel.isEnd();
                // read viewModel.isGrey_1
                viewModelIsGrey1 = viewModel.isGrey_1();
                // read viewModel.isGrey_2
                viewModelIsGrey2 = viewModel.isGrey_2();
                // read viewModel.stateIcon
                viewModelStateIcon = viewModel.getStateIcon();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsGrey1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsGrey2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read (viewModel.isGrey_1) ? (@color/loan_progress_line_nomal) : (@color/loan_progress_line)
        line1Color = ((viewModelIsGrey1) ? (DynamicUtil.getColorFromResource(mLine1, R.color.loan_progress_line_nomal)) : (DynamicUtil.getColorFromResource(mLine1, R.color.loan_progress_line)));
        // read !viewModel.isEnd
        viewModelNotEnd = !viewModelIsEnd;
        // read (viewModel.isGrey_2) ? (@color/loan_progress_line_nomal) : (@color/loan_progress_line)
        viewModelLine2ColorViewModelIsGrey21line_color_nomalViewModelIsGrey21line_color = ((viewModelIsGrey2) ? (DynamicUtil.getColorFromResource(mLine2, R.color.loan_progress_line_nomal)) : (DynamicUtil.getColorFromResource(mLine2, R.color.loan_progress_line)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mStateIcon, viewModelStateIcon);
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable so it can
            // serve as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLine1, android.databinding.adapters.Converters.convertColorToDrawable(line1Color));
            // Both connector lines share one visibility value, the negation of isEnd.
            BindingAdapters.setVisible(this.mLine1, viewModelNotEnd);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLine2, android.databinding.adapters.Converters.convertColorToDrawable(viewModelLine2ColorViewModelIsGrey21line_color_nomalViewModelIsGrey21line_color));
            BindingAdapters.setVisible(this.mLine2, viewModelNotEnd);
            // State and loan time are Spannables, so any styling spans they carry appear in the
            // TextViews.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStateText, viewModelState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLoanTimeText, viewModelLoanTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRemarkText, viewModelRemark);
        }
    }
    /**
     * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    public static ListItemHomeProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for this layout, hence the cast
        // to this class.
        return (ListItemHomeProgressBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.list_item_home_progress, root, attachToRoot, bindingComponent);
    }
    public static ListItemHomeProgressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeProgressBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is detached and gets no parent layout params, then
        // hands the root to bind for the tag check.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_home_progress, null, false), bindingComponent);
    }
    public static ListItemHomeProgressBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeProgressBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of a layout processed for data binding carries this tag. Any other view,
        // including one whose tag is null, makes bind throw instead of building a binding.
        if (!"layout/list_item_home_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeProgressBinding(bindingComponent, view);
    }
}
