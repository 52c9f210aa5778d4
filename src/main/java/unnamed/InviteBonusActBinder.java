/*
 * Shows the invite-reward screen from an InviteBonusCtrl. Instead of observable slots,
 * executeBindings hooks one property callback onto the controller's bonus view model and its cash
 * field. That callback rewrites both sums and the withdraw button's enabled state. The same pass
 * wires the withdraw click, the list's layout manager and adapter from the controller's viewModel,
 * and the swipe-load listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.module.mine.viewControl.InviteBonusCtrl;
import com.torvanix.cashloan.module.mine.viewModel.InviteBonusVM;

/**
 * Binds invite_bonus_act to an InviteBonusCtrl: the withdrawn and pending sums, the withdraw
 * button (enabled while the controller's cash is true), the paged reward log and its empty view.
 * Bits: 0x1 controller, 0x2 full rebind.
 */
public class InviteBonusActBinder extends ViewDataBinding {
    public final ToolBar titleBar;
    public final View emptyView;
    private final TextView cashedView;
    private final TextView noCashedView;
    private final NoDoubleClickTextView withdrawView;
    private final SwipeToLoadLayout swipeLayout;
    private final RecyclerView recyclerView;
    private InviteBonusCtrl viewControl;
    private long dirtyFlags = -1;

    public InviteBonusActBinder(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to receive and returns false.
        super(bindingComponent, root, 0);
        // Seven tagged views, with no includes and no id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        this.titleBar = (ToolBar) bindings[0];
        this.titleBar.setTag(null);
        this.cashedView = (TextView) bindings[1];
        this.cashedView.setTag(null);
        this.noCashedView = (TextView) bindings[2];
        this.noCashedView.setTag(null);
        this.withdrawView = (NoDoubleClickTextView) bindings[3];
        this.withdrawView.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[4];
        this.swipeLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.emptyView = (View) bindings[6];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static InviteBonusActBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/invite_bonus_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteBonusActBinder(bindingComponent, view);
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
        if (variableId == 122) {
            setViewControl((InviteBonusCtrl) variable);
            return true;
        }
        return false;
    }

    public void setViewControl(InviteBonusCtrl viewControl) {
        // Raises 0x1; the next pass rebuilds everything from the new controller.
        this.viewControl = viewControl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final InviteBonusCtrl ctrl = this.viewControl;
        // Nothing is bound while no controller is set; 0x3 covers both the controller bit and a
        // full rebind.
        if ((flags & 0x3L) == 0 || ctrl == null) {
            return;
        }
        final InviteBonusVM bonus = ctrl.getBonusVM();
        // Each line is a label, a newline, then the sum, with 0.00 when the view model's value is
        // null. The button is enabled only when cash holds TRUE, so null or FALSE disables it.
        Observable.OnPropertyChangedCallback sums = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                cashedView.setText("已提现(元)\n" + (bonus.getCashed() == null ? "0.00" : bonus.getCashed()));
                noCashedView.setText("待提现(元)\n" + (bonus.getNoCashed() == null ? "0.00" : bonus.getNoCashed()));
                withdrawView.setEnabled(Boolean.TRUE.equals(ctrl.cash.get()));
            }
        };
        // Called once here so the views are filled before any property changes; propertyId 0
        // stands for all properties.
        sums.onPropertyChanged(bonus, 0);
        bonus.addOnPropertyChangedCallback(sums);
        ctrl.cash.addOnPropertyChangedCallback(sums);
        // The click goes to the controller captured in this pass.
        withdrawView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.withdrawClick(v);
            }
        });
        // A new layout manager is made on every pass.
        RecyclerBindingAdapters.setLayoutManager(recyclerView, LayoutManagerFactory.create());
        // viewModel must already hold a value, since its get() result is dereferenced here.
        RecyclerBindingAdapters.setAdapter(recyclerView, ctrl.viewModel.get().itemView, ctrl.viewModel.get().items);
        BindingAdapters.setSwipeLoadListener(swipeLayout, ctrl.listener.get());
    }
}
