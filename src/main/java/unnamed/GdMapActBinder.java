/*
 * Binds the map search screen. The four views are mapped by index, and the only binding is the
 * search button's click, which goes to the current GdMapCtrl. No observables are watched (zero
 * slots, and onFieldChange always returns false), so the click handler is rebuilt only after
 * setViewControl or invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.amap.api.maps.MapView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.module.mine.viewControl.GdMapCtrl;

/**
 * Binds gd_map_act to a GdMapCtrl (variable 122): 0 ToolBar, 1 MapView, 2 keyword EditText,
 * 3 search Button (→ search); the place list goes into the gd_search_container frame.
 */
public class GdMapActBinder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final ToolBar toolBar;
    public final MapView mapView;
    public final EditText keywordEdit;
    public final Button searchButton;
    private GdMapCtrl viewControl;
    /**
     * The initial value is -1; the constructor's invalidateAll sets it to 0x2, and setViewControl
     * ORs in 0x1. executeBindings does not check which bit is set.
     */
    private long mDirtyFlags = -1L;

    public GdMapActBinder(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, because nothing on this screen is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.mapView = (MapView) bindings[1];
        this.mapView.setTag(null);
        this.keywordEdit = (EditText) bindings[2];
        this.keywordEdit.setTag(null);
        this.searchButton = (Button) bindings[3];
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 122) {
            setViewControl((GdMapCtrl) variable);
            return true;
        }
        return false;
    }

    public void setViewControl(GdMapCtrl viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public GdMapCtrl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, because every pass rebinds the click
            // handler in full.
            mDirtyFlags = 0;
        }
        // The controller is captured as a final local, so the listener keeps calling the
        // controller it was built for until the next pass replaces it.
        final GdMapCtrl ctrl = this.viewControl;
        // With no controller the button gets a null listener, so a click calls nothing.
        this.searchButton.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.search(v);
            }
        });
    }

    public static GdMapActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker fails at once instead of casting the wrong
        // views.
        if (!"layout/gd_map_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GdMapActBinder(bindingComponent, view);
    }
}
