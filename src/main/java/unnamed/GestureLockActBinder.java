/*
 * Ties the gesture-lock screen to a PatternSetupHelper. setHelper sets 0x2 and schedules a rebind.
 * On a helper change or a full rebind, executeBindings registers the helper's prompt model in slot
 * 0 and rewires the retry button through one reused RetryClickListener. Text, colour and retry
 * visibility are copied from the prompt model on every pass where one exists, so a change reported
 * through slot 0 (0x1) refreshes them without rewiring the click.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.GesturePatternView;
import com.erongdu.wireless.views.appbar.ToolBar;

/**
 * Binds gesture_lock_act: the prompt's text (80) and colour (81) and the retry button's
 * visibility (99) from helper.promptModel, and the retry click to helper.onPlaceholderClick.
 * Dirty bits: 0x1 promptModel changed, 0x2 helper, 0x4 full invalidation.
 */
public class GestureLockActBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ToolBar toolBar;
    /** The 3x3 preview of the first pattern. */
    public final LinearLayout container;
    public final TextView promptText;
    public final GesturePatternView patternView;
    public final Button retryButton;
    // variables
    private PatternSetupHelper helper;
    private RetryClickListener retryClickListener;
    private long mDirtyFlags = -1L;

    public GestureLockActBinder(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, which holds the prompt model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.promptText = (TextView) bindings[2];
        this.promptText.setTag(null);
        this.patternView = (GesturePatternView) bindings[3];
        this.patternView.setTag(null);
        this.retryButton = (Button) bindings[4];
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x4 already passes the 0x6 test in executeBindings.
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
            // 122 is the only variable taken, here read as the helper; other ids return false.
            setHelper((PatternSetupHelper) variable);
            return true;
        }
        return false;
    }

    public void setHelper(PatternSetupHelper helper) {
        this.helper = helper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public PatternSetupHelper getHelper() {
        return helper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the prompt model sets 0x1, whatever its fieldId.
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
        PatternSetupHelper helper = this.helper;
        // The model is re-read on every pass, but it is registered in slot 0 only on passes that
        // carry 0x2 or 0x4.
        PatternPromptModel promptModel = helper == null ? null : helper.getPromptModel();
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, promptModel);
            // The listener is created once and reused; setValue only changes which helper it
            // forwards to.
            if (retryClickListener == null) {
                retryClickListener = new RetryClickListener();
            }
            // setValue returns null for a null helper, which clears the button's click listener.
            this.retryButton.setOnClickListener(retryClickListener.setValue(helper));
        }
        // Without a prompt model, the three views keep their last values.
        if (promptModel != null) {
            this.promptText.setText(promptModel.getText());
            this.promptText.setTextColor(promptModel.getTextColor());
            this.retryButton.setVisibility(promptModel.getVisibility());
        }
    }

    @NonNull
    public static GestureLockActBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/gesture_lock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GestureLockActBinder(bindingComponent, view);
    }

    /** Sends the retry click to the helper; null when there is no helper. */
    public static class RetryClickListener implements View.OnClickListener {
        private PatternSetupHelper value;

        public RetryClickListener setValue(PatternSetupHelper value) {
            this.value = value;
            // Returning null lets the caller pass the result straight to setOnClickListener, so a
            // listener without a helper is never installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null helper.
            this.value.onPlaceholderClick(view);
        }
    }
}
