package com.torvanix.cashloan.common;

import android.content.Context;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;

/**
 * The server address and the codes the app sends or compares with server data. The root is read
 * from SharedPreferences "settings" key "server_root", default R.string.server_root.
 */
public class UrlConfig {

    /** SMS code type: forgotten login password. */
    public static final String findRegPath = "findReg";
    /** SMS code type: forgotten trade password. */
    public static final String findPayPath = "findPay";
    /** SMS code type: registering a new user. */
    public static final String registerPath = "register";
    /** SMS code type: setting the trade password. */
    public static final String CODE_TYPE_TRADE_PWD = "tradePwd";
    /** SMS code type: changing the login password. */
    public static final String CODE_TYPE_UPDATE_PWD = "updatePwd";

    /** Codes of the H5 entries in CommonService.h5List(). */
    public static final String h5HelpPath = "h5_help";
    public static final String h5AboutUsPath = "h5_about_us";
    public static final String h5PayPath = "h5_pay";
    public static final String h5RepayTypePath = "h5_repay_type";

    /** The server root, always ending with "/". */
    public static String getRoot() {
        Context context = ContextHolder.getContext();
        String root = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("server_root", context.getString(R.string.server_root));
        return root.endsWith("/") ? root : root + "/";
    }

    /** A server page path made absolute on the root; absolute URLs are returned as they are. */
    public static String buildUrl(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        return getRoot() + (path == null ? "" : path.replaceFirst("^/", ""));
    }
}
