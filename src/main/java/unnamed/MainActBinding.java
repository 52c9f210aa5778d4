/*
 * Binds a layout holding a linear root, two frame containers and a bottom navigation bar, and
 * exposes those views as final fields without offering any bindable variable. The inflate
 * overloads either go through DataBindingUtil or inflate the layout detached and hand it to bind.
 * bind checks the root tag before the constructor maps the child views. executeBindings only
 * clears the dirty flag, so this binding never writes anything to its views.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;

public class MainActBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Child views are found by resource id rather than by binding tag. Each id maps to its slot in
     * the array that mapBindings returns, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.content, 1);
        sViewIds.put(R.id.tabs, 2);
        sViewIds.put(R.id.nav_view, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout secondaryContainer;
    @NonNull
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar navBar;

    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 flag.
     */
    private long dirtyFlags = -1;
    public MainActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root at 0 and the three id-mapped views at 1 to 3. By that
        // slot order, content feeds contentFrame, tabs feeds navBar and nav_view feeds
        // secondaryContainer.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewIds);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryContainer = (android.widget.FrameLayout) bindings[3];
        this.navBar = (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    /**
     * This layout declares no variables, so every id is rejected and the method returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole rebind here, and it is enough
        // to make hasPendingBindings report false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainActBinding>inflate(inflater, com.torvanix.cashloan.R.layout.main_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.main_act, null, false), bindingComponent);
    }
    @NonNull
    public static MainActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout, throwing before the
        // constructor could cast the children to the wrong types.
        if (!"layout/main_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActBinding(bindingComponent, view);
    }
}
