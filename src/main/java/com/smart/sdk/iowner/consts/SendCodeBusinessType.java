package com.smart.sdk.iowner.consts;

/**
 * @description 发送验证码的类型
 */
public interface SendCodeBusinessType {

    /** 登录 */
    String LOGIN = "YZ_DEFAULT";
    /** 注册	 */
    String REGISTER = "YZ_REGISTER_PASSWORD";
    /** 绑定微信	 */
    String BIND_WECHAT = "YZ_BIND_WECHAT";
    /** 绑定房屋	 */
    String BIND_HOUSE = "YZ_BIND_HOUSE";
    /** 更换手机	 */
    String UPDATE_PHONE = "YZ_UPDATE_PHONE";
    /**  重置密码*/
    String FORGET_PASSWORD = "YZ_FORGET_PASSWORD";
}
