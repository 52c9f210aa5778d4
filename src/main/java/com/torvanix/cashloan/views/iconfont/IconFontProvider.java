/*
 * Tells Iconify which asset font to load and that its glyphs are the constants of IconFontValues.
 */
package com.torvanix.cashloan.views.iconfont;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * The app's icon font for Iconify (assets/iconfont.ttf).
 */
public class IconFontProvider implements IconFontDescriptor {

    @Override
    public String ttfFileName() {
        return "iconfont.ttf";
    }

    @Override
    public Icon[] characters() {
        // Each enum constant supplies one key and character.
        return IconFontValues.values();
    }
}
