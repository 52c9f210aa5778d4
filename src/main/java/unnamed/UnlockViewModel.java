/*
 * Display state for the unlock screen. Title, subtitle and visibility are fixed by the
 * constructor, while message and message color are settable and notify data binding when changed.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class UnlockViewModel extends BaseObservable {

    private String title;
    private String subtitle;
    private String message;
    private boolean visible;
    private int messageColor;

    public UnlockViewModel(String title, String subtitle, boolean visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    /**
     * Null until UnlockPatternHelper's constructor sets the prompt text.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(80);
    }

    @Bindable
    public int getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
        notifyPropertyChanged(81);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Maps the visible flag to VISIBLE or INVISIBLE, never GONE, so hidden content still takes
     * layout space.
     */
    public int getVisibility() {
        return visible ? View.VISIBLE : View.INVISIBLE;
    }
}
