/*
 * Stand-in for the Umeng share SDK's mini-program card (not served by any registry): a web link
 * for old clients, the mini-program's page path and original id.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    String path;
    String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
