/*
 * Holds one banner: its picture path, title and target url, read-only with no setters.
 */
package com.torvanix.cashloan.module.home.dataModel;

public class BannerRec {

    private String picPath; //图片链接
    private String title;  //标题
    private String url;  //跳转地址

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
