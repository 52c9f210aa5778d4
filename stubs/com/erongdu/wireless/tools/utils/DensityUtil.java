// Stand-in for the erongdu wireless tools library (not served): dp to pixel conversion.
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class DensityUtil {
    /** Density-independent pixels (dp) as device pixels, rounded. */
    public static int toPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
