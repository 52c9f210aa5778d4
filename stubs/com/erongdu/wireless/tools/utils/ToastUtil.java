// Stand-in for the erongdu wireless tools library (not served): short toasts on the app context.
package com.erongdu.wireless.tools.utils;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    /** Shows the text as a short toast; null or empty text shows nothing. */
    public static void show(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows a string resource as a short toast. */
    public static void show(int resId) {
        show(ContextHolder.getContext().getString(resId));
    }
}
