/*
 * Pairs a type string with a nested profile holding a nickname and headimgurl. Both levels are
 * read-only, and the nested object stays null unless reflection such as Gson fills it.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class WeChatInfoDTO {
    @Expose
    private String type;
    @Expose
    private SysWechatInfo sysWechatInfo;

    public String getType() {
        return type;
    }

    public SysWechatInfo getSysWechatInfo() {
        return sysWechatInfo;
    }

    /** The WeChat profile of the account that the phone is bound to. */
    public static class SysWechatInfo {
        @Expose
        private String nickname;
        @Expose
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
