/*
 * Data binding for a layout whose only mapped view is its root LinearLayout. It declares no
 * variables and binds nothing, so setVariable always refuses and executeBindings only clears the
 * dirty flags. bind checks the root's layout tag before building one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds activity_clock_alarm: its root only (ClockAlarmActivity shows AlarmDialog instead).
 */
public class ActivityClockAlarmBinder extends ViewDataBinding {
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ActivityClockAlarmBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps a single view, the root, which lands in bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag once it has been checked; setRootTag then stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityClockAlarmBinder bind(View view, DataBindingComponent bindingComponent) {
        // A view without this tag was not inflated from activity_clock_alarm, so binding it is
        // refused with an exception.
        if (!"layout/activity_clock_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClockAlarmBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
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
        // With no variables declared, every id is reported as unknown.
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
        // nothing is bound
    }
}
