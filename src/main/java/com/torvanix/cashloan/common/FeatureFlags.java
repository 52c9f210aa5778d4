package com.torvanix.cashloan.common;

/**
 * Build-time feature switches. Switch 1 keeps the Mine tab, the repay channels and the Tongdun box
 * in login; it is on.
 */
public class FeatureFlags {

    public static boolean isEnabled(int id) {
        return id == 1;
    }
}
