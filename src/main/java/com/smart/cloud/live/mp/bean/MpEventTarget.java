/*
 * String names of events exchanged with the mini-program. MpBaseSdkManager forwards each received
 * eventTarget to RedirectManager, and it sends "close" itself when a mini-program closes.
 */
package com.smart.cloud.live.mp.bean;

public @interface MpEventTarget {
    /**
     * 关闭页面
     */
    String EVENT_PAGE_CLOSE = "close";
    /**
     * 小程序第一次登录成功获取WxCode
     */
    String EVENT_GET_WX_CODE = "event_get_wxcode";
    /**
     * 进入人脸采集页面
     */
    String EVENT_GO_FACE_PAGE = "event_go_facepage";
    /**
     * 小程序本地获取WxCode
     */
    String EVENT_LOCAL_GET_WX_CODE = "event_local_get_wx_code";
    /**
     * Token失效，重新登录
     */
    String EVENT_TOKEN_INVALID = "event_token_invalid";
    /**
     * 退出登录
     */
    String EVENT_EXIT_LOGIN = "event_exit_login";
}
