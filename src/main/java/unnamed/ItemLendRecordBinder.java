/*
 * Shows one lending-record row from a LendRecordItemVM. setVariable with id 52 stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings then writes the amount, time, status text
 * and status colour. No field is observed, so changes inside the item appear only when the item is
 * set again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewModel.LendRecordItemVM;

/**
 * Binds one LendRecordItemVM (variable 52) to item_lendrecord: the amount, the time and the status
 * text in its status colour. Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemLendRecordBinder extends ViewDataBinding {
    private final TextView moneyView;
    private final TextView timeView;
    private final TextView statusView;
    private LendRecordItemVM item;
    private long dirtyFlags = -1;

    public ItemLendRecordBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped; the root at index 0 only has its tag cleared and is not kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        ((View) bindings[0]).setTag(null);
        this.moneyView = (TextView) bindings[1];
        this.moneyView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemLendRecordBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_lendrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLendRecordBinder(bindingComponent, view);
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
        if (variableId == 52) {
            // There is no type check, so a value of another type fails here with a
            // ClassCastException.
            this.item = (LendRecordItemVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
            return true;
        }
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
        // Either bit causes a full write of all four values. With a null item the bits are cleared
        // and the views keep their old text.
        if ((flags & 0x3L) != 0 && item != null) {
            // The amount goes through the lendrecord_item_money format string, so its surrounding
            // text comes from the resource, not from the item.
            moneyView.setText(moneyView.getResources().getString(R.string.lendrecord_item_money, item.getMoney()));
            timeView.setText(item.getTime());
            statusView.setText(item.getStatuStr());
            statusView.setTextColor(item.getStatusColor());
        }
    }
}
