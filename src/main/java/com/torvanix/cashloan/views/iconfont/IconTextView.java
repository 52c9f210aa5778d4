package com.torvanix.cashloan.views.iconfont;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import unnamed.BindingAdapters;

/**
 * A TextView drawn with the app's icon font (assets/iconfont.ttf), so a glyph string such as
 * R.string.iconfont_person_msg shows as its icon.
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(BindingAdapters.loadTypeface("iconfont.ttf"));
        }
    }
}
