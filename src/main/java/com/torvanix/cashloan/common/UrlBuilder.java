package com.torvanix.cashloan.common;

/**
 * Turns an in-app address such as "appCommon/main?type=6" into the URL the router opens.
 */
public class UrlBuilder {
    public static final String SCHEME = "cashloan";

    public static String build(String url) {
        return SCHEME + "://" + url;
    }
}
