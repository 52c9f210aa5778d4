package com.torvanix.cashloan.common;

public class RequestCodes {

    /**
     * Each A/B/C/D group shares one number, so a result handler receives the same code whichever
     * name started the request.
     */
    public static int requestCode1001A = 1001;
    public static int requestCode1001B = 1001;

    public static int requestCode1002A = 1002;
    public static int requestCode1002B = 1002;

    public static int requestCode1003A = 1003;
    public static int requestCode1003B = 1003;

    public static int requestCode1004A = 1004;
    public static int requestCode1004B = 1004;
    public static int requestCode1004C = 1004;
    public static int requestCode1004D = 1004;

    public static int requestCode1005A = 1005;
    public static int requestCode1005B = 1005;

    public static int requestCode1006A = 1006;
    public static int requestCode1006B = 1006;

    public static int requestCode1007A = 1007;
    public static int requestCode1007B = 1007;

    public static int requestCode1008A = 1008;
    public static int requestCode1008B = 1008;

    /** The map screen (mine/GdMap) is opened with requestCode1003A, so its results come back as 1003. */
    public static int requestCodeLocation = 1003;

    /** Phone certification: the otherwise unused 1007 group. */
    public static int requestCodePhone = 1007;
    /** The carrier page is the web view, which returns RESULT_OK (-1). */
    public static int resultCodePhone = -1;

    /** The zmxy web view is opened with 1006 (requestCode1006A / requestCode1006B). */
    public static int requestCodeZmxy = 1006;
    /** The web view returns RESULT_OK (-1). */
    public static int resultCodeZmxy = -1;

}
