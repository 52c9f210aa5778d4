// Stand-in for the erongdu wireless tools library (not served): display formats for amounts and
// masks for phone numbers, names and card / ID numbers.
package com.erongdu.wireless.tools.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MaskUtils {
    /**
     * An amount with two decimals and no grouping: 900 gives "900.00", "12.345" gives "12.35".
     * Null gives ""; text that is not a number is returned unchanged.
     */
    public static String formatAmount(Object amount) {
        if (amount == null) {
            return "";
        }
        BigDecimal value;
        try {
            if (amount instanceof Number) {
                value = amount instanceof BigDecimal ? (BigDecimal) amount : new BigDecimal(amount.toString());
            } else {
                value = new BigDecimal(amount.toString().trim());
            }
        } catch (NumberFormatException e) {
            return amount.toString();
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Masks a phone number or a name: 8 or more characters keep the first 3 and the last 4
     * ("13812345678" gives "138****5678"); shorter text keeps its first character ("张三" gives
     * "张*"). Null gives "".
     */
    public static String maskText(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        if (text.length() >= 8) {
            return text.substring(0, 3) + stars(text.length() - 7) + text.substring(text.length() - 4);
        }
        return text.charAt(0) + stars(text.length() - 1);
    }

    /**
     * Masks a bank card or ID card number, keeping the first 4 and the last 4 digits
     * ("6222021234567890" gives "6222********7890"). Shorter numbers keep only the last 4. Null
     * gives "".
     */
    public static String maskCardNo(String cardNo) {
        if (cardNo == null || cardNo.isEmpty()) {
            return "";
        }
        int n = cardNo.length();
        if (n > 8) {
            return cardNo.substring(0, 4) + stars(n - 8) + cardNo.substring(n - 4);
        }
        return n > 4 ? stars(n - 4) + cardNo.substring(n - 4) : cardNo;
    }

    private static String stars(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
