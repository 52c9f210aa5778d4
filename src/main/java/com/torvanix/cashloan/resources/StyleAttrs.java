package com.torvanix.cashloan.resources;

import com.torvanix.cashloan.R;

/**
 * The styleable attribute arrays the app's own views read (res/values/attrs_rest.xml).
 */
public final class StyleAttrs {

    /**
     * radius, ringWidth, labelColor, fillColor, progressColor, ringColor, in this order.
     */
    public static final int[] TasksCompletedView = R.styleable.TasksCompletedView;

    private StyleAttrs() {
    }
}
