// Stand-in for the erongdu wireless views library (not served): a button that ignores a second
// click coming less than a second after the one it accepted.
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

public class NoDoubleClickButton extends Button {
    static final long MIN_CLICK_INTERVAL_MS = 1000;

    private boolean clicked;
    private long lastClick;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.uptimeMillis();
        if (clicked && now - lastClick < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        clicked = true;
        lastClick = now;
        return super.performClick();
    }
}
