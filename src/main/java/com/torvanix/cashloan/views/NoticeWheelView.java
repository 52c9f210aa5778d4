/*
 * Rotating notice banner: a ViewFlipper that flips every 3000 ms using the notify_wheel animations
 * and holds one single-line TextView per notice. setNotices replaces all children and keeps the
 * list. Each TextView is tagged with its index, and a tap maps that index back to the list and
 * hands both the index and the text to the registered OnNoticeClickListener.
 */
package com.torvanix.cashloan.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torvanix.cashloan.R;

import java.util.List;

/**
 * 消息跑马灯
 *
 */

public class NoticeWheelView extends ViewFlipper implements View.OnClickListener {

    private Context context;
    // 具有显示条目的列表
    private List<String> notices;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnNoticeClickListener noticeClickListener;

    public NoticeWheelView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Both constructors call init, which sets the flip interval, the animations and the context
     * that setNotices uses for its TextViews.
     */
    public NoticeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.notify_wheel_in));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.notify_wheel_out));
    }

    /**
     * Set the list of notices.
     *
     * @param notices
     */
    public void setNotices(List<String> notices) {
        // Clears earlier notices so repeated calls do not stack children; the list must be
        // non-null, and an empty list leaves the flipper with no views.
        removeAllViews();
        // Kept by reference, and onClick looks up by tag index in this same list object, so it
        // must still hold an entry at each tagged index.
        this.notices = notices;
        for (int i = 0; i < notices.size(); i++) {
            String str = notices.get(i);
            TextView tv = new TextView(context);
            tv.setSingleLine();
            tv.setText(str);
            // Size 12 is in sp, the default unit of setTextSize(float).
            tv.setTextSize(12);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(Color.parseColor("#E2C788"));
            tv.setGravity(Gravity.CENTER);
            // This index is what onClick reads to find the notice; the third notice gets 2.
            tv.setTag(i);
            tv.setOnClickListener(this);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onClick(View v) {
        int id = (Integer) v.getTag();
        String str = notices.get(id);
        if (noticeClickListener != null) {
            noticeClickListener.onNoticeClick(id, str);
        }
    }

    /**
     * 消息点击事件
     *
     * @param listener
     */
    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        noticeClickListener = listener;
    }

    /**
     * 消息点击监听
     */
    public interface OnNoticeClickListener {
        void onNoticeClick(int index, String key);
    }

    private int dipToPx(float rect) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                rect, context.getResources().getDisplayMetrics());
    }
}
