package com.torvanix.cashloan.common;

/**
 * App-wide constants.
 */
public class AppConstants {
    /** Channel code used when the manifest names no channel. */
    public static final String DEFAULT_CHANNEL = "official";

    public static String getChannelCode(String channelName) {
        return channelName == null || channelName.trim().isEmpty() ? DEFAULT_CHANNEL : channelName.trim();
    }
}
