package com.torvanix.cashloan.common;

import android.view.View;

/**
 * A click listener that carries the object of the row it was set on.
 */
public abstract class ObjectClickListener implements View.OnClickListener {

    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
