// Stand-in for trinea android-common (not served): long values in the library's own preferences file.
package cn.trinea.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

    public static String PREFERENCE_NAME = "TrineaAndroidCommon";

    private PreferencesUtils() {
    }

    /**
     * Stores value under key; true when written.
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.edit().putLong(key, value).commit();
    }

    /**
     * The value stored under key, or -1 when there is none.
     */
    public static long getLong(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, -1);
    }
}
