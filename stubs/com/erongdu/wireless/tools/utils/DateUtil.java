// Stand-in for the erongdu wireless tools library (not served): formats points in time.
package com.erongdu.wireless.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** The display formats. */
    public enum Format {
        /** Date and time to the minute, e.g. "2018-05-01 09:30". */
        MINUTE("yyyy-MM-dd HH:mm");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Formats a time given in seconds since the epoch, in the device's time zone. */
    public static String format(Format format, long seconds) {
        return new SimpleDateFormat(format.pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
