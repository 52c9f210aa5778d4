// Stand-in for the erongdu wireless tools library (not served): text checks.
package com.erongdu.wireless.tools.utils;

public class StringUtil {
    /** True for null and for text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
