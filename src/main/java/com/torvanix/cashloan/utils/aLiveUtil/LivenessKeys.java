/*
 * Keys under which liveness-detection settings are kept in shared preferences, plus a default
 * space-separated list of detection actions; LivenessUtil reads KEY_NOTICE from the default
 * preferences.
 */
package com.torvanix.cashloan.utils.aLiveUtil;

public class LivenessKeys {

    /** SharedPreference：输出格式 */
    public static final String KEY_OUTPUT_TYPE = "outputtype";
    /** SharedPreference：难度系数 */
    public static final String KEY_COMPLEXITY = "comlexity";
    /** SharedPreference：提醒 */
    public static final String KEY_NOTICE = "notice";
    /** SharedPreference：动作列表 */
    public static final String KEY_DETECT_LIST  = "detectList";

    public static final String DEFAULT_DETECT_ACTIONS = "BLINK MOUTH NOD YAW";
}
