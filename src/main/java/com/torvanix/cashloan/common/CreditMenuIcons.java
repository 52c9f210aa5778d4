package com.torvanix.cashloan.common;

import com.torvanix.cashloan.R;

/**
 * Per-item settings of the credit center.
 */
public class CreditMenuIcons {

    /** Icon-font glyphs of the credit items, index-aligned with R.array.credit_type. */
    public static final int[] MENU_ICON_RES_IDS = {
            R.string.iconfont_person_msg,
            R.string.iconfont_linker,
            R.string.iconfont_phone_state,
            R.string.iconfont_zhimaxinyong,
            R.string.iconfont_recive_bank,
            R.string.iconfont_work_msg,
            R.string.iconfont_social_security,
            R.string.iconfont_accumulation_fund,
            R.string.iconfont_more_msg
    };
}
