/*
 * Drives a screen with a toolbar, a placeholder layout and a recycler view from a MessageCtrl view
 * model. setViewModel and the four observable listeners set bits in dirtyFlags. executeBindings
 * takes those bits and reads only the view-model paths they touch. It re-registers each observable
 * it reads so that later changes call onFieldChange, then pushes the values to the views through
 * binding adapters. Bit 0x10 (a new view model) and bit 0x20 (invalidateAll) are part of every
 * read mask, so either one refreshes all three groups: placeholder state, list styling and
 * adapter.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.viewControl.MessageCtrl;

public class MessageActBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewIds = null;
    
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    @NonNull
    private final com.erongdu.wireless.views.PlaceholderLayout placeholderLayout;
    // variables
    private MessageCtrl viewModel;

    
    private long dirtyFlags = -1;
    public MessageActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves listener slots for the observables registered in executeBindings: 0 is
        // the item view model, 1 the field holding it, 2 the adapter field and 3 the placeholder
        // state.
        super(bindingComponent, root, 4);
        // With no id map, the three views are located through their binding tags: toolBar in slot
        // 0, placeholderLayout in slot 1 and recyclerView in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewIds);
        this.placeholderLayout = (com.erongdu.wireless.views.PlaceholderLayout) bindings[1];
        this.placeholderLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.toolBar = (com.erongdu.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is in every mask that executeBindings tests, so it
                // covers any earlier partial bits. It is also the only bit that recreates the
                // layout manager.
                dirtyFlags = 0x20L;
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
        // Id 122 is the only variable accepted. The cast throws ClassCastException if a caller
        // passes anything other than a MessageCtrl.
        switch (variableId) {
        
            case 122 :
                setViewModel((MessageCtrl) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets 0x10, so the next pass rereads all of its observables and
     * re-registers the listeners against the new instances. The view model object itself is never
     * registered as an observable.
     */
    public void setViewModel(@Nullable MessageCtrl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    
    public MessageCtrl getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each handler turns a
        // change in that observable into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ItemListViewModel) object, fieldId);
            case 1 :
                return onItemFieldChanged((ObservableField<ItemListViewModel>) object, fieldId);
            case 2 :
                return onAdapterFieldChanged((ObservableField<PhotoAdapter>) object, fieldId);
            case 3 :
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ItemListViewModel item, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks 0x1. Notifications for any
        // other property id return false and request no rebind, so per-property changes on the
        // item do not refresh the list styling.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemFieldChanged(ObservableField<ItemListViewModel> item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAdapterFieldChanged(ObservableField<PhotoAdapter> adapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateChanged(ObservableInt state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.erongdu.wireless.views.PlaceholderLayout.PlaceholderListener vmPlaceholderListener = null;
        boolean itemClipToPadding = false;
        com.torvanix.cashloan.common.ui.ItemListViewModel item = null;
        PhotoAdapter adapterGet = null;
        float itemPaddingTop = 0;
        android.databinding.ObservableField<com.torvanix.cashloan.common.ui.ItemListViewModel> vmViewModel = null;
        int itemType = 0;
        android.databinding.ObservableInt vmPlaceholderState = null;
        int vmPlaceholderStateGet = 0;
        android.databinding.ObservableField<PhotoAdapter> vmAdapter = null;
        MessageCtrl viewModel = this.viewModel;

        // 0x3f is the union of all six bits, and each nested mask below pairs one observable's bit
        // with 0x10 and 0x20. Example: a placeholder state change leaves only 0x8, which passes
        // 0x38 but fails 0x33 and 0x34. So only the placeholder state is read and the placeholder
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read vm.placeholderListener
                    vmPlaceholderListener = viewModel.placeholderListener;
                    // read vm.placeholderState
                    vmPlaceholderState = viewModel.placeholderState;
                }
                // Registration runs even when the view model is null, so slot 3 follows whatever
                // placeholderState currently is. Without a view model the state defaults to 0 with
                // a null listener.
                updateRegistration(3, vmPlaceholderState);


                if (vmPlaceholderState != null) {
                    // read vm.placeholderState.get()
                    vmPlaceholderStateGet = vmPlaceholderState.get();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {


                    if (viewModel != null) {
                        // read vm.viewModel
                        vmViewModel = viewModel.viewModel;
                    }
                // The holder field is registered before its value is read and registered in slot
                // 0. When the field swaps in a new item (0x2), the slot 0 listener moves to the
                // new item.
                updateRegistration(1, vmViewModel);


                if (vmViewModel != null) {
                    // read vm.viewModel.get()
                    item = vmViewModel.get();
                }
                updateRegistration(0, item);


                // Without an item, the list gets type 0, top padding 0 and clipToPadding false.
                if (item != null) {
                    // read vm.viewModel.get().type
                    itemType = item.type;
                    // read vm.viewModel.get().paddingTop
                    itemPaddingTop = item.getPaddingTop();
                    // read vm.viewModel.get().clipToPadding
                    itemClipToPadding = item.clipToPadding;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read vm.adapter
                        vmAdapter = viewModel.adapter;
                    }
                updateRegistration(2, vmAdapter);


                if (vmAdapter != null) {
                    // read vm.adapter.get()
                    adapterGet = vmAdapter.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View writes come after all reads, so each view receives only values gathered in this
            // same pass.
            BindingAdapters.setPlaceholderState(this.placeholderLayout, vmPlaceholderStateGet, vmPlaceholderListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.recyclerView.setClipToPadding(itemClipToPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, itemPaddingTop);
            BindingAdapters.setListType(this.recyclerView, itemType);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setAdapter(this.recyclerView, adapterGet);
        }
        // Only 0x20 reaches this block. The layout manager is therefore created on the first pass
        // and after each invalidateAll, but not when the view model or its observables change.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.viewModel.get()
        flag 1 (0x2L): vm.viewModel
        flag 2 (0x4L): vm.adapter
        flag 3 (0x8L): vm.placeholderState
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static MessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageActBinding>inflate(inflater, com.torvanix.cashloan.R.layout.message_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.message_act, null, false), bindingComponent);
    }
    @NonNull
    public static MessageActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails the tag check and throws before construction.
        if (!"layout/message_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageActBinding(bindingComponent, view);
    }
}
