package com.smart.sdk.pushlib;

/**
 * 推送操作（token变更、别名绑定等）的结果回调
 */
public interface IResultCallback<T> {

    /**
     * @param client 发出结果的推送客户端
     * @param code   结果码
     * @param result 结果
     */
    void onResult(PushClient client, int code, T result);
}
