package com.torvanix.cashloan.common;

import android.os.Environment;

/**
 * Settings of the credit certification: where the scan images are kept, the names of the files
 * the last scans wrote, and which credit centre items are shown and required (index-aligned with
 * R.array.credit_type and CreditMenuIcons.MENU_ICON_RES_IDS).
 */
public class CreditConfig {

    /** Folder of the identity scan images (ID card, face, liveness data). */
    public static String imageDir = Environment.getExternalStorageDirectory().getPath() + "/cashloan/credit";
    /** Temporary image folder of the variant-4 identity screen. */
    public static String tempImagePath = Environment.getExternalStorageDirectory().getPath() + "/cashloan/temp";

    /** File names written by the last scans (inside imageDir). */
    public static String frontImgName;
    public static String backImgName;
    /** The face cropped from the ID card front. */
    public static String avatarImgName;
    /** The liveness photo. */
    public static String aliveImgName;
    /** The liveness protobuf data. */
    public static String livenessProtobufName;

    /** Items shown: person, linker, phone, zhima, bank, work, social security, fund, more. */
    public static boolean[] enabledItems = {true, true, true, true, true, true, false, true, true};
    /** Items required before a loan can be applied for. */
    public static boolean[] mustItems = {true, true, true, true, true, false, false, false, false};
}
