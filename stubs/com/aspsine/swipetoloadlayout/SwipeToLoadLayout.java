// Stand-in for SwipeToLoadLayout (not served): pull down to refresh, pull up at the end to load more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling target, its first child. Dragging down while the target is at its top, or up
 * while it is at its end (load more enabled), moves the target with the finger; letting go past
 * the trigger distance starts a refresh or a load-more and calls its listener. The target stays
 * offset until setRefreshing(false) / setLoadingMore(false).
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int drag = DRAG_NONE;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * true starts a refresh (the listener is called on the main looper) unless one is running;
     * false ends it and puts the target back.
     */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) {
            return;
        }
        refreshing = refresh;
        if (refresh) {
            offsetTarget(triggerDistance);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshing && refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
        } else {
            offsetTarget(0);
        }
    }

    /**
     * true starts a load-more (ignored while load more is disabled); false ends it.
     */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore == loadingMore || (loadMore && !loadMoreEnabled)) {
            return;
        }
        loadingMore = loadMore;
        if (loadMore) {
            offsetTarget(-triggerDistance);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingMore && loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        } else {
            offsetTarget(0);
        }
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void offsetTarget(float offset) {
        View target = target();
        if (target != null) {
            target.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (drag == DRAG_NONE) {
            track(ev);
            return target() != null;
        }
        float offset = (ev.getY() - downY) / 2;
        offset = drag == DRAG_DOWN ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                offsetTarget(offset);
                break;
            case MotionEvent.ACTION_UP:
                int done = drag;
                drag = DRAG_NONE;
                offsetTarget(0);
                if (done == DRAG_DOWN && offset >= triggerDistance) {
                    setRefreshing(true);
                } else if (done == DRAG_UP && -offset >= triggerDistance) {
                    setLoadingMore(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                offsetTarget(0);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Starts a drag once the finger moved past the touch slop towards an edge the target has
     * reached. Nothing starts while a refresh or load-more runs.
     */
    private void track(MotionEvent ev) {
        View target = target();
        if (target == null || refreshing || loadingMore) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !target.canScrollVertically(-1)) {
                    drag = DRAG_DOWN;
                } else if (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1)) {
                    drag = DRAG_UP;
                }
                break;
            default:
                break;
        }
    }
}
