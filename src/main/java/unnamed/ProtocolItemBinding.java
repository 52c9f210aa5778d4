/*
 * Writes one String variable into the single child TextView of a protocol row. A String has no
 * observable properties, so setText followed by a scheduled rebind is the only way the shown text
 * changes.
 */
package unnamed;

import android.view.View;

public class ProtocolItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView textView;
    // variables
    private java.lang.String text;
    // dirty bits: 0x1 text, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ProtocolItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects; only the plain setter drives updates.
        super(bindingComponent, root, 0);
        // Two views: the root at index 0 and the text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, which the write mask 0x3 includes.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Here id 52 sets the text; it is the only id accepted, and any other returns false.
            case 52:
                setText((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the string as given; a null value reaches the TextView unchanged on the next pass.
     */
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public java.lang.String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that a setText racing with this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 covers the text bit and the full-rebind bit, so either one rewrites the current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    public static ProtocolItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProtocolItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProtocolItemBinding)android.databinding.DataBindingUtil.<ProtocolItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.item_protocol, root, attachToRoot, bindingComponent);
    }
    public static ProtocolItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProtocolItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.item_protocol, null, false), bindingComponent);
    }
    public static ProtocolItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProtocolItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries item_protocol's layout tag.
        if (!"layout/item_protocol_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProtocolItemBinding(bindingComponent, view);
    }
}
