/*
 * Observable prompt state for the pattern setup screen: text, text color and visibility. Each
 * setter stores its value and notifies data binding of the property change. Visibility starts as
 * INVISIBLE until a setter changes it.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class PatternPromptModel extends BaseObservable {
    private String text;
    private int textColor;
    private int visibility = View.INVISIBLE;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(80);
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(81);
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(99);
    }
}
