// Stand-in for the erongdu wireless tools library (not served): pattern checks.
package com.erongdu.wireless.tools.utils;

import java.util.regex.Pattern;

public class RegexUtil {
    /** A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
