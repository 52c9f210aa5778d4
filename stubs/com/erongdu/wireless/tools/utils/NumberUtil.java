// Stand-in for the erongdu wireless tools library (not served): lenient number parsing.
package com.erongdu.wireless.tools.utils;

public class NumberUtil {
    /** The text as a double; null, empty or non-numeric text gives 0. */
    public static double toDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
