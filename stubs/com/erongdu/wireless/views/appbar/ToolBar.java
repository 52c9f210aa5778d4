// Stand-in for the erongdu wireless views library (not served): the root of the app's screens.
// A vertical LinearLayout whose first child is a TitleBar; the children from XML follow it.
package com.erongdu.wireless.views.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ToolBar extends LinearLayout {
    private final TitleBar titleBar;

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBar(context);
        addView(titleBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    public void setTitle(int resId) {
        titleBar.setTitle(getContext().getString(resId));
    }

    public void addAction(TitleBar.Action action) {
        titleBar.addAction(action);
    }

    /** The back arrow's click listener; null makes the arrow do nothing. */
    public void setLeftListener(OnClickListener listener) {
        titleBar.setLeftListener(listener);
    }
}
