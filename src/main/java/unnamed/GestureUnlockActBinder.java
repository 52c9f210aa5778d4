/*
 * Keeps the gesture-unlock screen in step with an UnlockPatternHelper and the view model it
 * returns. Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the views. The
 * helper bit or a full invalidation re-registers the view model, re-points the three click
 * listeners and refreshes the avatar, name and back visibility. The prompt's text and colour are
 * written on every pass that has a view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.erongdu.wireless.views.GesturePatternView;
import com.erongdu.wireless.views.appbar.ToolBar;

/**
 * Binds gesture_unlock_act: the avatar (viewModel.title, a URL), the masked user name
 * (subtitle), the prompt's text (80) and colour (81) from helper.viewModel, the back button's
 * visibility, and the forgot / visitor / back clicks to the helper.
 * Dirty bits: 0x1 viewModel changed, 0x2 helper, 0x4 full invalidation.
 */
public class GestureUnlockActBinder extends ViewDataBinding {
    /**
     * No included layouts and no id lookups, so all eight views are found through their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ToolBar toolBar;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView promptText;
    public final GesturePatternView patternView;
    public final TextView forgotText;
    public final TextView visitorText;
    public final TextView backText;
    // variables
    private UnlockPatternHelper helper;
    private ClickListener forgotListener;
    private ClickListener visitorListener;
    private ClickListener backListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GestureUnlockActBinder(DataBindingComponent bindingComponent, View root) {
        // One observable slot, number 0, which watches the helper's view model.
        super(bindingComponent, root, 1);
        // Eight tagged views, indices 0 to 7, in the order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.promptText = (TextView) bindings[3];
        this.promptText.setTag(null);
        this.patternView = (GesturePatternView) bindings[4];
        this.patternView.setTag(null);
        this.forgotText = (TextView) bindings[5];
        this.forgotText.setTag(null);
        this.visitorText = (TextView) bindings[6];
        this.visitorText.setTag(null);
        this.backText = (TextView) bindings[7];
        this.backText.setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setHelper((UnlockPatternHelper) variable);
            return true;
        }
        return false;
    }

    /**
     * Raises 0x2, so the next pass re-registers the view model and re-points the listeners;
     * notifyPropertyChanged(122) tells observers of this binding that the variable changed.
     */
    public void setHelper(UnlockPatternHelper helper) {
        this.helper = helper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public UnlockPatternHelper getHelper() {
        return helper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, so any property change on it raises 0x1, and that bit alone
        // refreshes only the prompt. For example, a new message reaches promptText at once, while
        // a new title reaches the avatar only after setHelper or invalidateAll.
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
            // Flags are copied and cleared together under the lock, so a change that arrives while
            // the views are being written raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnlockPatternHelper helper = this.helper;
        UnlockViewModel viewModel = helper == null ? null : helper.getViewModel();
        // 0x6 means the helper changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, viewModel);
            // The three listeners are made once and reused; later passes only swap the helper they
            // call.
            if (forgotListener == null) {
                forgotListener = new ClickListener(0);
                visitorListener = new ClickListener(1);
                backListener = new ClickListener(2);
            }
            this.forgotText.setOnClickListener(forgotListener.setValue(helper));
            this.visitorText.setOnClickListener(visitorListener.setValue(helper));
            this.backText.setOnClickListener(backListener.setValue(helper));
            if (viewModel != null) {
                BindingAdapters.loadImage(this.avatarImage, viewModel.getTitle(), null, null);
                this.nameText.setText(viewModel.getSubtitle());
                this.backText.setVisibility(viewModel.getVisibility());
            }
        }
        if (viewModel != null) {
            this.promptText.setText(viewModel.getMessage());
            this.promptText.setTextColor(viewModel.getMessageColor());
        }
    }

    @NonNull
    public static GestureUnlockActBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/gesture_unlock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GestureUnlockActBinder(bindingComponent, view);
    }

    /** Sends a click to the helper: 0 forgot, 1 visitor, 2 back; null when there is no helper. */
    public static class ClickListener implements View.OnClickListener {
        private final int which;
        private UnlockPatternHelper value;

        ClickListener(int which) {
            this.which = which;
        }

        /**
         * Returns null for a null helper, so the view gets no listener and onClick only runs once
         * a helper is set.
         */
        public ClickListener setValue(UnlockPatternHelper value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Any value other than 0 or 1 goes to onBackClick.
            if (which == 0) {
                value.onForgotClick(view);
            } else if (which == 1) {
                value.onVisitorClick(view);
            } else {
                value.onBackClick(view);
            }
        }
    }
}
