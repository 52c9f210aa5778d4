// Stand-in for the erongdu wireless views library (not served): a row whose right end shows a
// text (a value beside a label); children from XML stay on the left.
package com.erongdu.wireless.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LeftRightLayout extends LinearLayout {
    private final TextView rightView;

    public LeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setTextColor(Color.DKGRAY);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the XML children, so it takes the rest of the row at the right end.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }
}
