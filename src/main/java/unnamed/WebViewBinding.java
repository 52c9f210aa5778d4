/*
 * Binds the web_view_act layout to a ClickHandler. Eight views are taken from the inflated tree,
 * and on each rebind three row layouts get click listeners that forward to three handler methods.
 * setHandler and invalidateAll set dirty bits and request a rebind. executeBindings then takes and
 * clears the mask and attaches all three listeners together, or detaches all three when the
 * handler is null. The WebView, progress bar, text view, root layout and toolbar are public fields
 * for the screen to drive directly.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ClickHandler;

public class WebViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without any binding expression are located by resource id and stored in the slots
     * given here, 4 to 7. Slots 0 to 3 come from the tagged views.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.help_center_zx, 5);
        viewsWithIds.put(R.id.textView2, 6);
        viewsWithIds.put(R.id.webView, 7);
    }
    private final LinearLayout qqLayout;
    private final LinearLayout phoneLayout;
    private final LinearLayout wechatLayout;
    // views
    public final WebView webView;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final ToolBar toolBar;
    // variables
    private ClickHandler handler;
    private QqClickListener qqListener;
    private PhoneClickListener phoneListener;
    private WeChatClickListener wechatListener;
    /**
     * 0x1 marks a new handler and 0x2 a full rebind. The initial -1 holds every bit until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Eight slots: toolbar 0, the three clickable rows 1 to 3, and the id-mapped views from
        // viewsWithIds after them.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[5];
        this.qqLayout = (LinearLayout) bindings[1];
        this.qqLayout.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.wechatLayout = (LinearLayout) bindings[3];
        this.wechatLayout.setTag(null);
        // Id-mapped views carry no binding tag, so unlike slots 0 to 3 they get no setTag(null).
        this.progressBar = (ProgressBar) bindings[4];
        this.textView = (TextView) bindings[6];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.webView = (WebView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. 0x2 alone still passes the 0x3
                // checks, so all listeners are reattached.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // This is the only accepted variable id, the same one setHandler notifies. Other ids
            // return false.
            case 122 :
                setHandler((ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(ClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public ClickHandler getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setHandler arriving mid-pass leave a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        ClickHandler handler = this.handler;
        QqClickListener handlerOpenQQListener = null;
        WeChatClickListener handlerWxClickListener = null;
        PhoneClickListener handlerDialPhoneListener = null;

        // Example: setHandler(h) makes the mask 0x1, and 0x1 & 0x3 is nonzero with h non-null.
        // Each missing holder is therefore created once, and all three are pointed at h.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            if (qqListener == null) {
                qqListener = new QqClickListener();
            }
            handlerOpenQQListener = qqListener.setValue(handler);

            if (phoneListener == null) {
                phoneListener = new PhoneClickListener();
            }
            handlerDialPhoneListener = phoneListener.setValue(handler);

            if (wechatListener == null) {
                wechatListener = new WeChatClickListener();
            }
            handlerWxClickListener = wechatListener.setValue(handler);
        }
        // Also runs for a null handler, where all three listeners are null and the rows lose their
        // click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.qqLayout.setOnClickListener(handlerOpenQQListener);
            this.phoneLayout.setOnClickListener(handlerDialPhoneListener);
            this.wechatLayout.setOnClickListener(handlerWxClickListener);
        }
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WebViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.web_view_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_act, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not inflated from web_view_act before its children are cast.
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }
    /**
     * Each holder forwards one row's clicks to one ClickHandler method. setValue returns null for
     * a null handler, so the row's listener gets cleared.
     */
    public static class QqClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public QqClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openQQ(view);
        }
    }
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public PhoneClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.dialPhone(view);
        }
    }
    public static class WeChatClickListener implements android.view.View.OnClickListener{
        private ClickHandler value;
        public WeChatClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.wxClick(view);
        }
    }
}
