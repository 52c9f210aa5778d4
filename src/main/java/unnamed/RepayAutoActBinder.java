/*
 * Binds repay_auto_act, which has one mapped view and no variables or observed fields. The toolbar
 * title is written only on a full rebind, which the constructor requests through invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;

/**
 * Binds repay_auto_act, an information page: only the toolbar title is set.
 */
public class RepayAutoActBinder extends ViewDataBinding {
    public final ToolBar toolBar;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit 0x2.
     */
    private long dirtyFlags = -1;

    public RepayAutoActBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RepayAutoActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag.
        if (!"layout/repay_auto_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayAutoActBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The title is written only when the full-rebind bit is set, and here only invalidateAll
        // sets it.
        if ((flags & 0x2L) != 0) {
            toolBar.setTitle(R.string.repay_auto_title);
        }
    }
}
