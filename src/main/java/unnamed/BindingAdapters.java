package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.common.SwipeLoadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The static binding adapters the hand-written bindings call.
 */
public class BindingAdapters {

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    /** VISIBLE when true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads a url or file path with Glide; an empty source shows the placeholder. */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void setTitle(ToolBar toolBar, String title) {
        toolBar.setTitle(title);
    }

    public static void setRightText(LeftRightLayout layout, String text) {
        layout.setRightText(text);
    }

    public static void setPlaceholderState(PlaceholderLayout layout, int state, PlaceholderLayout.PlaceholderListener listener) {
        layout.setListener(listener);
        layout.setStatus(state);
    }

    /** Registers the listener for pull-down and load-more, hands it the layout and starts a refresh. */
    public static void setSwipeLoadListener(SwipeToLoadLayout layout, SwipeLoadListener listener) {
        layout.setOnRefreshListener(listener);
        layout.setOnLoadMoreListener(listener);
        listener.setLayout(layout);
        // No list controller loads in its constructor: the first page comes from this refresh.
        layout.setRefreshing(true);
    }

    /** List type 0 draws a divider between rows; other types (-1) draw none. */
    public static void setListType(RecyclerView recyclerView, int type) {
        if (type == 0 && recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    public static void setAdapter(RecyclerView recyclerView, PhotoAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** The typeface of a font file in the assets, loaded once. */
    public static Typeface loadTypeface(String path) {
        Typeface typeface = TYPEFACES.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(ContextHolder.getContext().getAssets(), path);
            TYPEFACES.put(path, typeface);
        }
        return typeface;
    }
}
