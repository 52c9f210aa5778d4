// Stand-in for the erongdu wireless tools library (not served): text checks.
package com.erongdu.wireless.tools.utils;

import java.util.regex.Pattern;

public class TextCheckUtil {
    /** Chinese characters only, with the middle dot of transcribed names ("张三", "阿依·古丽"). */
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5·•]+$");

    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }
}
