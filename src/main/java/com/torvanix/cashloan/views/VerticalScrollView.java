/*
 * Vertical NestedScrollView that leaves mostly horizontal drags to its children.
 * onInterceptTouchEvent resets running totals on ACTION_DOWN and adds the absolute x and y
 * movement on each ACTION_MOVE. It declines to intercept while the horizontal total is larger, and
 * otherwise leaves the decision to NestedScrollView.
 */
package com.torvanix.cashloan.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalScrollView extends NestedScrollView {

    /**
     * X坐标轴的移动赋值
     */
    private float totalDx, lastX;

    /**
     * Y坐标轴的移动赋值
     */
    private float totalDy, lastY;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //初始化值
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                //获取x坐标和y坐标相对于上次位置的移动距离
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                //如果左右滑动幅度大，则不拦截事件，下传给子控件处理
                if (totalDx > totalDy) {
                    // Totals cover the whole gesture, not the last step: moves of (5, 2) then (4,
                    // 3) give 9 against 5, so the child keeps the event, and a tie goes to super.
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
