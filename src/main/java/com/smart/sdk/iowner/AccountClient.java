package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.CheckPhoneQuery;
import com.smart.sdk.iowner.entity.PasswordDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.WeChatInfoDTO;
import com.smart.sdk.iowner.entity.WechatLoginDTO;

import io.reactivex.Single;

/**
 * 账号登录请求类
 */
public interface AccountClient extends BaseClient {

    /**
     * 发送短信验证码
     *
     * @param phone         手机号
     * @param verifyCodeKey 验证码标识
     */
    Single<Result> sendVerifyCode(String phone,
                                  String verifyCodeKey);

    /**
     * 使用密码注册
     */
    Single<Result> registerByPwd(String phone,
                                 String pwd,
                                 String verifyCode
    );

    /**
     * 修改密码：验证码
     */
    Single<Result> modifyPwdByCode(String phone,
                                   String newPassword,
                                   String passwordCode);

    /**
     * 修改密码：旧密码
     */
    Single<Result> modifyPwdByPwd(String newPassword,
                                  String oldPassword
    );

    /**
     * 获取码
     */
    Single<Response<String>> requestCheckCode(String phone,
                                              String code,
                                              String type);

    /**
     * 查询账号的微信绑定信息
     */
    Single<Response<WeChatInfoDTO>> checkAccountBind(
            CheckPhoneQuery query
    );


    /**
     * 绑定微信
     */
    Single<Result> bindWeChat(
            CheckPhoneQuery query
    );


    /**
     * 解绑微信
     */
    Single<Result> unBindWeChat(CheckPhoneQuery query);


    /**
     * 注册调用
     * （三方）
     */
    Single<Response<WechatLoginDTO>> register(WechatLoginDTO wechatLoginDTO);

    /**
     * 通过openId登录
     * 返回用户信息
     */
    Single<UserInfoDTO> loginByOpenId(String openId);


    /**
     * 查询是否已设置密码
     */
    Single<Response<PasswordDTO>> getPasswordExist();

    /**
     * 设置密码
     */
    Single<Result> setPassword(String password);

    /**
     * 保存微信头像
     */
    Single<Result> saveWeChatAvatar();

}
