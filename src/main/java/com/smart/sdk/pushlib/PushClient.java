package com.smart.sdk.pushlib;

import com.smart.sdk.pushlib.entity.PushToken;

/**
 * 推送服务
 */
public interface PushClient {

    /**
     * 推送返回的token，该token用于与推送服务器连接的key
     */
    String getToken();

    String getToken(int pushType);

    /**
     * 设置token变更监听器
     */
    void setTokenListener(IResultCallback<String> listener);

    /**
     * 设置token变更监听器v2
     */
    void setTokenListenerV2(IResultCallback<PushToken> listener);

    /**
     * 绑定别名
     *
     * @param alias  别名
     * @param userId 自定义用户ID
     * @param cb     监听器，如果有绑定失败可以对外提示
     */
    void bindAlias(String alias, String userId, IResultCallback<String> cb);

    /**
     * 取消绑定别名
     *
     * @param alias  别名
     * @param userId 自定义用户ID
     * @param cb     监听器，如果有绑定失败可以对外提示
     */
    void unbindAlias(String alias, String userId, IResultCallback<String> cb);

    /**
     * 注册监听透传消息监听器，不要重复注册，不用时需要及时移除，否则可能发生内存泄漏
     *
     * @param listener 监听器
     */
    //另外注册监听多个时， onReceiverMessage返回true后不再处理
    void registerTransmitReceiver(PushMsgListener listener);

    /**
     * 注销透传消息监听器
     *
     * @param listener 监听器
     */
    void unregisterTransmitReceiver(PushMsgListener listener);


    /**
     * 注册监听普通消息监听器，不要重复注册，不用时需要及时移除，否则可能发生内存泄漏
     *
     * @param listener 监听器
     */
    //另外注册监听多个时， onReceiverMessage返回true后不再处理
    void registerNotificationReceiver(PushMsgListener listener);

    /**
     * 注销普通消息监听器
     *
     * @param listener 监听器
     */
    void unregisterNotificationReceiver(PushMsgListener listener);

    /**
     * 类型，标记哪个平台的key
     *
     * @return 推送类型
     */
    int getType();

    /**
     * 释放资源
     */
    void destroy();
}
