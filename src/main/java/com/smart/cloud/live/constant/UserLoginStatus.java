package com.smart.cloud.live.constant;

/**
 * 用户登录状态常量
 */
public interface UserLoginStatus {
    /**
     * 未授权
     */
    int UNAUTHORIZED = 1;

    /**
     * 已登出
     */
    int LOGOUT = 2;
}
