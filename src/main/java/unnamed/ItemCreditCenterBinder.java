/*
 * Shows one credit-centre row from a CreditCenterItemVM and keeps it current. setItem registers
 * the item as observed field 0, so a property change in the item reaches onFieldChange.
 * onFieldChange sets bit 0x1 and, by returning true, makes the base class request a rebind.
 * executeBindings reads and clears the bits under the lock and copies every value into the five
 * views in one pass. With a null item the views keep what they last showed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM;
import com.torvanix.cashloan.views.iconfont.IconTextView;

/**
 * Binds a CreditCenterItemVM (variable 52) to item_credit_center: 1 icon-font glyph, 2 title,
 * 3 tip, 4 "must" mark (shown for required items), 5 state text (coloured once done).
 */
public class ItemCreditCenterBinder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout root;
    public final IconTextView iconView;
    public final TextView titleView;
    public final TextView tipsView;
    public final TextView mustView;
    public final TextView statusView;
    // variables
    private CreditCenterItemVM item;
    // dirty bits: 0x1 item or any of its properties, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemCreditCenterBinder(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; setItem uses slot 0 of it.
        super(bindingComponent, root, 1);
        // Six views are mapped: the root at index 0 and the five row views at indexes 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.tipsView = (TextView) bindings[3];
        this.tipsView.setTag(null);
        this.mustView = (TextView) bindings[4];
        this.mustView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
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
        if (variableId == 52) {
            setItem((CreditCenterItemVM) variable);
            return true;
        }
        return false;
    }

    public void setItem(CreditCenterItemVM item) {
        // Registration comes first, so the previous item stops being observed before the new one
        // is stored.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public CreditCenterItemVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one registered, so any other id is ignored and returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCenterItemVM item = this.item;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The glyph goes through setText(int), which reads the value as a resource id, so zero
            // is skipped and the view keeps its previous text.
            if (item.getIconFont() != 0) {
                this.iconView.setText(item.getIconFont());
            }
            this.titleView.setText(item.getTitle());
            this.tipsView.setText(item.getTips());
            // GONE rather than INVISIBLE, so an optional item leaves no gap where the mark would
            // be.
            this.mustView.setVisibility(item.isMust() ? View.VISIBLE : View.GONE);
            this.statusView.setText(item.isComplete());
            // Opaque ARGB colours: the blue one when isCompleteV is true, the grey one otherwise.
            this.statusView.setTextColor(item.isCompleteV() ? 0xFF1E88E5 : 0xFF999999);
        }
    }

    public static ItemCreditCenterBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_credit_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditCenterBinder(bindingComponent, view);
    }
}
