/*
 * Binds the mine_frag layout to a MineCtrl. It finds the views once, watches three observable
 * values reached through the controller, and writes their current values into the views on each
 * rebind. Setting the controller, calling invalidateAll, or a change in a watched value (reported
 * through onFieldChange) sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits are set. The total money
 * field, the MineVM object and its item list each hold one observer slot, numbered 0 to 2, and are
 * re-registered on each pass so the slots follow the current objects.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.MineCtrl;
import com.torvanix.cashloan.module.mine.viewModel.MineItemVM;
import com.torvanix.cashloan.module.mine.viewModel.MineVM;

public class MineFragBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by resource id. Here rl_info_details lands
     * at index 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_info_details, 5);
    }

    public final RelativeLayout infoDetailsLayout;
    private final TextView mboundView2;
    private final NoDoubleClickTextView mboundView4;
    private MineCtrl mCtrl;
    /**
     * Created once and kept between rebinds, so a new controller only changes the target of the
     * same listener object instead of allocating another.
     */
    private ExitClickListener mCtrlOnExitClickAndroidViewViewOnClickListener;
    public final RecyclerView recycler;
    public final ScrollView scrollView;
    public final ToolBar toolBar;
    /**
     * Pending-work bits: 0x1 total money changed, 0x2 MineVM reported field id 0, 0x4 item list
     * changed, 0x8 controller set, 0x10 MineVM property 75, 0x20 full rebind. The invalidateAll
     * call in the constructor replaces the starting -1.
     */
    private long mDirtyFlags = -1;

    public MineFragBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observer slots, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree into a 6-slot array. Tagged views land at their tag index and
        // rl_info_details lands at index 5 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.infoDetailsLayout = (RelativeLayout) bindings[5];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (NoDoubleClickTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.recycler.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.toolBar = (ToolBar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, which is the only pass that installs the RecyclerView
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings contains 0x20, so the
            // other bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Any other variable id returns false, so the caller can tell the value was not taken.
            case 122:
                setCtrl((MineCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(MineCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x8 is in every mask except the layout-manager one, so a new controller refreshes
            // all bound views and the exit listener, and re-registers all three observer slots.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding about the controller change under the same id that
        // setVariable accepts.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public MineCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration in executeBindings: 0
        // total money, 1 MineVM, 2 item list. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlMineVMTotalMoney((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCtrlMineVM((MineVM) object, fieldId);
            case 2:
                return onChangeCtrlMineVMItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlMineVM(MineVM MineVM, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x2, which is in the masks for the title, the list type and the
            // adapter, so all three refresh.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 75 sets 0x10, which only the 0x3e and 0x3a masks contain. Such a change
            // re-reads MineVM and refreshes just the toolbar title, not the list type or the
            // adapter.
            case 75: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCtrlMineVMTotalMoney(ObservableField<String> CtrlMineVMTotalMoney, int fieldId) {
        switch (fieldId) {
            // 0x1 falls only in the 0x29 mask, so a new money value rebuilds just the text of
            // mboundView2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCtrlMineVMItems(ObservableList CtrlMineVMItems, int fieldId) {
        switch (fieldId) {
            // 0x4 is in the 0x2e mask, so a change in the list re-reads items and itemView and
            // sets the adapter again.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means bits raised
        // during this pass are kept for the next one rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2Text = null;
        java.lang.String stringValueOfCtrlMineVMTotalMoney = null;
        ItemBinding<MineItemVM> ctrlMineVMItemView = null;
        com.torvanix.cashloan.module.mine.viewControl.MineCtrl ctrl = mCtrl;
        java.lang.String stringCtrlMineVMGetPhone = null;
        android.databinding.ObservableList<com.torvanix.cashloan.module.mine.viewModel.MineItemVM> ctrlMineVMItems = null;
        int ctrlMineVMType = 0;
        ExitClickListener ctrlOnExitClickListener = null;
        com.torvanix.cashloan.module.mine.viewModel.MineVM ctrlMineVM = null;
        android.databinding.ObservableField<java.lang.String> ctrlMineVMTotalMoney = null;

        // 0x3f covers every bit used here, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ctrlMineVMTotalMoney = ctrl != null ? ctrl.totalMoney : null;
                // Re-pointing slot 0 on each pass keeps the listener on whatever money field the
                // current controller holds.
                updateRegistration(0, ctrlMineVMTotalMoney);

                stringValueOfCtrlMineVMTotalMoney = ctrlMineVMTotalMoney != null ? ctrlMineVMTotalMoney.get() : null;

                // The two parts are joined with no separator. For example, resource text "X" with
                // total "500" gives "X500".
                java.lang.StringBuilder builder = new java.lang.StringBuilder();
                builder.append(mboundView2.getResources().getString(R.string.home_credit_money));
                builder.append(stringValueOfCtrlMineVMTotalMoney);
                mboundView2Text = builder.toString();
            }
            // With a null controller the local listener stays null, and the click listener of
            // mboundView4 is cleared below.
            if (((dirtyFlags & 0x28L) != 0) && ctrl != null) {
                if (mCtrlOnExitClickAndroidViewViewOnClickListener == null) {
                    mCtrlOnExitClickAndroidViewViewOnClickListener = new ExitClickListener();
                }
                ctrlOnExitClickListener = mCtrlOnExitClickAndroidViewViewOnClickListener.setCtrl(ctrl);
            }

            if ((dirtyFlags & 0x3eL) != 0) {
                ctrlMineVM = ctrl != null ? ctrl.mineVM : null;
                // Slot 1 watches the MineVM object itself, so its property changes reach
                // onChangeCtrlMineVM.
                updateRegistration(1, ctrlMineVM);

                if ((dirtyFlags & 0x2eL) != 0) {
                    if (ctrlMineVM != null) {
                        // read ctrl.mineVM.itemView
                        ctrlMineVMItemView = ctrlMineVM.itemView;
                        // read ctrl.mineVM.items
                        ctrlMineVMItems = ctrlMineVM.items;
                    }
                    // Called outside the null check, so slot 2 is updated to a null list when
                    // there is no MineVM.
                    updateRegistration(2, ctrlMineVMItems);
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (ctrlMineVM != null) {
                        // read ctrl.mineVM.getPhone()
                        stringCtrlMineVMGetPhone = ctrlMineVM.getPhone();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (ctrlMineVM != null) {
                        // read ctrl.mineVM.type
                        ctrlMineVMType = ctrlMineVM.type;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Mask 0x2a: the list type follows whole-MineVM changes, controller changes and full
            // rebinds, but not property 75.
            BindingAdapters.setListType(this.recycler, ctrlMineVMType);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            BindingAdapters.setTitle(this.toolBar, stringCtrlMineVMGetPhone);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setOnClickListener(ctrlOnExitClickListener);
        }

        // set only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            RecyclerBindingAdapters.setLayoutManager(this.recycler, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // The adapter is replaced whenever MineVM, its list or the controller changes. Each
            // time it pairs the current item description with the current list.
            RecyclerBindingAdapters.setAdapter(this.recycler,
                RecyclerBindingAdapters.fromItemBinding(ctrlMineVMItemView),
                ctrlMineVMItems);
        }
    }
    /**
     * The overloads without a component use the library's default component.
     */
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineFragBinding)DataBindingUtil.<MineFragBinding>inflate(inflater, com.torvanix.cashloan.R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    public static MineFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.mine_frag, null, false), bindingComponent);
    }
    public static MineFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragBinding(bindingComponent, view);
    }


    /**
     * Forwards clicks to exitClick on the held controller. setCtrl returns null for a null
     * controller, so a view never receives this listener without a target.
     */
    public static class ExitClickListener implements android.view.View.OnClickListener {
        private MineCtrl ctrl;

        public ExitClickListener setCtrl(MineCtrl viewControl) {
            this.ctrl = viewControl;
            return this.ctrl == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.ctrl.exitClick(arg0);
        }
    }
}
