/*
 * Keeps the find screen's swipe layout wired to the listener held by a FindCtrl. setViewCtrl or a
 * change to the observed listener field sets a dirty bit and requests a rebind. executeBindings
 * then re-reads viewCtrl.listener, re-registers it in the single slot, and hands any non-null
 * value to the swipe layout. The tab indicator and pager are only exposed as fields for outside
 * code; this class binds nothing into them.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.module.find.viewCtrl.FindCtrl;

/**
 * Binds find_frag: the tab indicator and the pager (found by id) and the swipe layout around the
 * pager, which gets viewCtrl.listener. Dirty bits: 0x1 listener field, 0x2 view control replaced,
 * 0x4 full invalidation.
 */
public class FindFragBinder extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to indices 2 and 3 of the bindings array; indices 0 and 1 are the
        // tagged root and swipe layout.
        sViewsWithIds.put(com.torvanix.cashloan.R.id.magicIndicator, 2);
        sViewsWithIds.put(com.torvanix.cashloan.R.id.viewPager, 3);
    }
    // views
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final android.support.v4.view.ViewPager viewPager;
    private final android.widget.LinearLayout mboundView0;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout mboundView1;
    // variables
    private FindCtrl mViewCtrl;

    // OnDirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FindFragBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 observable slot: viewCtrl.listener at local id 0.
        super(bindingComponent, root, 1);
        // There are four views in total: two found by tag (0, 1) and two found by id (2, 3).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        // Only the two tagged views have their tags cleared; the id-mapped views are not touched.
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        // 122 is viewCtrl; other ids return false.
        switch(variableId) {
            case 122 :
                setViewCtrl((FindCtrl) variable);
                return true;
        }
        // 122 is the only variable taken; other ids return false.
        return false;
    }

    public void setViewCtrl(FindCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Only 0x2 is set, which is enough because executeBindings tests the whole 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot is ignored.
                return onChangeViewCtrlListener((ObservableField<SwipeLoadListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeLoadListener> ViewCtrlListener, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change of the field, marks the binding dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableField<SwipeLoadListener> viewCtrlListener = null;
        SwipeLoadListener viewCtrlListenerGet = null;

        // Every bit this class sets lies inside 0x7, so any pending change re-reads the listener.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.listener
                    viewCtrlListener = viewCtrl.listener;
                }
                // This is called even when viewCtrl is null, so clearing or replacing the
                // controller drops the watch on the old listener field.
                updateRegistration(0, viewCtrlListener);
                if (viewCtrlListener != null) {
                    // read viewCtrl.listener.get()
                    viewCtrlListenerGet = viewCtrlListener.get();
                }
        }
        // Only a set listener is handed over: the adapter hands the layout to it.
        if ((dirtyFlags & 0x7L) != 0 && viewCtrlListenerGet != null) {
            BindingAdapters.setSwipeLoadListener(this.mboundView1, viewCtrlListenerGet);
        }
    }

    public static FindFragBinder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker fails at once instead of casting the wrong
        // views.
        if (!"layout/find_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindFragBinder(bindingComponent, view);
    }
}
