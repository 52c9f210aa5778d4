// Stand-in for the erongdu wireless views library (not served): a frame that shows its children
// (status 0) or, for any other status, a full-size text over them saying what is missing. A tap
// on that text goes to the PlaceholderListener, which loads again.
package com.erongdu.wireless.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlaceholderLayout extends FrameLayout {
    /** The content is shown. */
    public static final int SUCCESS = 0;
    /** The list came back empty. */
    public static final int EMPTY = 1;
    /** The request failed (no answer from the server). */
    public static final int NETWORK_ERROR = 2;
    /** The server answered with an HTTP error. */
    public static final int ERROR = 3;
    /** No messages (the message list's empty state). */
    public static final int EMPTY_MESSAGE = 0x103;
    /** No records (the invite records' empty state). */
    public static final int EMPTY_RECORD = 0x108;

    private final TextView placeholderView;
    private PlaceholderListener listener;

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderView = new TextView(context);
        placeholderView.setGravity(Gravity.CENTER);
        placeholderView.setTextColor(Color.GRAY);
        placeholderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        placeholderView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        placeholderView.setVisibility(GONE);
        placeholderView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlaceholderClick(v);
                }
            }
        });
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(PlaceholderListener listener) {
        this.listener = listener;
    }

    /** Shows the content for SUCCESS, otherwise the text of the status over the content. */
    public void setStatus(int status) {
        if (status == SUCCESS) {
            placeholderView.setVisibility(GONE);
            return;
        }
        placeholderView.setText(textOf(status));
        placeholderView.setVisibility(VISIBLE);
        placeholderView.bringToFront();
    }

    private static String textOf(int status) {
        switch (status) {
            case NETWORK_ERROR:
                return "网络不给力，点击重试";
            case ERROR:
                return "加载失败，点击重试";
            case EMPTY_MESSAGE:
                return "暂无消息";
            case EMPTY_RECORD:
                return "暂无记录";
            default:
                return "暂无数据";
        }
    }

    /** Told when the user taps the placeholder, to load the content again. */
    public interface PlaceholderListener {
        void onPlaceholderClick(View view);
    }
}
