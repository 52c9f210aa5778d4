/*
 * SeekBar that remembers the thumb drawable it was given and reports setProgress calls to its
 * listener even when the value does not change.
 */
package com.torvanix.cashloan.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 首页的滑动
 *
 */

public class HomeSeekBar extends SeekBar {

    Drawable thumb;

    public HomeSeekBar(Context context) {
        super(context);
    }

    public HomeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb=thumb;
    }

    public Drawable getSeekBarThumb(){
        return thumb;
    }

    /**
     * 重写setProgress 如果两次状态没变也要响应滑动监听
     * @param progress
     */
    @Override
    public synchronized void setProgress(int progress) {
        int oldProgress = getProgress();
        super.setProgress(progress);
        // SeekBar reports only real changes, so this repeats the callback with fromUser false when
        // the value stayed put; at max 100 and progress 100, setProgress(150) is clamped to 100
        // and is still reported. The null check covers calls made before a listener is set.
        if((oldProgress==getProgress()) && changeListener!=null){
            changeListener.onProgressChanged(HomeSeekBar.this, getProgress(), false);
        }
    }

    private OnSeekBarChangeListener changeListener;

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // The reference is kept for the manual callback in setProgress; passing it to super as
        // well keeps normal changes reported by SeekBar.
        changeListener=l;
        super.setOnSeekBarChangeListener(l);
    }
}
