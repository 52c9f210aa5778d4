/*
 * Binds the common_list_view_model_view layout to a BaseRecyclerViewCtrl. The controller supplies
 * a placeholder state and listener, a tips-visibility flag, a swipe listener, and an
 * ObservableField holding an ItemListViewModel whose type, padding, clipping, items and item view
 * shape the RecyclerView. executeBindings reads each of these, registers a listener on each
 * observable under a local id from 0 to 5, and pushes the values onto the views through binding
 * adapters. When a registered observable fires, onFieldChange maps its local id to one dirty bit,
 * and the next executeBindings refreshes only the views whose masks include that bit. Bit 0x40
 * marks a new controller and 0x80 a full invalidation; both fall inside every mask.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.common.ui.ItemListViewModel;

public class ListViewModelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tips1 and tips2 are located by resource id at slots 5 and 6 rather than by tag, which is
        // why the constructor never clears their tags.
        sViewsWithIds.put(R.id.tips1, 5);
        sViewsWithIds.put(R.id.tips2, 6);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tips1;
    public final android.widget.TextView tips2;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    /**
     * These three private containers are written only by executeBindings. The placeholder layout
     * gets its state and listener, the relative layout its visibility, and the swipe layout its
     * load listener.
     */
    private final com.erongdu.wireless.views.PlaceholderLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    // variables
    private BaseRecyclerViewCtrl mViewControl;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout mboundView3;

    // OnDirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListViewModelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 6, reserves local observable ids 0 to 5, the ids that
        // updateRegistration uses below and that onFieldChange switches on.
        super(bindingComponent, root, 6);
        // Seven slots are filled: 0 toolbar, 1 placeholder layout, 2 relative layout, 3 swipe
        // layout, 4 RecyclerView, and 5 and 6 the two tips views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.erongdu.wireless.views.PlaceholderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.tips1 = (android.widget.TextView) bindings[5];
        this.tips2 = (android.widget.TextView) bindings[6];
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but it passes every mask in executeBindings and is the only
                // bit that installs the layout manager.
                mDirtyFlags = 0x80L;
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
            // Variable id 122 is the only one accepted; any other id returns false.
            switch(variableId) {
        
            case 122 :
                setViewControl((BaseRecyclerViewCtrl) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewControl(BaseRecyclerViewCtrl ViewControl) {
        this.mViewControl = ViewControl;
        synchronized(this) {
            // Bit 0x40 is included in every view mask, so a new controller, even null, refreshes
            // all views and re-registers every observable from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public BaseRecyclerViewCtrl getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration for that observable: 0 the current
        // ItemListViewModel, 1 the viewModel field, 2 its items list, 3 tips visibility, 4 the
        // swipe listener field and 5 the placeholder state. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlListViewModel((ItemListViewModel) object, fieldId);
            case 1 :
                return onChangeViewControlViewModelField((ObservableField<ItemListViewModel>) object, fieldId);
            case 2 :
                return onChangeViewControlViewModelFieldItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewControlTipsVisibility((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewControlListener((ObservableField<SwipeLoadListener>) object, fieldId);
            case 5 :
                return onChangeViewControlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewControlListViewModel(ItemListViewModel ViewControlListViewModel, int fieldId) {
        // Each handler below treats only fieldId 0 as a change, sets its own bit (0x1, 0x2, 0x4,
        // 0x8, 0x10 or 0x20 in id order) and returns true so that a rebind is scheduled; any other
        // fieldId returns false.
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
    private boolean onChangeViewControlViewModelField(ObservableField<ItemListViewModel> ViewControlViewModelField, int fieldId) {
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
    private boolean onChangeViewControlViewModelFieldItems(ObservableList ViewControlViewModelFieldItems, int fieldId) {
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
    private boolean onChangeViewControlTipsVisibility(ObservableField<Boolean> ViewControlTipsVisibility, int fieldId) {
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
    private boolean onChangeViewControlListener(ObservableField<SwipeLoadListener> ViewControlListener, int fieldId) {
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
    private boolean onChangeViewControlPlaceholderState(ObservableInt ViewControlPlaceholderState, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewControlPlaceholderStateGet = 0;
        int type = 0;
        float paddingTop = 0;
        ItemBinding androidDatabindingItemBinding = null;
        boolean clipToPadding = false;
        com.torvanix.cashloan.common.ui.ItemListViewModel viewControlViewModelGet = null;
        com.erongdu.wireless.views.PlaceholderLayout.PlaceholderListener viewControlPlaceholderListener = null;
        com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl viewControl = mViewControl;
        com.torvanix.cashloan.common.SwipeLoadListener viewControlListenerGet = null;
        android.databinding.ObservableField<com.torvanix.cashloan.common.ui.ItemListViewModel> viewControlViewModel = null;
        android.databinding.ObservableList viewControlViewModelItems = null;
        android.databinding.ObservableField<Boolean> viewControlTipsVisibility = null;
        android.databinding.ObservableField<com.torvanix.cashloan.common.SwipeLoadListener> viewControlListener = null;
        android.databinding.ObservableInt viewControlPlaceholderState = null;
        Boolean viewControlTipsVisibilityGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xe0 is 0x20|0x40|0x80: the placeholder state, a new controller or a full
            // rebind.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewControl != null) {
                        // read viewControl.placeholderListener
                        viewControlPlaceholderListener = viewControl.placeholderListener;
                        // read viewControl.placeholderState
                        viewControlPlaceholderState = viewControl.placeholderState;
                    }
                    // Re-registers id 5 on the current placeholder state; passing null drops the
                    // earlier registration, for example when the controller is null.
                    updateRegistration(5, viewControlPlaceholderState);


                    if (viewControlPlaceholderState != null) {
                        // read viewControl.placeholderState.get()
                        viewControlPlaceholderStateGet = viewControlPlaceholderState.get();
                    }
            }
            // Mask 0xc7 adds bits 0x1, 0x2 and 0x4 to 0x40|0x80. Changing the field (0x2) or the
            // model (0x1) also reaches the items, since the list is read from the model.
            if ((dirtyFlags & 0xc7L) != 0) {


                    if (viewControl != null) {
                        // read viewControl.viewModel
                        viewControlViewModel = viewControl.viewModel;
                    }
                    updateRegistration(1, viewControlViewModel);


                    if (viewControlViewModel != null) {
                        // read viewControl.viewModel.get()
                        viewControlViewModelGet = viewControlViewModel.get();
                    }
                    // The model inside the field is registered as well (id 0), so a change
                    // reported by the ItemListViewModel itself triggers bit 0x1.
                    updateRegistration(0, viewControlViewModelGet);

                // Mask 0xc3 leaves out the items bit 0x4: a change only to the list contents does
                // not re-read type, padding or clipping.
                if ((dirtyFlags & 0xc3L) != 0) {

                        if (viewControlViewModelGet != null) {
                            // read viewControl.viewModel.get().type
                            type = viewControlViewModelGet.type;
                            // read viewControl.viewModel.get().paddingTop
                            paddingTop = viewControlViewModelGet.getPaddingTop();
                            // read viewControl.viewModel.get().clipToPadding
                            clipToPadding = viewControlViewModelGet.clipToPadding;
                        }
                }
                    if (viewControlViewModelGet != null) {
                        // read viewControl.viewModel.get().items
                        viewControlViewModelItems = viewControlViewModelGet.items;
                        // read viewControl.viewModel.get().itemView
                        androidDatabindingItemBinding = viewControlViewModelGet.itemView;
                    }
                    // Registering id 2 on the items list means a list change sets 0x4, which
                    // reruns setAdapter but leaves type, padding and clipping alone.
                    updateRegistration(2, viewControlViewModelItems);
            }
            // Mask 0xc8 is 0x8|0x40|0x80 for tips visibility; mask 0xd0 below is 0x10|0x40|0x80
            // for the swipe listener.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewControl != null) {
                        // read viewControl.tipsVisibility
                        viewControlTipsVisibility = viewControl.tipsVisibility;
                    }
                    updateRegistration(3, viewControlTipsVisibility);


                    if (viewControlTipsVisibility != null) {
                        // read viewControl.tipsVisibility.get()
                        viewControlTipsVisibilityGet = viewControlTipsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewControl != null) {
                        // read viewControl.listener
                        viewControlListener = viewControl.listener;
                    }
                    updateRegistration(4, viewControlListener);


                    if (viewControlListener != null) {
                        // read viewControl.listener.get()
                        viewControlListenerGet = viewControlListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Example: if only the placeholder state fires, the snapshot is 0x20, which matches
            // 0xe0 but none of the other masks, so only this adapter call runs.
            BindingAdapters.setPlaceholderState(this.mboundView1, viewControlPlaceholderStateGet, viewControlPlaceholderListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapters.setVisible(this.mboundView2, viewControlTipsVisibilityGet.booleanValue());
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapters.setSwipeLoadListener(this.mboundView3, viewControlListenerGet);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Clipping, top padding and list type are applied together because each depends on the
            // same model, through mask 0xc3.
            this.recyclerView.setClipToPadding(clipToPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, paddingTop);
            BindingAdapters.setListType(this.recyclerView, type);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full rebind (0x80), so a new layout manager from LayoutManagerFactory
            // is installed at construction and after invalidateAll, but not when the controller or
            // model changes.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            // Rebuilds the adapter from the model's itemView and hands it the items list; when the
            // model is null, both arguments are null.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.fromItemBinding(androidDatabindingItemBinding), viewControlViewModelItems);
        }
    }

    public static ListViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil using the given component.
        return (ListViewModelBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.common_list_view_model_view, root, attachToRoot, bindingComponent);
    }
    public static ListViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListViewModelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the root's tag in bind.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.common_list_view_model_view, null, false), bindingComponent);
    }
    public static ListViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListViewModelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag layout/common_list_view_model_view_0; any
        // other tag, or none, throws a RuntimeException.
        if (!"layout/common_list_view_model_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListViewModelBinding(bindingComponent, view);
    }
}
