/*
 * Maps each bottom-tab icon, in selected and plain form, to its character in the app's icon font,
 * with one Iconify key per constant.
 */
package com.torvanix.cashloan.views.iconfont;

import com.joanzapata.iconify.Icon;

/**
 * The glyphs of the bottom tabs (selected and plain forms) in assets/iconfont.ttf.
 */
public enum IconFontValues implements Icon {
    wallets_click_icon('\u25A0'),
    wallets_icon('\u25A1'),
    find_click_icon('\u25CF'),
    find_icon('\u25CB'),
    mine_click_icon('\u2665'),
    mine_icon('\u2661');

    private final char character;

    IconFontValues(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        // For example, wallets_click_icon gives "cl-wallets-click-icon", so renaming a constant
        // changes its key.
        return "cl-" + name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
