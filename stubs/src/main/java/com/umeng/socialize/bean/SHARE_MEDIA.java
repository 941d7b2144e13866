/*
 * Stand-in for the Umeng share SDK's platforms (not served by any registry).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq");

    final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /** The package of the app that shares to this platform. */
    public String getPackageName() {
        return packageName;
    }
}
