/*
 * Binds the common_view_pager_recycler layout, a swipe layout wrapping a RecyclerView, to a
 * BaseRecyclerViewCtrl. executeBindings reads the controller's swipe-listener field and its
 * ObservableField of ItemListViewModel, then pushes the listener, the list type, and an adapter
 * built from the model's itemView and items onto the views. Each observable it reads is registered
 * under a local id from 0 to 3. When one fires, onFieldChange sets a matching dirty bit, and only
 * the views whose masks include that bit are refreshed next pass. Bit 0x10 marks a new controller
 * and 0x20 a full invalidation; both fall inside every mask, and only 0x20 installs the layout
 * manager.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.common.ui.ItemListViewModel;

public class ViewPagerRecyclerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the two views are found by their binding tags, with slot 0 the
        // root swipe layout and slot 1 the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout mboundView0;
    // variables
    private BaseRecyclerViewCtrl mViewControl;

    // OnDirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPagerRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves local observable ids 0 to 3 for the registrations made in executeBindings.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it matches every mask below and is the one bit that
                // installs the layout manager.
                mDirtyFlags = 0x20L;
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
            // Bit 0x10 is in every view mask, so a new or null controller refreshes all views and
            // re-registers each observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public BaseRecyclerViewCtrl getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are 0 for the current ItemListViewModel, 1 for the viewModel field, 2 for
        // its items list and 3 for the swipe listener field. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlListViewModel((ItemListViewModel) object, fieldId);
            case 1 :
                return onChangeViewControlViewModelField((ObservableField<ItemListViewModel>) object, fieldId);
            case 2 :
                return onChangeViewControlViewModelFieldItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewControlListener((ObservableField<SwipeLoadListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewControlListViewModel(ItemListViewModel ViewControlListViewModel, int fieldId) {
        // Each handler treats only fieldId 0 as a change, sets its bit (0x1, 0x2, 0x4 or 0x8 in id
        // order) and returns true so that a rebind is scheduled.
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
    private boolean onChangeViewControlListener(ObservableField<SwipeLoadListener> ViewControlListener, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so that changes arriving mid-pass stay
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = 0;
        ItemBinding androidDatabindingItemBinding = null;
        com.torvanix.cashloan.common.ui.ItemListViewModel viewControlViewModelGet = null;
        com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl viewControl = mViewControl;
        com.torvanix.cashloan.common.SwipeLoadListener viewControlListenerGet = null;
        android.databinding.ObservableField<com.torvanix.cashloan.common.ui.ItemListViewModel> viewControlViewModel = null;
        android.databinding.ObservableList viewControlViewModelItems = null;
        android.databinding.ObservableField<com.torvanix.cashloan.common.SwipeLoadListener> viewControlListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x37 is 0x1|0x2|0x4|0x10|0x20. The model, the field holding it, its items list,
            // a new controller or a full rebind all lead to re-reading the view model.
            if ((dirtyFlags & 0x37L) != 0) {


                    if (viewControl != null) {
                        // read viewControl.viewModel
                        viewControlViewModel = viewControl.viewModel;
                    }
                    // Re-registers id 1 on the current field; a null field, for example from a
                    // null controller, drops the earlier registration.
                    updateRegistration(1, viewControlViewModel);


                    if (viewControlViewModel != null) {
                        // read viewControl.viewModel.get()
                        viewControlViewModelGet = viewControlViewModel.get();
                    }
                    // Registers the model itself under id 0, so a change it reports sets 0x1 and
                    // re-reads type, items and item view.
                    updateRegistration(0, viewControlViewModelGet);

                // Mask 0x33 omits the items bit 0x4, so a change only to the list contents does
                // not reapply the list type.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewControlViewModelGet != null) {
                            // read viewControl.viewModel.get().type
                            type = viewControlViewModelGet.type;
                        }
                }
                    if (viewControlViewModelGet != null) {
                        // read viewControl.viewModel.get().items
                        viewControlViewModelItems = viewControlViewModelGet.items;
                        // read viewControl.viewModel.get().itemView
                        androidDatabindingItemBinding = viewControlViewModelGet.itemView;
                    }
                    // With id 2 on the items list, a list change sets 0x4 and reruns only
                    // setAdapter, because 0x4 is in 0x37 but not in 0x33 or 0x38.
                    updateRegistration(2, viewControlViewModelItems);
            }
            // Mask 0x38 is 0x8|0x10|0x20: the swipe listener field, a new controller or a full
            // rebind.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewControl != null) {
                        // read viewControl.listener
                        viewControlListener = viewControl.listener;
                    }
                    updateRegistration(3, viewControlListener);


                    if (viewControlListener != null) {
                        // read viewControl.listener.get()
                        viewControlListenerGet = viewControlListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: if only the listener field fires, the snapshot is 0x8, which matches only
            // 0x38, so this is the sole view update in that pass.
            BindingAdapters.setSwipeLoadListener(this.mboundView0, viewControlListenerGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            BindingAdapters.setListType(this.recyclerView, type);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // A new layout manager is installed only on a full rebind (0x20), never on a plain
            // controller or model change.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Builds the adapter from the model's itemView and hands it the items list; both are
            // null when the model is null.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.fromItemBinding(androidDatabindingItemBinding), viewControlViewModelItems);
        }
    }

    public static ViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil using the given component.
        return (ViewPagerRecyclerBinding)DataBindingUtil.inflate(inflater, com.torvanix.cashloan.R.layout.common_view_pager_recycler, root, attachToRoot, bindingComponent);
    }
    public static ViewPagerRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPagerRecyclerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the root's tag in bind.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.common_view_pager_recycler, null, false), bindingComponent);
    }
    public static ViewPagerRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPagerRecyclerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag layout/common_view_pager_recycler_0; any
        // other tag, or none, throws a RuntimeException.
        if (!"layout/common_view_pager_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPagerRecyclerBinding(bindingComponent, view);
    }
}
