/*
 * Observable state of a text input: setting the idea text recomputes a counter shown as
 * current/160 and sets the enable flag only when the text is not empty.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.StringUtil;

public class SettingsIdeaVM extends BaseObservable {
    private final int MAX_LEN = 160;
    private final int MIN_LEN = 0;

    private String count = "0/160";
    private boolean enable = false;
    private String idea;

    @Bindable
    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
        change();
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(29);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(37);
    }

    private void change() {
        // Example: 12 characters give "12/160"; MIN_LEN is 0 and adds nothing. idea must be
        // non-null here, since length() is called on it.
        setCount(idea.length() + MIN_LEN + "/" + MAX_LEN);
        setEnable(!StringUtil.isEmpty(idea));
    }

}
