// Stand-in for the erongdu wireless views library (not served): the "send code" button. Once
// started it stays disabled for 60 seconds, showing the seconds left, then gets its text back.
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class TimeButton extends Button {
    static final long COUNTDOWN_MS = 60 * 1000;

    private CountDownTimer timer;
    private CharSequence idleText;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the 60-second wait; a countdown already running starts over. */
    public void startCountdown() {
        if (timer != null) {
            timer.cancel();
        } else {
            idleText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(COUNTDOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(idleText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
