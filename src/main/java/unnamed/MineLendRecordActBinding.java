/*
 * Binds the lend-record screen to a BaseRecyclerViewCtrl and keeps its placeholder layout, tips
 * container, swipe layout and list in step with the control's observable fields. Each change to
 * the control, or to an observable it was registered on, sets one bit in dirtyFlags and asks for a
 * rebind. The bits are 0x1 inner view model, 0x2 viewModel field, 0x4 items list, 0x8
 * tipsVisibility, 0x10 listener, 0x20 placeholderState, 0x40 the control itself and 0x80 full
 * invalidation. executeBindings takes and clears those bits under the lock, reads only the values
 * they cover, re-registers observers on whatever it read, then pushes the values into the views.
 * The static inflate and bind methods are the ways to get an instance.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.common.ui.ItemListViewModel;

public class MineLendRecordActBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps the two tip view ids to slots 5 and 6 of the array mapBindings returns, so those views
   * are found by id rather than by tag.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tips1, 5);
    viewIdMap.put(R.id.tips2, 6);
  }

  public final ToolBar toolBar;
  private final PlaceholderLayout placeholderLayout;

  private final RelativeLayout relativeLayout;

  private final SwipeToLoadLayout swipeLayout;

  public final RecyclerView recyclerView;

  public final TextView tips1;
  public final TextView tips2;
  private BaseRecyclerViewCtrl viewControl;

  /**
   * Every access is made under synchronized(this). The constructor's invalidateAll replaces the
   * starting value of -1 with 0x80.
   */
  private long dirtyFlags = -1L;


  public MineLendRecordActBinding(DataBindingComponent bindingComponent, View root) {
    // Six observable slots, 0 to 5, matching the localFieldId values that onFieldChange dispatches
    // on and the slots used by updateRegistration.
    super(bindingComponent, root, 6);
    // Seven views are collected: slots 0 to 4 are found by tag and their tags are cleared below,
    // while slots 5 and 6 come from viewIdMap and keep their tags.
    Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
    this.toolBar = (ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.placeholderLayout = (PlaceholderLayout) bindings[1];
    this.placeholderLayout.setTag(null);
    this.relativeLayout = (RelativeLayout) bindings[2];
    this.relativeLayout.setTag(null);
    this.swipeLayout = (SwipeToLoadLayout) bindings[3];
    this.swipeLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    this.tips1 = (TextView) bindings[5];
    this.tips2 = (TextView) bindings[6];
    setRootTag(root);
    // The first pass runs with only 0x80 set, so it reads and applies everything, including the
    // one-time layout manager.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment is enough here because every mask tested in executeBindings
            // includes 0x80.
            dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Only id 122 is accepted, and the value must be a BaseRecyclerViewCtrl or the cast throws. Any
   * other id returns false and changes nothing.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 122: {
        setViewControl((BaseRecyclerViewCtrl) variable);
        return true;
      }
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x40 is part of every field mask (0xe0, 0xc7, 0xc3, 0xc8, 0xd0) but not of 0x80, so a new
   * control refreshes all values without resetting the layout manager. A null control makes every
   * value fall back to null, 0 or false.
   */
  public void setViewControl(BaseRecyclerViewCtrl viewControl) {
    this.viewControl = viewControl;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public BaseRecyclerViewCtrl getViewControl() {
    return viewControl;
  }

  /**
   * localFieldId is the slot that executeBindings passed to updateRegistration. Returning true
   * marks the bindings dirty, and an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onViewModelChange((ItemListViewModel) object, fieldId);
      case 1 :
        return onViewModelFieldChange((ObservableField<ItemListViewModel>) object, fieldId);
      case 2 :
        return onItemsChange((ObservableList) object, fieldId);
      case 3 :
        return onTipsVisibilityChange((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onListenerChange((ObservableField<SwipeLoadListener>) object, fieldId);
      case 5 :
        return onPlaceholderStateChange((ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change to the whole object, counts. It sets 0x1, which both masks 0xc7 and
   * 0xc3 cover, so items, itemView and type are all reread.
   */
  private boolean onViewModelChange(ItemListViewModel viewModel, int fieldId) {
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
  private boolean onViewModelFieldChange(ObservableField<ItemListViewModel> viewModel, int fieldId) {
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
  /**
   * Bit 0x4 lies in 0xc7 but not in 0xc3. A change to the list's contents therefore resets the
   * adapter without rereading type or calling setListType.
   */
  private boolean onItemsChange(ObservableList items, int fieldId) {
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
  private boolean onTipsVisibilityChange(ObservableField<Boolean> tipsVisibility, int fieldId) {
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
  private boolean onListenerChange(ObservableField<SwipeLoadListener> listener, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Example: placeholderState.set(...) sets 0x20, which only mask 0xe0 matches, so just
   * setPlaceholderState runs.
   */
  private boolean onPlaceholderStateChange(ObservableInt placeholderState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means that changes arriving while the views update set
    // fresh bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewControlPlaceholderStateGet = 0;
    SwipeLoadListener viewControlListenerGet = null;
    com.erongdu.wireless.views.PlaceholderLayout.PlaceholderListener viewControlPlaceholderListener = null;
    int viewModelType = 0;
    Boolean viewControlTipsVisibilityGetBoolean = null;
    ObservableInt viewControlPlaceholderState = null;
    ObservableField<Boolean> viewControlTipsVisibility = null;
    ObservableField<com.torvanix.cashloan.common.SwipeLoadListener> viewControlListener = null;
    ObservableList viewModelItems = null;
    ItemListViewModel viewModel = null;
    com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl viewControl = this.viewControl;
    ObservableField<ItemListViewModel> viewModelFieldObj = null;
    ItemBinding viewModelItemView = null;

    if ((dirtyFlags & 0xffL) != 0) {

        // Mask 0xe0 is placeholderState, the control, or full invalidation. A null control or
        // state leaves the state at 0 and the listener at null.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewControl != null) {
                    // read viewControl.placeholderState
                    viewControlPlaceholderState = viewControl.placeholderState;
                }
                // Moves observer slot 5 onto the current ObservableInt so that the object read
                // here, rather than a replaced one, is the one observed.
                updateRegistration(5, viewControlPlaceholderState);


                if (viewControlPlaceholderState != null) {
                    // read viewControl.placeholderState.get()
                    viewControlPlaceholderStateGet = viewControlPlaceholderState.get();
                }
                if (viewControl != null) {
                    // read viewControl.placeholderListener
                    viewControlPlaceholderListener = viewControl.placeholderListener;
                }
        }
        // Mask 0xc7 covers the viewModel field, the inner model, items, the control and full
        // invalidation. The type read below is nested here, which works only because 0xc3 is a
        // subset of 0xc7.
        if ((dirtyFlags & 0xc7L) != 0) {

                if (viewControl != null) {
                    // read viewControl.viewModel
                    viewModelFieldObj = viewControl.viewModel;
                }
                // Registration follows the chain outer field, then the model it holds, then its
                // items, so replacing any link re-points the observers below it.
                updateRegistration(1, viewModelFieldObj);


                if (viewModelFieldObj != null) {
                    // read viewControl.viewModel.get()
                    viewModel = viewModelFieldObj.get();
                }
                updateRegistration(0, viewModel);


                if (viewModel != null) {
                    // read viewControl.viewModel.get().items
                    viewModelItems = viewModel.items;
                    // read viewControl.viewModel.get().itemView
                    viewModelItemView = viewModel.itemView;
                }
                updateRegistration(2, viewModelItems);


        if ((dirtyFlags & 0xc3L) != 0) {

                if (viewModel != null) {
                    // read viewControl.viewModel.get().type
                    viewModelType = viewModel.type;
                }
        }
        }
        // Mask 0xc8 is tipsVisibility, the control, or full invalidation.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewControl != null) {
                    // read viewControl.tipsVisibility
                    viewControlTipsVisibility = viewControl.tipsVisibility;
                }
                updateRegistration(3, viewControlTipsVisibility);


                if (viewControlTipsVisibility != null) {
                    // read viewControl.tipsVisibility.get()
                    viewControlTipsVisibilityGetBoolean = viewControlTipsVisibility.get();
                }
        }
        // Mask 0xd0 is listener, the control, or full invalidation.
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
    // batch finished
    if ((dirtyFlags & 0xe0L) != 0) {

        BindingAdapters.setPlaceholderState(this.placeholderLayout, viewControlPlaceholderStateGet, viewControlPlaceholderListener);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // Unboxing needs tipsVisibility to hold a non-null Boolean, with a control set, on every
        // pass that reaches here, including the first pass.
        BindingAdapters.setVisible(this.relativeLayout, viewControlTipsVisibilityGetBoolean.booleanValue());
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        BindingAdapters.setSwipeLoadListener(this.swipeLayout, viewControlListenerGet);
    }
    if ((dirtyFlags & 0xc3L) != 0) {

        // When no view model is available the type passed is 0.
        BindingAdapters.setListType(this.recyclerView, viewModelType);
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // Set only under 0x80, that is once per invalidateAll, and not when the control is
        // swapped.
        RecyclerBindingAdapters.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
    }
    if ((dirtyFlags & 0xc7L) != 0) {

        // The adapter is built from the model's itemView and given its items list. Both are null
        // when there is no model.
        RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.fromItemBinding(viewModelItemView), viewModelItems);
    }
  }
  public static MineLendRecordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MineLendRecordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (MineLendRecordActBinding)DataBindingUtil.inflate(inflater, R.layout.mine_lend_record_act, root, attachToRoot, bindingComponent);
  }
  public static MineLendRecordActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MineLendRecordActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then runs bind so the root tag is checked.
    return bind(inflater.inflate(R.layout.mine_lend_record_act, null, false), bindingComponent);
  }
  public static MineLendRecordActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MineLendRecordActBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other view, including an untagged one, throws a
    // RuntimeException.
    if (!"layout/mine_lend_record_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MineLendRecordActBinding(bindingComponent, view);
  }
}
