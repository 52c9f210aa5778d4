package com.torvanix.cashloan.common;

public class RequestCodes {

    /**
     * Each A/B/C/D group shares one number, so a result handler receives the same code whichever
     * name started the request.
     */
    public static int requestCode1001A = 1001;
    public static int requestCode1001B = 1001;

    public static int requestCodeBank = 1002;
    public static int resultCodeBank = 1002;

    public static int requestCode1003B = 1003;

    public static int requestCode1004A = 1004;
    public static int requestCode1004B = 1004;
    public static int requestCodePayPwd = 1004;
    public static int resultCodePayPwd = 1004;

    public static int requestCodePwd = 1005;
    public static int resultCodePwd = 1005;

    public static int requestCode1007A = 1007;
    public static int requestCode1007B = 1007;

    public static int requestCodeFund = 1008;
    public static int requestCode1008B = 1008;

    /** The map screen (mine/GdMap). */
    public static int requestCodeLocation = 1003;

    /** Phone certification: the otherwise unused 1007 group. */
    public static int requestCodePhone = 1007;
    /** The carrier page is the web view, which returns RESULT_OK (-1). */
    public static int resultCodePhone = -1;

    /** The zmxy web view. */
    public static int requestCodeZmxy = 1006;
    /** The web view returns RESULT_OK (-1). */
    public static int resultCodeZmxy = -1;

}
