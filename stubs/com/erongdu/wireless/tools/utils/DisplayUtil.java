// Stand-in for the erongdu wireless tools library (not served): pixel to sp conversion.
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class DisplayUtil {
    /** Pixels as scaled pixels (sp) of the device's font scale. */
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
