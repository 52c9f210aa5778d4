// Stand-in for the erongdu wireless views library (not served): a clickable text that ignores a
// second click coming less than a second after the one it accepted.
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoDoubleClickTextView extends TextView {
    private boolean clicked;
    private long lastClick;

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.uptimeMillis();
        if (clicked && now - lastClick < NoDoubleClickButton.MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        clicked = true;
        lastClick = now;
        return super.performClick();
    }
}
