// Stand-in for Umeng share's SHARE_MEDIA (not served): the share targets the code uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** The target's name as shown to the user. */
    public String getLabel() {
        return label;
    }
}
