package com.smart.cloud.live.account.entity;

/**
 * Integer codes for the three ways a user can log in.
 */
public interface LoginTypeEnum {
    //验证码登录
    int VERIFY_CODE_LOGIN = 0;
    //微信登录
    int WECHAT_LOGIN = 1;
    //密码登录
    int PASS_WORD_LOGIN = 2;
}
