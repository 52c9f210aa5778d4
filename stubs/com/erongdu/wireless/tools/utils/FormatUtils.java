// Stand-in for the erongdu wireless tools library (not served): date display.
package com.erongdu.wireless.tools.utils;

public class FormatUtils {
    /** Keeps the date of a "yyyy-MM-dd HH:mm:ss" text and drops the time ("2018-05-01 09:30:00" gives "2018-05-01"); null stays null. */
    public static String formatDate(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        int space = dateTime.trim().indexOf(' ');
        return space < 0 ? dateTime.trim() : dateTime.trim().substring(0, space);
    }
}
