/*
 * Binds the user_register_success_act layout to a RegisterSuccessVM so that the button's clicks
 * reach the view model's onAction. setViewModel and invalidateAll mark bits in a dirty mask and
 * request a rebind. The framework then calls executeBindings, which takes and clears the mask and
 * attaches or detaches the listener. Each static inflate or bind helper ends at the constructor,
 * either directly or through DataBindingUtil.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;

public class RegisterSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final NoDoubleClickButton button;
    // views
    public final ToolBar toolBar;
    // variables
    private RegisterSuccessVM viewModel;
    private ClickListener clickListener;
    /**
     * Bit 0x1 means a new view model and 0x2 a full rebind. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RegisterSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, so nothing reaches
        // onFieldChange and it simply returns false.
        super(bindingComponent, root, 0);
        // Two slots: the toolbar in slot 0 and the button in slot 1. Their tags are cleared once
        // they are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.button = (NoDoubleClickButton) bindings[1];
        this.button.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        switch (variableId) {
            // This is the only variable id accepted, and the same id that setViewModel notifies.
            // Any other id returns false, so the caller knows nothing was set.
            case 122 :
                setViewModel((RegisterSuccessVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RegisterSuccessVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public RegisterSuccessVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock. A setViewModel arriving during this
            // pass therefore leaves a fresh bit for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterSuccessVM viewModel = this.viewModel;
        ClickListener viewModelOnActionListener = null;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so a non-null
        // view model gets the shared ClickListener. With a null view model the listener stays
        // null, and the next block removes the button's listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (clickListener == null) {
                clickListener = new ClickListener();
            }
            viewModelOnActionListener = clickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(viewModelOnActionListener);
        }
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterSuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_register_success_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_success_act, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from user_register_success_act before the constructor
        // casts its children.
        if (!"layout/user_register_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterSuccessBinding(bindingComponent, view);
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private RegisterSuccessVM value;
        public ClickListener setValue(RegisterSuccessVM value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAction(view);
        }
    }
}
