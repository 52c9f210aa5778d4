/*
 * Shows the home pager's image page from a HomeCtrl: the state image comes from its imgResource
 * field and the overdue link's visibility from its isOverdue field. Setting the controller or a
 * change in either watched field raises 0x1. Each executeBindings pass then re-registers both
 * fields and rewrites both views, whichever bit is set. The two click listeners are fixed in the
 * constructor and read homeCtrl at click time, so they follow whatever controller is set later.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanix.cashloan.module.home.viewControl.HomeCtrl;

/**
 * Binds home_frag_img, the image page of the home pager, to the HomeCtrl (variable 122): 0 root,
 * 1 state image (imgResource; tap -> auth), 2 overdue link (shown by isOverdue; tap ->
 * overdueDialog).
 */
public class HomeFragImgBinder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final View root;
    public final ImageView stateImage;
    public final TextView overdueText;
    // variables
    private HomeCtrl homeCtrl;
    // dirty bits: 0x1 a watched field changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HomeFragImgBinder(DataBindingComponent bindingComponent, View root) {
        // observed slots: 0 imgResource, 1 isOverdue
        super(bindingComponent, root, 2);
        // Three tagged views, indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        this.stateImage = (ImageView) bindings[1];
        this.stateImage.setTag(null);
        this.overdueText = (TextView) bindings[2];
        this.overdueText.setTag(null);
        // A tap before any controller is set does nothing.
        this.stateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeCtrl != null) {
                    homeCtrl.auth(v);
                }
            }
        });
        this.overdueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeCtrl != null) {
                    homeCtrl.overdueDialog(v);
                }
            }
        });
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
            setHomeCtrl((HomeCtrl) variable);
            return true;
        }
        return false;
    }

    public void setHomeCtrl(HomeCtrl homeCtrl) {
        this.homeCtrl = homeCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports fieldId 0, and a report from either slot raises the same
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HomeCtrl homeCtrl = this.homeCtrl;
        ObservableField<Integer> imgResource = homeCtrl == null ? null : homeCtrl.imgResource;
        // Registration happens before the null check, so setting a null controller still detaches
        // the listeners from the previous controller's fields.
        updateRegistration(0, imgResource);
        ObservableField<Integer> isOverdue = homeCtrl == null ? null : homeCtrl.isOverdue;
        updateRegistration(1, isOverdue);
        if (homeCtrl == null) {
            return;
        }
        // A null value leaves the current image or visibility as it is.
        if (imgResource.get() != null) {
            this.stateImage.setImageResource(imgResource.get());
        }
        if (isOverdue.get() != null) {
            // The Integer is used directly as the visibility value: View.GONE (8) hides the
            // overdue link and View.VISIBLE (0) shows it.
            this.overdueText.setVisibility(isOverdue.get());
        }
    }

    public static HomeFragImgBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for home_frag_img is accepted.
        if (!"layout/home_frag_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragImgBinder(bindingComponent, view);
    }
}
