package unnamed;

import android.widget.PopupWindow;

/**
 * A popup shown from the bottom of the screen (LoginPresenter.showPopup).
 */
public class BottomPopup extends PopupWindow {
}
