/*
 * Keeps the two-list credit-center screen in step with a CreditCenterTwoCtrl. Controller changes
 * and field changes set dirty bits and request a rebind. executeBindings re-registers nine
 * observables: the view model, its model and its items for each of two lists, plus the listener,
 * placeholder state and image. It then updates the placeholder, the header image and each list
 * whose model is present. Both layout managers are set only on a full rebind, and the swipe
 * listener only when the controller or listener changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.viewControl.CreditCenterTwoCtrl;

/**
 * Binds credit_center_two_act to a CreditCenterTwoCtrl (variable 122): 0 ToolBar, 1 header image
 * (imgSrc), 2 PlaceholderLayout (placeholderState / placeholderListener), 3 SwipeToLoadLayout
 * (listener), 4 RecyclerView (the required items, viewModel), 5 RecyclerView (the optional
 * items, twoViewModel, three to a row).
 */
public class CreditCenterTwoActBinder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ToolBar titleBar;
    public final ImageView headerImage;
    private final PlaceholderLayout placeholderLayout;
    private final SwipeToLoadLayout swipeLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView twoRecyclerView;
    // variables
    private CreditCenterTwoCtrl viewControl;
    // dirty bits: 0x1 a watched field or list changed, 0x2 full rebind, 0x4 a new controller or
    // listener (attaching the listener starts a refresh, so it is attached only then)
    private long mDirtyFlags = -1L;

    public CreditCenterTwoActBinder(DataBindingComponent bindingComponent, View root) {
        // observed slots: 0 viewModel, 1 its model, 2 its items, 3 listener, 4 placeholderState,
        // 5 imgSrc, 6 twoViewModel, 7 its model, 8 its items
        super(bindingComponent, root, 9);
        // Six views are mapped here, while nine observable slots were reserved by the super call;
        // the two counts are independent.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleBar = (ToolBar) bindings[0];
        this.titleBar.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.placeholderLayout = (PlaceholderLayout) bindings[2];
        this.placeholderLayout.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[3];
        this.swipeLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.twoRecyclerView = (RecyclerView) bindings[5];
        this.twoRecyclerView.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings a full pass, which installs both layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x2 already forces every conditional step.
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
        // 122 is the only variable taken; other ids return false.
        if (variableId == 122) {
            setViewControl((CreditCenterTwoCtrl) variable);
            return true;
        }
        return false;
    }

    public void setViewControl(CreditCenterTwoCtrl viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            // 0x5 is 0x1 | 0x4, so a new controller is a data change and also reattaches the swipe
            // listener.
            mDirtyFlags |= 0x5L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public CreditCenterTwoCtrl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only slot 3, the listener field, sets 0x4. Slots 0–2 and 4–8 set 0x1, so a
                // change to either list's items refreshes data without reattaching the listener.
                mDirtyFlags |= localFieldId == 3 ? 0x4L : 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock so that changes made during the pass
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCenterTwoCtrl viewControl = this.viewControl;
        ObservableField<ItemListViewModel> viewModel = viewControl == null ? null : viewControl.viewModel;
        // All nine slots are re-registered on every pass, so replaced observables for either list
        // stop being watched and the new ones are registered.
        updateRegistration(0, viewModel);
        ItemListViewModel model = viewModel == null ? null : viewModel.get();
        updateRegistration(1, model);
        ObservableList items = model == null ? null : model.items;
        updateRegistration(2, items);
        ObservableField<SwipeLoadListener> listener = viewControl == null ? null : viewControl.listener;
        updateRegistration(3, listener);
        ObservableInt placeholderState = viewControl == null ? null : viewControl.placeholderState;
        updateRegistration(4, placeholderState);
        ObservableField<String> imgSrc = viewControl == null ? null : viewControl.imgSrc;
        updateRegistration(5, imgSrc);
        ObservableField<ItemListViewModel> twoViewModel = viewControl == null ? null : viewControl.twoViewModel;
        updateRegistration(6, twoViewModel);
        ItemListViewModel twoModel = twoViewModel == null ? null : twoViewModel.get();
        updateRegistration(7, twoModel);
        ObservableList twoItems = twoModel == null ? null : twoModel.items;
        updateRegistration(8, twoItems);

        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
            // The second list gets a three-column grid; like the first list's manager, it is
            // created only on a full rebind.
            RecyclerBindingAdapters.setLayoutManager(this.twoRecyclerView, LayoutManagerFactory.grid(3));
        }
        // With no controller nothing else is bound, and the views keep their last values.
        if (viewControl == null) {
            return;
        }
        // This requires the controller's placeholderState, listener and imgSrc to be non-null
        // whenever a controller is set.
        BindingAdapters.setPlaceholderState(this.placeholderLayout, placeholderState.get(), viewControl.placeholderListener);
        // For example, dirty bits 0x1 from a twoItems change give 0x1 & 0x6 = 0, so the listener
        // is not attached again.
        if ((dirtyFlags & 0x6L) != 0 && listener.get() != null) {
            BindingAdapters.setSwipeLoadListener(this.swipeLayout, listener.get());
        }
        BindingAdapters.loadImage(this.headerImage, imgSrc.get(), null, null);
        if (model != null) {
            BindingAdapters.setListType(this.recyclerView, model.type);
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.fromItemBinding(model.itemView), items);
        }
        // Each list is bound only when its own model is present, so one list can show data while
        // the other's view model is still empty.
        if (twoModel != null) {
            BindingAdapters.setListType(this.twoRecyclerView, twoModel.type);
            RecyclerBindingAdapters.setAdapter(this.twoRecyclerView, RecyclerBindingAdapters.fromItemBinding(twoModel.itemView), twoItems);
        }
    }

    public static CreditCenterTwoActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker fails at once instead of casting the wrong
        // views.
        if (!"layout/credit_center_two_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCenterTwoActBinder(bindingComponent, view);
    }
}
