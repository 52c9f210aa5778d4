/*
 * Names the menu types that a web page can be opened with.
 */
package com.torvanix.cashloan.common;

public class MenuTypes {

    //智齿客服
    public static final String menuTypeZhiChi = "MenuType_ZHI_CHI";

}
